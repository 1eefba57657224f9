/*
 * Deprecated constant keys for account information, grouped in one nested interface whose fields
 * are implicitly public static final.
 */
package com.talvetra.android.momo.kv;

@Deprecated
public interface KvKeys {
	public interface AccountInfoKeys {
		String versionKey = "ACCOUNT_INFO_VERSION";
		/**
		 * Ends with an underscore, so any suffix appended to it stays separated from the fixed
		 * part.
		 */
		String sessionKeyPrefix = "ACCOUNT_INFO_KEY_SESSION_";
		String accountNameKeyPrefix = "ACCOUNT_INFO_KEY_ACCOUNT_NAME_";
		String unreadMessageKeyPrefix = "ACCOUNT_INFO_KEY_UNREAD_MESSAGE_";
		String receiptNotificationKeyPrefix = "ACCOUNT_INFO_KEY_RECEIPT_NOTIFICATION_";
		String accountIdListKey = "ACCOUNT_INFO_KEY_ACCOUNT_ID_LIST";
	}
}
