/*
 * Shows a page that checks the app's basic runtime permissions and asks for any that are missing.
 * The set is phone and both storage permissions, plus fine location while the stored
 * "is_first_request" flag is unset. onCreate calls requestPermissions, which finishes with
 * RESULT_OK at once when nothing is missing; otherwise it shows an explanation dialog whose
 * confirm button asks the system for just the missing permissions. The answer arrives in
 * onRequestPermissionsResult: a refused phone permission leads to a dialog pointing to app
 * settings, while any other answer ends the page through handleRequestResult. The shared
 * requesting flag makes onStart repeat the check when the page comes back, such as after a visit
 * to settings.
 */
package com.pelrotia.matchmaker.permission;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.util.FlavorNameUtil;
import com.pelrotia.matchmaker.util.SpUtil;

import java.util.List;

public class BasicPermissionActivity extends GameBaseActivity {

    /**
     * Static patch redirect passed to every PatchProxy.proxy call here, including those inside the
     * anonymous listeners, each call giving its own numeric method id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Request code passed to PermissionHelper.requestPermissions; onRequestPermissionsResult never
     * compares the code it receives against it.
     */
    public static final int REQUEST_CODE = 0xd2;

    private boolean requesting = false; // 记录是否处于权限请求流程中


    /**
     * 按是否获得权限设置结果并关闭页面。
     *
     * @param granted 是否同意该权限（是否有权限）
     */
    private void finishWithResult(boolean granted) {
        // Every method starts this way: when PatchProxy reports the call as supported, its result
        // stands in and the body is skipped; the boolean argument goes in boxed as a Byte of 1 or
        // 0.
        if (PatchProxy.proxy(new Object[]{new Byte(granted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27802, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        setResult(granted ? Activity.RESULT_OK : Activity.RESULT_CANCELED);
        finish();
    }

    /**
     * 当前是否有缺失的基础权限
     *
     * @return true 有缺失的基础权限；false 有基础权限
     */
    public static boolean hasDeniedPermissions(Activity context) {
        // Static method, so the proxy gets null in place of an instance and true for the static
        // flag.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27812, new Class[]{Activity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        boolean hasDeniedBasic = false;
        // An absent flag reads as false, so until it is stored as true, location counts as a basic
        // permission. Example: phone and storage granted, location refused, flag unset gives true;
        // the same grants with the flag true give false.
        if (!SpUtil.getBoolean(context, "is_first_request", false)) {
            //尚未请求过时，同时检查位置权限
            List<String> deniedBasics = PermissionHelper.getInstance().getDeniedPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION});
            // A null list and an empty one both mean nothing is missing.
            if (deniedBasics != null && deniedBasics.size() > 0) {
                hasDeniedBasic = true;
            }
        } else {
            List<String> deniedBasics = PermissionHelper.getInstance().getDeniedPermissions(context, new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            if (deniedBasics != null && deniedBasics.size() > 0) {
                hasDeniedBasic = true;
            }
        }
        return hasDeniedBasic;
    }

    private void requestPermissions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27801, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Uses the same two permission sets as hasDeniedPermissions, so both agree on what counts
        // as missing.
        if (!SpUtil.getBoolean(this, "is_first_request", false)) {
            List<String> deniedBasics = PermissionHelper.getInstance().getDeniedPermissions(thisActivity(), new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION});
            // Nothing missing: the page ends with RESULT_OK and no dialog is shown.
            if (deniedBasics == null || deniedBasics.size() == 0) {
                requesting = false;
                finishWithResult(true);
                return;
            }
            // Set before the dialog appears so that onStart re-runs this check if the page returns
            // to the front before the request ends.
            requesting = true;
            BasicPermissionDialog dialog = new BasicPermissionDialog(thisActivity(), "权限申请", "使用" + FlavorNameUtil.getFlavorName() + "之前，需开启“电话权限”、“存储权限”、“位置权限”以确保帐号登录安全及信息安全");
            dialog.setConfirmText("一键开启");
            dialog.setListener(new BasicPermissionDialog.BasicDialogListener() {
                @Override
                public void onConfirm() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27820, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // Only the still-missing permissions in deniedBasics are requested; if just
                    // location is missing, the system prompt asks for location alone.
                    PermissionHelper.getInstance().requestPermissions(thisActivity(), deniedBasics.toArray(new String[deniedBasics.size()]), REQUEST_CODE);
                }

                @Override
                public void onCancel() {
                    // Nothing beyond the patch check runs on cancel, so the page stays open with
                    // requesting still true.
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27821, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                }
            });
            showDialog(dialog);
        } else {
            // Flag is true: location is left out of both the check and the dialog text.
            List<String> deniedBasics = PermissionHelper.getInstance().getDeniedPermissions(thisActivity(), new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE});
            if (deniedBasics == null || deniedBasics.size() == 0) {
                requesting = false;
                finishWithResult(true);
                return;
            }
            requesting = true;
            BasicPermissionDialog dialog = new BasicPermissionDialog(thisActivity(), "权限申请", "使用" + FlavorNameUtil.getFlavorName() + "之前，需开启“电话权限”、“存储权限”以确保帐号登录安全及信息安全");
            dialog.setConfirmText("一键开启");
            dialog.setListener(new BasicPermissionDialog.BasicDialogListener() {
                @Override
                public void onConfirm() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27823, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    PermissionHelper.getInstance().requestPermissions(thisActivity(), deniedBasics.toArray(new String[deniedBasics.size()]), REQUEST_CODE);
                }

                @Override
                public void onCancel() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27824, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                }
            });
            showDialog(dialog);
        }
    }

    /**
     * Same ending as finishWithResult(false); the settings dialog's cancel button uses it after
     * closing the dialog.
     */
    private void cancelAndFinish() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27803, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27804, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();

        // 权限请求结束前，重新进入了该界面（比如返回后再进入）
        if (requesting) {
            // requestPermissions re-reads the grants, so permissions turned on in settings end the
            // page with RESULT_OK, while anything still missing brings the request dialog back.
            requestPermissions();
        }
    }

    /**
     * 电话权限被拒绝时提示去设置中开启，否则按是否申请过电话权限结束页面。
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 27805, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Pairs each requested permission with its grant result and returns only the refused ones.
        List<String> deniedPermissions = PermissionHelper.getInstance().filterDeniedPermissions(permissions, grantResults);
        if (deniedPermissions == null || deniedPermissions.size() <= 0) {
            //don't do anything
        } else {
            // Only a refused phone permission keeps the page open; refused storage or location
            // alone falls through to finish.
            if (listContains(deniedPermissions, Manifest.permission.READ_PHONE_STATE)) {
                showDeniedDialog(deniedPermissions);
                return;
            }
        }

        // The result depends on whether phone was part of this request; if it was, reaching here
        // means it was granted. Example: a request for location alone ends with RESULT_CANCELED
        // even when location is granted.
        if (arrayContains(permissions, Manifest.permission.READ_PHONE_STATE)) {
            handleRequestResult(requestCode, true);
        } else {
            handleRequestResult(requestCode, false);
        }
    }

    /**
     * Linear search by equals; permission must not be null, and a null array throws.
     */
    private boolean arrayContains(String[] permissions, String permission) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{permissions, permission}, this, changeQuickRedirect, false, 27809, new Class[]{String[].class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        for (String item : permissions) {
            if (permission.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same search as arrayContains, over a list; permission must not be null.
     */
    private boolean listContains(List<String> permissions, String permission) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{permissions, permission}, this, changeQuickRedirect, false, 27808, new Class[]{List.class, String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        for (String item : permissions) {
            if (permission.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 显示缺失重要权限的窗口。
     */
    public void showDeniedDialog(List<String> shouldShowRequestPermissions) {
        if (PatchProxy.proxy(new Object[]{shouldShowRequestPermissions}, this, changeQuickRedirect, false, 27807, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        // Keeps requesting true so that coming back from settings re-runs the check in onStart.
        requesting = true;
        String deniedMessage = "";
        String deniedTitle = "";
        // More than two refused permissions get the combined text; otherwise the first match, in
        // the order phone, storage, location, picks the text. From onRequestPermissionsResult the
        // list always holds phone, so phone plus location refused gives the phone text, while
        // phone plus both storage permissions refused gives the combined text.
        if (shouldShowRequestPermissions.size() > 2) {
            deniedMessage = "使用" + FlavorNameUtil.getFlavorName() + "之前，需要开启\"电话\"权限、\"存储\"权限和\"位置\"权限，已确保帐号登录安全和信息安全。\n\n" + "请在设置-应用-" + FlavorNameUtil.getFlavorName() + "-权限中开启相关权限。";
            deniedTitle = "权限申请";
        } else {
            //单独的内容
            if (listContains(shouldShowRequestPermissions, android.Manifest.permission.READ_PHONE_STATE)) {
                deniedMessage = FlavorNameUtil.getFlavorName() + "需使用电话权限，以保证帐号登录的安全性。" + FlavorNameUtil.getFlavorName() + "不会拨打其他号码或终止通话。\n\n" + "请在设置-应用-" + FlavorNameUtil.getFlavorName() + "-权限中开启电话权限。";
                deniedTitle = "无法获取\"电话\"权限";
            } else if (listContains(shouldShowRequestPermissions, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                deniedMessage = FlavorNameUtil.getFlavorName() + "需使用存储权限，以保证聊天信息的安全性。\n\n" + "请在设置-应用-" + FlavorNameUtil.getFlavorName() + "-权限中开启存储权限。";
                deniedTitle = "无法获取\"存储\"权限";
            } else if (listContains(shouldShowRequestPermissions, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
                deniedMessage = FlavorNameUtil.getFlavorName() + "需使用位置权限，以保证能正常使用附近动态，附近人等功能。\n\n" + "请在设置-应用-" + FlavorNameUtil.getFlavorName() + "-权限中开启位置权限。";
                deniedTitle = "无法获取\"位置\"权限";
            }
        }

        showSettingsDialog(deniedMessage, deniedTitle);
    }

    /**
     * 结束权限请求流程，关闭弹窗并按结果关闭页面。
     */
    public void handleRequestResult(int requestCode, boolean hausGranted) {
        // requestCode goes only to the patch check; hausGranted alone decides the result.
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Byte(hausGranted ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27806, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Cleared before finishing so that a later onStart does not restart the request.
        requesting = false;
        closeDialog();
        finishWithResult(hausGranted);
    }

    public void showSettingsDialog(String deniedMessage, String deniedTitle) {
        if (PatchProxy.proxy(new Object[]{deniedMessage, deniedTitle}, this, changeQuickRedirect, false, 27810, new Class[]{String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        BasicPermissionDialog dialog = new BasicPermissionDialog(thisActivity(), deniedTitle, deniedMessage);
        dialog.setConfirmText("去开启");
        dialog.setExtraVisible(true);
        // With cancel turned off, the buttons are the intended ways out: confirm opens settings
        // and leaves the page waiting, cancel ends it with RESULT_CANCELED.
        dialog.setCancelable(false);
        dialog.setListener(new BasicPermissionDialog.BasicDialogListener() {
            @Override
            public void onConfirm() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27826, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                //跳转系统设置页
                PermissionHelper.openAppSettings(thisActivity());
            }

            @Override
            public void onCancel() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27827, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // The dialog is closed before cancelAndFinish sets RESULT_CANCELED and finishes
                // the page.
                closeDialog();
                cancelAndFinish();
            }
        });
        showDialog(dialog);
    }

    @Override
    public void onBackPressed() {
        // super is never called, so the back key does not close this page; it ends only through
        // the result paths.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27811, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 27800, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);
        // First check runs on creation; it may finish the page at once when nothing is missing.
        requestPermissions();
    }

    public static void start(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27814, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        // Started with startActivity, so the caller gets no result; startForResult is the way to
        // learn the outcome.
        Intent intent = new Intent(context, BasicPermissionActivity.class);
        context.startActivity(intent);
    }

    public static void startForResult(Activity context, int requestCode) {
        if (PatchProxy.proxy(new Object[]{context, new Integer(requestCode)}, null, changeQuickRedirect, true, 27813, new Class[]{Activity.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, BasicPermissionActivity.class);
        // The caller receives RESULT_OK when the phone permission was requested and granted, or
        // when no permission was missing; every other ending gives RESULT_CANCELED.
        context.startActivityForResult(intent, requestCode);
    }
}
