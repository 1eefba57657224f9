/*
 * Offers recharge tiers and passes the chosen tier to PayDialog for checkout. newInstance and the
 * static show methods build the panel through create, which stores the routing data in the
 * arguments Bundle and attaches listeners to the instance. initData loads the tiers, and showItems
 * adds one row per tier. A tap on a row goes to pay, and PayDialog's answer comes back to
 * onPayResult. onPayResult passes the answer to whichever listeners are set, and on a paid result
 * it also closes the panel.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.GiftRechargeResponse;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;

/**
 * Recharge panel: lists the recharge tiers of getRechargeItems with the balance, and opens the
 * checkout (PayDialog) for the tier tapped. Every pay result reaches the caller's callback; a
 * paid result (status 0) also closes the panel.
 */
public class RechargeDialogFragment extends BaseDialogFragment {

    public interface OnPayCallBack {
        void payCallBack(WxChatEvent.PayResponse response);
    }

    /**
     * Adds no method of its own. The static show methods take this type, and open stores it as an
     * OnPayCallBack.
     */
    public interface PayCallback extends OnPayCallBack {
    }

    /**
     * Set only through newInstance, and called after payCallback for every result.
     */
    public interface PayResultListener {
        void onPayResult(WxChatEvent.PayResponse response);
    }

    /**
     * Set only through show, and called only for a paid result, just before the panel closes.
     */
    public interface RechargeDialogListener {
        void paySuccess();
    }

    /**
     * The three listeners live only on this instance, not in the arguments Bundle, and any of them
     * may be null.
     */
    private OnPayCallBack payCallback;
    private PayResultListener resultListener;
    private RechargeDialogListener rechargeListener;
    private TextView balanceText;
    private LinearLayout itemsLayout;

    public static RechargeDialogFragment newInstance(PayResultListener listener, String source) {
        // remoteUid and gotoUrlType are left empty and category is 0. The caller shows the
        // returned fragment itself.
        return create(listener, "", source, 0, "");
    }

    public static RechargeDialogFragment newInstance(PayResultListener listener, String remoteUid, int category) {
        // source and gotoUrlType are left empty.
        return create(listener, remoteUid, "", category, "");
    }

    /**
     * Every factory lands here. The four keys written below are the ones pay reads back when it
     * opens the checkout.
     */
    private static RechargeDialogFragment create(PayResultListener listener, String remoteUid, String source, int category, String gotoUrlType) {
        RechargeDialogFragment dialog = new RechargeDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("remoteUid", remoteUid);
        bundle.putString("source", source);
        bundle.putInt("category", category);
        bundle.putString("gotoUrlType", gotoUrlType);
        dialog.setArguments(bundle);
        dialog.resultListener = listener;
        return dialog;
    }

    /**
     * Shows the panel on the activity (PayDialog refuses payment in youth mode).
     */
    public static void showRechargeDialog(PayCallback callback, String remoteUid, String source, String gotoUrlType,
                                          FragmentActivity activity, int category, DismissListener dismissListener) {
        // Every showRechargeDialog, showRecharge, showDialog and WithListener/WithCallback
        // overload ends in this call. Each one fills in an empty gotoUrlType and a null
        // dismissListener where it lacks them.
        open(callback, null, remoteUid, source, gotoUrlType, activity, category, dismissListener);
    }

    private static void open(PayCallback callback, RechargeDialogListener listener, String remoteUid, String source, String gotoUrlType,
                             FragmentActivity activity, int category, DismissListener dismissListener) {
        // With no usable activity nothing is shown, and no callback fires at all.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // No PayResultListener is set here. Which of payCallback and rechargeListener is set
        // depends on the caller.
        RechargeDialogFragment dialog = create(null, remoteUid, source, category, gotoUrlType);
        dialog.payCallback = callback;
        dialog.rechargeListener = listener;
        dialog.setOnDismissCallBack(dismissListener);
        dialog.show(activity.getSupportFragmentManager());
    }

    public static void showRechargeDialog(PayCallback callback, String remoteUid, String source, FragmentActivity activity, int category) {
        showRechargeDialog(callback, remoteUid, source, "", activity, category, null);
    }

    public static void showRechargeDialog(PayCallback callback, String remoteUid, String source, FragmentActivity activity, int category, DismissListener dismissListener) {
        showRechargeDialog(callback, remoteUid, source, "", activity, category, dismissListener);
    }

    public static void showRechargeDialog(String gotoUrlType, String remoteUid, String source, FragmentActivity activity, int category, DismissListener dismissListener) {
        // With a null callback no listener receives the pay result. A paid result still closes the
        // panel.
        showRechargeDialog(null, remoteUid, source, gotoUrlType, activity, category, dismissListener);
    }

