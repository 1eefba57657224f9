/*
 * Builds the intents for picking an image from the gallery and cropping it to a square JPEG, and
 * makes URIs for avatar files. Every method starts with the same PatchProxy guard. The two URI
 * helpers return a plain file URI below API 24 and a FileProvider content URI from API 24 on,
 * using the context and authority from MomoKit2. On failure they show a toast and return null. The
 * only shared state is the constant MIME type and the redirect field.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.content.Intent;
import android.graphics.Bitmap.CompressFormat;
import android.net.Uri;
import android.os.Build.VERSION;
import android.os.Build.VERSION_CODES;
import android.provider.MediaStore.Images.Media;

import androidx.core.content.FileProvider;

import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.framework.file.MomoDir;
import com.pelrotia.matchmaker.Configs;
import com.pelrotia.matchmaker.MomoKit2;

import java.io.File;

public class AlbumUtil {
    /**
     * MIME filter shared by the pick intent and both crop intents, so any image type is accepted.
     */
    private static final String imageMimeType = "image/*";
    /**
     * Passed to every PatchProxy guard in this class; when isSupport returns true, the method
     * returns accessDispatch's result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public static Intent createPickImageIntent() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 23990, new Class[0], Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 23990, new Class[0], Intent.class);
        }
        // ACTION_PICK starts with no data; setDataAndType then sets both together, because
        // Intent.setData and setType each clear the other field.
        Intent intent = new Intent("android.intent.action.PICK", null);
        intent.setDataAndType(Media.EXTERNAL_CONTENT_URI, imageMimeType);
        return intent;
    }

    public static Intent createCropIntent(Uri input, File output) {
        if (PatchProxy.isSupport(new Object[]{input, output}, null, changeQuickRedirect, true, 23988, new Class[]{Uri.class, File.class}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{input, output}, null, changeQuickRedirect, true, 23988, new Class[]{Uri.class, File.class}, Intent.class);
        }
        // The cropper receives the source URI and type, is asked for a 1:1 frame, and is told to
        // write its result into output as a file URI.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(input, imageMimeType);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("output", Uri.fromFile(output));
        // From API 24 the cropper is granted write and read URI permission.
        if (VERSION.SDK_INT >= VERSION_CODES.N) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("outputFormat", CompressFormat.JPEG.toString());
        return intent;
    }

    /**
     * Puts the same crop extras as createCropIntent; only the URI permission flags depend on
     * addGrantFlags and the API level.
     */
    public static Intent createCropIntentWithOptionalGrant(Uri input, File output, boolean addGrantFlags) {
        if (PatchProxy.isSupport(new Object[]{input, output, new Byte(addGrantFlags ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 23989, new Class[]{Uri.class, File.class, Boolean.TYPE}, Intent.class)) {
            return (Intent) PatchProxy.accessDispatch(new Object[]{input, output, new Byte(addGrantFlags ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 23989, new Class[]{Uri.class, File.class, Boolean.TYPE}, Intent.class);
        }
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(input, imageMimeType);
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("output", Uri.fromFile(output));
        if (VERSION.SDK_INT >= VERSION_CODES.N && !addGrantFlags) {
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }
        intent.putExtra("outputFormat", CompressFormat.JPEG.toString());
        return intent;
    }

    public static Uri createTempAvatarUri() {
        if (PatchProxy.isSupport(new Object[0], null, changeQuickRedirect, true, 23991, new Class[0], Uri.class)) {
            return (Uri) PatchProxy.accessDispatch(new Object[0], null, changeQuickRedirect, true, 23991, new Class[0], Uri.class);
        }
        try {
            File path = Configs.getMomoDir(MomoDir.TALVETRA_AVATAR_THUMB);
            // Only a path is built here, since new File does not create the file; the name is
            // "IMG_" plus the current epoch milliseconds, so two calls in the same millisecond get
            // the same name.
            File avatarFile = new File(path, "IMG_" + System.currentTimeMillis() + ".jpg");
            // From API 24 the URI comes from FileProvider, which throws if the file lies outside
            // the provider's configured paths.
            if (VERSION.SDK_INT < VERSION_CODES.N) {
                return Uri.fromFile(avatarFile);
            }
            return FileProvider.getUriForFile(MomoKit2.getContext(), MomoKit2.getFileProviderAuthority(), avatarFile);
        } catch (Exception e) {
            ToastUtil.show("无法读取图片，请在设置中打开\"存储权限\"", 0);
            return null;
        }
    }

    /**
     * Same API-level choice and failure handling as createTempAvatarUri, for a file the caller
     * already has.
     */
    public static Uri getUriForFile(File file) {
        if (PatchProxy.isSupport(new Object[]{file}, null, changeQuickRedirect, true, 23992, new Class[]{File.class}, Uri.class)) {
            return (Uri) PatchProxy.accessDispatch(new Object[]{file}, null, changeQuickRedirect, true, 23992, new Class[]{File.class}, Uri.class);
        }
        try {
            if (VERSION.SDK_INT < VERSION_CODES.N) {
                return Uri.fromFile(file);
            }
            return FileProvider.getUriForFile(MomoKit2.getContext(), MomoKit2.getFileProviderAuthority(), file);
        } catch (Exception e) {
            ToastUtil.show("无法读取图片，请在设置中打开\"存储权限\"", 0);
            return null;
        }
    }
}
