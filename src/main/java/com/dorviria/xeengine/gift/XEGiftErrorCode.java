/*
 * Defines the gift SDK's numeric error codes, the domain strings they group into, and a default
 * English message for each. Codes are banded by hundreds: 100s for gift playback, 200s for
 * network, 300s for system, and 400s for unknown or general failures. getErrorDomain maps a code
 * to its domain by its band alone. getErrorMessage looks up the exact code in a switch over the
 * code constants and falls back to the unknown-error message for anything unlisted.
 */
package com.dorviria.xeengine.gift;

/**
 * The class has only static members; being final with a private constructor, it serves purely as a
 * holder of constants and two lookup methods.
 */
public final class XEGiftErrorCode {
    
    private XEGiftErrorCode() {
        // Prevent instantiation
    }
    
    /**
     * 错误域
     */
    public static final String ERROR_DOMAIN_GIFT_PLAYER = "XEGiftPlayer";
    /**
     * Covers the whole 200 to 299 band in getErrorDomain, including codes in that range with no
     * constant defined.
     */
    public static final String ERROR_DOMAIN_NETWORK = "XENetwork";
    /**
     * Covers codes 300 through 399.
     */
    public static final String ERROR_DOMAIN_SYSTEM = "XESystem";
    /**
     * Returned for every code outside 100 through 399. That includes the whole 400 band as well as
     * zero, negative and very large values.
     */
    public static final String ERROR_DOMAIN_UNKNOWN = "XEUnknown";
    
    // ========== 礼物播放相关错误 (100-199) ==========
    
    /**
     * 无效的礼物资源
     */
    public static final int ERROR_CODE_INVALID_RESOURCE = 100;
    
    /**
     * 礼物解码失败
     */
    public static final int ERROR_CODE_DECODE_FAILED = 101;
    
    /**
     * 脚本执行错误
     */
    public static final int ERROR_CODE_SCRIPT_ERROR = 102;
    
    /**
     * 资源下载失败
     */
    public static final int ERROR_CODE_DOWNLOAD_FAILED = 103;
    
    /**
     * 资源解密失败
     */
    public static final int ERROR_CODE_DECRYPT_FAILED = 104;
    
    /**
     * 版本不兼容
     */
    public static final int ERROR_CODE_VERSION_INCOMPATIBLE = 105;
    
    /**
     * 礼物参数错误
     */
    public static final int ERROR_CODE_GIFT_PARAM_ERROR = 106;
    
    /**
     * 引擎启动失败
     */
    public static final int ERROR_CODE_ENGINE_START_FAILED = 107;
    
    /**
     * SVGA 加载失败
     */
    public static final int ERROR_CODE_SVGA_LOAD_FAILED = 108;
    
    /**
     * SVGA 解析失败
     */
    public static final int ERROR_CODE_SVGA_PARSE_FAILED = 109;
    
    /**
     * 背景音乐加载失败
     */
    public static final int ERROR_CODE_BGM_LOAD_FAILED = 110;
    
    /**
     * 礼物资源文件不存在
     */
    public static final int ERROR_CODE_RESOURCE_NOT_FOUND = 111;
    
    /**
     * 无效的礼物类型
     */
    public static final int ERROR_CODE_INVALID_GIFT_TYPE = 112;
    
    /**
     * 虚拟视图不支持 SVGA
     */
    public static final int ERROR_CODE_VIRTUAL_VIEW_SVGA_ERROR = 113;
    
    // ========== 网络相关错误 (200-299) ==========
    
    /**
     * 网络超时
     */
    public static final int ERROR_CODE_NETWORK_TIMEOUT = 200;
    
    /**
     * 网络不可达
     */
    public static final int ERROR_CODE_NETWORK_UNREACHABLE = 201;
    
    /**
     * HTTP 错误
     */
    public static final int ERROR_CODE_HTTP_ERROR = 202;
    
    /**
     * SSL 证书错误
     */
    public static final int ERROR_CODE_SSL_ERROR = 203;
    
    // ========== 系统相关错误 (300-399) ==========
    
    /**
     * 内存不足
     */
    public static final int ERROR_CODE_MEMORY_INSUFFICIENT = 300;
    
    /**
     * 磁盘空间不足
     */
    public static final int ERROR_CODE_DISK_SPACE_INSUFFICIENT = 301;
    
    /**
     * 权限不足
     */
    public static final int ERROR_CODE_PERMISSION_DENIED = 302;
    
    /**
     * 系统错误
     */
    public static final int ERROR_CODE_SYSTEM_ERROR = 303;
    
    // ========== 未知错误 (400-499) ==========
    
    /**
     * 未知错误
     */
    public static final int ERROR_CODE_UNKNOWN = 400;
    
