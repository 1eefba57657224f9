/*
 * Callback handed one collection of FaceParameter values, marked non-null, per call.
 */
package com.talvetra.doki.filter.basic;

import com.talvetra.doki.media.entity.FaceParameter;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

public interface FaceParamsListener {
    void onFaceParametersChanged(@NotNull Collection<FaceParameter> faceParameters);
}
