// Stand-in for the content-check centre (com.dorviria.justicecenter): hands out a checker for a
// scene; no model files to fetch here, so the list of loaded models is empty.
package com.dorviria.justicecenter;

import com.dorviria.justicecenter.callback.OnAsyncJusticeCallback;
import com.talvetra.justice.Justice;

import java.util.Collections;

public class JusticeCenter {
    public static void asyncNewJusticeBySceneID(String sceneId, OnAsyncJusticeCallback callback) {
        if (sceneId == null || sceneId.isEmpty()) {
            callback.onFailed("no scene");
            return;
        }
        callback.onCreated(new Justice(sceneId), Collections.emptyList());
    }
}
