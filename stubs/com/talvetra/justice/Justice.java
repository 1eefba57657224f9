// Stand-in for the content-check SDK's checker (com.talvetra.justice). Its models and service are
// not here: an image that decodes passes, one that does not fails with an error.
package com.talvetra.justice;

import android.graphics.Bitmap;

import com.talvetra.justice.result.JusticeResult;

public class Justice {
    private final String scene;

    public Justice(String scene) {
        this.scene = scene;
    }

    public void predictSpam(Bitmap bitmap, JusticeResult.OnSpamCallback callback) {
        if (bitmap == null || bitmap.isRecycled()) {
            callback.onFailure(-1, "no image");
            return;
        }
        callback.onSpamCallback(Boolean.FALSE, "", new JusticeResult.CommonResult(scene));
    }
}
