package com.talvetra.doki.filter.basic;

import com.talvetra.doki.media.entity.FaceParameter;

import java.util.Collection;

import org.jetbrains.annotations.NotNull;

/**
 * A filter that takes the face parameters of the current frame.
 */
public interface FaceParameterReceiver {
    void updateFaceParameters(@NotNull Collection<FaceParameter> faceParameters);
}
