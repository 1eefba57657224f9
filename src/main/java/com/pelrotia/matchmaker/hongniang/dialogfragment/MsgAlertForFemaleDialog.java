/*
 * Shows a popup with one user's avatar, name and a message, plus a close icon and a button that
 * opens a chat with that user. newInstance packs the user id, avatar, name, sex and message into
 * the fragment arguments. initData reads them back into fields, logs a show event and fills the
 * views that initView looked up. onClick closes on the icon and ignores the blank area. For the
 * action button it logs a click, starts the chat with the stored id, name and avatar, then
 * dismisses. Each method first asks the Robust PatchProxy whether a loaded patch replaces it, and
 * marks JaCoCo probes in a static array.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.android.view.CircleImageView;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 女端强提示红娘弹窗.
 */
public class MsgAlertForFemaleDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * Robust hook. When a patch is installed here, PatchProxy.proxy runs the patched code and
     * reports isSupported, and the method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Coverage flags shared by every instance, filled lazily by $jacocoInit; this class uses 39
     * slots.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Copied from the arguments in initData. userId, userName and avatar are reused by onClick to
     * open the chat.
     */
    private String avatar;

    private String userName;

    private String message;

    private String userId;

    private String sex;

    /**
     * Looked up in initView. initListener and initData dereference these views, so initView has to
     * run before either.
     */
    private View blankArea;

    private ImageView closeView;

    private CircleImageView avatarView;

    private TextView nickName;

    private TextView noticeContent;

    private TextView goAuthView;

    public MsgAlertForFemaleDialog() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Only stores the arguments; nothing is read until initData. The keys written here (msg,
     * userName, avatar, userId, sex) must match the ones initData reads, and item becomes the
     * userId.
     */
    @NotNull
    public static MsgAlertForFemaleDialog newInstance(@Nullable String item, String avatar, String
            name, String sex, String msg) {
        // A static call (receiver null, flag true); if a patch answers, its dialog is returned and
        // no Bundle is built.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{item, avatar, name, sex, msg}, null,
                changeQuickRedirect, true, 16947, new Class[]{String.class, String.class,
                String.class, String.class, String.class}, MsgAlertForFemaleDialog.class);
        if (result.isSupported) {
            return (MsgAlertForFemaleDialog) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        MsgAlertForFemaleDialog dialog = new MsgAlertForFemaleDialog();
        $jacocoInit[1] = true;
        Bundle bundle = new Bundle();
        $jacocoInit[2] = true;
        bundle.putString("msg", msg);
        $jacocoInit[3] = true;
        bundle.putString("userName", name);
        $jacocoInit[4] = true;
        bundle.putString("avatar", avatar);
        $jacocoInit[5] = true;
        bundle.putString("userId", item);
        $jacocoInit[6] = true;
        bundle.putString("sex", sex);
        $jacocoInit[7] = true;
        dialog.setArguments(bundle);
        $jacocoInit[8] = true;
        return dialog;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 16948, new Class[]{LayoutInflater.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Inflated without a parent view, so the returned root is not attached here.
        View item = inflater.inflate(R.layout.dialog_msg_alert_female_layout, null);
        $jacocoInit[9] = true;
        return item;
    }

    @Override
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 16949, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.blankArea = view.findViewById(R.id.view_dialog_blank);
        $jacocoInit[10] = true;
        this.closeView = (ImageView) view.findViewById(R.id.iv_close);
        $jacocoInit[11] = true;
        this.avatarView = (CircleImageView) view.findViewById(R.id.iv_avatar);
        $jacocoInit[12] = true;
        this.nickName = (TextView) view.findViewById(R.id.tv_nick_name);
        $jacocoInit[13] = true;
        this.noticeContent = (TextView) view.findViewById(R.id.tv_notice_content);
        $jacocoInit[14] = true;
        this.goAuthView = (TextView) view.findViewById(R.id.tv_go_auth);
        $jacocoInit[15] = true;
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.closeView.setOnClickListener(this);
        $jacocoInit[16] = true;
        this.blankArea.setOnClickListener(this);
        $jacocoInit[17] = true;
        this.goAuthView.setOnClickListener(this);
        $jacocoInit[18] = true;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16952, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Read without a null check, so the dialog needs arguments, as newInstance gives it,
        // before initData runs.
        Bundle arguments = getArguments();
        $jacocoInit[20] = true;
        // Bundle.getString with a default returns the default both for a missing key and for a
        // stored null. So newInstance(null, …) ends up with userId set to "" rather than null.
        this.avatar = arguments.getString("avatar", "");
        $jacocoInit[21] = true;
        this.userName = arguments.getString("userName", "");
        $jacocoInit[22] = true;
        this.message = arguments.getString("msg", "");
        $jacocoInit[23] = true;
        this.userId = arguments.getString("userId", "");
        $jacocoInit[24] = true;
        this.sex = arguments.getString("sex", "");
        $jacocoInit[25] = true;
        // Logged on each initData call, tagged with the other user's id.
        StatisticsHelper.logEventWithTo("msglist_top_popup_show", this.userId, "");
        $jacocoInit[26] = true;
        this.nickName.setText(this.userName);
        $jacocoInit[27] = true;
        this.noticeContent.setText(this.message);
        $jacocoInit[28] = true;
        // The sex value goes to the loader alongside the avatar URL and target view.
        ImageLoaderUtil.loadAvatar(getContext(), this.avatar, this.avatarView, this.sex);
        $jacocoInit[29] = true;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 16953, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Clicks are matched by reference against the views saved in initView. Any other view
        // falls through to the final else and does nothing.
        if (v == this.closeView) {
            $jacocoInit[30] = true;
            dismiss();
            $jacocoInit[31] = true;
        } else if (v == this.blankArea) {
            // 点击空白区域不关闭弹窗
            $jacocoInit[32] = true;
        } else if (v == this.goAuthView) {
            $jacocoInit[34] = true;
            // Logs the click with the same userId as the show event, then opens the chat with the
            // three values read in initData.
            StatisticsHelper.logEventWithTo("msglist_top_popup_click", this.userId, "");
            $jacocoInit[35] = true;
            ChatActivity.start(getActivity(), this.userId, this.userName, this.avatar);
            $jacocoInit[36] = true;
            // dismissAllowingStateLoss lets the dismissal go through even after the host activity
            // has saved its state. The close icon instead uses plain dismiss.
            dismissAllowingStateLoss();
            $jacocoInit[37] = true;
        } else {
            $jacocoInit[33] = true;
        }
        $jacocoInit[38] = true;
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 16951, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Nothing runs here beyond the super call, apart from the patch hook and a coverage probe.
        super.onResume();
        $jacocoInit[19] = true;
    }

    /**
     * Returns the shared probe array. On first use it fetches the array from the JaCoCo offline
     * runtime, keyed by the class id and name with 39 probes, and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 16954, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-1477917486443064334L, "com/pelrotia/matchmaker/hongniang/dialogfragment/MsgAlertForFemaleDialog", 39);
            $jacocoData = probes;
        }
        return probes;
    }
}
