package com.talvetra.android.router.momo.business.tracking.event;

/**
 * Empty interface with no members, usable as a type tag on implementing classes.
 */
public interface EventMarker {}
