package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;

/**
 * Shown to a user who is not a matchmaker when they tap "create room": only matchmakers open
 * rooms, and the button opens the page that tells how to become one.
 */
public class CreateRoomDialog extends BaseDialogFragment {

    public CreateRoomDialog() {
    }

    public CreateRoomDialog(String url) {
        Bundle args = new Bundle();
        args.putString("url", url);
        setArguments(args);
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_create_room, null);
    }

    @Override
    public void initView(View view) {
        final String url = getArguments() == null ? null : getArguments().getString("url");
        view.findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (!TextUtils.isEmpty(url) && getActivity() != null) {
                MomoMKWebActivity.startWebActivity(getActivity(), url);
            }
            dismiss();
        });
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }
}
