/*
 * Edits a short free-text declaration and hands it back to the screen that opened it. onCreate
 * sets the layout, then initViews fills the EditText from the "hongniang_et_declaration" extra,
 * keeps a colored "n/50" counter in step with the text, adds a confirm menu item and asks for the
 * soft keyboard. The confirm item calls submitDeclaration, which rejects empty text or text that
 * FontUtil flags. Otherwise it puts the text back under the same extra key with RESULT_OK and
 * finishes. Every method except the constructor first offers its call to PatchProxy and returns
 * early when a patch handles it, then records reached branches in the probe array from
 * $jacocoInit.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.util.FontUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.regex.Pattern;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class DeclaRationLoveActivity extends GameBaseActivity {
    /**
     * Patch hook that PatchProxy consults; each proxied method passes it together with its own
     * numeric method id.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array cached by $jacocoInit, 39 entries for this class; each entry is set to true when
     * its branch point is reached.
     */
    private static transient boolean[] $jacocoData;
    /**
     * The field being edited; its current text is exactly what submitDeclaration validates and
     * returns.
     */
    private EditText $et_declaration;
    /**
     * Counter label in the form "n/50", rewritten by initViews for a preset and by the TextWatcher
     * on every change.
     */
    private TextView $text_num;

    public DeclaRationLoveActivity() {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Does nothing beyond its patch check and probe; onCreate calls it last, after initViews has
     * wired the views.
     */
    private void afterInit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6779, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[5] = true;
    }

    @SuppressLint("SetTextI18n")
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6781, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        setTitle("交友心声");
        $jacocoInit[9] = true;
        // Both lookups rely on onCreate having already set the layout; before that they would
        // return null.
        this.$et_declaration = (EditText) findViewById(R.id.hongniang_et_declaration);
        $jacocoInit[10] = true;
        this.$text_num = (TextView) findViewById(R.id.text_num);
        $jacocoInit[11] = true;
        // With no intent, or an extra that StringUtils.hasText rejects, the field starts empty and
        // the counter keeps its layout text until the first edit.
        if (getIntent() == null) {
            $jacocoInit[12] = true;
        } else {
            $jacocoInit[13] = true;
            String declaration = getIntent().getStringExtra("hongniang_et_declaration");
            $jacocoInit[14] = true;
            if (!StringUtils.hasText(declaration)) {
                $jacocoInit[15] = true;
            } else {
                $jacocoInit[16] = true;
                this.$et_declaration.setText(declaration);
                $jacocoInit[17] = true;
                // Places the cursor after the preset text so typing appends rather than inserting
                // at the start.
                this.$et_declaration.setSelection(declaration.length());
                $jacocoInit[18] = true;
                TextView textView = this.$text_num;
                StringBuilder append = new StringBuilder().append("<font color='#");
                String color;
                // A length of 50 or more switches the number to the highlight color. For example,
                // a 12-character preset renders "12/50" with 12 in 7c809e, while a 50-character
                // one renders it in fe67a4. The "/50" sits outside the font tag, so it keeps the
                // label's default color.
                if (declaration.length() >= 50) {
                    $jacocoInit[19] = true;
                    color = "fe67a4";
                } else {
                    $jacocoInit[20] = true;
                    color = "7c809e";
                }
                textView.setText(Html.fromHtml(append.append(color).append("'>").append(declaration.length()).append("</font>/50").toString()));
                $jacocoInit[21] = true;
            }
        }
        // The menu item is the only route to submitDeclaration shown here; the listener returns
        // true to mark the click as consumed.
        addMenuItem("确定", 0, new MenuItem.OnMenuItemClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // A patched implementation supplies the boolean return value itself, and
                // submitDeclaration is then skipped.
                PatchProxyResult result = PatchProxy.proxy(new Object[]{item}, this, changeQuickRedirect, false, 6786,
                        new Class[]{MenuItem.class}, boolean.class);
                if (result.isSupported) {
                    return (Boolean) result.result;
                }
                boolean[] $jacocoInit = $jacocoInit();
                DeclaRationLoveActivity.this.submitDeclaration();
                $jacocoInit[1] = true;
                return true;
            }

            // The anonymous class keeps its own two-entry probe array, fetched once and cached in
            // its own $jacocoData.
            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6787,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(7721489275437532621L, "com/pelrotia/matchmaker/hongniang/activity/DeclaRationLoveActivity$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[22] = true;
        // Only onTextChanged does work; the other two callbacks just pass the patch check and
        // record a probe.
        this.$et_declaration.addTextChangedListener(new TextWatcher() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this,
                        changeQuickRedirect, false, 6788,
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[1] = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this,
                        changeQuickRedirect, false, 6789,
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // Empty text gets the plain "0/50" without HTML. Otherwise the label is built the
                // same way as in initViews from s.length(), which counts UTF-16 units, so an emoji
                // stored as a surrogate pair adds 2 to the count.
                if (!TextUtils.isEmpty(s)) {
                    $jacocoInit[2] = true;
                    TextView textView = DeclaRationLoveActivity.this.$text_num;
                    StringBuilder append = new StringBuilder().append("<font color='#");
                    String counterColor;
                    if (s.length() >= 50) {
                        $jacocoInit[3] = true;
                        counterColor = "fe67a4";
                    } else {
                        $jacocoInit[4] = true;
                        counterColor = "7c809e";
                    }
                    textView.setText(Html.fromHtml(append.append(counterColor).append("'>").append(s.length()).append("</font>/50").toString()));
                    $jacocoInit[5] = true;
                } else {
                    DeclaRationLoveActivity.this.$text_num.setText("0/50");
                    $jacocoInit[6] = true;
                }
                $jacocoInit[7] = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 6790,
                        new Class[]{Editable.class}, void.class).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[8] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6791,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(7435308625028668389L, "com/pelrotia/matchmaker/hongniang/activity/DeclaRationLoveActivity$2", 9);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[23] = true;
        // "input_method" is the Context.INPUT_METHOD_SERVICE key, and flag 1 is
        // InputMethodManager.SHOW_IMPLICIT, a request the system may decline.
        InputMethodManager imm = (InputMethodManager) getSystemService("input_method");
        $jacocoInit[24] = true;
        imm.showSoftInput(this.$et_declaration, 1);
        $jacocoInit[25] = true;
    }

    @SuppressLint("CheckResult")
    private void submitDeclaration() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6782, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The text is read as typed, with no trimming, so the value checked is the same value
        // returned.
        String declaration = this.$et_declaration.getText().toString();
        $jacocoInit[26] = true;
        // Empty text shows a toast and returns, leaving the screen open with nothing sent back.
        if (StringUtils.isEmpty(declaration)) {
            $jacocoInit[27] = true;
            ToastUtil.show("交友心声不能为空");
            $jacocoInit[28] = true;
            return;
        }
        Pattern mUnicodeRegex = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[☀-⟿]", 66);
        $jacocoInit[29] = true;
        mUnicodeRegex.matcher(declaration);
        $jacocoInit[30] = true;
        // Text that FontUtil.containsInvalidChar flags is refused with a toast; the user stays on
        // the screen to edit it.
        if (FontUtil.containsInvalidChar(declaration)) {
            $jacocoInit[31] = true;
            ToastUtil.show("交友心声含有特殊符号，请删除后重试");
            $jacocoInit[32] = true;
            return;
        }
        Intent intent = new Intent();
        $jacocoInit[33] = true;
        // Uses the same key as the incoming extra, so the caller reads the result back under the
        // key it wrote.
        intent.putExtra("hongniang_et_declaration", declaration);
        $jacocoInit[34] = true;
        // The result reaches the caller only if this screen was started for a result.
        setResult(RESULT_OK, intent);
        $jacocoInit[35] = true;
        finish();
        $jacocoInit[36] = true;
    }

    /**
     * The boolean is boxed as a Byte of 1 or 0 for PatchProxy's argument array, then passed to the
     * screen under "is_from_profil_activity".
     */
    public static void launch(Context context, boolean isFromProfile) {
        if (PatchProxy.proxy(new Object[]{context, new Byte(isFromProfile ? (byte) 1 : (byte) 0)}, null,
                changeQuickRedirect, true, 6780, new Class[]{Context.class, boolean.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(context, DeclaRationLoveActivity.class);
        $jacocoInit[6] = true;
        intent.putExtra("is_from_profil_activity", isFromProfile);
        $jacocoInit[7] = true;
        context.startActivity(intent);
        $jacocoInit[8] = true;
    }

    /**
     * The order matters: the layout must exist before initViews looks up views by id, and
     * afterInit runs only after the views are wired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6778,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[1] = true;
        setContentView(R.layout.hongniang_activity_declaration_edit_layout);
        $jacocoInit[2] = true;
        initViews();
        $jacocoInit[3] = true;
        afterInit();
        $jacocoInit[4] = true;
    }

    /**
     * Asks PatchProxy first. The first call fetches the array from Offline.getProbes with this
     * class's id, name and probe count 39, then caches it in $jacocoData, and later calls return
     * the cached array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6785, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-1860097499411631332L, "com/pelrotia/matchmaker/hongniang/activity/DeclaRationLoveActivity", 39);
        $jacocoData = newProbes;
        return newProbes;
    }
}
