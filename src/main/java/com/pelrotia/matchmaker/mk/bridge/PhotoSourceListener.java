/*
 * Starts the photo source picked from a two-item menu on behalf of the web view's chrome client.
 * Position 0 launches the camera to write into a new temporary URI, which is kept on the client as
 * cameraUri, using request code 20. Position 1 opens the image picker with request code 21. Any
 * other position does nothing.
 */
package com.pelrotia.matchmaker.mk.bridge;

import android.content.Intent;
import android.os.Build;
import android.provider.MediaStore;

import com.talvetra.momo.android.view.dialog.OnItemClickListener;
import com.pelrotia.matchmaker.hongniang.utils.AlbumUtil;

public class PhotoSourceListener implements OnItemClickListener {

    final WebViewChromeClient chromeClient;

    PhotoSourceListener(WebViewChromeClient webViewChromeClient) {
        this.chromeClient = webViewChromeClient;
    }

    @Override
    public void onItemClick(int position) {
        if (position == 0) {
            Intent i = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            } else {
                // On Android N and later these flags grant the camera app read and write access to
                // the output URI.
                i.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                i.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            }
            // The URI is stored on the shared client, so it outlives this call.
            chromeClient.cameraUri = AlbumUtil.createTempAvatarUri();
            i.putExtra(MediaStore.EXTRA_OUTPUT, chromeClient.cameraUri);
            chromeClient.activity.startActivityForResult(i, 20);
        } else if (position == 1) {
            chromeClient.activity.startActivityForResult(AlbumUtil.createPickImageIntent(), 21);
        }
    }
}
