/*
 * Builds the app's directory layout as static path strings and File objects, and hands out
 * directories on request, usually creating them when missing. The static block derives the fixed
 * path strings from the application files directory once, at class load. The getters turn those
 * strings into File objects; some are cached in static fields and some are rebuilt on each call.
 * Per-user folders hang off USERS_ROOT_DIR plus the id HiGameKit reports, while getMomoDir and
 * getNamedDir place folders on external storage only after ensureStorageRoot has fixed that root.
 * Each static method first offers its call to PatchProxy and runs its own body only when the
 * returned result is not supported.
 */
package com.pelrotia.matchmaker;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.talvetra.mmutil.FileUtil;
import com.talvetra.mmutil.app.AppContext;
import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.framework.utils.BaseConfig;
import com.pelrotia.matchmaker.framework.file.HnFileUtil;
import com.pelrotia.matchmaker.framework.file.MomoDir;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.util.StringUtils;

import java.io.File;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Every member is static, and the constructor only calls super and marks a coverage entry. Callers
 * therefore use the constants and getters without an instance.
 */
public abstract class Configs extends BaseConfig {
   public static final String APP_TAG = "MatchMaker";
   public static final String LUA_VIEW_TAG = "LuaView";
   /**
    * Absolute path of the application's internal files directory, read once during class loading.
    * Every other final path string in the class is built from it through APP_ROOT_DIR.
    */
   public static final String FILES_ROOT_DIR;
   /**
    * FILES_ROOT_DIR joined to "MatchMaker" with exactly one separator between them. The static
    * block chooses between "MatchMaker" and "/MatchMaker" by checking the trailing slash.
    */
   public static final String APP_ROOT_DIR;
   public static final String SHANPEI_DIR;
   /**
    * Path segments like this one start with "/", so appending one to a directory string with +
    * gives a separated path without File.separator.
    */
   public static final String SHANPEI_SUFFIX = "/ShanPei";
   private static final String LOG2_SUFFIX = "/log2";
   /**
    * Coverage array shared by all methods. $jacocoInit loads it once and reuses it, and writes
    * into it never affect any returned path.
    */
   private static transient boolean[] $jacocoData;
   private static final String ORIGINAL_SUFFIX = "/origina";
   private static final String ORG_SUFFIX = "/org";
   private static final String MIDDLE_SUFFIX = "/middle";
   private static final String THUMB_SUFFIX = "/thumb";
   private static final String LARGE_SUFFIX = "/large";
   private static final String AVATAR_SUFFIX = "/avatar";
   private static final String EVENT_SUFFIX = "/event";
   private static final String USERS_SUFFIX = "/users";
   private static final String WEIBO_SUFFIX = "/weibo";
   private static final String GAME_SUFFIX = "/game";
   public static final String PATCH_SUFFIX = "/patch";
   public static final String BLOCK_SUFFIX = "/block";
   private static final String TEMP_SUFFIX = "/temp";
   private static final String AUDIO2_SUFFIX = "/audio2";
   private static final String MAP_SUFFIX = "/map";
   private static final String VIDEO_SUFFIX = "/video";
   private static final String FEED_VIDEO_SUFFIX = "/feedvideo";
   private static final String TEMP_VIDEO_SUFFIX = "/tempvideo";
   private static final String TEMP_AUDIO_SUFFIX = "/temp_audio";
   public static final String PERFORMANCE_OPEN_KEY = "performance_open";
   private static final String AUDIO2_DITTY_SUFFIX = "/audio2/ditty";
   private static final String AUDIO_SUFFIX = "/audio_";
   private static final String SPLASH_SUFFIX = "/splash";
   private static final String THUMB_96_SUFFIX = "/thumb_96";
   private static final String THUMB_250_SUFFIX = "/thumb_250";
   private static final String THUMB_400_SUFFIX = "/thumb_400";
   private static final String SHARE_IMG_SUFFIX = "/share_img";
   private static final String FRONT_PAGE_SUFFIX = "/front_page";
   private static final String AVATAR_UPLOAD_SUFFIX = "/avatar";
   public static final String DEBUG_LEVEL = "debug";
   public static final String WARN_LEVEL = "warn";
   public static final String ERR_LEVEL = "err";
   public static final String ERROR_PREFIX = "error_";
   public static final String LOG_LEVEL_E = "e";
   /**
    * Extensions with a trailing underscore. For example, "clip" + MP4_TEMP_SUFFIX gives
    * "clip.mp4_", a name that differs from the plain ".mp4" form.
    */
   public static final String MP4_TEMP_SUFFIX = ".mp4_";
   public static final String GIF_TEMP_SUFFIX = ".gif_";
   public static final String JPG_TEMP_SUFFIX = ".jpg_";
   public static final String LOG_SUFFIX = ".log";
   /**
    * Intent action string that the Android Settings app answers with its developer options screen.
    */
   public static final String SETTINGS_DEV_ACTION = "com.android.settings.APPLICATION_DEVELOPMENT_SETTINGS";
   public static final String CONFIG_FILE_NAME = "premessable.txt";
   /**
    * 256000 bytes, which is exactly 250 KiB (250 × 1024).
    */
   public static final int MAX_LOG_BYTES = 256000;
   public static final int LEVEL_ZERO = 0;
   public static final int LEVEL_ONE = 1;
   public static final int LEVEL_TWO = 2;
   public static final int LEVEL_THREE = 3;
   public static final String UNDERSCORE = "_";
   public static final String JPG_EXT = ".jpg";
   public static final String WEBP_EXT = ".webp";
   /**
    * Written by both getCurrentUserRoot and getCurrentUserDirPath. It holds whichever of those two
    * paths was computed last, and it is null until one of them runs.
    */
   public static String currentUserDir;
   /**
    * Non-final and assigned ".jpg" by the static block, the same text as JPG_EXT. WEBP_EXT is the
    * other image extension defined here.
    */
   public static String defaultImageExt;
   /**
    * Assigned once in the static block from APP_ROOT_DIR or a root built on it. As strings they
    * exist only in memory; a folder appears on disk only when a getter calls mkdirs or mkdir on
    * it.
    */
   public static final String TEMP_ROOT_DIR;
   public static final String AVATAR_ROOT_DIR;
   public static final String EVENT_ROOT_DIR;
   public static final String USERS_ROOT_DIR;
   public static final String LOG2_ROOT_DIR;
   public static final String MDLOG_DIR;
   public static final String SHARE_IMG_ROOT_DIR;
   public static final String WEIBO_MIDDLE_DIR;
   public static final String WEIBO_ORIGINAL_DIR;
   public static final String AVATAR_THUMB_DIR;
   public static final String EVENT_THUMB_DIR;
   public static final String WEIBO_THUMB_DIR;
   public static final String THUMB_96_DIR;
   public static final String THUMB_250_DIR;
   public static final String THUMB_400_DIR;
   public static final String EVENT_LARGE_DIR;
   public static final String AVATAR_LARGE_DIR;
   /**
    * Set to true inside the static block, after AVATAR_LARGE_DIR and before MOMENT_DIR and the
    * performance and cover paths are assigned.
    */
   public static boolean ready;
   public static final String MOMENT_DIR;
   public static final String PERFORMANCE_DIR;
   public static final String PERFORMANCE_DEV_DIR;
   public static final String COVER_SMALL_DIR;
   public static final String COVER_LARGE_DIR;
   /**
    * Public and mutable. getCacheRootDir fills it on first use, and setting it back to null makes
    * the next call rebuild it from the current user root at that moment.
    */
   public static File cacheDirFile = null;
   /**
    * Filled by getAppCacheDir as APP_ROOT_DIR plus "cache". It is shared by all users, unlike
    * cacheDirFile's per-user "cache" folder.
    */
   public static File cacheSubdirFile = null;
   /**
    * Filled by getNewCacheDir as APP_ROOT_DIR plus "newcache".
    */
   public static File newCacheDirFile = null;
   /**
    * Per-directory caches, each null until its getter first runs. After that the getter returns
    * the same File object, so the path is fixed from the first call.
    */
   private static File rootDirFile = null;
   private static File thumbDirFile = null;
   private static File thumb96DirFile = null;
   private static File thumb400DirFile = null;
   private static File thumb250DirFile = null;
   private static File eventThumbDirFile = null;
   private static File shanpeiDirFile = null;
   private static File avatarLargeDirFile = null;
   /**
    * Holds the same THUMB_250_DIR path as thumb250DirFile. getThumb250Dir fills this one and
    * getLargeThumbDir fills the other, so the two are distinct File objects with equal paths.
    */
   private static File thumb250DirFileAlt = null;
   /**
    * Same arrangement for THUMB_400_DIR. getThumb400Dir fills this field and getThumbLargeDir
    * fills thumb400DirFile.
    */
   private static File thumb400DirFileAlt = null;
   private static File eventLargeDirFile = null;
   private static File tempDirFile = null;
   private static File decorationDirFile = null;
   private static File unusedDirFile = null;
   private static File weiboThumbDirFile = null;
   private static File weiboMiddleDirFile = null;
   private static File weiboDirFile = null;
   private static File iconUrlDirFile = null;
   private static File weiboOriginalDirFile = null;
   private static File coverSmallDirFile = null;
   private static File coverLargeDirFile = null;
   /**
    * mmlogDirFile and uploadDirFile differ from the other caches: their getters check whether the
    * folder exists only while the field is first filled.
    */
   private static File mmlogDirFile = null;
   private static File uploadDirFile = null;
   /**
    * Starts false and is read and written only through isFlagEnabled and setFlagEnabled.
    */
   private static boolean flagEnabled = false;
   /**
    * PAGE_SIZE 100 and LIST_PAGE_SIZE 20 are ints, while DEFAULT_PAGE_COUNT is the string "10000",
    * so callers parse or compare it as text.
    */
   public static final int PAGE_SIZE = 100;
   public static final int LIST_PAGE_SIZE = 20;
   public static final String DEFAULT_PAGE_COUNT = "10000";
   public static final String LIST_SEPARATOR = ";";
   public static final String ITEM_MARKER = "<1>";
   /**
    * TIMEOUT_MS is 3000 milliseconds, or 3 seconds. TIMEOUT_SECONDS further down is a separate
    * value of 60 seconds.
    */
   public static final int TIMEOUT_MS = 3000;
   public static final int RETRY_LIMIT = 3;
   public static final int MAX_CONCURRENT = 7;
   public static final int MAX_SIZE_PX = 1200;
   public static final int THUMB_PX = 150;
   public static final int IMAGE_MAX_PX = 640;
   public static final int THUMB_MAX_SIZE = 200;
   public static final int GRID_COLUMNS = 20;
   public static final int JPEG_QUALITY = 85;
   public static final int PREVIEW_SIZE = 16;
   public static final int BITMAP_SIZE = 8;
   public static final int BITMAP_QUALITY = 6;
   public static final int SAMPLE_RATE = 35;
   public static final int BUFFER_SIZE = 512;
   /**
    * 10485760 bytes equals 10 × 1024 × 1024, so the cap is 10 MiB.
    */
   public static final int MAX_CACHE_BYTES = 10485760;
   /**
    * 4194304 bytes equals 4 × 1024 × 1024, so the cap is 4 MiB.
    */
   public static final int MAX_FILE_BYTES = 4194304;
   public static final int MAX_RETRY = 8;
   /**
    * 300 seconds, which is 5 minutes.
    */
   public static final long CACHE_EXPIRE_SECONDS = 300L;
   public static final long TIMEOUT_SECONDS = 60L;
   public static final int ICON_SIZE_SMALL = 18;
   public static final int ICON_SIZE_LARGE = 27;
   public static final int THUMB_SIZE_SMALL = 200;
   /**
    * Passed to every PatchProxy.proxy call in the class, together with that method's own number,
    * argument array and types.
    */
   public static ChangeQuickRedirect changeQuickRedirect;
   /**
    * Filled lazily by ensureStorageRoot with the external storage root plus MomoDir.TALVETRA. It is
    * null or empty until then.
    */
   private static String externalRootPath;

