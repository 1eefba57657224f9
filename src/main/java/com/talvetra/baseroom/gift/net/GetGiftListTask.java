/*
 * Fetches the gift tab list as a background task, turning the "data" object of the server's JSON
 * reply into a CommonGetGiftResult with Gson. On success it records the fetch time in shared
 * preferences under a key tied to the app id and then notifies every registered listener; on error
 * it passes the exception to each listener. The constructors build a request parameter map from
 * app id, ext type and an optional scene id.
 */
package com.talvetra.baseroom.gift.net;

import com.google.gson.Gson;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.bean.CommonGetGiftResult;
import com.talvetra.baseroom.gift.prefs.GiftPrefKeys;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.task.TaskExecutor;
import com.pelrotia.matchmaker.util.SpUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 获取礼物列表任务
 */
public class GetGiftListTask extends TaskExecutor.Task {

    private String appId;
    private String sceneId;
    private Map<String, String> params;
    private boolean forceRefresh;
    private CopyOnWriteArrayList<GetGiftListListener> listeners;

    public GetGiftListTask(String appId, String sceneId, GetGiftListListener listener) {
        // Uses "0" as the default ext_type.
        this(appId, sceneId, "0", listener);
    }

    public GetGiftListTask(String appId, String sceneId, boolean forceRefresh, GetGiftListListener listener) {
        this(appId, sceneId, listener);
        this.forceRefresh = forceRefresh;
    }


    public GetGiftListTask(String appId, String sceneId, String extType, GetGiftListListener listener) {
        listeners = new CopyOnWriteArrayList<>();
        this.appId = appId;
        this.sceneId = sceneId;
        params = new HashMap<>();
        params.put("app_id", appId);
        params.put("ext_type", extType);
        // scene_id is left out of the map when the scene id is null or empty, instead of being
        // sent blank.
        if (StringUtils.isEmpty(sceneId)) {
        } else {
            params.put("scene_id", sceneId);
        }
        listeners.add(listener);
    }

    /**
     * ！！！该方法放到后台线程里执行
     */
    protected CommonGetGiftResult fetchGiftList(Object... params) throws Exception {
        HashMap<String,Object> pararms=new HashMap<>();
        // The request body carries only the category, taken from RoomKit's app id.
        pararms.put("category",RoomKit.getInstance().getAppId());
        String jsonString = RoomKit.getInstance().getHttpClient().doGiftPost("getGiftTabList", pararms);
        JSONObject jsonObject =new JSONObject(jsonString);
        // A reply without a "data" object makes getJSONObject throw a JSONException, which sends
        // the task down the onTaskError path.
        JSONObject data_json= jsonObject.getJSONObject("data");
        Gson gson = new Gson();
        return gson.fromJson(data_json.toString(), CommonGetGiftResult.class);
    }



    protected void handleResult(CommonGetGiftResult result) {
        super.onTaskSuccess(result);
        // The key is the base key with this task's app id appended, for example app id "a1" gives
        // KEY_LAST_GET_GIFT_LIST_TIME plus "a1", so each app keeps its own fetch time.
        SpUtil.putLong(RoomKit.getInstance().getAppContext(), GiftPrefKeys.Keys.lastGetGiftListTime + appId, System.currentTimeMillis());

        // Listeners are told only after the timestamp is stored.
        for (GetGiftListListener listener : listeners)
            listener.onGetGiftListSuccess(this, result);
    }

    @Override
    protected Object executeTask(Object[] params) throws Exception {
        return fetchGiftList(params);
    }

    @Override
    protected void onTaskError(Exception e) {
        super.onTaskError(e);
        for (GetGiftListListener listener : listeners) {
            listener.onGetGiftListError(this, e);
        }
    }

    @Override
    protected void onTaskSuccess(Object result) {
        handleResult((CommonGetGiftResult)result);
    }

    public interface GetGiftListListener {
        void onGetGiftListSuccess(GetGiftListTask task, CommonGetGiftResult result);

        void onGetGiftListError(GetGiftListTask task, Exception e);
    }


    public String getAppId() {
        return appId;
    }
}
