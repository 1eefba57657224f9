/*
 * Shows a non-cancelable full-screen prompt that tells the user how many more hearts they need to
 * send a gift, with both users' avatars. The constructor stores its arguments, binds the views and
 * starts loading the avatars. Each time show runs, it logs a page event chosen by video or voice
 * call. The recharge button logs a click event and opens RechargeDialogFragment with callbacks
 * that pass payment success and that dialog's dismissal on to the RechargeCallback. It then closes
 * this prompt at once. The close icon only dismisses, without telling the callback.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;

/**
 * @描述: 余额不足的弹窗
 */
public class InsufficientBalanceDialog extends Dialog {
    private CircleImageView leftAvatar;
    private CircleImageView rightAvatar;
    private final FragmentActivity activity;
    private String avatarUrl;
    private final String price;
    private final String targetUserId;
    /**
     * May be null; both forwarding callbacks then return and do nothing.
     */
    private final RechargeCallback callback;
    private String sourceId;
    private final boolean isVideoCall;
    private int rechargeScene;


    public InsufficientBalanceDialog(FragmentActivity activity, String sourceId, String avatarUrl, String price,
                                     String targetUserId, boolean isVideoCall,int rechargeScene, RechargeCallback callback) {
        super(activity, R.style.AppTheme_Light_FullScreenDialogAct);
        // Must come before setContentView, because Android rejects window feature requests once
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.setContentView(R.layout.dialog_insufficient_balance_layout);
        // Back presses and outside taps do not close it; only the two buttons do.
        setCancelable(false);
        this.activity = activity;
        this.avatarUrl = avatarUrl;
        this.price = price;
        this.targetUserId = targetUserId;
        this.callback = callback;
        this.sourceId = sourceId;
        this.isVideoCall = isVideoCall;
        this.rechargeScene = rechargeScene;

        // Runs after every field is set, because bindViews writes price into the text straight
        // away.
        bindViews();
        loadAvatars();
    }


    /**
     * Skips the target avatar when avatarUrl is null, so that view keeps its layout default; the
     * current user's avatar is always requested.
     */
    private void loadAvatars() {
        if(avatarUrl!=null){
            // 目标头像
            ImageLoaderUtil.loadUrlWithPlaceholderForActivity(activity,avatarUrl,rightAvatar,R.drawable.avatar_default_all_nv);
        }

        // 自身头像
        ImageLoaderUtil.loadUrlWithPlaceholderForActivity(activity,HiGameKit.getInstance().getCurrentUserAvatar(),leftAvatar,R.drawable.avatar_default_all_nv);
    }

    private void bindViews() {
        leftAvatar = findViewById(R.id.pay_su_left);

        rightAvatar = findViewById(R.id.pay_su_rigth);

        View btnToRecharge = findViewById(R.id.pay_success_btn_positive);

        View closeIv = findViewById(R.id.close_iv);

        TextView textView = findViewById(R.id.balance_not_en_price);
        // For price "30" this reads 再充30爱心，即可送她这个礼物; a null price is formatted as the text "null".
        textView.setText(String.format("再充%s爱心，即可送她这个礼物",price));

        btnToRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isVideoCall){
                    StatisticsHelper.logEventInner("c_msg_videochat_heart41");
                }else{
                    StatisticsHelper.logEventInner("c_msg_voicechat_heart41");
                }
                RechargeDialogFragment.showRechargeDialog(new RechargeDialogFragment.PayCallback() {
                    @Override
                    public void payCallBack(WxChatEvent.PayResponse response) {
                        if (callback == null){
                            return;
                        }
                        callback.paySuccess();
                    }
                },sourceId, targetUserId, activity, rechargeScene, new DismissListener() {
                    @Override
                    public void onDismiss() {
                        if (callback == null){
                            return;
                        }
                        callback.dismiss();
                    }
                });

                // Closes this prompt right after opening the recharge dialog, so later callbacks
                // arrive after it is gone.
                dismiss();
            }
        });

        closeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        if (isVideoCall){
            StatisticsHelper.logEventInner("p_msg_videochat4");
        }else{
            StatisticsHelper.logEventInner("p_msg_voicechat4");

        }
    }

    /**
     * Receives results from the recharge dialog opened here: paySuccess after a payment response,
     * and dismiss when that dialog closes.
     */
    public interface RechargeCallback {
        void paySuccess();
        /**
         * 充值弹窗dismiss
         */
        void dismiss();
    }

}
