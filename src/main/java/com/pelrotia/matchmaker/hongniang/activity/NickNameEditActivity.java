/*
 * Lets the user edit a nickname of at most 10 characters and hands the result back to the screen
 * that opened it. onCreate sets the layout and calls initViews, which cuts the incoming "nickname"
 * extra to 10 characters and shows it in the input. initViews also adds a menu action that runs
 * saveNickname, a TextWatcher that trims overlong text and redraws the counter, and an InputFilter
 * that drops any inserted chunk not made only of digits, Latin letters or Chinese characters.
 * saveNickname trims the text, rejects it with a toast if it is empty, has invalid characters per
 * FontUtil or is not all Chinese, and otherwise returns it through setResult. Methods first ask
 * PatchProxy whether to run a replacement body, and they mark coverage probes as they go.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.util.FontUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * Also registered as a click listener, though onClick acts on no view id.
 */
public class NickNameEditActivity extends GameBaseActivity implements View.OnClickListener {
    /**
     * Static hook handed to every PatchProxy.proxy call; when the returned result isSupported, the
     * method returns that result instead of running its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Cached coverage probe array, filled on first use by $jacocoInit and shared by all instances.
     */
    private static transient boolean[] jacocoData;
    private AppCompatEditText nicknameInput;
    /**
     * Incoming nickname after truncation to 10 characters; saveNickname compares the edited text
     * against it.
     */
    private String nickname;
    /**
     * Counter shown as "count/10", rewritten by initViews and by the TextWatcher.
     */
    private TextView wordCountView;

