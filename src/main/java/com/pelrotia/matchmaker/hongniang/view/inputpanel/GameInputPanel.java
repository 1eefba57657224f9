/*
 * Runs a chat screen's input bar: a text row with send, emotion, voice, picture and call buttons,
 * a row of configurable function entries with an expandable second row, and four sub-panels (tab,
 * gift, audio, shortcut) that are inflated from ViewStubs on first use and cached by class.
 * switchPanel is the one place that shows a sub-panel, hides the other cached ones, sets the
 * window's soft-input mode and records panelType; showKeyboard asks the IME to show, and its
 * CustomResultReceiver then switches to PANEL_KEYBOARD. Button clicks go to the inherited
 * callback, and onClick ignores every button until that callback is set. Guide floaters for calls,
 * gifts and the type-109 entry are placed at the window x of their entries after server checks.
 * Hosts need to call setup or initGiftPanel, then setUserInfo or setRemoteInfo, then
 * setMoreFunctions, and only then setCallGuideConfig, because that method reads userId, giftPopId
 * and the built entries.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.google.gson.internal.LinkedTreeMap;
import com.talvetra.framework.base.BaseActivity;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.eventbean.GiftPanelSendEvent;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.bean.SingleChatBottomBean;
import com.pelrotia.matchmaker.hongniang.utils.SharedPreferencesUtil;
import com.pelrotia.matchmaker.hongniang.view.ChatInputView;
import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.MapUtil;
import com.pelrotia.matchmaker.util.SpUserUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.UriUtil;
import com.pelrotia.matchmaker.util.ViewUtils;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

/**
 * Listens to clicks on its own fixed buttons and watches the text field. The entries built by
 * setMoreFunctions get separate listeners from bindBottomClick.
 */
public class GameInputPanel extends BaseInputPanel implements View.OnClickListener, TextWatcher {

    private FrameLayout inputPanelFrame;
    private FrameLayout giftPanelFrame;
    private EditText editText;
    private AppCompatImageView emotionIcon;
    private ImageView sendButton;
    private RelativeLayout inputView;

    private ImageView audioIcon;
    private LinearLayout bottomLayout;
    private RelativeLayout pictureLayout;
    private RelativeLayout audioTelephoneLayout;
    private LinearLayout bottomOneLayout;
    private LinearLayout bottomTwoLayout;
    private ImageView pictureIcon;
    private ImageView audioTelephoneIcon;
    private ImageView callFreeIcon;//视频通话引导浮标
    /**
     * Floater shown above the bottom entry of type 109, and only when canTakeMoney is set; it is
     * positioned by alignTakeMoneyIcon.
     */
    private ImageView takeMoneyIcon;
    private ImageView giftPopIcon;//礼物引导浮标
    /**
     * Converts 309 dp to pixels and truncates the result, so a density of 3.0 gives 927 px. This
     * value applies until a stored height is found.
     */
    private final int defaultKeyboardHeight = (int) (AppContext.getDensity() * 309.0F);
    /**
     * Replaced in initViews by a stored height, but only when that height is positive.
     * setSoftKeyboardHeight writes both this field and the stored copy.
     */
    private int keyboardHeight = defaultKeyboardHeight;
    /**
     * Panel ids passed to switchPanel and kept in panelType. switchPanel has no branch for
     * PANEL_RESERVED, so passing it only stores the number.
     */
    public static final int PANEL_EMOTION = 1;
    public static final int PANEL_RESERVED = 2;
    public static final int PANEL_KEYBOARD = 3;
    public static final int PANEL_GIFT = 4;
    public static final int PANEL_AUDIO = 5;
    public static final int PANEL_SHORTCUT = 6;
    /**
     * Set from outside through setKeyboardShown. When it is true, opening the emotion or audio
     * panel from a hidden state also reports onGiftOpen.
     */
    protected boolean keyboardShown;
    /**
     * Decides whether the type-102 entry opens the shortcut panel or calls onVoiceStop instead, as
     * long as a callback is set.
     */
    private boolean shortCutUnlocked;
    /**
     * Maps each entry view by its bean type. A duplicate type adds both views to the layout, but
     * only the last view stays in this map. setMoreFunctions clears and rebuilds the map.
     */
    private HashMap<Integer, ChatInputView> bottomViews = new HashMap<>();
    /**
     * Holds the beans that went into the second row (list index above 2). Case 199 reads it to
     * decide whether expanding the row should log the type-104 exposure.
     */
    private HashMap<Integer, SingleChatBottomBean> hiddenBottomBeans = new HashMap<>();
    /**
     * The user level, compared against the minimum-level keys of callGuideConfig in
     * isGuideEnabled.
     */
    private int level;

    /**
     * Every constructor ends in initViews, so each new instance inflates the layout and registers
     * with EventBus.
     */
    public GameInputPanel(Context context) {
        super(context);
        initViews();
    }

