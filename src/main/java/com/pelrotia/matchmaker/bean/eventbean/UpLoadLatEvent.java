package com.pelrotia.matchmaker.bean.eventbean;

/**
 * Posted once when locating fails, so that a screen can ask the user to upload the location again.
 */
public class UpLoadLatEvent {
}
