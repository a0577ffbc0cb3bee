package com.garrimex.youke.constant;

/**
 * @描述: 网络请求的根地址, 每个都可由同名的系统属性改写 (类加载时读取)
 **/
public class UrlYKConstant {

    //正式环境
    public static final String HOST_API_RELEASE = System.getProperty("youke.host.release", "https://api.example.com");

    //测试环境
    public static final String HOST_API_TEST = System.getProperty("youke.host.test", "https://test.example.com");

    //灰度环境
    public static final String HOST_API_GREY = System.getProperty("youke.host.grey", "https://grey.example.com");
}
