package com.pelrotia.matchmaker.hongniang.activity;

import android.view.View;

/** Shows the say-hello icon a while after the bubble text, unless the page is closing. */
class SayHelloDelayTask implements Runnable {
    private final PersonProfiler2Activity activity;

    SayHelloDelayTask(PersonProfiler2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isFinishing() && activity.followState != 1) {
            activity.sayHelloIcon.setVisibility(View.VISIBLE);
        }
    }
}
