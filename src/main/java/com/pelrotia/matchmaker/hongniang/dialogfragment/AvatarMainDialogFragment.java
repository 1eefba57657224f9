/*
 * Shows a dialog that invites the user to open the avatar screen. initViews finds the close and
 * action buttons and installs a key listener. bindListeners then makes this fragment their click
 * handler. onClick either just dismisses, or for the action button opens UserAvatarActivity, logs
 * an event, stores is_show_hi_dialog as true and dismisses.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.view.LayoutInflater;
import android.view.View;

import com.talvetra.baseroom.utils.preference.PreferenceUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.activity.UserAvatarActivity;
import com.pelrotia.matchmaker.util.ClickUtils;
import com.pelrotia.matchmaker.util.EventLogger;

public class AvatarMainDialogFragment extends BaseDialogFragment implements View.OnClickListener {

    private View closeButton;
    private View avatarButton;

    public static AvatarMainDialogFragment newInstance() {
        return new AvatarMainDialogFragment();
    }

    @Override
    public View inflateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.layout_avatar_dialog, null);
    }

    @Override
    public void initViews(View v) {
        closeButton = v.findViewById(R.id.bt_close);
        avatarButton = v.findViewById(R.id.interactButton);

        // Clicks on the content area reach onClick but match neither button, so they are absorbed
        // with no effect.
        v.findViewById(R.id.layout_content).setOnClickListener(this);
        getDialog().setOnKeyListener(new KeyDismissListener(this));
    }

    @Override
    public void bindListeners() {
        // Relies on initViews having assigned both buttons first; before that these fields are
        // null.
        closeButton.setOnClickListener(this);
        avatarButton.setOnClickListener(this);
    }

    @Override
    public void releaseViews() {}

    @Override
    public void onClick(View v) {
        if (v == closeButton) {
            dismiss();
        } else if (v == avatarButton) {
            // Throttles repeated taps so a fast double tap cannot open the avatar screen twice.
            if (ClickUtils.isFastDoubleClick()) {
                return;
            }

            UserAvatarActivity.start(getActivity());
            EventLogger.logEvent("wszl005", "from_newtc");
            PreferenceUtil.putBoolean(getContext(), "is_show_hi_dialog", true);
            dismiss();
        }
    }
}
