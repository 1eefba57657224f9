package com.pelrotia.matchmaker;

import android.app.Application;
import android.content.Context;

/**
 * The app's Application, named in the manifest. The code reaches the app's context through
 * getContext() and the instance through app.
 */
public class GameApplication extends Application {

    public static GameApplication app;

    private static Context context;

    public static Context getContext() {
        return context;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        context = getApplicationContext();
    }
}