    public static void showRecharge(PayCallback callback, String remoteUid, String source, FragmentActivity activity, int category) {
        showRechargeDialog(callback, remoteUid, source, "", activity, category, null);
    }

    public static void showRecharge(PayCallback callback, String remoteUid, String source, String gotoUrlType,
                                    FragmentActivity activity, int category, DismissListener dismissListener) {
        showRechargeDialog(callback, remoteUid, source, gotoUrlType, activity, category, dismissListener);
    }

    public static void showDialog(PayCallback callback, String remoteUid, String source, FragmentActivity activity, int category) {
        showRechargeDialog(callback, remoteUid, source, "", activity, category, null);
    }

    public static void showDialog(PayCallback callback, String remoteUid, String source, FragmentActivity activity, int category, DismissListener dismissListener) {
        showRechargeDialog(callback, remoteUid, source, "", activity, category, dismissListener);
    }

    public static void showRechargeDialogWithListener(PayCallback callback, String remoteUid, String source, FragmentActivity activity, int category, DismissListener dismissListener) {
        showRechargeDialog(callback, remoteUid, source, "", activity, category, dismissListener);
    }

    public static void showRechargeDialogWithCallback(PayCallback callback, String remoteUid, String source, FragmentActivity activity, int category, DismissListener dismissListener) {
        showRechargeDialog(callback, remoteUid, source, "", activity, category, dismissListener);
    }

    public static void show(RechargeDialogListener listener, String remoteUid, String source, FragmentActivity activity, int category) {
        // The only entry point that sets rechargeListener. It passes no dismiss listener and an
        // empty gotoUrlType.
        open(null, listener, remoteUid, source, "", activity, category, null);
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_recharge_fragment, null);
    }

    @Override
    public void initView(View view) {
        balanceText = view.findViewById(R.id.balance_text);
        itemsLayout = view.findViewById(R.id.ll_recharge_items);
        view.findViewById(R.id.close_view).setOnClickListener(v -> dismiss());
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // Fetches the tiers each time initData runs. An error only shows its message as a toast
        // and leaves the rows as they are.
        ApiHelper.getGiftService().getRechargeItems()
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(this::showItems, e -> ToastUtil.show(e.getMessage()));
    }

    @Override
    public void initListener() {
    }

    private void showItems(GiftRechargeResponse response) {
        // The answer can arrive after the panel has left its activity. Nothing is drawn then,
        // because the rows need the activity to inflate.
        if (getActivity() == null || response == null) {
            return;
        }
        // A missing balance shows as 0.
        balanceText.setText("余额：" + (response.balance == null ? "0" : response.balance) + "爱心");
        // Old rows are cleared first, so a repeated load does not duplicate tiers. With no items,
        // only the balance remains.
        itemsLayout.removeAllViews();
        if (response.items == null) {
            return;
        }
        for (GiftGiftRechargeItem item : response.items) {
            TextView itemView = (TextView) LayoutInflater.from(getActivity()).inflate(R.layout.item_recharge_tier, itemsLayout, false);
            itemView.setText(item.coin + "爱心  ¥" + item.price);
            // Each row captures its own item, so a tap pays for exactly that tier.
            itemView.setOnClickListener(v -> pay(item));
            itemsLayout.addView(itemView);
        }
    }

    private void pay(GiftGiftRechargeItem item) {
        Bundle args = getArguments();
        // Uses productId only when product_id is null.
        String productId = item.product_id != null ? item.product_id : item.productId;
        // category is passed as text, for example 3 becomes "3". Missing keys fall back to empty
        // strings. The result comes back through onPayResult.
        PayDialog.newInstance(productId, args.getString("remoteUid", ""), item.price, item.coin, args.getString("source", ""),
                String.valueOf(args.getInt("category")), "", "", args.getString("gotoUrlType", ""), this::onPayResult)
                .show(getActivity().getSupportFragmentManager(), "pay");
    }

    /**
     * Order: payCallback, then resultListener, then, for status 0 only, rechargeListener and
     * dismiss. A null or unpaid response leaves the panel open, so another tier can be tried.
     */
    private void onPayResult(WxChatEvent.PayResponse response) {
        if (payCallback != null) {
            payCallback.payCallBack(response);
        }
        if (resultListener != null) {
            resultListener.onPayResult(response);
        }
        if (response != null && response.status == 0) {
            if (rechargeListener != null) {
                rechargeListener.paySuccess();
            }
            dismiss();
        }
    }
}
