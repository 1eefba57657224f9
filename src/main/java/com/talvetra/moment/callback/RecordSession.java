package com.talvetra.moment.callback;

/**
 * The recording session handed to {@link Listeners.RecordListener#onSessionReady(RecordSession)}.
 */
public class RecordSession {
}
