/*
 * Keeps a process-wide record of open activities in a static stack so they can be closed together,
 * and exits the app. Callers register each activity with addActivity and drop it with
 * removeActivity. currentActivity reads the newest entry, and finishAllActivity finishes every
 * entry and empties the stack. AppExit either finishes the app's tasks through the system
 * ActivityManager or finishes the stack and then ends the process.
 */
package com.garrimex.youke.manager;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import java.util.List;
import java.util.Stack;

public class ActivityYKManager {

    /**
     * Static, so every instance shares it; the first addActivity creates it, so it stays null
     * until then.
     */
    private static Stack<Activity> activityStack; // 定义栈
    private static ActivityYKManager instance;

    private ActivityYKManager() {
    }

    // 单例模式
    public static synchronized ActivityYKManager getAppInstance() {
        // The method is synchronized, so two threads making the first call cannot each create an
        // instance.
        if (instance == null) {
            instance = new ActivityYKManager();
        }
        return instance;
    }

    /**
     * 将activity加入到Activity管理栈中
     */
    public synchronized void addActivity(Activity activity) {
        if (activityStack == null) {
            activityStack = new Stack<Activity>();
        }
        activityStack.add(activity);
        Log.i("TAG" , "ActivityManager添加了：" + activity.getClass().getName());
    }

    /**
     * 获取最近Activity，也就是当前显示的Activity
     */
    public Activity currentActivity() {
        // The entry added last counts as current; this needs addActivity to have run, and on an
        // empty stack lastElement throws NoSuchElementException.
        return activityStack.lastElement();
    }

    /**
     * 移除某一个Activity
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            try {
                activityStack.remove(activity);
            } catch (Exception e) {
                Log.i("TAG" , "ActivityManager移除了：" + activity.getClass().getName());
            }
        }
    }

    /**
     * 关闭管理栈中的所有的Activity，不能退出App
     */
    public void finishAllActivity() {
        if (activityStack == null) {
            return;
        }
        for (Activity activity : activityStack) {
            if (null != activity) {
                activity.finish();
            }
        }
        // Clearing after the loop drops references to the activities that were just finished.
        activityStack.clear();
    }

    /**
     * 退出APP
     */
    public void AppExit(Context context) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On Lollipop and later the stack is neither read nor cleared; the system's list
                // of this app's tasks decides what closes.
                exitApp(context);
            } else {
                finishAllActivity();
                // Finishing the stack first gives each activity its finish call before
                // System.exit(0) stops the process.
                System.exit(0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void exitApp(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ActivityManager mActivityManager = (ActivityManager)
                    context.getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.AppTask> mAppTaskList = mActivityManager.getAppTasks();

            for (ActivityManager.AppTask appTask : mAppTaskList) {
                appTask.finishAndRemoveTask();
            }
        }
    }
}
