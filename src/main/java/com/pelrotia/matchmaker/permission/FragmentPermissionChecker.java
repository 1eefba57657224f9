/*
 * Checks and requests runtime permissions for a BaseFragment through the PermissionHelper
 * singleton, and reports results to a PermissionCallback. The caller starts with
 * requestPermissions or checkPermission. When either returns false, a system request is pending,
 * and the fragment must pass its result to onRequestPermissionsResult. That method then calls
 * onPermissionGranted or onPermissionDenied with the same request code. showPermissionDialog shows
 * one reused guide dialog through the fragment and can finish the activity when it closes.
 */
package com.pelrotia.matchmaker.permission;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.talvetra.framework.base.BaseFragment;
import com.talvetra.momo.android.view.dialog.ConfirmDialog;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

public class FragmentPermissionChecker {

    private Context context;
    private BaseFragment fragment;
    private PermissionCallback callback;
    public static final int REQUEST_CODE = 10001;
    private ConfirmDialog dialog;

    public FragmentPermissionChecker(Context context, BaseFragment fragment, PermissionCallback callback) {
        this.context = context;
        this.fragment = fragment;
        this.callback = callback;
    }

    /**
     * Guards dialog callbacks that may fire after the fragment is gone. Returns false if the
     * context or fragment is null, or the fragment is not added or is detached.
     */
    private boolean isFragmentAttached(){
        return !(context ==null || fragment==null|| !fragment.isAdded() || fragment.isDetached());
    }

    public boolean hasPermissions(String[] permissions) {
        List<String> deniedPermissions = PermissionHelper.getInstance().findDeniedPermissions(context, permissions);
        // A null list counts the same as an empty one: nothing is denied.
        if (deniedPermissions == null || deniedPermissions.size() <= 0) {
            return true;
        }
        return false;
    }

    public boolean requestPermissions(String[] permissions, int requestCode) {
        List<String> deniedPermissions = PermissionHelper.getInstance().findDeniedPermissions(context, permissions);
        // Only the denied subset is requested. For example, asking for camera and location while
        // camera is already granted requests location alone and returns false.
        if (deniedPermissions != null && deniedPermissions.size() > 0) {
            PermissionHelper.getInstance().requestPermissions(fragment, deniedPermissions.toArray(new String[0]), requestCode);
            return false;
        }
        return true;
    }

    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // With no callback, the result is dropped in both branches.
        if (PermissionHelper.getInstance().isAllGranted(grantResults)) {
            if (callback == null) {
                return;
            }
            callback.onPermissionGranted(requestCode);
        } else {
            if (callback == null) {
                return;
            }
            callback.onPermissionDenied(requestCode);
        }
    }

    public boolean checkPermission(String permission, int requestCode) {
        boolean hasPermission = PermissionHelper.getInstance().hasPermission(context, permission);
        if (!hasPermission) {
            // The return value is the state before the request. False means the outcome arrives
            // later through onRequestPermissionsResult.
            PermissionHelper.getInstance().requestPermission(fragment, permission, requestCode);
        }
        return hasPermission;
    }

    public void showPermissionTip(String permission){
        String title = PermissionHelper.getInstance().getTitle(permission);
        String description = PermissionHelper.getInstance().getMessage(permission);

        showPermissionDialog(title,description,false);
    }

    public void showPermissionDialog(String title, String description, boolean finish) {
        // The dialog is built once, using the first description. Later calls only replace its
        // message, and its title when one is given.
        if (dialog == null) {
            dialog = new PermissionGuideDialog(context, description, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if(!isFragmentAttached()){
                        return;
                    }
                    // The click handler does nothing once the fragment is detached, so it never
                    // touches a fragment that is gone.
                    fragment.closeDialog();
                }
            }, null);
        } else {
            dialog.setMessage(description);
        }

        if (!StringUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }

        if (finish) {
            // Closing the dialog also closes the hosting activity
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    if(!isFragmentAttached()){
                        return;
                    }
                    if(context instanceof Activity){
                        ((Activity)context).finish();
                    }
                }
            });
        }

        // Skips showing when the reused dialog is already on screen, so repeated calls only update
        // its text.
        if(!dialog.isShowing()){
            fragment.showDialog(dialog);
        }

    }
}