    /**
     * 内部错误
     */
    public static final int ERROR_CODE_INTERNAL_ERROR = 401;
    
    /**
     * 状态异常
     */
    public static final int ERROR_CODE_INVALID_STATE = 402;
    
    /**
     * 超时
     */
    public static final int ERROR_CODE_TIMEOUT = 403;
    
    /**
     * 操作取消
     */
    public static final int ERROR_CODE_CANCELLED = 404;
    
    
    /**
     * 获取错误域
     */
    public static String getErrorDomain(final int errorCode) {
        // Lower bounds are inclusive and upper bounds exclusive, so 199 still maps to the gift
        // player domain and 200 starts the network one; e.g. ERROR_CODE_DOWNLOAD_FAILED (103)
        // gives XEGiftPlayer.
        if (errorCode >= 100 && errorCode < 200) {
            return ERROR_DOMAIN_GIFT_PLAYER;
        } else if (errorCode >= 200 && errorCode < 300) {
            // e.g. ERROR_CODE_SSL_ERROR (203) gives XENetwork.
            return ERROR_DOMAIN_NETWORK;
        } else if (errorCode >= 300 && errorCode < 400) {
            // e.g. ERROR_CODE_PERMISSION_DENIED (302) gives XESystem.
            return ERROR_DOMAIN_SYSTEM;
        }
        // There is no branch for 400 to 499, so ERROR_CODE_CANCELLED (404) lands here as
        // XEUnknown, as do codes such as 0, -1 or 1000.
        return ERROR_DOMAIN_UNKNOWN;
    }
    
    // ========== 错误消息常量 ==========
    
    /**
     * 无效的礼物资源
     */
    public static final String ERROR_MSG_INVALID_RESOURCE = "Invalid gift resource";
    /**
     * 礼物解码失败
     */
    public static final String ERROR_MSG_DECODE_FAILED = "Gift decode failed";
    /**
     * 脚本执行错误
     */
    public static final String ERROR_MSG_SCRIPT_ERROR = "Script execution error";
    /**
     * 资源下载失败
     */
    public static final String ERROR_MSG_DOWNLOAD_FAILED = "Resource download failed";
    /**
     * 资源解密失败
     */
    public static final String ERROR_MSG_DECRYPT_FAILED = "Resource decryption failed";
    /**
     * 版本不兼容
     */
    public static final String ERROR_MSG_VERSION_INCOMPATIBLE = "Version incompatible";
    /**
     * 礼物参数错误
     */
    public static final String ERROR_MSG_GIFT_PARAM_ERROR = "Gift parameter error";
    /**
     * 引擎启动失败
     */
    public static final String ERROR_MSG_ENGINE_START_FAILED = "Engine start failed";
    /**
     * SVGA 加载失败
     */
    public static final String ERROR_MSG_SVGA_LOAD_FAILED = "SVGA load failed";
    /**
     * SVGA 解析失败
     */
    public static final String ERROR_MSG_SVGA_PARSE_FAILED = "SVGA parse failed";
    /**
     * 背景音乐加载失败
     */
    public static final String ERROR_MSG_BGM_LOAD_FAILED = "Background music load failed";
    /**
     * 礼物资源文件不存在
     */
    public static final String ERROR_MSG_RESOURCE_NOT_FOUND = "Resource file not found";
    /**
     * 无效的礼物类型
     */
    public static final String ERROR_MSG_INVALID_GIFT_TYPE = "Invalid gift type";
    /**
     * 虚拟视图不支持 SVGA
     */
    public static final String ERROR_MSG_VIRTUAL_VIEW_SVGA_ERROR = "Virtual view does not support SVGA";
    
