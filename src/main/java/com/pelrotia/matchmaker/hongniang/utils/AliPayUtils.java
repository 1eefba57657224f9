/*
 * Links a user's Alipay account through a three-step chain: fetch a signed authorization string
 * from the server, run the Alipay SDK authorization with it, then send the resulting auth code
 * back to the server to bind. authorize starts the chain with an RxJava request, startAuth hands
 * the SDK call to a background executor as AliPayAuthTask, and AuthResultTask checks the outcome
 * on the main thread before bindAlipay makes the final request. Every step ends by calling the
 * same AliPayCallback exactly once, with 0 only on a successful bind and -1 on any failure.
 */
package com.pelrotia.matchmaker.hongniang.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.AuthTask;
import com.cosmos.mdlog.MDLog;
import com.talvetra.mmutil.task.TaskExecutor2;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.bean.AuthResult;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.view.ProgressUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Map;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONObject;

public class AliPayUtils {
    /**
     * Shared by every PatchProxy.proxy call in this class; when a call reports isSupported, the
     * method body is skipped or the proxy's result is returned in its place.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Probe array, fetched lazily and cached by $jacocoInit so the Offline lookup happens once per
     * class.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Assigned in the static initializer and used as the log tag for MDLog.
     */
    private static final String TAG;

    /**
     * code is 0 only after the server confirms the bind; every other outcome uses -1, with either
     * a fixed user-facing message or the server's "em" text.
     */
    public interface AliPayCallback {
        void onResult(int code, String message);
    }

