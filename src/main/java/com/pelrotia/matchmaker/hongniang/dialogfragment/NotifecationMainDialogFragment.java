/*
 * Shows a dialog that steers the user toward the system notification settings, in one of two
 * variants picked by an int "type" argument set through newInstance. initView reads that type,
 * swaps in alternate texts and image for type 1, reports the pop type to the server and, for other
 * types, logs an analytics event and plays a ROM-specific SVGA animation. initView must run before
 * initListener, because initListener registers clicks on the two views that initView looks up.
 * onClick then either dismisses the dialog or opens notification or channel settings before
 * dismissing.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.permission.rom.RomHelper;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.permission.PermissionHelper;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;

public class NotifecationMainDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Each method first hands its arguments to PatchProxy with this field; when the returned
     * result isSupported, the patched result is used and the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private TextView actionButton;
    private View closeView;
    /**
     * Stays 0 when there are no arguments; only 0 makes the close button show the toast and log
     * the close event.
     */
    private int noticeType = 0;

    /**
     * Stores the type under the "type" key so it survives fragment re-creation and can be read
     * back in initView and onClick.
     */
    public static NotifecationMainDialogFragment newInstance(int type) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(type)}, null, changeQuickRedirect, true, 17026, new Class[]{Integer.TYPE}, NotifecationMainDialogFragment.class);
        if (proxy.isSupported) {
            return (NotifecationMainDialogFragment) proxy.result;
        }
        NotifecationMainDialogFragment notifecationMainDialogFragment = new NotifecationMainDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        notifecationMainDialogFragment.setArguments(bundle);
        return notifecationMainDialogFragment;
    }

    /**
     * The first branch matches every SDK level from 1 up, so it starts the generic system settings
     * screen.
     */
    private void openSettings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17032, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 1) {
            startActivity(new Intent("android.settings.SETTINGS"));
        } else if (sdkInt >= 21) {
            startActivity(new Intent("android.settings.SETTINGS"));
        }
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17031, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17029, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Both fields are null until initView has run, so calling this earlier would throw.
        this.closeView.setOnClickListener(this);
        this.actionButton.setOnClickListener(this);
        // The returned flag tells the dialog whether the key was consumed.
        getDialog().setOnKeyListener(new DialogInterface.OnKeyListener() {

            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[]{dialogInterface, new Integer(keyCode), keyEvent}, this, changeQuickRedirect, false, 17036, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                if (proxy.isSupported) {
                    return ((Boolean) proxy.result).booleanValue();
                }
                // Swallow the back key so the dialog cannot be dismissed with it
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
    }

    @SuppressLint({"CheckResult"})
    @Override
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17028, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        this.closeView = view.findViewById(2131362900);
        this.actionButton = (TextView) view.findViewById(2131364763);
        TextView titleView = (TextView) view.findViewById(R.id.tv_notice_title);
        TextView contentView = (TextView) view.findViewById(R.id.tv_notice_content);
        MomoSVGAImageView momoSVGAImageView = (MomoSVGAImageView) view.findViewById(R.id.iv_avatar_recomment);
        if (getArguments() != null) {
            this.noticeType = getArguments().getInt("type");
        }
        // Defaults to "3"; only type 1 turns it into "6", so type 0 or 2 both report "3".
        String popType = "3";
        if (getArguments() == null) {
            popType = "3";
        } else if (getArguments().getInt("type") == 1) {
            popType = "6";
            momoSVGAImageView.setImageResource(R.drawable.bg_red_pakage);
            titleView.setText("回复消息得现金");
            contentView.setText("官方助力找对象");
            this.actionButton.setText("立即回复");
        }
        view.findViewById(R.id.rl_content).setOnClickListener(this);
        // The returned subscription is dropped, hence the CheckResult suppression; both the
        // success and the error handler ignore their value, so a failed report never affects the
        // dialog.
        ApiHelper.getApiService().updateSystemPop("updateSystemPop", popType).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(o -> {
            if (PatchProxy.proxy(new Object[]{o}, null, changeQuickRedirect, true, 17034, new Class[]{Object.class}, Void.TYPE).isSupported) {
                return;
            }
        }, throwable -> {
            if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 17033, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
        });
        // Type 1 stops here, so it neither logs the open event nor replaces the red packet image
        // with an animation.
        if (getArguments() != null && getArguments().getInt("type") == 1) {
            return;
        }
        StatisticsHelper.logEventInner("notiguide_open");
        // Huawei gets huawei.svga, then Oppo oppo.svga, then Vivo vivo.svga; any other brand falls
        // through to xiaomi.svga.
        momoSVGAImageView.startSVGAAnim(RomHelper.RomBrand.isHuawei() ? "huawei.svga" : RomHelper.RomBrand.isOppo() ? "oppo.svga" : !RomHelper.RomBrand.isVivo() ? "xiaomi.svga" : "vivo.svga", -1);
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17030, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dismisses for every type; the toast and close event happen only when noticeType is 0.
        if (view == this.closeView) {
            if (this.noticeType == 0) {
                ToastUtil.show("您也可以在设置->推送通知开启此设置");
                StatisticsHelper.logEventInner("notiguide_click_out");
            }
            dismiss();
        } else if (view != this.actionButton) {
        } else {
            // A rapid repeat click returns before dismiss, so the dialog stays open.
            if (SingleClickUtil.isRapidClick()) {
                return;
            }
            if (getArguments() == null || getArguments().getInt("type") != 1) {
                // Disabled notifications open the app notification settings; enabled notifications
                // with a disabled channel open channel settings; when both are enabled the
                // notification settings open anyway. Every case passes request code 17.
                boolean notificationsEnabled = PermissionHelper.areNotificationsEnabled(getActivity());
                if (!notificationsEnabled) {
                    PermissionHelper.openNotificationSettings(getActivity(), 17);
                } else if (!PermissionHelper.isNotificationChannelEnabled(getActivity())) {
                    PermissionHelper.openChannelSettings(getActivity(), 17);
                } else {
                    PermissionHelper.openNotificationSettings(getActivity(), 17);
                }
                StatisticsHelper.logEventInner("notiguide_click_go");
            }
            // Type 1 skips the settings step and just closes.
            dismiss();
        }
    }

    @Override
    public View setContentView(LayoutInflater layoutInflater) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{layoutInflater}, this, changeQuickRedirect, false, 17027, new Class[]{LayoutInflater.class}, View.class);
        // Inflated without a parent, so the base class decides where the view is attached.
        return proxy.isSupported ? (View) proxy.result : layoutInflater.inflate(R.layout.layout_notifaction_dialog, null);
    }
}
