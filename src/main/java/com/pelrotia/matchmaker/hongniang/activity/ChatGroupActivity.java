/*
 * Runs a group chat screen. It reads the group id, name, avatar and source tags from the launching
 * intent, asks the server whether the chat is still valid, and loads stored messages page by page
 * from ChatDbManager into a ChatAdapter-backed list. Outgoing text and GIF messages are built as
 * JSON payloads, sent over the room socket, stored locally and shown at once. Each send callback
 * posts a what=0 message to uiHandler so that updateSendState sets the final status, and history
 * pages come back on the same handler as what=3. Incoming messages arrive through the
 * ActionDispatcher key receive_action_<id> and gift events through EventBus. Both registrations,
 * plus the static ImMessageHelper.listener, are set up in onCreate or onNewIntent and removed in
 * onDestroy.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cosmos.mdlog.MDLog;
import com.cosmos.photon.im.PhotonIMClient;
import com.cosmos.photon.im.PhotonIMMessage;
import com.cosmos.photon.im.messagebody.PhotonIMTextBody;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.talvetra.basechat.album.Photo;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.bean.ContinuityGiftPlayBean;
import com.talvetra.baseroom.gift.bean.GiftReceiver;
import com.talvetra.baseroom.gift.bean.GiftSenderBean;
import com.talvetra.baseroom.gift.bean.SendGiftInfoBean;
import com.talvetra.baseroom.gift.widget.GiftContinuityGiftPlayManager;
import com.talvetra.baseroom.gift.widget.GiftPlayWholeView;
import com.talvetra.framework.utils.DensityUtils;
import com.talvetra.mmutil.task.ThreadUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.momo.android.view.dialog.ActionSheetItemListener;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.ChatGiftBean;
import com.pelrotia.matchmaker.bean.eventbean.ChatGiftEvent;
import com.pelrotia.matchmaker.bean.eventbean.CreateGroupEvent;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;
import com.pelrotia.matchmaker.util.IntentUtils;
import com.pelrotia.matchmaker.util.StreamUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ViewUtils;
import com.pelrotia.matchmaker.util.CollectionUtils;
import com.pelrotia.matchmaker.util.StatisticsUtils;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.hongniang.AppConfig;
import com.pelrotia.matchmaker.hongniang.UserManager;
import com.pelrotia.matchmaker.hongniang.adapter.ChatShortCutAdapter;
import com.pelrotia.matchmaker.hongniang.adapter.ChatAdapter;
import com.pelrotia.matchmaker.hongniang.adapter.OnChatItemListener;
import com.pelrotia.matchmaker.hongniang.bean.HotWeshineBean;
import com.pelrotia.matchmaker.hongniang.dialogfragment.BaseDialogFragment;
import com.pelrotia.matchmaker.hongniang.dialogfragment.JubaoDialogFragment;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.hongniang.im.beans.Session;
import com.pelrotia.matchmaker.hongniang.store.query.MessageQuery;
import com.pelrotia.matchmaker.hongniang.store.util.MessageConverter;
import com.pelrotia.matchmaker.hongniang.store.util.SessionUnreadUtils;
import com.pelrotia.matchmaker.hongniang.store.message.ChatDbManager;
import com.pelrotia.matchmaker.hongniang.dispatch.ActionReceiver;
import com.pelrotia.matchmaker.hongniang.dispatch.ImMessageHelper;
import com.pelrotia.matchmaker.hongniang.dispatch.ActionDispatcher;
import com.pelrotia.matchmaker.hongniang.socket.room.MessageFactory;
import com.pelrotia.matchmaker.hongniang.socket.room.RoomSocketManager;
import com.pelrotia.matchmaker.hongniang.utils.SessionCacheUtil;
import com.pelrotia.matchmaker.hongniang.utils.UserCellInfoManager;
import com.pelrotia.matchmaker.hongniang.view.ChatMenuPopup;
import com.pelrotia.matchmaker.hongniang.view.ChatRecycleView;
import com.pelrotia.matchmaker.hongniang.view.AlertPopupWindow;
import com.talvetra.momo.android.view.dialog.ActionSheetDialog;
import com.pelrotia.matchmaker.hongniang.view.dialog.AlertUtil;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.BaseInputPanel;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.GameInputPanel;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.adapter.InputCallBackAdapter;
import com.pelrotia.matchmaker.hongniang.strategy.StrategyManager;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.view.ResizeListenerLayout;
import com.pelrotia.matchmaker.config.QuickReplyConfig;

import java.io.File;
import java.io.FileInputStream;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click, refresh, chat-item, dispatcher and message-change listener, so each
 * callback below is called by whichever view, dispatcher or helper it was registered with.
 */
