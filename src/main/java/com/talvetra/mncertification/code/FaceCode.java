/*
 * Lists face and image check results as integer codes, with NONE as 0 and the specific problems
 * numbered 50 to 59.
 */
package com.talvetra.mncertification.code;

import com.dorviria.xscan.utils.keepflag.KeepAllFlagInterface;

public interface FaceCode extends KeepAllFlagInterface {
    int NONE = 0;

    int NO_FACE = 50;

    int MULTIPLE_FACES = 51;

    int FACE_TOO_SMALL = 52;

    int FACE_BLURRY = 53;

    int FACE_OCCLUDED = 54;

    int FACE_ANGLE_INVALID = 55;

    int LIVENESS_FAILED = 56;

    int IMAGE_DECODE_FAILED = 57;

    int IMAGE_TOO_LARGE = 58;

    int QUALITY_CHECK_FAILED = 59;
}
