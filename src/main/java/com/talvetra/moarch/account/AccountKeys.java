/*
 * Key names for the account store. Global keys are used as they are, while DefaultAccountStore
 * appends the user id to each account key to form that user's entry, including those whose names
 * end in KEY rather than PREFIX.
 */
package com.talvetra.moarch.account;

public interface AccountKeys {
    // --------- global ----------- 全局 key 放在此处
    String MOMO_ID_KEY = "momoid";


    // --------- account ---------- 帐号相关 key 放在此处
    String ACCOUNT_PHONE_NUMBER_KEY = "ACCOUNT_INFO_KEY_ACCOUNT_PHONE_NUMBER";
    String AREA_CODE_KEY = "ACCOUNT_INFO_KEY_AREA_CODE";
    String LOGIN_TYPE_KEY = "ACCOUNT_INFO_KEY_LOGIN_TYPE";
    String EXP_LOGIN_TYPE_KEY = "ACCOUNT_INFO_KEY_EXP_LOGIN_TYPE";
    String LOGIN_WITHOUT_PWD_TOKEN_KEY = "ACCOUNT_INFO_KEY_LOGIN_WITHOUT_PWD_TOKEN";
    /**
     * The guest keys take no user id, so only one guest id and one cookie are kept at a time.
     */
    String GUEST_CACHE_ID_KEY = "guest_cache_id";
    String GUEST_COOKIE_KEY = "guest_cookie";
    String ACCOUNT_ID_LIST_KEY = "ACCOUNT_INFO_KEY_ACCOUNT_ID_LIST";
    String SESSION_KEY_PREFIX = "ACCOUNT_INFO_KEY_SESSION_";
    String ACCOUNT_NAME_KEY_PREFIX = "ACCOUNT_INFO_KEY_ACCOUNT_NAME_";
    String UNREAD_MESSAGE_KEY_PREFIX = "ACCOUNT_INFO_KEY_UNREAD_MESSAGE_";
    String RECEIPT_NOTIFICATION_KEY_PREFIX = "ACCOUNT_INFO_KEY_RECEIPT_NOTIFICATION_";
    String UNREAD_TIP_KEY = "ACCOUNT_INFO_KEY_UNREAD_TIP";
}
