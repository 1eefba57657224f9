/*
 * Holds the immutable settings of an effect, built through EffectConfigBuilder. The constructor
 * copies the builder's values, then writes the match data into the template's elements in place,
 * changing the ProjectConfig the caller passed in. It then resolves the video Uri in order:
 * explicit uri, builder path, the template's full video path, otherwise null. Precision strings
 * are GLSL precision keywords, checked by the static helpers.
 */
package com.talvetra.velib.effect;

import android.net.Uri;
import android.text.TextUtils;

import com.talvetra.velib.media.PlayerEngine;
import com.talvetra.velib.model.Element2;
import com.talvetra.velib.model.ProjectConfig;
import com.talvetra.velib.model.TextItem;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.List;

public class EffectConfig {


    /**
     * Package-private so same-package readers such as AvatarLoader can use effectModel, debug and
     * resId directly.
     */
    final int effectType;
    final int width;
    final int height;
    final ProjectConfig effectModel;
    final List<TextItem> matchInfos;
    /**
     * Besides its own meaning, AvatarLoader treats debug as the fallback-avatar switch and resId
     * as the fallback image URL.
     */
    final boolean debug;
    final String resId;
    final String precision;
    final boolean openPostProcessing;
    final int outputWidth;
    final int outputHeight;
    public final PlayerEngine videoPlayer;
    final Uri uri;

    EffectConfig(EffectConfigBuilder builder) {
        effectType = builder.effectType;
        width = builder.width;
        height = builder.height;
        this.effectModel = builder.effectModel;
        this.matchInfos = builder.matchInfos;
        this.debug = builder.debug;
        this.resId = builder.resId;
        this.precision = builder.precision;
        this.openPostProcessing = builder.openPostProcessing;
        this.outputWidth = builder.outputWidth;
        this.outputHeight = builder.outputHeight;
        this.videoPlayer = builder.videoPlayer;
        // Runs on every build, so building twice from one builder refills the same shared model.
        fillElements(effectModel, matchInfos);
        if (builder.uri != null) {
            this.uri = builder.uri;
        } else if (!TextUtils.isEmpty(builder.path)) {
            this.uri = toUri(builder.path);
        } else if (effectModel != null && !TextUtils.isEmpty(effectModel.getFullVideoPath())) {
            this.uri = toUri(effectModel.getFullVideoPath());
        } else {
            this.uri = null;
        }
    }

    /**
     * With no config or no items the elements keep whatever URL and text they already had.
     */
    private void fillElements(ProjectConfig config, List<TextItem> textItems) {
        if (config == null || textItems == null || textItems.isEmpty()) {
            return;
        }
        if (config.getElements() == null) {
            fillSplitElements(config, textItems);
            return;
        }
        // Each element is first cleared, then takes the first item whose id is empty or equal to
        // its own, so items [empty id with image A, id e2 with image B] give element e2 image A.
        for (Element2 element : config.getElements()) {
            // An element with no match ends with an empty URL, which AvatarLoader turns into no
            // bitmap unless the fallback applies.
            element.setUrl("");
            element.setText("");
            for (TextItem textItem : textItems) {
                // Elements of other types are only cleared, never filled.
                if (element.getType() == 1) {
                    if (TextUtils.isEmpty(textItem.getId()) || TextUtils.equals(textItem.getId(), element.getId())) {
                        element.setUrl(textItem.getImgId());
                        break;
                    }
                } else if (element.getType() == 2) {
                    if (TextUtils.isEmpty(textItem.getId()) || TextUtils.equals(textItem.getId(), element.getId())) {
                        element.setText(textItem.getText());
                        break;
                    }
                }
            }
        }
    }

