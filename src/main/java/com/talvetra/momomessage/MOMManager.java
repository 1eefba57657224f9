package com.talvetra.momomessage;

import android.content.Context;

import com.talvetra.mmutil.app.AppContext;

/** The IM client's hold on the app: its context, whose main looper gets the client's callbacks. */
public class MOMManager {
    public static Context getContext() {
        return AppContext.getContext();
    }
}
