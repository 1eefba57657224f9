/*
 * Handles the outcome of one SoLoader request. A parsed response updates the links and notifies
 * the callbacks, then cancels pending retries. A failure schedules another load through the
 * handler three seconds later. Once retryCount reaches 3, or no handler is left, it instead falls
 * back to the built-in version and notifies with an empty result.
 */
package com.talvetra.sodownload;

import com.google.gson.Gson;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.sodownload.bean.LinkBean;

import io.reactivex.subscribers.DisposableSubscriber;

import java.util.List;

import org.json.JSONObject;

public class LoadSubscriber extends DisposableSubscriber<JSONObject> {

    final SoLoader soLoader;
    final boolean isReload;


    LoadSubscriber(SoLoader soLoader,boolean isReload){
        this.soLoader = soLoader;
        this.isReload =isReload;
    }
    @Override
    public void onNext(JSONObject jsonObject) {
        handleResponse(jsonObject);
    }

    @Override
    public void onError(Throwable t) {
        if (t == null) {
            soLoader.reportBehavior("so_fail", "soDown");
        } else if (StringUtils.isNotEmpty(t.getMessage())) {
            soLoader.reportBehavior("so_fail", "soDown" + t.getMessage());
        } else {
            soLoader.reportBehavior("so_fail", "soDown");
        }
            // retryCount is checked before it is incremented at the end. Starting from 0, the
            // first three failures schedule retries and the fourth falls back, giving four
            // attempts in all.
            if (soLoader.retryCount >= 3) {
            //内置so降级
            DynamicResourceManager.getInstance().resetVersion();
            // An empty JSONObject reaches the callback as ec 0 with empty em and data, through
            // notifyCallback's opt defaults.
            soLoader.notifyCallback(soLoader.callback, new JSONObject());
            DynamicResourceManager.getInstance().notifyCallbacks();
            if (soLoader.handler != null) {
                soLoader.handler.removeCallbacksAndMessages(null);
                soLoader.handler = null;
            }

        } else if(soLoader.handler!=null){
            soLoader.handler.sendEmptyMessageDelayed(0, 3000);
        }else{
            //内置so降级
            DynamicResourceManager.getInstance().resetVersion();
            soLoader.notifyCallback(soLoader.callback, new JSONObject());
            DynamicResourceManager.getInstance().notifyCallbacks();
            if (soLoader.handler != null) {
                soLoader.handler.removeCallbacksAndMessages(null);
                soLoader.handler = null;
            }
        }
        soLoader.retryCount += 1;
    }

    @Override
    public void onComplete() {

    }

    public void handleResponse(JSONObject responseJson) {
        // A missing data object leaves source null, so Gson yields a null list and the stored
        // links stay unchanged.
        JSONObject data = responseJson.optJSONObject("data");
        String source = data == null ? null : data.optString("source");
        Gson gson = new Gson();
        List<LinkBean> list = gson.fromJson(source, new LinkListToken(this).getType());
        if(list!=null&&!list.isEmpty()){
            DynamicResourceManager.getInstance().updateLinks(list);
        }
        soLoader.notifyCallback(soLoader.callback, responseJson);
        // A reload tells only the loader's callback and skips the resource manager's callbacks.
        if (!isReload) {
            DynamicResourceManager.getInstance().notifyCallbacks();
        }
        // Clearing the handler drops any queued retry and makes later failures fall back instead
        // of retrying.
        if (soLoader.handler != null) {
            soLoader.handler.removeCallbacksAndMessages(null);
            soLoader.handler = null;
        }
    }
}
