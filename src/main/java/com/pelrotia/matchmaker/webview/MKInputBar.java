/*
 * A chat-style input bar built as a LinearLayout, holding a text editor, a send button, a
 * picture-select toggle, a thumbnail grid panel and an optional bind-phone tip. onFinishInflate
 * looks up the child views and wires the listeners; the owner then configures the bar through
 * setters and gets events through InputBarListener. Pressing send shows a loading dialog and
 * decodes each chosen picture on a background task into a Base64 JPEG string. It then posts
 * MSG_UPLOAD to the handler, whose sendMessage dismisses the dialog and hands the trimmed text and
 * encoded strings to onSend. The picture panel takes softKeyboardHeight as its height, and showing
 * or hiding it reports the new total height to the listener.
 */
package com.pelrotia.matchmaker.webview;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.ResultReceiver;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.WeakHandler;
import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.mmutil.task.TaskExecutor2;
import com.talvetra.momo.android.adapter.BaseDataAdapter;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.util.BitmapUtils;
import com.pelrotia.matchmaker.view.loading.LoadingDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Listens for clicks on the send button and the select-picture layout, and for touches on the
 * message editor.
 */
public class MKInputBar extends LinearLayout implements View.OnClickListener, View.OnTouchListener {
    public View inputBarView;
    public EditText messageEditor;
    public View picThumbLayout;

    private GridView picThumbGrid;
    private TextView picNumberBubble;

    private Button sendButton;

    private View selectPicLayout;

    /**
     * Stored so that a value set before inflation is applied to the view in onFinishInflate;
     * showBindPhone below works the same way.
     */
    private boolean canChoosePic = true;

    private boolean showBindPhone = false;

    private TextView bindPhoneText;
    /**
     * A value in dp, added to the bar height only while the tip view exists and is shown.
     */
    private static final int bindPhoneTipHeight = 45;

    /**
     * Created on first use by getReceiver and reused after that.
     */
    private ResultReceiver resultReceiver;

    /**
     * Holds Base64-encoded JPEG strings of the scaled pictures, not file paths. loadPicThumbs
     * rebuilds it on each send and sendMessage passes it to onSend.
     */
    private ArrayList<String> selectedPaths;


    private InputBarListener inputBarListener;

    // 输入面板是否显示
    public boolean panelShown;

    private JSONObject uploadParams;

    //上传的URL
    private String uploadUrl;

    /**
     * The picture cap; while fewer pictures are held, the grid shows one extra add cell.
     */
    private final int maxPicCount = 6;

    private ImageGridAdapter imageAdapter;

    /**
     * Starts at 265 dp in pixels, e.g. 795 px at density 3. It sizes both the picture panel and
     * the grid cells, and can be replaced through setSoftKeyboardHeight.
     */
    private int softKeyboardHeight = (int) (AppContext.getDensity() * 265);

    private Map<String, String> paramMap = new HashMap<>();

    private Map<String, File> fileMap = new HashMap<>();

    private String content;

    /**
     * Set by onThumbSelected to the index of the previewed picture.
     */
    private int currentIndex = -1;

    private static final int MSG_UPLOAD = 1;

    private MyHandler handler = new MyHandler(this);

    /**
     * Keeps the bar only weakly, so a pending message does nothing once getOwner returns null.
     */
    public static class MyHandler extends WeakHandler<MKInputBar> {
        public MyHandler(MKInputBar mMi) {
            super(mMi);
        }

        @Override
        public void handleMessage(Message msg) {

            if (getOwner() == null)
                return;
            switch (msg.what) {
                case MSG_UPLOAD:
                    // MSG_UPLOAD is sent by loadPicThumbs after encoding, so sendMessage runs on
                    // this handler and not on the worker thread.
                    getOwner().sendMessage();
                    break;
            }
            super.handleMessage(msg);
        }
    }

    private LoadingDialog loadingDialog;

