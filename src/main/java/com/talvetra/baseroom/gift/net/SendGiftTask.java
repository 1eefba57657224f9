/*
 * Runs a gift-send request as a dialog task: executeTask posts params to the "sendGift" endpoint
 * and turns the response's data object into a CommonSendGiftResult. The success, error and finish
 * hooks call the superclass first, then each registered callback with the result or exception and
 * the gift. onPreTask decides whether the base pre-task step runs, based on the category and the
 * gift's game info.
 */
package com.talvetra.baseroom.gift.net;

import com.google.gson.Gson;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.base.BaseDialogTask;
import com.talvetra.baseroom.gift.bean.BaseGift;
import com.talvetra.baseroom.gift.bean.CommonSendGiftResult;
import com.talvetra.baseroom.gift.widget.GiftCategoryConstants;
import com.talvetra.mmutil.StringUtils;

import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONObject;

/**
 * 发送礼物的任务
 */
public class SendGiftTask extends BaseDialogTask {
    public static final int GIFT_SEND_CODE = 0x01ae;
    private Map<String, Object> params;
    private BaseGift gift;
    private String category;
    /**
     * Only the constructors fill this list, so it holds the one callback given, or nothing when
     * that callback is null; in that case the dispatch loops do nothing.
     */
    private CopyOnWriteArrayList<SendGiftCallback> callbacks;

    public interface SendGiftCallback {
        void onSuccess(CommonSendGiftResult result, BaseGift gift);

        void onError(Exception e, BaseGift gift);

        void onFinish();
    }

    public SendGiftTask(BaseGift gift, Map<String, Object> params, String category, SendGiftCallback callback) {
        callbacks = new CopyOnWriteArrayList<>();
        this.params = params;
        if (callback != null) {
            callbacks.add(callback);
        }
        this.gift = gift;
        this.category = category;

    }

    /**
     * Leaves category null, so onPreTask skips the category check and goes straight to the
     * game-info test.
     */
    public SendGiftTask(BaseGift gift, Map<String, Object> params, SendGiftCallback callback) {
        callbacks = new CopyOnWriteArrayList<>();
        this.params = params;
        if (callback != null) {
            callbacks.add(callback);
        }
        this.gift = gift;
    }

    @Override
    protected String getProgressMessage() {
        return "正在发送...";
    }

    @Override
    protected boolean isCancelable() {
        return false;
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return false;
    }

    @Override
    protected Object executeTask(Object[] objects) throws Exception {
        return sendGift(objects);
    }

    /**
     * The varargs are ignored; only the params map is sent. A missing "data" key makes
     * getJSONObject throw, and that exception leaves executeTask, as does any parse or network
     * failure.
     */
    protected CommonSendGiftResult sendGift(Object... obj) throws Exception {
        String response = RoomKit.getInstance().getHttpClient().doGiftPost("sendGift", params);
        JSONObject responseJson = new JSONObject(response);
        JSONObject dataObj = responseJson.getJSONObject("data");

        Gson gson = new Gson();
        return gson.fromJson(dataObj.toString(), CommonSendGiftResult.class);
    }

    protected void dispatchSuccess(CommonSendGiftResult result) {
        super.onTaskSuccess(result);
        for (SendGiftCallback callback : callbacks) {
            callback.onSuccess(result, gift);
        }
    }

    @Override
    protected void onPreTask() {
        // The base pre-task step is skipped for the listed categories and also when the gift has
        // no game info. It runs only for other categories, or a null or empty one, when game info
        // is present. gift must be non-null here.
        if (!StringUtils.isEmpty(category)) {
            // 状态判断，只有在这些情况才拦截
            if (category.equals(GiftCategoryConstants.SINGLE_CHAT)
                    || category.equals(GiftCategoryConstants.GROUP_CHAT)
                    || category.equals(GiftCategoryConstants.CHAT_ROOM)
                    || category.equals("905")
                    || category.equals("906")
                    || category.equals("908")) {
                return;
            }
        }
        if (gift.getGameInfo() != null) {
            super.onPreTask();
        }
    }

    @Override
    protected void onTaskError(Exception e) {
        super.onTaskError(e);
        for (SendGiftCallback callback : callbacks) {
            callback.onError(e, gift);
        }
    }

    @Override
    protected void onTaskFinish() {
        super.onTaskFinish();
        for (SendGiftCallback callback : callbacks) {
            callback.onFinish();
        }
    }

    @Override
    protected void onTaskSuccess(Object result) {
        // The cast holds for the value executeTask returns from sendGift.
        dispatchSuccess((CommonSendGiftResult) result);
    }

}
