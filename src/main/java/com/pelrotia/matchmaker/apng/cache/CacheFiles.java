/*
 * Resolves the app's cache locations and copies raw resources into files. Two private resolvers
 * supply the base directories. One is the storage utility's "cache" root and the other is a
 * "cache" folder under the internal files directory. The public getters build on these bases,
 * create directories where they need them, and return null when a base cannot be resolved. Every
 * method first offers the call to the patch redirect and returns that result when the redirect
 * reports the call as supported.
 */
package com.pelrotia.matchmaker.apng.cache;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.storage.MatchMakerFileUtil;
import com.talvetra.framework.utils.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 缓存文件管理工具类
 */
public class CacheFiles {
    /**
     * Shared by all the static methods, each of which passes it to PatchProxy.proxy together with
     * its own numeric id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 从raw中拷贝文件到指定文件中
     *
     * @param id   raw文件id
     * @param file 目标文件
     * @throws IOException
     */
    public static void copyRawResource(int id, File file) throws IOException {
        // When a patch handles the call, no file is opened or written.
        if (PatchProxy.proxy(new Object[]{new Integer(id), file}, null, changeQuickRedirect, true, 27555, new Class[]{Integer.TYPE, File.class}, Void.TYPE).isSupported) {
            return;
        }
        InputStream input = AppContext.getResources().openRawResource(id);
        // Opening the output stream truncates an existing file before any byte is read, so the old
        // content is gone even if reading then fails.
        FileOutputStream output = new FileOutputStream(file);
        byte[] buffer = new byte[1024];
        int len = 0;
        //创建字节输出流对象
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        //捕获内存缓冲区的数据，转换成字节数组
        while ((len = input.read(buffer)) != -1) {
            out.write(buffer, 0, len);
        }
        // The whole resource is held in memory before the single write, so memory use grows with
        // the resource size.
        byte[] data = out.toByteArray();
        output.write(data);
        out.close();
        input.close();
        output.flush();
        output.close();
    }

    private CacheFiles() {
    }

    /**
     * 获取缓存文件目录，失败时返回 null
     */
    private static File getCacheRoot() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27550, new Class[0],
                File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        try {
            // Any exception from the storage utility is printed and becomes a null result.
            return MatchMakerFileUtil.getFileInRoot("cache");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 目标文件所存放的目录，不存在时创建
     */
    public static File getPropositionDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27553, new Class[0],
                File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        File filesCacheDir = getFilesCacheDir();
        File file = null;
        if (filesCacheDir != null) {
            // Built on the files-based cache, not on the storage utility root.
            file = new File(filesCacheDir, "proposition/");
            if (!file.exists()) {
                // mkdirs also creates the missing cache parent; its boolean result is ignored.
                file.mkdirs();
            }
        }
        return file;
    }

    public static File getPropositionFile() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27554, new Class[0],
                File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        File filesCacheDir = getFilesCacheDir();
        // Only builds the path; the proposition folder is created by getPropositionDir, which must
        // run before anything writes this file.
        return filesCacheDir == null ? null : new File(filesCacheDir, "proposition/proposition.json");
    }

    /**
     * 应用内部 files 下的 cache 目录，失败时返回 null
     */
    private static File getFilesCacheDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27551, new Class[0],
                File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        try {
            // The path is the files dir plus separator plus "cache"; for example, /data/x/files
            // gives /data/x/files/cache. The folder is not created here.
            return new File(GameApplication.getContext().getFilesDir() + File.separator + "cache");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * APNG 解压后存放的文件目录
     */
    public static File getApngDir() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27552, new Class[0],
                File.class);
        if (result.isSupported) {
            return (File) result.result;
        }
        // cacheRoot only decides whether a File is returned. The path itself comes from the
        // context's cache directory and ends in apng/.nomedia.
        File cacheRoot = getCacheRoot();
        File file = null;
        if (cacheRoot != null) {
            String dir = GameApplication.getContext().getCacheDir().getAbsolutePath() + File.separator + "apng" + File.separator + ".nomedia";
            file = new File(dir);
            // An existing directory is returned as it is.
            if (file.exists()) {

            } else {
                file.mkdirs();
            }
        }
        return file;
    }
}
