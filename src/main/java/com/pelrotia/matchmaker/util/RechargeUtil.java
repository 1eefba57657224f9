/*
 * Shows the low-balance dialogs for paid chat and routes each button to an earning, first-pay or
 * recharge screen. Both static methods first let a hot patch replace them. They then return early
 * for a null, destroyed or finishing activity, and otherwise build an AlertUtil dialog whose
 * anonymous callbacks open the next screen. The pay callbacks handed to the recharge dialogs only
 * hold the patch check, so payment results are not handled here.
 */
package com.pelrotia.matchmaker.util;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;
import com.pelrotia.matchmaker.hongniang.dialogfragment.FristPayRewardDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.RechargeDialogFragment;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;

public class RechargeUtil {
    /**
     * Shared by both static methods and by the anonymous callbacks below, which have no field of
     * their own and so read this one.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Paid-message variant: one button opens the task-center web page, and the other starts a
     * first-pay offer or a recharge dialog depending on payType and item.
     */
    public static void showInsufficientBalanceDialog(final AppCompatActivity activity, final String remoteUid, final int payType,
                                                     final int businessType, final GiftGiftRechargeItem item, final String remoteNickName) {
        // When a loaded patch reports isSupported, it has already handled the call, so the
        // original body is skipped.
        if (PatchProxy.proxy(new Object[]{activity, remoteUid, payType, businessType, item, remoteNickName}, null, changeQuickRedirect, true, 28851, new Class[]{AppCompatActivity.class, String.class, Integer.TYPE, Integer.TYPE, GiftGiftRechargeItem.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // No dialog is shown over an activity that is null, destroyed or already finishing.
        if (activity == null) {
            return;
        } else if (activity.isDestroyed()) {
            return;
        } else if (activity.isFinishing()) {
            return;
        }
        String bottomStr = "去充值";
        // The label switches only when payType is 2 and item is non-null, the same test
        // negativeClick uses, so the text matches the action. For example, payType 2 with a null
        // item keeps the default label and opens the ordinary recharge dialog.
        if (payType == 2) {
            if (null != item) {
                bottomStr = "首充有礼";
            }
        }
        AlertUtil.showIconTwoButtonDialog(activity, "爱心余额不足",
                "对方设置了发消息需付费。马上赚爱心，不错过缘分。", "免费赚爱心",
                bottomStr, R.drawable.bg_chat_recharge, new AlertUtil.DialogCallback() {
                    @Override
                    public void positiveClick() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28858, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        MomoMKWebActivity.launch(activity, Constants.taskCenterUrl);
                    }

                    @Override
                    public void negativeClick() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28859, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        if (payType == 2) { // 首冲礼物
                            if (null != item) {
                                // 首冲礼物类型直接去首冲界面
                                FristPayRewardDialogFragment.createForRemoteUser(item.product_id, remoteUid, item.price, item.coin, "c_chat_msg_recharge", "c_chat_alert_recharge")
                                        .show(activity.getSupportFragmentManager());
                                // Returning here keeps the generic recharge dialog from opening on
                                // top of the first-pay dialog.
                                return;
                            }
                        }
                        // Reached for any payType other than 2, or for payType 2 with no item;
                        // businessType is forwarded as an int.
                        RechargeDialogFragment.showRechargeDialog(new RechargeDialogFragment.PayCallback() {
                            @Override
                            public void payCallBack(WxChatEvent.PayResponse payResponse) {
                                // The pay result is not acted on here.
                                if (PatchProxy.proxy(new Object[]{payResponse}, this, changeQuickRedirect, false, 28861, new Class[]{WxChatEvent.PayResponse.class}, Void.TYPE).isSupported) {
                                }
                            }
                        }, remoteUid, remoteNickName, activity, businessType);
                    }
                });
    }

    /**
     * Confirm-or-cancel variant: the confirm button opens the recharge dialog with payType and the
     * listener, and cancel runs no code of its own.
     */
    public static void showRechargeConfirmDialog(final FragmentActivity context, final String remoteUid, final String nickName, final int payType, final String businessType, final DismissListener buyListener) {
        if (PatchProxy.proxy(new Object[]{context, remoteUid, nickName, new Integer(payType), businessType, buyListener}, null, changeQuickRedirect, true, 28850, new Class[]{FragmentActivity.class, String.class, String.class, Integer.TYPE, String.class, DismissListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (context == null) {
            return;
        } else if (context.isDestroyed()) {
            return;
        } else if (context.isFinishing()) {
            return;
        }
        // The nickname part is added only when nickName is non-empty; for null or empty it becomes
        // the empty string, and the rest of the message stays the same.
        AlertUtil.showTitleDialog(context, "当前余额不足" + (TextUtils.isEmpty(nickName) ? "" : String.format("%s爱心", nickName))
                        + "，是否立即充值",
                "去充值", "取消", new AlertUtil.DialogCallback() {
                    @Override
                    public void negativeClick() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28854, new Class[0], Void.TYPE).isSupported) {
                        }
                    }

                    @Override
                    public void positiveClick() {
                        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 28853, new Class[0], Void.TYPE).isSupported) {
                            return;
                        }
                        // buyListener is passed on unchanged; nothing in this class calls it.
                        RechargeDialogFragment.showRechargeDialogWithListener(new RechargeDialogFragment.PayCallback() {
                            @Override
                            public void payCallBack(WxChatEvent.PayResponse payResponse) {
                                if (PatchProxy.proxy(new Object[]{payResponse}, this, changeQuickRedirect, false, 28856, new Class[]{WxChatEvent.PayResponse.class}, Void.TYPE).isSupported) {
                                }
                            }
                        }, remoteUid, businessType, context, payType, buyListener);
                    }
                });

    }
}
