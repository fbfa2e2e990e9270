/*
 * Stores the application context in a static field when the process starts, so code without its
 * own Context can reach it through getContext.
 */
package com.eltevio.dgc;

import android.app.Application;
import android.content.Context;

public class MainApplication extends Application {

    /**
     * 未读信息数
     */
    public static int unreadCount;
    private static Context context;

    @Override
    public void onCreate() {
        super.onCreate();
        context = getApplicationContext();
    }

    public static Context getContext() {
        // Returns null until onCreate has run.
        return context;
    }
}
