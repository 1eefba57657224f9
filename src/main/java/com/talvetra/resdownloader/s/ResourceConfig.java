/*
 * Gathers the downloader's fixed settings in one place: feature switches, model name strings, two
 * loader type codes, retry limits, size and file naming constants, numeric codes for resource
 * packages, and a small id sequence. DEX_RESOURCE (1) and ALL_ARCHIVE_RESOURCE (2) are the codes
 * ResourceLoaderRegistry.getLoader switches on to pick a dex or archive loader. The RES_ codes are
 * a separate numbering that also starts at 1, so RES_AREA and DEX_RESOURCE share the value 1 and
 * one must not be passed where the other is expected. Apart from IdSequence.counter, every field
 * here is final.
 */
package com.talvetra.resdownloader.s;

/**
 * 资源配置
 * 
 */
public class ResourceConfig {

    /**
     * Holds four fixed ids, -1 through 2, and the mutable counter that nextId advances; counter
     * starts at 3, above the fixed ids, so generated ids begin higher than they do.
     */
    public static final class IdSequence {

        public static final long NO_ID = -1L;
        public static final long ZERO_ID = 0L;
        public static final long ONE_ID = 1L;
        public static final long TWO_ID = 2L;
        /**
         * Public and non-final, so any code may move it; after counter = 10 the next nextId()
         * returns 11.
         */
        public static long counter = 3L;

    }

    /**
     *  生成下一个ID
     */
    static long nextId() {
        // Pre-increment returns the new value: from the initial 3 the first call yields 4 and the
        // second 5, so 3 itself is never handed out and results stay clear of NO_ID through TWO_ID
        // unless counter is reassigned.
        return ++IdSequence.counter;
    }

    /**
     *  默认开启重量级log
     */
    public static final boolean ENABLE_HEAVY_LOG = true;

    /**
     * 默认开启更新
     */
    public static final boolean ENABLE_UPDATE = true;

    /**
     * 即时通讯开启
     */
    public static final boolean ENABLE_IM = true;

    /**
     * 人脸模型（众多模型之一）
     */
    public static final String FA_MODEL = "mmcv_android_fa_model";

    /**
     * 场景识别模型
     */
    public static final String OD_MODEL = "mmcv_android_od_model";

    /**
     * 手势模型
     */
    public static final String HAND_GESTURE_MODEL = "mmcv_android_handgesture_model";

    /**
     * 短视频身体识别模型
     */
    public static final String BODY_LANDMARK_MODEL = "mmcv_android_bodylandmark_model";

    /**
     * 直播身体识别模型
     */
    public static final String LIVE_BODY_LANDMARK_MODEL = "mmcv_android_live_bodylandmark_model";

    /**
     * mace人脸识别模型（以前版本）
     */
    public static final String MACE_FD_MODEL = "mmcv_android_mace_fd_model";

    /**
     * 人脸识别模型（人脸检测+人脸Rig）
     */
    public static final String FACE_DETECT_MODEL = "mmcv_android_facedetect_model";

    /**
     * 人脸Rig模型
     */
    public static final String FACE_RIG_V2_MODEL = "mmcv_android_facerigv2_model";

    /**
     * 人脸Rig模型
     */
    public static final String FACE_RIG_V3_MODEL = "mmcv_android_facerigv3_model";

    /**
     * mace人脸识别SDK Moment人脸模型
     */
    public static final String MACE_MOMENT_SG_MODEL = "mmcv_android_mace_moment_sg_model";

    /**
     * 赤裸识别模型
     */
    public static final String BARENESS_DETECT_MODEL = "mmcv_android_barenessdetect_model";

    /**
     * mace人脸识别SDK Moment人脸质量评估模型
     */
    public static final String FACE_QUALITY_MODEL = "mmcv_android_facequality_model";

    /**
     * 只有检测功能的人脸识别模型，用于一些轻量的场景，比如直播等
     */
    public static final String LIVE_FD_MODEL = "mmcv_android_live_fd_model";

    /**
     * mace人脸识别过程中生成人脸特征的模型
     */
    public static final String FACE_SG_MODEL = "mmcv_android_face_sg_model";

    /**
     * 指定小人脸的人脸人脸识别模型
     */
    public static final String FD_240_MODEL = "mmcv_android_fd_240_model";

    /**
     * 字幕滤镜、宠物自拍功能使用
     */
    public static final String FD_222_BIG_MODEL = "mmcv_android_fd_222_model_big_outer";

    /**
     * 美颜美型功能使用
     */
    public static final String FD_222_SMALL_MODEL = "mmcv_android_fd_222_model_small_outer";

    /**
     * 卡通人脸模型
     */
    public static final String CARTOON_SHORT_MODEL = "mmcv_android_cartoon_short_model";
    /**
     * These three share the mmcv_android_cartoon_ prefix with CARTOON_SHORT_MODEL; only the style
     * word before _model differs.
     */
    public static final String CARTOON_LONG_MODEL = "mmcv_android_cartoon_long_model";
    public static final String CARTOON_MEIMAN_MODEL = "mmcv_android_cartoon_meiman_model";
    public static final String CARTOON_WATERCOLOR_MODEL = "mmcv_android_cartoon_watercolor_model";

