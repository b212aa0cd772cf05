package com.melsavio.diabetesdiary;

import android.app.Application;
import android.content.Context;

import com.melsavio.diabetesdiary.utills.AdConstants;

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
        // The stored ads consent applies from the first screen.
        AdConstants.setnpa(this);
    }

    public static MyApp getInstance() {
        return instance;
    }
}
