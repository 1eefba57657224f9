package com.pelrotia.matchmaker.downloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.liulishuo.filedownloader.services.FileDownloadService;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.router.GotoUtils;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import standin.server.ApiStandIn;

/** goto://Goto_ttq shows the download dialog, which downloads the package from the server with its progress and goes on to install it. */
@RunWith(RobolectricTestRunner.class)
public class ApkDownLoadDialogTest {

    @Test
    public void theDialogShowsTheDownloadsProgressThenInstalls() throws Exception {
        TestSupport.server();
        MainTabActivity tabs = TestSupport.signInByApp("13900002808");
        // Android runs the download service that the library binds to, and has room for the file; under Robolectric the test says so
        Application app = RuntimeEnvironment.getApplication();
        ShadowStatFs.registerStats(app.getExternalFilesDir(null), 10000, 10000, 10000);
        Class<FileDownloadService.SeparateProcessService> service = FileDownloadService.SeparateProcessService.class;
        // setComponentNameAndServiceForBindService makes a bind to this component return the
        // binder of a service that Robolectric built and created in the same process, so the
        // library's calls reach it directly.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, service),
                Robolectric.buildService(service).create().get().onBind(new Intent(app, service)));

        String base = ApiStandIn.start().url();
        // Each query value is URL-encoded, because the URLs contain ':' and '/'.
        GotoUtils.openUri(tabs, "goto://Goto_ttq?url=" + URLEncoder.encode(base + "files/ttq.apk", "UTF-8") + "&icon="
                + URLEncoder.encode(base + "files/ttq.png", "UTF-8") + "&name=" + URLEncoder.encode(base + "files/ttq_name.png", "UTF-8") + "&source=home");
        // The dialog is added under the tag "2", and its visible progress bar and stop label show
        // that the download has begun.
        TestSupport.await(() -> tabs.getSupportFragmentManager().findFragmentByTag("2") instanceof ApkDownLoadDialog);
        ApkDownLoadDialog dialog = (ApkDownLoadDialog) tabs.getSupportFragmentManager().findFragmentByTag("2");
        assertEquals(View.VISIBLE, ApkDownLoadDialog.Companion.getDownloadProgress(dialog).getVisibility());
        assertEquals("停止下载", ((TextView) dialog.getView().findViewById(R.id.tv_stop)).getText().toString());

        // the library hands its callbacks to the main thread 10 ms later: the clock moves on, one task at a time, so each percent shown is seen
        Looper main = Looper.getMainLooper();
        TextView percent = ApkDownLoadDialog.Companion.getProgressText(dialog);
        List<String> shown = new ArrayList<>();
        Intent[] install = new Intent[1];
        TestSupport.await(() -> {
            long until = SystemClock.uptimeMillis() + 20;
            // Runs every main-looper task due within the next 20 ms, one at a time, and records
            // the percent text after each; a next time of 0 or less ends the loop. The 20 ms
            // window covers the 10 ms callback delay. The install intent is kept once it has been
            // seen, because getNextStartedActivity removes each intent it returns.
            for (long next; (next = shadowOf(main).getNextScheduledTaskTime().toMillis()) > 0 && next <= until; shown.add(percent.getText().toString())) {
                shadowOf(main).runOneTask();
            }
            install[0] = install[0] != null ? install[0] : shadowOf(app).getNextStartedActivity();
            return install[0] != null && Intent.ACTION_VIEW.equals(install[0].getAction());
        });
        // At least one value from 1% to 99% must appear, so progress was shown along the way and
        // not only at the end.
        assertTrue(shown.toString(), shown.stream().anyMatch(text -> text.matches("[1-9][0-9]?%")));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(100, ApkDownLoadDialog.Companion.getDownloadProgress(dialog).getProgress());
        assertEquals("100%", ApkDownLoadDialog.Companion.getProgressText(dialog).getText().toString());
        File apk = new File(app.getExternalFilesDir(android.os.Environment.DIRECTORY_DOWNLOADS), "ttq.apk");
        // The file in the external Downloads directory holds 256 KiB, and the install intent's
        // data points at it.
        assertEquals(256 * 1024, apk.length());
        assertTrue(install[0].getData().toString().endsWith("/ttq.apk"));
    }
}
