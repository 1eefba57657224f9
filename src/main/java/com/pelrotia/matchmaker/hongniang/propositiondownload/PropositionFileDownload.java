/*
 * Fetches a file by URL through the app's API service and saves it as the cached proposition file.
 * downloadFile2 starts an asynchronous request on the schedulers TheadHelper supplies. On success,
 * writeBodyToFile streams the body into a timestamp-named file and renames it onto the target path
 * only after the whole body is written. Exceptions from the request and from writing are logged
 * and not passed back to the caller. getInstance separately keeps a lazily created object in a
 * per-object field.
 */
package com.pelrotia.matchmaker.hongniang.propositiondownload;

import android.annotation.SuppressLint;

import com.cosmos.mdlog.MDLog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.apng.cache.CacheFiles;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okhttp3.ResponseBody;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Downloads a file from a URL into the cache directory. It writes to a temporary file first, then
 * moves it onto CacheFiles.getPropositionFile().
 */
public class PropositionFileDownload {
    /**
     * Volatile, so a value published inside getInstance's synchronized block is seen by later
     * unsynchronized reads. The field belongs to each object, not to the class.
     */
    private volatile PropositionFileDownload instance;

    /**
     * Log tag holding the simple class name, set once when the class loads.
     */
    private static String TAG;

    private static transient boolean[] $jacocoData;

    public static ChangeQuickRedirect changeQuickRedirect;

    static {
        boolean[] probes = $jacocoInit();
        TAG = PropositionFileDownload.class.getSimpleName();
        probes[66] = true;
    }

    public PropositionFileDownload() {
        boolean[] probes = $jacocoInit();
        this.instance = null;
        probes[0] = true;
    }

    @SuppressLint({"CheckResult"})
    public static void downloadFile2(String str) {
        if (PatchProxy.proxy(new Object[]{str}, null, changeQuickRedirect, true, 19331, new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // When StringUtils.isNotEmpty rejects the URL, no request is made and the call simply
        // ends.
        if (!StringUtils.isNotEmpty(str)) {
            probes[9] = true;
        } else {
            probes[10] = true;
            Observable downloadFile = ApiHelper.getApiService().downloadFile(str);
            probes[11] = true;
            Observable scheduled = downloadFile.compose(TheadHelper.applySchedulers());
            // The success consumer hands the whole ResponseBody to writeBodyToFile, which does the
            // file work on whichever scheduler the composed stream delivers on.
            Consumer<ResponseBody> consumer = responseBody -> writeBodyToFile(responseBody);
            // Request errors only reach this logger, so the existing cached file is left as it
            // was.
            Consumer<Throwable> consumer2 = throwable -> {
                if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 19333, new Class[]{Throwable.class}, void.class).isSupported) {
                    return;
                }
                boolean[] errorProbes = $jacocoInit();
                MDLog.e(TAG, "saveFile: httpError ", throwable);
                errorProbes[65] = true;
            };
            probes[12] = true;
            // The Disposable from subscribe is discarded, which is why CheckResult is suppressed
            // above.
            scheduled.subscribe(consumer, consumer2);
            probes[13] = true;
        }
        probes[14] = true;
    }

