/*
 * Shares a link from a web page's share data through WeChat, with one button for each target. A
 * button does nothing if there is no share data or if wxReady fails. WeChat's answer comes back as
 * a WxChatEvent on EventBus. The sheet listens for it between initListener and onDestroyView,
 * hands it to shareCallback and then closes.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.RoomResponse;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.weixin.WeixinApi;
import com.talvetra.mmutil.toast.ToastUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A web page's share sheet: to a WeChat friend (the wx fields of the share) or to WeChat moments
 * (the quan fields). WeChat's answer goes back to the page through the callback.
 */
public class ShareWebDialog extends BaseDialogFragment {

    public interface ShareCallback {
        void onShareResult(WxChatEvent.ShareResponse response);
    }

    /**
     * Set only on the instance by newInstance, not kept in the arguments. When it is null, share
     * answers are ignored.
     */
    private ShareCallback shareCallback;
    private RoomResponse.ExtBean share;

    public static ShareWebDialog newInstance(RoomResponse.ExtBean share, ShareCallback callback) {
        ShareWebDialog dialog = new ShareWebDialog();
        Bundle args = new Bundle();
        args.putSerializable("share", share);
        dialog.setArguments(args);
        dialog.shareCallback = callback;
        return dialog;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_share_web, null);
    }

    @Override
    public void initView(View view) {
        // Null when the sheet was built without arguments. Both share buttons then do nothing.
        share = getArguments() == null ? null : (RoomResponse.ExtBean) getArguments().getSerializable("share");
        view.findViewById(R.id.tv_share_wx_friend).setOnClickListener(v -> {
            if (share != null && wxReady()) {
                // Each field is joined with "" so that the share call always receives a String
                // rather than null.
                WeixinApi.getInstance().shareLinkWithTitleAndScene(share.getWxUrl() + "", share.getWxTitle() + "",
                        share.getWxDesc() + "", share.getWxImage() + "", 1);
            }
        });
        view.findViewById(R.id.tv_share_wx_moments).setOnClickListener(v -> {
            if (share != null && wxReady()) {
                WeixinApi.getInstance().shareLinkWithTitleAndScene(share.getQuanUrl() + "", share.getQuanTitle() + "",
                        share.getQuanDesc() + "", share.getQuanImage() + "", 0);
            }
        });
        view.findViewById(R.id.tv_share_cancel).setOnClickListener(v -> dismiss());
    }

    /** Sharing needs WeChat; the toast says whether it is missing or only outdated. */
    private boolean wxReady() {
        if (WeixinApi.getInstance().hasWxAppInstalled()) {
            return true;
        }
        ToastUtil.show(WeixinApi.getInstance().isWxAppInstalled() ? "您的微信不是最新版本" : "您还没有安装微信");
        return false;
    }

    @Override
    public void initListener() {
        // The isRegistered check stops a repeated call from registering twice, which EventBus
        // would reject with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onDestroyView() {
        // Pairs with the registration in initListener. After this, no share answer reaches the
        // sheet.
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    /** WeChat's answer to the share: handed to the page, and the sheet closes. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxChatEvent event) {
        // WxChatEvents with shareResult false are ignored. So is every event when there is no
        // callback, and the sheet then stays open.
        if (event.shareResult && shareCallback != null) {
            shareCallback.onShareResult(event.shareResponse);
            dismiss();
        }
    }
}