    /**
     * 拣毛等
     */
    public static final String PICK_NOISE_MODEL = "mmcv_android_pick_noise_model_outer";
    /**
     * Like PICK_NOISE_MODEL these names end in _outer, a suffix that several model names here
     * carry and others, such as FA_MODEL, lack.
     */
    public static final String CARTOON_POUT_MODEL = "mmcv_android_cartoon_pout_model_outer";
    public static final String CARTOON_FAKE_LAUGH_MODEL = "mmcv_android_cartoon_fakeLaugh_model_outer";
    public static final String CARTOON_A_PROJECT_MODEL = "mmcv_android_cartoon_a_project_model_outer";

    /**
     * 取得小人脸动画的人脸关键点文件
     */

    public static final String STYLIZE_FACE_MODEL = "mmcv_android_stylize_face_model_outer";

    /**
     * 小人脸动画的人脸关键点文件
     */
    public static final String SMALL_STYLIZE_FACE_MODEL = "mmcv_android_small_stylize_face_model_outer";

    /**
     * 双手分割
     */
    public static final String HAND_SEGMENT_MODEL = "mmcv_android_hand_segment_model";

    /**
     * 哭头
     */
    public static final String CRY_CARTOON_MODEL = "mmcv_android_cry_cartoon_outer";

    /**
     * 礼物
     */
    public static final String AR_GIFT_MODEL = "mmcv_android_ar_gift_outer";

    /**
     * live引擎美颜资源包（saas）
     */
    public static final String LIVE_ENGINE_BEAUTY_RESOURCE_MODEL = "mmcv_android_live_engine_beauty_resource_model";

    /**
     * byte人脸模型（临时镜像）
     */
    public static final String BYTE_MODEL = "mmcv_android_byte_model";

    /**
     * byte人脸模型 依赖的key
     */
    public static final String KEY_DY_VERSION = "_dy_version";

    /**
     * byte人脸模型依赖的key
     */
    public static final String KEY_DY_GUID = "_dy_guid";

    /**
     * 作为后台下载的分类标签，区分后台更新
     */
    public static final String KEY_MM_SOURCE = "mm_source";

    /**
     * 独立公钥
     */
    public static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDVl7RSe3IiaSjhyCQzxZLbsBv4OAogEQMYz/FR28eFkNStxFCWn4H063ava2518kuTqh+KCqTwB+5ZAGhnwjUGiM1kgLsMFHwczyxeqYLUYQ1/nZMYuRax5NHUOcryueKu4Q00oHpDca5LPFZUFrL0KVPsgygrMs2S3K3a9nvZQwIDAQAB";

    /**
     * Each multiplication scales by 1024: 3 * SIZE_UNIT is 3072 and 3 * SIZE_UNIT * SIZE_UNIT is
     * 3145728.
     */
    public static final long SIZE_UNIT = 1024L;

    /**
     * 资源存放sdcard卡路径，
     */
    public static final String RESOURCE_DIR_NAME = "resource";

    /**
     * Includes the leading dot, so "fa" + ZIP_SUFFIX is "fa.zip" and no separator needs adding.
     */
    public static final String ZIP_SUFFIX = ".zip";

    /**
     * 依赖解析出来的dex
     */
    public static final int DEX_RESOURCE = 1;

    /**
     * 下载下来的全资源包
     */
    public static final int ALL_ARCHIVE_RESOURCE = 2;

    /**
     * 资源重试机制 - 最大下载重试次数
     */
    public static final int MAX_DOWNLOAD_RETRY = 3;

    /**
     * 资源重试机制 - 下载重试时间
     */
    public static final int DOWNLOAD_RETRY_TIME = 4;

    /**
     * area - area.jet
     */
    public static final int RES_AREA = 1;
    /**
     * noble - noble.jet
     */
    public static final int RES_NOBLE = 2;

    /**
     * nvalue - nvalue.jet
     */
    public static final int RES_NVALUE = 3;
    /**
     * live - 直播资源包
     */
    public static final int RES_LIVE = 4;
    /**
     * sign_resource - 签到资源包
     */
    public static final int RES_SIGN = 5;

    /**
     * weex - weex资源包
     */
    public static final int RES_WEEX = 6;

    /**
     * music - 唱吧音乐
     */
    public static final int RES_MUSIC = 7;

    /**
     * greenscreen - 绿幕
     */
    public static final int RES_GREEN_SCREEN = 8;

    /**
     * drinks - 饮品资源包
     */
    public static final int RES_DRINKS = 9;
    /**
     * msgBean - 消息通知资源包
     */
    public static final int RES_MSG_BEAN = 10;
    /**
     * album_ad - 资源包
     */
    public static final int RES_ALBUM_AD = 11;

    /**
     * Android 拣毛控制开关
     */
    public static final int RES_PICK_NOISE = 12;

    /**
     * Android AI直播资源包
     */
    public static final int RES_AI_LIVE = 13;

    /**
     * abr_ads广告包
     */
    public static final int RES_ABR_ADS = 14;

    /**
     * webp 地址
     */
    public static final int RES_WEBP = 15;

    /**
     * Lies far above the largest RES_ code in this class, 15, leaving 16 through 9999 unused by
     * any constant here.
     */
    public static final int RES_EXTRA_BASE = 10000;


}