public class ChatGroupActivity extends GameBaseActivity
        implements View.OnClickListener, ActionReceiver, SwipeRefreshLayout.OnRefreshListener, OnChatItemListener, ImMessageHelper.OnMessageChangeListener {

    /**
     * Id of the chat target. It keys the remote query, the local session id and the dispatcher
     * action name, and it is the to-id of every outgoing message.
     */
    private String userProfileId;

    /**
     * Used as the screen title, and replaced when a result from request 101 carries a new name.
     */
    private String userProfileName;
    /**
     * Source tags from the intent, forwarded to the remote query only when non-empty; an
     * innerSource of "push" also sets the global UserManager source.
     */
    private String innerSource;

    private String innerSourceV2;
    private String userProfileAvatar;
    /**
     * Always set to the empty string in initFromIntent, so every comparison with "msg" below takes
     * its non-"msg" branch.
     */
    private String chatType;
    /**
     * Number of messages asked for per history page, both on first load and on each
     * pull-to-refresh.
     */
    private static final int PAGE_SIZE = 20;
    /**
     * Never assigned in the shown code, so it stays empty; onAvatarClick compares it with sender
     * ids.
     */
    private String selfId = "";
    private GameInputPanel inputPanel;
    /**
     * Paging cursor passed to ChatDbManager.loadMessages and to messageList.addMessages; it is -1
     * on the first load and when the adapter is empty.
     */
    private int lastMessageSeq = -1;
    private ChatRecycleView messageList;
    private LinearLayoutManager layoutManager;
    private ChatAdapter chatAdapter;
    private TextView newMessageView;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Used only by showQuickReply to pick replies at random.
     */
    private Random random = new Random();
    protected int screenWidth;
    protected int screenHeight;
    /**
     * Reports layout size changes, which initViews reads as the soft keyboard opening.
     */
    protected ResizeListenerLayout resizeLayout = null;
    /**
     * Set when a resize looks like the keyboard opening and cleared only by hideKeyboard.
     */
    protected boolean keyboardShown = false;
    private GiftPlayWholeView giftPlayView;
    /**
     * Created on the first gift animation and then reused, so later gifts queue on the same
     * player.
     */
    private GiftContinuityGiftPlayManager giftPlayManager;
    private RecyclerView shortcutRecycler;
    private FrameLayout msgContentLayout;

    /**
     * Input panel callbacks, installed in loadRemoteInfo after initViews has bound inputPanel.
     */
    private BaseInputPanel.InputCallback itemClickListener = new InputCallBackAdapter() {

        @Override
        public void onPhotosPicked(int mediaType, ArrayList<com.pelrotia.matchmaker.bean.Photo> mediaList) {
            // For media type 1, sendText gets a null content and so sends whatever text is in the
            // input panel, with preMsg "-1"; other media types do nothing.
            if (mediaType == 1) {
                sendText(null, "-1");
            }
        }

        @Override
        public void onBeanSelected(HotWeshineBean.DataBean weshineBean) {
            // Heights and widths become strings through concatenation; the thumb still images and
            // the origin animations fill the small and full image fields of the GIF payload.
            sendGifMessage(weshineBean.getOrigin().getH() + "", weshineBean.getOrigin().getW() + "", weshineBean.getThumb().getGif_still(), weshineBean.getOrigin().getGif(),
                    weshineBean.getThumb().getWebp_still(), weshineBean.getOrigin().getWebp());
        }

        // Jumps without animation to the last adapter item.
        public void onScrollToBottom() {
            messageList.scrollToPosition(chatAdapter.getItemCount() - 1);
        }

        @Override
        public void onClose() {
            hideKeyboard();
        }
    };

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // 0 is RecyclerView's idle scroll state. Once scrolling stops with the first item
            // visible, the new-message banner is hidden.
            if (newState == 0) {
                if (layoutManager.findFirstVisibleItemPosition() == 0 && newMessageView.getVisibility() == View.VISIBLE) {
                    newMessageView.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * A null intent means the launching intent (the onCreate path); onNewIntent passes the new
     * intent so its extras replace the old ones.
     */
    private void initFromIntent(Intent intent) {
        if (intent == null) {
            intent = getIntent();
        }
        userProfileId = intent.getStringExtra("userProfileId");
        userProfileName = intent.getStringExtra("userProfileName");
        innerSource = intent.getStringExtra("innerSource");
        innerSourceV2 = intent.getStringExtra("innerSourceV2");
        userProfileAvatar = intent.getStringExtra("userProfileAvatar");
        chatType = "";

        if ("push".equals(innerSource)) {
            UserManager.getInstance().source = "push";
        }
    }

    /**
     * Adds the message with index -1, as the other append paths do, notifies the adapter and
     * scrolls to the last item so the sender sees it.
     */
    private void appendMessage(ChatMessage chatMessage) {
        chatAdapter.addMessage(chatMessage, -1);
        chatAdapter.notifyMessagesChanged();
        messageList.scrollToPosition(chatAdapter.getItemCount() - 1);
    }

    /**
     * Reads the whole quick-reply config file as text and passes it to showQuickReply. A missing
     * file, empty content or any read error falls back to AppConfig.DEFAULT_QUICK_REPLY.
     */
    private void loadQuickReplyFromFile() {
        File file = QuickReplyConfig.getConfigFile();
        if (file.exists()) {
            try {
                FileInputStream is = new FileInputStream(file);
                byte[] bytes = StreamUtils.readBytes(is);
                String filterString = new String(bytes);
                if (StringUtils.isNotEmpty(filterString)) {
                    showQuickReply(filterString);
                } else {
                    showQuickReply(AppConfig.DEFAULT_QUICK_REPLY);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                showQuickReply(AppConfig.DEFAULT_QUICK_REPLY);
            }

        } else {
            showQuickReply(AppConfig.DEFAULT_QUICK_REPLY);
        }
    }

    /**
     * Re-reads the config file on every call and returns true if the text contains any entry of
     * its chat_filter_map array as a plain substring. For example, with ["wx"] and s = "add my wx"
     * it returns true. A missing file, empty content, an absent or empty array, or a parse failure
     * all give false.
     */
    private boolean containsFilteredWord(String s) {
        File file = QuickReplyConfig.getConfigFile();
        if (file.exists()) {
            try {
                FileInputStream is = new FileInputStream(file);
                byte[] bytes = StreamUtils.readBytes(is);
                String filterString = new String(bytes);
                if (StringUtils.isNotEmpty(filterString)) {
                    JSONObject jsonObject = new JSONObject(filterString);
                    JSONArray jsonArray = jsonObject.optJSONArray("chat_filter_map");
                    if (jsonArray != null) {
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                if (s.contains(jsonArray.get(i).toString())) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return false;
            }
        }
        return false;
    }

    /**
     * If content is null or empty it falls back to the input panel text, and it does nothing if
     * that is empty too.
     */
    private void sendText(String content, String preMsg) {
        if (!StringUtils.isNotEmpty(content)) {
            content = inputPanel.getText();
        }
        if (StringUtils.isEmpty(content)) {
            return;
        }
        // Filtered text is not sent straight away. A confirm dialog warns against asking for
        // contact details too early, and only its positive button sends the text; the negative
        // button drops it.
        if (containsFilteredWord(content)) {
            hideKeyboard();
            // Copied into an effectively final local because the anonymous callback captures it.
            String finalContent = content;
            AlertUtil.showConfirmDialog(this, "", "还未熟悉就索要联系方式，对方会感到被冒犯，破坏她/他对你良好印象。请先聊聊天认识以后在添加哦", "", "", new AlertUtil.DialogCallback() {
                @Override
                public void positiveClick() {
                    sendTextMessage(preMsg, finalContent);
                }

                @Override
                public void negativeClick() {

                }
            });
            return;
        }
        sendTextMessage(preMsg, content);
    }

    /**
     * Maps a ChatGiftBean onto the room gift beans, using a fixed default avatar URL when the
     * sender or receiver avatar is empty, and queues the result on the continuity player.
     */
    private void showGiftAnimation(ChatGiftBean chatGiftBean) {
        SendGiftInfoBean sendGiftInfoBean = new SendGiftInfoBean();
        sendGiftInfoBean.setVideoGiftInfo(chatGiftBean.getVgift_info());
        sendGiftInfoBean.setGift_color(chatGiftBean.getGift_color());

        GiftReceiver giftReceiver = new GiftReceiver();
        if (StringUtils.isNotEmpty(chatGiftBean.getReceiver().avatar)) {
            giftReceiver.setAvatar(chatGiftBean.getReceiver().avatar);
        } else {
            giftReceiver.setAvatar("https://cdn.example/w/u/others/2019/10/23/1571818686087-default_avatar.png");
        }
        giftReceiver.setId(chatGiftBean.getReceiver().uid);
        giftReceiver.setName(chatGiftBean.getReceiver().name);
        sendGiftInfoBean.setReceiver(giftReceiver);

        GiftSenderBean giftSenderBean = new GiftSenderBean();
        if (StringUtils.isNotEmpty(chatGiftBean.getSender().avatar)) {
            giftSenderBean.setAvatar(chatGiftBean.getSender().avatar);
        } else {
            giftSenderBean.setAvatar("https://cdn.example/w/u/others/2019/10/23/1571818686087-default_avatar.png");
        }
        giftSenderBean.setMomoid(chatGiftBean.getSender().uid);
        giftSenderBean.setName(chatGiftBean.getSender().name);
        sendGiftInfoBean.setSender(giftSenderBean);
        ContinuityGiftPlayBean giftPlayBean = ContinuityGiftPlayBean.fromSendGiftInfoBean(sendGiftInfoBean);

        if (giftPlayManager == null) {
            giftPlayManager = new GiftContinuityGiftPlayManager(giftPlayView, 71);
        }
        giftPlayManager.addGiftAnim(giftPlayBean);
    }

    /**
     * Handles what=3 pages from ChatDbManager. A null or empty page stops the spinner and shows a
     * no-more-history toast only if a pull-to-refresh was running. Otherwise the page is reversed
     * and prepended at index 0.
     */
    private void handleHistoryMessages(Message msg) {
        // This local hides the messageList field, which is why the last line uses this.messageList
        // to reach the view.
        List<ChatMessage> messageList = (List<ChatMessage>) msg.obj;
        if (messageList == null || messageList.isEmpty()) {
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
                ToastUtil.show("没有更多聊天记录");
            }
            return;
        }
        refreshLayout.setRefreshing(false);
        Collections.reverse(messageList);
        chatAdapter.addMessages(messageList, 0);

        MDLog.i("match_maker", chatAdapter.getItemCount() + "::::messageListSize:" + messageList.size());
        // The list view gets the cursor that was used for the query together with the page just
        // added to the adapter.
        this.messageList.addMessages(lastMessageSeq, messageList);
    }

    private void sendGifMessage(String imageSmall_h, String imageSmall_w, String imageSmallGif, String imageGif,
                                String imageSmall_webp, String imageGif_webp) {
        // Returns silently when no user info or profile is loaded, because the sender uid is read
        // from it below.
        if (UserManager.getInstance().getUserInfo() == null || UserManager.getInstance().getUserInfo().userProfile == null) {
            return;
        }

        // Image dimensions and URLs for both GIF and WebP variants, all stored as strings.
        Map<String, String> imageExt = new HashMap<>();
        imageExt.put("imageHeight", imageSmall_h);
        imageExt.put("imageWidth", imageSmall_w);
        imageExt.put("imageSmall", imageSmallGif);
        imageExt.put("imageGif", imageGif);
        imageExt.put("imageSmall_webP", imageSmall_webp);
        imageExt.put("imageGif_webP", imageGif_webp);

        String myId = UserManager.getInstance().getUserInfo().userAccount.uid;
        PhotonIMMessage imMessage = MessageFactory.createMessage(myId, userProfileId);
        PhotonIMTextBody body = new PhotonIMTextBody();
        // The text argument is the fallback body, which asks the reader to upgrade to view an
        // animated message.
        HashMap<String, Object> payload = (HashMap<String, Object>) MessageFactory.buildContent(myId, userProfileId,
                "发送一条动画消息，请升级版本后查看", 1, "-1", "", "2", false, innerSourceV2, "");

        // The image map goes under the empty-string key. Display type 106 is set only on this GIF
        // path, both in the payload and on the local ChatMessage.
        payload.put("", imageExt);
        payload.put("displayType", "106");

        Gson gson = new Gson();
        String contentJson = gson.toJson(payload);
        body.content = contentJson;
        imMessage.body = body;


        // The send callback touches no views. If the activity is still alive it forwards msgId,
        // code and msg to uiHandler as what=0, and handleMessage passes them to updateSendState.
        RoomSocketManager.instance.getSocket().send(imMessage, new PhotonIMClient.PhotonIMSendCallback() {
            @Override
            public void onSent(int code, String msg, long msgId) {
                MDLog.i("match_maker_im", "code->" + code + ":msg->" + msg + msgId);
                if (!getHostActivity().isDestroyed() && !getHostActivity().isFinishing()) {
                    Message aMessage = uiHandler.obtainMessage();
                    aMessage.what = 0;
                    Bundle bundle = new Bundle();
                    bundle.putString("msgId", imMessage.id);
                    bundle.putInt("code", code);
                    bundle.putString("msg", msg);
                    aMessage.setData(bundle);
                    uiHandler.sendMessage(aMessage);
                }
            }
        });
        // The local copy is converted, stored and appended before any send result arrives;
        // updateSendState later finds it by msgId.
        ChatMessage chatMessage = MessageConverter.convert(imMessage, 0, 1, 0);
        chatMessage.setSessionType(chatType);
        chatMessage.setDisplayType(106);
        ChatDbManager.getInstance().insertMessage(chatMessage);
        appendMessage(chatMessage);
    }

    /**
     * Unlike sendGifMessage, this does not check for a null user, so user info must already be
     * loaded before it is called.
     */
    private void sendTextMessage(String preMsg, String content) {
        // Records a group message statistic only for the empty chat type.
        if ("".equals(chatType)) {
            StatisticsUtils.onEvent("groupMSG");
        }

        String myId = UserManager.getInstance().getUserInfo().userAccount.uid;
        PhotonIMMessage imMessage = MessageFactory.createMessage(myId, userProfileId);
        PhotonIMTextBody body = new PhotonIMTextBody();
        HashMap<String, Object> payload = (HashMap<String, Object>) MessageFactory.buildContent(myId, userProfileId,
                content, 1, preMsg, "", "2", false, "", "");

        // Plain text uses display type "1" and a small marker map under the empty-string key.
        payload.put("displayType", "1");
        Map<String, String> para1 = new HashMap<>();
        para1.put("1", "1");
        payload.put("", para1);
        Gson gson = new Gson();
        String contentJson = gson.toJson(payload);
        body.content = contentJson;
        imMessage.body = body;
        RoomSocketManager.instance.getSocket().send(imMessage, new PhotonIMClient.PhotonIMSendCallback() {
            @Override
            public void onSent(int code, String msg, long msgId) {
                MDLog.i("match_maker_im", "code->" + code + ":msg->" + msg + msgId);
                if (!getHostActivity().isDestroyed() && !getHostActivity().isFinishing()) {
                    Message aMessage = uiHandler.obtainMessage();
                    aMessage.what = 0;
                    Bundle bundle = new Bundle();
                    bundle.putString("msgId", imMessage.id);
                    bundle.putInt("code", code);
                    bundle.putString("msg", msg);
                    aMessage.setData(bundle);
                    uiHandler.sendMessage(aMessage);
                }
            }
        });
        // The input is cleared right after the send call, so text is not sent twice on a repeated
        // tap.
        if (inputPanel != null) inputPanel.setText("");
        ChatMessage chatMessage = MessageConverter.convert(imMessage, 0, 1, 0);
        chatMessage.setSessionType(chatType);
        ChatDbManager.getInstance().insertMessage(chatMessage);

        // If the quick-reply bar is showing, sending hides it and removes the 53dp bottom margin
        // that showQuickReply added, so the message area fills the space again.
        if (shortcutRecycler.getVisibility() == View.VISIBLE) {
            shortcutRecycler.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) msgContentLayout.getLayoutParams();
            params1.setMargins(0, 0, 0, 0);
            msgContentLayout.setLayoutParams(params1);
        }
        appendMessage(chatMessage);
    }

    /**
     * 更新发送状态
     */
    private void updateSendState(String msgId, int errorCode, String errorString) {
        // Default mapping: code 0 gives status 2 and any other code gives 3; the switch below
        // overrides some codes.
        int sendState = errorCode == 0 ? 2 : 3;
        MDLog.i("match_maker_im", "sendMessageState:msgId=" + msgId + ",errorCode=" + errorCode + ",errorString=" + errorString);

        final ChatMessage message = chatAdapter.findMessage(msgId);
        // A message no longer in the adapter is ignored entirely, and its database row is not
        // updated either.
        if (message == null) {
            return;
        }
        switch (errorCode) {
            // Treated as delivered (status 2), then handled by the common path below.
            case 110515:
                sendState = 2;
                break;
            // Ignored completely: no status, database or UI change.
            case 100406:
                return;

            // The toast says the message went out but the other side refused it. The message keeps
            // status 3, is removed from the list, is still written to the database and listeners
            // are told.
            case 110104:
                ToastUtil.show("消息已发出，但对方拒收");
                message.setStatus(sendState);
                message.setErrorCode(errorCode);
                chatAdapter.removeMessage(chatAdapter.indexOfMessage(message.getMsgId()));
                ChatDbManager.getInstance().updateMessage(message);
                ImMessageHelper.notifyMessageChanged(message);
                return;

            case 110102:
                // The toast says the account is abnormal. The status is forced to 3, the message
                // is removed from the list, stored and broadcast.
                ToastUtil.show("因账号异常，无法完成该操作");
                sendState = 3;
                message.setStatus(sendState);
                message.setErrorCode(errorCode);
                chatAdapter.removeMessage(chatAdapter.indexOfMessage(message.getMsgId()));
                ChatDbManager.getInstance().updateMessage(message);
                ImMessageHelper.notifyMessageChanged(message);
                return;

            // These two codes keep the failed message on screen. A local system message (display
            // type 16) carrying the server's error text is stored through MessageQuery and
            // appended at the end.
            case 110701:
            case 110702:
                message.setStatus(sendState);
                message.setErrorCode(errorCode);
                ChatDbManager.getInstance().updateMessage(message);
                ImMessageHelper.notifyMessageChanged(message);

                ChatMessage sysMsg = new ChatMessage();
                sysMsg.setSessionType(message.getSessionType());
                sysMsg.setDirection(1);
                // Because chatType is empty here, the target id is placed in toId rather than
                // fromId.
                if (StringUtils.isEqual(chatType, "msg")) {
                    sysMsg.setFromId(userProfileId);
                } else {
                    sysMsg.setToId(userProfileId);
                }
                RoomMessageEvent event = new RoomMessageEvent();
                event.setText(errorString);

                sysMsg.setContent(errorString);
                sysMsg.setTime(System.currentTimeMillis());
                sysMsg.setEvent(event);
                sysMsg.setDisplayType(16);
                MessageQuery.getInstance().insert(sysMsg);

                chatAdapter.addMessage(sysMsg, -1);
                chatAdapter.notifyMessagesChanged();
                messageList.scrollToPosition(chatAdapter.getItemCount() - 1);
                return;
        }

        // On the common path, any non-zero errorCode removes the message from the list, while the
        // database row keeps the status and code just set.
        message.setStatus(sendState);
        message.setErrorCode(errorCode);
        if (errorCode != 0) {
            chatAdapter.removeMessage(chatAdapter.indexOfMessage(message.getMsgId()));
        }
        ChatDbManager.getInstance().updateMessage(message);
        ImMessageHelper.notifyMessageChanged(message);

        // A send statistic is reported for every result that reaches this point, whether it
        // succeeded or failed.
        ChatStatHelper.reportSend(message, message.getContent(), userProfileName, "", userProfileAvatar, "0", 2, 0);

        // Only for these two failure codes is the server's own error text shown as a toast, and
        // only if it is non-empty.
        if (sendState == 3 && (errorCode == 28302 || errorCode == 28303)) {
            if (StringUtils.isNotEmpty(errorString)) {
                ToastUtil.show(errorString);
            }
        }
    }

    /**
     * Action sheet for the title-bar menu. Position 0 opens the group detail screen, position 1
     * opens a group report dialog, and other positions do nothing.
     */
    final void showMoreMenu() {
        ActionSheetDialog dialog = new ActionSheetDialog(this, new String[]{"", "", ""});
        dialog.setTitle("");
        showDialog(dialog);

        dialog.setOnItemClickListener(new ActionSheetItemListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onItemClick(int position) {
                if (position == 0) {
                    GroupDetailActivity.start(ChatGroupActivity.this, userProfileId, "");
                } else if (position == 1) {
                    BaseDialogFragment f = JubaoDialogFragment.Factory.newGroupReport("-1", userProfileId);
                    if (f != null) {
                        f.show(getSupportFragmentManager());
                    }
                }
            }
        });
    }

    /**
     * Parses the config JSON, reads quick_reply as a string and decodes it with Gson into a list.
     * With more than four entries, random picks go into a set until four distinct ones are
     * collected; otherwise all entries are shown. For example, six replies give four distinct
     * picks in HashSet order. The bar is then shown with a 53dp bottom margin on the message area.
     */
    private void showQuickReply(String filterString) {
        try {
            JSONObject jsonObject = new JSONObject(filterString);
            String quickReply = jsonObject.optString("quick_reply");
            if (StringUtils.isEmpty(quickReply)) return;
            List objectList = new ArrayList<>();
            List<Object> quickReplyList = new Gson().fromJson(String.valueOf(quickReply), new TypeToken<List<Object>>() {
            }.getType());
            if (CollectionUtils.isEmpty(quickReplyList)) return;
            if (quickReplyList.size() > 4) {
                Set<Object> replySet = new HashSet<>();
                while (replySet.size() < 4) {
                    int replyIndex = random.nextInt(quickReplyList.size());
                    replySet.add(quickReplyList.get(replyIndex));
                }
                objectList = new ArrayList<>(replySet);
            } else {
                objectList.addAll(quickReplyList);
            }
            // A new horizontal layout manager and adapter are created on each call rather than
            // reused.
            LinearLayoutManager horizontalManager = new LinearLayoutManager(getHostActivity());
            horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            shortcutRecycler.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) msgContentLayout.getLayoutParams();
            params1.setMargins(0, 0, 0, ViewUtils.dpToPx(53f));
            msgContentLayout.setLayoutParams(params1);
            shortcutRecycler.setLayoutManager(horizontalManager);
            ChatShortCutAdapter shortCutAdapter = new ChatShortCutAdapter(R.layout.matchmaker_item_shortcut_content, objectList);
            shortcutRecycler.setAdapter(shortCutAdapter);
            shortCutAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Tapping a reply sends its text with preMsg "1", then hides the bar and
                    // clears the margin through the captured params1.
                    sendTextMessage("1", Objects.requireNonNull(adapter.getItem(position)).toString());
                    shortcutRecycler.setVisibility(View.GONE);
                    params1.setMargins(0, 0, 0, 0);
                    msgContentLayout.setLayoutParams(params1);
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the chat with empty source tags.
     */
    public static void start(Activity context, String userProfileId, String userProfileName, String userProfileAvatar) {
        startWithExtras(context, userProfileId, userProfileName, userProfileAvatar, "", "");
    }

    /**
     * A negative request code makes startActivityForResult behave like startActivity, so the
     * caller gets no result back.
     */
    public static void startWithExtras(Activity context, String id, String name, String avatar, String innerSource, String innerSourceV2) {
        Intent intent = new Intent(GameApplication.getContext(), ChatGroupActivity.class);
        intent.putExtra("userProfileId", id);
        intent.putExtra("userProfileName", name);
        intent.putExtra("userProfileAvatar", avatar);
        intent.putExtra("innerSource", innerSource);
        intent.putExtra("innerSourceV2", innerSourceV2);
        context.startActivityForResult(intent, -1);
    }

    /**
     * Opens a profile only for messages whose sender differs from selfId, using source 3.
     */
    @Override
    public void onAvatarClick(View view, int position) {
        ChatMessage message = chatAdapter.getMessage(position);
        if (message != null && !selfId.equals(message.getFromUserId())) {
            PersonProfiler2Activity.startProfileWithSource(this, message.getFromUserId(), 3, "");
        }
    }

    /**
     * The popup offers two entries. The last id deletes the message locally and any other id
     * copies its text to the clipboard.
     */
    @Override
    public void onItemLongClick(final View view, final int index) {
        final List<String> items = new ArrayList<>();
        items.add("");
        items.add("");

        int[] location = new int[2];
        view.getLocationOnScreen(location);

        ChatMenuPopup menu = new ChatMenuPopup(view.getContext());
        menu.setMenuType(-1);
        menu.showMenu(view, index,
                location[0] + view.getWidth() / 2, location[1] + DensityUtils.dp2px(11.5f),
                items, new ChatMenuPopup.ChatMenuListener() {

                    @Override
                    public void onMenuItemClick(View view, int position, int id) {
                        ChatMessage message = chatAdapter.getMessage(position);
                        if (message == null) {
                            return;
                        }

                        if (id == items.size() - 1) {
                            // Status 5 is written to the database before the row leaves the
                            // adapter, so the stored record reflects the deletion.
                            message.setStatus(5);
                            ChatDbManager.getInstance().updateMessage(message);
                            chatAdapter.removeMessage(position);
                            // When the first row was deleted, the recall statistic is reported for
                            // the message now at position 0.
                            if (position == 0) {
                                ChatMessage message1 = chatAdapter.getMessage(0);
                                ChatStatHelper.reportRecall(message1);
                            }

                        } else {
                            MomoKit2.copyToClipboard(message.getContent());
                        }
                    }

                    @Override
                    public boolean onMenuItemLongClick(View view, View anchorView, int position) {
                        return true;
                    }

                });
    }

    @Override
    protected int getStatusBarColor() {
        return getResources().getColor(com.pelrotia.matchmaker.R.color.color_f8);
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    /**
     * Routes handler messages: what 0 carries a send result from a socket callback, what 3 carries
     * a history page, and other values are ignored.
     */
    @Override
    protected void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // send message callback
                Bundle data = msg.getData();
                if (data != null) {
                    updateSendState(data.getString("msgId"), data.getInt("code"), data.getString("msg"));
                }
                break;
            case 3:
                handleHistoryMessages(msg);
                break;

        }
    }

    /**
     * The screen height stored here sets the 80% and 20% thresholds in the resize listener.
     */
    protected void initScreenSize() {
        Display disp = getWindowManager().getDefaultDisplay();
        screenWidth = disp.getWidth();
        screenHeight = disp.getHeight();
    }


    /**
     * Shows a centered resend confirmation popup; button 1 dismisses it.
     */
    @Override
    public void onResendClick(View view, int index) {
        final AlertPopupWindow popup = new AlertPopupWindow(this);
        popup.setupDialog("", "重新发送此消息？", "", "");
        popup.setButton2Listener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        popup.setButton1Listener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popup.dismiss();
            }
        });
        popup.showAtLocation(getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * These item callbacks have empty bodies, so the matching events cause no action on this
     * screen.
     */
    @Override
    public void onActionClick(View view, int index) {

    }

    @Override
    public void onLoadMore(int lastItemPosition) {

    }

    @Override
    public void onGiftClick(int index) {

    }

    @Override
    public void onImageClick(int index) {

    }

    @Override
    public void onAudioClick(int index) {

    }

    @Override
    public void onRecallVoiceClick() {

    }

    public void onEmptyHook(String s) {

    }

    /**
     * Accepts only messages of this session. It prepends the message at index 0 and smooth-scrolls
     * to the top, logging instead of throwing if the adapter update fails.
     */
    @Override
    public void onHistoryMessage(ChatMessage chatMessage) {
        if (chatAdapter == null) {
            return;
        }
        if (!TextUtils.equals(chatMessage.getSessionUserId(), userProfileId)) return;
        try {
            chatAdapter.addMessage(chatMessage, 0);
            chatAdapter.notifyMessagesChanged();
            messageList.smoothScrollToPosition(0);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Refreshes a changed message only when it belongs to the open session.
     */
    @Override
    public void onMessageChanged(ChatMessage chatMessage) {
        if (chatAdapter != null && TextUtils.equals(chatMessage.getSessionUserId(), userProfileId)) {
            chatAdapter.refreshMessage(chatMessage);
        }
    }

    /**
     * Removes the message by its id, and only if it belongs to the open session.
     */
    public void onMessageDeleted(ChatMessage chatMessage) {
        if (chatAdapter == null) {
            return;
        }
        if (!TextUtils.equals(chatMessage.getSessionUserId(), userProfileId)) return;
        chatAdapter.removeMessage(chatAdapter.indexOfMessage(chatMessage.getMsgId()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            switch (resultCode) {
                case -1:
                    String name = data.getStringExtra("name");
                    if (StringUtils.isNotEmpty(name)) {
                        setTitle(userProfileName = name);
                    }
                    break;

                case 1:
                    int quitFlag = data.getIntExtra("FROM_QUIT_GROUP", -1);
                    if (quitFlag == 1) {
                        finish();
                    }
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        // When the first visible item is past index 100, the list jumps straight to the bottom
        // instead of smooth-scrolling through every row; either way the banner is hidden.
        switch (v.getId()) {
            case R.id.tv_new_messageview:
                int itemIndex = layoutManager.findFirstVisibleItemPosition();
                if (itemIndex > 100) {
                    messageList.scrollToPosition(chatAdapter.getItemCount() - 1);
                } else {
                    messageList.smoothScrollToPosition(chatAdapter.getItemCount() - 1);
                }
                newMessageView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Gift events are delivered on the main thread; a non-empty ext is parsed as a ChatGiftBean
     * and animated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ChatGiftEvent event) {
        if (event != null && !StringUtils.isEmpty(event.ext)) {
            ChatGiftBean chatGiftBean = new Gson().fromJson(event.ext, ChatGiftBean.class);
            showGiftAnimation(chatGiftBean);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.higame_activity_group_chat_layout);
        RoomKit.getInstance().init(getApplication());
        initFromIntent(null);
        setTitle(userProfileName);
        initScreenSize();
        initViews();
        loadRemoteInfo(true);
        if (StringUtils.isNotEmpty(userProfileId)) {
            ActionDispatcher.getInstance().register(new String[]{String.format("receive_action_%s", userProfileId)}, this);
        }
        EventBus.getDefault().register(this);
    }

    /**
     * Resets both the local flag and the panel's flag, and hides the soft input only if some view
     * currently has focus.
     */
    protected void hideKeyboard() {
        keyboardShown = false;
        inputPanel.setKeyboardShown(false);
        InputMethodManager inputMgr = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View curFocus = getCurrentFocus();
        if (curFocus != null) {
            inputMgr.hideSoftInputFromWindow(curFocus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    @SuppressLint("CheckResult")
    protected void loadRemoteInfo(boolean initResult) {
        Map<String, String> map = new HashMap<>();
        map.put("action", "queryRemoteInfo");
        map.put("remoteId", userProfileId);
        if (StringUtils.isNotEmpty(innerSource)) {
            map.put("innerSource", innerSource);
        }
        if (StringUtils.isNotEmpty(innerSourceV2)) {
            map.put("innerSourceV2", innerSourceV2);
        }
        map.put("source", UserManager.getInstance().source);
        map.put("infoType", StringUtils.isEqual(chatType, "msg") ? "0" : "1");
        ApiHelper.getApiService().queryRemoteInfo(map)
                .compose(TheadHelper.applySchedulers())
                .subscribe(s -> {
                    JSONObject jsonObject = new JSONObject(s);
                    if (jsonObject.optInt("") == 0) {
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        if (dataObject.optInt("") != 1) {
                            ToastUtil.show("");
                            setResult(100);
                            EventBus.getDefault().post(new CreateGroupEvent());
                            finish();
                        }
                        if (initResult) {
                            addMenuItem("", R.drawable.higame_ic_toother_profile, item -> { showMoreMenu(); return true; });
                        }
                    }
                }, throwable -> {
                    if (throwable instanceof UnknownHostException || throwable instanceof SocketTimeoutException || throwable instanceof ConnectException) {
                        ToastUtil.show("当前无网络，请检查网络连接");
                    }
                    if (!StringUtils.isEqual(chatType, "msg")) {
                        EventBus.getDefault().post(new CreateGroupEvent());
                    }
                    finish();
                });

        // The unread count is reset for the empty chat type; other types only clear the
        // notification.
        if (StringUtils.isEqual(chatType, "")) {
            SessionUnreadUtils.setUnread(0, Session.getSessionID(chatType, userProfileId));
        } else {
            SessionUnreadUtils.clearNotification(Session.getSessionID(chatType, userProfileId));

        }
        // The first page is loaded from the newest end, and the result comes back to handleMessage
        // as what=3 through the handler set here.
        lastMessageSeq = -1;
        ChatDbManager.getInstance().setHandler(uiHandler);
        ChatDbManager.getInstance().loadMessages(chatType, userProfileId, lastMessageSeq, PAGE_SIZE);
        // A static listener slot, so only the most recently opened chat receives history, change
        // and delete callbacks until onDestroy clears it.
        ImMessageHelper.listener = this;
        // Quick replies are offered only in "msg" chats with someone else whose session has no
        // reply yet, or when no session is cached at all.
        if (StringUtils.isEqual(chatType, "msg") && !selfId.equals(userProfileId)) {
            Session session = UserManager.getInstance().getSessionMap().get(Session.getSessionID(chatType, userProfileId));
            if (session != null) {
                if (StringUtils.isEqual(session.isReply, "0") || StringUtils.isEmpty(session.isReply)) {
                    loadQuickReplyFromFile();
                }

            } else {
                loadQuickReplyFromFile();
            }
        }
        inputPanel.setInputCallback(itemClickListener);
        inputPanel.hideSingleChatFunctions();
        inputPanel.setFragmentManager3(getSupportFragmentManager());
    }

    /**
     * Binds views and creates a fresh adapter. The adapter's avatar argument is empty unless
     * chatType is "msg". Calling this again from onNewIntent replaces the adapter and clears the
     * shown messages.
     */
    public void initViews() {
        messageList = (ChatRecycleView) findViewById(R.id.messageList);
        shortcutRecycler = (RecyclerView) findViewById(R.id.recycle_shortcut);
        resizeLayout = (ResizeListenerLayout) findViewById(R.id.resizeLayout);
        refreshLayout = findViewById(R.id.swipe_refresh_layout);
        refreshLayout.setColorSchemeResources(R.color.higame_colorAccent);
        newMessageView = findViewById(R.id.tv_new_messageview);
        msgContentLayout = findViewById(R.id.fl_msg_content);
        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        messageList.setLayoutManager(layoutManager);
        messageList.addOnScrollListener(scrollListener);
        chatAdapter = new ChatAdapter(this,
                new ArrayList<>(), StringUtils.isEqual(this.chatType, "msg") ? userProfileAvatar : "");
        chatAdapter.setItemListener(this);
        messageList.setAdapter(chatAdapter);
        inputPanel =  findViewById(R.id.higame_chat_game_input_panel);
        newMessageView.setOnClickListener(this);
        resizeLayout.setOnResizeListener(new ResizeListenerLayout.OnResizeListener() {
            @Override
            public void onResize(int w, int h, int oldw, int oldh) {
                MDLog.i("slack", "OnResize..  h:" + h + oldh);
                // A shrink that still leaves more than 80% of the screen height is ignored. Growth
                // is ignored too, so keyboardShown is cleared only by hideKeyboard.
                if (h < oldh && h > screenHeight * 0.8) {
                    return;
                }
                if (h < oldh) {
                    keyboardShown = true;
                    inputPanel.setKeyboardShown(true);
                    int heightDiff = oldh - h; // keyboard height
                    // For example, with screenHeight 2000, oldh 1900 and h 1100, the 800 px
                    // difference is more than 400 px, so it is stored as the keyboard height and
                    // the list scrolls to the bottom.
                    if (heightDiff > screenHeight * 0.2) { // 1/5 of screen
                        inputPanel.setSoftKeyboardHeight(heightDiff);

                        if (chatAdapter.getItemCount() > 0) {
                            messageList.scrollToPosition(chatAdapter.getItemCount() - 1);
                        }
                    }
                }
            }

        });
        refreshLayout.setOnRefreshListener(this);
        // Touching the list closes the keyboard and switches the panel; it returns false so the
        // list still scrolls.
        messageList.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (keyboardShown) {
                    hideKeyboard();
                }
                inputPanel.switchPanel(GameInputPanel.PANEL_KEYBOARD);
                return false;
            }
        });

        giftPlayView = findViewById(R.id.gift_view);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Marks this session as the open one until onDestroy clears it.
        SessionCacheUtil.currentSessionId = Session.getSessionID("", userProfileId);
        StrategyManager.getInstance().updateScene("", "", "8");
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Posted on every stop, and also on the finish paths above.
        EventBus.getDefault().post(new CreateGroupEvent());
    }

    /**
     * Undoes every registration made in onCreate and loadRemoteInfo, and clears the shared session
     * marker and cell cache.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (StringUtils.isNotEmpty(userProfileId)) {
            ActionDispatcher.getInstance().unregister(new String[]{String.format("receive_action_%s", userProfileId)}, this);
        }
        ImMessageHelper.listener = null;
        if (messageList != null) {
            messageList.removeOnScrollListener(scrollListener);
        }
        UserCellInfoManager.getInstance().clear();
        SessionCacheUtil.currentSessionId = null;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (StringUtils.isNotEmpty(userProfileId)) {
            ActionDispatcher.getInstance().unregister(new String[]{String.format("receive_action_%s", userProfileId)}, this);
        }
        ImMessageHelper.listener = null;
        if (messageList != null) {
            messageList.removeOnScrollListener(scrollListener);
        }
        initFromIntent(intent);
        setTitle(userProfileName);
        initViews();
        loadRemoteInfo(false);
        if (StringUtils.isNotEmpty(userProfileId)) {
            ActionDispatcher.getInstance().register(new String[]{String.format("receive_action_%s", userProfileId)}, this);
        }
    }

    public void onInputStateChanged(int state) {
        if (inputPanel != null) inputPanel.switchPanel(state);
    }

    /**
     * The cursor is the sequence id of the first (oldest) adapter item, or -1 when the adapter is
     * empty; the page arrives as what=3.
     */
    @Override
    public void onRefresh() {
        lastMessageSeq = CollectionUtils.isNotEmpty(chatAdapter.getMessages()) ? chatAdapter.getMessages().get(0).getSequenceId() : -1;
        ChatDbManager.getInstance().setHandler(uiHandler);
        ChatDbManager.getInstance().loadMessages("", userProfileId, lastMessageSeq, PAGE_SIZE);
    }

    @Override
    public void onActionReceived(String action, Object extra) {
        ChatMessage msg = (ChatMessage) extra;
        MDLog.i("match_maker", "action=" + action + " from=" + msg.getFromUserId() + msg.getToUserId() + " content=" + msg.getContent());
        if (msg.getFromUserId().equals("-1")) {
            ToastUtil.show(msg.getContent());
            EventBus.getDefault().post(new CreateGroupEvent());
            finish();
            return;
        }
        if (msg.getDirection() == 0) {
            return;
        }
        if (msg.getDisplayType() == 1003) {
            return;
        }
        // The adapter is updated inside ThreadUtils.post rather than directly in the dispatcher
        // callback.
        ThreadUtils.post(new Runnable() {
            @Override
            public void run() {
                // For display type 3, the content holds another message's id; that message, if it
                // is still shown, is set to status 4 and redrawn.
                if (msg.getDisplayType() == 3) {
                    int position = chatAdapter.indexOfMessage(msg.getContent());
                    if (position != -1) {
                        ChatMessage message = chatAdapter.getMessage(position);
                        if (message != null) {
                            message.setStatus(4);
                            chatAdapter.notifyItemChanged(position);
                        }
                    }
                } else {
                    // The last visible position is read before adding, so the list auto-scrolls
                    // only if the user was already at the bottom. For example, with 10 items and
                    // position 9 visible, the count becomes 11 and 9 == 11 - 2, so it scrolls to
                    // 10.
                    int lastItemIndex = layoutManager.findLastVisibleItemPosition();
                    MDLog.i("match_maker", "当前最后一个可见消息位置：" + lastItemIndex);
                    chatAdapter.addMessage(msg, -1);
                    chatAdapter.notifyMessagesChanged();
                    MDLog.i("match_maker", chatAdapter.getItemCount() + "");
                    if (chatAdapter.getItemCount() >= 2 && lastItemIndex == chatAdapter.getItemCount() - 2) {
                        messageList.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
            }
        });
    }

    public void openLink(String weblink) {
        IntentUtils.openUrl(this, weblink);
    }
}
