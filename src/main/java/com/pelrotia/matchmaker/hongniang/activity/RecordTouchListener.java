package com.pelrotia.matchmaker.hongniang.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.talvetra.mmutil.toast.ToastUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelrotia.matchmaker.framework.utils.mfrpermission.MfrPermission;
import com.pelrotia.matchmaker.framework.utils.mfrpermission.MfrPermissionAlertHelper;
import com.pelrotia.matchmaker.hongniang.HiGameKit;

/**
 * The cover over the record button while recording may not start: a touch tells why (a phone
 * call, a room or call of the app) or asks for the microphone; once it is granted the cover goes
 * and the record panel gets the touches.
 */
public class RecordTouchListener implements View.OnTouchListener {
    private final TelephonyManager telephonyManager;
    private final FragmentActivity activity;

    public RecordTouchListener(TelephonyManager telephonyManager, FragmentActivity activity) {
        this.telephonyManager = telephonyManager;
        this.activity = activity;
    }

    @SuppressLint({"CheckResult", "MissingPermission"})
    @Override
    public boolean onTouch(View cover, MotionEvent event) {
        if (event.getActionMasked() != MotionEvent.ACTION_DOWN) {
            return true;
        }
        if (telephonyManager != null && telephonyManager.getCallState() != TelephonyManager.CALL_STATE_IDLE) {
            ToastUtil.show("正在通话中，无法录音");
            return true;
        }
        if (HiGameKit.isCalling || HiGameKit.getInstance().isInRoom) {
            ToastUtil.show("正在通话或房间中，无法录音");
            return true;
        }
        new RxPermissions(activity).request(Manifest.permission.RECORD_AUDIO).subscribe(granted -> {
            if (granted) {
                cover.setVisibility(View.GONE);
            } else {
                MfrPermissionAlertHelper.showPermissionAlert(MfrPermission.Microphone);
            }
        });
        return true;
    }
}
