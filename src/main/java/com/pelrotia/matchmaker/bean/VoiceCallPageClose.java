/*
 * Declares an empty final class that carries no data and cannot be subclassed.
 */
package com.pelrotia.matchmaker.bean;

public final class VoiceCallPageClose {
}
