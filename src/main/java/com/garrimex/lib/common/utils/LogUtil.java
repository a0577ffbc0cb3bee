/*
 * Forwards error-level messages to Android's Log under the given tag.
 */
package com.garrimex.lib.common.utils;

import android.util.Log;

/**
 * @描述: 日志工具
 **/
public class LogUtil {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
