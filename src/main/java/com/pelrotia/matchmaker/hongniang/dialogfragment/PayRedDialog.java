/*
 * Lets the user pay for a family red packet with either WeChat Pay or Alipay. newInstance packs
 * the order fields into the fragment arguments, and initView reads them back and shows the amount.
 * initData asks the server which payment entries are enabled, and row clicks set payType and
 * redraw the check marks. The pay button posts the order to sendFamilyRedBag: Alipay runs the SDK
 * call through AliPayTask, while WeChat hands a PayReq to the WeChat app and waits for a
 * WxChatEvent on the EventBus. Both paths end by handing a WxChatEvent.PayResponse to the caller's
 * PayCallback.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.alipay.sdk.app.PayTask;
import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.mmutil.task.TaskExecutor;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrotia.matchmaker.GameApplication;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.WxChatPayRespone;
import com.pelrotia.matchmaker.bean.eventbean.WxChatEvent;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.gift.PayEntrySwitchBean;
import com.pelrotia.matchmaker.hongniang.bean.PayResult;
import com.pelrotia.matchmaker.hongniang.utils.AliPayManager;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.mk.util.KeyBoardUtil;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.weixin.WeixinApi;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PayRedDialog extends BaseDialogFragment implements View.OnClickListener {
    private String familyId;
    private String money;
    private String desc;
    private int userType;
    private int startType;

    /**
     * Set only through newInstance and held as a plain field rather than in the Bundle, so a
     * fragment the system recreates through the no-argument constructor has a null callback, and
     * both result paths then skip it.
     */
    private PayCallback payCallback;
    private RelativeLayout micParentLayout;
    private ImageView closeButton;
    private RelativeLayout alipayLayout;
    private TextView alipayCheck;
    private TextView protocolText;
    private RelativeLayout wechatLayout;
    private TextView wechatCheck;
    private TextView yuanNumberText;
    private TextView coinNumberText;
    private TextView goPayButton;
    private BoldTextView titleText;
    /**
     * 1微信 2支付宝
     */
    private int payType = 2;
    /**
     * Kept as the caller's string and only converted with StringUtils.parseNumber when the order
     * map is built, just like money.
     */
    private String num;


    public PayRedDialog() {

    }

    public interface PayCallback {
        public void payCallBack(WxChatEvent.PayResponse payResponse);
    }

    private PayCallback getPayCallback() {
        return payCallback;
    }

    /**
     * Everything except the callback goes into the arguments Bundle, so initView must run after
     * setArguments to see these values.
     */
    public static PayRedDialog newInstance(String familyId ,String money,String num, String desc, int startType, int userType, PayCallback payCallback) {
        PayRedDialog dialog = new PayRedDialog();
        Bundle bundle = new Bundle();
        bundle.putString("familyId", familyId);
        bundle.putString("money", money);
        bundle.putString("desc", desc);
        bundle.putString("num", num);
        bundle.putInt("userType", userType);
        bundle.putInt("startType", startType);
        dialog.setPayCallback(payCallback);
        dialog.setArguments(bundle);
        return dialog;
    }

    private void setPayCallback(PayCallback payCallback) {
        this.payCallback = payCallback;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_pay_select, null);
        return view;
    }

    @Override
    public void initView(View view) {
        // Bundle.getString with a default also returns the default when null was stored, so a null
        // money, desc or num passed to newInstance becomes an empty string here.
        familyId = getArguments().getString("familyId", "201");
        money = getArguments().getString("money", "");
        desc = getArguments().getString("desc", "");
        num = getArguments().getString("num", "");
        // getInt yields 0 if the key is missing.
        userType = getArguments().getInt("userType");
        startType = getArguments().getInt("startType");


        micParentLayout = view.findViewById(R.id.rl_mic_parent);
        closeButton = view.findViewById(2131362842);
        titleText = view.findViewById(2131365414);

        alipayLayout = view.findViewById(R.id.rl_pay_alipay);
        alipayCheck = view.findViewById(R.id.tv_pay_alipay);
        protocolText = view.findViewById(R.id.tv_recharge_protocol);
        wechatLayout = view.findViewById(R.id.rl_pay_wechat);
        wechatCheck = view.findViewById(R.id.tv_pay_wechat);

        coinNumberText = view.findViewById(R.id.tv_pay_coin_number);
        goPayButton = view.findViewById(R.id.tv_go_pay);
        yuanNumberText = view.findViewById(R.id.tv_yuan_number);
        titleText.setText("收银台");
        yuanNumberText.setText(money + "");
        coinNumberText.setText("家族红包");
        // payType starts at 2, so the Alipay row is drawn checked until the switch request or a
        // click changes it.
        updatePayTypeView(payType);
    }

    @Override
    public void initData() {
        // The switch request is asynchronous; until it answers, both rows stay visible and pay
        // uses the current payType.
        loadPayEntrySwitch();
    }


    @Override
    public void initListener() {
        alipayLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        micParentLayout.setOnClickListener(this);
        goPayButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Views are matched by identity against the stored fields, so only the six views wired in
        // initListener can reach these branches.
        if (v == wechatLayout) {
            payType = 1;
            updatePayTypeView(payType);
        } else if (v == alipayLayout) {
            payType = 2;
            updatePayTypeView(payType);

        } else if (closeButton == v) {
            dismiss();
        } else if (goPayButton == v) {
            // Passes the field, which loadPayEntrySwitch sets to 0 when both methods are off;
            // submitPay then only shows the choose-a-type toast.
            submitPay(payType);

        } else if (protocolText == v) {
            MomoMKWebActivity.start(getActivity(), Constants.rechargeUrl);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime and removed in onDestroy; the pair must
        // stay balanced or the bus keeps a reference to a destroyed dialog.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxChatEvent event) {

        // Acts only when a callback exists and payResult is true. The response is forwarded,
        // status 0 triggers postCheck, and any other status is logged as pay_red_fail under
        // wx_pay. The dialog is dismissed whenever payResult is true, even if payResponse is null.
        if (getPayCallback() != null) {
            if (event.payResult) {
                if (event.payResponse != null) {
                    getPayCallback().payCallBack(event.payResponse);
                    if (event.payResponse.status == 0) {
                        // postCheck goes to the same manager that received the order id in
                        // sendWechatPay.
                        AliPayManager.getInstance().postCheck();
                    } else {
                        if (!event.payResult) {

                        } else {
                            if (event.payResponse != null) {
                                LogEventUtils.logEventWithTo("pay_red_fail", event.payResponse.message + " " + event.payResponse.status, "wx_pay");
                            }
                        }
                    }
                }
                dismiss();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * An inner class, so it can call dismiss and getPayCallback on the dialog. executeTask calls
     * pay, and its return value reaches onTaskSuccess, which casts it back to PayResult.
     */
    public class AliPayTask extends TaskExecutor.Task {
        private String payMessage;
        private Activity activity;

        public AliPayTask(Activity activity, String payMessage) {
            this.payMessage = payMessage;
            this.activity = activity;
        }

        public PayResult pay(Object... params) throws Exception {
            PayTask alipay = new PayTask(activity);
            // The second argument makes the SDK show its own loading UI. payV2 returns only after
            // the Alipay flow ends, which is why it runs inside a task rather than in the click
            // handler.
            Map<String, String> result = alipay.payV2(payMessage, true);
            MDLog.i("match_maker", "aliPay result = " + result.toString());
            PayResult payResult = new PayResult(result);
            return payResult;
        }

        public void onPayResult(PayResult data) {
            String resultStatus = data.getResultStatus();
            String result = data.getResult();
            KeyBoardUtil.hideKeyboard(getActivity());
            WxChatEvent.PayResponse payResponse = new WxChatEvent.PayResponse();
            // The dialog is dismissed before the result is classified, so the callback always
            // fires after the dialog is gone.
            dismiss();
            // "9000" is the Alipay status for a successful payment
            if (TextUtils.equals(resultStatus, "9000")) {
                if (getPayCallback() != null) {
                    payResponse.status = 0;
                    payResponse.message = "支付成功";
                }
            } else {
                // On failure the raw result string from Alipay is what gets logged, not the status
                // code.
                payResponse.status = -1;
                payResponse.message = "支付失败";
                LogEventUtils.logEventWithTo("pay_red_fail", result, "ali_pay");
            }
            // With no callback the success fields above were never set, and the method returns
            // here either way.
            if (getPayCallback() == null) {
                return;
            }
            getPayCallback().payCallBack(payResponse);
        }

        @Override
        public Object executeTask(Object[] objects) throws Exception {
            return pay(objects);
        }

        @Override
        public void onTaskSuccess(Object o) {
            onPayResult((PayResult) o);
        }
    }

    /**
     * 加载支付开关
     */
    private void loadPayEntrySwitch() {
        // Uses the current user's guild id. ResponseTransformer unwraps the server envelope and
        // TheadHelper applies the thread schedulers. Errors are swallowed, which leaves both rows
        // visible and payType unchanged.
        ApiHelper.getApiService().getRechargeEntry(HiGameKit.getInstance().getCurrentUserGuildID())
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe((PayEntrySwitchBean bean) -> {
                    if (bean == null) {
                        return;
                    }
                    // A disabled method hides its row and forces payType to the other one. For
                    // example, alipay 1 and wx 0 gives payType 2, and alipay 0 and wx 1 gives
                    // payType 1. When both are 1, the earlier choice is kept.
                    if (bean.getAlipaySwitch() == 1) {
                        alipayLayout.setVisibility(View.VISIBLE);
                    } else {
                        payType = 1;
                        alipayLayout.setVisibility(View.GONE);
                    }
                    if (bean.getWxSwitch() == 1) {
                        wechatLayout.setVisibility(View.VISIBLE);
                    } else {
                        payType = 2;
                        wechatLayout.setVisibility(View.GONE);
                    }
                    if (bean.getAlipaySwitch() != 0) {

                    } else if (bean.getWxSwitch() != 0) {

                    } else {
                        // Both switches are 0: both rows are hidden, and the 0 makes submitPay
                        // show the choose-type toast. updatePayTypeView ignores 0, so the old
                        // check images stay.
                        payType = 0;
                    }
                    updatePayTypeView(payType);
                }, e -> {
                });
    }

    /**
     * 1微信 2支付宝
     */
    @SuppressLint("CheckResult")
    private void submitPay(int payType) {
        // Youth mode blocks both payment methods before any request is made.
        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
            ToastUtil.showToast("您已开启“青少年模式”，无法充值");
            return;
        }
        if (payType == 1) {
            // When this check fails, the else branch uses isWxAppInstalled to choose between the
            // not-installed toast and the outdated-version toast.
            if (WeixinApi.getInstance().hasWxAppInstalled()) {

                ProgressUtils.showLoading(getActivity());
                HashMap<String, Object> map = new HashMap<>();
                map.put("familyId", familyId);
                map.put("money", StringUtils.parseNumber(money));
                map.put("num", StringUtils.parseNumber(num));
                map.put("desc", desc);
                map.put("startType", startType);
                map.put("userType", userType);
                map.put("action", "sendFamilyRedBag");
                // way identifies the method to the server: 2 for WeChat here, and 1 for Alipay
                // below. The other fields match the Alipay branch.
                map.put("way", 2);


                ApiHelper.getApiService().sendFamilyRedBag(map)
                        .compose(ResponseTransformer.handleResult())
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(new Consumer<WxChatPayRespone>() {
                            @Override
                            public void accept(WxChatPayRespone bean) throws Exception {
                                sendWechatPay(bean);
                            }

                            public void sendWechatPay(WxChatPayRespone bean) throws Exception {
                                ProgressUtils.hideLoading();
                                // The server has already prepared and signed the order, so every
                                // PayReq field except appId is copied straight from the response.
                                final IWXAPI mWxapi = WXAPIFactory.createWXAPI(GameApplication.getContext(), "YOUR_WECHAT_APP_ID");
                                PayReq req = new PayReq();
                                req.appId = "YOUR_WECHAT_APP_ID";
                                req.partnerId = bean.partnerId;
                                req.prepayId = bean.prepayId;
                                req.nonceStr = bean.noncestr;
                                req.timeStamp = bean.timestamp;
                                req.packageValue = bean.packages;
                                req.sign = bean.sign;
                                req.extData = bean.extraData;
                                mWxapi.sendReq(req);
                                // The order id is stored after sendReq, so postCheck in
                                // onMessageEvent can refer to this order when the WeChat result
                                // event arrives.
                                AliPayManager.getInstance().setOrderId(bean.orderId);
                            }

                        }, e -> {
                            // On WeChat failures the error is only logged; unlike the Alipay
                            // branch, no toast is shown. The loading indicator is hidden on both
                            // outcomes.
                            if (e == null) {

                            } else {
                                LogEventUtils.logEventWithTo("pay_red_fail", e.getMessage(), "wx_pay");
                            }
                            ProgressUtils.hideLoading();
                        });
            } else {
                if (!WeixinApi.getInstance().isWxAppInstalled()) {
                    ToastUtil.showToastDuration("您还没有安装微信", Toast.LENGTH_SHORT);
                } else {
                    ToastUtil.showToastDuration("您的微信不是最新版本", Toast.LENGTH_SHORT);
                }
            }


        } else if (payType == 2) {
            ProgressUtils.showLoading(getActivity());
            HashMap<String, Object> map = new HashMap<>();
            map.put("familyId", familyId);
            map.put("money", StringUtils.parseNumber(money));
            map.put("num", StringUtils.parseNumber(num));
            map.put("desc", desc);
            map.put("startType", startType);
            map.put("userType", userType);
            map.put("action", "sendFamilyRedBag");
            map.put("way", 1);


            ApiHelper.getApiService().sendFamilyRedBag(map)
                    .compose(ResponseTransformer.handleResult())
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(new Consumer<WxChatPayRespone>() {
                        @Override
                        public void accept(WxChatPayRespone bean) throws Exception {

                            ProgressUtils.hideLoading();
                            // The server's ali_pay_message is the order string handed unchanged to
                            // payV2. Loading is hidden first, because the Alipay UI takes over
                            // from here.
                            TaskExecutor.execute("match_maker", new AliPayTask(getActivity(), bean.ali_pay_message));
                        }
                    }, e -> {
                        if (e == null) {

                        } else {
                            LogEventUtils.logEventWithTo("pay_red_fail", e.getMessage(), "ali_pay");
                            ToastUtil.showToast(e.getMessage());
                        }
                        ProgressUtils.hideLoading();
                    });

        } else {
            // Reached when payType is 0, that is, when both methods were switched off.
            ToastUtil.showToast("请选择支付类型");
        }
    }

    /**
     * 1微信 2支付宝
     */
    private void updatePayTypeView(int payType) {
        // Only 1 and 2 change the images, so any other value leaves the previous check state on
        // screen.
        if (payType == 1) {
            wechatCheck.setBackgroundResource(R.drawable.ic_wechat_checked);
            alipayCheck.setBackgroundResource(R.drawable.ic_alipay_check);
        } else if (payType == 2) {
            wechatCheck.setBackgroundResource(R.drawable.ic_wechat_check);
            alipayCheck.setBackgroundResource(R.drawable.ic_alipay_checked);
        }
    }
}
