/*
 * Finds, creates and deletes app folders and files on device storage. The MomoDir and string
 * lookups first call ensureRootPath. That call requires mounted external storage and caches a root
 * under the external storage directory in the static rootPath. Each "%s" in a relative path is
 * then replaced by BaseFileUtil.pathArgument, and the result is resolved under that root and
 * created with mkdirs. getStorageDir and getDataDir choose a base directory without using
 * rootPath. The delete helpers remove trees depth-first.
 */
package com.pelrotia.matchmaker.framework.file;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.BaseFileUtil;

import java.io.File;

public class FileUtil extends BaseFileUtil {
  /**
   * Result codes returned by makeDirs.
   */
  public static final int CREATE_SUCCESS = 1;
  public static final int ALREADY_EXISTS = 2;
  public static final int CREATE_FAILED = 3;

  /**
   * Cached root for the MomoDir lookups, set by ensureRootPath; while it is null or empty, the
   * next lookup recomputes it.
   */
  private static String rootPath;

  /**
   * Picks which base getStorageDir returns; it starts as SDCARD_INNER.
   */
  private static FileUtil.StorageMode storageMode = StorageMode.SDCARD_INNER;

  public static final String APPROVE_DIR_PATH = "MatchMaker/approve";

  /**
   * Takes dir.toString() as a path relative to rootPath, fills in "%s", and creates the folder if
   * it is missing. An empty relative path returns null. The mkdirs result is not checked, so the
   * returned File can point to a folder that could not be created.
   */
  public static File getDir2(MomoDir dir) throws Exception {
    ensureRootPath();
    String relativePath = dir.toString();
    if (relativePath.contains("%s")) {
      relativePath = replaceAll(dir.toString(), "%s", BaseFileUtil.pathArgument);
    }
    if (TextUtils.isEmpty(relativePath)) {
      return null;
    }
    File folder = new File(rootPath, relativePath);

    if (!folder.exists()) {
      folder.mkdirs();
    }
    return folder;
  }

  /**
   * Literal replace-all with no regex. After each swap the scan resumes just past the inserted
   * text, so a replacement that contains the pattern is not rescanned. Example: "a/%s/%s" with
   * "u1" finds index 2 and gives "a/u1/%s"; the index moves to 4, the next match is at 5, and the
   * result is "a/u1/u1".
   */
  private static String replaceAll(String text, String from, String to) {
    int source_len = from.length();
    int to_len = to.length();
    int index = text.indexOf(from);
    while (index != -1) {
      text = text.substring(0, index) + to + text.substring(index + source_len);
      index += to_len;
      index = text.indexOf(from, index);
    }
    return text;
  }

  /**
   * Only builds the path inside the MomoDir folder; the file itself is not created.
   */
  public static File getFile(MomoDir dir, String filename) throws Exception {
    File file = getDir2(dir);
    return new File(file, filename);
  }

  /**
   * Android's getDir returns the app-private "data" directory and creates it on first use.
   */
  public static File getDataDir() {
    return com.talvetra.mmutil.app.AppContext.getContext().getDir("data", Context.MODE_PRIVATE);
  }

