/*
 * Provides chat-screen helpers. Static methods insert a local recharge prompt into the message
 * store, look up a text's numeric code in a server-supplied dictionary, and test text against a
 * cached filter word list. Instance methods are bound to one activity: they fetch shortcut phrases
 * and show a guide dialog. loadShortCutMessage sets the stored subscription and cancelSubscription
 * disposes it, while a boolean preference under SHORTCUT_KEY limits the fetch to one success.
 */
package com.pelrotia.matchmaker.hongniang.activity.chat;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.internal.LinkedTreeMap;
import com.pelrotia.matchmaker.bean.TextShortCutBean;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.callback.StatusCallback;
import com.pelrotia.matchmaker.hongniang.db.distribute.DistributeDAO;
import com.pelrotia.matchmaker.hongniang.dialogfragment.GuideShortCutDialogFragment;
import com.pelrotia.matchmaker.hongniang.im.beans.PhotoMomMessage;
import com.pelrotia.matchmaker.apng.cache.CacheFiles;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.SpUtil;
import com.pelrotia.matchmaker.util.StreamUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.FileInputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class ChatShortcutHelper {

    private AppCompatActivity activity;

    public static final String SHORTCUT_KEY = "chat_shortcut_key";

    private Disposable subscription;

    public ChatShortcutHelper(AppCompatActivity activity){
        this.activity = activity;
    }

    //在本地插入一条充值提示消息
    public static void sendRechargeMessage(String from, Activity activity){
        // The activity is used only for this check, so nothing is inserted once the screen is
        // gone.
        if (activity == null || activity.isDestroyed() || activity.isFinishing()) return;
        PhotoMomMessage message = new PhotoMomMessage();
        message.setAction("msg");
        // The message is addressed to the current user and marked as received, so it is stored as
        // incoming from the given sender; getUser() and userAccount are dereferenced unchecked, so
        // a logged-in user is assumed.
        message.setTo(HiGameKit.getInstance().getUser().userAccount.uid);
        message.setReceive(1);
        message.setGoApiCheck(true);
        message.setFrom(from);
        RoomMessageEvent messageEvent = new RoomMessageEvent();
        messageEvent.setText(Constants.chargeRequiredTip);
        messageEvent.setContentSource("-14");
        messageEvent.setExt("\u5145\u503c");
        message.setContent(Constants.chargeRequiredTip);
        message.setTime(System.currentTimeMillis());
        message.setEvent(messageEvent);
        message.setType(19);
        DistributeDAO.getInstance().insertMessage(message);
    }

    //根据服务端返回的过滤命中字典，判断当前过滤内容命中的code
    public static int getMatchedKey(String content, Map mHitConditionDicMap){
        // The map must be a Gson LinkedTreeMap or the cast below throws; values are
        // comma-separated words and keys are codes. Entries are tried in map order and the first
        // exact match wins, e.g. {"2":"a,b","5":"c"} with "b" gives 2. No match, an empty map or
        // an empty key give -1, and a non-numeric key throws NumberFormatException.
        if (MapUtil.isNullOrEmpty(mHitConditionDicMap)) return -1;
        for (Map.Entry<String,String> entry : ((LinkedTreeMap<String, String>) mHitConditionDicMap).entrySet()){
            if (StringUtils.isEmpty(entry.getValue())) continue;
            String value = entry.getValue();
            // Pieces are compared exactly, so spaces around commas become part of a word.
            String[] valueSplit = value.split(",");
            for (int i = 0; i < valueSplit.length; i++) {
                if (content.equals(valueSplit[i])) {
                    if (StringUtils.isEmpty(entry.getKey())) return -1;
                    else return Integer.parseInt(entry.getKey());
                }
            }
        }
        return -1;
    }

    //内容命中的code不大于key时返回true
    public static boolean isAboveThreshold(String text, Map kmDic, int key) {
        // This uses the same lookup as getMatchedKey, then compares: with {"5":"c"}, text "c" and
        // key 7 gives true (7 >= 5), key 3 gives false, and unmatched text gives false.
        if (MapUtil.isNullOrEmpty(kmDic)) return false;
        for (Map.Entry<String,String> entry : ((LinkedTreeMap<String, String>) kmDic).entrySet()){
            if (StringUtils.isEmpty(entry.getValue())) continue;
            String value = entry.getValue();
            String[] valueSplit = value.split(",");
            for (int i = 0; i < valueSplit.length; i++) {
                if (text.equals(valueSplit[i])) {
                    if (StringUtils.isEmpty(entry.getKey())) return false;
                    else return key >= Integer.parseInt(entry.getKey());
                }
            }
        }
        return false;
    }

    private static final String REMOTE_UPDATE_FILTER_MAP = "chat_filter_map";

    //本地缓存过滤列表
    public static boolean containsFilterWord(String logInfo){
        File file = CacheFiles.getPropositionFile();
        // A missing cache file means there are no filter words to match.
        if (!file.exists()) return false;
        try (FileInputStream fis = new FileInputStream(file)) {
            byte[] bytes = com.pelrotia.matchmaker.util.StreamUtils.toByteArray(fis);
            // The bytes are decoded with the platform default charset.
            String json = new String(bytes);
            if (!StringUtils.isNotEmpty(json))  return false;
            JSONObject jsonObject = new JSONObject(json);
            JSONArray dynamicFieldsArray = jsonObject.optJSONArray(REMOTE_UPDATE_FILTER_MAP);
            if (dynamicFieldsArray == null || dynamicFieldsArray.length() <= 0) return false;
            for (int i = 0; i < dynamicFieldsArray.length(); i++) {
                // This is a substring test: with list ["abc"], "xabcx" returns true.
                if (logInfo.contains(dynamicFieldsArray.get(i).toString())) {
                    return true;
                }
            }
        }catch (Exception e){
            e.printStackTrace();
            return false;
        }
        return false;
    }

    //快捷话术
    public void loadShortCutMessage(StatusCallback skipCallback) {
        // Once a request has succeeded, the flag stays true and no further request is made.
        if (SpUtil.getBoolean(activity, SHORTCUT_KEY, false)) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("xx", "xx");
        Observable<TextShortCutBean> tObservable = ApiHelper.getApiService().imChatShortCutMsg(params)
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult());
        // The field keeps only the latest subscription, and cancelSubscription disposes only that
        // one.
        subscription = tObservable.subscribe(bean -> {
            if (ListUtil.isNotEmpty(bean.getInfo())) {
                GuideShortCutDialogFragment.Companion.newInstance(skipCallback).show(activity.getSupportFragmentManager());
            }
            // The flag is set after any successful response, even one with no entries, so an empty
            // list also stops later requests. Errors are ignored without setting it, so the next
            // call tries again.
            SpUtil.putBoolean(activity, SHORTCUT_KEY, true);
        }, e -> {
        });
    }

    public void cancelSubscription(){
        // Nothing happens if no request was started or it is already disposed.
        if (subscription == null || subscription.isDisposed()) return;
        subscription.dispose();
    }
}