    public NickNameEditActivity() {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8157, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[1] = true;
        // Must come before initViews, whose findViewById calls look up views in this layout.
        setContentView(R.layout.higame_activity_nickname_edit_layout);
        $jacocoInit[2] = true;
        initViews();
        $jacocoInit[3] = true;
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8158, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        setTitle("昵称");
        $jacocoInit[4] = true;

        nicknameInput = findViewById(R.id.higame_et_nickname);
        $jacocoInit[5] = true;
        // May be null when the caller passed no extra; the StringUtils checks here and below
        // handle that case.
        nickname = getIntent().getStringExtra("nickname");
        $jacocoInit[6] = true;
        if (StringUtils.isNotEmpty(nickname)) {
            if (nickname.length() <= 10) {
                $jacocoInit[8] = true;
            } else {
                $jacocoInit[9] = true;
                // For example, a 12-character extra "abcdefghijkl" becomes "abcdefghij", so the
                // field and the input start within the limit.
                nickname = nickname.substring(0,10);
                $jacocoInit[10] = true;
            }
        } else {
            $jacocoInit[7] = true;
        }
        wordCountView = findViewById(R.id.text_num);
        $jacocoInit[11] = true;
        addMenuItem("确定", Menu.NONE, new MenuItem.OnMenuItemClickListener() {
            private static transient boolean[] jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 8166, new Class[]{MenuItem.class}, Boolean.TYPE);
                if (proxyResult.isSupported) {
                    return (Boolean) proxyResult.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                saveNickname();
                $jacocoInit[1] = true;
                // Returning true marks the menu click as handled.
                return true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8167, new Class[0], boolean[].class);
                if (proxyResult.isSupported) {
                    return (boolean[]) proxyResult.result;
                }
                boolean[] probes = jacocoData;
                if (probes == null) {
                    // Fetches 2 probes for this listener class once and caches them in the static
                    // field.
                    probes = Offline.getProbes(3544203165751528473L, "com/pelrotia/matchmaker/hongniang/activity/NickNameEditActivity$1", 2);
                    jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[12] = true;
        // The watcher is added before setText below, so the initial nickname also passes through
        // it once.
        nicknameInput.addTextChangedListener(new TextWatcher() {
            private static transient boolean[] jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (PatchProxy.proxy(new Object[]{s, Integer.valueOf(start), Integer.valueOf(count), Integer.valueOf(after)}, this, changeQuickRedirect, false, 8168, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, Integer.valueOf(start), Integer.valueOf(before), Integer.valueOf(count)}, this, changeQuickRedirect, false, 8169, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // Empty text resets the counter to plain "0/10" and skips the trimming and
                // colouring below.
                if (TextUtils.isEmpty(s)) {
                    wordCountView.setText("0/10");
                    $jacocoInit[12] = true;
                } else {
                    $jacocoInit[2] = true;
                    if (s.length() <= 10) {
                        $jacocoInit[3] = true;
                    } else {
                        // Cut the input back to the 10 character limit
                        $jacocoInit[4] = true;
                        // Calling setText from inside onTextChanged runs this watcher again with
                        // the shortened text; setSelection then moves the cursor to the end, since
                        // setText moves it away.
                        nicknameInput.setText(s.subSequence(0,10));
                        $jacocoInit[5] = true;
                        nicknameInput.setSelection(10);
                        $jacocoInit[6] = true;
                    }
                    TextView textView = wordCountView;
                    StringBuilder append = new StringBuilder().append("<font color='#");
                    String counterColor;
                    // Pink marks a counter at the limit and grey one below it, so 7 characters
                    // show a grey "7/10" and 10 show a pink "10/10".
                    if (s.length() >= 10) {
                        $jacocoInit[7] = true;
                        counterColor = "fe67a4";
                    } else {
                        $jacocoInit[8] = true;
                        counterColor = "7c809e";
                    }
                    StringBuilder append2 = append.append(counterColor).append("'>");
                    // Capped at 10 so an overlong string still shows "10/10".
                    int shownCount = 10;
                    if (s.length() >= 10) {
                        $jacocoInit[9] = true;
                    } else {
                        shownCount = s.length();
                        $jacocoInit[10] = true;
                    }
                    // Only the count sits inside the font tag, so "/10" keeps the view's own
                    // colour.
                    textView.setText(Html.fromHtml(append2.append(shownCount).append("</font>").append("/10").toString()));
                    $jacocoInit[11] = true;
                }
                $jacocoInit[13] = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 8170, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[14] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8171, new Class[0], boolean[].class);
                if (proxyResult.isSupported) {
                    return (boolean[]) proxyResult.result;
                }
                boolean[] probes = jacocoData;
                if (probes == null) {
                    // This listener needs 15 probes.
                    probes = Offline.getProbes(-1365082052719470447L, "com/pelrotia/matchmaker/hongniang/activity/NickNameEditActivity$2", 15);
                    jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[13] = true;
        // Runs before setFilters, so the InputFilter does not screen the initial nickname; a null
        // nickname leaves the input empty.
        nicknameInput.setText(nickname);
        $jacocoInit[14] = true;
        EditText editText = nicknameInput;
        int i;
        // The cursor index is the text length, at most 10 after the earlier truncation, or 0 when
        // there is no nickname.
        if (StringUtils.isEmpty(nickname)) {
            $jacocoInit[15] = true;
            i = 0;
        } else {
            i = nickname.length();
            $jacocoInit[16] = true;
        }
        editText.setSelection(i);
        $jacocoInit[17] = true;
        TextView textView = wordCountView;
        StringBuilder sb = new StringBuilder();
        // Overwrites the coloured counter the watcher drew during setText with a plain "i/10".
        textView.setText(sb.append(i).append("/10").toString());
        $jacocoInit[18] = true;
        // Accepts only digits, letters and Chinese characters; spaces are rejected
        InputFilter filter = new InputFilter() {
            private static transient boolean[] jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{source, Integer.valueOf(start), Integer.valueOf(end), dest, Integer.valueOf(dstart), Integer.valueOf(dend)}, this, changeQuickRedirect, false, 8172, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Spanned.class, Integer.TYPE, Integer.TYPE}, CharSequence.class);
                if (proxyResult.isSupported) {
                    return (CharSequence) proxyResult.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // The pattern is compiled again on each call; its "+" means an empty source, as a
                // deletion passes, does not match and gets "" back, which deletes just the same.
                Pattern emoji = Pattern.compile("[0-9a-zA-Z\\u4e00-\\u9fa5]+");
                $jacocoInit[1] = true;
                Matcher emojiMatcher = emoji.matcher(source.toString());
                $jacocoInit[2] = true;
                // A lone space skips the pattern test and falls through to be dropped.
                if (source.equals(" ")) {
                    $jacocoInit[3] = true;
                } else if (emojiMatcher.matches()) {
                    $jacocoInit[6] = true;
                    return null;
                } else {
                    $jacocoInit[4] = true;
                }
                $jacocoInit[5] = true;
                return "";
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8173, new Class[0], boolean[].class);
                if (proxyResult.isSupported) {
                    return (boolean[]) proxyResult.result;
                }
                boolean[] probes = jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(598808352186626863L, "com/pelrotia/matchmaker/hongniang/activity/NickNameEditActivity$3", 7);
                    jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[19] = true;
        // setFilters replaces any filters already on the view, so the 10-character limit relies on
        // the TextWatcher, not on a length filter.
        nicknameInput.setFilters(new InputFilter[]{filter});
        $jacocoInit[20] = true;
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        $jacocoInit[21] = true;
        // Flag 1 is InputMethodManager.SHOW_IMPLICIT, which asks for the keyboard without forcing
        // it.
        inputMethodManager.showSoftInput(nicknameInput, 1);
        $jacocoInit[22] = true;
    }

    @SuppressLint("CheckResult")
    private void saveNickname() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8159, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // This local shadows the field, and trim removes leading and trailing whitespace before
        // any check.
        String nickname = nicknameInput.getText().toString().trim();
        $jacocoInit[23] = true;
        if (StringUtils.isEmpty(nickname)) {
            $jacocoInit[24] = true;
            ToastUtil.show("昵称不能为空");
            $jacocoInit[25] = true;
            return;
        }
        Pattern pattern = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27FF]", 66);
        $jacocoInit[26] = true;
        pattern.matcher(nickname);
        $jacocoInit[27] = true;
        // The checks run in order, and the first one to fail shows its toast and returns without
        // setting a result.
        if (FontUtil.containsInvalidChar(nickname)) {
            $jacocoInit[28] = true;
            ToastUtil.show("昵称含有特殊符号，请删除后重试");
            $jacocoInit[29] = true;
            return;
        }
        // Stricter than the input filter: digits and letters can be typed but are refused here, so
        // "张3" is rejected with this toast.
        if (!isChineseOnly(nickname)) {
            $jacocoInit[30] = true;
            ToastUtil.show("昵称仅支持汉字，请修改后重试");
            $jacocoInit[31] = true;
            return;
        }
        // this.nickname is the incoming value, not the trimmed local of the same name.
        if (StringUtils.isEqual(nickname, this.nickname)) {
            $jacocoInit[33] = true;
            finish();
            $jacocoInit[34] = true;
        } else {
            $jacocoInit[32] = true;
        }
        // The caller reads the trimmed nickname from the "nickname" extra.
        Intent data = new Intent();
        $jacocoInit[35] = true;
        data.putExtra("nickname",nickname);
        $jacocoInit[36] = true;
        // The caller receives RESULT_OK together with the Intent that carries the extra.
        setResult(RESULT_OK,data);
        $jacocoInit[37] = true;
        finish();
        $jacocoInit[38] = true;
    }

    // Characters from U+4E00 up to, but not including, U+9FA5 count as Chinese
    public boolean isChineseOnly(String s) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 8161, new Class[]{String.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[40] = true;
        $jacocoInit[41] = true;
        int i = 0;
        // Walks the chars and returns false at the first one outside the range; "张三" returns true,
        // while "张a" fails at 'a', which is below U+4E00. An empty string returns true, though
        // saveNickname rejects empty input before calling this.
        while (i < s.length()) {
            $jacocoInit[42] = true;
            char ch = s.charAt(i);
            if ('一' > ch) {
                $jacocoInit[43] = true;
            } else {
                if (ch < '龥') {
                    i++;
                    $jacocoInit[46] = true;
                    continue;
                }
                $jacocoInit[44] = true;
            }
            $jacocoInit[45] = true;
            return false;
        }
        $jacocoInit[47] = true;
        return true;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8160, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // No case is listed, so every click falls to default and nothing happens.
        switch (v.getId()) {
            default:
                break;
        }
        $jacocoInit[39] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8165, new Class[0], boolean[].class);
        if (proxyResult.isSupported) {
            return (boolean[]) proxyResult.result;
        }
        boolean[] probes = jacocoData;
        if (probes == null) {
            // Fetches the 51 probes for the activity class once and caches them in jacocoData.
            probes = Offline.getProbes(-7726298395708867074L, "com/pelrotia/matchmaker/hongniang/activity/NickNameEditActivity", 51);
            jacocoData = probes;
        }
        return probes;
    }
}
