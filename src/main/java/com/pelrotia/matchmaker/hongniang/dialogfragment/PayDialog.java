/*
 * Takes payment for one recharge product. The product, price and source come in through arguments,
 * and the callback is held in a field. initData asks the server which methods are switched on and
 * adjusts payType to match. submitPay then pays through the Alipay path with a result callback, or
 * orders through doRecharge and hands the WeChat SDK a PayReq. Both outcomes end in deliver, which
 * reports status 0 for paid and nonzero otherwise to the callback, then closes. WeChat's result
 * arrives later as a WxChatEvent, so the dialog stays registered on EventBus from onCreate to
 * onDestroy.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.talvetra.mmutil.toast.ToastUtil;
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
import com.pelrotia.matchmaker.hongniang.utils.AliPayManager;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.view.ProgressUtils;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.weixin.WeixinApi;
import com.pelrotia.matchmaker.widget.widgetimpl.model.YoungModeUtil;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

import java.util.HashMap;

/**
 * Checkout for one recharge product: the server makes the order through doRecharge, then the
 * WeChat or Alipay SDK takes payment; the outcome (status 0 paid, else not) goes to the callback.
 * Same screen (dialog_pay_select) and pay switches as PayRedDialog.
 */
public class PayDialog extends BaseDialogFragment implements View.OnClickListener {
    /**
     * The callback is not saved in the arguments, so a re-created dialog has none, and deliver
     * then only shows the toast and closes.
     */
    private RechargeDialogFragment.PayCallback payCallback;
    private View alipayLayout;
    private TextView alipayCheck;
    private View wechatLayout;
    private TextView wechatCheck;
    private View closeButton;
    private View goPayButton;
    private View protocolText;
    /**
     * 1微信 2支付宝
     */
    private int payType = 2;

    /**
     * This passes an empty wishType.
     */
    public static PayDialog newInstance(String productId, String remoteUid, String price, String coin, String buttonId, String innerSource,
                                        String bannerType, String bannerTypeName, RechargeDialogFragment.PayCallback payCallback) {
        return newInstance(productId, remoteUid, price, coin, buttonId, innerSource, bannerType, bannerTypeName, "", payCallback);
    }

