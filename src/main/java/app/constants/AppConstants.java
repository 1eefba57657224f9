/*
 * Groups string names under a root prefix and app name, with one nested interface per feature
 * area, so callers write names such as AppConstants.GameNames.WOLF_GAME. Every field in an
 * interface is implicitly public static final, so these are compile-time constants copied into the
 * classes that use them; changing a value means recompiling those classes too.
 */
package app.constants;

/**
 * 应用常量类
 */
public interface AppConstants {

    /**
     * 应用前缀
     */
    String APP_PREFIX = "nova";
    /**
     * 应用名称
     */
    String APP_NAME = "nova-framework";

    /**
     * 图片浏览器相关常量
     */
    interface ImageBrowserNames {
        /**
         * GameNames holds four names and every other group holds one; the values mix casing and
         * separators, and string comparison is exact, so keep each one exactly as written.
         */
        String IMAGE_BROWSER = "ImageBrowser";
    }
    /**
     * 播放器相关常量
     */
    interface PlayerNames {
        String IJK_PLAYER = "ijkPlayer";
    }
    /**
     * Goto相关常量
     */
    interface GotoNames {
        String NEW_GOTO = "NewGoto";
    }

    /**
     * 游戏相关常量
     */
    interface GameNames {
        String WOLF_GAME = "WolfGame";
        String GAME_BRIDGE = "GameBridge";
        String GAME_JNI = "GameJNI";
        String FLASH_MATCH = "FlashMatch";
    }
    /**
     * 日志相关常量
     */
    interface LogNames {
        String BUSINESS_LOG = "businessLog";
    }
    /**
     * Rifle 相关常量
     */
    interface WeaponNames {
        String RIFLE = "Rifle";
    }
    /**
     * 文件相关常量
     */
    interface FileNames {
        String MM_FILE = "MMFile";
    }
    /**
     * 模型相关常量
     */
    interface ModelNames {
        String CV_MODEL = "CV_Model";
    }
    /**
     * 缓存相关常量
     */
    interface CacheNames {
        String OBJECT_CACHE = "ObjectCache";
    }
    /**
     * 礼物相关常量
     */
    interface GiftNames {
        String MM_GIFT = "mm_gift";
    }
}
