/*
 * Lets a WebView page pick a file. A caller stores the page's single-Uri or Uri-array callback
 * with setFileCallbacks, can set an accept-type provider, and then calls showChooser, which posts
 * a two-item dialog to the UI thread. Choosing the local item starts an ACTION_GET_CONTENT picker
 * under a fixed request code; the host activity must then pass its result to onActivityResult,
 * which resolves a file path, delivers one Uri or null to whichever callbacks are set, and clears
 * them. Cancelling the dialog also delivers null, and the accept types only switch the first
 * item's label between video recording and photo. Each method first calls PatchProxy and, when the
 * result reports isSupported, returns that result instead of running its own body.
 */
package com.pelrotia.matchmaker.mk.util;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.ValueCallback;

import androidx.annotation.NonNull;

import com.talvetra.mmutil.task.TaskUtils;
import com.talvetra.momo.android.view.dialog.ItemListDialog;
import com.talvetra.momo.android.view.dialog.OnItemSelectedListener;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.filechooser.FileChooserUtils;

import java.io.File;

import talvetra.com.mklibrary.core.filechooser.WebChooseFile;

/**
 * @ClassName WebChooseFileImpl
 * @Description 选择文件
 */
public class WebChooseFileImpl implements WebChooseFile {

    /**
     * Static redirect handed to every PatchProxy.proxy call in this class; when a call reports
     * isSupported, the method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Used by launchFileChooser and matched in onActivityResult; results with any other request
     * code are not consumed and return false.
     */
    private static final int FILE_CHOOSER_REQUEST_CODE = 0x1535;

    private Activity activity;
    private ValueCallback<Uri> filePathCallback;
    private ValueCallback<Uri[]> filePathsCallback;
    private WebChooseFile.AcceptTypeProvider acceptTypesProvider;
    /**
     * Read only in onActivityResult, as a fallback when the picker result has no resolvable path;
     * cleared there after use and in release.
     */
    private File cameraFile;

    /**
     * Bit set filled by parseAcceptTypes: 0x1 means image, 0x10 means video. Bits are reset
     * whenever a provider returns types, so a second provider replaces what the first one set.
     */
    private int acceptFlags;

    /**
     * The activity is held until release; flags start empty, so neither video nor image counts as
     * accepted until a provider supplies types.
     */
    public WebChooseFileImpl(Activity activity) {
        this.acceptFlags = 0x0;
        this.activity = activity;
    }

    private Activity getActivity() {
        // Later code reads the activity through here, so after release every entry point sees null
        // and stops.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27374, new Class[0], Activity.class);
        if (result.isSupported) {
            return (Activity) result.result;
        }
        return activity;
    }


    @Override
    public void setFileCallbacks(ValueCallback<Uri> uriValueCallback, ValueCallback<Uri[]> valueCallback) {
        if (PatchProxy.proxy(new Object[]{uriValueCallback, valueCallback}, this, changeQuickRedirect, false, 27367, new Class[]{ValueCallback.class, ValueCallback.class}, void.class).isSupported) {
            return;
        }
        this.filePathCallback = uriValueCallback;
        this.filePathsCallback = valueCallback;
    }

