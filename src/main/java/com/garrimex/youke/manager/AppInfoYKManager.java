/*
 * Reads values declared as meta-data in the app's manifest, such as the channel under the
 * UMENG_CHANNEL key. It also reports login state from stored preferences.
 */
package com.garrimex.youke.manager;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.garrimex.youke.YKApplication;

/**
 * @描述:获取各种app信息类
 **/
public class AppInfoYKManager {

    /**
     * Read once when the class is first loaded; if it is null, every meta-data lookup returns "".
     */
    private static Context context = YKApplication.getAppContext();

    /**
     * 获取渠道号
     */
    public static String getChannel() {
        return getAppMetaData("UMENG_CHANNEL");
    }

    /**
     * 获取在清单文件中配置的参数值
     */
    public static String getAppMetaData(String metaKey) {
        String resultData = "";
        if (context == null || TextUtils.isEmpty(metaKey)) {
            return resultData;
        }
        try {
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (applicationInfo != null) {
                    if (applicationInfo.metaData != null) {
                        // Bundle.getString gives null for an absent key, so the result can be null
                        // rather than "" when the manifest lacks that key.
                        resultData = applicationInfo.metaData.getString(metaKey);
                    }
                }

            }
        } catch (PackageManager.NameNotFoundException e) {

            e.printStackTrace();
        }
        Log.d("INFO", "渠道号:" + resultData);
        return resultData;
    }

    //判断是否登录
    public static boolean isLogin(){
        // getIsLogin defaults to 1 when nothing is stored, so with no saved value this returns
        // true.
        if( SharePreYKManager.getIsLogin() == 1){
            return true;
        }else{
            return false;
        }
    }
}
