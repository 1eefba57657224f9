/*
 * Opens the web screen on a local page and asks its chrome client to show a file chooser. It then
 * picks the second entry of the dialog's list and answers the resulting content request with a
 * temp file. Finally it checks that the page callback receives that file's path.
 */
package com.pelrotia.matchmaker.mk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.widget.ListView;

import com.pelrotia.matchmaker.webview.MomoMKWebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

/** A page's file input on the web screen: the album choice opens the picker and the picked file goes back to the page. */
@RunWith(RobolectricTestRunner.class)
public class WebChooseFileImplTest {

    @Test
    public void albumPickReachesThePageCallback() throws Exception {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MomoMKWebActivity.class)
                .putExtra(MomoMKWebActivity.KEY_URL, "http://localhost/upload");
        MomoMKWebActivity activity = Robolectric.buildActivity(MomoMKWebActivity.class, start).setup().get();
        // The callback stores the delivered array in a one-slot holder, so the test can read it
        // after the result arrives.
        Uri[][] picked = new Uri[1][];
        ValueCallback<Uri[]> callback = uris -> picked[0] = uris;

        // Returning true from onShowFileChooser means the client keeps the callback and will call
        // it later; the chooser params are passed as null.
        assertTrue(shadowOf(activity.getWebView()).getWebChromeClient().onShowFileChooser(activity.getWebView(), callback, null));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView choices = findList(dialog.getWindow().getDecorView());
        // Position 1 is the album choice; no row view is passed, only the position and the id.
        choices.performItemClick(null, 1, 1);

        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, request.intent.getAction());
        File file = File.createTempFile("page", ".jpg");
        // Delivers RESULT_OK with the file's URI as the data of the matching request, and that
        // result must reach the page callback.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));

        assertNotNull(picked[0]);
        assertEquals(file.getAbsolutePath(), picked[0][0].getPath());
    }

    /**
     * Searches the dialog's view tree depth first for the first ListView, returning null if there
     * is none.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ListView found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
