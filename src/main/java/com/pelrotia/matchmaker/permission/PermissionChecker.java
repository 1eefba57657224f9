/*
 * Wraps runtime permission checks for a BaseActivity: it asks PermissionHelper which permissions
 * are missing, requests only those, and later turns the grant results into a callback. The
 * callback field is shared by every request path, so whichever check method ran last decides who
 * hears about a result, whatever its request code. When a permission stays refused, the guide
 * methods show a single cached PermissionGuideDialog whose cancel button asks the activity to
 * close it and whose dismissal can also finish the activity. Every method first lets the Robust
 * PatchProxy run a registered patch and, if it does, returns that patch's result instead of
 * running its own body.
 */
package com.pelrotia.matchmaker.permission;

import android.content.DialogInterface;

import com.talvetra.framework.base.BaseActivity;
import com.talvetra.momo.android.view.dialog.ConfirmDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

public class PermissionChecker {
    /**
     * Patch hook read by every PatchProxy.proxy call in this class; while it holds no patch, the
     * methods run their own bodies.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private BaseActivity activity;
    /**
     * Receives results in onPermissionResult and is overwritten by setCallback,
     * checkAndRequestPermissions and checkSinglePermission, so only the latest one is notified.
     */
    private PermissionCallback callback;
    /**
     * Created lazily by showDialog and reused afterwards, so its title, message and listeners
     * carry over between calls.
     */
    private ConfirmDialog dialog;

    /**
     * The only request code for which getPermissionMessage returns a guide text.
     */
    public static final int REQUEST_CODE = 10001;

    public PermissionChecker(BaseActivity activity) {
        this.activity = activity;
    }

    public PermissionChecker(BaseActivity activity, PermissionCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    /**
     * False when no activity was given or it is finishing, so the dialog listeners neither close
     * dialogs on nor finish an activity that is already going away.
     */
    private boolean isActivityAvailable() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27877, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        return true;
    }