    /**
     * Exceptions are logged and swallowed after the body and any opened output stream are closed.
     * Throwables that are not Exceptions get the same cleanup and are then rethrown.
     */
    private static void writeBodyToFile(ResponseBody responseBody) {
        if (PatchProxy.proxy(new Object[]{responseBody}, null, changeQuickRedirect, true, 19332, new Class[]{ResponseBody.class}, void.class).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        FileOutputStream fileOutputStream = null;
        try {
            try {
                probes[15] = true;
                MDLog.d(TAG, "saveFile: body content length: " + responseBody.contentLength());
                probes[16] = true;
                File cacheDir = CacheFiles.getPropositionDir();
                probes[17] = true;
                // Named by System.currentTimeMillis() inside the proposition directory, which
                // keeps it apart from the final file until the rename.
                File file = new File(cacheDir, "" + System.currentTimeMillis());
                probes[18] = true;
                // new File(null, name) is legal and yields a bare relative path with no parent, so
                // a null proposition directory ends here as a FileNotFoundException.
                if (file.getParentFile() == null) {
                    probes[19] = true;
                    FileNotFoundException fileNotFoundException = new FileNotFoundException("target file has no dir.");
                    probes[20] = true;
                    throw fileNotFoundException;
                }
                file.createNewFile();
                probes[21] = true;
                // OkHttp reports -1 when the length is unknown. The loop stops at end of stream,
                // not at this length.
                long contentLength = responseBody.contentLength();
                long downloaded = 0;
                probes[22] = true;
                InputStream byteStream = responseBody.byteStream();
                probes[23] = true;
                fileOutputStream = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                probes[24] = true;
                while (true) {
                    // Copies in 1024-byte chunks, and read returns -1 at end of stream. Each chunk
                    // is written with only its read count, so a short final read of 300 bytes
                    // writes exactly 300.
                    int read = byteStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    probes[25] = true;
                    fileOutputStream.write(buffer, 0, read);
                    probes[26] = true;
                    fileOutputStream.flush();
                    downloaded += read;
                    probes[27] = true;
                    String progress = "已经下载=" + downloaded + " 需要下载=" + contentLength;
                    probes[28] = true;
                }
                fileOutputStream.flush();
                probes[29] = true;
                fileOutputStream.close();
                probes[30] = true;
                byteStream.close();
                probes[31] = true;
                File targetFile = CacheFiles.getPropositionFile();
                probes[32] = true;
                // Reached only when every chunk has been written and both streams are closed. Any
                // earlier exception skips the rename and leaves the temporary file and the
                // previous target in place.
                file.renameTo(targetFile);
            } catch (FileNotFoundException notFoundException) {
                probes[40] = true;
                MDLog.e(TAG, "saveFile: FileNotFoundException ", notFoundException);
                responseBody.close();
                try {
                    probes[41] = true;
                    if (fileOutputStream == null) {
                        probes[42] = true;
                    } else {
                        probes[43] = true;
                        fileOutputStream.close();
                        probes[44] = true;
                    }
                    probes[45] = true;
                } catch (IOException closeException) {
                    probes[46] = true;
                    MDLog.e(TAG, "saveFile", closeException);
                    probes[47] = true;
                }
                probes[64] = true;
                return;
            } catch (Exception exception) {
                probes[48] = true;
                MDLog.e(TAG, "saveFile: IOException ", exception);
                responseBody.close();
                try {
                    probes[49] = true;
                    if (fileOutputStream == null) {
                        probes[50] = true;
                    } else {
                        probes[51] = true;
                        fileOutputStream.close();
                        probes[52] = true;
                    }
                    probes[53] = true;
                } catch (IOException closeException) {
                    probes[54] = true;
                    MDLog.e(TAG, "saveFile", closeException);
                    probes[55] = true;
                }
                probes[64] = true;
                return;
            }
            // On the success path, closing the already closed FileOutputStream again has no
            // effect, and a close error is only logged.
            try {
                probes[33] = true;
                probes[35] = true;
                fileOutputStream.close();
                probes[36] = true;
                probes[37] = true;
            } catch (IOException closeException) {
                probes[38] = true;
                MDLog.e(TAG, "saveFile", closeException);
                probes[39] = true;
            }
        } catch (Throwable throwable) {
            responseBody.close();
            try {
                probes[56] = true;
                if (fileOutputStream == null) {
                    probes[57] = true;
                } else {
                    probes[58] = true;
                    fileOutputStream.close();
                    probes[59] = true;
                }
                probes[60] = true;
            } catch (IOException closeException) {
                probes[61] = true;
                MDLog.e(TAG, "saveFile", closeException);
                probes[62] = true;
            }
            probes[63] = true;
            throw throwable;
        }
        probes[64] = true;
    }

    /**
     * Double-checked lazy creation: the unsynchronized read skips locking once the field is set,
     * and the recheck under the class lock stops concurrent callers on this object from creating
     * two. The new object's own field starts null, so calling getInstance on that object creates
     * yet another.
     */
    public PropositionFileDownload getInstance() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19330, new Class[0], PropositionFileDownload.class);
        if (result.isSupported) {
            return (PropositionFileDownload) result.result;
        }
        boolean[] probes = $jacocoInit();
        if (this.instance != null) {
            probes[1] = true;
        } else {
            synchronized (PropositionFileDownload.class) {
                try {
                    probes[2] = true;
                    if (this.instance != null) {
                        probes[3] = true;
                    } else {
                        probes[4] = true;
                        this.instance = new PropositionFileDownload();
                        probes[5] = true;
                    }
                } catch (Throwable throwable) {
                    probes[7] = true;
                    throw throwable;
                }
            }
            probes[6] = true;
        }
        PropositionFileDownload propositionFileDownload = this.instance;
        probes[8] = true;
        return propositionFileDownload;
    }

    /**
     * Loads this class's 67 probe flags on first use and caches them in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 19334, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3915985185323673501L, "com/pelrotia/matchmaker/hongniang/filecache/PropositionFileDownload", 67);
            $jacocoData = probes;
        }
        return probes;
    }
}
