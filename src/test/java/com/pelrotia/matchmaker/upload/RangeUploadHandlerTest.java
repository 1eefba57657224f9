/*
 * Signs a user in through TestSupport, writes a zero-filled video to the cache directory and
 * passes it to RangeUploadHandler.startUpload. The callback records the outcome into one-element
 * arrays. The test waits until success or failure and expects success with a non-empty guid, which
 * onSuccess delivers as its url argument.
 */
package com.pelrotia.matchmaker.upload;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;

/** A video sent to the server in slices: a finished upload gives the video's guid. */
@RunWith(RobolectricTestRunner.class)
public class RangeUploadHandlerTest {

    /**
     * Clears the saved user after each test, so a sign-in never carries into the next one.
     */
    @After
    public void signOut() {
        HiGameKit.getInstance().setUser(null);
    }

    @Test
    public void aVideoOfTwoWholeSlicesGivesItsGuid() throws Exception {
        TestSupport.server();
        // signIn gives a login response as JSON; saving it as LoginBean gives the upload a
        // signed-in user.
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13900061101"), LoginBean.class));
        File video = new File(RuntimeEnvironment.getApplication().getCacheDir(), "two_slices.mp4");
        try (FileOutputStream out = new FileOutputStream(video)) {
            // 2 × 1024 × 1000 = 2,048,000 bytes, meant to cut into two full slices of 1,024,000
            // with no short last slice.
            out.write(new byte[2 * 1024 * 1000]);
        }

        // One-element arrays let the anonymous callback write results that the test reads
        // afterwards.
        String[] guid = new String[1];
        boolean[] succeeded = new boolean[1];
        boolean[] failed = new boolean[1];
        RangeUploadHandler.startUpload("", video.getAbsolutePath(), new RangeUploadHandler.UploadCallback() {
            @Override
            public void onProgress(float progress) {
            }

            @Override
            public void onSuccess(String url) {
                guid[0] = url;
                succeeded[0] = true;
            }

            @Override
            public void onFailure() {
                failed[0] = true;
            }
        });
        // The callbacks arrive on the upload's own schedule, so the test waits until either flag
        // is set.
        TestSupport.await(() -> succeeded[0] || failed[0]);
        assertFalse(failed[0]);
        assertNotNull(guid[0]);
        assertFalse(guid[0].isEmpty());
    }
}
