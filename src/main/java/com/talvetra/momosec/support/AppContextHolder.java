package com.talvetra.momosec.support;

import android.content.Context;

import androidx.annotation.NonNull;

import com.talvetra.momosec.StringDecoder;

public class AppContextHolder {

    private static volatile Context appContext;
    private static final String sdkTag = StringDecoder.decode(new byte[]{});



    public static Context getAppContext() {
        return appContext;
    }

    public static String getSdkTag() {
        return sdkTag;
    }



    public static void init(@NonNull Context context) {
        if (appContext == null) {
            synchronized (AppContextHolder.class) {
                if (appContext == null) {
                    appContext = context.getApplicationContext();
                }
            }
        }
    }
}
