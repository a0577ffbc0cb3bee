/*
 * Application entry that keeps the application context in a static field and starts xUtils once,
 * when the process creates the app. Anything that needs getAppContext or an xUtils request depends
 * on onCreate having run first.
 */
package com.garrimex.youke;

import android.app.Application;
import android.content.Context;

import org.xutils.x;

/**
 * @描述: 应用入口, 保存全局context并初始化xUtils3
 **/
public class YKApplication extends Application {

    /**
     * Holds null until onCreate runs, so getAppContext called earlier returns null.
     */
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
        // xUtils must be initialised before any x.http() request; AppStartTest checks that x.app()
        // then returns this same object.
        x.Ext.init(this);
    }

    //获取全局context
    public static Context getAppContext() {
        return context;
    }
}
