/*
 * Collects a group introduction and creates the group only after the text passes a server-side
 * spam check. start puts the group name and guid into the Intent. onCreate inflates the layout,
 * then initViews reads those extras and finds the views, then initListeners wires the text
 * watcher, submit button, back button and keyboard toggle, so initViews has to run first. submit
 * validates locally, then chains spamText into createGroup with RxJava, and on success closes the
 * screen and posts a CreateGroupEvent. Every method first offers the call to PatchProxy and
 * returns early when the result reports isSupported.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.eventbean.CreateGroupEvent;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.FontUtil;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;

public class CreateGroupIntroduceActivity extends GameBaseActivity {
    private ToolBarView toolBar;
    private EditText introduceEdit;
    private BoldTextView submitButton;
    private TextView lengthCounterView;
    /**
     * groupName and guid come only from the launching Intent and are sent unchanged to
     * createGroup. getStringExtra leaves them null if the Activity was started without those
     * extras.
     */
    private String groupName;
    private String guid;
    private View editContainerView;
    private TextView errorMsgView;

    /**
     * The extra keys "groupNmmme" and "guid" must match the keys read in initViews; changing one
     * side alone leaves the matching field null.
     */
    public static void start(Context context, String name,String guid) {
        if (PatchProxy.proxy(new Object[]{context, name, guid}, null, changeQuickRedirect, true, 6631, new Class[]{Context.class, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent(context, CreateGroupIntroduceActivity.class);
        intent.putExtra("groupNmmme", name);
        intent.putExtra("guid", guid);
        context.startActivity(intent);
    }

    /**
     * Static hook passed to every PatchProxy.proxy call in this class, including those inside the
     * anonymous listeners and lambdas.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 6627, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_group_introduce);
        initViews();
        initListeners();
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6628, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = getIntent();
        groupName = intent.getStringExtra("groupNmmme");
        guid = intent.getStringExtra("guid");
        toolBar = findViewById(R.id.toolbar);
        introduceEdit = findViewById(R.id.et_group);
        // Focus is requested in a posted Runnable, so it runs after the current message once the
        // EditText is attached, rather than during onCreate.
        introduceEdit.post(new Runnable() {
            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6642, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                introduceEdit.setFocusable(true);
                introduceEdit.setFocusableInTouchMode(true);
                introduceEdit.requestFocus();
            }
        });
        submitButton = findViewById(R.id.tv_avatart_btn_complite);
        lengthCounterView = findViewById(R.id.tv_intrudce_lenth);
        editContainerView = findViewById(R.id.rl_group_edit);
        errorMsgView = findViewById(R.id.tv_error_msg_for_group);

    }

    private void initListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6630, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        toolBar.setOnBackClickListener(new ToolBarView.OnBackClickListener() {
            @Override
            public void onBackClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6649, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                finish();
            }
        });
        this.introduceEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(count), new Integer(after)}, this, changeQuickRedirect, false, 6651, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 6652, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (PatchProxy.proxy(new Object[]{s}, this, changeQuickRedirect, false, 6653, new Class[]{Editable.class}, Void.TYPE).isSupported) {
                    return;
                }
                // The button is enabled only past 15 characters of raw, untrimmed text: 15
                // characters keep it disabled and 16 enable it. Because submit trims, 16 spaces
                // still enable the button, yet submit reports the empty-text error. The counter
                // shows the raw length against 300, such as "42/300"; this watcher does not cap
                // the input itself.
                submitButton.setEnabled(introduceEdit.getText().toString().length() > 15);
                lengthCounterView.setText(introduceEdit.getText().toString().length() + "/300");
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6655, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Repeated taps that SingleClickUtil.isFastClick reports are dropped, so a double
                // tap does not start two spam-check and create chains.
                if (SingleClickUtil.isFastClick()) {
                    return;
                }
                submit();
            }
        });

        editContainerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 6657, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Tapping the area around the edit box toggles the soft keyboard, showing it if
                // hidden and hiding it if shown. When hiding, HIDE_NOT_ALWAYS leaves a keyboard
                // that was forced open.
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        });
    }

    /**
     * The Disposable returned by subscribe is not stored, and the annotation silences lint's
     * warning about that.
     */
    @SuppressLint("CheckResult")
    private void submit() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6629, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The inline error is cleared at the start of each attempt, so a message from an earlier
        // attempt does not remain after the text is corrected.
        errorMsgView.setVisibility(View.GONE);
        // Validation uses the trimmed text, so whitespace-only input counts as empty. The same
        // trimmed text is what gets sent to the server.
        String content = introduceEdit.getText().toString().trim();
        if (StringUtils.isEmpty(content)) {
            errorMsgView.setVisibility(View.VISIBLE);
            errorMsgView.setText(getString(R.string.spam_group_empty));
            ToastUtil.show(getString(R.string.spam_group_empty));
            return;
        }
        Pattern pattern = Pattern.compile("[\ud83c\udc00-\ud83c\udfff]|[\ud83d\udc00-\ud83d\udfff]|[\u2600-\u27ff]", Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);
        pattern.matcher(content);
        // Text that FontUtil.containsSpecialChar rejects shows the error both inline and as a
        // toast, and nothing is sent. The loading dialog appears only when this check passes.
        if (FontUtil.containsSpecialChar(content)) {
            errorMsgView.setVisibility(View.VISIBLE);
            errorMsgView.setText(getString(R.string.spam_group_name_intruduce_spacile));
            ToastUtil.show(getString(R.string.spam_group_name_intruduce_spacile));
            return;
        } else {
            ProgressUtils.showLoading(this);
        }

        // The group is only created once the introduction passes the spam check
        ApiHelper.getApiService()
                .spamText("1", content, true)
                .flatMap(new Function<BaseResponse<Object>, ObservableSource<BaseResponse<Object>>>() {
                    @Override
                    public ObservableSource<BaseResponse<Object>> apply(BaseResponse<Object> response) throws Exception {
                        PatchProxyResult result = PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 6644, new Class[]{BaseResponse.class}, ObservableSource.class);
                        if (result.isSupported) {
                            return (ObservableSource) result.result;
                        }
                        // A code of zero from spamText means the text passed. Only then is
                        // createGroup called with the guid, the group name and the trimmed text,
                        // so its response becomes the stream's value.
                        if (response.getCode() == 0) {
                            return ApiHelper.getApiService().createGroup("createGroup",
                                    guid, groupName, content);
                        } else {
                            // Any other code shows the spam error. runOnUiThread is needed because
                            // this mapper may run off the main thread, since the schedulers are
                            // applied after flatMap.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6647, new Class[0], Void.TYPE).isSupported) {
                                        return;
                                    }
                                    errorMsgView.setVisibility(View.VISIBLE);
                                    errorMsgView.setText(getString(R.string.spam_group_intruduce));
                                    ToastUtil.show(getString(R.string.spam_group_intruduce));
                                }
                            });
                            // Returning null here makes RxJava's flatMap signal an error instead
                            // of a value. The error consumer below then hides the loading dialog,
                            // and createGroup is never called.
                            return null;
                        }
                    }
                })
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(o -> {
                    if (PatchProxy.proxy(new Object[]{o}, this, changeQuickRedirect, false, 6633, new Class[]{Object.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Loading is hidden first. Then the screen closes and a CreateGroupEvent is
                    // posted on the default EventBus for any subscribers.
                    ProgressUtils.hideLoading();
                    ToastUtil.show("创建成功");
                    finish();
                    EventBus.getDefault().post(new CreateGroupEvent());
                }, (Consumer<Throwable>) e -> {
                    if (PatchProxy.proxy(new Object[]{e}, null, changeQuickRedirect, true, 6632, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Every failure, whether a rejected spam check or a failed request, only hides
                    // the loading dialog here. This consumer shows no message; the spam case has
                    // already set its own error text and toast.
                    ProgressUtils.hideLoading();
                });
    }
}
