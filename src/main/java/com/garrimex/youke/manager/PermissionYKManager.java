package com.garrimex.youke.manager;

import android.app.Activity;

import com.garrimex.youke.model.callback.PermissionYKCallback;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * @描述:权限管理
 **/
public class PermissionYKManager {

    private static String TAG = "permission_";

    //权限请求码
    public static final int PERMISSION_INIT = 10001;

    /**
     * 获取权限
     */
    public static void getPermission(Activity activity, int requestCode, String[] permissions, String tip, PermissionYKCallback callBack) {
        // Results come back to the activity's permission result handling under requestCode.
        EasyPermissions.requestPermissions(activity, "为保证您的正常使用，请授予必要的权限", requestCode, permissions);

    }
}
