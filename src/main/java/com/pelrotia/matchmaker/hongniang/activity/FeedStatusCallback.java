/*
 * Handles the outcome of an authorization check started from PersonProfiler2Activity. Every
 * outcome first hides the loading indicator, so the caller is expected to have shown it before the
 * check began. On success it shows a bottom list dialog with three items: take photo, pick from
 * album and cancel. The dialog's click handler maps the chosen index to a permission check, then
 * opens either the activity's avatar camera or the album screen. The other two outcomes only hide
 * the loading indicator.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.talvetra.basechat.album.AlbumActivity;
import com.talvetra.momo.android.view.dialog.OnItemClickListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.utils.NeedAuthTools;
import com.pelrotia.matchmaker.hongniang.view.dialog.MBottomAlertListDialog;
import com.pelrotia.matchmaker.view.ProgressUtils;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.jetbrains.annotations.NotNull;

/**
 * Holds only the activity it reports to. Each callback reads it, and the dialog's click handler
 * reaches it through the outer instance.
 */
public class FeedStatusCallback implements NeedAuthTools.AuthCallback {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;

    final PersonProfiler2Activity activity;

    FeedStatusCallback(PersonProfiler2Activity activity) {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        $jacocoInit[0] = true;
    }

    @Override
    public void onSuccess() {
        // When the Robust patch proxy reports a supported patch, the whole body is skipped,
        // including hiding the loading indicator and showing the dialog.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8456, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        ProgressUtils.hideLoading();
        $jacocoInit[1] = true;
        // The order of the item array sets the indices handled below: 0 is the camera, 1 is the
        // album and 2 is cancel.
        MBottomAlertListDialog contextMenu = new MBottomAlertListDialog(this.activity, new String[]{"拍照", "从相册选取", "取消"});
        $jacocoInit[2] = true;
        contextMenu.setTitle("");
        $jacocoInit[3] = true;
        this.activity.showDialog(contextMenu);
        $jacocoInit[4] = true;
        contextMenu.setItemClickListener(new OnItemClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onItemClick(int index) {
                if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 8460,
                        new Class[]{int.class}, void.class).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // Index 0 asks for camera and both storage permissions under request code 1000.
                // The camera opens only when checkPermissions returns true; otherwise nothing
                // further happens in this handler.
                if (index == 0) {
                    // 拍照
                    $jacocoInit[1] = true;
                    if (FeedStatusCallback.this.activity.checkPermissions(1000, "android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        $jacocoInit[3] = true;
                        FeedStatusCallback.this.activity.openAvatarCamera();
                        $jacocoInit[4] = true;
                    } else {
                        $jacocoInit[2] = true;
                    }
                } else if (index != 1) {
                    $jacocoInit[5] = true;
                } else {
                    // 从相册选取
                    $jacocoInit[6] = true;
                    // Album picking needs only the write-storage permission, under its own request
                    // code 1001. The album screen is started with a null second argument.
                    if (FeedStatusCallback.this.activity.checkPermissions(1001, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                        $jacocoInit[8] = true;
                        AlbumActivity.Companion.start(FeedStatusCallback.this.activity, null);
                        $jacocoInit[9] = true;
                    } else {
                        $jacocoInit[7] = true;
                    }
                }
                $jacocoInit[10] = true;
            }

            // Fetches this handler's coverage probe array once and caches it in $jacocoData. A
            // supported patch can supply the array instead.
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8461,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-5024184440017652987L,
                            "com/pelrotia/matchmaker/hongniang/activity/PersonProfilerActivity$20$1", 11);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[5] = true;
    }

    @Override
    public void onNeedAuth() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8457, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Needing authorization ends here: loading is hidden and no dialog appears.
        ProgressUtils.hideLoading();
        $jacocoInit[6] = true;
    }

    @Override
    public void onError(@NotNull Throwable error) {
        if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 8458, new Class[]{Throwable.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The error is not inspected or reported. Only the loading indicator is cleared.
        ProgressUtils.hideLoading();
        $jacocoInit[7] = true;
    }

    /**
     * Same lazy probe cache for the outer class, sized for eight probes.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8459, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2247652451351205658L,
                    "com/pelrotia/matchmaker/hongniang/activity/PersonProfilerActivity$20", 8);
            $jacocoData = probes;
        }
        return probes;
    }
}
