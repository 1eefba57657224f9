/*
 * Draws the url from its arguments as a square QR code. One button shares the url to WeChat and
 * closes; the other only closes.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil;
import com.pelrotia.matchmaker.weixin.WeixinApi;
import com.uuzuche.lib_zxing.activity.CodeUtils;

/**
 * A web page's QR code: the code of the url, and a button that shares it to WeChat moments.
 */
public class ShareQrDialog extends BaseDialogFragment {

    public static ShareQrDialog newInstance(String url) {
        ShareQrDialog dialog = new ShareQrDialog();
        Bundle args = new Bundle();
        args.putString("url", url);
        dialog.setArguments(args);
        return dialog;
    }

    private String url() {
        // Read from the arguments on each call rather than cached. With no arguments the result is
        // an empty string.
        return getArguments() == null ? "" : getArguments().getString("url", "");
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_share_qr, null);
    }

    @Override
    public void initView(View view) {
        // 220 dp converted to pixels, so the code keeps the same physical size across screen
        // densities.
        int size = DisplayMetricsUtil.dpToPx(view.getContext(), 220);
        ((ImageView) view.findViewById(R.id.iv_qr_code)).setImageBitmap(CodeUtils.createImage(url(), size, size, null));
        view.findViewById(R.id.tv_share_qr).setOnClickListener(v -> {
            // The sheet closes right after the share call and does not wait for any answer from
            // WeChat.
            WeixinApi.getInstance().shareQrCode(url());
            dismiss();
        });
        view.findViewById(R.id.tv_qr_close).setOnClickListener(v -> dismiss());
    }

    @Override
    public void initListener() {
    }

    @Override
    public void initData() {
    }
}
