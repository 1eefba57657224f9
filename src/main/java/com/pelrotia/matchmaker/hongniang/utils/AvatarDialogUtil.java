/*
 * Decides whether the current user should be prompted to upload an avatar and, if so, shows the
 * upload dialog on the given activity. The user comes from the HiGameKit singleton. The dialog is
 * skipped when there is no user, no profile or a non-empty noPassAvatarUrl, and also when the
 * activity cannot host a fragment. The caller gets the shown fragment back, and null means nothing
 * was shown.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.annotation.SuppressLint;

import com.talvetra.framework.base.BaseActivity;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.User;
import com.pelrotia.matchmaker.bean.UserProfile;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.dialogfragment.UpAvatarDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.DismissListener;
import com.pelrotia.matchmaker.util.StringUtils;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class AvatarDialogUtil {
    public static final String AVATAR_DIALOG_KEY = "dialog_avatar_key";
    private static transient boolean[] coverageProbes;
    // Robust hot-patch hook
    public static ChangeQuickRedirect changeQuickRedirect;

    @SuppressLint("CheckResult")
    public static UpAvatarDialogFragment showAvatarDialog(BaseActivity activity, DismissListener listener) {
        // Gender code handed to the dialog; it stays 0 when the profile value can't be parsed.
        int sex = 0;
        // When a Robust patch handles this method, the patch's result is returned and none of the
        // checks below run.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{activity, listener}, null, changeQuickRedirect, true, 24018,
                new Class[]{BaseActivity.class, DismissListener.class}, UpAvatarDialogFragment.class);
        if (proxy.isSupported) {
            return (UpAvatarDialogFragment) proxy.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        User user = HiGameKit.getInstance().getUser();
        $jacocoInit[1] = true;
        if (user == null) {
            $jacocoInit[2] = true;
        } else {
            UserProfile userProfile = user.userProfile;
            if (userProfile == null) {
                $jacocoInit[3] = true;
            } else if (!StringUtils.isEmpty(userProfile.noPassAvatarUrl)) {
                // an avatar is already waiting for review
                $jacocoInit[4] = true;
            } else {
                try {
                    $jacocoInit[5] = true;
                    // A null, empty or non-numeric value such as "abc" throws a
                    // NumberFormatException. The catch swallows it, so sex stays 0 and the dialog
                    // is still shown.
                    sex = Integer.parseInt(user.userProfile.sex);
                    $jacocoInit[6] = true;
                } catch (Exception e) {
                    $jacocoInit[7] = true;
                }
                $jacocoInit[8] = true;
                // A null, finishing or destroyed activity can't safely commit a fragment
                // transaction, so all three fall through to the null return.
                if (activity == null) {
                    $jacocoInit[9] = true;
                } else if (activity.isFinishing()) {
                    $jacocoInit[10] = true;
                } else if (activity.isDestroyed()) {
                    $jacocoInit[11] = true;
                } else {
                    $jacocoInit[12] = true;
                    UpAvatarDialogFragment fragment = UpAvatarDialogFragment.newInstance(activity, sex);
                    $jacocoInit[13] = true;
                    // The listener is attached before show(), so it is in place for the whole time
                    // the dialog is visible.
                    fragment.setOnDismissCallBack(listener);
                    $jacocoInit[14] = true;
                    fragment.show(activity.getSupportFragmentManager());
                    $jacocoInit[15] = true;
                    return fragment;
                }
            }
        }
        // Reached on every skip path: no user, no profile, a non-empty noPassAvatarUrl, or an
        // unusable activity.
        $jacocoInit[16] = true;
        return null;
    }

    /**
     * Lazily fetches this class's JaCoCo probe array once and caches it in coverageProbes. Later
     * calls return the cached array unless a patch supplies one.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24019, new Class[0],
                boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] $jacocoData = coverageProbes;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(-5665649911277498434L, "com/pelrotia/matchmaker/hongniang/utils/AvatarDialogUtil", 17);
        coverageProbes = probes;
        return probes;
    }

    public AvatarDialogUtil() {
        $jacocoInit()[0] = true;
    }
}
