/*
 * Shows one of three texts according to the notice type: locked (level needed, no action button),
 * apply (sends the exchange request through ChatActivity) or set-up (opens the WeChat setting
 * page). The type and levels travel in the fragment's arguments. initView restores them and finds
 * the views, and initData and initListener then branch on isLocked and canApply.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.router.GotoUtils;

/**
 * The chat's WeChat-exchange notice. TYPE_0..TYPE_3: the exchange is still locked (the user is a
 * man or a woman, with or without a WeChat id of their own). TYPE_4, TYPE_5, TYPE_7, TYPE_8: it is
 * unlocked but the user has no WeChat id yet, so they are sent to set one. TYPE_6, TYPE_9: it is
 * unlocked and the user may ask the other side to exchange.
 */
public class ChangeWXDialogFragment extends BaseDialogFragment {

    /**
     * isLocked compares ordinals, so TYPE_0..TYPE_3 must stay the first four constants; reordering
     * them changes which notices count as locked.
     */
    public enum ChangeWXDialoType {TYPE_0, TYPE_1, TYPE_2, TYPE_3, TYPE_4, TYPE_5, TYPE_6, TYPE_7, TYPE_8, TYPE_9}

    private ChangeWXDialoType type;
    private String level;
    private String unlockLevel;
    private TextView titleView, contentView, positiveView, negativeView;

    /**
     * type is stored by its name and read back with valueOf in initView, so it must not be null.
     */
    public static ChangeWXDialogFragment newInstance(ChangeWXDialoType type, String level, String unlockLevel, String avatar, boolean isClick) {
        ChangeWXDialogFragment fragment = new ChangeWXDialogFragment();
        Bundle args = new Bundle();
        args.putString("type", type.name());
        args.putString("level", level);
        args.putString("unlockLevel", unlockLevel);
        args.putString("avatar", avatar);
        args.putBoolean("isClick", isClick);
        fragment.setArguments(args);
        return fragment;
    }

    private boolean isLocked() {
        return type.ordinal() <= ChangeWXDialoType.TYPE_3.ordinal();
    }

    private boolean canApply() {
        return type == ChangeWXDialoType.TYPE_6 || type == ChangeWXDialoType.TYPE_9;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_chat_function_dialog, null);
    }

    @Override
    public void initView(View v) {
        Bundle args = getArguments();
        type = ChangeWXDialoType.valueOf(args.getString("type"));
        level = args.getString("level");
        unlockLevel = args.getString("unlockLevel");
        titleView = v.findViewById(R.id.tv_func_title);
        contentView = v.findViewById(R.id.tv_func_content);
        positiveView = v.findViewById(R.id.tv_func_positive);
        negativeView = v.findViewById(R.id.tv_func_negative);
    }

    @Override
    public void initListener() {
        negativeView.setOnClickListener(v -> dismiss());
        positiveView.setOnClickListener(v -> {
            // A TYPE_6 or TYPE_9 notice outside ChatActivity falls through to the next branch,
            // because it is not locked, and opens the setting page instead. A locked type only
            // dismisses, though initData hides its button.
            if (canApply() && getActivity() instanceof ChatActivity) {
                ((ChatActivity) getActivity()).applyChangeWx();
            } else if (!isLocked()) {
                GotoUtils.openUri(getActivity(), "goto://Set_Wechat_Protocol");
            }
            dismiss();
        });
    }

    @Override
    public void initData() {
        // Uses the views and type that initView sets, so initView must have run first.
        if (isLocked()) {
            titleView.setText("交换微信未解锁");
            // For example, unlockLevel "3" and level "1" put 3 in the first slot and 1 after the
            // line break.
            contentView.setText(String.format("亲密等级达到%s后解锁交换微信\n当前等级:%s", unlockLevel, level));
            positiveView.setVisibility(View.GONE);
        } else if (canApply()) {
            titleView.setText("交换微信");
            contentView.setText("向对方发送交换微信请求，对方同意后可查看对方微信号");
            positiveView.setText("发送请求");
            negativeView.setText("取消");
        } else {
            titleView.setText("未设置微信号");
            contentView.setText("设置本人微信号后才能和对方交换微信");
            positiveView.setText("去设置");
            negativeView.setText("取消");
        }
    }
}