    private void showLoadingDialog() {


        // A new dialog is built only when none is showing, so repeated sends don't stack dialogs.
        if (loadingDialog == null || !loadingDialog.isShowing()) {
            loadingDialog = new LoadingDialog(getActivity());
            loadingDialog.setMessage("正在处理中...");
            loadingDialog.show();
        }
    }

    /**
     * Newlines become spaces, and hints longer than 12 characters are cut to 10 plus "...". For
     * example, a 15-character hint becomes 13 characters, while one of 11 or 12 characters is left
     * as is.
     */
    private String shortenHint(String hint) {
        hint = hint.replace('\n', ' ');
        if (hint.length() > 12) {
            hint = hint.substring(0, 10) + "...";
        }
        return hint;
    }

    /**
     * Falls back to the top activity from HiGameKit when the view's context is not itself an
     * Activity.
     */
    private Activity getActivity() {
        Context ctx = getContext();

        if (ctx == null)
            return null;
        if (ctx instanceof Activity) {
            return (Activity) ctx;
        } else {
            return HiGameKit.getTopActivity();
        }

    }

    /**
     * The result is in dp, and callers convert it with dpToPx.
     */
    private int getBindPhoneTipHeight() {
        return (bindPhoneText != null && showBindPhone) ? bindPhoneTipHeight : 0;
    }