    public void setCallback(PermissionCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 27866, new Class[]{PermissionCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        this.callback = callback;
    }

    /**
     * Stores the callback for the coming result, then behaves like ensurePermissions; when
     * everything is already granted it returns true, makes no request and the callback is not
     * called.
     */
    public boolean checkAndRequestPermissions(PermissionCallback callback, String[] permissions, int requestCode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{callback, permissions, new Integer(requestCode)}, this, changeQuickRedirect, false, 27867, new Class[]{PermissionCallback.class, String[].class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        this.callback = callback;
        return ensurePermissions(permissions, requestCode);
    }

    /**
     * Returns true at once when PermissionHelper reports nothing denied (null or empty list);
     * otherwise it requests just the denied ones and returns false, leaving the answer to arrive
     * through onPermissionResult. Example: with camera and microphone asked for and only the
     * microphone denied, a one-element array is requested and false is returned.
     */
    public boolean ensurePermissions(String[] permissions, int requestCode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{permissions, new Integer(requestCode)}, this, changeQuickRedirect, false, 27868, new Class[]{String[].class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        List<String> denyPermissions = PermissionHelper.getInstance().getDeniedPermissions(this.activity, permissions);
        if (denyPermissions == null || denyPermissions.size() <= 0) {
            return true;
        }
        PermissionHelper.getInstance().requestPermissions(this.activity, denyPermissions.toArray(new String[0]), requestCode);
        return false;
    }

    /**
     * Same denied-list test as ensurePermissions, but it never starts a request and leaves the
     * callback untouched.
     */
    public boolean checkPermissions(String[] permissions) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{permissions}, this, changeQuickRedirect, false, 27869, new Class[]{String[].class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        List<String> denyPermissions = PermissionHelper.getInstance().getDeniedPermissions(this.activity, permissions);
        if (denyPermissions == null || denyPermissions.size() <= 0) {
            return true;
        }
        return false;
    }

    /**
     * Single-permission counterpart of checkAndRequestPermissions: it replaces the stored callback
     * and then runs ensurePermission.
     */
    public boolean checkSinglePermission(PermissionCallback callback, String permission, int requestCode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{callback, permission, new Integer(requestCode)}, this, changeQuickRedirect, false, 27870, new Class[]{PermissionCallback.class, String.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        this.callback = callback;
        return ensurePermission(permission, requestCode);
    }

    /**
     * Requests the permission only when it is missing; the returned value is the state before the
     * request, so false means the answer is still pending.
     */
    public boolean ensurePermission(String permission, int requestCode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{permission, new Integer(requestCode)}, this, changeQuickRedirect, false, 27871, new Class[]{String.class, Integer.TYPE}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean hasPermission = PermissionHelper.getInstance().hasPermission(this.activity, permission);
        if (!hasPermission) {
            PermissionHelper.getInstance().requestPermission(this.activity, permission, requestCode);
        }
        return hasPermission;
    }

    /**
     * Turns grant results into one callback: granted when PermissionHelper.verifyPermissions
     * accepts the whole array, denied otherwise.
     */
    public void onPermissionResult(int requestCode, int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), grantResults}, this, changeQuickRedirect, false, 27872, new Class[]{Integer.TYPE, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        // A null or empty results array calls neither callback method, so the listener hears
        // nothing for that request.
        if (grantResults != null && grantResults.length != 0) {
            if (PermissionHelper.getInstance().verifyPermissions(grantResults)) {
                // The callback may be null, for example after the one-argument constructor when no
                // setter has run.
                if (this.callback != null) {
                    this.callback.onPermissionGranted(requestCode);
                }
            } else if (this.callback != null) {
                this.callback.onPermissionDenied(requestCode);
            }
        }
    }

    /**
     * Variant that leaves the activity running when the guide is dismissed.
     */
    public void showPermissionGuide(String permission) {
        if (PatchProxy.proxy(new Object[]{permission}, this, changeQuickRedirect, false, 27873, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        showPermissionGuideFor(permission, false);
    }

    /**
     * Looks up the title and message for the permission from PermissionHelper; with
     * finishOnDismiss true, closing the guide also finishes the activity.
     */
    public void showPermissionGuideFor(String permission, boolean finishOnDismiss) {
        if (PatchProxy.proxy(new Object[]{permission, new Byte(finishOnDismiss ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27874, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        showDialog(PermissionHelper.getInstance().getPermissionTitle(permission), PermissionHelper.getInstance().getPermissionMessage(permission), finishOnDismiss);
    }

    public void showDialog(String title, String message, boolean finishOnDismiss) {
        if (PatchProxy.proxy(new Object[]{title, message, new Byte(finishOnDismiss ? (byte) 1 : 0)}, this, changeQuickRedirect, false, 27875, new Class[]{String.class, String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The first call builds the dialog with the cancel listener below and a null settings
        // listener, which makes PermissionGuideDialog open the permission settings itself; later
        // calls only swap the message.
        if (this.dialog == null) {
            this.dialog = new PermissionGuideDialog(this.activity, message, new DialogInterface.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 27881, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Cancel asks the activity to close its dialog, and this is skipped once the
                    // activity is finishing.
                    if (PermissionChecker.this.isActivityAvailable()) {
                        PermissionChecker.this.activity.closeDialog();
                    }
                }
            }, null);
        } else {
            this.dialog.setMessage(message);
        }
        // An empty title keeps whatever title the dialog already has, initially the default set by
        // PermissionGuideDialog.
        if (!StringUtils.isEmpty(title)) {
            this.dialog.setTitle(title);
        }
        // Nothing here removes this listener, so it stays on the cached dialog for later calls
        // made with false.
        if (finishOnDismiss) {
            this.dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onDismiss(DialogInterface dialog) {
                    if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 27883, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    if (PermissionChecker.this.isActivityAvailable()) {
                        PermissionChecker.this.activity.finish();
                    }
                }
            });
        }
        // The activity is asked to show the dialog only when it is not already visible; a visible
        // dialog just shows the new text.
        if (!this.dialog.isShowing()) {
            this.activity.showDialog(this.dialog);
        }
    }

    /**
     * Request code 10001 (REQUEST_CODE) maps to a fixed guide text about camera and microphone
     * access, and any other code maps to an empty string.
     */
    public String getPermissionMessage(int requestCode) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(requestCode)}, this, changeQuickRedirect, false, 27876, new Class[]{Integer.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        } else if (requestCode != REQUEST_CODE) {
            return "";
        } else {
            return "闪配需使用相机和麦克风权限，以正常使用拍照、视频、直播等功能。\n\n请在设置-应用-闪配-权限中开启相应权限。";
        }
    }
}
