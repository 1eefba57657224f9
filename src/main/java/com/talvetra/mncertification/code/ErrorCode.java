/*
 * Defines the SDK's public integer error codes, grouped by range: 0 for success, 1001–1005 for
 * network and server, 2001–2010 for business, and 3001–3003 for client. ResultCallback maps server
 * responses onto these values.
 */
package com.talvetra.mncertification.code;

import com.dorviria.xscan.utils.keepflag.KeepAllFlagInterface;

/**
 * SDK 对外错误码定义，服务端返回码会映射为这些值。
 */
public interface ErrorCode extends KeepAllFlagInterface {

    // ========== 成功 ==========
    int OK = 0;

    // ========== 网络与服务端 ==========
    int NETWORK_ERROR   = 1001;
    /**
     * ResultCallback uses this code for every network failure, not only timeouts.
     */
    int REQUEST_TIMEOUT = 1002;
    int SERVER_ERROR    = 1003;
    int JSON_PARSE_ERROR = 1004;
    int PARAM_ERROR     = 1005;

    // ========== 业务域错误 ==========
    int AUTH_FAILED        = 2001;
    int ACCOUNT_LOCKED     = 2002;
    int QUOTA_EXCEEDED     = 2003;
    int SESSION_EXPIRED    = 2004;
    int DEVICE_MISMATCH    = 2005;
    int LIVENESS_TIMEOUT   = 2006;
    int PERMISSION_DENIED  = 2007;
    int NAME_MISMATCH      = 2008;
    int ID_NUMBER_INVALID  = 2009;
    int BANNED             = 2010;

    // ========== 客户端 ==========
    int UNKNOWN_ERROR  = 3001;
    int RETRY_LATER    = 3002;
    int CANCELLED      = 3003;
}
