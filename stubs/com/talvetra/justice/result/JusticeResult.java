// Stand-in for the content-check SDK's result types (com.talvetra.justice.result).
package com.talvetra.justice.result;

public class JusticeResult {

    /** The check's record of one image: the scene it ran in. */
    public static class CommonResult {
        public final String scene;

        public CommonResult(String scene) {
            this.scene = scene;
        }
    }

    public interface OnSpamCallback {
        void onFailure(int ec, String msg);

        void onSpamCallback(Boolean isSpam, String msg, CommonResult logId);
    }
}
