/*
 * Stand-in for the MSA device-id SDK (not served by any registry): the listener that
 * MdidSdkHelper.InitSdk hands the device's ids to.
 */
package com.bun.miitmdid.interfaces;

public interface IIdentifierListener {

    void OnSupport(boolean isSupport, IdSupplier idSupplier);
}
