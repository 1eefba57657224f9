/*
 * Helpers for hybrid pages: stamping a per-bid cache file with the current time, and turning
 * picked images into JSON for the page. compressImagesToJson and compressImageToJson decode each
 * image URI scaled to the given bounds, write it as a JPEG into the app cache directory, and have
 * attachImageBase64 add the Base64 bytes and file size to a JSON object that already holds the
 * guid. touchCacheFile resolves its file through getCacheFile and writes into it on a background
 * task. Every method first offers its call to the hot-patch hook and sets coverage flags in an
 * array created once.
 */
package com.pelrotia.matchmaker.mk.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.Base64Util;
import com.talvetra.mmutil.FileUtil;
import com.talvetra.mmutil.IoUtils;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.mmutil.task.TaskExecutor2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.AppKit;
import com.pelrotia.matchmaker.util.BitmapUtils;
import com.pelrotia.matchmaker.util.StreamUtils;
import talvetra.com.mklibrary.core.path.PathConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 混合页面工具类
 * 
 */

public class MKUtils {
    /**
     * Coverage flags for the static methods, 73 slots; the anonymous Runnable in touchCacheFile
     * keeps a separate array of 11.
     */
    private static transient boolean[] probes;
    public static ChangeQuickRedirect changeQuickRedirect;

    public MKUtils() {
        boolean[] $jacocoInit = getProbes();
        $jacocoInit[0] = true;
    }
    
	/**
	 * Both url and bid are turned into file-name form with StringUtils.toFileName and handed to
	 * PathConfig.getCacheFile; the result is null when bid is empty.
	 */
	private static File getCacheFile(Context context, String bid,  String url) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{context, bid, url}, null, changeQuickRedirect, true, 27360,
                new Class[]{Context.class, String.class, String.class}, File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        boolean[] $jacocoInit = getProbes();
		
