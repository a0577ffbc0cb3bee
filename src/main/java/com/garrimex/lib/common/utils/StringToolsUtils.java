package com.garrimex.lib.common.utils;

/**
 * @描述: 字符串工具
 **/
public class StringToolsUtils {

    //null 或 "" 为空
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }
}
