/*
 * Signs a user in against the test server and picks a temporary file as the new avatar in
 * UserAvatarActivity by answering its album pick with a faked result. It waits for the upload to
 * fill pendingAvatar, then opens the same user's PersonProfiler2Activity and checks that the
 * loaded profile's passAvatarUrl equals that avatar. Signing in comes first so that the upload and
 * the profile load both run as this user.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.Gson;
import com.pelrotia.matchmaker.TestSupport;
import com.pelrotia.matchmaker.bean.LoginBean;
import com.pelrotia.matchmaker.hongniang.HiGameKit;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An avatar picked from the album is uploaded, and the user's own profile then shows it. */
@RunWith(RobolectricTestRunner.class)
public class UserAvatarActivityTest {

    @Test
    public void theUploadedAvatarShowsOnTheProfile() throws Exception {
        TestSupport.server();
        // Stores the login parsed from the sign-in answer as HiGameKit's current user, so the next
        // line can read the id the profile screen is opened with.
        HiGameKit.saveLoginData(new Gson().fromJson(TestSupport.signIn("13900000701"), LoginBean.class));
        String uid = HiGameKit.getInstance().getCurrentUserHiID();
        // A temporary file holding a few bytes is enough here; the pick result carries only its
        // file Uri.
        File photo = File.createTempFile("face", ".jpg");
        Files.write(photo.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, 1, 2, 3});

        UserAvatarActivity upload = Robolectric.buildActivity(UserAvatarActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), UserAvatarActivity.class)).setup().get();
        // The tap starts the album pick, and receiveResult answers it with RESULT_OK; the intent
        // given must match the started one, action and data, for Robolectric to find its request
        // code.
        TestSupport.tapWord(upload.getWindow().getDecorView(), "从相册选择");
        shadowOf(upload).receiveResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // The upload finishes off the main thread, so this polls until the screen records the
        // uploaded avatar.
        TestSupport.await(() -> upload.pendingAvatar != null);

        Intent profile = new Intent(RuntimeEnvironment.getApplication(), PersonProfiler2Activity.class).putExtra("userId", uid);
        PersonProfiler2Activity own = Robolectric.buildActivity(PersonProfiler2Activity.class, profile).setup().get();
        // The profile also loads asynchronously; userProfile stays null until the server answers.
        TestSupport.await(() -> own.userProfile != null);
        assertEquals(upload.pendingAvatar, own.userProfile.passAvatarUrl);
    }
}
