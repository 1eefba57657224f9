/*
 * Gathers the shared constants of the face module in one place: string tags for the kinds of
 * check, eight small integer modes, names of bundled and generated files, a run of numeric result
 * codes, and the nested ErrorCodes class of string error codes. Nothing here computes anything or
 * holds per-session state. Literals marked static final are compile-time constants, so the
 * compiler copies them into each class that uses them, and a changed value reaches those classes
 * only after they are rebuilt.
 */
package com.veldavan.face;

import com.veldavan.face.api.IDTResponseCode;

/**
 * @Description  常量及错误码
 */
public class FaceConstants {

    /**
     * These tags are matched as exact strings with case, so "EKYC" and "ekyc" differ; the first
     * three are camel case and the last five upper case.
     */
    public static final String LIP_MOVEMENT_TYPE = "lipMovement";
    public static final String HAS_FACE_TYPE = "hasFace";
    public static final String FACE_ID_KEY = "faceID";
    public static final String EKYC_TYPE = "EKYC";
    public static final String LIVENESS_TYPE = "LIVENESS";
    public static final String FACE_TYPE = "FACE";
    public static final String OCR_TYPE = "OCR";
    public static final String NFC_TYPE = "NFC";


    /**
     * MODE_0 through MODE_7 are written in hex but equal the plain integers 0 to 7.
     */
    public static final int MODE_0 = 0x00;
    public static final int MODE_1 = 0x01;
    public static final int MODE_2 = 0x02;
    public static final int MODE_3 = 0x03;
    public static final int MODE_4 = 0x04;
    public static final int MODE_5 = 0x05;
    public static final int MODE_6 = 0x06;
    public static final int MODE_7 = 0x07;

    public static final String SDK_VERSION = "1.0.0";

    /**
     * The video has a bare base name plus full names with the mp4 and zip extensions; the two
     * extension constants hold the same suffixes without the dot, so base name, '.', and extension
     * rebuild the full names.
     */
    public static final String META_INFO_FILE_NAME = "toyger_meta_info";
    public static final String LOG_KEY_FILE_NAME = "bid-log-key-public.key";
    public static final String TOYGER_VERSION = "2.3.8.2";
    public static final String VERIFY_VIDEO_NAME = "toyger_verify_video";
    public static final String VERIFY_VIDEO_MP4_NAME = "toyger_verify_video.mp4";
    public static final String VERIFY_VIDEO_ZIP_NAME = "toyger_verify_video.zip";
    public static final String ZIP_EXTENSION = "zip";
    public static final String MP4_EXTENSION = "mp4";

    //自定义错误码
    public static final int RESULT_CODE_900 = 900;

    /**
     * Every result code from 900 to 921 is defined with no gaps, and each value equals the number
     * in its name.
     */
    public static final int RESULT_CODE_901 = 901;

    public static final int RESULT_CODE_902 = 902;

    public static final int RESULT_CODE_903 = 903;

    public static final int RESULT_CODE_904 = 904;

    public static final int RESULT_CODE_905 = 905;

    public static final int RESULT_CODE_906 = 906;

    public static final int RESULT_CODE_907 = 907;

    public static final int RESULT_CODE_908 = 908;

    public static final int RESULT_CODE_909 = 909;

    public static final int RESULT_CODE_910 = 910;

    public static final int RESULT_CODE_911 = 911;

    public static final int RESULT_CODE_912 = 912;

    public static final int RESULT_CODE_913 = 913;

    public static final int RESULT_CODE_914 = 914;

    public static final int RESULT_CODE_915 = 915;

    public static final int RESULT_CODE_916 = 916;

    public static final int RESULT_CODE_917 = 917;

    public static final int RESULT_CODE_918 = 918;

    public static final int RESULT_CODE_919 = 919;

    public static final int RESULT_CODE_920 = 920;

    public static final int RESULT_CODE_921 = 921;


    /**
     * Holds codes as strings, so callers compare them with equals, not ==. Fields declared without
     * final are ordinary static variables that can be reassigned at run time. VERIFY_ERROR_PREFIX
     * ends with a '|' character, so any text appended to it follows that separator.
     */
    public static class ErrorCodes {

