/*
 * Keeps downloaded gift video effect resources in a folder under the app cache directory, with
 * ResourceDownloadHelper doing the downloads and this class supplying the folder and reading id
 * and URL from GiftEffect objects. getConfigJson reads a resource's config file on an IO thread,
 * parses it on the main thread and caches the parsed object by resource id. Each read subscription
 * is kept so cancelAllTask can dispose it along with the base class's tasks. deleteNoUseFile
 * removes cached entries that are not in a given set, and getInstance lazily creates one shared
 * helper.
 */
package com.talvetra.baseroom.gift.widget;

import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.download.ResourceDownloadHelper;
import com.talvetra.mmutil.FileUtil;
import com.pelrotia.matchmaker.bean.eventbean.GiftEffect;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public class GiftVideoEffectResourceHelper extends ResourceDownloadHelper {
    private static GiftVideoEffectResourceHelper instance;
    private ArrayList<Disposable> disposables;
    private Map<String, JSONObject> cacheConfigJsonMap;

    public interface OnGetConfigJsonListener {
        void success(JSONObject jsonObject);
        void fail();
    }

    public static GiftVideoEffectResourceHelper getInstance() {
        if (instance == null) {
            synchronized (GiftVideoEffectResourceHelper.class) {
                // Checking again inside the lock stops two threads that both saw null from each
                // building a helper.
                if (instance != null) return instance;
                instance = new GiftVideoEffectResourceHelper();
            }
        }
        return instance;
    }

    @Override
    public void cancelAllTask() {
        super.cancelAllTask();

        if (disposables != null) {
            // Disposing a snapshot avoids iterating the live list; once disposed, pending reads
            // never call their listeners.
            ArrayList<Disposable> disposableArrayList = new ArrayList<>(disposables);
            for (Disposable disposable : disposableArrayList)
                disposable.dispose();

            disposables.clear();
            // Nulling the list lets the next getConfigJson start a fresh one.
            disposables = null;
        }
    }

    // Deletes every file in the base directory whose name is not in the given set
    public void deleteNoUseFile(Set<String> noDeletResourceIds) {
        // The base is a subdirectory of the app cache directory, so every entry there not named in the set is handed
        // to FileUtil.deleteDir. An empty set covers all entries, and a null set throws once any file
        // exists.
        if (getBaseFile() == null || !getBaseFile().exists())
            return;

        // listFiles gives null when the path is not a readable directory, so nothing is deleted
        // then.
        File[] files = getBaseFile().listFiles();
        if (files != null) {
            for (File file : files) {
                // Names must match set entries exactly; a folder named "a1" survives only if the
                // set holds "a1".
                if (!noDeletResourceIds.contains(file.getName()))
                    FileUtil.deleteDir(file);
            }
        }
    }

    @Override
    public File getBaseFile() {
        // Each call rebuilds the path and creates the folder if it is missing, so callers always
        // get the same location.
        File dir = new File(RoomKit.getInstance().getAppContext().getCacheDir(), "gift_video_effect");
        if (!dir.exists())
            dir.mkdirs();
        return dir;
    }

    public void getConfigJson(String resourceId, File configFile, final OnGetConfigJsonListener listener) throws Exception {
        // A cache hit calls the listener at once on the caller's thread and ignores configFile, so
        // a second call for id "x" with another file still gets the first parsed object.
        if (cacheConfigJsonMap != null)
            if (cacheConfigJsonMap.containsKey(resourceId)) {
                listener.success(cacheConfigJsonMap.get(resourceId));
                return;
            }

        Callable<String> callable = new Callable<String>() {
            @Override
            public String call() throws Exception {
                return readConfig();
            }

            public String readConfig() throws Exception {
                return FileUtil.readString(configFile);
            }
        };

        // A read error, a null read result or invalid JSON thrown inside the success consumer all
        // end in listener.fail(), and nothing is cached.
        Disposable disposable = Flowable
                .fromCallable(callable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String configJson) throws Exception {
                        JSONObject jo = new JSONObject(configJson);
                        if (cacheConfigJsonMap == null)
                            cacheConfigJsonMap = new HashMap<>();

                        cacheConfigJsonMap.put(resourceId, jo);
                        listener.success(jo);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        listener.fail();
                    }
                });

        if (disposables == null) {
            disposables = new ArrayList<>();
        }

        // Subscriptions stay in the list after they finish, until cancelAllTask clears it.
        disposables.add(disposable);
    }

    @Override
    protected String getResourceId(Object object) {
        // The base class passes plain objects, so anything other than a GiftEffect throws
        // ClassCastException here.
        return getResourceId((GiftEffect) object);
    }

    @Override
    protected String getResourceUrl(Object object) {
        return getResourceUrl((GiftEffect) object);
    }

    protected String getResourceId(GiftEffect resource) {
        return resource.getResourceId();
    }

    protected String getResourceUrl(GiftEffect resource) {
        return resource.getResourceUrl();
    }
}