    public GameInputPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public GameInputPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    @TargetApi(21)
    public GameInputPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews();
    }

    /**
     * Registers with EventBus before inflating; onDetachedFromWindow undoes the registration. The
     * layout is inflated into this vertical LinearLayout, and then the child views are looked up
     * by id. Because initViews only runs once, these fields stay the same for the panel's life.
     */
    private void initViews() {
        EventBus.getDefault().register(this);
        setOrientation(LinearLayout.VERTICAL);
        inflate(getContext(), R.layout.view_game_input_panel, this);
        sendButton = findViewById(R.id.iv_input_btn_send);
        callFreeIcon = findViewById(R.id.iv_call_free_icon);
        takeMoneyIcon = findViewById(R.id.iv_take_money_icon);
        giftPopIcon = findViewById(R.id.iv_gift_pop_icon);
        inputView = findViewById(R.id.view_input);
        pictureLayout = findViewById(R.id.rela_picture);
        audioTelephoneLayout = findViewById(R.id.rela_audio_telephone);
        bottomOneLayout = findViewById(R.id.lin_panel_bottom_one);
        bottomTwoLayout = findViewById(R.id.lin_panel_bottom_two);
        audioIcon = findViewById(R.id.iv_audio);
        pictureIcon = findViewById(R.id.iv_picture);
        audioTelephoneIcon = findViewById(R.id.iv_audio_telephone);
        bottomLayout = findViewById(R.id.lin_panel_bottom);
        editText = findViewById(R.id.et_input);
        inputPanelFrame = findViewById(R.id.input_panel);
        giftPanelFrame = findViewById(R.id.gift_panel);
        emotionIcon = findViewById(R.id.iv_input_emotion);
        sendButton.setImageResource(R.drawable.matchmaker_ic_send_button);
        // Rounds the send button's corners with a 17.5 dp radius before its click listener is
        // attached.
        ViewUtils.clipViewToRoundRect(sendButton, ViewUtils.dpToPx(17.5F));
        sendButton.setOnClickListener(this);
        editText.setOnClickListener(this);
        emotionIcon.setOnClickListener(this);
        audioIcon.setOnClickListener(this);
        pictureLayout.setOnClickListener(this);
        audioTelephoneLayout.setOnClickListener(this);
        editText.addTextChangedListener(this);
        // -1 marks that no height is stored. Zero or a negative stored value also keeps the
        // default height.
        int prevKeyboardHeight = SharedPreferencesUtil.getAdInt(getContext(), "soft_key_board_height", -1);
        if (prevKeyboardHeight > 0) {
            this.keyboardHeight = SharedPreferencesUtil.getAdInt(getContext(), "soft_key_board_height", -1);
        }
        // Starts in the keyboard state, so the voice icon is not selected.
        updateEmotionIcon(PANEL_KEYBOARD);
        // Lets children draw outside their own bounds. The guide floaters are shifted by margins
        // computed from window positions.
        setClipChildren(false);
    }

    @Override
    public void insertText(SpannableStringBuilder value) {
        editText.append(value);
    }

    @Override
    public void setInputCallback(InputCallback callback) {
        super.setInputCallback(callback);
        if (callback != null) {
            getPanel(GiftPanel.class).setOnInputClick(callback);
        }
    }

    @Override
    public void onClick(View v) {
        if (callback == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.iv_input_btn_send:
                // Blank or whitespace-only text is dropped. Otherwise the callback gets
                // onPhotosPicked(1, null), and the text stays in the field.
                String content = editText.getText().toString();
                boolean isEmpty = StringUtils.isBlank(content);
                if (callback == null) {
                    return;
                }
                if (isEmpty) {
                    return;
                }
                callback.onPhotosPicked(1, null);
                break;
            case R.id.input_panel_btn:
                break;
            case R.id.iv_input_emotion:
                // Works as a toggle: pressing emotion while the emotion panel is up returns to the
                // keyboard.
                if (panelType == PANEL_EMOTION) {
                    showKeyboard();
                } else {
                    switchPanel(PANEL_EMOTION);
                }
                break;
            case R.id.iv_audio:
                onAudioClick();
                break;
            case R.id.rela_picture:
                onPictureClick();
                break;
            case R.id.rela_audio_telephone:
                // Logs state 1 if the call floater was visible when tapped and 0 if it was not.
                // The floater is then hidden for this screen. When there is no floater view,
                // nothing is logged, but the call still goes out.
                if (callFreeIcon == null) {

                } else {
                    if (callFreeIcon.getVisibility() == VISIBLE) {
                        LogEventUtils.logEventWithState("Im_msg_videocall_click", "", "1", "", "", "");
                    } else {
                        LogEventUtils.logEventWithState("Im_msg_videocall_click", "", "0", "", "", "");
                    }
                    callFreeIcon.setVisibility(GONE);
                }
                onCallClick();
                break;
            case R.id.et_input:
                showKeyboard();
                break;
            default:
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void onPictureClick() {
        if (callback == null) {
            return;
        }
        callback.onStickerOpen();
    }

    @SuppressLint("CheckResult")
    private void onCaptureClick() {
        if (callback == null) {
            return;
        }
        callback.onCamera();
    }

    @SuppressLint("CheckResult")
    private void onCallClick() {
        if (callback == null) {
            return;
        }
        callback.onVoiceOpen();
    }

    @SuppressLint("CheckResult")
    private void onAudioClick() {
        if (callback == null) {
            return;
        }
        callback.onAlbumOpen();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (resultReceiver != null) {
            resultReceiver.setPanel(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (resultReceiver != null) {
            resultReceiver.clearPanel();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        activity = null;
    }

    /**
     * The row becomes visible before the fade starts, so the animation plays on a shown view.
     */
    public void fadeInBottom() {
        Animation alphaOut = AnimationUtils.loadAnimation(getContext(),
                R.anim.lv_fade_in);
        bottomLayout.setVisibility(View.VISIBLE);
        bottomLayout.startAnimation(alphaOut);
    }

    public void fadeOutBottom() {
        Animation alphaIn = AnimationUtils.loadAnimation(getContext(),
                R.anim.lv_fade_out);
        // INVISIBLE keeps the row's space in the layout, unlike GONE, so hiding it does not shift
        // the text row.
        bottomLayout.setVisibility(View.INVISIBLE);
        bottomLayout.startAnimation(alphaIn);
    }

    /**
     * Same toggle as the emotion button: if the gift panel is up, go back to the keyboard;
     * otherwise open it.
     */
    public void toggleGiftPanel() {
        if (panelType == PANEL_GIFT) {
            showKeyboard();
        } else {
            switchPanel(PANEL_GIFT);
        }
    }

    /**
     * Because this toggles, calling it while the gift panel is open returns to the keyboard. The
     * target id is still handed to the gift panel either way.
     */
    public void showGiftById(String giftId) {
        toggleGiftPanel();
        getPanel(GiftPanel.class).setTargetGiftId(giftId);
    }

    /**
     * Only the voice icon's selected state depends on position; it is selected only for
     * PANEL_AUDIO.
     */
    public void updateEmotionIcon(int position) {
        editText.getText().toString();
        audioIcon.setSelected(position == PANEL_AUDIO);
        if (position == PANEL_EMOTION) {
            emotionIcon.setImageResource(R.drawable.matchmaker_ic_emotion_unselected);
        } else {
            emotionIcon.setImageResource(R.drawable.matchmaker_ic_emotion_unselected);
        }
    }

    /**
     * Makes the field focusable in touch mode and focuses it before asking for the IME, because
     * showSoftInput acts on the focused view. Any earlier receiver is detached so that its late
     * result cannot switch panels. The new receiver then switches to PANEL_KEYBOARD about 100 ms
     * after the IME reports back.
     */
    public void showKeyboard() {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocusFromTouch();
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (resultReceiver == null) {

        } else {
            resultReceiver.clearPanel();
        }
        // A no-argument Handler binds to the calling thread's Looper, so this must run on the main
        // thread, where the delayed switch also runs.
        resultReceiver = new CustomResultReceiver(new Handler());
        resultReceiver.setPanel(this);
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT, resultReceiver);
    }

    /**
     * Acts only when a panel frame is visible, and then hides every panel through PANEL_KEYBOARD
     * without asking for the IME. With no frame showing, it does nothing.
     */
    public void showKeyboardIfIdle() {
        if (isPanelShowing()) {
            switchPanel(PANEL_KEYBOARD);
        }
    }

    /**
     * The receiver from the latest showKeyboard call; it is null until the first call.
     */
    private CustomResultReceiver resultReceiver;

    // 软键盘弹出结果回来后延迟切回键盘面板
    public static class CustomResultReceiver extends ResultReceiver {
        /**
         * The Handler given at construction; the delayed switch is posted to it. If it is null,
         * results are ignored.
         */
        private Handler handler;
        /**
         * A plain reference to the panel, set again on attach and cleared on detach or when a
         * newer receiver replaces this one.
         */
        private GameInputPanel panel;

        public CustomResultReceiver(Handler handler) {
            super(handler);
            this.handler = handler;
        }

        public void setPanel(GameInputPanel panel) {
            this.panel = panel;
        }

        public void clearPanel() {
            this.panel = null;
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            if (handler != null) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (panel == null) {

                        } else {
                            panel.switchPanel(PANEL_KEYBOARD);
                        }
                    }
                }, 100);
            }
        }
    }

    /**
     * The last type passed to switchPanel, including types that have no branch. It starts at 0,
     * which matches no constant, so the first toggle opens its panel.
     */
    public int panelType;
    private Handler handler = new Handler();
    /**
     * Cache of inflated sub-panels by class. switchPanel's hide loops only reach panels that are
     * already in this map.
     */
    private Map<Class<? extends PanelToggle>, PanelToggle> panels = new HashMap<>(10);

    /**
     * Each stub is looked up and inflated only on the first request for its class, because
     * ViewStub.inflate removes the stub, so a second findViewById would return null. Any other
     * class returns null. ShortCutPanel gets the current callback on every lookup, but it gets
     * activity only when it is inflated, so setup must run before its first use.
     */
    public <T extends PanelToggle> T getPanel(Class<T> clazz) {
        PanelToggle panel = panels.get(clazz);
        if (panel != null) {
            if (ShortCutPanel.class.equals(clazz)) {
                ((ShortCutPanel) panel).setOnInputClick(callback);
            }
            return (T) panel;
        }
        if (TabPanel.class.equals(clazz)) {
            // The tab panel keeps a reference back to this input panel.
            panel = (PanelToggle) ((ViewStub) findViewById(R.id.viewstub_tab_panel)).inflate();
            ((TabPanel) panel).setGameInputPanel(this);
            panels.put(clazz, panel);
            return (T) panel;
        }
        if (GiftPanel.class.equals(clazz)) {
            panel = (PanelToggle) ((ViewStub) findViewById(R.id.viewstub_gift_panel)).inflate();
            panels.put(clazz, panel);
            return (T) panel;
        }
        if (AudioPanel.class.equals(clazz)) {
            panel = (PanelToggle) ((ViewStub) findViewById(R.id.viewstub_audio_panel)).inflate();
            panels.put(clazz, panel);
            return (T) panel;
        }
        if (ShortCutPanel.class.equals(clazz)) {
            panel = (PanelToggle) ((ViewStub) findViewById(R.id.viewstub_shortcut_panel)).inflate();
            ((ShortCutPanel) panel).setActivity(activity);
            ((ShortCutPanel) panel).setOnInputClick(callback);
            panels.put(clazz, panel);
            return (T) panel;
        }
        return null;
    }

    /**
     * userId is read by the call-guide check and by saveCallFreeRecord, so this has to come before
     * setCallGuideConfig. The gift panel receives an empty string as its first argument.
     */
    public void setUserInfo(String targetId, String targetHeadUrl, String gender, String platformSrc, String origin) {
        userId = targetId;
        getPanel(GiftPanel.class).setReceiverInfo("", targetId, targetHeadUrl, gender, platformSrc, origin);
    }

    /**
     * Emotion and audio share inputPanelFrame and keep the text row. Gift and shortcut share
     * giftPanelFrame and hide the text row. Frame heights are set only when no frame was showing,
     * so going from emotion (260 dp) to audio keeps 260 dp instead of 265 dp. panelType is written
     * after the switch for every value, including ones that have no branch.
     */
    public void switchPanel(int type) {
        switch (type) {
            case PANEL_EMOTION:
                inputView.setVisibility(VISIBLE);
                updateEmotionIcon(PANEL_EMOTION);
                if (!isPanelShowing()) {
                    // ADJUST_NOTHING stops the window from resizing while the panel takes the
                    // keyboard's place.
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    inputPanelFrame.getLayoutParams().height = DisplayMetricsUtil.dpToPx(getContext(), 260.0F);
                    inputPanelFrame.setVisibility(VISIBLE);
                    giftPanelFrame.setVisibility(GONE);
                    if (keyboardShown && callback != null) {
                        callback.onGiftOpen();
                    }
                }
                // The tab panel is inflated on the first emotion switch. The loop then hides every
                // other cached panel.
                getPanel(TabPanel.class).show();
                for (Map.Entry<Class<? extends PanelToggle>, PanelToggle> entry : panels.entrySet()) {
                    if (!entry.getKey().equals(TabPanel.class)) {
                        entry.getValue().hide();
                    }
                }
                if (callback != null) {
                    callback.onEmojiOpen();
                }
                break;
            case PANEL_KEYBOARD:
                updateEmotionIcon(PANEL_KEYBOARD);
                // ADJUST_RESIZE lets the window shrink for the IME. The hide loop covers every
                // cached panel, so nothing stays under the keyboard.
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                inputView.setVisibility(VISIBLE);
                inputPanelFrame.setVisibility(GONE);
                giftPanelFrame.setVisibility(GONE);
                for (Map.Entry<Class<? extends PanelToggle>, PanelToggle> entry : panels.entrySet()) {
                    entry.getValue().hide();
                }
                break;
            case PANEL_GIFT:
                // Logged on every gift-panel open, whether it comes from toggleGiftPanel,
                // showGiftById or the type-103 entry.
                LogEventUtils.logEventWithInner("p_giftboard", "4");
                updateEmotionIcon(PANEL_GIFT);
                inputView.setVisibility(GONE);
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                inputPanelFrame.setVisibility(GONE);
                giftPanelFrame.setVisibility(VISIBLE);
                // Unlike the emotion and audio branches, this branch reports onGiftOpen whether or
                // not keyboardShown is set, and then reports onEmojiOpen as well.
                if (callback != null) {
                    callback.onGiftOpen();
                }
                getPanel(GiftPanel.class).show();
                if (callback != null) {
                    callback.onEmojiOpen();
                }
                for (Map.Entry<Class<? extends PanelToggle>, PanelToggle> entry : panels.entrySet()) {
                    if (!entry.getKey().equals(GiftPanel.class)) {
                        entry.getValue().hide();
                    }
                }
                break;
            case PANEL_AUDIO:
                inputView.setVisibility(VISIBLE);
                updateEmotionIcon(PANEL_AUDIO);
                if (!isPanelShowing()) {
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    // 265 dp applies only when no frame was already visible; see the emotion
                    // branch.
                    inputPanelFrame.getLayoutParams().height = DisplayMetricsUtil.dpToPx(getContext(), 265.0F);
                    inputPanelFrame.setVisibility(VISIBLE);
                    giftPanelFrame.setVisibility(GONE);
                    if (keyboardShown && callback != null) {
                        callback.onGiftOpen();
                    }
                }
                getPanel(AudioPanel.class).show();
                if (callback != null) {
                    callback.onEmojiOpen();
                }
                for (Map.Entry<Class<? extends PanelToggle>, PanelToggle> entry : panels.entrySet()) {
                    if (!entry.getKey().equals(AudioPanel.class)) {
                        entry.getValue().hide();
                    }
                }
                break;
            case PANEL_SHORTCUT:
                updateEmotionIcon(PANEL_SHORTCUT);
                // The shortcut panel uses the gift frame and hides the text row, in the same way
                // as PANEL_GIFT.
                inputView.setVisibility(GONE);
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                inputPanelFrame.setVisibility(GONE);
                giftPanelFrame.setVisibility(VISIBLE);
                if (callback != null) {
                    callback.onGiftOpen();
                }
                getPanel(ShortCutPanel.class).show();
                if (callback != null) {
                    callback.onEmojiOpen();
                }
                for (Map.Entry<Class<? extends PanelToggle>, PanelToggle> entry : panels.entrySet()) {
                    if (!entry.getKey().equals(ShortCutPanel.class)) {
                        entry.getValue().hide();
                    }
                }
                break;
            default:
                break;
        }
        panelType = type;
    }

    /**
     * Changes the mode only when the view's context is itself an Activity. A wrapped context
     * leaves the window's mode unchanged.
     */
    private void setSoftInputMode(int mode) {
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setSoftInputMode(mode);
        }
    }

    /**
     * Looks only at the two frames; a visible IME does not count as a panel.
     */
    private boolean isPanelShowing() {
        return inputPanelFrame.getVisibility() == VISIBLE
                || giftPanelFrame.getVisibility() == VISIBLE;
    }

    /**
     * Raw map that isGuideEnabled casts to a Gson LinkedTreeMap of strings. Any other map type
     * fails that cast whenever the map is not empty.
     */
    private Map callGuideConfig;
    private boolean canTakeMoney;
    /**
     * Becomes true once a switch response arrives with a floater present, even one that hides it.
     * After that, this instance does not fetch again.
     */
    private boolean callGuideShown;
    private String userId;
    /**
     * The decimal string of setup's toId. It stays null if setup has not run before
     * setCallGuideConfig or a gift-send event.
     */
    private String giftPopId;
    public BaseActivity activity;
    private boolean friend;

    /**
     * The order matters. The config and level are stored before the guide check reads them; the
     * gift floater fetch uses giftPopId from setup; the take-money floater is aligned one second
     * later, after the entry row has laid out so that getLocationInWindow returns real
     * coordinates. canTakeMoney and bottomViews are read when that delayed call runs.
     */
    public void setCallGuideConfig(Map callGuideConfig, int userLevel) {
        this.callGuideConfig = callGuideConfig;
        this.level = userLevel;
        audioIcon.setImageResource(R.drawable.single_chat_input_ic_audio);
        getCallGuideSwitch();
        fetchGiftPopInfo(giftPopId);
        audioIcon.postDelayed(() -> alignTakeMoneyIcon(), 1000);
    }

    /**
     * A null or empty list returns early and leaves the current rows untouched. Otherwise the
     * first row keeps its first two children from the layout and loses the rest, and the second
     * row and both maps are cleared.
     */
    public void setMoreFunctions(List<SingleChatBottomBean> list) {
        if (ListUtil.isEmpty(list)) {
            return;
        }
        if (bottomOneLayout.getChildCount() <= 2) {
            //nothing
        } else {
            bottomOneLayout.removeViews(2, bottomOneLayout.getChildCount() - 2);
        }
        bottomTwoLayout.removeAllViews();
        bottomViews.clear();
        hiddenBottomBeans.clear();
        // With more than three beans, a "more" entry of type 199 is inserted at index 2 of the
        // caller's list, so the list must be mutable. For example, A,B,C,D,E becomes
        // A,B,more,C,D,E.
        if (list.size() <= 3) {
            //nothing
        } else {
            SingleChatBottomBean additional = new SingleChatBottomBean();
            additional.type = 199;
            additional.resId = R.drawable.single_chat_input_ic_more_unfold;
            additional.text = "更多";
            additional.textColor = "#9A9EB9";
            list.add(2, additional);
        }
        for (int i = 0; i < list.size(); i++) {
            SingleChatBottomBean bean = list.get(i);
            ChatInputView chatInputView = new ChatInputView(getContext());
            chatInputView.setText(bean.text);
            chatInputView.setTextColor(bean.textColor);
            chatInputView.setImageResource(bean.resId);
            bindBottomClick(chatInputView, bean);
            bottomViews.put(bean.type, chatInputView);
            // Indices 0 to 2 go to the first row and the rest to the second row. With six items
            // A,B,more,C,D,E, the first row gets A,B,more and the second row gets C,D,E.
            if (i > 2) {
                bottomTwoLayout.addView(chatInputView);
                hiddenBottomBeans.put(bean.type, bean);
            } else {
                bottomOneLayout.addView(chatInputView);
                // A type-104 entry in the first row is logged as shown right away. If it is in the
                // second row, it is logged when that row is expanded.
                if (bean.type == 104) {
                    LogEventUtils.logEventInner("p_quickmsglist_cube");
                }
            }
        }
        // Pads the second row with blank views up to five children, so three entries get two
        // blanks. An empty row gets no padding, and five or more entries get none either. The
        // blanks have no listener and are not in bottomViews.
        int validCount = bottomTwoLayout.getChildCount();
        if (validCount <= 0) {
            //nothing
        } else if (validCount < 5) {
            //不足五个时用空位补齐
            for (int i = 0; i < 5 - validCount; i++) {
                ChatInputView chatInputView = new ChatInputView(getContext());
                bottomTwoLayout.addView(chatInputView);
            }
        } else {
            //nothing
        }
    }

    public void setIsFriend(boolean friend) {
        this.friend = friend;
    }

    public void setCanTakeMoney(boolean canTakeMoney) {
        this.canTakeMoney = canTakeMoney;
    }

    /**
     * The click listener captures the bean, so each entry acts on its own type and funGoto.
     * Unknown types do nothing.
     */
    private void bindBottomClick(View view, SingleChatBottomBean bean) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (bean.type) {
                    case 109:
                        // Logs whether the take-money floater was showing when the entry was
                        // tapped. The action runs only if activity is a ChatActivity, so it does
                        // nothing after detach has cleared activity.
                        if (takeMoneyIcon.getVisibility() == VISIBLE) {
                            LogEventUtils.logEventWithState("Im_msg_truelove_click", "", "1", "", "", "");
                        } else {
                            LogEventUtils.logEventWithState("Im_msg_truelove_click", "", "0", "", "", "");
                        }
                        if (activity instanceof ChatActivity) {
                            ((ChatActivity) activity).onTrueLoveClick();
                        }
                        break;
                    case 104:
                        // Both types open the bean's normalized goto link. Type 104 also logs a
                        // click.
                        GotoUtils.openUri(getContext(), UriUtil.normalizeGotoUrl(bean.funGoto));
                        LogEventUtils.logEventInner("c_quickmsglist_cube");
                        break;
                    case 110:
                        GotoUtils.openUri(getContext(), UriUtil.normalizeGotoUrl(bean.funGoto));
                        break;
                    case 102:
                        // When a callback is set and shortcuts are locked, it logs state 2, calls
                        // onVoiceStop and stops there. Without a callback, the shortcut panel
                        // opens even when locked.
                        if (callback != null) {
                            if (!shortCutUnlocked) {
                                LogEventUtils.logEventWithInner("c_chat_quickmsg", "2");
                                callback.onVoiceStop();
                                return;
                            }
                        }
                        LogEventUtils.logEventWithInner("c_chat_quickmsg", "1");
                        switchPanel(PANEL_SHORTCUT);
                        break;
                    case 103:
                        LogEventUtils.logEventInner("single_chat_gift");
                        // Same toggle as toggleGiftPanel, but with a different log event first.
                        if (panelType == PANEL_GIFT) {
                            showKeyboard();
                        } else {
                            switchPanel(PANEL_GIFT);
                        }
                        break;
                    case 199:
                        // Expands or collapses the second row and swaps the more-entry icon to
                        // match. Expanding logs a type-104 exposure when that entry sits in the
                        // second row.
                        if (bottomTwoLayout.getVisibility() == View.GONE) {
                            bottomTwoLayout.setVisibility(View.VISIBLE);
                            bottomViews.get(199).setImageResource(R.drawable.single_chat_input_ic_more_fold);
                            if (hiddenBottomBeans.get(104) != null) {
                                LogEventUtils.logEventInner("p_quickmsglist_cube");
                            }
                        } else {
                            bottomTwoLayout.setVisibility(View.GONE);
                            bottomViews.get(199).setImageResource(R.drawable.single_chat_input_ic_more_unfold);
                        }
                        break;
                    case 105:
                        // With no callback this returns; otherwise the tap reports onClose.
                        if (callback == null) {
                            return;
                        }
                        callback.onClose();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Only the unlocked drawable is ever set here; passing false changes only the flag. If this
     * runs before setMoreFunctions, the type-102 entry does not exist yet and keeps the icon from
     * its bean.
     */
    public void setShortCutUnlock(boolean unlocked) {
        this.shortCutUnlocked = unlocked;
        if (MapUtil.isNotEmpty(bottomViews)) {
            if (bottomViews.get(102) == null) {
                return;
            }
            bottomViews.get(102).setImageResource(R.drawable.single_chat_input_ic_shortcut_unlock);
        }
    }

    /**
     * The first entry whose comma list exactly contains type decides the result. Gson's
     * LinkedTreeMap iterates in insertion order. For example, with {"3":"12,15","5":"20"} and
     * level 4, "15" gives true and "20" gives false. Parts are not trimmed, so "12, 15" does not
     * match "15". An empty key gives false, and a non-numeric key throws.
     */
    private boolean isGuideEnabled(String type) {
        if (MapUtil.isNullOrEmpty(callGuideConfig)) {
            return false;
        }
        // 配置的键为最低等级，值为逗号分隔的类型
        for (Map.Entry<String, String> entry : ((LinkedTreeMap<String, String>) callGuideConfig).entrySet()) {
            if (StringUtils.isEmpty(entry.getValue())) {
                continue;
            }
            String[] rules = entry.getValue().split(",");
            for (String rule : rules) {
                if (type.equals(rule)) {
                    if (StringUtils.isEmpty(entry.getKey())) {
                        return false;
                    }
                    boolean passed = level >= Integer.parseInt(entry.getKey());
                    return passed;
                }
            }
        }
        return false;
    }

    /**
     * Each early return logs show state 0: the guide was already handled on this instance, there
     * is no userId, the guide is off for this level, the daily cap date equals today, or this user
     * is already in the stored list. Only after all of these checks does it call the server for
     * the current user's switch.
     */
    private void getCallGuideSwitch() {
        if (callGuideShown) {
            return;
        }
        if (StringUtils.isEmpty(userId)) {
            LogEventUtils.logEventWithState("Im_msg_videocall_show", "", "0", "", "", "");
            return;
        } else if (!isGuideEnabled("15")) {
            LogEventUtils.logEventWithState("Im_msg_videocall_show", "", "0", "", "", "");
            return;
        }
        // The day string uses underscores between year, month and day. It is compared with the
        // date stored by saveCallFreeRecord when the cap is reached.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy_MM_dd", Locale.getDefault());
        String todayTimestampRecord = SpUserUtil.getString("call_free_show", "");
        String todayTimestamp = sf.format(new Date());
        if (StringUtils.isEqual(todayTimestampRecord, todayTimestamp)) {
            LogEventUtils.logEventWithState("Im_msg_videocall_show", "", "0", "", "", "");
            return;
        }
        // Uids already shown today are stored colon-joined. Membership is an exact match against
        // the stored uids.
        String uids = SpUserUtil.getString("call_free_show_uid", "");
        if (Arrays.asList(uids.split(":")).contains(userId)) {
            LogEventUtils.logEventWithState("Im_msg_videocall_show", "", "0", "", "", "");
            return;
        }
        ApiHelper.getApiService().getCallSwitch(HiGameKit.getInstance().getCurrentUserHiID())
                .compose(TheadHelper.applySchedulers())
                .compose(ResponseTransformer.handleResult())
                .subscribe(callGuideSwitchBean -> {
                    // A missing floater view logs state 0 and leaves callGuideShown false.
                    if (callFreeIcon == null) {
                        LogEventUtils.logEventWithState("Im_msg_videocall_show", "", "0", "", "", "");
                        return;
                    }
                    // Set before the switch value is checked, so an off answer also stops later
                    // checks on this instance.
                    callGuideShown = true;
                    if (callGuideSwitchBean.getChatPageShowTipSwitch() == 1) {
                        // Positioned before being shown. A video free count takes priority over a
                        // call free count; each shows its own icon and records this user.
                        alignCallFreeIcon();
                        if (callGuideSwitchBean.getVideoFreeCount() > 0) {
                            LogEventUtils.logEventWithState("Im_msg_videocall_show", "", "1", "", "", "");
                            callFreeIcon.setImageResource(R.drawable.icon_chat_free_call_video);
                            callFreeIcon.setVisibility(View.VISIBLE);
                            saveCallFreeRecord(uids, todayTimestamp, callGuideSwitchBean.getChatPageShowTipLimit());
                        } else if (callGuideSwitchBean.getCallFreeCount() > 0) {
                            callFreeIcon.setImageResource(R.drawable.icon_chat_free_call_voice);
                            callFreeIcon.setVisibility(View.VISIBLE);
                            LogEventUtils.logEventWithState("Im_msg_videocall_show", "", "1", "", "", "");
                            saveCallFreeRecord(uids, todayTimestamp, callGuideSwitchBean.getChatPageShowTipLimit());
                        } else {
                            LogEventUtils.logEventWithState("Im_msg_videocall_show", "", "0", "", "", "");
                            callFreeIcon.setVisibility(View.GONE);
                        }
                    } else {
                        LogEventUtils.logEventWithState("Im_msg_videocall_show", "", "0", "", "", "");
                        callFreeIcon.setVisibility(View.GONE);
                    }
                }, e -> {
                    // On failure the floater is hidden and state 0 is logged, as long as the view
                    // exists; callGuideShown stays false.
                    if (callFreeIcon == null) {
                        return;
                    } else {
                        LogEventUtils.logEventWithState("Im_msg_videocall_show", "", "0", "", "", "");
                        callFreeIcon.setVisibility(View.GONE);
                    }
                });
    }

    private void alignCallFreeIcon() {
        // 103.5 dp is used only as the x when the call icon is null; getLocationInWindow otherwise
        // overwrites both slots.
        int[] location = new int[]{ViewUtils.dpToPx(103.5f), 0};
        if (audioTelephoneIcon == null) {
        } else {
            audioTelephoneIcon.getLocationInWindow(location);
        }
        if (callFreeIcon == null) {
        } else if (!(callFreeIcon.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
        } else {
            ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) callFreeIcon.getLayoutParams());
            // Puts the floater's start 20 dp left of the call icon. For example, an icon at x 300
            // px on a density-3 screen gives a margin of 300 − 60 = 240 px.
            params.setMarginStart(location[0] - ViewUtils.dpToPx(20f));
            callFreeIcon.setLayoutParams(params);
        }
    }

    /**
     * Keeps a colon-joined list of users who saw the floater today. With a limit of 3: "" becomes
     * "u1", "u1" becomes "u1:u2", and at "u1:u2" the two parts equal 3 − 1, so the list is emptied
     * and today's date is stored, which blocks showing it again that day.
     */
    private void saveCallFreeRecord(String uids, String todayTimestamp, int chatPageShowTipLimit) {
        if (StringUtils.isEmpty(uids)) {
            SpUserUtil.putString("call_free_show_uid", userId);
        } else {
            // The limit is checked only once the stored string has a colon, so a single stored uid
            // is always extended to two.
            if (uids.contains(":")) {
                if (uids.split(":").length == chatPageShowTipLimit - 1) {
                    SpUserUtil.putString("call_free_show_uid", "");
                    SpUserUtil.putString("call_free_show", todayTimestamp);
                } else {
                    SpUserUtil.putString("call_free_show_uid", uids + ":" + userId);
                }
            } else {
                SpUserUtil.putString("call_free_show_uid", uids + ":" + userId);
            }
        }
    }

    private void setGiftPopVisible(boolean visible) {
        // When YoungModeUtil reports that recharge entries are hidden, the floater is hidden
        // whatever the server answers.
        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
            giftPopIcon.setVisibility(GONE);
            return;
        }
        // Placement depends on the type-103 entry. Without that entry, or when visible is false,
        // the floater is hidden.
        ChatInputView chatInputView = bottomViews.get(103);
        if (chatInputView == null) {
        } else {
            if (visible) {
                int[] location = new int[]{ViewUtils.dpToPx(220), 0};
                chatInputView.getLocationInWindow(location);
                if (giftPopIcon == null) {
                } else if (!(giftPopIcon.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
                } else {
                    giftPopIcon.setVisibility(VISIBLE);
                    ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) giftPopIcon.getLayoutParams());
                    // The margin start equals the entry's window x, so the floater lines up with
                    // the gift entry's left edge.
                    params.setMarginStart(location[0]);
                    giftPopIcon.setLayoutParams(params);
                }
                return;
            }
        }
        if (giftPopIcon == null) {
        } else {
            giftPopIcon.setVisibility(GONE);
        }
    }

    @SuppressLint("CheckResult")
    public void fetchGiftPopInfo(String giftPopId) {
        ApiHelper.getApiService().getGiftPopInfo(giftPopId)
                .compose(TheadHelper.applySchedulers())
                .subscribe(response -> {
                    JSONObject result = new JSONObject(response);
                    JSONObject data = result.optJSONObject("data");
                    boolean pop = data.optBoolean("pop");
                    setGiftPopVisible(pop);
                }, e -> {
                    ToastUtil.showToast(e.getMessage());
                });
    }

    /**
     * Logs whether the take-money floater is allowed. It is hidden when not allowed or when no
     * type-109 entry exists; otherwise it is placed at that entry's window x.
     */
    private void alignTakeMoneyIcon() {
        if (canTakeMoney) {
            LogEventUtils.logEventWithState("Im_msg_truelove_show", "", "1", "", "", "");
        } else {
            LogEventUtils.logEventWithState("Im_msg_truelove_show", "", "0", "", "", "");
            if (takeMoneyIcon == null) {

            } else {
                takeMoneyIcon.setVisibility(GONE);
            }
            return;
        }
        ChatInputView chatInputView = bottomViews.get(109);
        if (chatInputView == null) {
            if (takeMoneyIcon == null) {
            } else {
                takeMoneyIcon.setVisibility(GONE);
            }
            return;
        }
        int[] location = new int[]{ViewUtils.dpToPx(155), 0};
        chatInputView.getLocationInWindow(location);
        if (takeMoneyIcon == null) {
        } else if (!(takeMoneyIcon.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
        } else {
            takeMoneyIcon.setVisibility(VISIBLE);
            ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) takeMoneyIcon.getLayoutParams());
            params.setMarginStart(location[0]);
            takeMoneyIcon.setLayoutParams(params);
        }
    }

    /**
     * Stores the height so that the next instance's initViews restores it. Zero or negative values
     * are stored but are ignored on that load.
     */
    public void setSoftKeyboardHeight(int softHeight) {
        SharedPreferencesUtil.saveAdInt(getContext(), "soft_key_board_height", softHeight);
        this.keyboardHeight = softHeight;
    }

    @Override
    public void reset() {
        editText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    public void setText(String text) {
        if (editText == null) {
            return;
        }
        editText.setText(text);
    }

    /**
     * length must lie between 0 and the current text length; otherwise EditText throws
     * IndexOutOfBoundsException.
     */
    public void setSelection(int length) {
        editText.setSelection(length);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    public String getText() {
        return editText.getText().toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GiftPanelSendEvent giftPanelSendEvent) {
        fetchGiftPopInfo(giftPopId);
    }

    /**
     * activity is read when ShortCutPanel is inflated and by the type-109 click. This also
     * inflates and initialises the gift panel, and it shows the single-chat entries that
     * hideSingleChatFunctions removes.
     */
    public void setup(BaseActivity chatActivity, int toId, String fromPage, String chatUuid) {
        this.activity = chatActivity;
        giftPopId = toId + "";
        getPanel(GiftPanel.class).init(chatActivity, toId, fromPage, chatUuid);
        audioIcon.setVisibility(VISIBLE);
        bottomLayout.setVisibility(VISIBLE);
        pictureLayout.setVisibility(VISIBLE);
        audioTelephoneLayout.setVisibility(VISIBLE);
    }

    public void setKeyboardShown(boolean keyboardShown) {
        this.keyboardShown = keyboardShown;
    }

    public void setOnRecordListener(AudioPanel.AudioPanelListener audioPanelListener) {
        // Inflates the audio panel if needed, so the listener is in place before the panel is
        // first shown.
        getPanel(AudioPanel.class).setOnRecordListener(audioPanelListener);
    }

    public void setFragmentManager3(FragmentManager fragmentManager3) {
        // Inflates the tab panel on first call and hands it the fragment manager it uses.
        getPanel(TabPanel.class).setFragmentManager(fragmentManager3);
    }

    /** The single chat's gift board: the chat gifts (category 11007), recharged as paysource002. */
    public void initGiftPanel(BaseActivity chatActivity) {
        // Goes through setup, so giftPopId becomes this number's decimal string and the
        // single-chat entries are shown.
        setup(chatActivity, 11007, "paysource002", "2");
    }

    /** The chat's other side, whom the gift board sends to. */
    public void setRemoteInfo(String uid, String avatar, String name, String sessionType) {
        // Like setUserInfo, this sets the userId that the call guide reads, so it must run before
        // setCallGuideConfig.
        userId = uid;
        getPanel(GiftPanel.class).setReceiver(sessionType, uid, avatar, name, "");
    }

    /** A group chat has no voice, picture, call or gift entries of a single chat. */
    public void hideSingleChatFunctions() {
        // setup makes these views visible again, so this must run after setup or initGiftPanel to
        // take effect.
        audioIcon.setVisibility(GONE);
        bottomLayout.setVisibility(GONE);
        pictureLayout.setVisibility(GONE);
        audioTelephoneLayout.setVisibility(GONE);
    }

    public void setFirstRechargeVisibility(int visibility) {
        getPanel(GiftPanel.class).setFirstRechargeVisibility(visibility);
    }

    /**
     * The hint to restore when recording stops. It is null until the first startRecordingUi call.
     */
    private CharSequence idleHint;

    /** While a voice message records, the text row is locked and says so. */
    public void startRecordingUi() {
        // The hint is saved only while the field is enabled, so a second start during recording
        // does not overwrite it with the recording hint.
        if (editText.isEnabled()) {
            idleHint = editText.getHint();
        }
        editText.setEnabled(false);
        editText.setHint("正在录音…");
    }

    public void stopRecordingUi() {
        // Restores the saved hint; without an earlier start, idleHint is null and the hint is
        // cleared.
        editText.setEnabled(true);
        editText.setHint(idleHint);
    }
}