		// An empty or null bid yields no file, and touchCacheFile stops when it gets null.
		if(TextUtils.isEmpty(bid)) {
            $jacocoInit[64] = true;
            return null;
        }
        // A null or empty url becomes "" so toFileName never receives null.
        if(TextUtils.isEmpty(url)){
            $jacocoInit[65] = true;
            url = "";
        } else {
            $jacocoInit[66] = true;
        }
        String name = StringUtils.toFileName(url);
        $jacocoInit[67] = true;
        if(TextUtils.isEmpty(bid)){
            $jacocoInit[68] = true;
            bid = "";
        } else {
            $jacocoInit[69] = true;
        }
        bid = StringUtils.toFileName(bid);
        $jacocoInit[70] = true;
        File destDir = PathConfig.getCacheFile(context,  name,  bid);
        $jacocoInit[71] = true;
        return destDir;
    }
	
	public static void touchCacheFile(final String url, final String bid) {
        if (PatchProxy.proxy(new Object[]{url, bid}, null, changeQuickRedirect, true, 27359,
                new Class[]{String.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = getProbes();
		
		// The work runs on TaskExecutor2, so this method returns before the file is touched; url
		// and bid are final so the Runnable can capture them.
		TaskExecutor2.execute(3, new Runnable() {
            // The Runnable has its own probe array and patch hook, separate from those of MKUtils.
            private static transient boolean[] probes;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = getProbes();
                $jacocoInit[0] = true;
            }

            @Override
			public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27363, new Class[0],
                        void.class).isSupported) {
                    return;
                }
				boolean[] $jacocoInit = getProbes();
				
				try {
					// No context is passed in, so the application context from AppContext is used.
					File cache = getCacheFile(AppContext.getContext(), bid, url);
					if (cache == null) {
                        $jacocoInit[2] = true;
						return;
					} else {
                        $jacocoInit[1] = true;
                    }
					long now = System.currentTimeMillis();
					$jacocoInit[3] = true;
					if(cache.exists()) { // 如果文件存在，修改更新时间
                        $jacocoInit[4] = true;
						cache.delete();
                        $jacocoInit[5] = true;
                    } else {
                        cache.createNewFile();
                        $jacocoInit[6] = true;
                    }
					FileUtil.writeStr(cache, now+""); // 将时间戳写入文件
					$jacocoInit[7] = true;
				} catch (Exception e) {
                    $jacocoInit[8] = true;
					MDLog.printErrStackTrace("MkUtils", e);
                    $jacocoInit[9] = true;
				}
				$jacocoInit[10] = true;
			}

            // 获取覆盖率探针数组，热修复补丁可替换返回值
            private static boolean[] getProbes() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27364,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] data = probes;
                if (data == null) {
                    data = Offline.getProbes(-7154859786596239733L, "com/pelrotia/matchmaker/mk/util/MKUtils$1", 11);
                    probes = data;
                }
                return data;
            }
		});
        $jacocoInit[63] = true;
    }
	
    /**
     * Unless a patch supplies a result, the intent is never read and an empty string is returned
     * for any input, null included.
     */
    public static String parseIntent(Intent data) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{data}, null, changeQuickRedirect, true, 27358,
                new Class[]{Intent.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        getProbes()[62] = true;
        return "";
    }

    /**
     * 压缩图片
     */

	public static JSONArray compressImagesToJson(ArrayList<String> photoList, File cropTempFile, int maxwidth,
                                                   int maxheight, String guid) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{photoList, cropTempFile, new Integer(maxwidth), new Integer(maxheight), guid}, null,
                changeQuickRedirect, true, 27356,
                new Class[]{ArrayList.class, File.class, int.class, int.class, String.class}, JSONArray.class);
        if (result.isSupported) {
            return (JSONArray) result.result;
        }
        boolean[] $jacocoInit = getProbes();
        
        // One JSON object is added per entry, in list order, even when decoding fails, so the
        // output length always equals photoList.size(); for three URIs where the second fails, the
        // second object holds only guid.
        JSONArray jsonArray = new JSONArray();
        $jacocoInit[13] = true;

        int i = 0;
        // photoList must be non-null; its size is read once before the loop.
        int j = photoList.size();
        $jacocoInit[14] = true;
        while (i < j) {
            $jacocoInit[15] = true;
            JSONObject jsonObject = new JSONObject();
            try {
                $jacocoInit[16] = true;
                jsonObject.put("guid", guid);
                $jacocoInit[17] = true;
            } catch (JSONException e) {
                $jacocoInit[18] = true;
                e.printStackTrace();
                $jacocoInit[19] = true;
            }

            Uri uri =  Uri.parse(photoList.get(i));
            try {
                $jacocoInit[20] = true;
                // The image is decoded scaled to maxwidth by maxheight; a null bitmap shows a
                // toast and leaves the entry with guid only.
                Bitmap bitmap = BitmapUtils.decodeUriScaled(uri, AppKit.getContext(), maxwidth, maxheight);
                if (bitmap != null) {
                    $jacocoInit[21] = true;
                    // Named from the current millisecond with a ".jpg_" suffix in the app cache
                    // directory.
                    File compressedFile =
                            new File(AppKit.getContext().getCacheDir(), System.currentTimeMillis() + ".jpg_");
                    $jacocoInit[22] = true;
                    OutputStream outputStream = new FileOutputStream(compressedFile);
                    $jacocoInit[23] = true;
                    try {
                        // JPEG at quality 85; the finally closes the stream even if compress
                        // throws, and before attachImageBase64 reads the file back.
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                        $jacocoInit[24] = true;
                    } finally {
                        outputStream.close();
                    }
                    $jacocoInit[25] = true;
                    attachImageBase64(compressedFile, jsonObject);
                    $jacocoInit[26] = true;
                    // Recycled only after the JPEG is on disk; the bitmap is unusable afterwards.
                    bitmap.recycle();
                    $jacocoInit[27] = true;
                } else {
                    ToastUtil.show("图片压缩失败");
                    $jacocoInit[28] = true;
                }
                $jacocoInit[29] = true;
            } catch (Exception e) {
                $jacocoInit[30] = true;
                ToastUtil.show("图片生成失败");
                $jacocoInit[31] = true;
            }
            // The crop file is deleted during the first pass only; setting it to null makes every
            // later pass skip this block.
            if (cropTempFile != null) {
                $jacocoInit[33] = true;
                if (cropTempFile.exists()) {
                    $jacocoInit[35] = true;
                    cropTempFile.delete();
                    $jacocoInit[36] = true;
                } else {
                    $jacocoInit[34] = true;
                }
                $jacocoInit[37] = true;
                cropTempFile =  null;
            } else {
                $jacocoInit[32] = true;
            }
            jsonArray.put(jsonObject);
            i += 1;
            $jacocoInit[38] = true;
        }
        $jacocoInit[39] = true;
        return jsonArray;
    }

	public static JSONObject compressImageToJson(String filePath, File cropTempFile, int maxwidth,
                                                   int maxheight,  String guid) {
        PatchProxyResult result = PatchProxy.proxy(
                new Object[]{filePath, cropTempFile, new Integer(maxwidth), new Integer(maxheight), guid}, null,
                changeQuickRedirect, true, 27357,
                new Class[]{String.class, File.class, int.class, int.class, String.class}, JSONObject.class);
        if (result.isSupported) {
            return (JSONObject) result.result;
        }
        boolean[] $jacocoInit = getProbes();
        
        // guid is put first, so it is present even when the image cannot be decoded or encoded;
        // the rest mirrors one pass of compressImagesToJson's loop.
        JSONObject jsonObject = new JSONObject();
        try {
            $jacocoInit[40] = true;
            jsonObject.put("guid", guid);
            $jacocoInit[41] = true;
        } catch (JSONException e) {
            $jacocoInit[42] = true;
            e.printStackTrace();
            $jacocoInit[43] = true;
        }
        Uri uri =  Uri.parse(filePath);
        try {
            $jacocoInit[44] = true;
            Bitmap bitmap = BitmapUtils.decodeUriScaled(uri, AppKit.getContext(), maxwidth, maxheight);
            if (bitmap != null) {
                $jacocoInit[45] = true;
                File compressedFile =
                        new File(AppKit.getContext().getCacheDir(), System.currentTimeMillis() + ".jpg_");
                $jacocoInit[46] = true;
                OutputStream outputStream = new FileOutputStream(compressedFile);
                $jacocoInit[47] = true;
                try {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, outputStream);
                    $jacocoInit[48] = true;
                } finally {
                    outputStream.close();
                }
                $jacocoInit[49] = true;
                attachImageBase64(compressedFile, jsonObject);
                $jacocoInit[50] = true;
                bitmap.recycle();
                $jacocoInit[51] = true;
            } else {
                ToastUtil.show("图片压缩失败");
                $jacocoInit[52] = true;
            }
            $jacocoInit[53] = true;
        } catch (Exception e) {
            $jacocoInit[54] = true;
            ToastUtil.show("图片生成失败");
            $jacocoInit[55] = true;
        }
        // The crop file is deleted after the attempt whether or not compression succeeded.
        if (cropTempFile == null) {
            $jacocoInit[56] = true;
        } else {
            $jacocoInit[57] = true;
            if (cropTempFile.exists()) {
                $jacocoInit[59] = true;
                cropTempFile.delete();
                $jacocoInit[60] = true;
            } else {
                $jacocoInit[58] = true;
            }
        }
        $jacocoInit[61] = true;
        return jsonObject;
    }

    /**
     * 得到图片的字节数组，编码后写入image，并设置size
     */

	private static void attachImageBase64(File cropTempFile,  JSONObject rescResponseObj) {
        if (PatchProxy.proxy(new Object[]{cropTempFile, rescResponseObj}, null, changeQuickRedirect, true, 27355,
                new Class[]{File.class, JSONObject.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = getProbes();
		
		// Declared outside the try so every exit path can hand it to IoUtils.closeStream.
		FileInputStream src = null;
        try {
            try {
                $jacocoInit[1] = true;
                src = new FileInputStream(cropTempFile);
                $jacocoInit[2] = true;
                byte[] byteArray = StreamUtils.toByteArray(src);
                $jacocoInit[3] = true;

                String value = Base64Util.encode(byteArray);
                $jacocoInit[4] = true;

                // "image" holds the Base64 text of the whole JPEG file, while "size" is the file
                // length in bytes, not the length of the encoded text.
                rescResponseObj.put("image", value);
                $jacocoInit[5] = true;
                rescResponseObj.put("size", cropTempFile.length());
                $jacocoInit[6] = true;
            } catch (Exception e) {
                $jacocoInit[8] = true;
                ToastUtil.show("图片回写失败");
                $jacocoInit[9] = true;
                IoUtils.closeStream(src);
                $jacocoInit[10] = true;
                $jacocoInit[12] = true;
                return;
            }
        } catch (Throwable th) {
            // A Throwable that is not an Exception also closes the stream, then propagates to the
            // caller.
            IoUtils.closeStream(src);
            $jacocoInit[11] = true;
            throw th;
        }
        // Normal path: the stream is closed after both fields are written.
        IoUtils.closeStream(src);
        $jacocoInit[7] = true;
        $jacocoInit[12] = true;
    }

    // 获取覆盖率探针数组，热修复补丁可替换返回值
    private static boolean[] getProbes() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27362, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = probes;
        if (data == null) {
            data = Offline.getProbes(3995220626935911758L, "com/pelrotia/matchmaker/mk/util/MKUtils", 73);
            probes = data;
        }
        return data;
    }
}
