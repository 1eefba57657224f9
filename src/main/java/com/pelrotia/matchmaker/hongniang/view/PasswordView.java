/*
 * A four-box code entry: a hidden EditText takes the keyboard input, and each boxed TextView shows
 * one character of it. Each text change runs afterTextChanged, which copies the EditText text into
 * inputBuffer, password and cursorPosition, redraws the four boxes and calls onInputFull once four
 * or more characters are present. The Delete key is routed through the OnKeyListener to
 * deleteLastDigit, and clearInput likewise empties the buffer. Both push the new buffer back with
 * setText, which re-enters afterTextChanged so the boxes and cursor stay in step. Every method
 * first asks the Robust PatchProxy; when it reports the call as supported, its result replaces the
 * method body.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil;

/**
 * 自定义密码view
 */
public class PasswordView extends RelativeLayout {
    /**
     * Shared by every PatchProxy.proxy call in this class; each method passes its own integer id
     * alongside it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    // 用来记录当前输入位
    private int cursorPosition;
    // 存放输入密码
    private StringBuffer inputBuffer;
    // 当前输入的密码
    private String password;
    // 显示每一位数字的视图
    private TextView[] digitViews;
    // 真实输入框
    private EditText editText;
    // 输入回调监听事件，输入完成
    private InputCompleteListener inputListener;

    /**
     * 当前输入总数
     */
    private static final int PASSWORD_COUNT = 4;

    /**
     * onInputFull comes only from afterTextChanged, and onInputChanged only from clearInput and
     * deleteLastDigit, always with true.
     */
    public interface InputCompleteListener {
        void onInputFull();

        void onInputChanged(boolean deleted);
    }

    /**
     * Both shorter constructors delegate down to the three-argument one, so setup happens in one
     * place.
     */
    public PasswordView(Context context) {
        this(context, null);
    }

    public PasswordView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PasswordView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inputBuffer = new StringBuffer();
        // The cursor starts at the box count rather than 0 while the buffer is empty; the first
        // text change resets it to the real length.
        cursorPosition = PASSWORD_COUNT;
        digitViews = new TextView[PASSWORD_COUNT];
        // 加载布局
        View.inflate(context, R.layout.view_security_code, this);
        // 找出id
        editText = (EditText) findViewById(R.id.item_edittext);
        // 绑定输入框
        digitViews[0] = (TextView) findViewById(R.id.tv_password_one);
        // Index order matters: afterTextChanged writes character i of the text into digitViews[i],
        // so the layout must provide all four ids.
        digitViews[1] = (TextView) findViewById(R.id.tv_password_two);
        digitViews[2] = (TextView) findViewById(R.id.tv_password_three);
        digitViews[3] = (TextView) findViewById(R.id.tv_password_four);
        // 设置光标不可见
        editText.setCursorVisible(false);

        initListeners();

