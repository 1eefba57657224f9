/*
 * A plain Dialog that loads recharge tiers into a three-column grid and hands the selected tier to
 * PayDialog. The constructor builds the whole view and starts loading tiers straight away. The
 * seconds constructor adds a CountDownTimer that rewrites the tip and tracks secondsLeft. The
 * dismiss listener set in the constructor stops the timer and reports secondsLeft through close.
 * That runs for the close button, for a paid result and for any other dismiss.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.GiftRechargeResponse;
import com.pelrotia.matchmaker.bean.PayConfigBean;
import com.pelrotia.matchmaker.hongniang.adapter.RechargeNewAdapter;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * "Not enough hearts" sheet of the calls and matches: the other user's avatar, a tip (or the
 * seconds left in the call), the recharge tiers, and a pay button that opens the checkout for the
 * chosen tier. A paid result reaches paySuccess and closes the sheet; closing it reports the
 * seconds that were left (0 without a countdown).
 */
public class RechargeNewDialog extends Dialog {

    /**
     * Only its name is used, as the second half of the pay category string in payChosen.
     */
    public enum RechargeType {
        VideoBefor, VideoIng, VideoMatchBefor, VideoMatchIng, VideoMatchAfter,
        VoiceBefor, VoiceMatchBefor, VoiceMatchAfter
    }

    public interface RechargeListener {
        void paySuccess();

        void close(int seconds);
    }

    private final String source;
    private final String callType;
    private final String remoteUid;
    private final RechargeType rechargeType;
    private final RechargeListener listener;
    private final RechargeNewAdapter adapter;
    private final ImageView avatarView;
    private final TextView tipText;
    private CountDownTimer timer;
    private int secondsLeft;

    public RechargeNewDialog(Context context, String tip, String source, String avatarUrl, String callType, String remoteUid,
                             RechargeType rechargeType, RechargeListener listener) {
        super(context);
        if (context instanceof Activity) {
            // payChosen needs this owner activity to be a FragmentActivity. With any other
            // context, the pay button does nothing.
            setOwnerActivity((Activity) context);
        }
        setContentView(R.layout.dialog_recharge_new);
        this.source = source;
        this.callType = callType;
        this.remoteUid = remoteUid;
        this.rechargeType = rechargeType;
        this.listener = listener;
        avatarView = findViewById(R.id.iv_avatar);
        tipText = findViewById(R.id.tv_content);
        tipText.setText(tip);
        setAvatarUrl(avatarUrl);
        adapter = new RechargeNewAdapter(context);
        RecyclerView list = findViewById(R.id.rv_recharge);
        list.setLayoutManager(new GridLayoutManager(context, 3));
        list.setAdapter(adapter);
        findViewById(R.id.close_view).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_go_pay).setOnClickListener(v -> payChosen());
        // A later setOnDismissListener call on this dialog would replace this listener, and with
        // it the timer cancel and the close report.
        setOnDismissListener(d -> {
            if (timer != null) {
                timer.cancel();
            }
            if (this.listener != null) {
                this.listener.close(secondsLeft);
            }
        });
        // Runs before the seconds constructor has set up its timer. The tier load therefore never
        // depends on the countdown.
        loadTiers();
    }

    /**
     * The sheet shown during a call: the tip counts down the seconds the balance still pays for.
     */
    public RechargeNewDialog(Context context, int seconds, String source, String avatarUrl, String callType, String remoteUid,
                             RechargeType rechargeType, RechargeListener listener) {
        this(context, "", source, avatarUrl, callType, remoteUid, rechargeType, listener);
        secondsLeft = seconds;
        // Multiplying by 1000L keeps the product a long, so large values do not overflow int. With
        // 0 or fewer seconds the timer finishes at once.
        timer = new CountDownTimer(seconds * 1000L, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up to whole seconds. Example: 4300 ms left gives (4300 + 999) / 1000 = 5,
                // so the tip shows 5 until a full 4 seconds remain.
                secondsLeft = (int) ((millisUntilFinished + 999) / 1000);
                tipText.setText("余额不足，通话将在" + secondsLeft + "秒后结束");
            }

            @Override
            public void onFinish() {
                // After onFinish, a later dismiss reports 0 to close.
                secondsLeft = 0;
                tipText.setText("余额不足，通话即将结束");
            }
        }.start();
    }

    public void setAvatarUrl(String avatarUrl) {
        // An empty url leaves the avatar view as the layout set it. The method is public, so a
        // caller can set the avatar again later.
        if (StringUtils.isNotEmpty(avatarUrl)) {
            ImageLoaderUtil.loadUrlWithContext(getContext(), avatarUrl, avatarView);
        }
    }

    @SuppressLint("CheckResult")
    private void loadTiers() {
        ApiHelper.getGiftService().getRechargeItems()
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(this::showTiers, e -> ToastUtil.show(e.getMessage()));
    }

    private void showTiers(@NonNull GiftRechargeResponse response) {
        // The tiers are rebuilt in the adapter's PayConfigBean form. An answer without items
        // clears the grid.
        List<PayConfigBean.RechargeListDTO> tiers = new ArrayList<>();
        if (response.items != null) {
            for (GiftGiftRechargeItem item : response.items) {
                PayConfigBean.RechargeListDTO tier = new PayConfigBean.RechargeListDTO();
                tier.setProductId(item.product_id != null ? item.product_id : item.productId);
                tier.setPrice(item.price);
                // coin becomes an int for the adapter. payChosen turns it back into text for
                // PayDialog.
                tier.setCoin(StringUtils.parseNumber(item.coin).intValue());
                tier.setIsDefault(item.is_default);
                tiers.add(tier);
            }
        }
        adapter.setItems(tiers);
    }

    private void payChosen() {
        int index = adapter.getSelector().selectedIndex;
        // Nothing happens when no tier is selected, when the selection lies outside the current
        // list, or when the owner activity is not a FragmentActivity.
        if (index < 0 || index >= adapter.items.size() || !(getOwnerActivity() instanceof FragmentActivity)) {
            return;
        }
        PayConfigBean.RechargeListDTO tier = adapter.items.get(index);
        PayDialog.newInstance(tier.getProductId(), remoteUid, tier.getPrice(), String.valueOf(tier.getCoin()), source,
                callType + "_" + rechargeType.name(), "", "", response -> {
                    // Only status 0 closes the sheet. Any other answer leaves it open, with the
                    // countdown still running.
                    if (response != null && response.status == 0) {
                        if (listener != null) {
                            listener.paySuccess();
                        }
                        dismiss();
                    }
                }).show(((FragmentActivity) getOwnerActivity()).getSupportFragmentManager(), "pay");
    }
}