    public AliPayUtils() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Forwards to bindAlipay; AuthResultTask reaches the bind step only through this method.
     */
    static void access$9700(String authCode, AliPayCallback callback) {
        if (!PatchProxy.proxy(new Object[]{authCode, callback}, null, changeQuickRedirect, true, 24001, new Class[]{String.class, AliPayCallback.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            bindAlipay(authCode, callback);
            $jacocoInit[29] = true;
        }
    }

    /**
     * The try/catch covers only handing the task to the executor, so the callback gets -1 here
     * only when submission itself throws; failures during authorization are reported later by
     * AuthResultTask.
     */
    private static void startAuth(Activity activity, String authInfo, AliPayCallback callback) {
        if (!PatchProxy.proxy(new Object[]{activity, authInfo, callback}, null, changeQuickRedirect, true, 23995, new Class[]{Activity.class, String.class, AliPayCallback.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            try {
                TaskExecutor2.execute(2, new AliPayAuthTask(activity, authInfo, callback));
                $jacocoInit[3] = true;
                $jacocoInit[7] = true;
            } catch (Exception e) {
                $jacocoInit[4] = true;
                MDLog.e(TAG, e.toString());
                $jacocoInit[5] = true;
                callback.onResult(-1, "授权失败请重试");
                $jacocoInit[6] = true;
                $jacocoInit[7] = true;
            }
        }
    }

    /**
     * Runs the SDK authorization away from the main thread, then hands the parsed result back to
     * the main thread; it holds the Activity, sign string and callback until that happens.
     */
    public static class AliPayAuthTask implements Runnable {
        public static ChangeQuickRedirect changeQuickRedirect;
        private static transient boolean[] $jacocoData;
        final AliPayCallback callback;
        final String authInfo;
        final Activity outerCtx;

        AliPayAuthTask(Activity activity, String authInfo, AliPayCallback callback) {
            boolean[] $jacocoInit = $jacocoInit();
            this.outerCtx = activity;
            this.authInfo = authInfo;
            this.callback = callback;
            $jacocoInit[0] = true;
        }

        @Override
        public void run() {
            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24003, new Class[0], Void.TYPE).isSupported) {
                boolean[] $jacocoInit = $jacocoInit();
                AuthTask authTask = new AuthTask(this.outerCtx);
                $jacocoInit[1] = true;
                // authV2 returns its result map directly, so this call waits for the authorization
                // to finish, which is why it runs inside the executor task and not on the caller's
                // thread.
                Map<String, String> result = authTask.authV2(this.authInfo, true);
                $jacocoInit[2] = true;
                AuthResult authResult = new AuthResult(result, true);
                $jacocoInit[3] = true;
                // Posting through a Handler on the main Looper makes AuthResultTask, the callback
                // and the bind request all start on the main thread, even though run() itself is
                // on a worker.
                Handler handler = new Handler(Looper.getMainLooper());
                $jacocoInit[4] = true;
                handler.post(new AuthResultTask(this, authResult));
                $jacocoInit[5] = true;
            }
        }

        /**
         * Decides whether the SDK result allows binding and either calls bindAlipay or reports
         * failure, using the callback held by its outer task.
         */
        public static class AuthResultTask implements Runnable {
            public static ChangeQuickRedirect changeQuickRedirect;
            private static transient boolean[] $jacocoData;
            final AliPayAuthTask outer;
            final AuthResult result;

            AuthResultTask(AliPayAuthTask outer, AuthResult result) {
                boolean[] $jacocoInit = $jacocoInit();
                this.outer = outer;
                this.result = result;
                $jacocoInit[0] = true;
            }

            @Override
            public void run() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24005, new Class[0], Void.TYPE).isSupported) {
                    boolean[] $jacocoInit = $jacocoInit();
                    // Binding needs both checks to pass: status "9000" and result code "200" go to
                    // the bind step, while status "9000" with any other code, or any other status,
                    // give -1 with the retry message.
                    if (!TextUtils.equals(this.result.getResultStatus(), "9000")) {
                        $jacocoInit[1] = true;
                        this.outer.callback.onResult(-1, "授权失败请重试");
                        $jacocoInit[5] = true;
                    } else if (TextUtils.equals(this.result.getResultCode(), "200")) {
                        $jacocoInit[3] = true;
                        // Only the auth code from the result reaches the server; the rest of the
                        // SDK result is dropped here.
                        AliPayUtils.access$9700(this.result.getAuthCode(), this.outer.callback);
                        $jacocoInit[4] = true;
                    } else {
                        $jacocoInit[2] = true;
                        this.outer.callback.onResult(-1, "授权失败请重试");
                        $jacocoInit[5] = true;
                    }
                    $jacocoInit[6] = true;
                }
            }

            /**
             * Same lazy probe lookup as the outer class, but with this nested class's own cache
             * and 7 slots.
             */
            private static boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24006, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] probes = $jacocoData;
                if (probes != null) {
                    return probes;
                }
                probes = Offline.getProbes(-5695839747154928158L, "com/pelrotia/matchmaker/hongniang/utils/AliPayUtils$1$1", 7);
                $jacocoData = probes;
                return probes;
            }
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24004, new Class[0], boolean[].class);
            if (proxy.isSupported) {
                return (boolean[]) proxy.result;
            }
            boolean[] probes = $jacocoData;
            if (probes != null) {
                return probes;
            }
            probes = Offline.getProbes(8419114920148216800L, "com/pelrotia/matchmaker/hongniang/utils/AliPayUtils$1", 6);
            $jacocoData = probes;
            return probes;
        }
    }

    @SuppressLint({"CheckResult"})
    static void bindAlipay(String authCode, AliPayCallback callback) {
        if (!PatchProxy.proxy(new Object[]{authCode, callback}, null, changeQuickRedirect, true, 23996, new Class[]{String.class, AliPayCallback.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // Logs the calling thread's name, which is the main thread when reached from
            // AuthResultTask.
            MDLog.i(TAG, Thread.currentThread().getName());
            $jacocoInit[8] = true;
            Observable request = ApiHelper.getGiftService().bindAli(authCode);
            $jacocoInit[9] = true;
            // The transformer from TheadHelper.applySchedulers() decides which threads the request
            // and the consumers run on.
            Observable compose = request.compose(TheadHelper.applySchedulers());
            Consumer<String> onSuccess = response -> {
                if (PatchProxy.proxy(new Object[]{callback, response}, null, changeQuickRedirect, true, 23998, new Class[]{AliPayCallback.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                // A reply that is not a JSON object makes this constructor throw; RxJava passes an
                // exception from the success consumer to onError, so the user then sees the
                // no-network message.
                JSONObject respJson = new JSONObject(response);
                lambdaProbes[13] = true;
                // optInt returns 0 when "ec" is missing or not numeric, so such a reply is treated
                // as a successful bind.
                if (respJson.optInt("ec") == 0) {
                    lambdaProbes[14] = true;
                    callback.onResult(0, "绑定成功");
                    lambdaProbes[15] = true;
                } else {
                    String em = respJson.optString("em");
                    lambdaProbes[16] = true;
                    callback.onResult(-1, em);
                    lambdaProbes[17] = true;
                }
                lambdaProbes[18] = true;
            };
            Consumer<Throwable> onError = throwable -> {
                if (PatchProxy.proxy(new Object[]{callback, throwable}, null, changeQuickRedirect, true, 23997, new Class[]{AliPayCallback.class, Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                callback.onResult(-1, "当前无网络，请检查网络连接");
                lambdaProbes[12] = true;
            };
            $jacocoInit[10] = true;
            // The returned Disposable is not kept, so the request cannot be cancelled and the
            // callback may fire after the Activity has gone; hence the CheckResult suppression.
            compose.subscribe(onSuccess, onError);
            $jacocoInit[11] = true;
        }
    }

    /**
     * Shows progress until the server answers. Both consumers dismiss it first. On the error path
     * the callback receives -1 with the no-network message.
     */
    @SuppressLint({"CheckResult"})
    public static void authorize(Activity activity, AliPayCallback callback) {
        if (!PatchProxy.proxy(new Object[]{activity, callback}, null, changeQuickRedirect, true, 23994, new Class[]{Activity.class, AliPayCallback.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            ProgressUtils.showLoading(activity);
            $jacocoInit[1] = true;
            // getAliAuth needs no argument; its reply must carry the signed authorization string
            // under data.sign.
            Observable compose = ApiHelper.getGiftService().getAliAuth().compose(TheadHelper.applySchedulers());
            Consumer<String> onSuccess = response -> {
                if (PatchProxy.proxy(new Object[]{activity, callback, response}, null, changeQuickRedirect, true, 24000, new Class[]{Activity.class, AliPayCallback.class, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                ProgressUtils.hideLoading();
                lambdaProbes[20] = true;
                // As in bindAlipay, an unparseable reply throws here and ends up in onError; the
                // loading view is already hidden by then.
                JSONObject respJson = new JSONObject(response);
                lambdaProbes[21] = true;
                if (respJson.optInt("ec") == 0) {
                    lambdaProbes[22] = true;
                    JSONObject data = respJson.optJSONObject("data");
                    lambdaProbes[23] = true;
                    // The "sign" value is passed to the SDK unchanged as its authInfo argument.
                    String authInfo = data.optString("sign");
                    lambdaProbes[24] = true;
                    // Only this branch continues the chain; from here the callback is answered by
                    // startAuth or AuthResultTask, not by this method.
                    startAuth(activity, authInfo, callback);
                    lambdaProbes[25] = true;
                } else {
                    String em = respJson.optString("em");
                    lambdaProbes[26] = true;
                    callback.onResult(-1, em);
                    lambdaProbes[27] = true;
                }
                lambdaProbes[28] = true;
            };
            Consumer<Throwable> onError = throwable -> {
                if (PatchProxy.proxy(new Object[]{throwable}, null, changeQuickRedirect, true, 23999, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] lambdaProbes = $jacocoInit();
                ProgressUtils.hideLoading();
                callback.onResult(-1, "当前无网络，请检查网络连接");
                lambdaProbes[19] = true;
            };
            compose.subscribe(onSuccess, onError);
            $jacocoInit[2] = true;
        }
    }

    /**
     * Returns the class's probe array: the proxy's array if supported, else the cached one, else
     * 31 slots fetched once from Offline and stored in $jacocoData.
     */
    static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 24002, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(-4476160477769321624L, "com/pelrotia/matchmaker/hongniang/utils/AliPayUtils", 31);
        $jacocoData = probes;
        return probes;
    }

    static {
        // $jacocoInit must run before TAG is set because the initializer itself records a probe.
        boolean[] $jacocoInit = $jacocoInit();
        TAG = AliPayUtils.class.getSimpleName();
        $jacocoInit[30] = true;
    }
}
