/*
 * Shows a sign-in reward screen for a TaskInfo passed through the intent. launch starts it with a
 * fade and records a timestamp. onCreate reads the task back, then opens SignDialogFragment and
 * adjusts the window. showSignResult either closes the screen or plays a heart or coin SVGA
 * animation, whose end listener calls finish, which applies the same fade on exit.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.talvetra.framework.utils.DensityUtils;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.TaskInfo;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.hongniang.dialogfragment.SignDialogFragment;
import com.pelrotia.matchmaker.util.SpUserUtil;

import java.util.ArrayList;

public class SignActivity extends GameBaseActivity {
    public static ChangeQuickRedirect changeQuickRedirect;
    MomoSVGAImageView svgaView;
    private TaskInfo task;

    public static void launch(Activity activity, TaskInfo info) {
        // Every method here begins with this Robust check; a patched body replaces the original
        // when isSupported is true.
        if (PatchProxy.proxy(new Object[]{activity, info}, null, changeQuickRedirect, true, 9370, new Class[]{Activity.class, TaskInfo.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(activity, SignActivity.class);
        intent.putExtra("task", info);
        // The screen is started only from a live caller, but the timestamp below is written either
        // way.
        if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
        }
        // Remember when the sign-in screen was last requested
        SpUserUtil.putLong("type_sign_ed", System.currentTimeMillis());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9369, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign);
        svgaView = findViewById(R.id.svg_red);
        // The key must match the one launch uses; task is null if the intent carries no such
        // extra.
        task = (TaskInfo) getIntent().getSerializableExtra("task");
        // Posting to the view delays opening the dialog and adjusting the window until the view's
        // queue runs it on the UI thread.
        svgaView.post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9375, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                SignDialogFragment.newInstance(SignActivity.this.task).show(SignActivity.this.getSupportFragmentManager());
                DensityUtils.adjustWindow(SignActivity.this.getWindow());
            }
        });
    }

    // 1 closes the screen; anything else plays the reward animation for the current sign-in day
    public void showSignResult(int day) {
        if (PatchProxy.proxy(new Object[]{new Integer(day)}, this, changeQuickRedirect, false, 9372, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        if (day == 1) {
            finish();
            return;
        }
        TaskInfo taskInfo = this.task;
        if (taskInfo == null) {
            return;
        }
        ArrayList<String> awards = taskInfo.getSignUnits();
        // The award list is indexed by the task's own day, not the day argument. With day 3, entry
        // 2 is used, and a list shorter than 3 stops here.
        if (awards.size() < this.task.getDay()) {
            return;
        }
        String v = awards.get(this.task.getDay() - 1);
        // An award containing 爱心 plays the heart file; any other award plays the coin file.
        if (v.contains("爱心")) {
            svgaView.startSVGAAnimWithListener("svg_heart.svga", 1, new HeartAnimEndListener(this));
        } else {
            svgaView.startSVGAAnimWithListener("svg_coin.svga", 1, new CoinAnimEndListener(this));
        }
    }

    @Override
    public void finish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9371, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The fade runs after super.finish on every close, including closes from showSignResult
        // and both animation listeners.
        super.finish();
        overridePendingTransition(R.anim.fragment_fade_enter, R.anim.fragment_fade_exit);
    }
}
