/*
 * Deprecated catalog of preference key strings, nested by feature: an agreement group with a
 * phone-binding group inside it, and a user group holding emotion, video, moment, notify and gift
 * keys. Values mix lowercase and uppercase styles, so each must be used exactly as written.
 */
package com.talvetra.android.router.momo;

@Deprecated
public interface AppPreferenceKeys {

	/**
	 * Fields here are implicitly public static final because they sit in an interface, and nested
	 * interfaces are implicitly public static too.
	 */
	interface AgreementPrefKeys {
		//用户是否同意协议
		String hasConfirmedAgreement = "key_has_confirmed_agreement";

		/**
		 * Reached as AppPreferenceKeys.AgreementPrefKeys.BindPhonePrefKeys, since it is nested
		 * inside the agreement group.
		 */
		interface BindPhonePrefKeys {
			//是否开启 vchat V3 日志
			String vchatIsOpenV3Log = "key_vchat_is_open_v3_log";
			//绑定手机开关
			String bindPhoneSwitch = "KEY_BIND_PHONE_SWITCH";
		}
	}

	interface UserPrefKeys {
		//商店更新时间
		String shopUpdateTime = "shop_update_time";

		interface EmotionPrefKeys {

			String emotionHotPoint = "emotion_hot_point";

			String emotionHotWebPoint = "emotion_hot_web_point";

			String emotionHotTip = "emotion_hot_tip";

			String emotionHotTipVersion = "emotion_hot_tip_version";

			String emotionHotTipAbandon = "emotion_hot_tip_abandon";

			String emotionWordVersion = "emotion_word_version";

		}

		interface VideoPrefKeys {
			/**
			 * Upper-case values, unlike the moment keys below; keys match only as exact strings.
			 */
			String faceBeautyVersion = "KEY_FACE_BEAUTY_VERSION";
			String skinSmoothVersion = "KEY_SKIN_SMOOTH_VERSION";
			//视频CPU型号存储
			String cpuType = "KEY_VIDEO_CPU_TYPE";

		}

		interface MomentPrefKeys {
			String filterVersion = "moment_filter_version";

			String faceVersion = "moment_face_version";

			String faceHasNew = "moment_face_has_new";

			String lastAppInnerVersion = "key_last_app_inner_version";

			String lastMakeupVersion = "key_last_moment_makeup_version";

			/**
			 * Same string as filterVersion, so both constants read and write one stored entry.
			 */
			String makeupFilterVersion = "moment_filter_version";
			//doki 开关
			String dokiSwitch = "key_doki_switch";
			//联通包月内容键名
			String showUnicomOption = "moment_show_unicom_option";
			//联通包月内容键名
			String unicomPackageTip = "moment_unicom_package_tip";
			//联通包月内容键名
			String unicomPackageGoto = "moment_unicom_package_goto";
			//联通包月内容键名
			String unicomPackageOrdered = "moment_unicom_package_ordered";
		}

		interface NotifyPrefKeys {

			String liveShareNotice = "notify_live_share_notice";
			//官推直播通知
			String officialRecommendLiveNotice = "notify_official_recommend_live_notice";

		}

		/**
		 * Gift keys mostly come in pairs of a version and a show flag for each red dot, tab or
		 * operation area, plus a list fetch time and a package hide time.
		 */
		interface GiftPrefKeys {
			//礼物面板操作区红点
			String giftOperationRedDotVersion = "key_gift_panel_operation_last_red_dot_version";

			//礼物面板操作区红点
			String giftOperationRedDotShow = "key_gift_panel_operation_last_red_dot_show";

			//礼物面板入口红点
			String giftEntryRedDotVersion = "key_gift_panel_entry_last_red_dot_version";

			//礼物面板入口红点
			String giftEntryRedDotShow = "key_gift_panel_entry_last_red_dot_show";

			//是否有礼包Tab
			String giftPackageTabShow = "key_last_get_gift_package_tab_show";

			//礼包tab版本
			String giftPackageTabVersion = "key_last_get_gift_package_tab_version";

			//是否有礼包Operation
			String giftPackageOperationShow = "key_last_get_gift_package_operation_show";

			//礼包operation版本
			String giftPackageOperationVersion = "key_last_get_gift_package_operation_version";

			//礼物列表获取时间
			String giftListTime = "key_last_get_gift_list_time";

			// 是否首次赠送黑色武器
			String giftFirstSendBlackWeapons = "key_gift_first_send_black_weapons";

			// 礼物包裹隐藏时间
			String giftPackageHideTime = "key_gift_package_hide_time";
		}
	}

}