   /**
    * Does no setup besides the super call. The coverage entry it marks has no effect on any path.
    */
   public Configs() {
      super();
      boolean[] probes = $jacocoInit();
      probes[0] = true;
   }

   /**
    * Returns USERS_ROOT_DIR alone, or USERS_ROOT_DIR + "/" + the current user's id when HiGameKit
    * reports one. For example, id "1001" gives APP_ROOT_DIR + "/users/1001". The id is read fresh
    * on every call and nothing is created on disk, so the uncached per-user getters that build on
    * this follow a change of user.
    */
   public static final String getCurrentUserRoot() {
      PatchProxyResult result;
      // PatchProxy.proxy receives the argument array, null as the object, changeQuickRedirect, a
      // true flag, this method's number and its parameter and return types. When the returned
      // PatchProxyResult reports isSupported, its result is cast and returned in place of the
      // body. Every static method here opens with this same guard.
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 31, new Class[0], String.class)).isSupported) {
         return (String)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         String currentUserHiID = HiGameKit.getInstance().getCurrentUserHiID();
         String path = USERS_ROOT_DIR;
         probes[1] = true;
         // When StringUtils.isNotEmpty rejects the id, path keeps the shared USERS_ROOT_DIR value.
         // Per-user folders then land directly in the users root, for example APP_ROOT_DIR +
         // "/users/org".
         if (!StringUtils.isNotEmpty(currentUserHiID)) {
            probes[2] = true;
         } else {
            probes[3] = true;
            path = USERS_ROOT_DIR + "/" + currentUserHiID;
            probes[4] = true;
         }

         // Both this method and getCurrentUserDirPath overwrite currentUserDir. Its value
         // therefore alternates between the internal users path and the external files path,
         // depending on which ran last.
         currentUserDir = path;
         probes[5] = true;
         return path;
      }
   }

   /**
    * Makes the same id choice as getCurrentUserRoot, but the base is the app-specific external
    * files directory of type "MakchMaker" from AppContext, not USERS_ROOT_DIR. With id "1001" it
    * returns that directory's absolute path plus "/1001". getAudio2Dir builds on this result.
    */
   public static final String getCurrentUserDirPath() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 32, new Class[0], String.class)).isSupported) {
         return (String)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         String currentUserHiID = HiGameKit.getInstance().getCurrentUserHiID();
         probes[6] = true;
         // getExternalFilesDir is called again for the same type when an id exists. The second
         // call supplies the same base path, and only the id is appended to it.
         String path = AppContext.getContext().getExternalFilesDir("MakchMaker").getAbsolutePath();
         probes[7] = true;
         if (!StringUtils.isNotEmpty(currentUserHiID)) {
            probes[8] = true;
         } else {
            probes[9] = true;
            path = AppContext.getContext().getExternalFilesDir("MakchMaker").getAbsolutePath() + "/" + currentUserHiID;
            probes[10] = true;
         }

         currentUserDir = path;
         probes[11] = true;
         return path;
      }
   }

   /**
    * Builds the context's internal files directory + "/hotfix/robust" using the platform
    * separator, then asks HnFileUtil.createDirectory to make it before returning the string. The
    * context must be non-null because getFilesDir is called on it directly.
    */
   public static String getHotfixPath(Context context) {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[]{context}, (Object)null, changeQuickRedirect, true, 33, new Class[]{Context.class}, String.class)).isSupported) {
         return (String)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         // File.separator is "/" on Android, so this gives "<files>/hotfix/robust".
         String path = context.getFilesDir().getAbsolutePath() + File.separator + "hotfix" + File.separator + "robust";
         probes[12] = true;
         HnFileUtil.createDirectory(path);
         probes[13] = true;
         return path;
      }
   }

   /**
    * Lazily wraps APP_ROOT_DIR in a cached File and makes sure the folder exists. getAppCacheDir,
    * getNewCacheDir, the temp_audio, splash and game getters, and the emotes, popupAd, profileGif,
    * momoapk, profileVideo and video_cover getters all build on it, so their parent exists before
    * they create a child.
    */
   public static final File getRootDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 34, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (rootDirFile != null) {
            probes[14] = true;
         } else {
            probes[15] = true;
            rootDirFile = new File(APP_ROOT_DIR);
            probes[16] = true;
         }

         // The existence check runs on every call, not only when the cache is filled. A root
         // deleted at run time is therefore recreated on the next request. The boolean result of
         // mkdirs is ignored, so a failure shows up only when the folder is used.
         if (rootDirFile.exists()) {
            probes[17] = true;
         } else {
            probes[18] = true;
            rootDirFile.mkdirs();
            probes[19] = true;
         }

         File file = rootDirFile;
         probes[20] = true;
         return file;
      }
   }

   /**
    * Caches "<user root>/cache". getCurrentUserRoot is consulted only while cacheDirFile is null,
    * so a first call with id "1001" fixes APP_ROOT_DIR + "/users/1001/cache" until the field is
    * reset.
    */
   public static final File getCacheRootDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 35, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (cacheDirFile != null) {
            probes[21] = true;
         } else {
            probes[22] = true;
            cacheDirFile = new File(getCurrentUserRoot() + "/cache");
            probes[23] = true;
         }

         // The existence test is repeated on every call, so a deleted cache folder is recreated
         // even though the File object itself is reused.
         if (cacheDirFile.exists()) {
            probes[24] = true;
         } else {
            probes[25] = true;
            cacheDirFile.mkdirs();
            probes[26] = true;
         }

         File file = cacheDirFile;
         probes[27] = true;
         return file;
      }
   }

   /**
    * Returns APP_ROOT_DIR + "/cache", independent of the user and cached in cacheSubdirFile.
    * getDecorationDir nests ".decoration" inside it. getRootDir is called only while the cache is
    * empty; that call ensures the root exists before mkdirs runs on the child.
    */
   public static final File getAppCacheDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 36, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (cacheSubdirFile != null) {
            probes[28] = true;
         } else {
            probes[29] = true;
            cacheSubdirFile = new File(getRootDir(), "cache");
            probes[30] = true;
         }

         if (cacheSubdirFile.exists()) {
            probes[31] = true;
         } else {
            probes[32] = true;
            cacheSubdirFile.mkdirs();
            probes[33] = true;
         }

         File file = cacheSubdirFile;
         probes[34] = true;
         return file;
      }
   }

   /**
    * Same lazy pattern as getAppCacheDir, with the child "newcache" under the app root. A deleted
    * folder is recreated on the next call.
    */
   public static final File getNewCacheDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 37, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (newCacheDirFile != null) {
            probes[35] = true;
         } else {
            probes[36] = true;
            newCacheDirFile = new File(getRootDir(), "newcache");
            probes[37] = true;
         }

         if (newCacheDirFile.exists()) {
            probes[38] = true;
         } else {
            probes[39] = true;
            newCacheDirFile.mkdirs();
            probes[40] = true;
         }

         File file = newCacheDirFile;
         probes[41] = true;
         return file;
      }
   }

   /**
    * Returns AVATAR_THUMB_DIR, which is APP_ROOT_DIR + "/avatar/thumb", cached in thumbDirFile.
    * mkdirs also creates the intermediate "avatar" folder when it is absent.
    */
   public static final File getAvatarThumbDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 38, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (thumbDirFile != null) {
            probes[42] = true;
         } else {
            probes[43] = true;
            thumbDirFile = new File(AVATAR_THUMB_DIR);
            probes[44] = true;
         }

         if (thumbDirFile.exists()) {
            probes[45] = true;
         } else {
            probes[46] = true;
            thumbDirFile.mkdirs();
            probes[47] = true;
         }

         File file = thumbDirFile;
         probes[48] = true;
         return file;
      }
   }

   /**
    * Returns APP_ROOT_DIR + "/avatar/thumb_96", cached in thumb96DirFile and recreated whenever it
    * is missing.
    */
   public static final File getThumb96Dir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 39, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (thumb96DirFile != null) {
            probes[49] = true;
         } else {
            probes[50] = true;
            thumb96DirFile = new File(THUMB_96_DIR);
            probes[51] = true;
         }

         if (thumb96DirFile.exists()) {
            probes[52] = true;
         } else {
            probes[53] = true;
            thumb96DirFile.mkdirs();
            probes[54] = true;
         }

         File file = thumb96DirFile;
         probes[55] = true;
         return file;
      }
   }

   /**
    * Returns THUMB_400_DIR (APP_ROOT_DIR + "/avatar/thumb_400") through thumb400DirFile.
    * getThumb400Dir returns a File with the same path from its own field.
    */
   public static final File getThumbLargeDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 40, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (thumb400DirFile != null) {
            probes[56] = true;
         } else {
            probes[57] = true;
            thumb400DirFile = new File(THUMB_400_DIR);
            probes[58] = true;
         }

         if (thumb400DirFile.exists()) {
            probes[59] = true;
         } else {
            probes[60] = true;
            thumb400DirFile.mkdirs();
            probes[61] = true;
         }

         File file = thumb400DirFile;
         probes[62] = true;
         return file;
      }
   }

   /**
    * Returns THUMB_250_DIR (APP_ROOT_DIR + "/avatar/thumb_250") through thumb250DirFile. This is
    * the same path getThumb250Dir serves from thumb250DirFileAlt.
    */
   public static final File getLargeThumbDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 41, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (thumb250DirFile != null) {
            probes[63] = true;
         } else {
            probes[64] = true;
            thumb250DirFile = new File(THUMB_250_DIR);
            probes[65] = true;
         }

         if (thumb250DirFile.exists()) {
            probes[66] = true;
         } else {
            probes[67] = true;
            thumb250DirFile.mkdirs();
            probes[68] = true;
         }

         File file = thumb250DirFile;
         probes[69] = true;
         return file;
      }
   }

   /**
    * Returns EVENT_ROOT_DIR + "/thumb", which is APP_ROOT_DIR + "/event/thumb". It is shared by
    * all users and cached in eventThumbDirFile.
    */
   public static final File getEventThumbDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 42, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (eventThumbDirFile != null) {
            probes[70] = true;
         } else {
            probes[71] = true;
            eventThumbDirFile = new File(EVENT_THUMB_DIR);
            probes[72] = true;
         }

         if (eventThumbDirFile.exists()) {
            probes[73] = true;
         } else {
            probes[74] = true;
            eventThumbDirFile.mkdirs();
            probes[75] = true;
         }

         File file = eventThumbDirFile;
         probes[76] = true;
         return file;
      }
   }

   /**
    * Returns SHANPEI_DIR (APP_ROOT_DIR + "/ShanPei"), cached in shanpeiDirFile and recreated when
    * missing.
    */
   public static final File getShanPeiDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 43, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (shanpeiDirFile != null) {
            probes[77] = true;
         } else {
            probes[78] = true;
            shanpeiDirFile = new File(SHANPEI_DIR);
            probes[79] = true;
         }

         if (shanpeiDirFile.exists()) {
            probes[80] = true;
         } else {
            probes[81] = true;
            shanpeiDirFile.mkdirs();
            probes[82] = true;
         }

         File file = shanpeiDirFile;
         probes[83] = true;
         return file;
      }
   }

   /**
    * Returns AVATAR_ROOT_DIR + "/large". This is a different folder from the per-user one
    * getLargeDir returns.
    */
   public static final File getAvatarLargeDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 44, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (avatarLargeDirFile != null) {
            probes[84] = true;
         } else {
            probes[85] = true;
            avatarLargeDirFile = new File(AVATAR_LARGE_DIR);
            probes[86] = true;
         }

         if (avatarLargeDirFile.exists()) {
            probes[87] = true;
         } else {
            probes[88] = true;
            avatarLargeDirFile.mkdirs();
            probes[89] = true;
         }

         File file = avatarLargeDirFile;
         probes[90] = true;
         return file;
      }
   }

   /**
    * Same path as getLargeThumbDir, but the work runs inside a try. Any Throwable from exists or
    * mkdirs, such as a SecurityException, is logged through Log4Android and the cached field is
    * still returned. That field is already set once the File constructor has run.
    */
   public static final File getThumb250Dir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 45, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         try {
            if (thumb250DirFileAlt != null) {
               probes[91] = true;
            } else {
               probes[92] = true;
               thumb250DirFileAlt = new File(THUMB_250_DIR);
               probes[93] = true;
            }

            if (thumb250DirFileAlt.exists()) {
               probes[94] = true;
            } else {
               probes[95] = true;
               thumb250DirFileAlt.mkdirs();
               probes[96] = true;
            }
         } catch (Throwable e) {
            probes[98] = true;
            // Both exits return the same field. A thrown error or a failed mkdirs still yields the
            // File object, so the result alone does not show whether the folder exists.
            Log4Android.getInstance().logException(e);
            probes[99] = true;
            File file = thumb250DirFileAlt;
            probes[100] = true;
            return file;
         }

         probes[97] = true;
         File file = thumb250DirFileAlt;
         probes[100] = true;
         return file;
      }
   }

   /**
    * Mirrors getThumb250Dir for THUMB_400_DIR and thumb400DirFileAlt: errors are logged and the
    * cached File is returned either way.
    */
   public static final File getThumb400Dir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 46, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         try {
            if (thumb400DirFileAlt != null) {
               probes[101] = true;
            } else {
               probes[102] = true;
               thumb400DirFileAlt = new File(THUMB_400_DIR);
               probes[103] = true;
            }

            if (thumb400DirFileAlt.exists()) {
               probes[104] = true;
            } else {
               probes[105] = true;
               thumb400DirFileAlt.mkdirs();
               probes[106] = true;
            }
         } catch (Throwable e) {
            probes[108] = true;
            // As in getThumb250Dir, the error is only logged. The caller receives the cached path
            // and no exception.
            Log4Android.getInstance().logException(e);
            probes[109] = true;
            File file = thumb400DirFileAlt;
            probes[110] = true;
            return file;
         }

         probes[107] = true;
         File file = thumb400DirFileAlt;
         probes[110] = true;
         return file;
      }
   }

   /**
    * Returns EVENT_ROOT_DIR + "/large", shared by all users and cached in eventLargeDirFile.
    */
   public static final File getEventLargeDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 47, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (eventLargeDirFile != null) {
            probes[111] = true;
         } else {
            probes[112] = true;
            eventLargeDirFile = new File(EVENT_LARGE_DIR);
            probes[113] = true;
         }

         if (eventLargeDirFile.exists()) {
            probes[114] = true;
         } else {
            probes[115] = true;
            eventLargeDirFile.mkdirs();
            probes[116] = true;
         }

         File file = eventLargeDirFile;
         probes[117] = true;
         return file;
      }
   }

   /**
    * Returns TEMP_ROOT_DIR (APP_ROOT_DIR + "/temp"), cached in tempDirFile. It is not per-user,
    * unlike getTempVideoDir.
    */
   public static final File getTempDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 48, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (tempDirFile != null) {
            probes[118] = true;
         } else {
            probes[119] = true;
            tempDirFile = new File(TEMP_ROOT_DIR);
            probes[120] = true;
         }

         if (tempDirFile.exists()) {
            probes[121] = true;
         } else {
            probes[122] = true;
            tempDirFile.mkdirs();
            probes[123] = true;
         }

         File file = tempDirFile;
         probes[124] = true;
         return file;
      }
   }

   /**
    * Rebuilt on each call from getCurrentUserRoot, so unlike the cached getters it follows the
    * current user id. Id "1001" gives APP_ROOT_DIR + "/users/1001/org"; with no id it gives
    * APP_ROOT_DIR + "/users/org".
    */
   public static final File getOrgDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 49, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getCurrentUserRoot() + "/org");
         probes[125] = true;
         if (file.exists()) {
            probes[126] = true;
         } else {
            probes[127] = true;
            file.mkdirs();
            probes[128] = true;
         }

         probes[129] = true;
         return file;
      }
   }

   /**
    * Per-user "large" folder, built uncached like getOrgDir. It is distinct from getAvatarLargeDir
    * and getEventLargeDir, which sit under the shared avatar and event roots.
    */
   public static final File getLargeDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 50, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getCurrentUserRoot() + "/large");
         probes[130] = true;
         if (file.exists()) {
            probes[131] = true;
         } else {
            probes[132] = true;
            file.mkdirs();
            probes[133] = true;
         }

         probes[134] = true;
         return file;
      }
   }

   /**
    * Per-user "/thumb" folder, rebuilt on every call and created when missing. It has no link to
    * the avatar or event thumb caches.
    */
   public static final File getThumbRootDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 51, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getCurrentUserRoot() + "/thumb");
         probes[135] = true;
         if (file.exists()) {
            probes[136] = true;
         } else {
            probes[137] = true;
            file.mkdirs();
            probes[138] = true;
         }

         probes[139] = true;
         return file;
      }
   }

   /**
    * Per-user "/map" folder, rebuilt from the current user root on each call.
    */
   public static final File getMapDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 52, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getCurrentUserRoot() + "/map");
         probes[140] = true;
         if (file.exists()) {
            probes[141] = true;
         } else {
            probes[142] = true;
            file.mkdirs();
            probes[143] = true;
         }

         probes[144] = true;
         return file;
      }
   }

   /**
    * Per-user "/video" folder, created with mkdirs so a missing user folder is made along with it.
    */
   public static final File getVideoDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 53, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getCurrentUserRoot() + "/video");
         probes[145] = true;
         if (file.exists()) {
            probes[146] = true;
         } else {
            probes[147] = true;
            file.mkdirs();
            probes[148] = true;
         }

         probes[149] = true;
         return file;
      }
   }

   /**
    * Per-user "/feedvideo" folder, following the same uncached pattern.
    */
   public static final File getFeedVideoDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 54, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getCurrentUserRoot() + "/feedvideo");
         probes[150] = true;
         if (file.exists()) {
            probes[151] = true;
         } else {
            probes[152] = true;
            file.mkdirs();
            probes[153] = true;
         }

         probes[154] = true;
         return file;
      }
   }

   /**
    * Delegates to HnFileUtil.getMomoDir for the current-user moment video entry. Any Exception is
    * logged and turned into a null return, which getCoverDir handles by falling back to the user
    * root.
    */
   public static final File getMomentVideoDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 55, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = null;

         try {
            probes[155] = true;
            file = HnFileUtil.getMomoDir(MomoDir.TALVETRA_USERS_CURRENT_MOMENTVIDEO);
            probes[156] = true;
         } catch (Exception e) {
            probes[157] = true;
            Log4Android.getInstance().logException(e);
            probes[158] = true;
         }

         probes[159] = true;
         return file;
      }
   }

   /**
    * Child "/cover" of the moment video directory, or of the current user root when that directory
    * is unavailable; java.io.File joins it as a child despite the leading slash. Not created on disk.
    */
   public static final File getCoverDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 56, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File momentVideoDir = getMomentVideoDir();
         // The fallback wraps getCurrentUserRoot in a File. Without a moment video directory, id
         // "1001" gives APP_ROOT_DIR + "/users/1001/cover".
         File file = new File(momentVideoDir != null ? momentVideoDir : new File(getCurrentUserRoot()), "/cover");
         probes[160] = true;
         return file;
      }
   }

   /**
    * Passes the caller's name through StringUtils.toFileName and places the result inside
    * getCoverDir. Neither the folder nor the file is created here, so a writer must create the
    * parent before opening a stream.
    */
   public static final File getCoverFile(String name) {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[]{name}, (Object)null, changeQuickRedirect, true, 57, new Class[]{String.class}, File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         String fileName = StringUtils.toFileName(name);
         probes[161] = true;
         File file = new File(getCoverDir(), fileName);
         probes[162] = true;
         return file;
      }
   }

   /**
    * Per-user "/tempvideo" folder, separate from the shared temp folder returned by getTempDir.
    */
   public static final File getTempVideoDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 58, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getCurrentUserRoot() + "/tempvideo");
         probes[163] = true;
         if (file.exists()) {
            probes[164] = true;
         } else {
            probes[165] = true;
            file.mkdirs();
            probes[166] = true;
         }

         probes[167] = true;
         return file;
      }
   }

   /**
    * Asks HnFileUtil.getFile for an entry named "temp" in the per-user edit image MomoDir entry.
    * Any Exception is logged and yields null, so callers must check the result. The result is a
    * file, and nothing in this method creates it.
    */
   public static final File getTempImageFile() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 59, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = null;

         try {
            probes[168] = true;
            file = HnFileUtil.getFile(MomoDir.TALVETRA_USERS_CURRENT_EDIT_IMAGE, "temp");
            probes[169] = true;
         } catch (Exception e) {
            probes[170] = true;
            Log4Android.getInstance().logException(e);
            probes[171] = true;
         }

         probes[172] = true;
         return file;
      }
   }

   /**
    * Uses mkdir instead of mkdirs. That works because getRootDir has just ensured APP_ROOT_DIR
    * exists, so only one new level is needed. The path comes from getRootDir's string form plus
    * "/temp_audio" and is shared by all users.
    */
   public static final File getTempAudioDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 60, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getRootDir() + "/temp_audio");
         probes[173] = true;
         if (file.exists()) {
            probes[174] = true;
         } else {
            probes[175] = true;
            file.mkdir();
            probes[176] = true;
         }

         probes[177] = true;
         return file;
      }
   }

   /**
    * Per-user "audio2/ditty"; mkdirs creates both levels. getAudio2Dir uses the external base from
    * getCurrentUserDirPath, so ditty is not inside the folder getAudio2Dir returns.
    */
   public static final File getDittyDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 61, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getCurrentUserRoot() + "/audio2/ditty");
         probes[178] = true;
         if (file.exists()) {
            probes[179] = true;
         } else {
            probes[180] = true;
            file.mkdirs();
            probes[181] = true;
         }

         probes[182] = true;
         return file;
      }
   }

   /**
    * APP_ROOT_DIR + "/splash", created with a single-level mkdir after getRootDir has made the
    * parent.
    */
   public static final File getSplashDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 62, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getRootDir() + "/splash");
         probes[183] = true;
         if (file.exists()) {
            probes[184] = true;
         } else {
            probes[185] = true;
            file.mkdir();
            probes[186] = true;
         }

         probes[187] = true;
         return file;
      }
   }

   /**
    * APP_ROOT_DIR + "/game", an absolute path. It is not the same folder as getGameDir, which has
    * a null parent.
    */
   public static final File getRootGameDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 63, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getRootDir() + "/game");
         probes[188] = true;
         if (file.exists()) {
            probes[189] = true;
         } else {
            probes[190] = true;
            file.mkdir();
            probes[191] = true;
         }

         probes[192] = true;
         return file;
      }
   }

   /**
    * Builds on getCurrentUserDirPath, so the folder lives under the "MakchMaker" external files
    * directory rather than APP_ROOT_DIR. That call also rewrites currentUserDir as a side effect.
    */
   public static final File getAudio2Dir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 64, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getCurrentUserDirPath() + "/audio2");
         probes[193] = true;
         if (file.exists()) {
            probes[194] = true;
         } else {
            probes[195] = true;
            file.mkdirs();
            probes[196] = true;
         }

         probes[197] = true;
         return file;
      }
   }

   /**
    * The parent from getNullDir is null, so java.io.File treats the path as the bare name
    * "adacache". exists and mkdirs then resolve it against the process working directory.
    */
   public static final File getAdaCacheDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 65, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "adacache");
         probes[198] = true;
         if (file.exists()) {
            probes[199] = true;
         } else {
            probes[200] = true;
            file.mkdirs();
            probes[201] = true;
         }

         probes[202] = true;
         return file;
      }
   }

   /**
    * Bare relative name "adastore", built with the same null parent as getAdaCacheDir and created
    * when missing.
    */
   public static final File getAdaStoreDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 66, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "adastore");
         probes[203] = true;
         if (file.exists()) {
            probes[204] = true;
         } else {
            probes[205] = true;
            file.mkdirs();
            probes[206] = true;
         }

         probes[207] = true;
         return file;
      }
   }

   /**
    * Bare relative name "gotolog", checked and created on each call.
    */
   public static final File getGotoLogDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 67, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "gotolog");
         probes[208] = true;
         if (file.exists()) {
            probes[209] = true;
         } else {
            probes[210] = true;
            file.mkdirs();
            probes[211] = true;
         }

         probes[212] = true;
         return file;
      }
   }

   /**
    * Bare relative name "lualog". It is not linked to the external "LuaView" folder that
    * getLuaViewDir returns.
    */
   public static final File getLuaLogDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 68, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "lualog");
         probes[213] = true;
         if (file.exists()) {
            probes[214] = true;
         } else {
            probes[215] = true;
            file.mkdirs();
            probes[216] = true;
         }

         probes[217] = true;
         return file;
      }
   }

   /**
    * Bare relative name "chat", created with mkdirs when absent.
    */
   public static final File getChatDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 69, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "chat");
         probes[218] = true;
         if (file.exists()) {
            probes[219] = true;
         } else {
            probes[220] = true;
            file.mkdirs();
            probes[221] = true;
         }

         probes[222] = true;
         return file;
      }
   }

   /**
    * Bare relative name "emotes". getEmotesCacheDir returns a different, absolute "emotes" folder
    * under APP_ROOT_DIR.
    */
   public static final File getEmotesDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 70, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "emotes");
         probes[223] = true;
         if (file.exists()) {
            probes[224] = true;
         } else {
            probes[225] = true;
            file.mkdirs();
            probes[226] = true;
         }

         probes[227] = true;
         return file;
      }
   }

   /**
    * Bare relative name "groupfeed", rebuilt each call.
    */
   public static final File getGroupFeedDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 71, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "groupfeed");
         probes[228] = true;
         if (file.exists()) {
            probes[229] = true;
         } else {
            probes[230] = true;
            file.mkdirs();
            probes[231] = true;
         }

         probes[232] = true;
         return file;
      }
   }

   /**
    * Bare relative name "event". It is unrelated to EVENT_ROOT_DIR and the event thumb and large
    * getters.
    */
   public static final File getEventDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 72, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "event");
         probes[233] = true;
         if (file.exists()) {
            probes[234] = true;
         } else {
            probes[235] = true;
            file.mkdirs();
            probes[236] = true;
         }

         probes[237] = true;
         return file;
      }
   }

   /**
    * Bare relative name "tieba", built with the null parent.
    */
   public static final File getTiebaDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 73, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "tieba");
         probes[238] = true;
         if (file.exists()) {
            probes[239] = true;
         } else {
            probes[240] = true;
            file.mkdirs();
            probes[241] = true;
         }

         probes[242] = true;
         return file;
      }
   }

   /**
    * Bare relative name "commerce", built with the null parent.
    */
   public static final File getCommerceDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 74, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "commerce");
         probes[243] = true;
         if (file.exists()) {
            probes[244] = true;
         } else {
            probes[245] = true;
            file.mkdirs();
            probes[246] = true;
         }

         probes[247] = true;
         return file;
      }
   }

   /**
    * Bare relative name "discover", built with the null parent.
    */
   public static final File getDiscoverDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 75, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "discover");
         probes[248] = true;
         if (file.exists()) {
            probes[249] = true;
         } else {
            probes[250] = true;
            file.mkdirs();
            probes[251] = true;
         }

         probes[252] = true;
         return file;
      }
   }

   /**
    * Bare relative name "crossbar", built with the null parent.
    */
   public static final File getCrossbarDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 76, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "crossbar");
         probes[253] = true;
         if (file.exists()) {
            probes[254] = true;
         } else {
            probes[255] = true;
            file.mkdirs();
            probes[256] = true;
         }

         probes[257] = true;
         return file;
      }
   }

   /**
    * Bare relative name "banner", built with the null parent.
    */
   public static final File getBannerDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 77, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "banner");
         probes[258] = true;
         if (file.exists()) {
            probes[259] = true;
         } else {
            probes[260] = true;
            file.mkdirs();
            probes[261] = true;
         }

         probes[262] = true;
         return file;
      }
   }

   /**
    * Bare relative name "game". getRootGameDir returns the absolute APP_ROOT_DIR + "/game"
    * instead.
    */
   public static final File getGameDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 78, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "game");
         probes[263] = true;
         if (file.exists()) {
            probes[264] = true;
         } else {
            probes[265] = true;
            file.mkdirs();
            probes[266] = true;
         }

         probes[267] = true;
         return file;
      }
   }

   /**
    * Bare relative name "configs", built with the null parent.
    */
   public static final File getConfigsDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 79, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "configs");
         probes[268] = true;
         if (file.exists()) {
            probes[269] = true;
         } else {
            probes[270] = true;
            file.mkdirs();
            probes[271] = true;
         }

         probes[272] = true;
         return file;
      }
   }

   // Always null, so directories built on it resolve as relative paths.
   public static final File getNullDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 80, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         $jacocoInit()[273] = true;
         return null;
      }
   }

   /**
    * Child of the internal files directory from MomoKit2's context, with the caller's name used
    * unchanged. For example, "a/b" creates both levels. A null name throws NullPointerException
    * from the File constructor.
    */
   public static final File getFilesSubDir(String name) {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[]{name}, (Object)null, changeQuickRedirect, true, 81, new Class[]{String.class}, File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(MomoKit2.getContext().getFilesDir(), name);
         probes[274] = true;
         if (file.exists()) {
            probes[275] = true;
         } else {
            probes[276] = true;
            file.mkdirs();
            probes[277] = true;
         }

         probes[278] = true;
         return file;
      }
   }

   /**
    * Builds the "geo" child of MomoKit2's files directory, the same construction
    * getFilesSubDir("geo") performs.
    */
   public static final File getGeoDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 82, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(MomoKit2.getContext().getFilesDir(), "geo");
         probes[279] = true;
         if (file.exists()) {
            probes[280] = true;
         } else {
            probes[281] = true;
            file.mkdirs();
            probes[282] = true;
         }

         probes[283] = true;
         return file;
      }
   }

   /**
    * "siteFeed" child of MomoKit2's files directory, with the case kept as written.
    */
   public static final File getSiteFeedDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 83, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(MomoKit2.getContext().getFilesDir(), "siteFeed");
         probes[284] = true;
         if (file.exists()) {
            probes[285] = true;
         } else {
            probes[286] = true;
            file.mkdirs();
            probes[287] = true;
         }

         probes[288] = true;
         return file;
      }
   }

   /**
    * "mdlogcache" under MomoKit2's files directory. It is separate from MDLOG_DIR, the "mdlog"
    * folder under APP_ROOT_DIR that getMdLogDir serves.
    */
   public static final File getMdLogCacheDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 84, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(MomoKit2.getContext().getFilesDir(), "mdlogcache");
         probes[289] = true;
         if (file.exists()) {
            probes[290] = true;
         } else {
            probes[291] = true;
            file.mkdirs();
            probes[292] = true;
         }

         probes[293] = true;
         return file;
      }
   }

   /**
    * APP_ROOT_DIR + "/emotes" via getRootDir, an absolute path unlike getEmotesDir's relative one.
    */
   public static final File getEmotesCacheDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 85, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getRootDir(), "emotes");
         probes[294] = true;
         if (file.exists()) {
            probes[295] = true;
         } else {
            probes[296] = true;
            file.mkdirs();
            probes[297] = true;
         }

         probes[298] = true;
         return file;
      }
   }

   /**
    * "popupAd" under the app root; getRootDir guarantees the parent first.
    */
   public static final File getPopupAdDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 86, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getRootDir(), "popupAd");
         probes[299] = true;
         if (file.exists()) {
            probes[300] = true;
         } else {
            probes[301] = true;
            file.mkdirs();
            probes[302] = true;
         }

         probes[303] = true;
         return file;
      }
   }

   /**
    * "profileGif" under the app root, rebuilt and checked on every call.
    */
   public static final File getProfileGifDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 87, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getRootDir(), "profileGif");
         probes[304] = true;
         if (file.exists()) {
            probes[305] = true;
         } else {
            probes[306] = true;
            file.mkdirs();
            probes[307] = true;
         }

         probes[308] = true;
         return file;
      }
   }

   /**
    * "momoapk" under the app root, created when missing.
    */
   public static final File getMomoApkDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 88, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getRootDir(), "momoapk");
         probes[309] = true;
         if (file.exists()) {
            probes[310] = true;
         } else {
            probes[311] = true;
            file.mkdirs();
            probes[312] = true;
         }

         probes[313] = true;
         return file;
      }
   }

   /**
    * "profileVideo" under the app root, shared by all users.
    */
   public static final File getProfileVideoDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 89, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getRootDir(), "profileVideo");
         probes[314] = true;
         if (file.exists()) {
            probes[315] = true;
         } else {
            probes[316] = true;
            file.mkdirs();
            probes[317] = true;
         }

         probes[318] = true;
         return file;
      }
   }

   /**
    * "video_cover" under the app root. It is unrelated to the per-user "cover" folder from
    * getCoverDir.
    */
   public static final File getVideoCoverDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 90, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getRootDir(), "video_cover");
         probes[319] = true;
         if (file.exists()) {
            probes[320] = true;
         } else {
            probes[321] = true;
            file.mkdirs();
            probes[322] = true;
         }

         probes[323] = true;
         return file;
      }
   }

   /**
    * "industry" child of MomoKit2's internal files directory.
    */
   public static final File getIndustryDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 91, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(MomoKit2.getContext().getFilesDir(), "industry");
         probes[324] = true;
         if (file.exists()) {
            probes[325] = true;
         } else {
            probes[326] = true;
            file.mkdirs();
            probes[327] = true;
         }

         probes[328] = true;
         return file;
      }
   }

   /**
    * "registerlog" child of MomoKit2's internal files directory.
    */
   public static final File getRegisterLogDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 92, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(MomoKit2.getContext().getFilesDir(), "registerlog");
         probes[329] = true;
         if (file.exists()) {
            probes[330] = true;
         } else {
            probes[331] = true;
            file.mkdirs();
            probes[332] = true;
         }

         probes[333] = true;
         return file;
      }
   }

   /**
    * Bare relative name "ChatRoomCategory", built with the null parent; the mixed case is part of
    * the name.
    */
   public static final File getChatRoomCategoryDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 93, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "ChatRoomCategory");
         probes[334] = true;
         if (file.exists()) {
            probes[335] = true;
         } else {
            probes[336] = true;
            file.mkdirs();
            probes[337] = true;
         }

         probes[338] = true;
         return file;
      }
   }

   /**
    * Returns LOG2_ROOT_DIR (APP_ROOT_DIR + "/log2"), wrapped in a new File on each call rather
    * than cached.
    */
   public static final File getLog2Dir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 94, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(LOG2_ROOT_DIR);
         probes[339] = true;
         if (file.exists()) {
            probes[340] = true;
         } else {
            probes[341] = true;
            file.mkdirs();
            probes[342] = true;
         }

         probes[343] = true;
         return file;
      }
   }

   /**
    * Returns MDLOG_DIR (APP_ROOT_DIR + "/mdlog"), uncached and created when missing.
    */
   public static final File getMdLogDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 95, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(MDLOG_DIR);
         probes[344] = true;
         if (file.exists()) {
            probes[345] = true;
         } else {
            probes[346] = true;
            file.mkdirs();
            probes[347] = true;
         }

         probes[348] = true;
         return file;
      }
   }

   /**
    * Returns USERS_ROOT_DIR, the parent of every per-user path from getCurrentUserRoot. Creating
    * it does not create any user's subfolder.
    */
   public static final File getUsersDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 96, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(USERS_ROOT_DIR);
         probes[349] = true;
         if (file.exists()) {
            probes[350] = true;
         } else {
            probes[351] = true;
            file.mkdirs();
            probes[352] = true;
         }

         probes[353] = true;
         return file;
      }
   }

   /**
    * Returns APP_ROOT_DIR + "/weibo/thumb", cached in weiboThumbDirFile.
    */
   public static File getWeiboThumbDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 97, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (weiboThumbDirFile != null) {
            probes[354] = true;
         } else {
            probes[355] = true;
            weiboThumbDirFile = new File(WEIBO_THUMB_DIR);
            probes[356] = true;
         }

         if (weiboThumbDirFile.exists()) {
            probes[357] = true;
         } else {
            probes[358] = true;
            weiboThumbDirFile.mkdirs();
            probes[359] = true;
         }

         File file = weiboThumbDirFile;
         probes[360] = true;
         return file;
      }
   }

   /**
    * Returns APP_ROOT_DIR + "/weibo/middle", cached in weiboMiddleDirFile.
    */
   public static File getWeiboMiddleDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 98, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (weiboMiddleDirFile != null) {
            probes[361] = true;
         } else {
            probes[362] = true;
            weiboMiddleDirFile = new File(WEIBO_MIDDLE_DIR);
            probes[363] = true;
         }

         if (weiboMiddleDirFile.exists()) {
            probes[364] = true;
         } else {
            probes[365] = true;
            weiboMiddleDirFile.mkdirs();
            probes[366] = true;
         }

         File file = weiboMiddleDirFile;
         probes[367] = true;
         return file;
      }
   }

   /**
    * Caches SHARE_IMG_ROOT_DIR (APP_ROOT_DIR + "/share_img") in weiboDirFile. It returns neither
    * the weibo folder nor WEIBO_ORIGINAL_DIR; getWeiboOriginalDir serves the latter.
    */
   public static File getThumbOriginalDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 99, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (weiboDirFile != null) {
            probes[368] = true;
         } else {
            probes[369] = true;
            weiboDirFile = new File(SHARE_IMG_ROOT_DIR);
            probes[370] = true;
         }

         if (weiboDirFile.exists()) {
            probes[371] = true;
         } else {
            probes[372] = true;
            weiboDirFile.mkdirs();
            probes[373] = true;
         }

         File file = weiboDirFile;
         probes[374] = true;
         return file;
      }
   }

   /**
    * "iconUrl" under MomoKit2's files directory, cached once and checked for existence on each
    * call.
    */
   public static File getIconUrlDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 100, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (iconUrlDirFile != null) {
            probes[375] = true;
         } else {
            probes[376] = true;
            iconUrlDirFile = new File(MomoKit2.getContext().getFilesDir(), "iconUrl");
            probes[377] = true;
         }

         if (iconUrlDirFile.exists()) {
            probes[378] = true;
         } else {
            probes[379] = true;
            iconUrlDirFile.mkdirs();
            probes[380] = true;
         }

         File file = iconUrlDirFile;
         probes[381] = true;
         return file;
      }
   }

   /**
    * Returns APP_ROOT_DIR + "/weibo/origina", with the segment spelled exactly as in
    * ORIGINAL_SUFFIX.
    */
   public static File getWeiboOriginalDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 101, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (weiboOriginalDirFile != null) {
            probes[382] = true;
         } else {
            probes[383] = true;
            weiboOriginalDirFile = new File(WEIBO_ORIGINAL_DIR);
            probes[384] = true;
         }

         if (weiboOriginalDirFile.exists()) {
            probes[385] = true;
         } else {
            probes[386] = true;
            weiboOriginalDirFile.mkdirs();
            probes[387] = true;
         }

         File file = weiboOriginalDirFile;
         probes[388] = true;
         return file;
      }
   }

   /**
    * APP_ROOT_DIR + "/cache/.decoration". getAppCacheDir is called only while the cache is empty,
    * and that call creates the "cache" parent.
    */
   public static File getDecorationDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 102, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (decorationDirFile != null) {
            probes[389] = true;
         } else {
            probes[390] = true;
            decorationDirFile = new File(getAppCacheDir(), ".decoration");
            probes[391] = true;
         }

         if (decorationDirFile.exists()) {
            probes[392] = true;
         } else {
            probes[393] = true;
            decorationDirFile.mkdirs();
            probes[394] = true;
         }

         File file = decorationDirFile;
         probes[395] = true;
         return file;
      }
   }

   /**
    * First tries the bare relative name "net". If that does not exist, it switches to the
    * mmlog-based folder from getNetDirUnder.
    */
   public static File getNetDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 103, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getNullDir(), "net");
         probes[396] = true;
         if (file.exists()) {
            probes[397] = true;
         } else {
            probes[398] = true;
            // getNetDirUnder has already created its folder, so the second existence check
            // normally passes. A relative "net" that already exists is returned as it is.
            file = getNetDirUnder();
            probes[399] = true;
         }

         if (file.exists()) {
            probes[400] = true;
         } else {
            probes[401] = true;
            file.mkdirs();
            probes[402] = true;
         }

         probes[403] = true;
         return file;
      }
   }

   /**
    * MomoKit2 files directory + "/mmlog/net", built through getMmlogDir and created on every call
    * when missing.
    */
   public static File getNetDirUnder() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 104, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getMmlogDir(), "net");
         probes[404] = true;
         if (file.exists()) {
            probes[405] = true;
         } else {
            probes[406] = true;
            file.mkdirs();
            probes[407] = true;
         }

         probes[408] = true;
         return file;
      }
   }

   /**
    * "mmlog" under MomoKit2's files directory, cached in mmlogDirFile. getNetDirUnder and
    * getUploadDir both nest inside it.
    */
   public static File getMmlogDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 105, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (mmlogDirFile != null) {
            probes[409] = true;
         } else {
            probes[410] = true;
            mmlogDirFile = new File(MomoKit2.getContext().getFilesDir(), "mmlog");
            probes[411] = true;
            // The existence check runs only while the cache is being filled. A later deletion is
            // not repaired here, although mkdirs on a child such as "net" recreates it as a
            // parent.
            if (mmlogDirFile.exists()) {
               probes[412] = true;
            } else {
               probes[413] = true;
               mmlogDirFile.mkdirs();
               probes[414] = true;
            }
         }

         File file = mmlogDirFile;
         probes[415] = true;
         return file;
      }
   }

   /**
    * MomoKit2 files directory + "/mmlog/upload", cached. As with getMmlogDir, the existence check
    * runs only on the first fill.
    */
   public static File getUploadDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 106, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (uploadDirFile != null) {
            probes[416] = true;
         } else {
            probes[417] = true;
            uploadDirFile = new File(getMmlogDir(), "upload");
            probes[418] = true;
            if (uploadDirFile.exists()) {
               probes[419] = true;
            } else {
               probes[420] = true;
               uploadDirFile.mkdirs();
               probes[421] = true;
            }
         }

         File file = uploadDirFile;
         probes[422] = true;
         return file;
      }
   }

   /**
    * MOMENT_DIR + "/coverS", that is APP_ROOT_DIR + "/moment/coverS". It is shared by all users,
    * and mkdirs also creates the moment folder.
    */
   public static final File getCoverSmallDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 107, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (coverSmallDirFile != null) {
            probes[423] = true;
         } else {
            probes[424] = true;
            coverSmallDirFile = new File(COVER_SMALL_DIR);
            probes[425] = true;
         }

         if (coverSmallDirFile.exists()) {
            probes[426] = true;
         } else {
            probes[427] = true;
            coverSmallDirFile.mkdirs();
            probes[428] = true;
         }

         File file = coverSmallDirFile;
         probes[429] = true;
         return file;
      }
   }

   /**
    * MOMENT_DIR + "/coverL", cached in coverLargeDirFile and recreated when missing.
    */
   public static final File getCoverLargeDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 108, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         if (coverLargeDirFile != null) {
            probes[430] = true;
         } else {
            probes[431] = true;
            coverLargeDirFile = new File(COVER_LARGE_DIR);
            probes[432] = true;
         }

         if (coverLargeDirFile.exists()) {
            probes[433] = true;
         } else {
            probes[434] = true;
            coverLargeDirFile.mkdirs();
            probes[435] = true;
         }

         File file = coverLargeDirFile;
         probes[436] = true;
         return file;
      }
   }

   /**
    * Per-user "/front_page" folder, rebuilt from the current user root and created when absent.
    */
   public static File getFrontPageDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 109, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getCurrentUserRoot() + "/front_page");
         probes[437] = true;
         if (file.exists()) {
            probes[438] = true;
         } else {
            probes[439] = true;
            file.mkdirs();
            probes[440] = true;
         }

         probes[441] = true;
         return file;
      }
   }

   /**
    * Returns false unless a patch answers for it.
    */
   public static final boolean isUnsupported() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 110, new Class[0], Boolean.TYPE)).isSupported) {
         return (Boolean)result.result;
      } else {
         $jacocoInit()[442] = true;
         return false;
      }
   }

   /**
    * Returns the value last given to setFlagEnabled, or false when it has never been called.
    */
   public static boolean isFlagEnabled() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 112, new Class[0], Boolean.TYPE)).isSupported) {
         return (Boolean)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         boolean enabled = flagEnabled;
         probes[444] = true;
         return enabled;
      }
   }

   /**
    * The boolean goes into the argument array as a Byte of 1 or 0, while the declared parameter
    * type stays Boolean.TYPE. The field is written only when no patch handles the call.
    */
   public static void setFlagEnabled(boolean enabled) {
      if (!PatchProxy.proxy(new Object[]{new Byte((byte)(enabled ? 1 : 0))}, (Object)null, changeQuickRedirect, true, 111, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
         boolean[] probes = $jacocoInit();
         flagEnabled = enabled;
         probes[443] = true;
      }
   }

   /**
    * Per-user "/moment_stickers" path, not created here, so callers must make the folder before
    * writing.
    */
   public static File getMomentStickersDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 113, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getCurrentUserRoot() + "/moment_stickers");
         probes[445] = true;
         return file;
      }
   }

   /**
    * Per-user "/dynanic_stickers", spelled as written. It is not created here, so callers must
    * make it before writing.
    */
   public static File getDynamicStickersDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 114, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getCurrentUserRoot() + "/dynanic_stickers");
         probes[446] = true;
         return file;
      }
   }

   /**
    * Chooses between PERFORMANCE_DEV_DIR and PERFORMANCE_DIR from AppContext's package name, then
    * creates the chosen folder.
    */
   public static File getPerformanceDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 115, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         String packageName = AppContext.getContext().getPackageName();
         probes[447] = true;
         File file;
         // A null package name is treated like a dev build. A name containing "dev" anywhere gives
         // APP_ROOT_DIR + "/performance_dev", and any other name gives "/performance". contains is
         // case-sensitive, so "Dev" does not match.
         if (packageName != null) {
            if (packageName.contains("dev")) {
               probes[449] = true;
               file = new File(PERFORMANCE_DEV_DIR);
               probes[450] = true;
            } else {
               file = new File(PERFORMANCE_DIR);
               probes[451] = true;
            }
         } else {
            probes[448] = true;
            file = new File(PERFORMANCE_DEV_DIR);
            probes[450] = true;
         }

         if (file.exists()) {
            probes[452] = true;
         } else {
            probes[453] = true;
            file.mkdirs();
            probes[454] = true;
         }

         probes[455] = true;
         return file;
      }
   }

   /**
    * Child "block" of getPerformanceDir, so it follows the same dev or non-dev choice. It calls
    * that getter each time, which also creates the parent.
    */
   public static File getBlockDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 116, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file = new File(getPerformanceDir(), "/block");
         probes[456] = true;
         if (file.exists()) {
            probes[457] = true;
         } else {
            probes[458] = true;
            file.mkdirs();
            probes[459] = true;
         }

         probes[460] = true;
         return file;
      }
   }

   /**
    * Resolves a MomoDir entry to a directory on external storage and creates it if absent. For
    * every entry except TALVETRA_AVATAR_THUMB, the enum's toString() is the relative path, and every
    * "%s" in it is replaced by FileUtil.pathArgument before the join with externalRootPath.
    * Returns null when the resulting path is empty, and throws when storage is not mounted.
    */
   public static File getMomoDir(MomoDir dir) throws Exception {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[]{dir}, (Object)null, changeQuickRedirect, true, 119, new Class[]{MomoDir.class}, File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         // This entry skips ensureStorageRoot and mkdirs. It neither throws for unmounted storage
         // nor creates the public Pictures directory it returns.
         if (dir == MomoDir.TALVETRA_AVATAR_THUMB) {
            probes[483] = true;
            File picturesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            probes[484] = true;
            return picturesDir;
         } else {
            // Must run before the join: it throws when storage is not mounted and fills
            // externalRootPath, which is otherwise null and would leave the resulting File
            // relative.
            ensureStorageRoot();
            probes[485] = true;
            String path = dir.toString();
            probes[486] = true;
            // Example: a value such as "users/%s/video" with pathArgument "1001" becomes
            // "users/1001/video". Values without "%s" skip replaceAllOf.
            if (!path.contains("%s")) {
               probes[487] = true;
            } else {
               probes[488] = true;
               path = replaceAllOf(path, "%s", FileUtil.pathArgument);
               probes[489] = true;
            }

            // An empty path here would resolve to externalRootPath itself; this branch returns
            // null instead.
            if (TextUtils.isEmpty(path)) {
               probes[490] = true;
               return null;
            } else {
               // The parent is the storage root plus MomoDir.TALVETRA, so every entry lands under
               // that directory.
               File file = new File(externalRootPath, path);
               probes[491] = true;
               if (file.exists()) {
                  probes[492] = true;
               } else {
                  probes[493] = true;
                  file.mkdirs();
                  probes[494] = true;
               }

               probes[495] = true;
               return file;
            }
         }
      }
   }

   /**
    * String counterpart of getMomoDir: the caller's relative name goes through the same "%s"
    * substitution and is created under externalRootPath. Unlike getMomoDir, an empty or null name
    * throws NullPointerException rather than returning null.
    */
   public static File getNamedDir(String dir) throws Exception {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[]{dir}, (Object)null, changeQuickRedirect, true, 118, new Class[]{String.class}, File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         ensureStorageRoot();
         probes[471] = true;
         // This check comes after ensureStorageRoot, so unmounted storage is reported before a bad
         // name is.
         if (TextUtils.isEmpty(dir)) {
            probes[472] = true;
            NullPointerException exception = new NullPointerException("dir is null");
            probes[473] = true;
            throw exception;
         } else {
            if (!dir.contains("%s")) {
               probes[474] = true;
            } else {
               probes[475] = true;
               dir = replaceAllOf(dir, "%s", FileUtil.pathArgument);
               probes[476] = true;
            }

            if (TextUtils.isEmpty(dir)) {
               probes[477] = true;
               return null;
            } else {
               File file = new File(externalRootPath, dir);
               probes[478] = true;
               if (file.exists()) {
                  probes[479] = true;
               } else {
                  probes[480] = true;
                  file.mkdirs();
                  probes[481] = true;
               }

               probes[482] = true;
               return file;
            }
         }
      }
   }

   /**
    * Checks mount state on every call but computes externalRootPath only while it is null or
    * empty, then reuses it. getMomoDir and getNamedDir call it before any path join.
    */
   private static void ensureStorageRoot() throws Exception {
      if (!PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 117, new Class[0], Void.TYPE).isSupported) {
         boolean[] probes = $jacocoInit();
         // Environment.getExternalStorageState returns "mounted" only when storage is usable for
         // reading and writing. Any other state, read-only included, throws a plain Exception that
         // getMomoDir and getNamedDir pass on to their callers.
         if (!Environment.getExternalStorageState().equals("mounted")) {
            Exception exception = new Exception("External storage not mounted");
            probes[469] = true;
            throw exception;
         } else {
            probes[461] = true;
            // A non-empty root from an earlier call is kept, so the storage directory is looked up
            // once per process unless an earlier lookup failed.
            if (TextUtils.isEmpty(externalRootPath)) {
               probes[462] = true;

               try {
                  String absolutePath = Environment.getExternalStorageDirectory().getAbsolutePath();
                  probes[464] = true;
                  // Appends a separator only when it is missing, so "<storage>" and "<storage>/"
                  // both become "<storage>/" followed by MomoDir.TALVETRA, with no double slash.
                  if (absolutePath.endsWith("/")) {
                     probes[465] = true;
                  } else {
                     probes[466] = true;
                     absolutePath = absolutePath + "/";
                     probes[467] = true;
                  }

                  externalRootPath = absolutePath + MomoDir.TALVETRA;
               } catch (Exception e) {
                  // The field is reset to null before the rethrow, so it stays unset and the next
                  // call retries the lookup.
                  externalRootPath = null;
                  probes[468] = true;
                  throw e;
               }

               probes[470] = true;
            } else {
               probes[463] = true;
            }

         }
      }
   }

   /**
    * Replaces every occurrence of target in source with replacement, scanning left to right. Each
    * search resumes after the inserted replacement, so text inside a replacement is never scanned
    * again.
    */
   private static String replaceAllOf(String source, String target, String replacement) {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[]{source, target, replacement}, (Object)null, changeQuickRedirect, true, 120, new Class[]{String.class, String.class, String.class}, String.class)).isSupported) {
         return (String)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         int index = source.indexOf(target);
         probes[496] = true;

         while(index != -1) {
            probes[497] = true;
            String head = source.substring(0, index);
            String tail = source.substring(target.length() + index);
            source = head + replacement + tail;
            probes[498] = true;
            // Trace with source "a/%s/b/%s", target "%s" and replacement "42": the first match at
            // 2 gives "a/42/b/%s", the search resumes at 4 and finds 7, and the result is
            // "a/42/b/42".
            index = source.indexOf(target, index + replacement.length());
            probes[499] = true;
         }

         probes[500] = true;
         return source;
      }
   }

   /**
    * External folder "LuaView" through getNamedDir; the name has the same text as LUA_VIEW_TAG.
    * Any Exception, including unmounted storage, yields null, so callers must check the result.
    */
   public static File getLuaViewDir() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 121, new Class[0], File.class)).isSupported) {
         return (File)result.result;
      } else {
         boolean[] probes = $jacocoInit();
         File file;

         try {
            probes[501] = true;
            file = getNamedDir("LuaView");
         } catch (Exception e) {
            probes[502] = true;
            return null;
         }

         probes[503] = true;
         return file;
      }
   }

   /**
    * Returns the shared coverage array and fetches it from Offline.getProbes only while
    * $jacocoData is null. Every method calls it before marking its entries, and it carries the
    * same PatchProxy guard as the rest.
    */
   private static boolean[] $jacocoInit() {
      PatchProxyResult result;
      if ((result = PatchProxy.proxy(new Object[0], (Object)null, changeQuickRedirect, true, 122, new Class[0], boolean[].class)).isSupported) {
         return (boolean[])result.result;
      } else {
         // The array is read into a local first and then assigned back after loading, so later
         // calls return the same array.
         boolean[] probes = $jacocoData;
         if (probes == null) {
            probes = Offline.getProbes(-5809189207187759571L, "com/pelrotia/matchmaker/Configs", 531);
            $jacocoData = probes;
         }

         return probes;
      }
   }

   static {
      // Runs once when the class loads, and GameApplication.getContext() must already return a
      // context at that point. Each final path is assigned after the values it is built from, as
      // Java requires when reading a final static by its simple name.
      boolean[] probes = $jacocoInit();
      FILES_ROOT_DIR = GameApplication.getContext().getFilesDir().getAbsolutePath();
      probes[504] = true;
      String appDirName;
      // A files path without a trailing slash gets "/MatchMaker", so "<files>" becomes
      // "<files>/MatchMaker". With a trailing slash, only "MatchMaker" is added.
      if (FILES_ROOT_DIR.endsWith("/")) {
         probes[505] = true;
         appDirName = "MatchMaker";
      } else {
         probes[506] = true;
         appDirName = "/MatchMaker";
      }

      APP_ROOT_DIR = FILES_ROOT_DIR + appDirName;
      probes[507] = true;
      SHANPEI_DIR = APP_ROOT_DIR + "/ShanPei";
      // defaultImageExt receives the same text as JPG_EXT and can be changed later, since it is
      // not final.
      defaultImageExt = ".jpg";
      probes[508] = true;
      TEMP_ROOT_DIR = APP_ROOT_DIR + "/temp";
      probes[509] = true;
      AVATAR_ROOT_DIR = APP_ROOT_DIR + "/avatar";
      probes[510] = true;
      EVENT_ROOT_DIR = APP_ROOT_DIR + "/event";
      probes[511] = true;
      USERS_ROOT_DIR = APP_ROOT_DIR + "/users";
      probes[512] = true;
      LOG2_ROOT_DIR = APP_ROOT_DIR + "/log2";
      probes[513] = true;
      MDLOG_DIR = APP_ROOT_DIR + "/mdlog";
      probes[514] = true;
      SHARE_IMG_ROOT_DIR = APP_ROOT_DIR + "/share_img";
      probes[515] = true;
      WEIBO_MIDDLE_DIR = APP_ROOT_DIR + "/weibo" + "/middle";
      probes[516] = true;
      WEIBO_ORIGINAL_DIR = APP_ROOT_DIR + "/weibo" + "/origina";
      probes[517] = true;
      // The thumb and large avatar paths depend on AVATAR_ROOT_DIR, assigned earlier. For example,
      // AVATAR_THUMB_DIR becomes APP_ROOT_DIR + "/avatar/thumb".
      AVATAR_THUMB_DIR = AVATAR_ROOT_DIR + "/thumb";
      probes[518] = true;
      EVENT_THUMB_DIR = EVENT_ROOT_DIR + "/thumb";
      probes[519] = true;
      WEIBO_THUMB_DIR = APP_ROOT_DIR + "/weibo" + "/thumb";
      probes[520] = true;
      THUMB_96_DIR = AVATAR_ROOT_DIR + "/thumb_96";
      probes[521] = true;
      THUMB_250_DIR = AVATAR_ROOT_DIR + "/thumb_250";
      probes[522] = true;
      THUMB_400_DIR = AVATAR_ROOT_DIR + "/thumb_400";
      probes[523] = true;
      EVENT_LARGE_DIR = EVENT_ROOT_DIR + "/large";
      probes[524] = true;
      AVATAR_LARGE_DIR = AVATAR_ROOT_DIR + "/large";
      // ready becomes true here, before MOMENT_DIR, PERFORMANCE_DIR, PERFORMANCE_DEV_DIR and the
      // cover paths are assigned.
      ready = true;
      probes[525] = true;
      MOMENT_DIR = APP_ROOT_DIR + "/moment";
      probes[526] = true;
      PERFORMANCE_DIR = APP_ROOT_DIR + "/performance";
      probes[527] = true;
      PERFORMANCE_DEV_DIR = APP_ROOT_DIR + "/performance_dev";
      probes[528] = true;
      // Both cover paths sit under MOMENT_DIR, so they resolve to APP_ROOT_DIR + "/moment/coverS"
      // and APP_ROOT_DIR + "/moment/coverL".
      COVER_SMALL_DIR = MOMENT_DIR + "/coverS";
      probes[529] = true;
      COVER_LARGE_DIR = MOMENT_DIR + "/coverL";
      probes[530] = true;
   }
}