    public static PayDialog newInstance(String productId, String remoteUid, String price, String coin, String buttonId, String innerSource,
                                        String bannerType, String bannerTypeName, String wishType, RechargeDialogFragment.PayCallback payCallback) {
        PayDialog dialog = new PayDialog();
        Bundle bundle = new Bundle();
        bundle.putString("productId", productId);
        bundle.putString("remoteUid", remoteUid);
        bundle.putString("price", price);
        bundle.putString("coin", coin);
        bundle.putString("buttonId", buttonId);
        bundle.putString("innerSource", innerSource);
        bundle.putString("bannerType", bannerType);
        bundle.putString("bannerTypeName", bannerTypeName);
        bundle.putString("wishType", wishType);
        dialog.setArguments(bundle);
        dialog.payCallback = payCallback;
        return dialog;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_pay_select, null);
    }

    @Override
    public void initView(View view) {
        closeButton = view.findViewById(R.id.close_view);
        alipayLayout = view.findViewById(R.id.rl_pay_alipay);
        alipayCheck = view.findViewById(R.id.tv_pay_alipay);
        protocolText = view.findViewById(R.id.tv_recharge_protocol);
        wechatLayout = view.findViewById(R.id.rl_pay_wechat);
        wechatCheck = view.findViewById(R.id.tv_pay_wechat);
        goPayButton = view.findViewById(R.id.tv_go_pay);
        ((TextView) view.findViewById(R.id.tv_yuan_number)).setText(getArguments().getString("price", ""));
        ((TextView) view.findViewById(R.id.tv_pay_coin_number)).setText(getArguments().getString("coin", "") + "爱心");
        // Before the switches load, the default Alipay choice is shown as checked.
        updatePayTypeView(payType);
    }

    @SuppressLint("CheckResult")
    @Override
    public void initData() {
        // For example, with Alipay off and WeChat on, only WeChat shows and payType becomes 1.
        // With both off, payType becomes 0, nothing is checked, and submitPay asks the user to
        // pick a type. A failed request leaves both rows as laid out.
        ApiHelper.getApiService().getRechargeEntry(HiGameKit.getInstance().getCurrentUserGuildID())
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe((PayEntrySwitchBean bean) -> {
                    if (bean == null) {
                        return;
                    }
                    alipayLayout.setVisibility(bean.getAlipaySwitch() == 1 ? View.VISIBLE : View.GONE);
                    wechatLayout.setVisibility(bean.getWxSwitch() == 1 ? View.VISIBLE : View.GONE);
                    if (bean.getAlipaySwitch() != 1) {
                        payType = bean.getWxSwitch() == 1 ? 1 : 0;
                    }
                    updatePayTypeView(payType);
                }, e -> {
                });
    }

    @Override
    public void initListener() {
        alipayLayout.setOnClickListener(this);
        wechatLayout.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        goPayButton.setOnClickListener(this);
        protocolText.setOnClickListener(this);
    }

    /**
     * Selecting a method only changes payType and its check marks; payment starts only from
     * goPayButton.
     */
    @Override
    public void onClick(View v) {
        if (v == wechatLayout) {
            payType = 1;
            updatePayTypeView(payType);
        } else if (v == alipayLayout) {
            payType = 2;
            updatePayTypeView(payType);
        } else if (v == closeButton) {
            dismiss();
        } else if (v == goPayButton) {
            submitPay();
        } else if (v == protocolText) {
            MomoMKWebActivity.start(getActivity(), Constants.rechargeUrl);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans the whole fragment lifetime, not the view's, so a WeChat result that
        // arrives after leaving the app still reaches onMessageEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // The shared AliPayManager is asked to clear the callback that submitPay set, so it no
        // longer points at this dismissed dialog.
        AliPayManager.getInstance().clearCallback();
    }

    /**
     * The WeChat result comes back through WxChatEvent.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxChatEvent event) {
        // Only events flagged as pay results and carrying a response are handled. A paid WeChat
        // order also calls AliPayManager.postCheck before delivering the response.
        if (event.payResult && event.payResponse != null) {
            if (event.payResponse.status == 0) {
                AliPayManager.getInstance().postCheck();
            }
            deliver(event.payResponse);
        }
    }

    /**
     * Every outcome ends here: failures show their message, the callback receives the response,
     * and the dialog closes.
     */
    private void deliver(WxChatEvent.PayResponse response) {
        if (response.status != 0) {
            ToastUtil.show(response.message);
        }
        if (payCallback != null) {
            payCallback.payCallBack(response);
        }
        dismiss();
    }

    @SuppressLint("CheckResult")
    private void submitPay() {
        // With the youth-mode recharge block on, nothing is logged or ordered.
        if (YoungModeUtil.INSTANCE.isHideRechargeEnter()) {
            ToastUtil.show("您已开启“青少年模式”，无法充值");
            return;
        }
        Bundle args = getArguments();
        LogEventUtils.logEventInner(args.getString("buttonId", ""));
        String productId = args.getString("productId", "");
        // The callback is set before pay starts, so the Alipay result can find it. Alipay's
        // resultStatus "9000" maps to status 0, and any other value maps to -1.
        if (payType == 2) {
            AliPayManager.getInstance().setCallback((resultStatus, resultMessage) -> {
                WxChatEvent.PayResponse response = new WxChatEvent.PayResponse();
                response.status = TextUtils.equals(resultStatus, "9000") ? 0 : -1;
                response.message = resultMessage;
                deliver(response);
            });
            AliPayManager.getInstance().pay(getActivity(), productId, args.getString("innerSource", ""), args.getString("bannerType", ""),
                    args.getString("bannerTypeName", ""), args.getString("remoteUid", ""), args.getString("wishType", ""));
        } else if (payType == 1) {
            // A missing WeChat app stops the flow before any order is made on the server.
            if (!WeixinApi.getInstance().hasWxAppInstalled()) {
                ToastUtil.showToastDuration("您还没有安装微信", Toast.LENGTH_SHORT);
                return;
            }
            HashMap<String, Object> ext = new HashMap<>();
            ext.put("inner_source", args.getString("innerSource", ""));
            // remoteUid, and a chat sceneType with it, go into ext only when a remote user was
            // given.
            if (!TextUtils.isEmpty(args.getString("remoteUid", ""))) {
                ext.put("remoteUid", args.getString("remoteUid", ""));
                ext.put("sceneType", "chat");
            }
            // The loading indicator is hidden on both the success and the error path.
            ProgressUtils.showLoading(getActivity());
            ApiHelper.getGiftService().doRecharge(productId, "1", new Gson().toJson(ext))
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        ProgressUtils.hideLoading();
                        JSONObject json = new JSONObject(response);
                        // A nonzero ec shows the server's em message and stops there, so the
                        // callback is not called and the dialog stays open.
                        if (json.optInt("ec") != 0) {
                            ToastUtil.show(json.optString("em"));
                            return;
                        }
                        // The order's data object is mapped field by field onto the WeChat PayReq;
                        // the payment result comes back later as a WxChatEvent, not here.
                        WxChatPayRespone bean = new Gson().fromJson(String.valueOf(json.optJSONObject("data")), WxChatPayRespone.class);
                        IWXAPI wxapi = WXAPIFactory.createWXAPI(GameApplication.getContext(), "YOUR_WECHAT_APP_ID");
                        PayReq req = new PayReq();
                        req.appId = "YOUR_WECHAT_APP_ID";
                        req.partnerId = bean.partnerId;
                        req.prepayId = bean.prepayId;
                        req.nonceStr = bean.noncestr;
                        req.timeStamp = bean.timestamp;
                        req.packageValue = bean.packages;
                        req.sign = bean.sign;
                        req.extData = bean.extraData;
                        wxapi.sendReq(req);
                        // The order id is handed to AliPayManager, taken from orderId or, when
                        // that is null, from order_id.
                        AliPayManager.getInstance().setOrderId(bean.orderId != null ? bean.orderId : bean.order_id);
                    }, e -> {
                        ProgressUtils.hideLoading();
                        ToastUtil.show(e.getMessage());
                    });
        } else {
            // This is reached when payType is 0, which happens when initData finds neither method
            // switched on.
            ToastUtil.show("请选择支付类型");
        }
    }

    /**
     * 1微信 2支付宝
     */
    private void updatePayTypeView(int payType) {
        // Any value other than 1 or 2 leaves both check marks as they were.
        if (payType == 1) {
            wechatCheck.setBackgroundResource(R.drawable.ic_wechat_checked);
            alipayCheck.setBackgroundResource(R.drawable.ic_alipay_check);
        } else if (payType == 2) {
            wechatCheck.setBackgroundResource(R.drawable.ic_wechat_check);
            alipayCheck.setBackgroundResource(R.drawable.ic_alipay_checked);
        }
    }
}