    /**
     * 获取错误消息
     * 返回英文的默认错误消息
     */
    public static String getErrorMessage(final int errorCode) {
        // Case labels must be compile-time constants, and the ERROR_CODE fields qualify because
        // they are static final ints set from literals. Several returned message constants are
        // declared after this method, which is allowed for static fields read inside a method
        // body.
        switch (errorCode) {
            // Cases follow the code bands in ascending order, and each returns at once, so nothing
            // falls through between them.
            case ERROR_CODE_INVALID_RESOURCE:
                return ERROR_MSG_INVALID_RESOURCE;
            case ERROR_CODE_DECODE_FAILED:
                return ERROR_MSG_DECODE_FAILED;
            case ERROR_CODE_SCRIPT_ERROR:
                return ERROR_MSG_SCRIPT_ERROR;
            case ERROR_CODE_DOWNLOAD_FAILED:
                return ERROR_MSG_DOWNLOAD_FAILED;
            case ERROR_CODE_DECRYPT_FAILED:
                return ERROR_MSG_DECRYPT_FAILED;
            case ERROR_CODE_VERSION_INCOMPATIBLE:
                return ERROR_MSG_VERSION_INCOMPATIBLE;
            case ERROR_CODE_GIFT_PARAM_ERROR:
                return ERROR_MSG_GIFT_PARAM_ERROR;
            case ERROR_CODE_ENGINE_START_FAILED:
                return ERROR_MSG_ENGINE_START_FAILED;
            case ERROR_CODE_SVGA_LOAD_FAILED:
                return ERROR_MSG_SVGA_LOAD_FAILED;
            case ERROR_CODE_SVGA_PARSE_FAILED:
                return ERROR_MSG_SVGA_PARSE_FAILED;
            case ERROR_CODE_BGM_LOAD_FAILED:
                return ERROR_MSG_BGM_LOAD_FAILED;
            case ERROR_CODE_RESOURCE_NOT_FOUND:
                return ERROR_MSG_RESOURCE_NOT_FOUND;
            case ERROR_CODE_INVALID_GIFT_TYPE:
                return ERROR_MSG_INVALID_GIFT_TYPE;
            // This is the last gift-player code; an undefined code in the 100 band, such as 150,
            // goes to default rather than to a band-specific message.
            case ERROR_CODE_VIRTUAL_VIEW_SVGA_ERROR:
                return ERROR_MSG_VIRTUAL_VIEW_SVGA_ERROR;
            // Network band: the four codes 200 to 203 each map to their own message.
            case ERROR_CODE_NETWORK_TIMEOUT:
                return ERROR_MSG_NETWORK_TIMEOUT;
            case ERROR_CODE_NETWORK_UNREACHABLE:
                return ERROR_MSG_NETWORK_UNREACHABLE;
            case ERROR_CODE_HTTP_ERROR:
                return ERROR_MSG_HTTP_ERROR;
            case ERROR_CODE_SSL_ERROR:
                return ERROR_MSG_SSL_ERROR;
            // System band: codes 300 to 303.
            case ERROR_CODE_MEMORY_INSUFFICIENT:
                return ERROR_MSG_MEMORY_INSUFFICIENT;
            case ERROR_CODE_DISK_SPACE_INSUFFICIENT:
                return ERROR_MSG_DISK_SPACE_INSUFFICIENT;
            case ERROR_CODE_PERMISSION_DENIED:
                return ERROR_MSG_PERMISSION_DENIED;
            case ERROR_CODE_SYSTEM_ERROR:
                return ERROR_MSG_SYSTEM_ERROR;
            // ERROR_CODE_UNKNOWN (400) has no case of its own; it reaches default and so gets
            // ERROR_MSG_UNKNOWN.
            case ERROR_CODE_INTERNAL_ERROR:
                return ERROR_MSG_INTERNAL_ERROR;
            case ERROR_CODE_INVALID_STATE:
                return ERROR_MSG_INVALID_STATE;
            case ERROR_CODE_TIMEOUT:
                return ERROR_MSG_TIMEOUT;
            case ERROR_CODE_CANCELLED:
                return ERROR_MSG_CANCELLED;
            // Any unlisted code, inside or outside the defined bands, yields "Unknown error", so
            // this method never returns null.
            default:
                return ERROR_MSG_UNKNOWN;
        }
    }
    
    /**
     * 网络超时
     */
    public static final String ERROR_MSG_NETWORK_TIMEOUT = "Network timeout";
    /**
     * 网络不可达
     */
    public static final String ERROR_MSG_NETWORK_UNREACHABLE = "Network unreachable";
    /**
     * HTTP 错误
     */
    public static final String ERROR_MSG_HTTP_ERROR = "HTTP error";
    /**
     * SSL 证书错误
     */
    public static final String ERROR_MSG_SSL_ERROR = "SSL certificate error";
    /**
     * 内存不足
     */
    public static final String ERROR_MSG_MEMORY_INSUFFICIENT = "Insufficient memory";
    /**
     * 磁盘空间不足
     */
    public static final String ERROR_MSG_DISK_SPACE_INSUFFICIENT = "Insufficient disk space";
    /**
     * 权限不足
     */
    public static final String ERROR_MSG_PERMISSION_DENIED = "Permission denied";
    /**
     * 系统错误
     */
    public static final String ERROR_MSG_SYSTEM_ERROR = "System error";
    /**
     * 内部错误
     */
    public static final String ERROR_MSG_INTERNAL_ERROR = "Internal error";
    /**
     * 状态异常
     */
    public static final String ERROR_MSG_INVALID_STATE = "Invalid state";
    /**
     * 超时
     */
    public static final String ERROR_MSG_TIMEOUT = "Operation timeout";
    /**
     * 操作取消
     */
    public static final String ERROR_MSG_CANCELLED = "Operation cancelled";
    /**
     * 未知错误
     */
    public static final String ERROR_MSG_UNKNOWN = "Unknown error";
}
