/*
 * Calls a device ID SDK to initialise it and to fetch a query ID, then passes the result to a
 * caller callback. initSZLM starts the SDK with the application context and swallows any
 * exception. getSZLMDataId asks for the ID and reports a non-empty one as success and anything
 * else as failure.
 */
package com.garrimex.youke.manager;

import android.app.Application;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.garrimex.lib.common.utils.StringToolsUtils;
import com.garrimex.youke.model.callback.SzlmYKCallback;

/**
 * @描述:数字联盟
 **/
public class SzlmYKManager {

    public static String TAG = "SzlmManager_";


    /**
     * 初始化shulmeng
     */
    public static void initSZLM(Application application , String mAppId , String mAppKey ) {
        try {
            Main.init(application.getApplicationContext(), "YOUR_SZLM_PUBLIC_KEY");
        } catch (Exception e) {
            //初始化失败时忽略
        }
    }

    /**
     * 获取数字联盟 dataId
     */
    public static void getSZLMDataId(Application application, String mAppId, String mAppKey, SzlmYKCallback szlmCall) {
        try {
            // Concatenating with "" turns a null app id or key into the text "null" instead of
            // passing null.
            Main.getQueryID(application.getApplicationContext(), "" + mAppId, "" + mAppKey, 1, new Listener() {
                @Override
                public void handler(String id) {
                    if (!StringToolsUtils.isEmpty(id)) {
                        if (szlmCall != null) {
                            szlmCall.szlmSuc(id);
                        }
                    } else {
                        if (szlmCall != null) {
                            // An empty or null id is handed to szlmFail as received, not replaced
                            // with "".
                            szlmCall.szlmFail(id);
                        }
                    }
                }
            });
        } catch (Exception e) {
            //SDK内部获取失败
            if (szlmCall != null) {
                // An exception from the SDK call becomes szlmFail("") and is not rethrown.
                szlmCall.szlmFail("");
            }
        }
    }
}
