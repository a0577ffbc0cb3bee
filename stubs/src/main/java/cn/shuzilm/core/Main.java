/*
 * Stand-in for the Shuzilm SDK and its server (neither can be had here). After init with a key,
 * getQueryID computes the data id from the device's ANDROID_ID, the channel and the message; before
 * init, or on a device without an ANDROID_ID, the id is empty.
 */
package cn.shuzilm.core;

import android.content.Context;
import android.provider.Settings;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public class Main {

    private static String key;

    public static void init(Context context, String key) {
        Main.key = key;
    }

    public static void getQueryID(Context context, String channel, String message, int option, Listener listener) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (key == null || androidId == null || androidId.isEmpty()) {
            listener.handler("");
            return;
        }
        String source = androidId + "\n" + channel + "\n" + message;
        listener.handler(UUID.nameUUIDFromBytes(source.getBytes(StandardCharsets.UTF_8)).toString());
    }
}
