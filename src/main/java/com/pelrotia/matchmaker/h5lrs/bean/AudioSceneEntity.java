/*
 * Holds one audio scene setting as a mutable value: an int scene code, five float parameters and
 * nine int values named m60HezDomainValue through m14000HezDomainValue. The single constructor
 * takes all fifteen values at once, and each field then has a plain getter and setter. No method
 * checks a range or keeps two fields consistent, so any int may be stored as the scene and any
 * float or int in the others. The fields are package-private, so code in this package can also
 * read and write them without the accessors.
 */
package com.pelrotia.matchmaker.h5lrs.bean;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class AudioSceneEntity {

    /**
     * SOURCE retention means this annotation is dropped at compile time; it declares no elements
     * and nothing in this class is marked with it.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SceneType{}
    /**
     * Scene codes numbered 0 to 6 in declaration order; they are plain ints, so nothing ties a
     * value stored in mScene to this set.
     */
    public static final int NONE = 0;
    public static final int JU_YUAN = 1;
    public static final int DI_XIA_SHI = 2;
    public static final int YU_SHI = 3;
    public static final int BAN_GONG_SHI = 4;
    public static final int KTV = 5;
    public static final int LU_YIN_SHI = 6;

    /**
     * Package-private like the other fields, so classes in this package can change it directly,
     * bypassing setmScene.
     */
    int mScene;
    /**
     * The initializer values 0.1, 0.5, 0.5, 0.05 and 0.0 never survive construction, because the
     * only constructor assigns each of these fields from its arguments.
     */
    float mDenoise = 0.1f;;
    float mSoundMixSize = 0.5f;
    float mSoundMixDeep = 0.5f;
    float mSoundMixGain = 0.05f;
    float mReecho = 0.0f;
    /**
     * The nine band values have no initializer and are likewise all set by the constructor.
     */
    int m60HezDomainValue;
    int m170HezDomainValue;
    int m310HezDomainValue;
    int m600HezDomainValue;
    int m1000HezDomainValue;
    int m3000HezDomainValue;
    int m6000HezDomainValue;
    int m12000HezDomainValue;
    int m14000HezDomainValue;

    /**
     * Arguments map one to one, in the same order, onto the fields: scene first, then the five
     * floats, then the nine ints from the 60 field up to the 14000 field.
     */
    public AudioSceneEntity(int mScene, float mDenoise, float mSoundMixSize, float mSoundMixDeep, float mSoundMixGain, float
            mReecho, int m60HezDomainValue, int m170HezDomainValue, int m310HezDomainValue, int m600HezDomainValue, int
            m1000HezDomainValue, int m3000HezDomainValue, int m6000HezDomainValue, int m12000HezDomainValue, int m14000HezDomainValue) {
        this.mScene = mScene;
        this.mDenoise = mDenoise;
        this.mSoundMixSize = mSoundMixSize;
        this.mSoundMixDeep = mSoundMixDeep;
        this.mSoundMixGain = mSoundMixGain;
        this.mReecho = mReecho;
        this.m60HezDomainValue = m60HezDomainValue;
        this.m170HezDomainValue = m170HezDomainValue;
        this.m310HezDomainValue = m310HezDomainValue;
        this.m600HezDomainValue = m600HezDomainValue;
        this.m1000HezDomainValue = m1000HezDomainValue;
        this.m3000HezDomainValue = m3000HezDomainValue;
        this.m6000HezDomainValue = m6000HezDomainValue;
        this.m12000HezDomainValue = m12000HezDomainValue;
        this.m14000HezDomainValue = m14000HezDomainValue;
    }

    /**
     * Getters return the stored value unchanged; their names keep the field prefixes, for example
     * getmDenoise for mDenoise and getM60HezDomainValue for m60HezDomainValue.
     */
    public int getM1000HezDomainValue() {
        return m1000HezDomainValue;
    }

    public int getM12000HezDomainValue() {
        return m12000HezDomainValue;
    }

    public int getM14000HezDomainValue() {
        return m14000HezDomainValue;
    }

    public int getM170HezDomainValue() {
        return m170HezDomainValue;
    }

    public int getM3000HezDomainValue() {
        return m3000HezDomainValue;
    }

    public int getM310HezDomainValue() {
        return m310HezDomainValue;
    }

    public int getM6000HezDomainValue() {
        return m6000HezDomainValue;
    }

    public int getM600HezDomainValue() {
        return m600HezDomainValue;
    }

    public int getM60HezDomainValue() {
        return m60HezDomainValue;
    }

    public float getmDenoise() {
        return mDenoise;
    }

    public float getmReecho() {
        return mReecho;
    }

    public int getmScene() {
        return mScene;
    }

    public float getmSoundMixDeep() {
        return mSoundMixDeep;
    }

    public float getmSoundMixGain() {
        return mSoundMixGain;
    }

    public float getmSoundMixSize() {
        return mSoundMixSize;
    }

    /**
     * Setters overwrite a single field with no validation, and changing one value leaves all the
     * others, including mScene, as they were.
     */
    public void setM1000HezDomainValue(int m1000HezDomainValue) {
        this.m1000HezDomainValue = m1000HezDomainValue;
    }

    public void setM12000HezDomainValue(int m12000HezDomainValue) {
        this.m12000HezDomainValue = m12000HezDomainValue;
    }

    public void setM14000HezDomainValue(int m14000HezDomainValue) {
        this.m14000HezDomainValue = m14000HezDomainValue;
    }

    public void setM170HezDomainValue(int m170HezDomainValue) {
        this.m170HezDomainValue = m170HezDomainValue;
    }

    public void setM3000HezDomainValue(int m3000HezDomainValue) {
        this.m3000HezDomainValue = m3000HezDomainValue;
    }

    public void setM310HezDomainValue(int m310HezDomainValue) {
        this.m310HezDomainValue = m310HezDomainValue;
    }

    public void setM6000HezDomainValue(int m6000HezDomainValue) {
        this.m6000HezDomainValue = m6000HezDomainValue;
    }

    public void setM600HezDomainValue(int m600HezDomainValue) {
        this.m600HezDomainValue = m600HezDomainValue;
    }

    public void setM60HezDomainValue(int m60HezDomainValue) {
        this.m60HezDomainValue = m60HezDomainValue;
    }

    public void setmDenoise(float mDenoise) {
        this.mDenoise = mDenoise;
    }

    public void setmReecho(float mReecho) {
        this.mReecho = mReecho;
    }

    public void setmScene(int mScene) {
        this.mScene = mScene;
    }

    public void setmSoundMixDeep(float mSoundMixDeep) {
        this.mSoundMixDeep = mSoundMixDeep;
    }

    public void setmSoundMixGain(float mSoundMixGain) {
        this.mSoundMixGain = mSoundMixGain;
    }

    public void setmSoundMixSize(float mSoundMixSize) {
        this.mSoundMixSize = mSoundMixSize;
    }
}
