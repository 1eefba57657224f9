/*
 * Chat input bar for a family group: a mention-aware text field with send, emotion and audio
 * buttons, a row of server-configured function buttons, and a frame that swaps in a lazily
 * inflated emotion, audio or gift panel where the soft keyboard would be. switchMode is the one
 * place that moves between keyboard, emotion, gift and audio modes. It sets the window's
 * soft-input mode, shows or hides the text row and the two panel frames, notifies the
 * InputCallback, and records currentMode. The toggle handlers read currentMode to decide whether a
 * second tap goes back to the keyboard. showKeyboardForInput focuses the field, asks the input
 * method to show, and switches to keyboard mode once it answers. A gift pop bubble is placed over
 * the gift function button after a network call, refreshed when the function row is built and on
 * each GiftPanelSendEvent from EventBus, which the panel joins when built and leaves when
 * detached.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentManager;

import com.talvetra.framework.base.BaseActivity;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.eventbean.GiftPanelSendEvent;
import com.pelrotia.matchmaker.bean.family.FamilyMsgAt;
import com.pelrotia.matchmaker.hongniang.bean.SingleChatBottomBean;
import com.pelrotia.matchmaker.hongniang.utils.SharedPreferencesUtil;
import com.pelrotia.matchmaker.hongniang.view.ChatInputView;
import com.pelrotia.matchmaker.hongniang.view.MentionEditText;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.display.DisplayMetricsUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.ViewUtils;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class FamilyInputPanel extends BaseInputPanel implements View.OnClickListener, TextWatcher {
    /**
     * Every method first calls PatchProxy.proxy with this field and its own method number; when
     * the result reports isSupported, the method returns at once (with the proxied result where it
     * returns a value) and its own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    
    /**
     * Mode values are 1, 3, 4 and 5; no mode uses 0 or 2, so the starting value of currentMode (0)
     * matches none of them.
     */
    public static final int MODE_EMOTION = 1;

    
    public static final int MODE_KEYBOARD = 3;

    
    public static final int MODE_GIFT = 4;

    
    public static final int MODE_AUDIO = 5;

    
    /**
     * 309dp converted to pixels with the app density, for example 309 * 3.0 = 927 px; it is only
     * used as the default for softKeyboardHeight.
     */
    private final int panelWidth;

    
    /**
     * Last value passed to switchMode, including values that switchMode does not handle. The
     * emotion button, the gift button and toggleGiftPanel compare against it to decide whether to
     * toggle back to the keyboard.
     */
    public int currentMode;

    private ImageView audioButton;
    private LinearLayout firstRechargeLayout;
    private ImageView sendButton;
    private RelativeLayout inputView;
    private View giftPopView;
    private LinearLayout bottomPanel;
    
    public MentionEditText inputEditText;
    
    private FrameLayout inputPanelLayout;
    private FrameLayout giftPanelLayout;
    /**
     * Function-row buttons keyed by SingleChatBottomBean.type; setGiftPopVisible looks up key 103
     * to anchor the gift bubble, so this stays empty until setNewFunctions has run.
     */
    private HashMap<Integer, ChatInputView> functionButtons;
    
    /**
     * Runs the delayed switch to keyboard mode after the input method answers in
     * showKeyboardForInput.
     */
    Handler handler;
    
    /**
     * Set from outside through setKeyboardShown; in emotion and audio mode it decides whether
     * opening the panel frame also fires callback.onGiftOpen.
     */
    protected boolean keyboardShown;
    private int lastMode;
    /**
     * Starts at panelWidth and is replaced in initViews by the stored "soft_key_board_height"
     * preference when that value is positive.
     */
    private int softKeyboardHeight;
    private int savedHeight;
    private int savedOffset;
    /**
     * The three panels stay null until their getters inflate them from ViewStubs, so code that
     * only hides them checks for null first.
     */
    private TabPanel emotionPanel;
    private GiftPanel giftPanel;
    private AudioPanel audioPanel;
    private AppCompatImageView emotionButton;
    private boolean isFriend;
    private String userName;
    private AppCompatImageView selectPicButton;
    private boolean pendingShow;
    /**
     * Passed as the extra value of the "familygroup_gift" log event when the gift function button
     * is tapped.
     */
    private String identity;
    private List<Mention> mentions;

    /**
     * All four constructors set up the same fields and then call initViews.
     */
    public FamilyInputPanel(Context context) {
        super(context);
        panelWidth = (int) (AppContext.getDensity() * 309);
        functionButtons = new HashMap<>();
        handler = new Handler();
        softKeyboardHeight = panelWidth;
        keyboardShown = false;
        isFriend = false;
        // Starting mode is 0, which is no real mode, so the first tap on the emotion or gift
        // control always switches instead of toggling back to the keyboard.
        currentMode = MODE_EMOTION - 1;
        lastMode = MODE_EMOTION - 2;
        pendingShow = false;
        mentions = new LinkedList<>();
        // Must come after the field set-up above, because initViews builds on the map and handler
        // fields and sets the mode icons.
        initViews();
    }

    public FamilyInputPanel(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        panelWidth = (int) (AppContext.getDensity() * 309);
        functionButtons = new HashMap<>();
        handler = new Handler();
        softKeyboardHeight = panelWidth;
        keyboardShown = false;
        isFriend = false;
        currentMode = MODE_EMOTION - 1;
        lastMode = MODE_EMOTION - 2;
        pendingShow = false;
        mentions = new LinkedList<>();
        initViews();
    }

    public FamilyInputPanel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        panelWidth = (int) (AppContext.getDensity() * 309);
        functionButtons = new HashMap<>();
        handler = new Handler();
        softKeyboardHeight = panelWidth;
        keyboardShown = false;
        isFriend = false;
        currentMode = MODE_EMOTION - 1;
        lastMode = MODE_EMOTION - 2;
        pendingShow = false;
        mentions = new LinkedList<>();
        initViews();
    }

    /**
     * The four-argument View constructor exists only from API 21, hence the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FamilyInputPanel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        panelWidth = (int) (AppContext.getDensity() * 309);
        functionButtons = new HashMap<>();
        handler = new Handler();
        softKeyboardHeight = panelWidth;
        keyboardShown = false;
        isFriend = false;
        currentMode = MODE_EMOTION - 1;
        lastMode = MODE_EMOTION - 2;
        pendingShow = false;
        mentions = new LinkedList<>();
        initViews();
    }

    @SuppressLint("CheckResult")
    private void notifyAudioClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26111, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (callback == null) {
            return;
        }
        callback.onAlbumOpen();
    }

    @SuppressLint("CheckResult")
    private void notifyEmotionClick() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26112, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (callback == null) {
            return;
        }
        callback.onPhotoOpen();
    }

    
    /**
     * Inflates the layout into this vertical LinearLayout, finds the child views, wires click and
     * text listeners to this class, loads the stored keyboard height and shows the keyboard-mode
     * icons.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26108, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Paired with the unregister in onDetachedFromWindow; from here on GiftPanelSendEvent
        // reaches onMessageEvent.
        EventBus.getDefault().register(this);
        setOrientation(VERTICAL);
        // Inflating with this as root attaches the layout's views directly, so the findViewById
        // calls below search this panel.
        inflate(getContext(), R.layout.view_family_input_panel, this);
        sendButton = findViewById(R.id.iv_input_btn_send);
        inputView = findViewById(R.id.view_input);
        firstRechargeLayout = (LinearLayout) findViewById(R.id.ll_family_input_first_recharge);
        audioButton = findViewById(R.id.iv_audio);
        //更多
        bottomPanel = findViewById(R.id.lin_panel_bottom);
        inputEditText = (MentionEditText) findViewById(R.id.et_sendmessage);
        giftPopView = findViewById(R.id.v_gift_pop);
        inputPanelLayout = findViewById(R.id.family_input_panel_frame);
        giftPanelLayout = findViewById(R.id.gift_panel);


        emotionButton = (AppCompatImageView) findViewById(R.id.iv_input_emotion);
        selectPicButton = (AppCompatImageView) findViewById(R.id.iv_selectpic);

        sendButton.setImageResource(R.drawable.matchmaker_ic_send_button);
        // Clips the send button to a rounded rectangle with a corner radius of 17.5dp.
        ViewUtils.clipViewToRoundRect(sendButton, ViewUtils.dpToPx(17.5f));

        sendButton.setOnClickListener(this);
        inputEditText.setOnClickListener(this);
        emotionButton.setOnClickListener(this);
        selectPicButton.setOnClickListener(this);
        audioButton.setOnClickListener(this);
        inputEditText.addTextChangedListener(this);
        // A missing preference reads as -1 and anything at or below 0 is ignored, keeping the
        // panelWidth default.
        if (SharedPreferencesUtil.getAdInt(getContext(), "soft_key_board_height", -1) <= 0) {
        } else {
            softKeyboardHeight = SharedPreferencesUtil.getAdInt(getContext(), "soft_key_board_height", -1);
        }
        // At build time only the icons are set for keyboard mode; currentMode stays 0 until
        // switchMode runs.
        updateModeIcons(MODE_KEYBOARD);

        // Lets children draw outside their own bounds instead of being cut off at this panel's
        // edges.
        setClipChildren(false);
    }

    /**
     * True when either the shared panel frame (emotion and audio) or the gift frame is showing;
     * the soft keyboard itself is not considered.
     */
    private boolean isPanelVisible() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26143, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        boolean visible = false;
        if (inputPanelLayout.getVisibility() == VISIBLE) {
            visible = true;
        } else if (giftPanelLayout.getVisibility() == VISIBLE) {
            visible = true;
        }
        return visible;
    }

    
    /**
     * Shows or hides the gift bubble and, when showing it, moves it horizontally to sit over the
     * gift function button.
     */
    private void setGiftPopVisible(boolean visible) {
        if (PatchProxy.proxy(new Object[]{new Byte(visible ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26115, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // When YoungModeUtil reports that recharge entries are hidden, the bubble is always hidden
        // whatever the server said.
        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
            giftPopView.setVisibility(GONE);
            return;
        }
        // the pop is anchored above the gift button of the bottom bar
        ChatInputView bottomBar = functionButtons.get(103);
        // Without a gift button (type 103) in the function row there is nothing to anchor to, so
        // the bubble is hidden.
        if (bottomBar == null) {
            if (giftPopView != null) {
                giftPopView.setVisibility(GONE);
            }
            return;
        }
        if (visible) {
            int[] offsetPos = {ViewUtils.dpToPx(220), 0};
            // getLocationInWindow overwrites both entries with the button's window x and y, so the
            // 220dp starting value is replaced. Example: button at x = 600 px at density 3 gives a
            // start margin of 600 + 24 = 624 px.
            bottomBar.getLocationInWindow(offsetPos);
            // The margin can only be set when the bubble's layout params support margins;
            // otherwise the bubble is neither shown nor moved.
            if (giftPopView != null && giftPopView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                giftPopView.setVisibility(VISIBLE);
                ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) giftPopView.getLayoutParams();
                layoutParams.setMarginStart(offsetPos[0] + ViewUtils.dpToPx(8));
                giftPopView.setLayoutParams(layoutParams);
            }
        } else {
            if (giftPopView != null) {
                giftPopView.setVisibility(GONE);
            }
        }
    }

    
    /**
     * Changes the host window's soft-input mode; it does nothing when the context is not an
     * Activity, for example a wrapped context.
     */
    private void setSoftInputMode(int mode) {
        if (PatchProxy.proxy(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 26144, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Context context = getContext();
        if (context instanceof Activity) {
            ((Activity) context).getWindow().setSoftInputMode(mode);
        }
    }

    
    /**
     * Attaches the click behaviour for one function-row button, chosen by bean.type at click time.
     */
    private void bindFunctionButton(View button, final SingleChatBottomBean bean) {
        if (PatchProxy.proxy(new Object[]{button, bean}, this, changeQuickRedirect, false, 26117, new Class[]{View.class, SingleChatBottomBean.class}, Void.TYPE).isSupported) {
            return;
        }
        button.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26160, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 103 toggles the gift panel, 104 sends empty text through onTextSend, 106 opens
                // stickers, 107 calls onKeyboardOpen, 108 calls onPhotoOpen; any other type does
                // nothing. Without a callback, the callback cases just return.
                switch (bean.type) {
                    case 103: {
                        LogEventUtils.logEventWithInner("familygroup_gift", identity);
                        // A second tap while the gift panel is open goes back to the keyboard
                        // instead of reopening the panel.
                        if (currentMode == MODE_GIFT) {
                            showKeyboardForInput();
                        } else {
                            switchMode(MODE_GIFT);
                        }
                        break;
                    }
                    default:
                        break;
                    case 104:
                        if (callback == null) {
                            return;
                        }
                        callback.onTextSend("");
                        break;
                    case 106:
                        if (callback == null) {
                            return;
                        }
                        callback.onStickerOpen();
                        break;
                    case 107:
                        if (callback == null) {
                            return;
                        }
                        callback.onKeyboardOpen();
                        break;
                    case 108:
                        if (callback == null) {
                            return;
                        }
                        callback.onPhotoOpen();
                        break;
                }
            }
        });
    }

    
    /**
     * Moves the bar into the given mode and records it in currentMode. Panel modes use
     * SOFT_INPUT_ADJUST_NOTHING so the window does not resize, and the panel takes the keyboard's
     * place. Keyboard mode uses SOFT_INPUT_ADJUST_RESIZE so the window shrinks around the
     * keyboard.
     */
    public void switchMode(int mode) {
        if (PatchProxy.proxy(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 26141, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        switch (mode) {
            // Only restores the text row and hides both panel frames; the input method is not
            // asked to show here, which is done by showKeyboardForInput.
            case MODE_KEYBOARD: {
                updateModeIcons(MODE_KEYBOARD);
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                inputView.setVisibility(VISIBLE);
                inputPanelLayout.setVisibility(GONE);
                giftPanelLayout.setVisibility(GONE);
                break;
            }
            // Gift mode hides the text row too, so the gift panel replaces the whole input area.
            case MODE_GIFT: {
                LogEventUtils.logEventWithInner("p_giftboard", "5");
                updateModeIcons(MODE_GIFT);
                inputView.setVisibility(GONE);
                setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                inputPanelLayout.setVisibility(GONE);
                giftPanelLayout.setVisibility(VISIBLE);
                // Both onGiftOpen and onEmojiOpen are fired, before and after the gift panel is
                // shown; callers see them in that order.
                if (callback != null) {
                    callback.onGiftOpen();
                }
                // First use inflates the gift panel from its ViewStub.
                getGiftPanel().show();
                if (callback != null) {
                    callback.onEmojiOpen();
                }
                if (emotionPanel != null) {
                    emotionPanel.hide();
                }
                if (audioPanel != null) {
                    audioPanel.hide();
                }
                break;
            }
            // Emotion and audio share inputPanelLayout; only the panel inside it changes.
            case MODE_EMOTION: {
                inputView.setVisibility(VISIBLE);
                updateModeIcons(MODE_EMOTION);
                // When either frame is already visible (for example, coming from audio mode), the
                // window mode, frame height and frame visibility are left as they are and only the
                // inner panel changes.
                if (isPanelVisible()) {
                } else {
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    // The height is converted from dp at each switch: 260dp at density 3 is 780
                    // px.
                    inputPanelLayout.getLayoutParams().height = DisplayMetricsUtil.dpToPx(getContext(), 260.f);
                    inputPanelLayout.setVisibility(VISIBLE);
                    giftPanelLayout.setVisibility(GONE);

                    // onGiftOpen is fired only when the frame was just opened and keyboardShown is
                    // true.
                    if (keyboardShown) {
                        if (callback != null) {
                            callback.onGiftOpen();
                        }
                    }
                }
                // Inflates the emotion panel on first use; the audio panel is hidden after, if it
                // exists.
                getEmotionPanel().show();
                if (callback != null) {
                    callback.onEmojiOpen();
                }
                if (audioPanel != null) {
                    audioPanel.hide();
                }
                break;
            }
            case MODE_AUDIO: {
                updateModeIcons(MODE_AUDIO);
                inputView.setVisibility(VISIBLE);
                if (isPanelVisible()) {
                } else {
                    setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
                    // Audio uses 265dp, slightly taller than the emotion frame; at density 3 that
                    // is 795 px.
                    inputPanelLayout.getLayoutParams().height = DisplayMetricsUtil.dpToPx(getContext(), 265);
                    inputPanelLayout.setVisibility(VISIBLE);
                    giftPanelLayout.setVisibility(GONE);

                    if (keyboardShown) {
                        if (callback != null) {
                            callback.onGiftOpen();
                        }
                    }
                }
                getAudioPanel().show();

                if (callback != null) {
                    callback.onEmojiOpen();
                }

                if (emotionPanel != null) {
                    emotionPanel.hide();
                }

                if (giftPanel != null) {
                    giftPanel.hide();
                }
                break;
            }
            default:
                break;
        }
        // Stored for every value, including ones that matched no case above.
        currentMode = mode;
    }

    
    @Override
    public void afterTextChanged(Editable s) {
        if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 26123, new Class[]{Editable.class}, Void.TYPE).isSupported) {
            return;
        }
    }

    
    @Override
    public void insertText(SpannableStringBuilder text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 26126, new Class[]{SpannableStringBuilder.class}, Void.TYPE).isSupported) {
            return;
        }
        inputEditText.append(text);
    }

    
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 26119, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    
    @Override
    public void reset() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26127, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inputEditText.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    
    /**
     * Delegates to the edit text's clearMentions.
     */
    public void clearInput() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26154, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inputEditText.clearMentions();
    }

    
    /**
     * Inflates the audio panel once and caches it; a ViewStub removes itself from the tree on
     * inflate, so the cached field is what makes later calls work.
     */
    public AudioPanel getAudioPanel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26139, new Class[0], AudioPanel.class);
        if (result.isSupported) {
            return (AudioPanel) result.result;
        }
        if (audioPanel != null) {
            return audioPanel;
        }
        // Only reached on the first call; later calls would not find the stub.
        ViewStub audioPanelStub = findViewById(R.id.viewstub_audio_panel);
        audioPanel = (AudioPanel) audioPanelStub.inflate();
        return audioPanel;
    }

    
    /**
     * Same one-time ViewStub inflation as the audio panel, cached in emotionPanel.
     */
    public TabPanel getEmotionPanel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26137, new Class[0], TabPanel.class);
        if (result.isSupported) {
            return (TabPanel) result.result;
        }
        if (emotionPanel != null) {
            return emotionPanel;
        }
        ViewStub tabPanelStub = findViewById(R.id.viewstub_tab_panel);
        emotionPanel = (TabPanel) tabPanelStub.inflate();
        // Gives the emotion panel a reference back to this bar, for example so it can insert text.
        emotionPanel.setGameInputPanel(this);
        return emotionPanel;
    }

    /**
     * One-time inflation of the gift panel. Several setters call this, so setting gift info or a
     * callback also builds the panel.
     */
    public GiftPanel getGiftPanel() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26138, new Class[0], GiftPanel.class);
        if (result.isSupported) {
            return (GiftPanel) result.result;
        }
        if (giftPanel != null) {
            return giftPanel;
        }
        ViewStub giftPanelStub = findViewById(R.id.viewstub_gift_panel);
        giftPanel = (GiftPanel) giftPanelStub.inflate();
        return giftPanel;
    }

    
    /**
     * Returns the mentions tracked by the edit text.
     */
    public List<FamilyMsgAt> getMentions() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26153, new Class[0], List.class);
        if (result.isSupported) {
            return (List) result.result;
        }
        return inputEditText.getMentions();
    }

    /**
     * Returns the field's current text, or an empty string when the edit text has no Editable.
     */
    public String getText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26130, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        Editable editable = inputEditText.getText();
        if (editable == null) {
            return "";
        }
        return editable.toString();
    }

    /**
     * Hides the function row with a fade while keeping its layout space, because INVISIBLE, unlike
     * GONE, still takes up room.
     */
    public void fadeOutBottomPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26146, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.lv_fade_out);
        // Visibility is changed before the animation starts; a view with a running animation is
        // still drawn, so the fade plays and the row then stays hidden.
        bottomPanel.setVisibility(INVISIBLE);
        bottomPanel.startAnimation(animation);
    }


    /**
     * Switches to keyboard mode only when a panel frame is showing; otherwise it does nothing, and
     * it never asks the input method to show.
     */
    public void showKeyboard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26135, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (!isPanelVisible()) {
        } else {
            switchMode(MODE_KEYBOARD);
        }
    }


    /**
     * Asks the server whether the gift bubble should show for the given target and applies the
     * answer through setGiftPopVisible.
     */
    public void loadGiftPopInfo(String targetID) {
        if (PatchProxy.proxy(new Object[]{targetID}, this, changeQuickRedirect, false, 26114, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        ApiHelper.getApiService().getGiftPopInfo(targetID)
                .compose(TheadHelper.applySchedulers())
                .subscribe(s -> {
                    if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 26156, new Class[]{String.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    JSONObject jsonObject = new JSONObject(s);
                    // A missing or non-object "data" field, or a missing "pop" flag, leaves isShow
                    // false, so the bubble is hidden.
                    JSONObject dataObject = jsonObject.optJSONObject("data");
                    boolean isShow = false;
                    if (dataObject != null){
                        isShow = dataObject.optBoolean("pop");
                    }
                    setGiftPopVisible(isShow);
                }, e-> {
                    if (PatchProxy.proxy(new Object[]{e}, null, changeQuickRedirect, true, 26155, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Request failures are shown to the user as a toast of the exception message.
                    ToastUtil.show(e.getMessage());
                });
    }

    /**
     * Hands the fragment manager to the emotion panel, inflating it if needed.
     */
    public void setFragmentManager2(FragmentManager supportFragmentManager) {
        if (PatchProxy.proxy(new Object[]{supportFragmentManager}, this, changeQuickRedirect, false, 26148, new Class[]{FragmentManager.class}, Void.TYPE).isSupported) {
            return;
        }
        getEmotionPanel().setFragmentManager(supportFragmentManager);
    }

    /**
     * Sets up the gift panel with fixed arguments (the same "11016" is used as the bubble target
     * id elsewhere here) and reveals the function row and audio button.
     */
    public void initGiftPanel(BaseActivity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, this, changeQuickRedirect, false, 26145, new Class[]{BaseActivity.class}, Void.TYPE).isSupported) {
            return;
        }
        getGiftPanel().init(activity, 11016, "paysource009", "5");
        bottomPanel.setVisibility(VISIBLE);
        audioButton.setVisibility(VISIBLE);
    }

    
    /**
     * Inserts each mention into the field in list order through insertMention; returns when
     * ListUtil reports the list empty.
     */
    public void addMentions(List<FamilyMsgAt> mentionList) {
        if (PatchProxy.proxy(new Object[]{mentionList}, this, changeQuickRedirect, false, 26122, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ListUtil.isEmpty(mentionList)) {
            return;
        }
        for (FamilyMsgAt mention : mentionList) {
            inputEditText.insertMention(mention.username, mention.uid);
        }
    }

    
    @Override
    @SuppressLint("NonConstantResourceId")
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 26110, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        if (callback == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.input_panel_btn:
                break;
            // Reading and checking the text happen before any callback use, so empty input sends
            // nothing.
            case R.id.iv_input_btn_send: {
                String text = getText();
                boolean isEmptyText = StringUtils.isEmpty(text);
                if (callback == null) {
                    return;
                }
                if (isEmptyText) {
                    return;
                }
                // Non-empty text is reported through callback.onPhotosPicked(1, null); the field
                // is not cleared here.
                callback.onPhotosPicked(1, null);
                break;
            }
            case R.id.iv_input_emotion: {
                // Tapping the emotion button while in emotion mode returns to the keyboard; from
                // any other mode it opens the emotion panel.
                if (currentMode == MODE_EMOTION) {
                    showKeyboardForInput();
                } else {
                    switchMode(MODE_EMOTION);
                }
                break;
            }
            case R.id.iv_audio: {
                notifyAudioClick();
                break;
            }
            case R.id.et_sendmessage: {
                // Tapping the field always brings the keyboard up and, once the input method
                // answers, leaves any open panel.
                showKeyboardForInput();
                break;
            }
            default:
                break;
        }
    }

    
    @Override
    public void onDetachedFromWindow() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26152, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onDetachedFromWindow();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(GiftPanelSendEvent event) {
        if (PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 26113, new Class[]{GiftPanelSendEvent.class}, Void.TYPE).isSupported) {
            return;
        }
        loadGiftPopInfo("11016");
    }

    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 26120, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
    }

    
    /**
     * Reports false without inflating anything when the audio panel has never been created.
     */
    public boolean isAudioRecording() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26151, new Class[0], Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (audioPanel == null) {
            return false;
        }
        return audioPanel.isRecording();
    }


    /**
     * Applies the same visibility to this bar's first-recharge layout and to the gift panel's,
     * inflating the gift panel if needed.
     */
    public void setFirstRechargeVisibility(int visibility) {
        if (PatchProxy.proxy(new Object[]{new Integer(visibility)}, this, changeQuickRedirect, false, 26133, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        firstRechargeLayout.setVisibility(visibility);
        getGiftPanel().setFirstRechargeVisibility(visibility);
    }

    /**
     * Sets both focus flags together so the field can or cannot take focus from touch as well as
     * from other input.
     */
    public void setFocusable1(boolean focusb) {
        if (PatchProxy.proxy(new Object[]{new Byte(focusb ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26129, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        inputEditText.setFocusable(focusb);
        inputEditText.setFocusableInTouchMode(focusb);
    }

    
    /**
     * Only stored; it is read when the gift function button logs its event.
     */
    public void setIdentity(String identity) {
        if (PatchProxy.proxy(new Object[]{identity}, this, changeQuickRedirect, false, 26142, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.identity = identity;
    }

    @Override
    public void setInputCallback(InputCallback callback) {
        if (PatchProxy.proxy(new Object[]{callback}, this, changeQuickRedirect, false, 26109, new Class[]{InputCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        super.setInputCallback(callback);
        // A null callback is still stored by the base class but is not passed on to the gift
        // panel.
        if (this.callback == null) {
            return;
        }
        getGiftPanel().setOnInputClick(this.callback);
    }


    public void setIsFriend(boolean isFriend) {
        if (PatchProxy.proxy(new Object[]{new Byte(isFriend ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26125, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.isFriend = isFriend;
    }

    
    /**
     * Only stored; switchMode reads it when opening the emotion or audio frame.
     */
    public void setKeyboardShown(boolean keyboardShown) {
        if (PatchProxy.proxy(new Object[]{new Byte(keyboardShown ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 26132, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.keyboardShown = keyboardShown;
    }

    
    /**
     * Rebuilds the function row from the list in order, one ChatInputView per bean, then reloads
     * the gift bubble. The list must not be null, because size() is called on it.
     */
    public void setNewFunctions(List<SingleChatBottomBean> functions) {
        if (PatchProxy.proxy(new Object[]{functions}, this, changeQuickRedirect, false, 26116, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        bottomPanel.removeAllViews();
        for (int i = 0; i < functions.size(); ++i) {
            SingleChatBottomBean bean = functions.get(i);
            ChatInputView bottomBar = new ChatInputView(getContext());
            bottomBar.setText(bean.text);
            bottomBar.setTextColor(bean.textColor);
            bottomBar.setImageResource(bean.resId);
            bindFunctionButton(bottomBar, bean);
            // Two beans with the same type both get a button, but the map keeps only the later
            // one, so the bubble anchors to it.
            functionButtons.put(bean.type, bottomBar);
            bottomPanel.addView(bottomBar);
        }
        // Runs after the row exists so setGiftPopVisible can find the type-103 button.
        loadGiftPopInfo("11016");
    }

    
    /**
     * Does nothing when the edit text has not been found.
     */
    public void setOnMentionListener(MentionEditText.MentionListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 26121, new Class[]{MentionEditText.MentionListener.class}, Void.TYPE).isSupported) {
            return;
        }
        if (inputEditText == null) {
            return;
        }
        inputEditText.setOnMentionListener(listener);
    }

    
    /**
     * Inflates the audio panel if needed so the listener is attached before any recording starts.
     */
    public void setOnRecordListener(AudioPanel.AudioPanelListener onRecordListener) {
        if (PatchProxy.proxy(new Object[]{onRecordListener}, this, changeQuickRedirect, false, 26140, new Class[]{AudioPanel.AudioPanelListener.class}, Void.TYPE).isSupported) {
            return;
        }
        getAudioPanel().setOnRecordListener(onRecordListener);
    }


    /**
     * The index is passed straight to the edit text; an index beyond the text length makes
     * EditText throw IndexOutOfBoundsException.
     */
    public void setSelection(int index) {
        if (PatchProxy.proxy(new Object[]{new Integer(index)}, this, changeQuickRedirect, false, 26128, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        inputEditText.setSelection(index);
    }

    
    /**
     * Saves the height under the key read in initViews, so later panels start with it. A value at
     * or below 0 is saved but ignored on the next build.
     */
    public void setSoftKeyboardHeight(int height) {
        if (PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 26131, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        SharedPreferencesUtil.saveAdInt(getContext(), "soft_key_board_height", height);
        softKeyboardHeight = height;
    }

    
    /**
     * Replaces the field's whole text; ignored when the edit text has not been found.
     */
    public void setText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 26124, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        if (inputEditText == null) {
            return;
        }
        inputEditText.setText(text);
    }


    
    /**
     * Gives the field focus, asks the input method to show implicitly, and switches to keyboard
     * mode 100 ms after the input method reports back, whatever result code it sends.
     */
    public void showKeyboardForInput() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26118, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inputEditText.setFocusable(true);
        inputEditText.setFocusableInTouchMode(true);
        // Both focus calls are made after re-enabling focus, because setFocusable1(false) may have
        // turned it off.
        inputEditText.requestFocusFromTouch();
        inputEditText.requestFocus();

        InputMethodManager inputMgr = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The ResultReceiver runs on a Handler made on the calling thread, so onReceiveResult is
        // delivered to that thread's looper.
        inputMgr.showSoftInput(inputEditText, InputMethodManager.SHOW_IMPLICIT, new ResultReceiver(new Handler()) {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                if (PatchProxy.proxy(new Object[]{new Integer(resultCode), resultData}, this, changeQuickRedirect, false, 26162, new Class[]{Integer.TYPE, Bundle.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Until this delayed switch runs, the panel frames and the ADJUST_NOTHING window
                // mode stay in place.
                handler.postDelayed(() -> {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26163, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    switchMode(MODE_KEYBOARD);
                }, 100L);
            }
        });
    }

    
    /**
     * Sends the receiver details to the gift panel; userName holds the anchorId argument.
     */
    public void setGiftInfo(String roomId, String anchorId, String anchorName, String goldCoin, String diamond) {
        if (PatchProxy.proxy(new Object[]{roomId, anchorId, anchorName, goldCoin, diamond}, this, changeQuickRedirect, false, 26149, new Class[]{String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        // userName is overwritten on every call.
        this.userName = anchorId;
        getGiftPanel().setReceiver(roomId, anchorId, anchorName, goldCoin, diamond);
    }

    
    /**
     * Same as setGiftInfo but passes an extra string through setReceiverInfo.
     */
    public void setGiftInfoWithExtra(String roomId, String anchorId, String anchorName, String goldCoin, String diamond, String extra) {
        if (PatchProxy.proxy(new Object[]{roomId, anchorId, anchorName, goldCoin, diamond, extra}, this, changeQuickRedirect, false, 26150, new Class[]{String.class, String.class, String.class, String.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.userName = anchorId;
        getGiftPanel().setReceiverInfo(roomId, anchorId, anchorName, goldCoin, diamond, extra);
    }


    /**
     * Shows the function row with a fade-in, the reverse of fadeOutBottomPanel.
     */
    public void fadeInBottomPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26147, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        final Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.lv_fade_in);
        bottomPanel.setVisibility(VISIBLE);
        bottomPanel.startAnimation(animation);
    }

    /**
     * Same toggle as the gift function button, but without logging the "familygroup_gift" event.
     */
    public void toggleGiftPanel() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26134, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (currentMode == MODE_GIFT) {
            showKeyboardForInput();
        } else {
            switchMode(MODE_GIFT);
        }
    }

    
    /**
     * Marks the audio button selected only in audio mode; the emotion button gets the same
     * unselected drawable for every mode.
     */
    public void updateModeIcons(int mode) {
        if (PatchProxy.proxy(new Object[]{new Integer(mode)}, this, changeQuickRedirect, false, 26136, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        audioButton.setSelected(mode == MODE_AUDIO);
        switch (mode) {
            case MODE_EMOTION: {
                emotionButton.setImageResource(R.drawable.matchmaker_ic_emotion_unselected);
                break;
            }
            default:
                emotionButton.setImageResource(R.drawable.matchmaker_ic_emotion_unselected);
                break;
        }
    }


    
    /**
     * Holds one mention entry; the constructor stores id as uid, pos as position, txt as name and
     * type as text.
     */
    public static class Mention {
        public static ChangeQuickRedirect changeQuickRedirect;

        Mention(int id, int pos, String txt, String type) {
            this.uid = id;
            this.position = pos;
            this.name = txt;
            this.text = type;
        }

        String name;
        int position;
        String text;
        int uid;
    }
}
