/*
 * Screen wiring Alipay payment and Alipay account binding to buttons. Binding is a chain of tasks:
 * GetAlipayAuthInfoTask fetches an auth string, AuthAlipayTask passes it to the Alipay AuthTask,
 * and BindAlipayTask sends the returned auth code to AlipayRepository, then marks the user as
 * bound. startPay asks the gift service for a recharge order and hands the returned Alipay order
 * string to AliPayTask. Every task is submitted to AsyncTaskRunner under the tag
 * "Hi_AccountLogin". The tasks are inner classes sharing userId, user and the progress dialog.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.alipay.sdk.app.AuthTask;
import com.alipay.sdk.app.PayTask;
import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.talvetra.framework.base.BaseActivity;
import com.talvetra.mmutil.task.AsyncTaskRunner;
import com.talvetra.mmutil.toast.Toaster;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.api.AlipayRepository;
import com.pelrotia.matchmaker.hongniang.api.WechatPayRepository;
import com.pelrotia.matchmaker.hongniang.bean.AlipayOrderInfo;
import com.pelrotia.matchmaker.hongniang.bean.AuthResult;
import com.pelrotia.matchmaker.hongniang.bean.HiGameUser;
import com.pelrotia.matchmaker.hongniang.bean.PayResult;
import com.pelrotia.matchmaker.hongniang.bean.WechatPayOrderInfo;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.hongniang.AccountManager;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AlipayDemoActivity extends BaseActivity implements View.OnClickListener {

    private Button bindAlipayButton;
    private Button alipayButton;
    private Button zhimaAuthButton;
    private Button wechatPayButton;
    private String userId;
    private HiGameUser user;
    private AlipayOrderInfo alipayOrderInfo;
    private WechatPayOrderInfo wechatOrderInfo;
    /**
     * Pay types passed from onClick to startPay to pick the payment branch.
     */
    public static final int ALI_PAY_TYPE = 1;
    public static final int WECHAT_PAY_TYPE = 2;

    IWXAPI wxApi;
    ProgressDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alipay_demo);
        setTitle("支付宝Demo");
        // initViews must run first, because initData ends with updateAlipayButton and
        // updateZhimaButton, which set text on the buttons found in initViews.
        initViews();
        initData();
    }

    private void initData() {
        // Both are read from AccountManager once, at creation; user may be null, which the update
        // methods treat as not bound and not verified.
        userId = AccountManager.getInstance().getUserId();
        user = AccountManager.getInstance().getCurrentUser();

        // The WeChat API handle is created once here and later used by payWithWechat to send
        // PayReq objects.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
        updateAlipayButton();
        updateZhimaButton();
    }

    private void initViews() {
        bindAlipayButton = findViewById(R.id.btn_bind_alipay);
        alipayButton = findViewById(R.id.btn_start_aliPay);
        zhimaAuthButton = findViewById(R.id.btn_start_zhima_auth);
        wechatPayButton = findViewById(R.id.btn_start_wechatPay);
        bindAlipayButton.setOnClickListener(this);
        alipayButton.setOnClickListener(this);
        zhimaAuthButton.setOnClickListener(this);
        wechatPayButton.setOnClickListener(this);
    }

    //启动支付
    @SuppressLint("CheckResult")
    private void startPay(int payType) {
        // The amount is the preset text of an EditText built in code and not added to any layout,
        // so here it reads "201" and the emptiness check passes.
        EditText input = new EditText(this);
        input.setText("201");
        input.setSelection(input.getText().length());
        String amount = input.getText().toString().trim();
        if (!StringUtils.isEmpty(amount)) {
            if (payType == ALI_PAY_TYPE) {
                HashMap<String, String> params = new HashMap<>();
                // The A/B strategy is copied only when abConfig exists and its "ab_strategy" entry
                // is a non-empty String; otherwise params stays empty and Gson serializes it as
                // "{}".
                if (AutoPollingInstance.getInstance().abConfig != null) {
                    String strategy;
                    Object object = AutoPollingInstance.getInstance().abConfig.get("ab_strategy");
                    if (object != null && (object instanceof String)) {
                        strategy = ((String) object);
                        if (StringUtils.isNotEmpty(strategy)) {
                            params.put("_ab_strategy_", strategy);
                        }
                    }
                }
                // Captured so the success lambda can create the inner AliPayTask with
                // activity.new.
                AlipayDemoActivity activity = this;
                // The JSON-encoded params go to doRecharge as its third argument; the first
                // consumer handles the response string and the second only logs the error.
                ApiHelper.getGiftService().doRecharge(amount, "2", new Gson().toJson(params))
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(
                                s -> {
                                    JSONObject object = new JSONObject(s);
                                    // optInt yields 0 when "ec" is absent, so a response without
                                    // that key also takes the success branch; any other code ends
                                    // without a message.
                                    int ec = object.optInt("ec");
                                    String em = object.optString("em");
                                    if (ec == 0) {
                                        JSONObject data = object.optJSONObject("data");
                                        // The Alipay order string under data is logged, then paid
                                        // through AliPayTask.
                                        String ali_pay_message = data.optString("ali_pay_message");
                                        com.cosmos.mdlog.MDLog.i("jordan-->", ali_pay_message);
                                        AsyncTaskRunner.execute("Hi_AccountLogin", activity.new AliPayTask(activity, ali_pay_message));
                                    }
                                },
                                throwable -> com.cosmos.mdlog.MDLog.i("jordan-->", throwable.toString()));
            }
        }
    }


    /**
     * Fetches an Alipay order for userId and productId from AlipayRepository. A non-null result is
     * stored on the activity and its paramStr is paid through AliPayTask, while an exception is
     * shown as a toast.
     */
    private class GetAlipayOrderInfoTask extends AsyncTaskRunner.Task<Object, Object, AlipayOrderInfo> {
        private String userId;
        private String productId;
        private AlipayDemoActivity activity;

        public GetAlipayOrderInfoTask(AlipayDemoActivity activity, String userId, String productId) {
            this.activity = activity;
            this.userId = userId;
            this.productId = productId;
        }

        @Override
        protected AlipayOrderInfo executeTask(Object... params) throws Exception {
            return AlipayRepository.getOrderInfo(userId, productId);
        }

        @Override
        protected void onTaskSuccess(AlipayOrderInfo alipayOrderInfo) {
            super.onTaskSuccess(alipayOrderInfo);
            if (alipayOrderInfo != null) {
                activity.alipayOrderInfo = alipayOrderInfo;
                AsyncTaskRunner.execute("Hi_AccountLogin", new AliPayTask(activity, alipayOrderInfo.paramStr));
            }
        }

        @Override
        protected void onTaskError(Exception e) {
            super.onTaskError(e);
            Toaster.show("发生错误：" + e.getMessage(), 0);
        }
    }

    /**
     * Same pattern for WeChat: the order fetched for orderId and payChannel is stored in
     * wechatOrderInfo and passed to payWithWechat, and a null result does nothing.
     */
    private class GetWechatPayOrderInfoTask extends AsyncTaskRunner.Task<Object, Object, WechatPayOrderInfo> {
        private String orderId;
        private AlipayDemoActivity activity;
        private String payChannel;

        public GetWechatPayOrderInfoTask(AlipayDemoActivity activity, String orderId, String action) {
            this.activity = activity;
            this.orderId = orderId;
            this.payChannel = action;
        }

        @Override
        protected WechatPayOrderInfo executeTask(Object... params) throws Exception {
            return WechatPayRepository.getOrderInfo(orderId, payChannel);
        }

        @Override
        protected void onTaskSuccess(WechatPayOrderInfo alipayOrderInfo) {
            super.onTaskSuccess(alipayOrderInfo);
            if (alipayOrderInfo != null) {
                activity.wechatOrderInfo = alipayOrderInfo;
                payWithWechat(alipayOrderInfo);
            }
        }

        @Override
        protected void onTaskError(Exception e) {
            super.onTaskError(e);
            Toaster.show("发生错误：" + e.getMessage(), 0);
        }
    }

    /**
     * Copies the server's order fields one to one into a PayReq and sends it through wxApi, so
     * wxApi must already exist from initData.
     */
    public void payWithWechat(WechatPayOrderInfo wechatOrderInfo) {
        PayReq request = new PayReq();
        request.appId = wechatOrderInfo.appid;
        request.partnerId = wechatOrderInfo.partnerid;
        request.prepayId = wechatOrderInfo.prepayid;
        request.nonceStr = wechatOrderInfo.nonceStr;
        request.timeStamp = wechatOrderInfo.timeStamp;
        request.packageValue = wechatOrderInfo.packageValue;
        request.sign = wechatOrderInfo.sign;
        request.extData = wechatOrderInfo.extraData;
        wxApi.sendReq(request);
    }

    /**
     * Runs the Alipay SDK PayTask on the given order string, logs the raw result map and wraps it
     * in PayResult for onTaskSuccess.
     */
    private class AliPayTask extends AsyncTaskRunner.Task<Object, Object, PayResult> {
        private Activity activity;
        private String payInfo;

        public AliPayTask(Activity activity, String payInfo) {
            this.payInfo = payInfo;
            this.activity = activity;
        }

        @Override
        protected PayResult executeTask(Object... objects) throws Exception {
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(payInfo, true);
            com.cosmos.mdlog.MDLog.i("Hi_AccountLogin", "aliPay result = " + result.toString());
            return new PayResult(result);
        }

        @Override
        protected void onTaskSuccess(PayResult result) {
            // Any status other than "9000", such as a cancel, ends here without a message.
            String resultInfo = result.getResult();
            String resultStatus = result.getResultStatus();
            // 判断resultStatus 为9000则代表支付成功
            if (TextUtils.equals(resultStatus, "9000")) {
                // 支付成功
                Toaster.show("支付成功", 0);
            }
        }
    }

    //支付宝绑定账户
    private class GetAlipayAuthInfoTask extends AsyncTaskRunner.Task<Object, Object, String> {
        String userId;

        public GetAlipayAuthInfoTask(String userId) {
            this.userId = userId;
        }

        @Override
        protected void onPreTask() {
            super.onPreTask();
        }

        @Override
        protected String executeTask(Object... objects) throws Exception {
            // First step of binding: asks AlipayRepository for the auth request string for this
            // userId, and an exception goes to onTaskError as a toast.
            return AlipayRepository.getAuthInfo(userId);
        }

        @Override
        protected void onTaskError(Exception e) {
            super.onTaskError(e);
            Toaster.show("发生异常：" + e.getMessage(), 0);
        }

        @Override
        protected void onTaskSuccess(String s) {
            super.onTaskSuccess(s);
            // TextUtils.isEmpty is true for both null and "", so either ends the chain silently;
            // otherwise the string goes to AuthAlipayTask with the outer activity.
            if (!TextUtils.isEmpty(s)) {
                AsyncTaskRunner.execute("Hi_AccountLogin", new AuthAlipayTask(AlipayDemoActivity.this, s));
            }
        }
    }

    /**
     * Last step of binding: sends userId and the auth code to AlipayRepository.bindAlipay under a
     * progress dialog, which is dismissed on both success and error.
     */
    private class BindAlipayTask extends AsyncTaskRunner.Task<Object, Object, Boolean> {

        String authCode;
        String userId;

        public BindAlipayTask(String userId, String authCode) {
            this.userId = userId;
            this.authCode = authCode;
        }

        @Override
        protected void onPreTask() {
            super.onPreTask();
            showProgress("正在绑定...");
        }

        @Override
        protected Boolean executeTask(Object... objects) throws Exception {
            return AlipayRepository.bindAlipay(userId, authCode);
        }

        @Override
        protected void onTaskError(Exception e) {
            super.onTaskError(e);
            dismissProgress();
            Toaster.show("发生异常：" + e.getMessage(), 0);
        }

        @Override
        protected void onTaskSuccess(Boolean aBoolean) {
            super.onTaskSuccess(aBoolean);
            dismissProgress();
            // A false result only closes the dialog. True flips the cached user's
            // isHaveBindAlipay, so updateAlipayButton shows the bound label and blocks further
            // clicks.
            if (aBoolean) {
                user.isHaveBindAlipay = true;
                updateAlipayButton();
                Toaster.show("绑定支付宝成功", 1);
            }
        }
    }

    /**
     * Second step of binding: runs the Alipay SDK AuthTask on the auth string and wraps the result
     * map in AuthResult.
     */
    private class AuthAlipayTask extends AsyncTaskRunner.Task<Object, Object, AuthResult> {

        private String authInfo;
        private Activity activity;

        public AuthAlipayTask(Activity activity, String authInfo) {
            this.authInfo = authInfo;
            this.activity = activity;
        }

        @Override
        protected AuthResult executeTask(Object... objects) throws Exception {
            AuthTask task = new AuthTask(activity);
            Map<String, String> result = task.authV2(authInfo, true);
            AuthResult authResult = new AuthResult(result, true);
            // 只记录状态，不把授权码写进日志
            MDLog.i("Hi_AccountLogin", "authAlipay resultStatus = " + authResult.getResultStatus());
            return authResult;
        }

        @Override
        protected void onTaskSuccess(AuthResult authResult) {
            String resultStatus = authResult.getResultStatus();
            // resultStatus 为“9000”且result_code 为“200”则代表授权成功
            if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult.getResultCode(), "200")) {
                Toaster.show("授权成功\n" + String.format("authCode:%s", authResult.getAuthCode()), 0);
                // AuthAlipayTask has no userId field, so this reads the activity's userId set in
                // initData.
                AsyncTaskRunner.execute("Hi_AccountLogin", new BindAlipayTask(userId, authResult.getAuthCode()));
            } else {
                // 其他状态值则为授权失败
                String tips = null;

                // These are separate ifs, but the codes differ, so at most one sets tips. For
                // example, "6001" picks the cancel text, while "9000" with a result code other
                // than "200" matches none of them.
                if (TextUtils.equals(resultStatus, "4000")) {
                    tips = "系统异常";
                }

                if (TextUtils.equals(resultStatus, "6001")) {
                    tips = "取消授权";
                }

                if (TextUtils.equals(resultStatus, "6002")) {
                    tips = "网络连接出错";
                }

                if (TextUtils.equals(resultStatus, "1005")) {
                    tips = "账户已冻结，如有疑问，请联系支付宝技术支持";
                }

                if (TextUtils.equals(resultStatus, "202")) {
                    tips = "系统异常，请稍后再试或联系支付宝技术支持";
                }
                // When tips is still null, the toast shows the raw status and result code instead.
                Toaster.show(tips == null ? "授权失败:" + "status=" + authResult.getResultStatus() + " resultcode="
                        + authResult.getResultCode() : tips, 0);
            }
        }
    }

    /**
     * The dialog is created on first use and its message is set only then, so showProgress("A")
     * followed by showProgress("B") still displays A. A null tips gives the default loading text.
     */
    public void showProgress(String tips) {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(true);
            progressDialog.setMessage(tips == null ? "加载中..." : tips);
        }
        progressDialog.show();
    }

    /**
     * Does nothing if the dialog was never created or is already hidden.
     */
    public void dismissProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Each call builds and starts a new VersionCheckThread for this activity.
     */
    public void checkVersion() {
        VersionCheckThread versionCheckThread = new VersionCheckThread(this);
        versionCheckThread.start();
    }

    /**
     * Called from initData and after a successful bind. A null user counts as not bound, and
     * setClickable(false) stops further bind clicks once bound.
     */
    public void updateAlipayButton() {
        if (user != null && user.isHaveBindAlipay) {
            bindAlipayButton.setText("支付宝（已绑定）");
            bindAlipayButton.setClickable(false);
        } else {
            bindAlipayButton.setText("绑定支付宝");
            bindAlipayButton.setClickable(true);
        }
    }

    /**
     * Only zhimaCerStatus 1 gets the verified label and blocks clicks; a null user or any other
     * status leaves the button clickable.
     */
    public void updateZhimaButton() {
        if (user != null && user.zhimaCerStatus == 1) {
            zhimaAuthButton.setText("芝麻认证（已实名）");
            zhimaAuthButton.setClickable(false);
        } else {
            zhimaAuthButton.setText("芝麻认证");
            zhimaAuthButton.setClickable(true);
        }
    }

    /**
     * get the sdk version. 获取SDK版本号
     */
    public void getAlipaySDKVersion(View v) {
        PayTask payTask = new PayTask(this);
        String version = payTask.getVersion();
        Toaster.show(version, 0);
    }

    @Override
    public void onClick(View v) {
        // The bind button starts the three-task chain at GetAlipayAuthInfoTask, and the two pay
        // buttons both go through startPay with their pay type.
        switch (v.getId()) {
            case R.id.btn_bind_alipay:
                AsyncTaskRunner.execute("Hi_AccountLogin", new GetAlipayAuthInfoTask(userId));
                break;
            case R.id.btn_start_aliPay:
                startPay(ALI_PAY_TYPE);
                break;
            case R.id.btn_start_wechatPay:
                startPay(WECHAT_PAY_TYPE);
                break;
        }
    }

}
