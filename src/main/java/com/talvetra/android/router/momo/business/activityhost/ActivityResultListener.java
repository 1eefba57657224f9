/*
 * Declares a callback that receives an activity's request code, result code and optional result
 * Intent, in the shape of Android's onActivityResult.
 */
package com.talvetra.android.router.momo.business.activityhost;

import android.app.Activity;
import android.content.Intent;

import org.jetbrains.annotations.Nullable;

public interface ActivityResultListener {
    void onActivityResult(@Nullable Activity activity, int requestCode, int resultCode, @Nullable Intent data);
}
