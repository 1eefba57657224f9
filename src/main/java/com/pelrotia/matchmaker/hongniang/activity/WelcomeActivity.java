package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.WithLifeCycleContextWrapper;

/**
 * The launcher: shows the splash, then leads on to the main tabs when a user token is saved, or
 * to the sign-in screen when none is.
 */
public class WelcomeActivity extends AppCompatActivity {

    private static final long SPLASH_MS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (!TextUtils.isEmpty(HiGameKit.readCurrentUserTokenFromFile())) {
                // as the sign-in screens do: the configs load, the main tabs open, the others close
                HiGameKit.startMainTabPostion(new WithLifeCycleContextWrapper(WelcomeActivity.this));
                return;
            }
            startActivity(new Intent(WelcomeActivity.this, WelcomeLoginActivity.class));
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        handler.postDelayed(next, SPLASH_MS);
    }

    @Override
    protected void onDestroy() {
        handler.removeCallbacks(next);
        super.onDestroy();
    }
}
