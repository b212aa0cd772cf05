package com.melsavio.diabetesdiary;

import android.app.Application;
import android.content.Context;

/**
 * The application. context is set first thing in onCreate, before any screen runs, because the
 * models and Constants read the settings through it.
 */
public class MyApp extends Application {
    public static Context context;
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        context = getApplicationContext();
    }

    public static MyApp getInstance() {
        return instance;
    }
}
