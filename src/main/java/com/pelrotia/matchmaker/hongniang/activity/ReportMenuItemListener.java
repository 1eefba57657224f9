/*
 * Reacts to the choice in the report menu. Only position 0 with a loaded profile builds the report
 * dialog, from the user's id, avatar and name with an empty last argument, and shows it on the
 * activity's fragment manager.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.pelrotia.matchmaker.hongniang.dialogfragment.JubaoDialogFragment;
import com.talvetra.momo.android.view.dialog.OnItemSelectListener;

/** The profile's report menu ("举报", "取消"): the first item opens the report form for this user. */
class ReportMenuItemListener implements OnItemSelectListener {
    private final PersonProfiler2Activity activity;

    ReportMenuItemListener(PersonProfiler2Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(int position) {
        if (position != 0 || activity.userProfile == null) {
            return;
        }
        JubaoDialogFragment dialog = JubaoDialogFragment.Factory.newProfilerReport(activity.userId,
                activity.userProfile.avatarUrl, activity.userProfile.userName, "");
        // A null dialog from the factory shows nothing.
        if (dialog != null) {
            dialog.show(activity.getSupportFragmentManager());
        }
    }
}
