/*
 * Stand-in for the MSA device-id SDK (not served by any registry) and the phone's OAID service.
 * The stand-in device's OAID is its Settings.Secure.ANDROID_ID; it has no VAID or AAID.
 */
package com.bun.miitmdid.core;

import android.content.Context;
import android.provider.Settings;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;

public class MdidSdkHelper {

    /** The device offers no OAID. */
    static final int INIT_ERROR_DEVICE_NOSUPPORT = 1008612;

    /** Returns 0 after handing the ids to the listener, or INIT_ERROR_DEVICE_NOSUPPORT. */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        final String oaid = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (oaid == null || oaid.isEmpty()) {
            return INIT_ERROR_DEVICE_NOSUPPORT;
        }
        listener.OnSupport(true, new IdSupplier() {
            @Override
            public String getOAID() {
                return oaid;
            }

            @Override
            public String getVAID() {
                return "";
            }

            @Override
            public String getAAID() {
                return "";
            }
        });
        return 0;
    }
}