    private void dismissLoadingDialog() {


        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.cancel();
        }
    }

    /**
     * Compresses at JPEG quality 100, and NO_WRAP keeps the Base64 output on one line with no line
     * breaks.
     */
    private String encodeBitmap(Bitmap bitmap) {
        ByteArrayOutputStream bStream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bStream);
        byte[] bytes = bStream.toByteArray();
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    public static interface InputBarListener {
        void onSend(String content, List<String> filePaths);

        void onReceiverReady(ResultReceiver resultReceiver);

        void onPanelToggled(boolean isClosing);

        void onHeightChanged(int totalHeight);

        void onUploadParams(JSONObject params);
    }


    public MKInputBar(Context context) {
        super(context);
    }

    public MKInputBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MKInputBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MKInputBar(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Must run after the child views are found. The adapter starts with an empty list, so the grid
     * first shows only the add cell.
     */
    private void bindListeners() {
        selectPicLayout.setOnClickListener(this);
        messageEditor.setOnTouchListener(this);

        picThumbGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                // The last cell is the add cell only while under the cap. For example, with 3
                // pictures getCount is 4 and position 3 adds more; with 6 pictures the last cell
                // is a real picture.
                if (position != imageAdapter.getCount() - 1) {
                    onPicItemClick(position);
                } else if (imageAdapter.getPicCount() < maxPicCount) {
                    collectPaths();
                } else {
                    onPicItemClick(position);
                }
            }

        });


        sendButton.setOnClickListener(this);


        imageAdapter = new ImageGridAdapter(getContext(), new ArrayList<String>(), picThumbGrid);

        picThumbGrid.setAdapter(imageAdapter);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Sending goes through loadPicThumbs, which encodes the pictures and then triggers
            // sendMessage.
            case R.id.message_btn_sendtext:
                loadPicThumbs();
                break;
            case R.id.layout_select_pic:
                // With pictures chosen this toggles the panel; with none it goes straight to
                // collecting paths.
                if (imageAdapter.getPicCount() > 0) {
                    if (picThumbLayout.isShown()) {
                        hidePicPanel();
                    } else {
                        if (inputBarListener == null) {

                        } else {
                            inputBarListener.onPanelToggled(false);
                            // The panel takes the keyboard's height, so the reported total is that
                            // height plus the bar. The keyboard is hidden next so the two don't
                            // stack.
                            inputBarListener.onHeightChanged(softKeyboardHeight + getInputBarHeight());
                        }
                        setInputPanSize(softKeyboardHeight);

                        picThumbLayout.setVisibility(View.VISIBLE);
                        if (getActivity() == null) {

                        } else {
                            AppContext.hideSoftKeyboard(getActivity());

                        }
                    }
                } else {
                    collectPaths();
                }
                break;
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (v.getId() == R.id.message_ed_msgeditor) {
            // On finger up, the listener gets the receiver so that keyboard-shown results can
            // reach ChatInputMethodResultReceiver. Returning false lets the editor still handle
            // the touch itself.
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (inputBarListener == null) {

                } else {
                    inputBarListener.onReceiverReady(getReceiver());
                }
            }
        }
        return false;
    }


    /**
     * Can be called before inflation; the flag is kept and applied again in onFinishInflate.
     */
    public void setCanChoosePic(boolean canChoosePic) {
        this.canChoosePic = canChoosePic;
        if (selectPicLayout == null) {

            return;
        }

        if (canChoosePic) {
            selectPicLayout.setVisibility(View.VISIBLE);
        } else {
            selectPicLayout.setVisibility(View.GONE);
        }
    }

    public void setEditHint(String hint) {
        hint = shortenHint(hint);
        // Checked after shortening, so an empty hint gets the default text. A null hint would
        // already throw in shortenHint.
        if (TextUtils.isEmpty(hint)) {
            hint = "输入内容";
        }
        messageEditor.setHint(hint);
    }

    public void setMaxTextLength(int maxLen) {
        if (messageEditor == null) {

            return;
        }
        // Replaces any filters already on the editor with this single length filter.
        messageEditor.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLen)});
    }

    public void setMaxTextCount(int maxCount) {
        if (messageEditor == null) {

            return;
        }
        // setMaxEms limits the editor's width in ems; the number of characters typed is capped by
        // setMaxTextLength.
        messageEditor.setMaxEms(maxCount);
    }

    public void setShowBindPhone(boolean showBindPhone) {
        this.showBindPhone = showBindPhone;
        if (bindPhoneText == null)
            return;

        if (showBindPhone)
            bindPhoneText.setVisibility(View.VISIBLE);
        else
            bindPhoneText.setVisibility(View.GONE);
    }

    public void setOnInputBarListener(InputBarListener listener) {
        this.inputBarListener = listener;
    }

    public void setUploadUrl(String url) {
        this.uploadUrl = url;
    }

    public void setUploadMKParam(JSONObject params) {
        this.uploadParams = params;

    }

    public int getSoftKeyboardHeight() {
        return softKeyboardHeight;
    }

    public void setSoftKeyboardHeight(int softKeyboardHeight) {
        this.softKeyboardHeight = softKeyboardHeight;
    }

    public boolean isPanelShown() {
        return panelShown;
    }

    /**
     * Returns true only when the value changes: false to true gives true, and true to true gives
     * false.
     */
    public boolean updatePanelShown(boolean shown) {
        boolean result = false;
        if (panelShown != shown) {
            result = true;
        }
        panelShown = shown;
        return result;
    }

    public void showPicThumb() {
        picThumbLayout.setVisibility(View.VISIBLE);
    }

    public void hidePicThumb() {
        picThumbLayout.setVisibility(View.GONE);
    }

    /**
     * Before layout the bar's height is 0, so 52 dp plus the tip is used; with the tip shown that
     * is dpToPx(97). After layout, the measured height gets the tip added in pixels. The method
     * returns 0 if the bar view is absent.
     */
    public int getInputBarHeight() {
        if (inputBarView != null) {
            if (inputBarView.getHeight() == 0) {
                return AppContext.dpToPx(52 + getBindPhoneTipHeight());
            }
            return inputBarView.getHeight() + AppContext.dpToPx(getBindPhoneTipHeight());
        }
        return 0;
    }


    public ResultReceiver getReceiver() {
        if (resultReceiver != null) {

        } else {
            // Built on this view's handler, so onReceiveResult is delivered through it.
            resultReceiver = new ChatInputMethodResultReceiver(handler);
        }
        return resultReceiver;
    }

    public boolean isPicPanelVisible() {
        return picThumbLayout.getVisibility() == View.VISIBLE;
    }

    public void previewPic(final String path) {
    }


    public void collectPaths() {
        ArrayList<String> savePaths = new ArrayList<>();
        final int picCount = imageAdapter.getPicCount();
        for (int i = 0; i < picCount; i++) {
            savePaths.add(imageAdapter.getItem(i));
        }

    }

    /**
     * Pictures that fail to decode are skipped, so selectedPaths can be shorter than the picture
     * count. selectedPaths is reassigned on the worker thread before MSG_UPLOAD is sent.
     */
    public void loadPicThumbs() {
        showLoadingDialog();
        TaskExecutor2.execute(2, new Runnable() {

            @Override
            public void run() {
                selectedPaths = new ArrayList<String>();
                int picCount = imageAdapter.getPicCount();
                for (int i = 0; i < picCount; i++) {
                    File f = new File(imageAdapter.getItem(i));
                    Bitmap bitmap = BitmapUtils.decodeFileScaled(f, 150, 150);

                    if (bitmap == null) {

                    } else {
                        selectedPaths.add(encodeBitmap(bitmap));
                    }
                }
                onThumbsLoaded();
                handler.sendEmptyMessage(MSG_UPLOAD);
            }
        });

    }

    public void onPicItemClick(int index) {
        ArrayList<String> tempPaths = new ArrayList<String>();
        int count = imageAdapter.getPicCount();
        for (int i = 0; i < count; i++) {
            tempPaths.add(imageAdapter.getItem(i));
        }

    }

    /**
     * An inner class, so it reads maxPicCount and softKeyboardHeight from the bar.
     */
    public class ImageGridAdapter extends BaseDataAdapter<String> {

        public class ImageItemHolder {
            public ImageView imageView;
            public TextView labelView;
            public ImageView deleteView;

        }

        private GridView gridView;

        private final int imageItemType = 0, addItemType = 1;

        public ImageGridAdapter(Context context, List<String> list, GridView view) {
            super(context, list);
            gridView = view;
        }

        /**
         * Makes square cells that fit three across and two rows within the keyboard height. At
         * density 3 on a 1080 px screen, the width is (1080-180)/3=300 and the height is
         * (795-150)/2=322, so each cell is 300 px.
         */
        private void adjustItemSize(View view) {
            int validWidth = (AppContext.getScreenWidth() - AppContext.dpToPx(60)) / 3;


            int validHeight = (softKeyboardHeight - AppContext.dpToPx(50)) / 2;
            int size = Math.min(validWidth, validHeight);
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(size, size);
            view.setLayoutParams(params);
        }

        public int getPicCount() {
            return super.getCount();
        }

        /**
         * Adds one trailing add cell while under the cap: 0 pictures give 1, 2 give 3, and 6 give
         * 6.
         */
        @Override
        public int getCount() {
            int count = super.getCount();
            if (count < maxPicCount) {
                count++;
            }
            return count;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        /**
         * Earlier positions are always pictures; the last one is the add type only while under the
         * cap.
         */
        @Override
        public int getItemViewType(int position) {
            if (position < getCount() - 1) {
                return imageItemType;
            } else if (getPicCount() < maxPicCount) {
                return addItemType;
            }
            return imageItemType;
        }

        @Override
        public View getView(int position, View contentView, ViewGroup parent) {
            return contentView;
        }


    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (getActivity() == null) {

            return;
        }

    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        inputBarView = findViewById(R.id.input_bar);
        selectPicLayout = findViewById(R.id.layout_select_pic);
        picNumberBubble = (TextView) findViewById(R.id.pic_number_bubble);
        messageEditor = (EditText) findViewById(R.id.message_ed_msgeditor);
        sendButton = (Button) findViewById(R.id.message_btn_sendtext);
        picThumbLayout = findViewById(R.id.layout_pic_thumb);
        picThumbGrid = (GridView) findViewById(R.id.grid_pic_thumb);
        bindPhoneText = (TextView) findViewById(R.id.bing_phone);
        bindListeners();
        setCanChoosePic(canChoosePic);
        setShowBindPhone(showBindPhone);
    }

    private void onThumbsLoaded() {

    }

    /**
     * Size is in pixels, and 0 collapses the panel.
     */
    private void setInputPanSize(int size) {
        ViewGroup.LayoutParams params = picThumbLayout.getLayoutParams();
        params.height = size;
        picThumbLayout.setLayoutParams(params);
    }

    private void removePic(int index) {
        imageAdapter.removeAtIndex(index);
        // Keeps the count bubble in step with the adapter after each removal.
        updatePicCount();
    }

    private void onThumbSelected(int index) {
        previewPic(imageAdapter.getItem(index));
        currentIndex = index;
    }

    /**
     * Runs only through MSG_UPLOAD, after loadPicThumbs has rebuilt selectedPaths. onSend gets the
     * trimmed text even when it is empty.
     */
    private void sendMessage() {
        dismissLoadingDialog();
        content = messageEditor.getText().toString().trim();
        if (inputBarListener == null) {

        } else {
            inputBarListener.onSend(content, selectedPaths);
        }
        if (TextUtils.isEmpty(content) && fileMap.isEmpty()) {

        } else if (getActivity() == null) {

        } else if (TextUtils.isEmpty(uploadUrl)) {

        } else {

        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        // Cancels TaskExecutor tasks registered under this view's hashCode before the view
        // detaches.
        TaskExecutor.cancelTask(this.hashCode());
        super.onDetachedFromWindow();
    }

    private void updatePicCount() {
        // The bubble is hidden at zero and otherwise shows the picture count.
        if (imageAdapter.getPicCount() == 0) {
            picNumberBubble.setVisibility(GONE);
        } else {
            picNumberBubble.setText(imageAdapter.getPicCount() + "");
            picNumberBubble.setVisibility(VISIBLE);
        }
    }

    /**
     * Hiding the panel also notifies the listener with onPanelToggled(true) and the bar-only
     * height.
     */
    public void clearInput() {
        imageAdapter.clearNotify(true);
        updatePicCount();
        messageEditor.setText("");
        hidePicPanel();
    }

    /**
     * Replaces every picture at once and refreshes the count bubble.
     */
    public void setPicPaths(List<String> paths) {
        imageAdapter.replaceAll(paths);
        updatePicCount();
    }

    /**
     * Collapses the panel to 0 height, hides the keyboard, reports the bar-only height and clears
     * panelShown.
     */
    public void hidePicPanel() {
        setInputPanSize(0);
        picThumbLayout.setVisibility(GONE);
        if (getActivity() == null) {

        } else {
            AppContext.hideSoftKeyboard(getActivity());
        }
        if (inputBarListener == null) {

        } else {
            inputBarListener.onPanelToggled(true);
            inputBarListener.onHeightChanged(getInputBarHeight());
        }
        panelShown = false;
    }

    /**
     * Reacts only to RESULT_SHOWN. The panel is collapsed 100 ms later, after the delay posted on
     * the editor, and the listener is told onPanelToggled(true) but gets no onHeightChanged call
     * here.
     */
    public class ChatInputMethodResultReceiver extends ResultReceiver {
        public ChatInputMethodResultReceiver(Handler handler) {
            super(handler);
        }

        @Override
        public void onReceiveResult(int resultCode, Bundle resultData) {
            switch (resultCode) {
                case InputMethodManager.RESULT_SHOWN:
                    messageEditor.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            setInputPanSize(0);
                            picThumbLayout.setVisibility(GONE);
                            if (inputBarListener == null) {

                            } else {
                                inputBarListener.onPanelToggled(true);
                            }
                        }
                    }, 100);
                    break;
            }
        }
    }
}