        // 在这里延迟弹起键盘
        editText.postDelayed(
                () -> {
                    // Inside the lambda, this is the PasswordView, so the patch check targets the
                    // view itself.
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24888,
                            new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    // After a 500 ms delay the keyboard is forced open for the hidden EditText in
                    // the top activity, since the EditText is never tapped directly.
                    KeyBoardUtil.showKeyboardForced(HiGameKit.getTopActivity(), editText);
                },
                500);
    }

    // 初始化监听事件
    private void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24882,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 空白区域点击监听，重点弹出真实输入框焦点
        setOnClickListener(
                (view) -> {
                    // Taps on the view re-open the keyboard, because the visible boxes are plain
                    // TextViews that cannot take focus.
                    if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24887,
                            new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    KeyBoardUtil.showKeyboardForced(HiGameKit.getTopActivity(), editText);
                });

        // 添加输入监听
        editText.addTextChangedListener(
                new TextWatcher() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void beforeTextChanged(
                            CharSequence s, int start, int count, int after) {
                        // This callback and onTextChanged do nothing beyond the patch hook; all
                        // real work is in afterTextChanged.
                        PatchProxy.proxy(
                                new Object[]{s, start, Integer.valueOf(count), Integer.valueOf(after)},
                                this,
                                changeQuickRedirect,
                                false,
                                24897,
                                new Class[]{
                                        CharSequence.class,
                                        Integer.TYPE,
                                        Integer.TYPE,
                                        Integer.TYPE
                                },
                                Void.TYPE);
                    }

                    @Override
                    public void onTextChanged(
                            CharSequence s, int start, int before, int count) {
                        PatchProxy.proxy(
                                new Object[]{s, start, Integer.valueOf(before), Integer.valueOf(count)},
                                this,
                                changeQuickRedirect,
                                false,
                                24898,
                                new Class[]{
                                        CharSequence.class,
                                        Integer.TYPE,
                                        Integer.TYPE,
                                        Integer.TYPE
                                },
                                Void.TYPE);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (PatchProxy.proxy(
                                new Object[]{s},
                                this,
                                changeQuickRedirect,
                                false,
                                24899,
                                new Class[]{Editable.class},
                                Void.TYPE).isSupported) {
                            return;
                        }
                        // 保存当前输入数字
                        inputBuffer = new StringBuffer(s);
                        // 转换格式
                        password = inputBuffer.toString();
                        // 更新下光标位置
                        cursorPosition = inputBuffer.length();
                        // 重置各个小框的内容
                        for (int i = 0; i < PASSWORD_COUNT; i++) {
                            // 这里更新字的内容
                            if (i < inputBuffer.length()) {
                                // Example: text "12" fills box 0 with "1" and box 1 with "2", then
                                // clears boxes 2 and 3; only the first four characters are ever
                                // shown.
                                digitViews[i].setText(String.valueOf(password.charAt(i))); // 有数字传递过来，更新显示
                            } else {
                                digitViews[i].setText(""); // 否则界面复位
                            }
                        }

                        // 可以再加个监听
                        if (inputBuffer.length() >= PASSWORD_COUNT) {
                            // Because the test is at least four, this fires on reaching four
                            // characters and again on every later change while the length stays
                            // four or more.
                            if (inputListener != null) {
                                inputListener.onInputFull(); // 输入已经完成
                            }
                        }
                    }
                });
        // 设置删除按钮监听
        editText.setOnKeyListener(
                new View.OnKeyListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public boolean onKey(View v, int keyCode, KeyEvent event) {
                        // Only Delete with ACTION_DOWN is handled; other keys return false so the
                        // EditText processes them normally.
                        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{v, new Integer(keyCode), event}, this, changeQuickRedirect, false, 24901, new Class[]{View.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
                        if (proxy.isSupported) {
                            return ((Boolean) proxy.result).booleanValue();
                        }
                        if (keyCode != KeyEvent.KEYCODE_DEL) {
                            return false;
                        }

                        // One press delivers a down and an up event; acting only on down keeps one
                        // press from deleting twice.
                        if (event.getAction() != KeyEvent.ACTION_DOWN) {
                            // 阻止多次监听
                            return false;
                        }

                        // Delete presses return true on both paths, consuming the event so the
                        // EditText does not also delete a character itself.
                        if (deleteLastDigit()) {
                            return true;
                        }
                        return true;
                    }
                });
    }

    /**
     * 获取当前已输入的内容
     * @return String
     */
    public String getEditContent() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24886, new Class[0], String.class);
        // password is null until the first text change or clearInput has run.
        return proxy.isSupported ? (String) proxy.result : password;
    }

    /**
     * 清空已经按下的数字和隐藏的文本的内容
     */
    public void clearInput() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24884,
                new Class[0], Void.TYPE).isSupported) {
            return;
        }
        inputBuffer.delete(0, inputBuffer.length());
        password = inputBuffer.toString();
        // Setting the empty text fires afterTextChanged, which blanks all four boxes and sets
        // cursorPosition to 0.
        editText.setText(inputBuffer);
        if (inputListener != null) {
            inputListener.onInputChanged(true); // 内容被删除回调
        }
    }

    /**
     * 删除一个数字
     * @return Boolean
     */
    public boolean deleteLastDigit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24883, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // After the text has been emptied the cursor is 0; this press only resets it to 4 and
        // deletes nothing.
        if (cursorPosition == 0) {
            cursorPosition = 4;
            return true;
        }
        if (inputBuffer.length() > 0) {
            // Example: buffer "123" with cursor 3 deletes range 2 to 3, leaving "12" and cursor 2;
            // setText then re-enters afterTextChanged, which clears box 2.
            inputBuffer.delete(cursorPosition - 1, cursorPosition);
            cursorPosition--;
            editText.setText(inputBuffer);
            // 光标跟随
            editText.setSelection(inputBuffer.length());
            if (inputListener != null) {
                inputListener.onInputChanged(true); // 内容被删除回调
            }
        }
        // onKey ignores this result; an actual deletion and an empty buffer both return false.
        return false;
    }

    /**
     * 设置输入监听事件
     * @param listener InputCompleteListener
     */
    public void setInputCompleteListener(
            InputCompleteListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 24885,
                new Class[]{InputCompleteListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null listener is allowed, since every callback site checks for null first.
        this.inputListener = listener;
    }
}
