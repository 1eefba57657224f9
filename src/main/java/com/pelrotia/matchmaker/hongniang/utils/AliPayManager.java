/*
 * Runs an Alipay recharge for a product, then polls the server until the order settles. pay()
 * sends the request extras to doRecharge. A successful reply stores order_id in the shared orderId
 * field and hands ali_pay_message to an AliPayTask, which calls the Alipay SDK through
 * TaskExecutor and passes the outcome to dispatchResult. Status "9000" reports success to the
 * single registered PayCallback and queues a what-0 message on the main-thread PayHandler, which
 * runs checkRechargeStatus; non-final replies and request errors go back through scheduleRetry,
 * bounded by retryCount. Failures of the recharge request or of the payment reach the callback,
 * while polling results never do.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.talvetra.mmutil.task.TaskExecutor;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.bean.PayResult;
import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.HashMap;
import java.util.Map;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONObject;

public class AliPayManager {
    /**
     * Not assigned in this class. Each method passes it to Robust's PatchProxy.proxy, and when the
     * returned PatchProxyResult has isSupported set, the patch's result is used and the method
     * body below is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Single listener read by the recharge reply handler, the recharge error handler and
     * dispatchResult at the moment a result arrives. Whichever callback is set then receives the
     * result, and a null callback silently drops it.
     */
    private PayCallback callback;
    private static AliPayManager instance;
    /**
     * Order that checkRechargeStatus polls. It is filled from order_id on a successful recharge
     * reply or by setOrderId, and reset to "" when the server reports status 2, 5 or 6; an empty
     * value makes a poll do nothing.
     */
    private String orderId;
    /**
     * Poll counter for the current order, restarted at 1 after a final status or when
     * scheduleRetry gives up; see checkRechargeStatus for how it caps one polling run at three
     * requests.
     */
    private int retryCount = 1;

    /**
     * Receives "9000" with a fixed success text on a completed payment, and the SDK's own status
     * and result string on any other payment outcome. It receives "-1" with the server's em text
     * or the exception message when the recharge request fails.
     */
    public interface PayCallback {

        void onPayResult(String resultStatus, String resultMessage);

    }

    /**
     * Lazily creates the shared manager with double-checked locking. The unsynchronized null test
     * skips the lock once an instance exists, and the second test inside the lock stops two
     * threads that both saw null from creating two managers. The constructor is public, so
     * separately built instances, each with its own orderId and handler, can also exist.
     */
    public static AliPayManager getInstance() {
        // 单例模式, 双重验证
        PatchProxyResult result=PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true,24173,new Class[0], AliPayManager.class);
        // When a patch handles the call, its object is returned as the instance and the local
        // field is neither read nor created.
        if(result.isSupported){
            return (AliPayManager)result.result;
        }else{
            boolean[] probes=loadProbes();
            if (instance == null) {
                probes[1]=true;
                synchronized (AliPayManager.class) {
                    if (instance == null) {
                        probes[3]=true;
                        instance = new AliPayManager();
                        probes[4]=true;
                    } else {
                        probes[2]=true;
                    }
                }
                probes[5]=true;
            } else {
                probes[0]=true;
            }
            AliPayManager aliPayManager=instance;
            probes[7]=true;
            return aliPayManager;
        }
    }

    /**
     * Created in the constructor on the main looper, so checkRechargeStatus is always invoked on
     * the main thread. dispatchResult, postCheck and scheduleRetry all queue the same what-0 poll
     * on it.
     */
    private PayHandler handler;

    /**
     * Starts with no order and retryCount 1; each instance gets its own handler and therefore its
     * own polling queue.
     */
    public AliPayManager() {
        super();
        boolean[] probes=loadProbes();
        orderId="";
        retryCount=1;
        probes[10]=true;
        handler=new AliPayManager.PayHandler();
        probes[11]=true;
    }

    /**
     * Replaces any earlier callback. There is one slot, so when two callers register in turn, only
     * the last one is notified.
     */
    public void setCallback(PayCallback callback) {
        if((PatchProxy.proxy(new Object[]{callback},this,changeQuickRedirect,false,24174,new  Class[]{ PayCallback.class }, void.class).isSupported)){
            return;
        }else{
            boolean[] probes=loadProbes();
            this.callback = callback;
            probes[8]=true;
        }
    }

    /**
     * If this runs before a pending request finishes, that request's result is dropped, since
     * every result path checks for a null callback.
     */
    public void clearCallback() {
        if((PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,24175,new Class[0], void.class).isSupported)){
            return;
        }else{
            boolean[] probes=loadProbes();
            callback = null;
            probes[9]=true;
        }
    }

    /**
     * Builds the recharge extras, asks the server for an order, and on success launches the Alipay
     * SDK through a background task. It returns at once, and all outcomes arrive through the
     * callback. Example: innerSource "home", remoteUid "42", the other strings empty and no
     * ab_strategy produces extras containing only inner_source "home", remoteUid "42" and
     * sceneType "chat".
     */
    @SuppressLint("CheckResult")
    public void pay(final Activity activity, String productId, String innerSource,String bannerType,String bannerTypeName,String remoteUid,String wishType) {
        if((PatchProxy.proxy(new Object[]{activity,productId,innerSource,bannerType,bannerTypeName,remoteUid,wishType},this,changeQuickRedirect,false,24176,new  Class[]{ Activity.class,String.class,String.class,String.class,String.class,String.class,String.class }, void.class).isSupported)){
            return;
        }else{
            boolean[] probes=loadProbes();
            // inner_source is put unconditionally; each key below is added only when its value is
            // non-empty.
            HashMap map = new HashMap();
            probes[12]=true;
            map.put("inner_source", innerSource);
            probes[13]=true;
            if (TextUtils.isEmpty(bannerType)) {
                probes[14]=true;
            } else {
                probes[15]=true;
                map.put("bannerType", bannerType);
                probes[16]=true;
            }

            // A non-empty remoteUid also adds sceneType "chat", so the two keys appear together or
            // not at all.
            if (TextUtils.isEmpty(remoteUid)) {
                probes[17]=true;
            } else {
                probes[18]=true;
                map.put("remoteUid", remoteUid);
                probes[19]=true;
                map.put("sceneType", "chat");
                probes[20]=true;
            }

            if (TextUtils.isEmpty(wishType)) {
                probes[21]=true;
            } else {
                probes[22]=true;
                map.put("wishType", wishType);
                probes[23]=true;
            }
            if (TextUtils.isEmpty(bannerTypeName)) {
                probes[24]=true;
            } else {
                probes[25]=true;
                map.put("banner_type", bannerTypeName);
                probes[26]=true;
            }
            // The A/B strategy is copied only when abConfig exists and its "ab_strategy" entry is
            // a non-empty String; a missing entry or a value of another type is skipped without
            // error.
            if (AutoPollingInstance.getInstance().abConfig == null) {
                probes[27]=true;
            } else {
                probes[28]=true;
                Object o = AutoPollingInstance.getInstance().abConfig.get("ab_strategy");
                if (o == null) {
                    probes[29]=true;
                } else if (!(o instanceof String)) {
                    probes[30]=true;
                } else {
                    String strategy = (String) o;
                    probes[31]=true;
                    if (!StringUtils.isNotEmpty(strategy)) {
                        probes[32]=true;
                    } else {
                        probes[33]=true;
                        map.put("_ab_strategy_", strategy);
                        probes[34]=true;
                    }
                }

            }

            // The extras travel as one JSON string next to the product id and the fixed argument
            // "2"; the reply arrives as a raw JSON string and is parsed in the handler below.
            ApiHelper.getGiftService().doRecharge(productId, "2",new Gson().toJson(map))
                    .compose(TheadHelper.applySchedulers())
                    .subscribe(response -> {
                        if((PatchProxy.proxy(new Object[]{activity,response},this,changeQuickRedirect,false,24184,new  Class[]{ Activity.class,String.class }, void.class).isSupported)){
                            return;
                        }else{
                            boolean[] resultProbes=loadProbes();
                            JSONObject jsonObject = new JSONObject(response);
                            resultProbes[67]=true;
                            // optInt returns 0 when ec is missing, so a reply without ec is
                            // handled as a success and its data is read.
                            int ec = jsonObject.optInt("ec");
                            if (ec == 0) {
                                resultProbes[68]=true;
                                JSONObject data = jsonObject.optJSONObject("data");
                                resultProbes[69]=true;
                                String aliPayMessage = data.optString("ali_pay_message");
                                resultProbes[70]=true;
                                // orderId is stored before the payment task starts, so a poll
                                // queued after the payment checks this order.
                                orderId = data.optString("order_id");
                                resultProbes[71]=true;
                                // The SDK call runs inside an AliPayTask on TaskExecutor under the
                                // "match_maker" tag, and its result comes back through
                                // onTaskSuccess.
                                TaskExecutor.execute("match_maker", new AliPayManager.AliPayTask(activity, aliPayMessage));
                                resultProbes[72]=true;
                            } else {
                                String message = jsonObject.optString("em");
                                // Copying the field into a local keeps the null check and the call
                                // on the same object even if clearCallback runs in between.
                                AliPayManager.PayCallback callBack = callback;
                                if (callBack == null) {
                                    resultProbes[73]=true;
                                } else {
                                    resultProbes[74]=true;
                                    callBack.onPayResult("-1", message);
                                    resultProbes[75]=true;
                                }
                            }
                            resultProbes[76]=true;
                        }
                    }, throwable -> {
                        // A failed recharge request reaches the callback as "-1" with the
                        // exception message, which may be null; no payment starts and no polling
                        // is queued.
                        if((PatchProxy.proxy(new Object[]{throwable},this,changeQuickRedirect,false,24183,new  Class[]{ Throwable.class }, void.class).isSupported)){
                            return;
                        }else{
                            boolean[] errorProbes=loadProbes();
                            AliPayManager.PayCallback callBack = callback;
                            if (callBack == null) {
                                errorProbes[63]=true;
                            } else {
                                errorProbes[64]=true;
                                callBack.onPayResult("-1", throwable.getMessage());
                                errorProbes[65]=true;
                            }
                            errorProbes[66]=true;
                        }
                    });
            probes[35]=true;
        }
    }

    /**
     * Runs one Alipay payment for the given Activity and pay info. As an inner class, it reports
     * through the enclosing manager's callback and handler.
     */
    public class AliPayTask extends TaskExecutor.Task {
        public static ChangeQuickRedirect changeQuickRedirect;

        private Activity activity;
        private String payInfo;

        public AliPayTask(Activity activity, String payInfo) {
            super();
            boolean[] probes=loadProbes();
            this.payInfo = payInfo;
            this.activity = activity;
            probes[0]=true;
        }

        @Override
        public Object executeTask(Object[] objects) throws Exception {
            // Forwards to doPay, which ignores the task arguments and uses the fields set in the
            // constructor.
            PatchProxyResult result=PatchProxy.proxy(new Object[]{objects},this,changeQuickRedirect,false,24192,new  Class[]{ Object[].class }, Object.class);
            if(result.isSupported){
                return result.result;
            }else{
                boolean[] probes=loadProbes();
                PayResult payResult = this.doPay(objects);
                probes[19]=true;
                return payResult;
            }
        }

        /**
         * Calls PayTask.payV2 with the order string the server returned, which blocks until the
         * user completes or leaves the payment screen. It then logs the raw result map and wraps
         * it in a PayResult for dispatchResult.
         */
        public PayResult doPay(Object... objects) throws Exception {
            PatchProxyResult result=PatchProxy.proxy(new Object[]{objects},this,changeQuickRedirect,false,24189,new  Class[]{ Object[].class }, PayResult.class);
            if(result.isSupported){
                return (PayResult)result.result;
            }else{
                boolean[] probes=loadProbes();
                PayTask payTask = new PayTask(activity);
                probes[1]=true;
                Map resultMap = payTask.payV2(payInfo, true);
                probes[2]=true;
                MDLog.i("match_maker", "aliPay result = " + resultMap.toString());
                probes[3]=true;
                PayResult payResult = new PayResult(resultMap);
                probes[4]=true;
                return payResult;
            }
        }

        /**
         * The object here is the PayResult that doPay produced through executeTask, so the cast
         * matches what this task returns.
         */
        @Override
        public void onTaskSuccess(Object payResultObj) {
            if((PatchProxy.proxy(new Object[]{payResultObj},this,changeQuickRedirect,false,24191,new  Class[]{ Object.class }, void.class).isSupported)){
                return;
            }else{
                boolean[] probes=loadProbes();
                PayResult payResult = (PayResult) payResultObj;
                dispatchResult(payResult);
                probes[18]=true;
            }
        }

        /**
         * Only status "9000" counts as success. It sends the fixed success text to the callback
         * and starts a polling run, whose first check fires 2000 ms later on the main looper for
         * the orderId set by pay(). Every other status goes to the callback with the SDK's result
         * text and starts no polling.
         */
        public void dispatchResult(PayResult payResult) {
            if((PatchProxy.proxy(new Object[]{payResult},this,changeQuickRedirect,false,24190,new  Class[]{ PayResult.class }, void.class).isSupported)){
                return;
            }else{
                boolean[] probes=loadProbes();
                String resultStatus = payResult.getResultStatus();
                probes[5]=true;
                // 判断resultStatus 为9000则代表支付成功
                String resultMessage = payResult.getResult();
                probes[6]=true;
                if (TextUtils.equals(resultStatus, "9000")) {
                    probes[7]=true;
                    if (callback == null) {
                        probes[8]=true;
                    } else {
                        probes[9]=true;
                        callback.onPayResult(resultStatus, "支付成功");
                        probes[10]=true;
                    }
                    if (handler == null) {
                        probes[11]=true;
                    } else {
                        probes[12]=true;
                        handler.sendEmptyMessageDelayed(0, 2000L);
                        probes[13]=true;
                    }
                } else {
                    if (callback == null) {
                        probes[14]=true;
                    } else {
                        probes[15]=true;
                        callback.onPayResult(resultStatus, resultMessage);
                        probes[16]=true;
                    }
                }
                probes[17]=true;
            }
        }

        /**
         * Caches the JaCoCo offline probe array for this class. loadProbes fetches it from
         * Offline.getProbes on first use, and each probes[i] = true only records that a branch
         * ran, so none of those assignments affects behavior.
         */
        private static transient boolean[] $jacocoData;
        private static boolean[] loadProbes() {
            PatchProxyResult result=PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true,24193,new Class[0], boolean[].class);
            if(result.isSupported){
                return (boolean[])result.result;
            }else {
                boolean[] hits = $jacocoData;
                if (hits == null) {
                    hits = $jacocoData =
                            Offline.getProbes(-5704457928074208115L, "com/pelrotia/matchmaker/hongniang/utils/MatchAliPayInstance$AliPayTask", 20);
                }
                return hits;
            }
        }
    }

    /**
     * Starts a polling run without calling pay(), for example after setOrderId. If orderId is
     * empty, the queued poll makes no request.
     */
    public void postCheck() {
        if((PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,24178,new Class[0], void.class).isSupported)){
            return;
        }else{
            boolean[] probes=loadProbes();
            if (handler == null) {
                probes[37]=true;
            } else {
                probes[38]=true;
                handler.sendEmptyMessageDelayed(0, 2000L);
                probes[39]=true;
            }
            probes[40]=true;
        }
    }

    /**
     * Does not start polling by itself; follow it with postCheck. Setting it while a run is active
     * sends the next queued check to the new order.
     */
    public void setOrderId(String orderId) {
        if((PatchProxy.proxy(new Object[]{orderId},this,changeQuickRedirect,false,24177,new  Class[]{ String.class }, void.class).isSupported)){
            return;
        }else{
            boolean[] probes=loadProbes();
            this.orderId = orderId;
            probes[36]=true;
        }
    }

    /**
     * What 0 runs one status check, what 1 cancels queued checks, and other values are ignored.
     */
    @SuppressLint("HandlerLeak")
    public class PayHandler extends Handler {
        public static ChangeQuickRedirect changeQuickRedirect;

        public PayHandler() {
            // Looper.getMainLooper() binds the handler to the main thread no matter which thread
            // first builds the manager.
            super(Looper.getMainLooper());
            boolean[] probes=loadProbes();
            probes[0]=true;
            probes[1]=true;
        }

        @Override
        public void handleMessage(Message msg) {
            if((PatchProxy.proxy(new Object[]{msg},this,changeQuickRedirect,false,24194,new  Class[]{ Message.class }, void.class).isSupported)){
                return;
            }else{
                boolean[] probes=loadProbes();
                super.handleMessage(msg);
                switch (msg.what) {
                    case 0://轮询
                        probes[2]=true;
                        // Removing queued what-0 messages first collapses overlapping runs: if
                        // dispatchResult and postCheck both queued a poll, the first to fire
                        // clears the other, so only one check runs.
                        removeMessages(0);
                        probes[3]=true;
                        checkRechargeStatus();
                        probes[4]=true;
                        break;
                    // Cancels only pending checks; a status request already in flight can still
                    // reach scheduleRetry and queue another.
                    case 1://停止
                        probes[6]=true;
                        removeMessages(0);
                        probes[7]=true;
                        break;
                    default:
                        probes[5]=true;
                        break;
                }
                probes[8]=true;
            }
        }

        /**
         * Same lazy probe-array lookup as in AliPayTask, under this class's own cache.
         */
        private static transient boolean[] $jacocoData;
        private static boolean[] loadProbes() {
            PatchProxyResult result=PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true,24195,new Class[0], boolean[].class);
            if(result.isSupported){
                return (boolean[])result.result;
            }else{
                boolean[] hits=$jacocoData;
                if(hits==null){
                    hits=$jacocoData=Offline.getProbes(-7980040920914661945L,"com/pelrotia/matchmaker/hongniang/utils/MatchAliPayInstance$PayHandler", 9);
                }
                return hits;
            }
        }
    }

    /**
     * Requests the order's status and decides whether to keep polling. Trace from retryCount 1:
     * the first check raises it to 2, the second to 3, the third to 4. A non-final reply then
     * reaches scheduleRetry with 4 > 3, which resets the counter and stops, so one run makes at
     * most three requests, each queued 2000 ms after the previous reply.
     */
    @SuppressLint("CheckResult")
    private void checkRechargeStatus() {
        if((PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,24179,new Class[0], void.class).isSupported)){
            return;
        }else{
            boolean[] probes=loadProbes();
            // No request is made when orderId is empty. retryCount is raised before the
            // request, so it holds the number of checks made plus one.
            if (StringUtils.isNotEmpty(orderId)) {
                retryCount++;
                probes[42]=true;
                // checkRecharge takes only the order id; its reply is parsed as JSON, reading ec
                // and data.status.
                ApiHelper.getGiftService().checkRecharge(orderId)
                        .compose(TheadHelper.applySchedulers())
                        .subscribe(response -> {
                            if((PatchProxy.proxy(new Object[]{response},this,changeQuickRedirect,false,24182,new  Class[]{ String.class }, void.class).isSupported)){
                                return;
                            }else{
                                boolean[] statusProbes=loadProbes();
                                JSONObject jsonObject = new JSONObject(response);
                                statusProbes[52]=true;
                                int ec = jsonObject.optInt("ec");
                                // ec 0 with status 2, 5 or 6 ends the run by resetting retryCount
                                // and clearing orderId, so later postCheck calls make no request
                                // until a new order is set. Any other status, or a non-zero ec,
                                // retries through scheduleRetry.
                                if (ec == 0) {
                                    statusProbes[53]=true;
                                    JSONObject data = jsonObject.optJSONObject("data");
                                    statusProbes[54]=true;
                                    int rechargeStatus = data.optInt("status");
                                    switch (rechargeStatus) {
                                        case 2:
                                            statusProbes[55]=true;
                                            retryCount = 1;
                                            orderId="";
                                            statusProbes[58]=true;
                                            break;
                                        case 5:
                                            statusProbes[56]=true;
                                            retryCount = 1;
                                            orderId="";
                                            statusProbes[58]=true;
                                            break;
                                        case 6:
                                            statusProbes[57]=true;
                                            retryCount = 1;
                                            orderId="";
                                            statusProbes[58]=true;
                                            break;
                                        default:
                                            scheduleRetry();
                                            statusProbes[59]=true;
                                            break;
                                    }
                                    statusProbes[60]=true;
                                } else {
                                    scheduleRetry();
                                    statusProbes[61]=true;
                                }
                                statusProbes[62]=true;
                            }
                        }, throwable -> {
                            if((PatchProxy.proxy(new Object[]{throwable},this,changeQuickRedirect,false,24181,new  Class[]{ Throwable.class }, void.class).isSupported)){
                                return;
                            }else{
                                boolean[] errorProbes=loadProbes();
                                scheduleRetry();
                                errorProbes[50]=true;
                                MDLog.i("xxxx->", "error");
                                errorProbes[51]=true;
                            }
                        });
                probes[43]=true;
            } else {
                probes[41]=true;
            }
            probes[44]=true;
        }
    }

    /**
     * Queues the next poll 2000 ms out while retryCount is at most 3. Above that, it resets the
     * counter to 1 and queues nothing, leaving orderId set, so a later postCheck starts a fresh
     * three-request run for the same order.
     */
    private void scheduleRetry() {
        if((PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,24180,new Class[0], void.class).isSupported)){
            return;
        }else{
            boolean[] probes=loadProbes();
            if (retryCount > 3) {
                retryCount = 1;
                probes[48]=true;
            } else {
                if (handler == null) {
                    probes[45]=true;
                } else {
                    probes[46]=true;
                    handler.sendEmptyMessageDelayed(0, 2000L);
                    probes[47]=true;
                }
            }
            probes[49]=true;
        }
    }
    /**
     * Same lazy probe-array lookup, shared by the outer class's methods and its reply handlers.
     */
    private static transient boolean[] $jacocoData;
    private static boolean[] loadProbes() {
        PatchProxyResult result=PatchProxy.proxy(new Object[0],null,changeQuickRedirect,true,24188,new Class[0], boolean[].class);
        if(result.isSupported){
            return (boolean[])result.result;
        }else{
            boolean[] hits=$jacocoData;
            if(hits==null){
                hits=$jacocoData=Offline.getProbes(4421252391698227345L,"com/pelrotia/matchmaker/hongniang/utils/MatchAliPayInstance", 80);
            }
            return hits;
        }
    }
}
