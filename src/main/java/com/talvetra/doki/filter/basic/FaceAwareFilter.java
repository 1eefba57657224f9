/*
 * Lets callers set one float intensity on an implementing filter.
 */
package com.talvetra.doki.filter.basic;

public interface FaceAwareFilter {
    void setIntensity(float intensity);
}
