/*
 * Receives the result of an open-microphone request as an RxJava subscriber and passes it back to
 * the RoomHandler. Each emitted JSONObject is logged and handed, with the stored callback, to
 * processSuccess. An error goes to processThrowable with that same callback. Completion triggers
 * nothing else, so the callback is reached only through onNext or onError.
 */
package com.talvetra.baseroom;

import com.cosmos.mdlog.MDLog;

import io.reactivex.subscribers.DisposableSubscriber;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONObject;

import com.talvetra.baseroom.api.RoomCallback;

public class OpenMicrophoneSubscriber extends DisposableSubscriber {
    private static transient boolean[] $jacocoData;
    final RoomHandler roomHandler;
    final RoomCallback callback;

    OpenMicrophoneSubscriber(RoomHandler roomHandler, RoomCallback callback) {
        boolean[] zArr = $jacocoInit();
        this.roomHandler = roomHandler;
        this.callback = callback;
        zArr[0] = true;
    }

    /**
     * optString yields an empty string when "em" is missing, so the log line never fails on that;
     * a null json would still throw.
     */
    public void handleResult(JSONObject json) {
        boolean[] zArr = $jacocoInit();
        MDLog.i("RoomHandler", "openMicrophone suc=" + json.optString("em"));
        zArr[1] = true;
        this.roomHandler.processSuccess(this.callback, json);
        zArr[2] = true;
    }

    @Override
    public void onComplete() {
        $jacocoInit()[4] = true;
    }

    @Override
    public void onError(Throwable t) {
        boolean[] zArr = $jacocoInit();
        this.roomHandler.processThrowable(this.callback, t);
        zArr[3] = true;
    }

    @Override
    public void onNext(Object t) {
        boolean[] zArr = $jacocoInit();
        // The item is cast to JSONObject, so an emission of any other type throws
        // ClassCastException here.
        handleResult((JSONObject) t);
        zArr[5] = true;
    }

    /**
     * Obtains the coverage flags for this class from the JaCoCo runtime once and keeps them in the
     * static field for every later call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = OpenMicrophoneSubscriber.$jacocoData;
        if ($jacocoData != null) {
            return $jacocoData;
        }
        boolean[] probes = Offline.getProbes(237949929495753849L, "com/talvetra/baseroom/RoomHandler$33", 6);
        OpenMicrophoneSubscriber.$jacocoData = probes;
        return probes;
    }
}