    /**
     * 解析fileAccept
     */
    private void parseAcceptTypes() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27377, new Class[0], void.class).isSupported) {
            return;
        }
        // A null provider or null array leaves the previous flags untouched, while an empty array
        // clears them, because the reset below runs before the length check.
        String[] acceptTypes = acceptTypesProvider != null ? acceptTypesProvider.getAcceptTypes() : null;
        if (acceptTypes == null) return;
        acceptFlags = 0x0;
        if (acceptTypes.length > 0) {
            for (String type : acceptTypes) {
                if (TextUtils.isEmpty(type)) continue;
                if (type.contains("video")) {
                    acceptFlags |= 0x10;
                } else if (type.contains("image")) {
                    acceptFlags |= 0x1;
                }
            }
        }
    }

    private boolean acceptsVideo() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27378, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (acceptFlags & 0x10) == 0x10;
    }

    private boolean acceptsImage() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27379, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return (acceptFlags & 0x1) == 0x1;
    }

    @Override
    public void setAcceptTypeProvider(AcceptTypeProvider acceptor) {
        if (PatchProxy.proxy(new Object[]{acceptor}, this, changeQuickRedirect, false, 27368, new Class[]{AcceptTypeProvider.class}, void.class).isSupported) {
            return;
        }
        this.acceptTypesProvider = acceptor;
        parseAcceptTypes();
    }

    @Override
    public boolean hasPendingCallback() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27369, new Class[0], boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // True between setFileCallbacks and the moment a result or a cancel delivers a value and
        // clears both callbacks.
        if (filePathCallback != null || filePathsCallback != null) {
            return true;
        }
        return false;
    }

    @Override
    public void release() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27370, new Class[0], void.class).isSupported) {
            return;
        }
        // Pending callbacks are dropped here without receiving any value.
        activity = null;
        filePathCallback = null;
        filePathsCallback = null;
        cameraFile = null;
        acceptTypesProvider = null;
    }

    @Override
    public void showChooser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27371, new Class[0], void.class).isSupported) {
            return;
        }
        // The activity is checked here and again inside the runnable, since release or finishing
        // can happen before the UI thread runs it.
        if (getActivity() == null) {
            return;
        }

        TaskUtils.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27389, new Class[0], void.class).isSupported) {
                    return;
                }
                Activity ac = getActivity();
                if (ac == null || ac.isFinishing()) {
                    return;
                }
                // The flag is read once when the dialog is built and captured by the item
                // listener, so a later provider change does not alter an open dialog.
                boolean video = acceptsVideo();
                String record = video ? "录像" : "拍照";
                ItemListDialog dialog = new ItemListDialog(ac, new String[]{record, "本地相册"});
                dialog.setOnItemSelectedListener(new OnItemSelectedListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @TargetApi(Build.VERSION_CODES.M)
                    @Override
                    public void onItemSelected(int i) {
                        if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 27391, new Class[]{int.class}, void.class).isSupported) {
                            return;
                        }
                        // Index 0 is the capture item and 1 the local picker, matching the order
                        // of the array given to the dialog; any other index does nothing.
                        switch (i) {
                            case 0:
                                launchCamera(video);
                                break;
                            case 1:
                                launchFileChooser();
                                break;
                        }
                    }
                });
                dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onCancel(DialogInterface dialog) {
                        if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 27393, new Class[]{DialogInterface.class}, void.class).isSupported) {
                            return;
                        }
                        // Cancelling still answers the page: both callbacks get null and are
                        // cleared, so hasPendingCallback turns false.
                        if (filePathCallback != null) filePathCallback.onReceiveValue(null);
                        if (filePathsCallback != null) filePathsCallback.onReceiveValue((Uri[]) null);
                        filePathCallback = null;
                        filePathsCallback = null;
                    }
                });
                dialog.show();
            }
        });
    }

    private void launchFileChooser() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27375, new Class[0], void.class).isSupported) {
            return;
        }
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            // Every MIME type is offered regardless of the accept flags; CATEGORY_OPENABLE limits
            // results to content that can be opened as a stream.
            intent.setType("*/*");
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            activity.startActivityForResult(intent, FILE_CHOOSER_REQUEST_CODE);
        }
    }

    private void launchCamera(boolean video) {
        if (PatchProxy.proxy(new Object[]{new Byte(video ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 27376, new Class[]{boolean.class}, void.class).isSupported) {
            return;
        }
        if (getActivity() == null) {
            return;
        }
    }

    @Override
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this, changeQuickRedirect, false, 27372, new Class[]{int.class, int.class, Intent.class}, boolean.class);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        Activity activity = getActivity();
        // When released or finishing, the result is not consumed, and false tells the caller to
        // handle it elsewhere.
        if (activity == null || activity.isFinishing()) return false;
        if (FILE_CHOOSER_REQUEST_CODE == requestCode) {
            Uri choosedFile = null;
            // Any other result code, such as a cancelled picker, leaves choosedFile null, and that
            // null is still delivered below.
            if (resultCode == Activity.RESULT_OK) {
                // An empty path from FileChooserUtils is treated like missing data and falls back
                // to cameraFile; the path is resolved once more below when it is present.
                if (data == null || data.getData() == null || TextUtils.isEmpty(FileChooserUtils.getPath(activity, data.getData()))) {
                    if (cameraFile != null) {
                        // A capture file is handed over only if it exists on disk, and it is
                        // cleared either way so it is not reused by the next result.
                        choosedFile = cameraFile.exists() ? Uri.fromFile(cameraFile) : null;
                        cameraFile = null;
                    }
                } else {
                    // 获取图片的真实路径
                    choosedFile = Uri.fromFile(new File(FileChooserUtils.getPath(activity, data.getData())));
                }
            }
            // The single form gets the Uri or null; the array form gets a one-element array or
            // null, never an empty array. Clearing afterwards ends the pending state, and true
            // marks the request as consumed.
            if (filePathCallback != null) filePathCallback.onReceiveValue(choosedFile);
            if (filePathsCallback != null) {
                if (choosedFile != null) filePathsCallback.onReceiveValue(new Uri[]{choosedFile});
                else filePathsCallback.onReceiveValue((Uri[]) null);
            }
            filePathsCallback = null;
            filePathCallback = null;
            return true;
        }
        return false;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 27373, new Class[]{int.class, String[].class, int[].class}, void.class).isSupported) {
            return;
        }
    }


}
