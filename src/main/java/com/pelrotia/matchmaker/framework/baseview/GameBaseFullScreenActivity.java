package com.pelrotia.matchmaker.framework.baseview;

import android.os.Bundle;
import android.view.WindowManager;

/**
 * A screen drawn over the whole display with the status bar hidden (picture previews).
 */
public abstract class GameBaseFullScreenActivity extends GameBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
    }
}