        /**
         * 成功码
         */
        public static String NET_VERIFY_SUCCESS_CODE = IDTResponseCode.ZIM_NET_VERIFY_SUCCESS;

        /**
         * Both success codes take their values from IDTResponseCode when ErrorCodes is first
         * initialized rather than being written as literals here.
         */
        public static String NET_INIT_SUCCESS_CODE = IDTResponseCode.ZIM_NET_INIT_SUCCESS;


        /**
         * Only Z1029, Z1031 to Z1034, Z1038, Z3001 to Z3005 and Z7001 are final, so only these can
         * serve as case labels in a switch on a String.
         */
        public static final String ERROR_Z1033 = "Z1033";

        public static final String ERROR_Z1034 = "Z1034";

        public static String ERROR_Z1035 = "Z1035";

        public static String ERROR_Z1036 = "Z1036";

        public static String ERROR_Z1037 = "Z1037";

        public static final String ERROR_Z1038 = "Z1038";

        public static String ERROR_Z1039 = "Z1039";

        public static String ERROR_Z1040 = "Z1040";

        public static String ERROR_Z1041 = "Z1041";

        public static String ERROR_Z1042 = "Z1042";

        public static String ERROR_Z1043 = "Z1043";

        /**
         * Verify 错误前缀
         */
        public static String VERIFY_ERROR_PREFIX = "VerifyError|";

        public static String ERROR_Z5112 = "Z5112";

        public static String ERROR_Z5113 = "Z5113";

        public static String ERROR_Z5114 = "Z5114";

        public static String ERROR_Z5115_1 = "Z5115_1";

        public static String ERROR_Z5115_2 = "Z5115_2";

        public static String ERROR_Z5115_3 = "Z5115_3";

        public static String ERROR_Z5115_4 = "Z5115_4";

        public static String ERROR_Z5115_6 = "Z5115_6";

        public static String ERROR_Z5116 = "Z5116";

        public static String ERROR_Z6001 = "Z6001";
        public static String ERROR_Z6003 = "Z6003";
        public static String ERROR_Z6004 = "Z6004";

        public static String ERROR_Z1000 = "Z1000";

        public static final String ERROR_Z7001 = "Z7001";

        public static String ERROR_Z1001 = "Z1001";

        public static final String ERROR_Z3001 = "Z3001";

        public static String ERROR_Z1002 = "Z1002";

        public static final String ERROR_Z3002 = "Z3002";


        public static String ERROR_Z1003 = "Z1003";

        public static final String ERROR_Z3003 = "Z3003";

        public static String ERROR_Z1004 = "Z1004";

        public static final String ERROR_Z3004 = "Z3004";

        public static String ERROR_Z1005 = "Z1005";

        public static final String ERROR_Z3005 = "Z3005";


        public static String ERROR_Z1006 = "Z1006";

        public static String ERROR_Z1008 = "Z1008";

        public static String ERROR_Z1009 = "Z1009";


        public static String ERROR_Z1011 = "Z1011";

        public static String ERROR_Z1012 = "Z1012";

        public static String ERROR_Z1013 = "Z1013";

        public static String ERROR_Z1018 = "Z1018";

        public static String ERROR_Z1019 = "Z1019";

        public static String ERROR_Z1020 = "Z1020";

        public static String ERROR_Z1021 = "Z1021";


        public static String ERROR_Z1023 = "Z1023";

        public static String ERROR_Z1024 = "Z1024";

        public static String ERROR_Z1025 = "Z1025";

        public static String ERROR_Z1026 = "Z1026";

        public static String ERROR_Z1027 = "Z1027";

        public static String ERROR_Z1028 = "Z1028";

        public static final String ERROR_Z1029 = "Z1029";

        public static String ERROR_Z1030 = "Z1030";

        public static final String ERROR_Z1031 = "Z1031";

        public static final String ERROR_Z1032 = "Z1032";

    }
}
