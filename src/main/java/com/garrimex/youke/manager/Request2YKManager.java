/*
 * Sends an xUtils POST on the calling thread and blocks until it ends, returning the body as text,
 * or "" if the request throws.
 */
package com.garrimex.youke.manager;

import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * @描述:请求声明
 **/
public class Request2YKManager {

    /**
     * http requestParams 同步的方式请求
     */
    public static String postSync(RequestParams requestParams){
        String response = "";
        try{
           response = x.http().postSync( requestParams , String.class);
        }catch(Throwable e){
            e.printStackTrace();
        }
        return response;
    }
}
