/*
 * Shows the chat's date-invitation notice in one layout, with the text chosen by the
 * InviteDialogType taken from the arguments. initView reads the arguments and finds the views.
 * initListener wires the buttons, and initData fills the text, so both depend on initView having
 * run first. In a locked type, the positive button leads to the chat's gift panel. Otherwise it
 * leads to the intimacy page.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;

/**
 * The chat's date-invitation notice. TYPE_0/TYPE_1 (the user is a man / a woman): inviting is
 * still locked, with the intimacy level it needs and, when asked, a way to the gift panel.
 * TYPE_2/TYPE_3: the invitation has just been unlocked. TYPE_4: the user may invite now; the
 * intimacy page tells how dates work.
 */
public class InviteDialogFragment extends BaseDialogFragment {

    /**
     * newInstance stores the constant's name() in the arguments, and initView turns it back with
     * valueOf, so renaming a constant changes that stored value.
     */
    public enum InviteDialogType {TYPE_0, TYPE_1, TYPE_2, TYPE_3, TYPE_4}

    private InviteDialogType type;
    private String level;
    private String unlockLevel;
    private boolean showGiftPanel;
    private TextView titleView, contentView, positiveView, negativeView;

    public static InviteDialogFragment newInstance(InviteDialogType type, String level, String unlockLevel, String remoteUid, boolean showGiftPanel) {
        InviteDialogFragment fragment = new InviteDialogFragment();
        Bundle args = new Bundle();
        args.putString("type", type.name());
        args.putString("level", level);
        args.putString("unlockLevel", unlockLevel);
        args.putString("remoteUid", remoteUid);
        args.putBoolean("showGiftPanel", showGiftPanel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * TYPE_0 and TYPE_1 are the locked notices; every other type gets the unlocked text and the
     * intimacy-page action.
     */
    private boolean isLocked() {
        return type == InviteDialogType.TYPE_0 || type == InviteDialogType.TYPE_1;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_chat_function_dialog, null);
    }

    @Override
    public void initView(View v) {
        Bundle args = getArguments();
        // valueOf throws if the arguments or the type are missing, so this dialog has to be
        // created through newInstance.
        type = InviteDialogType.valueOf(args.getString("type"));
        level = args.getString("level");
        unlockLevel = args.getString("unlockLevel");
        showGiftPanel = args.getBoolean("showGiftPanel");
        titleView = v.findViewById(R.id.tv_func_title);
        contentView = v.findViewById(R.id.tv_func_content);
        positiveView = v.findViewById(R.id.tv_func_positive);
        negativeView = v.findViewById(R.id.tv_func_negative);
    }

    @Override
    public void initListener() {
        negativeView.setOnClickListener(v -> dismiss());
        // The action runs only when the host activity is a ChatActivity; the dialog closes in
        // every case.
        positiveView.setOnClickListener(v -> {
            if (getActivity() instanceof ChatActivity) {
                if (isLocked()) {
                    ((ChatActivity) getActivity()).showGiftPanel();
                } else {
                    ((ChatActivity) getActivity()).openIntimacyPage();
                }
            }
            dismiss();
        });
    }

    @Override
    public void initData() {
        // For example, unlockLevel "3" and level "1" give "亲密等级达到3后解锁邀请约会\n当前等级:1". The button
        // that leads to gifts is hidden unless showGiftPanel was set.
        if (isLocked()) {
            titleView.setText("邀请约会未解锁");
            contentView.setText(String.format("亲密等级达到%s后解锁邀请约会\n当前等级:%s", unlockLevel, level));
            positiveView.setText("送礼物升亲密");
            positiveView.setVisibility(showGiftPanel ? View.VISIBLE : View.GONE);
        } else {
            // TYPE_4 gets the plain title, while TYPE_2 and TYPE_3 say the invitation has been
            // unlocked.
            titleView.setText(type == InviteDialogType.TYPE_4 ? "邀请约会" : "邀请约会已解锁");
            contentView.setText(String.format("亲密等级已达%s，可以邀请对方约会了", level));
            positiveView.setText("了解约会");
        }
    }
}