    /**
     * 模板没有元素列表时，取第一个非空的图片和文字填入头像与文字元素
     */
    private void fillSplitElements(ProjectConfig config, List<TextItem> textItems) {
        // Image and text are chosen independently, so items [text "hi" without image, image X with
        // text "yo"] give URL X and text "hi"; if none is non-empty both become "".
        if (textItems != null && !textItems.isEmpty()) {
            String imgId = "";
            String text = "";
            for (TextItem textItem : textItems) {
                if (TextUtils.isEmpty(imgId) && !TextUtils.isEmpty(textItem.getImgId())) {
                    imgId = textItem.getImgId();
                }
                if (TextUtils.isEmpty(text) && !TextUtils.isEmpty(textItem.getText())) {
                    text = textItem.getText();
                }
            }
            if (config.getAvatar() != null) {
                config.getAvatar().setUrl(imgId);
            }
            if (config.getText() != null) {
                config.getText().setText(text);
            }
        }
    }

    /**
     * Unset sizes stay 0, debug false, resId "", precision mediump and post-processing off.
     */
    public static class EffectConfigBuilder {
        private String path;
        private Uri uri;
        private int effectType;
        private int width;
        private int height;
        private ProjectConfig effectModel;
        private List<TextItem> matchInfos;
        private boolean debug = false;
        private String resId = "";
        private String precision = PrecisionQualifier.PRECISION_MEDIUM;
        private boolean openPostProcessing = false;
        private int outputWidth;
        private int outputHeight;
        private PlayerEngine videoPlayer;


        /**
         * Kept apart from setSize; the constructor copies both pairs unchanged.
         */
        public EffectConfigBuilder setOutputSize(int w, int h) {
            this.outputWidth = w;
            this.outputHeight = h;
            return this;
        }

        public EffectConfig build() {
            return new EffectConfig(this);
        }

        public EffectConfigBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public EffectConfigBuilder setMatchInfos(List<TextItem> matchInfos) {
            this.matchInfos = matchInfos;
            return this;
        }

        public EffectConfigBuilder setEffectModel(ProjectConfig effectModel) {
            this.effectModel = effectModel;
            return this;
        }

        public EffectConfigBuilder setEffectType(int effectType) {
            this.effectType = effectType;
            return this;
        }

        public EffectConfigBuilder setVideoPlayer(PlayerEngine videoPlayer) {
            this.videoPlayer = videoPlayer;
            return this;
        }

        public EffectConfigBuilder setOpenPostProcessing(boolean openPostProcessing) {
            this.openPostProcessing = openPostProcessing;
            return this;
        }

        public EffectConfigBuilder setResId(String resId) {
            this.resId = resId;
            return this;
        }

        public EffectConfigBuilder setPrecision(String precision) {
            this.precision = precision;
            return this;
        }

        public EffectConfigBuilder setSize(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        public EffectConfigBuilder setPath(String path) {
            this.path = path;
            return this;
        }

        /**
         * Takes priority over setPath even if setPath is called later.
         */
        public EffectConfigBuilder setUri(Uri uri) {
            this.uri = uri;
            return this;
        }
    }

    /**
     * Source-only retention, so the annotation has no runtime effect; it marks string parameters
     * and fields that should hold one of the three keywords.
     */
    @Target({ElementType.PARAMETER, ElementType.FIELD})
    @Retention(RetentionPolicy.SOURCE)
    public @interface PrecisionQualifier {
        String PRECISION_HIGH = "highp";
        String PRECISION_MEDIUM = "mediump";
        String PRECISION_LOW = "lowp";
    }

    /**
     * Returns false for a null config or null precision; the comparison is case-sensitive, so
     * "HIGHP" fails.
     */
    public static boolean hasValidPrecision(EffectConfig effectConfig) {
        if (effectConfig == null) return false;
        String precision = effectConfig.precision;
        return PrecisionQualifier.PRECISION_HIGH.equals(precision) ||
                PrecisionQualifier.PRECISION_MEDIUM.equals(precision) ||
                PrecisionQualifier.PRECISION_LOW.equals(precision);
    }

    /**
     * Same check as hasValidPrecision on a bare string.
     */
    public static boolean isValidPrecision(String precision) {
        return PrecisionQualifier.PRECISION_HIGH.equals(precision) ||
                PrecisionQualifier.PRECISION_MEDIUM.equals(precision) ||
                PrecisionQualifier.PRECISION_LOW.equals(precision);
    }

    private Uri toUri(String path) {
        if (!path.startsWith("file://")) {
            path = "file://" + path;
        }
        return Uri.parse(path);
    }

}
