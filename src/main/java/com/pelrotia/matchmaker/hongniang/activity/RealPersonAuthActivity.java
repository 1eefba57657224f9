/*
 * Builds its layout in code and verifies in three steps: bindInit on the server returns a
 * certifyId, the face SDK verifies that id, and bindQuery confirms it before onVerified, a toast
 * and RESULT_OK close the screen. The static HiGameKit.isRealAuthing flag blocks a second start
 * while a run is active. It is cleared when bindInit fails, when the SDK answers, and in
 * onDestroy. Subclasses change the title, add fields, gate the start with fieldsReady and react in
 * onVerified. Network calls are held in one CompositeDisposable, which is disposed with the
 * activity.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alipay.face.api.ZIMFacade;
import com.alipay.face.api.ZIMFacadeBuilder;
import com.talvetra.framework.base.BaseActivity;
import com.talvetra.mmutil.toast.ToastUtil;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;


import io.reactivex.disposables.CompositeDisposable;

/**
 * Real-person verification: the user's face is checked against the avatar. The server starts a
 * verification (bindInit), the face SDK verifies, and the server confirms it (bindQuery); then the
 * screen closes with RESULT_OK.
 */
public class RealPersonAuthActivity extends BaseActivity {
    public static final String EXTRA_INNER_SOURCE = "innerSource";
    public static final String EXTRA_TYPE = "type";

    private final CompositeDisposable requests = new CompositeDisposable();
    private ProgressBar progress;
    private TextView state;
    private String certifyId;

    /**
     * A null activity starts nothing; startActivity is used, so the RESULT_OK set on success goes
     * to no caller from this path.
     */
    public static void start(Activity activity, String innerSource, int type) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, RealPersonAuthActivity.class);
        intent.putExtra(EXTRA_INNER_SOURCE, innerSource);
        intent.putExtra(EXTRA_TYPE, type);
        activity.startActivity(intent);
    }

    /**
     * Another name for start, with the same arguments and effect.
     */
    public static void launch(Activity activity, String innerSource, int type) {
        start(activity, innerSource, type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The face SDK is installed with the application from HiGameKit before startVerify can use
        // getMetaInfos or verify.
        ZIMFacade.install(HiGameKit.getApp());
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        root.setPadding(48, 96, 48, 48);
        TextView title = new TextView(this);
        title.setText(titleText());
        title.setTextSize(20);
        root.addView(title);
        // Subclass fields go between the title and the state line, so RealNameActivity's name and
        // ID inputs sit above the prompt.
        addFields(root);
        state = new TextView(this);
        state.setText("请本人正对屏幕，完成人脸识别");
        state.setPadding(0, 24, 0, 24);
        root.addView(state);
        progress = new ProgressBar(this);
        progress.setVisibility(View.GONE);
        root.addView(progress);
        Button go = new Button(this);
        go.setText("开始认证");
        go.setOnClickListener(v -> startVerify());
        root.addView(go);
        setContentView(root);
    }

    protected String titleText() {
        return "真人认证";
    }

    /** Fields that the user fills in before the verification; none here. */
    protected void addFields(LinearLayout root) {
    }

    /** Whether the filled-in fields allow the verification to start. */
    protected boolean fieldsReady() {
        return true;
    }

    /** The server has confirmed the verification. */
    protected void onVerified() {
        HiGameKit.isRealPersonAuth = true;
    }

    private void startVerify() {
        // Returns without a request while another run holds the flag or the subclass fields fail
        // their check; RealNameActivity shows its own toast in that case.
        if (HiGameKit.isRealAuthing || !fieldsReady()) {
            return;
        }
        progress.setVisibility(View.VISIBLE);
        HiGameKit.isRealAuthing = true;
        String uid = HiGameKit.getInstance().getCurrentUserHiID();
        requests.add(ApiHelper.getApiService().bindInit(ZIMFacade.getMetaInfos(this), uid, true)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(o -> {
                    // A null body leaves certifyId null, and the face step still runs with that
                    // null id.
                    certifyId = o == null ? null : o.certifyId;
                    verifyFace(uid);
                }, e -> {
                    HiGameKit.isRealAuthing = false;
                    failed("认证失败，请重试");
                }));
    }

    private void verifyFace(String uid) {
        // Sets the flag again because the SDK run follows the server call; the SDK callback clears
        // it whatever the answer.
        HiGameKit.isRealAuthing = true;
        ZIMFacadeBuilder.create(this).verify(certifyId, true, null, response -> {
            HiGameKit.isRealAuthing = false;
            // Any code other than 1000 counts as failure, and no bindQuery is sent.
            if (response.code != 1000) {
                failed("认证失败，请重试");
                return true;
            }
            requests.add(ApiHelper.getApiService().bindQuery(certifyId, uid, true)
                    .compose(ResponseTransformer.handleResult())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(o -> {
                        onVerified();
                        ToastUtil.show("认证成功");
                        setResult(RESULT_OK);
                        finish();
                    }, e -> failed("认证失败，请重试")));
            return true;
        });
    }

    /**
     * Hides the spinner and shows the message both in the state line and as a toast; the start
     * button stays, so the user can tap it again.
     */
    protected void failed(String message) {
        progress.setVisibility(View.GONE);
        state.setText(message);
        ToastUtil.show(message);
    }

    @Override
    protected void onDestroy() {
        // Clears the shared flag so that a screen closed mid-run does not block the next start;
        // disposing drops any pending bindInit or bindQuery result.
        HiGameKit.isRealAuthing = false;
        requests.dispose();
        super.onDestroy();
    }
}
