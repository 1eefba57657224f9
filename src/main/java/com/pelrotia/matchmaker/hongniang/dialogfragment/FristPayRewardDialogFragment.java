/*
 * Shows a first-recharge reward dialog whose receive button leads into payment. A factory method
 * stores product, price and coin (and optionally the remote user, button id and source) in the
 * arguments Bundle. initData copies them into fields, initView finds the views and blocks the back
 * key, and initListener wires the three clickable views to onClick, so it must run after initView.
 * Tapping receive re-checks the activity through FirstRechargeUtil, opens PayDialog with the
 * stored values and, on a zero status, reports the payment to the server. Every method first
 * offers the call to PatchProxy and returns its result when isSupported is set.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.FirstRechargeUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;

public class FristPayRewardDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private FrameLayout outsideLayout;
    private View closeButton;
    private Button receiveButton;
    private String productId;
    private String remoteUid;
    private String price;
    private String coin;
    private String buttonId;
    private String innerSource;

    /**
     * Only the three purchase values are stored, so initData reads remoteUid, buttonId and
     * innerSource as empty strings because their keys are absent.
     */
    public static FristPayRewardDialogFragment createForProduct(String productId, String price, String coin) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{productId, price, coin}, null, changeQuickRedirect, true, 16475, new Class[]{String.class, String.class, String.class}, FristPayRewardDialogFragment.class);
        if (result.isSupported) {
            return (FristPayRewardDialogFragment) result.result;
        }
        FristPayRewardDialogFragment dialog = new FristPayRewardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("price", price);
        bundle.putString("coin", coin);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Keys written here must match those read in initData; a null argument still comes back as the
     * default there, because getString with a default also replaces a stored null.
     */
    public static FristPayRewardDialogFragment createForRemoteUser(String productId, String remoteUid, String price, String coin, String buttonId, String innerSource) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{productId, remoteUid, price, coin, buttonId, innerSource}, null, changeQuickRedirect, true, 16476, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, FristPayRewardDialogFragment.class);
        if (result.isSupported) {
            return (FristPayRewardDialogFragment) result.result;
        }
        FristPayRewardDialogFragment dialog = new FristPayRewardDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("remoteUid", remoteUid);
        bundle.putString("price", price);
        bundle.putString("coin", coin);
        bundle.putString("buttonId", buttonId);
        bundle.putString("innerSource", innerSource);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 16477, new Class[]{LayoutInflater.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Inflated with no parent, so layout attributes on the root element are not turned into
        // layout params at this point.
        return inflater.inflate(R.layout.layout_frist_pay_reward_dialog, null);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View rootView) {
        if (PatchProxy.proxy(new Object[]{rootView}, this, changeQuickRedirect, false, 16478, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        outsideLayout = (FrameLayout) rootView.findViewById(R.id.dialog_layout_root);

        closeButton = rootView.findViewById(R.id.image_close);

        receiveButton = (Button) rootView.findViewById(R.id.btn_receive);


        // Setting even a null click listener marks the content view clickable, so taps on it are
        // consumed and never reach outsideLayout, whose click dismisses the dialog.
        rootView.findViewById(R.id.dialog_layout_content).setOnClickListener(null);

        // 拦截返回键
        getDialog().setOnKeyListener((dialog, keyCode, event) -> {
            PatchProxyResult result = PatchProxy.proxy(new Object[]{dialog, new Integer(keyCode), event}, null, changeQuickRedirect, true, 16484, new Class[]{DialogInterface.class, int.class, KeyEvent.class}, boolean.class);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            // Returning true for the back key reports it as handled on both its down and up
            // events, so back never cancels the dialog; other keys return false and keep their
            // default handling.
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16480, new Class[0], void.class).isSupported) {
            return;
        }
        LogEventUtils.logEventInner("p_activitypage_recharge");
        // When no productId was passed, a fixed default id is used; price, coin and the
        // remote-user values fall back to empty strings.
        productId = getArguments().getString("productId", "201");
        price = getArguments().getString("price", "");
        coin = getArguments().getString("coin", "");

        remoteUid = getArguments().getString("remoteUid", "");
        buttonId = getArguments().getString("buttonId", "");
        innerSource = getArguments().getString("innerSource", "");
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16479, new Class[0], void.class).isSupported) {
            return;
        }

        // outsideLayout is the root, so a tap anywhere around the content box dismisses; these
        // fields are only assigned in initView, which must therefore have run first.
        outsideLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        receiveButton.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16481, new Class[]{View.class}, void.class).isSupported) {
            return;
        }
        if (v == outsideLayout) {
            dismiss();
        } else if (closeButton == v) {
            dismiss();
        } else if (v == receiveButton) {
            LogEventUtils.logEventInner("c_activitypage_recharge");
            // The activity state is checked again at tap time; the callback gets whether it is
            // still on plus a reward item that this code does not use.
            FirstRechargeUtil.checkFirstRecharge((isOn, reward) -> {
                if (PatchProxy.proxy(new Object[]{new Byte(isOn ? (byte) 1 : (byte) 0), reward}, this, changeQuickRedirect, false, 16482, new Class[]{boolean.class, GiftGiftRechargeItem.class}, void.class).isSupported) {
                    return;
                }
                if (isOn) {

                    // The two empty strings fill further PayDialog parameters. It is shown on the
                    // activity's fragment manager, not this fragment's, so it stays up after this
                    // dialog dismisses below.
                    PayDialog.newInstance(productId, remoteUid, price, coin, buttonId, innerSource, "", "", response -> {
                        if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 16483, new Class[]{WxChatEvent.PayResponse.class}, void.class).isSupported) {
                            return;
                        }
                        // Only a zero status leads to the pay("0") server call; its result and
                        // error go to consumers given this fragment, on the threads chosen by
                        // applySchedulers.
                        if (response.status == 0) {
                            ApiHelper.getApiService().pay("0").compose(TheadHelper.applySchedulers())
                                    .subscribe(new PayResultConsumer(FristPayRewardDialogFragment.this), new PayErrorConsumer(FristPayRewardDialogFragment.this));
                        }
                    }).show(getActivity().getSupportFragmentManager());
                } else {
                    ToastUtil.show("活动已结束");
                }
                // Runs in the callback for both outcomes, so this dialog closes after either
                // opening the pay dialog or showing the toast saying the activity has ended.
                dismiss();
            });
        }
    }
}
