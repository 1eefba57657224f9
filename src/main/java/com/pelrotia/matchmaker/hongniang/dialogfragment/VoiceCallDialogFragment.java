/*
 * Builds the voice-call notice from four values that newInstance packs into a Bundle: the type as
 * its enum name, the two levels as strings, and the gift-panel flag. initView reads them back and
 * finds the four text views. initListener and initData both use those fields, so they depend on
 * initView having run first. The positive button acts on the host only when the host is a
 * ChatActivity, and it dismisses the dialog in every case.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;

/**
 * The chat's voice-call notice. TYPE_0/TYPE_1 (the user is a man / a woman): the call is still
 * locked, with the intimacy level it needs and, when asked, a way to the gift panel to raise it.
 * TYPE_2..TYPE_4: the call has just been unlocked; the user may call now.
 */
public class VoiceCallDialogFragment extends BaseDialogFragment {

    public enum VoiceCallDialogType {TYPE_0, TYPE_1, TYPE_2, TYPE_3, TYPE_4}

    private VoiceCallDialogType type;
    private String level;
    private String unlockLevel;
    private boolean showGiftPanel;
    private TextView titleView, contentView, positiveView, negativeView;

    public static VoiceCallDialogFragment newInstance(VoiceCallDialogType type, String level, String unlockLevel, boolean showGiftPanel) {
        VoiceCallDialogFragment fragment = new VoiceCallDialogFragment();
        Bundle args = new Bundle();
        args.putString("type", type.name());
        args.putString("level", level);
        args.putString("unlockLevel", unlockLevel);
        args.putBoolean("showGiftPanel", showGiftPanel);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Only TYPE_0 and TYPE_1 count as locked, so every other type, including any enum value added
     * later, takes the unlocked texts and starts a call.
     */
    private boolean isLocked() {
        return type == VoiceCallDialogType.TYPE_0 || type == VoiceCallDialogType.TYPE_1;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_chat_function_dialog, null);
    }

    @Override
    public void initView(View v) {
        Bundle args = getArguments();
        // This relies on the Bundle from newInstance. A null Bundle or a missing type name throws
        // here, and a name outside the enum makes valueOf throw IllegalArgumentException.
        type = VoiceCallDialogType.valueOf(args.getString("type"));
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
        // When locked, the button opens the chat's gift panel so the intimacy level can be raised.
        // Otherwise it starts the call. With any other host the button only closes the dialog.
        positiveView.setOnClickListener(v -> {
            if (getActivity() instanceof ChatActivity) {
                if (isLocked()) {
                    ((ChatActivity) getActivity()).showGiftPanel();
                } else {
                    ((ChatActivity) getActivity()).startVoiceCall();
                }
            }
            dismiss();
        });
    }

    @Override
    public void initData() {
        if (isLocked()) {
            titleView.setText("语音通话未解锁");
            // The unlock level comes first and the current level second. For example, unlockLevel
            // "3" with level "1" tells the user that level 3 unlocks the call and that they are at
            // level 1.
            contentView.setText(String.format("亲密等级达到%s后解锁语音通话\n当前等级:%s", unlockLevel, level));
            positiveView.setText("送礼物升亲密");
            // When the gift panel is not offered, the positive button is hidden, leaving only the
            // negative button with the text it has in the layout.
            positiveView.setVisibility(showGiftPanel ? View.VISIBLE : View.GONE);
        } else {
            titleView.setText("语音通话已解锁");
            contentView.setText(String.format("亲密等级已达%s，可以和对方语音通话了", level));
            positiveView.setText("立即通话");
            negativeView.setText("稍后再说");
        }
    }
}
