/*
 * Holds fixed makeup-related type names as static strings, one landmark type and seven type keys,
 * read through getters on the single shared INSTANCE. Each getter returns its field unchanged.
 */
package com.talvetra.doki.media.entity;

import org.jetbrains.annotations.NotNull;

public final class MetaDataConstants {

    /**
     * Created first during static initialization, so the constructor runs before the field
     * initializers below. Because the constructor is private, callers reach every getter through
     * this instance.
     */
    public static final MetaDataConstants INSTANCE = new MetaDataConstants();
    @NotNull
    private static String LANDMARK_TYPE_FACE = "makeup";
    @NotNull
    private static String TYPE_BLEND = "Blend";
    @NotNull
    private static String TYPE_DEFAULT_FACE_BLUSH = "DefaultFaceBlush";

    @NotNull
    private static String TYPE_EYES_AREA_BLEND = "EyesAreaBlend";

    @NotNull
    private static String TYPE_FACE_HIGH_LIGHT_SHADOW = "FaceHighlightShadow";

    @NotNull
    private static String TYPE_LIP_STICK = "LipStick";

    @NotNull
    private static String TYPE_PUPIL = "Pupil";

    @NotNull
    private static String TYPE_PUPIL_BLEND = "PupilBlend";

    /**
     * Runs while the class initializes, before the later static initializers, which then assign
     * the same literals again. Either way, each field ends with the value shown at its
     * declaration.
     */
    private MetaDataConstants() {
        TYPE_BLEND = "Blend";
        TYPE_LIP_STICK = "LipStick";
        TYPE_EYES_AREA_BLEND = "EyesAreaBlend";
        TYPE_PUPIL = "Pupil";
        TYPE_PUPIL_BLEND = "PupilBlend";
        TYPE_FACE_HIGH_LIGHT_SHADOW = "FaceHighlightShadow";
        TYPE_DEFAULT_FACE_BLUSH = "DefaultFaceBlush";
        LANDMARK_TYPE_FACE = "makeup";
    }

    /**
     * The getters read static fields, and no setter exists here, so each returns the literal
     * assigned at its declaration.
     */
    @NotNull
    public final String getLANDMARK_TYPE_FACE() {
        return LANDMARK_TYPE_FACE;
    }
    @NotNull
    public final String getTYPE_BLEND() {
        return TYPE_BLEND;
    }
    @NotNull
    public final String getTYPE_DEFAULT_FACE_BLUSH() {
        return TYPE_DEFAULT_FACE_BLUSH;
    }
    @NotNull
    public final String getTYPE_EYES_AREA_BLEND() {
        return TYPE_EYES_AREA_BLEND;
    }
    @NotNull
    public final String getTYPE_FACE_HIGH_LIGHT_SHADOW() {
        return TYPE_FACE_HIGH_LIGHT_SHADOW;
    }
    @NotNull
    public final String getTYPE_LIP_STICK() {
        return TYPE_LIP_STICK;
    }
    @NotNull
    public final String getTYPE_PUPIL() {
        return TYPE_PUPIL;
    }
    @NotNull
    public final String getTYPE_PUPIL_BLEND() {
        return TYPE_PUPIL_BLEND;
    }
}
