/*
 * Follows the activity lifecycle for a web page: loading URLs, evaluating script, forwarding
 * activity and permission results, saving and restoring state, and handling pause, resume and
 * destroy.
 */
package com.talvetra.android.router.momo.service;

import android.content.Intent;
import android.os.Bundle;

import org.jetbrains.annotations.NotNull;

public interface WebPageLifecycle {

    void evaluate(@NotNull String js);

    void onActivityResult(int requestCode, int resultCode, @NotNull Intent data);

    void onPause();

    void restoreState(@NotNull Bundle outState);

    void saveState(@NotNull Bundle outState);

    void onResume();

    void loadUrl(@NotNull String url);

    void onRequestPermissionsResult(int requestCode, @NotNull String[] permissions, @NotNull int[] grantResults);

    void onDestroy();
}
