/*
 * Deletes downloaded upgrade package files named by an UpDataVersionResponse, as a Runnable
 * holding the activity and response given at construction. run first resolves the normal download
 * URL, then the high download URL, to local paths through DownloadUtil.getDownloadedFile, and
 * removes each file that exists with FileUtil.deleteFile. Each step is skipped when update_tip is
 * null, a URL resolves to an empty path or the file is already absent. A Robust patch can replace
 * run or the probe lookup wholesale.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import com.talvetra.mmutil.FileUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.AppKit;
import com.pelrotia.matchmaker.bean.UpDataVersionResponse;
import com.pelrotia.matchmaker.util.DownloadUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.File;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class UpdateFileCleanupTask implements Runnable
{

    public static ChangeQuickRedirect changeQuickRedirect;
    final MainTabActivity activity;
    final UpDataVersionResponse response;
    private static transient boolean[] $jacocoData;

    @Override
    public void run()
    {
        File file;
        File highFile;
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7960, new Class[0], Void.TYPE).isSupported)
        {
            boolean[] $jacocoInit = $jacocoInit();
            // response and response.upgrade must be non-null or this throws NullPointerException;
            // only update_tip is checked, and a null tip leaves path null so the first deletion is
            // skipped.
            String path = response.upgrade.update_tip == null ? null : DownloadUtil.getDownloadedFile(AppKit.getContext(), response.upgrade.update_tip.download_url);
            $jacocoInit[1] = true;
            // isNotEmpty rejects both null and empty paths, so new File never receives null.
            if (!StringUtils.isNotEmpty(path))
            {
                $jacocoInit[2] = true;
            } else
            {
                $jacocoInit[3] = true;
                file = new File(path);
                $jacocoInit[4] = true;
                if (!file.exists())
                {
                    $jacocoInit[6] = true;
                } else
                {
                    $jacocoInit[7] = true;
                    FileUtil.deleteFile(file);
                    $jacocoInit[8] = true;
                }
            }
            // The high URL is handled independently of the first, so a missing normal file does
            // not stop this cleanup; unlike the first branch, an empty download_url_high is
            // rejected before it is resolved to a path.
            if (response.upgrade.update_tip == null)
            {
                $jacocoInit[9] = true;
            } else
            if (!StringUtils.isNotEmpty(response.upgrade.update_tip.download_url_high))
            {
                $jacocoInit[10] = true;
            } else
            {
                $jacocoInit[11] = true;
                String highPath = DownloadUtil.getDownloadedFile(AppKit.getContext(), response.upgrade.update_tip.download_url_high);
                $jacocoInit[12] = true;
                if (!StringUtils.isNotEmpty(highPath))
                {
                    $jacocoInit[13] = true;
                } else
                {
                    $jacocoInit[14] = true;
                    highFile = new File(highPath);
                    $jacocoInit[15] = true;
                    if (!highFile.exists())
                    {
                        $jacocoInit[17] = true;
                    } else
                    {
                        $jacocoInit[18] = true;
                        FileUtil.deleteFile(highFile);
                        $jacocoInit[19] = true;
                    }
                }
            }
            // Reached on every unpatched run, whichever branches were taken.
            $jacocoInit[20] = true;
        }
    }

    UpdateFileCleanupTask(MainTabActivity activity, UpDataVersionResponse response)
    {
        boolean[] $jacocoInit = $jacocoInit();
        this.activity = activity;
        this.response = response;
        $jacocoInit[0] = true;
    }

    // Lazily fetches the coverage probe array, unless a hotfix patch supplies it.
    private static boolean[] $jacocoInit()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 7961, new Class[0], boolean[].class);
        if (result.isSupported)
        {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null)
        {
            // The 21 probes cover indices 0 through 20, used by the constructor and run.
            probes = Offline.getProbes(-4371195642673119572L, "com/pelrotia/matchmaker/hongniang/activity/MainTabActivity$5", 21);
            $jacocoData = probes;
        }
        return probes;
    }
}
