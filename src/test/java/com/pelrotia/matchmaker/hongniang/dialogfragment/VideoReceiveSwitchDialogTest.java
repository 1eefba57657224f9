package com.pelrotia.matchmaker.hongniang.dialogfragment;

import static com.pelrotia.matchmaker.TestSupport.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.hongniang.activity.MainTabActivity;
import com.pelrotia.matchmaker.net.ApiHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

/**
 * The main tabs load the version config: a woman's 视频接听 on 首页 opens the switch dialog with the
 * config's rewards on a card, and the update named by an answer that offers none, downloaded before, is deleted.
 */
@RunWith(RobolectricTestRunner.class)
public class VideoReceiveSwitchDialogTest {

    @Test
    public void aWomansVideoReceiveShowsTheConfigsRewardsAndHerSwitch() throws Exception {
        TestSupport.server();
        TestSupport.signIn("13900049401");
        TestSupport.call(ApiHelper.getApiService().updateProfile(new HashMap<>(Map.of("action", "updateUserProfile", "sex", "2"))));
        // the release that the server names as the latest was downloaded and installed before
        String apk = TestSupport.call(ApiHelper.getApiService().getUpdataVersion(true))
                .getAsJsonObject("upgrade").getAsJsonObject("update_tip").get("download_url").getAsString();
        Context app = RuntimeEnvironment.getApplication();
        File downloaded = new File(app.getExternalFilesDir(null), "matchmaker.apk");
        Files.write(downloaded.toPath(), new byte[]{1});
        DownloadManager downloads = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(apk)).setDestinationUri(Uri.fromFile(downloaded));
        downloads.enqueue(request);
        shadowOf(request).setStatus(DownloadManager.STATUS_SUCCESSFUL);

        MainTabActivity tabs = TestSupport.signInByApp("13900049401");
        await(() -> !downloaded.exists());
        Thread.sleep(600);
        // its four characters, each a square as wide as the text is high, lie on one line of its box
        TextView videoReceive = tabs.findViewById(R.id.iv_video_receive);
        assertTrue(videoReceive.getTextSize() * 4 <= videoReceive.getWidth() - videoReceive.getTotalPaddingLeft() - videoReceive.getTotalPaddingRight());
        TestSupport.tapWord(tabs.getWindow().getDecorView(), "视频接听");
        VideoReceiveSwitchDialog[] shown = {null};
        await(() -> (shown[0] = (VideoReceiveSwitchDialog) tabs.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof VideoReceiveSwitchDialog && f.getView() != null).findFirst().orElse(null)) != null);
        android.view.View dialog = shown[0].requireView();
        assertEquals("+1元", ((TextView) dialog.findViewById(R.id.tv_time_reward)).getText().toString());
        assertEquals("今日接听缘分来电3次", ((TextView) dialog.findViewById(R.id.tv_time_text)).getText().toString());
        assertEquals("+2元", ((TextView) dialog.findViewById(R.id.tv_time_reward_today)).getText().toString());
        assertEquals("今日通话满10分钟", ((TextView) dialog.findViewById(R.id.tv_time_text_today)).getText().toString());
        CompoundButton receive = dialog.findViewById(R.id.switch_video);
        await(receive::isChecked);
        // on a card that hides the home tab under it, closed by the word its close shows
        android.view.View card = dialog.findViewById(R.id.tv_time_text);
        while (card != dialog && (card.getBackground() == null || card.getBackground().getOpacity() != PixelFormat.OPAQUE)) {
            card = (android.view.View) card.getParent();
        }
        assertTrue(card.getBackground() != null && card.getBackground().getOpacity() == PixelFormat.OPAQUE);
        TestSupport.tapWord(dialog, "关闭");
        assertFalse(shown[0].isAdded());
        assertTrue(tabs.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof VideoReceiveSwitchDialog));
    }
}