  /**
   * SDCARD returns the shared external root. SDCARD_INNER returns the app-specific external
   * "MatchMaker" folder, which Android returns as null when that storage is unavailable. INNER
   * goes through the default branch to a "MatchMaker" folder under internal files.
   */
  @Nullable
  public static File getStorageDir() {
    if (storageMode == null) {
      throw new IllegalStateException("can not access safe external storage before init");
    }
    switch (storageMode) {
      case SDCARD:
        return Environment.getExternalStorageDirectory();
      case SDCARD_INNER:
        return com.talvetra.mmutil.app.AppContext.getContext().getExternalFilesDir("MatchMaker");
      default:
        File dir = new File(com.talvetra.mmutil.app.AppContext.getContext().getFilesDir(), "MatchMaker");
        // Failures while creating the internal folder are only printed, and the File is still
        // returned.
        try {
          if (!dir.exists()) {
            dir.mkdir();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        return dir;
    }
  }

  /**
   * The mounted check runs on every call, even when rootPath is already cached. The root gets
   * exactly one slash before MomoDir.talvetra: "/storage/emulated/0" becomes "/storage/emulated/0/"
   * + MomoDir.talvetra.
   */
  private static void ensureRootPath() throws Exception {
    String state = Environment.getExternalStorageState();
    if (!state.equals(Environment.MEDIA_MOUNTED)) {
      throw new Exception("External storage not mounted");
    } else if (!TextUtils.isEmpty(rootPath)) {
      return;
    }

    // If building the path throws, rootPath is cleared before rethrowing, so no partial value is
    // cached and the next call tries again.
    try {
      String path = Environment.getExternalStorageDirectory().getAbsolutePath();
      if (!path.endsWith("/")) {
        path += "/";
      }
      rootPath = path + MomoDir.talvetra;
      return;
    } catch (Exception e) {
      rootPath = null;
      throw e;
    }
  }


  /**
   * Children are deleted before their directory because File.delete fails on a directory that is
   * not empty. A null listFiles result (an I/O error) is treated as empty. A path that is neither
   * a file nor a directory, such as one that does not exist, is skipped. Delete failures are not
   * reported.
   */
  public static void deleteRecursively(File file) {
    if (file.isFile()) {
      file.delete();
    } else if (file.isDirectory()) {
      File[] files = file.listFiles();
      if (files == null || files.length == 0) {
        file.delete();
      } else {
        for (File f : files) {
          deleteRecursively(f);
        }
        file.delete();
      }
    }
  }


  /**
   * 根据给定的路径创建目录。<br>
   *
   * @params strPath 路径
   * @return 创建的结果状态。
   */
  public static int makeDirs(String strPath) {
    File file = new File(strPath);
    // Any existing path returns ALREADY_EXISTS, even when it is a regular file rather than a
    // directory.
    if (file.exists()) {
      MDLog.w("FileUtil", "The directory [ " + strPath + " ] has already exists");
      return ALREADY_EXISTS;
    }
    // The separator only changes the logged text; file was built from the original string before
    // this step.
    if (!strPath.endsWith(File.separator)) {
      strPath = strPath + File.separator;
    }

    if (file.mkdirs()) {
      MDLog.w("FileUtil", "create directory [ " + strPath + " ] success");
      return CREATE_SUCCESS;
    } else {
      MDLog.w("FileUtil", "create directory [ " + strPath + " ] failed");
      return CREATE_FAILED;
    }
  }

  /**
   * filePath is joined to the external root with one "/". For example, APPROVE_DIR_PATH becomes
   * "<external root>/MatchMaker/approve". This method does not check the mounted state that
   * ensureRootPath checks.
   */
  public static void deleteExternalPath(String filePath) {
    String path = Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + filePath;
    FileUtil.deleteRecursively(new File(path));
  }


  /**
   * getStorageDir has no INNER case, so INNER is handled by its default branch.
   */
  public enum StorageMode {
    SDCARD,
    SDCARD_INNER,
    INNER
  }

  public static File getOrCreateDir(String path) throws Exception {
    // The mount check runs before the empty check, so with storage unmounted an empty path raises
    // the storage Exception rather than the NullPointerException.
    ensureRootPath();
    if (TextUtils.isEmpty(path)) {
      throw new NullPointerException("dir is null");
    }

    String relativePath = path;
    if (path.contains("%s")) {
      relativePath = replaceAll(path, "%s", BaseFileUtil.pathArgument);
    }
    if (TextUtils.isEmpty(relativePath)) {
      return null;
    }
    File folder = new File(rootPath, relativePath);

    if (!folder.exists()) {
      folder.mkdirs();
    }
    return folder;
  }

  /**
   * 取得该目录下的子目录
   */
  public static File getSubDir(MomoDir dir, String subDirName) throws Exception {
    // Builds on getDir2, then creates subDirName inside it if it is missing.
    File f = getDir2(dir);
    File subDir = new File(f, subDirName);
    if (!subDir.exists()) {
      subDir.mkdirs();
    }

    return subDir;
  }

  /**
   * 取得有noMedia标记的目录
   *
   * @param isNoMediaDir 是否无媒体标记的文件夹
   */
  public static File getDirWithNoMedia(MomoDir dir, String subDirName, boolean isNoMediaDir) throws Exception {
    File f = getDir2(dir);
    File subDir = new File(f, subDirName);
    if (!subDir.exists()) {
      subDir.mkdirs();
    }
    // The empty ".nomedia" file goes inside subDir and is created only when missing; an
    // IOException from createNewFile reaches the caller.
    if (isNoMediaDir) {
      // 创建无媒体文件标记文件
      File nomedia = new File(subDir, ".nomedia");
      if (!nomedia.exists()) {
        nomedia.createNewFile();
      }
    }

    return subDir;
  }

  /**
   * 取得该目录下的文件
   */
  public static File getFileInSubDir(MomoDir dir, String subDirName, String fileName) throws Exception {
    // The subdirectory is created if needed, but fileName itself is not.
    File subDir = getSubDir(dir, subDirName);

    return new File(subDir, fileName);
  }
}
