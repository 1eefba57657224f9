/*
 * Follows the feed publishing path from the own profile through the source picker, the storage
 * permission request, the album and the publish screen. Each step is handed to the next by faking
 * activity results with receiveResult. Two JPEG temp files take the place of the album's picks, so
 * the album screen never runs. The publish screen is built from the intent the profile started,
 * and its result goes back to the profile, which gives the same round trip a device would. The
 * last check reads the user's feed list from the server.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.DynamicDataBean;
import com.pelrotia.matchmaker.hongniang.view.dialog.MBottomAlertListDialog;
import com.pelrotia.matchmaker.net.request.ApiService;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.talvetra.basechat.album.AlbumActivity;
import com.talvetra.basechat.album.Photo;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** From the own profile's publish button, the user picks two pictures from the album (asked for storage first) and publishes them as a feed. */
@RunWith(RobolectricTestRunner.class)
public class ProfileFeedPublishTest {

    @Test
    public void aFeedWithTwoAlbumPicturesIsPublished() throws Exception {
        ApiService api = TestSupport.server();
        String me = TestSupport.appSignIn("13900002810");
        Application app = RuntimeEnvironment.getApplication();
        PersonProfiler2Activity profile = Robolectric.buildActivity(PersonProfiler2Activity.class,
                new Intent(app, PersonProfiler2Activity.class).putExtra("userId", me)).setup().get();
        // The profile loads asynchronously, and a non-null userProfile shows that the server's
        // answer has arrived.
        TestSupport.await(() -> profile.userProfile != null);
        // The publish button is awaited as visible once tab 1 is current.
        profile.setCurrentTab(1);
        TestSupport.await(() -> profile.findViewById(R.id.person_push_feed).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.person_push_feed).performClick();

        // the server allows the feed: the camera or the album is offered; the album asks for storage first
        TestSupport.await(() -> ShadowDialog.getLatestDialog() instanceof MBottomAlertListDialog && ShadowDialog.getLatestDialog().isShowing());
        ListView sources = ShadowDialog.getLatestDialog().findViewById(R.id.listview);
        // Item 1 is checked by its label before the click, so a reordered picker fails here
        // instead of later.
        assertEquals("从相册选取", sources.getAdapter().getItem(1).toString());
        // performItemClick takes a view, a position and an id: here a null view, with position and
        // id both 1.
        sources.performItemClick(null, 1, 1);
        // Choosing the album asks for storage with request code 1001. The grant is then set on the
        // app and the callback is invoked by hand, because Robolectric does not answer permission
        // requests by itself.
        assertEquals(1001, shadowOf(profile).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        profile.onRequestPermissionsResult(1001, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});

        // Each getNextStartedActivityForResult call takes one recorded start; this one must be the
        // album.
        ShadowActivity.IntentForResult album = shadowOf(profile).getNextStartedActivityForResult();
        assertEquals(AlbumActivity.class.getName(), album.intent.getComponent().getClassName());
        ArrayList<Photo> picked = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            File jpg = File.createTempFile("album", ".jpg");
            try (FileOutputStream out = new FileOutputStream(jpg)) {
                // A 40 by 30 bitmap compressed as JPEG at quality 90 gives a real image file, so
                // any code that decodes the picks gets valid data.
                Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            Photo photo = new Photo();
            photo.path = jpg.getAbsolutePath();
            picked.add(photo);
        }
        // The picks travel under the selectedPhotos extra as Photo objects that carry only a file
        // path.
        shadowOf(profile).receiveResult(album.intent, Activity.RESULT_OK, new Intent().putParcelableArrayListExtra("selectedPhotos", picked));

        ShadowActivity.IntentForResult send = shadowOf(profile).getNextStartedActivityForResult();
        // The publish screen gets the profile's own intent, so it receives whatever the profile
        // put into it, the picks included.
        SendDynamicActivity screen = Robolectric.buildActivity(SendDynamicActivity.class, send.intent).setup().get();
        ((EditText) screen.findViewById(R.id.et_send_dynamic_content)).setText("两张照片");
        screen.findViewById(R.id.tv_send_dynamic_publish).performClick();
        TestSupport.await(screen::isFinishing);
        // The result code and intent that the publish screen set are passed back to the profile to
        // close the round trip.
        shadowOf(profile).receiveResult(send.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());

        // handleResult unwraps the response into a DynamicDataBean, and blockingFirst waits for
        // it.
        DynamicDataBean listed = api.getFeedList("getFeedList", 3, me, 0, 20)
                .compose(ResponseTransformer.<DynamicDataBean>handleResult()).blockingFirst();
        // The text and both picture URLs are read back from the first listed feed.
        assertEquals("两张照片", listed.infos.get(0).text);
        assertEquals(2, listed.infos.get(0).picsUrl.size());
    }
}
