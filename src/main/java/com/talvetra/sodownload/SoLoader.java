/*
 * Lazily created singleton that fetches resource link data over HTTP and dispatches the result.
 * init stores the request settings and callback, initializes DynamicResourceManager, then starts a
 * load through the handler. Each load runs the GET on an IO thread, parses the body as JSON and
 * delivers it on the main thread. Delivery goes through a ForwardingSubscriber wrapping a
 * LoadSubscriber, which owns retry and fallback. The handler, retryCount and callback fields are
 * shared with LoadSubscriber, which reads and resets them.
 */
package com.talvetra.sodownload;

import android.app.Application;
import android.os.Handler;

import com.talvetra.mmutil.StringUtils;
import com.talvetra.sodownload.f.LoadCallback;
import com.pelrotia.matchmaker.network.ApiClient;
import com.pelrotia.matchmaker.net.httpimpl.IBaseLoadHttp;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subscribers.DisposableSubscriber;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class SoLoader {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private static volatile SoLoader instance;

    private SoLoader() {

    }

    /**
     * 1 selects the arm64 library name in getLibraryName; any other value selects the default
     * name.
     */
    private int variant = 0;
    private ApiClient http;
    private HashMap<String, Object> params;
    private String source;
    /**
     * Count of failed attempts so far. LoadSubscriber.onError reads and increments it; nothing in
     * this class resets it.
     */
    int retryCount =0;
    LoadCallback callback;
    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * LoadSubscriber sets this to null after a success or fallback. From then on init and onError
     * load or fall back directly, without retries.
     */
    Handler handler = new LoadHandler(this);

    public void init(Application application, int variant, String source, HashMap<String, Object> params, Boolean isShow, LoadCallback loadCallback) {
        callback = loadCallback;
        this.variant = variant;
        this.source = source;
        this.params = params;
        SoDownLoad.Companion.setLoadJniFlag(isShow);
        DynamicResourceManager.getInstance().init(application);
        // sendEmptyMessage queues the first load, so it runs on the handler's looper after init
        // returns rather than inside init.
        if (handler != null) {
            handler.sendEmptyMessage(0);
        } else {
            load(false);
        }
    }

    final void load(final boolean isReload) {
        // Without params (init not yet called) nothing is requested and no callback fires.
        if (params == null) {
            return;
        }
        // Flowable.just carries the map, but the request reads the params field itself at
        // execution time.
        Flowable<JSONObject> flowable = Flowable.just(params)
                .map(new Function<Map<String, Object>, JSONObject>() {
                    @Override
                    public JSONObject apply(Map<String, Object> params) throws Exception {
                        String json = null;
                        try {
                            JSONObject jsonObject = null;
                            // getHttp throws when initHttp has not run. That, or a JSON parse
                            // error, reaches LoadSubscriber.onError and counts as a failed
                            // attempt.
                            json = getHttp().doGet(source, SoLoader.this.params);
                            jsonObject = new JSONObject(json);
                            return jsonObject;
                        } catch (Exception e) {
                            throw e;
                        }
                    }
                });
        subscribe(flowable, new LoadSubscriber(this,isReload));
    }

    public boolean isParamsInvalid() {
        return params == null || StringUtils.isEmpty(source);
    }

    public void initHttp() {
        this.http = new IBaseLoadHttp();
    }

    public void reload() {
        if (handler != null) {
            // Removes a queued initial or retry message so it does not run alongside this reload.
            handler.removeMessages(0);
        }
        load(true);
    }

    public static SoLoader getInstance() {
        if (instance == null) {
            synchronized (SoLoader.class) {
                if (instance == null) {
                    instance = new SoLoader();
                }
            }
        }
        return instance;
    }

    public String getLibraryName() {
        return variant == 1 ? "record_effects_video_arm64" : "record_effects_video";
    }

    public int getVariant() {
        return variant;
    }

    public ApiClient getHttp() {
        if (http == null)
            throw new IllegalArgumentException("http not null");
        return http;
    }

    /**
     * opt lookups turn a missing ec into 0 and a missing em or data into an empty string.
     */
    final void notifyCallback(LoadCallback callback, JSONObject responseJson) {
        if (callback == null)
            return;
        callback.onResult(responseJson.optInt("ec"), responseJson.optString("em"), responseJson.optString("data"));
    }

    /**
     * Builds a behavior event map with fixed type and eid values plus the given button id and
     * source.
     */
    final void reportBehavior(String buttonId, String inner_source) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("type", "behavior");
        maps.put("eid", "2-8");
        maps.put("button_id", buttonId);
        maps.put("inner_source", inner_source);
        maps.put("no_encode", true);
    }

    /**
     * Work subscribes on the IO scheduler and results are observed on the main thread. The
     * subscription is kept in disposables.
     */
    private <T> DisposableSubscriber subscribe(Flowable<T> flowable, DisposableSubscriber<T> subscriber) {
        ForwardingSubscriber forwardingSubscriber = new ForwardingSubscriber(this, subscriber);
        DisposableSubscriber disposableSubscriber = flowable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(forwardingSubscriber);
        disposables.add(disposableSubscriber);
        return disposableSubscriber;
    }
}
