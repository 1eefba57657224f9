/*
 * Callback receiving the outcome of a permission request, keyed by request code.
 */
package com.pelrotia.matchmaker.permission;

public interface PermissionCallback {
    void onPermissionDenied(int requestCode);

    void onPermissionSkipped(int requestCode);

    void onPermissionGranted(int requestCode);
}
