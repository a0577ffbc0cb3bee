package com.garrimex.lib.common.utils;

/**
 * @描述: 时间工具
 **/
public class TimeToolsUtils {

    //当前时间, 毫秒
    public static long getCurrentTime() {
        return System.currentTimeMillis();
    }
}
