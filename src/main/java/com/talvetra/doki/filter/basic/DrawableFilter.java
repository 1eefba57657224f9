/*
 * Callback that hands an implementing filter one FaceParameter, marked non-null, per call.
 */
package com.talvetra.doki.filter.basic;

import com.talvetra.doki.media.entity.FaceParameter;

import org.jetbrains.annotations.NotNull;

public interface DrawableFilter {
    /**
     * @param faceParameter 人脸参数
     */
    void onFaceParameter(@NotNull FaceParameter faceParameter);
}
