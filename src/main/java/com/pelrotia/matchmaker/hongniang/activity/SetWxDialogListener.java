package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;

import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.Exception.ApiException;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.talvetra.mmutil.toast.Toaster;

import java.util.HashMap;
import java.util.Map;

/**
 * The user has no WeChat id yet (error 10419 on agreeing to an exchange): the id typed into the
 * dialog goes with the agreement again.
 */
class SetWxDialogListener implements AlertUtil.InputCallback {
    private final ChatActivity activity;

    SetWxDialogListener(ChatActivity activity) {
        this.activity = activity;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onInput(String text) {
        if (StringUtils.isEmpty(text)) {
            Toaster.show("请填写本人真实微信号");
            return;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("action", "agreeChangeWx");
        map.put("remoteUid", activity.remoteUserId);
        map.put("wxAccount", text.trim());
        ApiHelper.getApiService().agreeChangeWx(map).compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(result -> Toaster.show("已同意交换微信"), e -> {
                    if (e instanceof ApiException) {
                        Toaster.show(((ApiException) e).getDisplayMessage());
                    }
                });
    }
}
