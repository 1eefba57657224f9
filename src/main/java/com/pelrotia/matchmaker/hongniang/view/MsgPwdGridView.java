/*
 * Four one-character input cells for a message code, laid out in a LinearLayout. init builds each
 * EditText and attaches one VerifyCodeTextEventListener per cell, bound to that cell's index, as
 * its text watcher, focus listener and key listener; the cells array keeps each EditText with its
 * watcher so reset can swap them. Typing moves forward: a filled cell enables and focuses the next
 * empty one and disables itself. Delete on an empty cell steps back and clears the previous one.
 * Each text change sends getPassword's concatenation to the PasswordListener, and the IME next
 * action on the last cell calls onPasswordComplete.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.pelrotia.matchmaker.R;

public class MsgPwdGridView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * isRestEmpty and the last-cell editor action use index 3 directly, so a different size also
     * needs those places changed.
     */
    public static final int GRID_SIZE = 4;  //默认msg密码位数
    /**
     * init fills every slot from 0 to GRID_SIZE-1; setInputEnabled and setPassword dereference
     * entries without null checks and rely on that.
     */
    private CodeInfo[] cells = new CodeInfo[GRID_SIZE]; //引用控件信息存放
    private PasswordListener listener;  //msg密码改变监听
    private static final String ALLOWED_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890*#_-@"; //输入限制
    /**
     * Set in init before any cell is built, because getEditTextItem reads it to choose the left
     * padding.
     */
    private boolean isNubia = false;    // 是否是nubia手机

    public interface PasswordListener {
        void onPasswordChanged(String password);
        void onPasswordComplete();
    }

    public MsgPwdGridView(Context context) {
        super(context);
        init();
    }

    public MsgPwdGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MsgPwdGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * msg密码改变监听
     */
    public void setOnPasswordGridListener(PasswordListener listener) {
        this.listener = listener;
    }

    /**
     * 获取方格内item
     */
    @SuppressLint("RtlHardcoded")
    private EditText getEditTextItem() {
        // Cell side is the screen width minus 33dp on each side, minus three 10dp gaps, divided by
        // 6; for example 1080px at 3px per dp gives (1080 - 198 - 90) / 6 = 132px, and each cell
        // then gets 5dp margins all round.
        BoldEditText editText = new BoldEditText(getContext());
        int widthSize = AppContext.getScreenWidth() - AppContext.dpToPx(33.0F) * 2;
        int cellSize = (widthSize - AppContext.dpToPx(10.0F) * 3) / 6;//左右各留33，格间距10
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(cellSize, cellSize);
        int padding = AppContext.dpToPx(5.0F);
        layoutParams.setMargins(padding, padding, padding, padding);
        editText.setLayoutParams(layoutParams);
        editText.setBackgroundDrawable(null);
        // The bottom-line drawable spans the full cell width and is 2dp tall; level 0 is used
        // while empty, and afterTextChanged sets level 1 once the cell holds a character.
        Drawable drawable = getResources().getDrawable(R.drawable.higame_bg_msgcode_bottom_line);
        drawable.setBounds(0, 0, cellSize, AppContext.dpToPx(2.0F));
        drawable.setLevel(0);
        editText.setCompoundDrawables(null,null,null,drawable);
        editText.setGravity(Gravity.CENTER);
        // Each cell holds at most one character; the advance-to-next logic in afterTextChanged
        // depends on a single keystroke filling a cell.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(1)});
        editText.setLongClickable(false);
        editText.setTextIsSelectable(false);
        editText.setHintTextColor(getResources().getColor(R.color.color_text_cccccc));
        editText.setTextColor(getResources().getColor(R.color.black));
        editText.setTextSize(20.0F);
        // nubia适配,手动补偿padding
        editText.setPadding(isNubia ? AppContext.dpToPx(18.0F) : 0,0,0,0);
        // Only keys whose characters appear in ALLOWED_CHARS are accepted by this key listener.
        editText.setKeyListener(DigitsKeyListener.getInstance(ALLOWED_CHARS));
        return editText;
    }

    /**
     * 初始化，每一格的生成
     */
    @SuppressLint("ClickableViewAccessibility")
    public void init() {
        // The match is exact and case-sensitive against Build.MANUFACTURER.
        if ("nubia".equals(Build.MANUFACTURER)) {
            isNubia = true;
        } else {
            isNubia = false;
        }
        for (int i = 0; i < GRID_SIZE; i++) {
            EditText et = getEditTextItem();

            // Only the first cell starts enabled; later cells are enabled one at a time as input
            // advances.
            if (i == 0) {
                et.setFocusable(true);
                et.setEnabled(true);
            } else {
                et.setEnabled(false);
            }

            // The same listener object handles text, focus and key events for this cell, so all of
            // them act on the same index.
            final VerifyCodeTextEventListener listener = new VerifyCodeTextEventListener(i);
            et.addTextChangedListener(listener);
            et.setOnFocusChangeListener(listener);
            et.setOnKeyListener(listener);
            // Only the last cell gets the next action and the editor-action listener, so
            // completion is reported only from it.
            if(i == 3){
                et.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                et.setOnEditorActionListener(listener);
            }
            addView(et, i);

            // The watcher is kept here so reset can remove exactly this instance later.
            cells[i] = new CodeInfo(et, i, null);
            cells[i].watcher = listener;
        }
    }

    /**
     * 清空验证码、恢复焦点
     */
    public void reset() {
        if (cells.length > 0) {
            for (int i = 0; i < cells.length; i++) {
                if(cells[i] == null || cells[i].editText == null){
                    continue;
                }
                // The old watcher is removed before setText(""), so clearing does not run
                // afterTextChanged, which would move focus, change enabled states and notify the
                // listener once per cell.
                if(cells[i].watcher != null){
                    cells[i].editText.removeTextChangedListener(cells[i].watcher);
                }
                cells[i].editText.setOnFocusChangeListener(null);
                cells[i].editText.setOnKeyListener(null);
                cells[i].editText.setText("");
                // Every cell is disabled here, and only cell 0 is re-enabled and focused after the
                // loop.
                cells[i].editText.setEnabled(false);
                VerifyCodeTextEventListener listener = new VerifyCodeTextEventListener(i);
                cells[i].editText.addTextChangedListener(listener);
                cells[i].watcher = listener;
                cells[i].editText.setOnFocusChangeListener(listener);
                cells[i].editText.setOnKeyListener(listener);
            }
            if(cells[0] != null && cells[0].editText != null){
                cells[0].editText.setEnabled(true);
                cells[0].editText.requestFocus();
            }
        }
    }

    /**
     * 返回输入的msg密码
     */
    public String getPassword() {
        // Empty cells are skipped, so the result has no gaps: cells "a", "", "c", "" give "ac".
        StringBuilder pwd = new StringBuilder("");
        for (CodeInfo codeInfo : cells) {
            if(codeInfo == null ||codeInfo.editText == null  ||TextUtils.isEmpty(codeInfo.editText.getText())){
                continue;
            }
            pwd.append(codeInfo.editText.getText());
        }
        return pwd.toString();
    }

    /**
     * 设置是否可以输入
     */
    public void setInputEnabled(boolean enabled) {
        // Disabling falls through to the loop and disables every cell. Enabling with no input
        // enables and focuses only the first cell; with any input, every cell is enabled.
        if (!enabled) {

        } else {
            if (TextUtils.isEmpty(getPassword())) {
                cells[0].editText.setEnabled(true);
                cells[0].editText.requestFocus();
                return;
            }
        }
        for (CodeInfo codeInfo : cells) {
            codeInfo.editText.setEnabled(enabled);
        }
    }

    /**
     * 设置msg密码
     */
    public void setPassword(String password) {
        // Null or empty input is ignored; characters beyond the fourth are dropped, and a shorter
        // string fills only the leading cells.
        if (TextUtils.isEmpty(password)) {
            return;
        }
        for (int i = 0; i < cells.length; i++) {
            if (i >= password.length()) {
                continue;
            }
            // This setText runs the cell's afterTextChanged, which enables and focuses the next
            // empty cell and disables this one; the next line then re-enables it. The listener is
            // notified once per character.
            cells[i].editText.setText(String.valueOf(password.charAt(i)));
            cells[i].editText.setEnabled(true);
        }
    }

    /**
     * 每一格的属性信息
     */
    public class CodeInfo {
        EditText editText;
        int index;
        /**
         * Holds the last non-empty text seen by afterTextChanged, or "" after the cell is cleared.
         */
        CharSequence text;
        TextWatcher watcher;

        public CodeInfo(EditText editText, int index, CharSequence text) {
            this.editText = editText;
            this.index = index;
            this.text = text;
        }
    }

    /**
     * 返回第一格
     */
    public EditText getFirstEditText() {
        if(cells[0] != null){
            return cells[0].editText;
        }
        return null;
    }

    /**
     * 返回当前获取焦点的编辑框
     */
    public EditText getCurrentFocus() {
        // Returns the first focused cell in index order, or null if none has focus.
        for (int i = 0; i < cells.length; i++) {
            if(cells[i] == null || cells[i].editText == null){
                continue;
            }
            if (cells[i].editText.isFocused()) {
                return cells[i].editText;
            }
        }
        return null;
    }

    /**
     * 设置底线drawable的level
     */
    private void updateDrawableLevel(Drawable drawable, int level) {
        if(drawable == null){
            return;
        }
        drawable.setLevel(level);
    }

    /**
     * 每一格的操作监听
     */
    public class VerifyCodeTextEventListener implements TextWatcher, View.OnFocusChangeListener, TextView.OnEditorActionListener, View.OnKeyListener {

        private int index;

        /**
         * 构造函数，设置当前index
         */
        public VerifyCodeTextEventListener(int index) {
            this.index = index;
        }

        /**
         * 返回true如果当前格后面无输入值
         */
        private boolean isRestEmpty(int index) {
            // For the last cell this returns true when that cell itself is empty. For others the
            // loop scans from cell 3 down to index+1 and returns false on the first non-empty
            // cell; for example, index 0 with cells "a", "", "x", "" returns false at cell 2.
            if (index == 3) {
                if (TextUtils.isEmpty(cells[index].editText.getText())) {
                    return true;
                }
            }
            for (int i = 3; i >= index; i--) {
                if (!TextUtils.isEmpty(cells[i].editText.getText())) {
                    return false;
                }
                if (i == index + 1) {
                    return true;
                }
            }
            return false;
        }

        /**
         * 文字改变前（不用），必须实现
         */
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        /**
         * 文字改变中（不用），必须实现
         */
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        /**
         * 文字改变后
         */
        @Override
        public void afterTextChanged(Editable s) {
            //当前没有到达第4个框的逻辑
            if (index < GRID_SIZE - 1 && s.length() > 0) {
                cells[index].text = s;
                // Both branches do the same thing: the next cell is enabled and focused only if it
                // is empty, and then the current cell is disabled.
                if (isRestEmpty(index)) {
                    //当前后面都无输入，那么后一格无输入，就设置可用
                    if (!TextUtils.isEmpty(cells[index + 1].editText.getText())) {

                    } else {
                        cells[index + 1].editText.setEnabled(true);
                        cells[index + 1].editText.requestFocus();
                    }
                } else {
                    //如果后一个框无输入，则到后一个框
                    if (!TextUtils.isEmpty(cells[index + 1].editText.getText())) {

                    } else {
                        cells[index + 1].editText.setEnabled(true);
                        cells[index + 1].editText.requestFocus();
                    }
                }
                //当前格不可用
                cells[index].editText.setEnabled(false);
            }

            //当到达最后一格时的逻辑
            if (index == GRID_SIZE - 1) {
                if (s.length() > 0) {
                    // The last cell keeps the cursor after its character; it stays enabled, and
                    // the length filter blocks a second character.
                    cells[index].editText.setSelection(cells[index].editText.getText().length());
                }
            }

            //当前格被清空时的逻辑
            if (index >= 0) {
                // This branch runs for every cell, the last included. Clearing a cell with only
                // empty cells after it disables the next cell; otherwise an empty previous cell is
                // enabled and focused.
                if (s.length() > 0) {
                } else {
                    cells[index].text = "";
                    if (isRestEmpty(index)) {
                        if(index + 1 >= GRID_SIZE){

                        } else{
                            cells[index + 1].editText.setEnabled(false);
                        }
                    }else{
                        if(index <= 0){

                        } else if(TextUtils.isEmpty(cells[index - 1].editText.getText())){
                            cells[index - 1].editText.setEnabled(true);
                            cells[index - 1].editText.requestFocus();
                        }
                    }
                }
            }

            //当有输入时，加重样式显示
            Drawable drawable = cells[index].editText.getCompoundDrawables()[3];
            // Compound drawable index 3 is the bottom one set in getEditTextItem.
            updateDrawableLevel(drawable, s.length() > 0 ? 1 : 0);

            //若有密码监听
            if (listener == null) {
                // Notification happens after enabled state and focus have been updated for this
                // change.
                return;
            }
            //通知监听当前密码
            listener.onPasswordChanged(getPassword());
        }

        /**
         * 键盘监听
         */
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            //删除键按下且当前格为空时，回到前一格

            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Only the key-down of delete is handled; other actions return false and keep
                // default handling.
                if (event.getAction() != KeyEvent.ACTION_DOWN) {

                    return false;
                }
                EditText edText = cells[index].editText;
                //如果在第二格以后且当前格无输入，前一格可用、获取焦点并清空

                if (index > 0) {
                    // For example, with cells "a", "b", "", "" and focus on cell 2, delete
                    // enables, focuses and clears cell 1; cell 1's afterTextChanged then finds
                    // cells 2 and 3 empty and disables cell 2. Returning true consumes the key.
                    if (TextUtils.isEmpty(edText.getText())) {
                        cells[index - 1].editText.setEnabled(true);
                        cells[index - 1].editText.requestFocus();
                        cells[index - 1].editText.setText("");
                        return true;
                    }
                }
            }

            // Other keys, or delete in the first cell or in a non-empty cell, get default
            // handling; deleting the character then reaches the clearing branch of
            // afterTextChanged.
            return false;
        }

        /**
         * 获取焦点时，光标移到末尾
         */
        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (hasFocus) {
                for (final CodeInfo codeInfo : cells) {
                    if (codeInfo.editText == v) {
                        if (!TextUtils.isEmpty(codeInfo.editText.getText())) {
                            // The selection is posted so that it runs after the current focus
                            // handling returns, and it places the cursor after the existing
                            // character.
                            codeInfo.editText.post(new Runnable() {
                                @Override
                                public void run() {
                                    codeInfo.editText.setSelection(codeInfo.editText.getText().length());
                                }
                            });
                        }
                        break;
                    }
                }
            }
        }

        /**
         * 监听输入结束的操作
         */
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            // Events from any view other than this cell are ignored. The next action reports
            // completion and is consumed, while other actions return false.
            EditText et = cells[index].editText;
            if(et != v){
                return false;
            }
            if (EditorInfo.IME_ACTION_NEXT == actionId) {
                if(listener == null){

                }else{
                    listener.onPasswordComplete();
                }

                return true;
            }
            return false;
        }
    }

}
