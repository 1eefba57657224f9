/*
 * Shows the current user's verification state (bound phone, real-person check, real-name check and
 * bound Alipay account) and routes taps on each row to the matching flow. onCreate binds the rows,
 * then loadApproveInfo fetches the record; its callback stores it in approveInfo and hands it to
 * showApproveInfo, which fills the rows and then asks NewTaskUtil to restyle two row labels.
 * approveInfo is the shared state that onClick reads to choose between a "暂不支持解绑" toast and
 * starting RealNameActivity, RealPersonAuthActivity, UserAvatarActivity or Alipay authorization.
 * Results from those flows, a new intent, a resume after a pause, and a WeChat bind result
 * delivered through EventBus all end in another loadApproveInfo. Every method except the
 * constructor first offers its call to PatchProxy and returns early when a patch handles it, then
 * marks JaCoCo coverage probes in a shared boolean array.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelrotia.matchmaker.AppKit;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.NewTaskRe;
import com.pelrotia.matchmaker.bean.RenzhengBean;
import com.pelrotia.matchmaker.bean.UpDataVersionResponse;
import com.pelrotia.matchmaker.framework.baseview.HnBaseActivity;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.utils.AliPayUtils;
import com.pelrotia.matchmaker.hongniang.utils.NewTaskUtil;
import com.pelrotia.matchmaker.hongniang.utils.SharedPreferencesUtil;
import com.pelrotia.matchmaker.hongniang.view.CustomSettingItemView;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.permission.PermissionHelper;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.view.ProgressUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ApproveManageActivity extends HnBaseActivity implements View.OnClickListener {
    /**
     * Coverage probe array for this class, filled lazily by $jacocoInit on first use and reused
     * afterwards; each index is set to true when the branch that owns it runs.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Patch hook read by every PatchProxy.proxy call in this class; when a patch claims a method,
     * isSupported is true and the method returns at once, using proxy.result for methods that
     * return a value.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private CustomSettingItemView mobileItem, realPersonItem, realNameItem, alipayItem; //已绑定手机号(带****) 真人认证 实名认证(带 * * *) 已绑定支付宝
    private ImageView approveIcon; // 认证层级图标
    private TextView approveText; // 认证类型
    /**
     * Read from the "innerSource" extra in onCreate and forwarded to RealPersonAuthActivity from
     * onClick only when it is non-empty.
     */
    private String innerSource;
    /**
     * Read from the "from" extra in onCreate and passed through unchanged to RealNameActivity.
     */
    private String from;

    /**
     * Null until the first response arrives; onClick treats null as "nothing loaded yet", and a
     * later null response puts it back to null.
     */
    private RenzhengBean approveInfo;//认证回显信息

    /**
     * Created and registered in initWechatApi during onCreate; the bind result does not come back
     * through this object but through EventBus to handleWechatLoginResult.
     */
    private IWXAPI wxApi;

    /**
     * Set in onPause and never cleared, so the first onResume after onCreate skips the reload
     * (onCreate has already started one) while every resume that follows a pause reloads.
     */
    private boolean paused=false;

    /**
     * Request codes given to startActivityForResult; onActivityResult reloads the page for any of
     * the three when the result is RESULT_OK.
     */
    public static final int REQUEST_REAL_NAME = 300;//实名
    public static final int REQUEST_REAL_PERSON = 301;//真人
    public static final int REQUEST_AVATAR = 302;//个人头像编辑


    /**
     * Does no patch check of its own; it only marks the first probe.
     */
    public ApproveManageActivity() {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Overrides the base activity's reloadData; here it simply refetches through loadApproveInfo,
     * which also shows the loading indicator. onActivityResult and onNewIntent both come through
     * here.
     */
    @Override
    public void reloadData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6029, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        loadApproveInfo();
        $jacocoInit[98] = true;
    }

    /**
     * Opens the page with no source, which startWithSource handles like an empty source: the
     * intent carries no "innerSource" extra.
     */
    public static void start(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 6023, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        startWithSource(context, null);
        $jacocoInit[13] = true;
    }

    /**
     * Builds an explicit intent to this activity and adds the "innerSource" extra only for a
     * non-empty source, so for null or "" onCreate reads innerSource as null.
     */
    public static void startWithSource(Context context, String source) {
        if (PatchProxy.proxy(new Object[]{context, source}, null, changeQuickRedirect, true, 6024, new Class[]{Context.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(context, ApproveManageActivity.class);
        $jacocoInit[14] = true;
        if (!StringUtils.isNotEmpty(source)) {
            $jacocoInit[15] = true;
        } else {
            $jacocoInit[16] = true;
            intent.putExtra("innerSource", source);
            $jacocoInit[17] = true;
        }
        context.startActivity(intent);
        $jacocoInit[18] = true;
    }

    /**
     * Restyles the left labels of the real-person and real-name rows from the task list that
     * NewTaskUtil.requestTaskInfo hands to the callback. Task id 120 drives the real-person row
     * and id 105 the real-name row; for either, a status other than 1 gives a highlighted label
     * and status 1 gives the plain text. Every other id is passed over, and the loop visits all
     * tasks, so if an id appears twice the last entry's status wins.
     */
    private void updateTaskLabels(RenzhengBean renzhengBean) {
        if (PatchProxy.proxy(new Object[]{renzhengBean}, this, changeQuickRedirect, false, 6032, new Class[]{RenzhengBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        NewTaskUtil.requestTaskInfo(newTaskRe -> {
            if (PatchProxy.proxy(new Object[]{newTaskRe}, this, changeQuickRedirect, false, 6039, new Class[]{NewTaskRe.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit2 = $jacocoInit();
            // A null task result returns at once and leaves both labels as they were.
            if (newTaskRe == null) {
                $jacocoInit2[200] = true;
                return;
            }
            $jacocoInit2[201] = true;
            for (NewTaskRe.TaskItem taskItem : newTaskRe.infos) {
                int taskId = taskItem.id;
                if (taskId == 120) {
                    // The highlight covers the whole text with an absolute size of 30 pixels and
                    // the color #ff377f; e.g. task 120 with status 0 gives a pink "真人认证", while
                    // status 1 sets the plain string, which replaces any earlier styling.
                    if (taskItem.status != 1) {
                        $jacocoInit2[202] = true;
                        SpannableString spannableString = new SpannableString("真人认证");
                        $jacocoInit2[203] = true;
                        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(30);
                        $jacocoInit2[204] = true;
                        int length = spannableString.length();
                        $jacocoInit2[205] = true;
                        spannableString.setSpan(absoluteSizeSpan, 0, length, 17);
                        $jacocoInit2[206] = true;
                        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#ff377f"));
                        $jacocoInit2[207] = true;
                        int length2 = spannableString.length();
                        $jacocoInit2[208] = true;
                        spannableString.setSpan(foregroundColorSpan, 0, length2, 17);
                        $jacocoInit2[209] = true;
                        this.realPersonItem.setLeftText(spannableString);
                        $jacocoInit2[210] = true;
                    } else {
                        this.realPersonItem.setLeftText("真人认证");
                        $jacocoInit2[211] = true;
                    }
                } else if (taskId != 105) {
                    // Any id other than 120 and 105 changes nothing.
                    $jacocoInit2[212] = true;
                } else if (taskItem.status != 1) {
                    // Task 105 with a status other than 1 gets the same size and color spans,
                    // applied to the real-name row.
                    $jacocoInit2[213] = true;
                    SpannableString spannableString2 = new SpannableString("实名认证");
                    $jacocoInit2[214] = true;
                    AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(30);
                    $jacocoInit2[215] = true;
                    int length = spannableString2.length();
                    $jacocoInit2[216] = true;
                    spannableString2.setSpan(absoluteSizeSpan2, 0, length, 17);
                    $jacocoInit2[217] = true;
                    ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(Color.parseColor("#ff377f"));
                    $jacocoInit2[218] = true;
                    int length2 = spannableString2.length();
                    $jacocoInit2[219] = true;
                    spannableString2.setSpan(foregroundColorSpan2, 0, length2, 17);
                    $jacocoInit2[220] = true;
                    this.realNameItem.setLeftText(spannableString2);
                    $jacocoInit2[221] = true;
                } else {
                    // Status 1 sets the plain string, so a highlight left by an earlier load is
                    // cleared once a later load sees status 1.
                    this.realNameItem.setLeftText("实名认证");
                    $jacocoInit2[222] = true;
                }
                $jacocoInit2[223] = true;
            }
            $jacocoInit2[224] = true;
        });
        $jacocoInit[174] = true;
    }

    /**
     * Fetches the verification record with the "getUserApprove" request, passed through
     * ResponseTransformer.handleResult and TheadHelper.applySchedulers before subscribing. The
     * loader shown here is hidden by both callbacks, so each completed request clears it whether
     * it succeeds or fails. Calls that overlap (for example onResume and onActivityResult close
     * together) each subscribe on their own, and the response whose callback runs last is the one
     * left in approveInfo.
     */
    @SuppressLint({"CheckResult"})
    private void loadApproveInfo() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6030, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        showLoading();
        $jacocoInit[99] = true;
        Observable userApprove = ApiHelper.getApiService().getUserApprove("getUserApprove");
        $jacocoInit[100] = true;
        Observable compose = userApprove.compose(ResponseTransformer.handleResult());
        $jacocoInit[101] = true;
        Observable scheduled = compose.compose(TheadHelper.applySchedulers());
        // Success callback; the raw Observable gets its RenzhengBean type only from this cast.
        Consumer consumer = (Consumer<RenzhengBean>) bean -> {
            if (PatchProxy.proxy(new Object[]{bean}, this, changeQuickRedirect, false, 6041, new Class[]{RenzhengBean.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit2 = $jacocoInit();
            hideLoading();
            // approveInfo is replaced even by a null bean, so a null response clears the old
            // record and onClick then behaves as if nothing were loaded, while the rows keep their
            // last text because showApproveInfo runs only for non-null.
            this.approveInfo = bean;
            if (bean == null) {
                $jacocoInit2[226] = true;
            } else {
                $jacocoInit2[227] = true;
                showApproveInfo(bean);
                $jacocoInit2[228] = true;
            }
            $jacocoInit2[229] = true;
        };
        Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
            if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 6040, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] $jacocoInit2 = $jacocoInit();
            // On error only the loader is hidden; approveInfo and the rows keep their previous
            // values.
            hideLoading();
            $jacocoInit2[225] = true;
        };
        $jacocoInit[102] = true;
        scheduled.subscribe(consumer, errorConsumer);
        $jacocoInit[103] = true;
    }

    /**
     * Both list and permissionName must be non-null. The match is exact and case-sensitive, and duplicates
     * make no difference.
     */
    private boolean containsPermission(List<String> list, String permissionName) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{list, permissionName}, this, changeQuickRedirect, false, 6027, new Class[]{List.class, String.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        // A linear scan that returns on the first equal entry; an empty list returns false without
        // ever calling equals.
        Iterator<String> it = list.iterator();
        $jacocoInit[82] = true;
        while (it.hasNext()) {
            String permission = it.next();
            $jacocoInit[83] = true;
            if (permissionName.equals(permission)) {
                $jacocoInit[84] = true;
                return true;
            }
            $jacocoInit[85] = true;
        }
        $jacocoInit[86] = true;
        return false;
    }

    /**
     * Binds the four rows and the level icon, sends all their clicks to onClick, and makes sure
     * the certify_video value is cached in shared preferences. The version config is fetched only
     * when the cached string is empty. Each of its callbacks writes back: response.certify_video
     * when it is present, an empty string for a null response, an empty value or an error. A
     * failed fetch therefore leaves the cache empty and is tried again the next time the page is
     * created.
     */
    @SuppressLint({"CheckResult"})
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6025, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.mobileItem = (CustomSettingItemView) findViewById(R.id.csiv_bind_mobile);
        $jacocoInit[19] = true;
        this.realPersonItem = (CustomSettingItemView) findViewById(R.id.csiv_real_person_renzheng);
        $jacocoInit[20] = true;
        this.realNameItem = (CustomSettingItemView) findViewById(R.id.csiv_shiming_renzheng);
        $jacocoInit[21] = true;
        this.alipayItem = (CustomSettingItemView) findViewById(R.id.csiv_bind_alipay);
        $jacocoInit[22] = true;
        this.approveIcon = (ImageView) findViewById(R.id.iv_renzheng);
        $jacocoInit[23] = true;
        this.approveText = (TextView) findViewById(R.id.tv_renzheng);
        $jacocoInit[24] = true;
        // approveIcon gets the same listener, but onClick has no case for its id, so a tap on it
        // ends in the default branch.
        this.approveIcon.setOnClickListener(this);
        $jacocoInit[25] = true;
        this.mobileItem.setOnClickListener(this);
        $jacocoInit[26] = true;
        this.realPersonItem.setOnClickListener(this);
        $jacocoInit[27] = true;
        this.realNameItem.setOnClickListener(this);
        $jacocoInit[28] = true;
        this.alipayItem.setOnClickListener(this);
        $jacocoInit[29] = true;
        // The default of "" makes a missing key read the same as a stored empty value, and both
        // lead to the fetch below.
        String adString = SharedPreferencesUtil.getAdString(this, "MatchMakerConfig.startCommon.certify_video", "");
        $jacocoInit[30] = true;
        if (!StringUtils.isEmpty(adString)) {
            $jacocoInit[31] = true;
        } else {
            // 本地没有缓存时从版本配置里拉取
            $jacocoInit[32] = true;
            Observable updataVersion = ApiHelper.getApiService().getUpdataVersion(true);
            $jacocoInit[33] = true;
            Observable compose = updataVersion.compose(ResponseTransformer.handleNoToast());
            $jacocoInit[34] = true;
            Observable scheduled = compose.compose(TheadHelper.applySchedulers());
            Consumer consumer = (Consumer<UpDataVersionResponse>) response -> {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 6043, new Class[]{UpDataVersionResponse.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                // A null response stores "" just like an empty certify_video or a failed request
                // in errorConsumer below, so the cache stays empty.
                if (response == null) {
                    $jacocoInit2[231] = true;
                    SharedPreferencesUtil.saveAdString(this, "MatchMakerConfig.startCommon.certify_video", "");
                    $jacocoInit2[235] = true;
                } else if (StringUtils.isNotEmpty(response.certify_video)) {
                    $jacocoInit2[233] = true;
                    SharedPreferencesUtil.saveAdString(this, "MatchMakerConfig.startCommon.certify_video", response.certify_video);
                    $jacocoInit2[234] = true;
                } else {
                    $jacocoInit2[232] = true;
                    SharedPreferencesUtil.saveAdString(this, "MatchMakerConfig.startCommon.certify_video", "");
                    $jacocoInit2[235] = true;
                }
                $jacocoInit2[236] = true;
            };
            Consumer errorConsumer = (Consumer<Throwable>) throwable -> {
                if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 6042, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                SharedPreferencesUtil.saveAdString(this, "MatchMakerConfig.startCommon.certify_video", "");
                $jacocoInit2[230] = true;
            };
            $jacocoInit[35] = true;
            scheduled.subscribe(consumer, errorConsumer);
            $jacocoInit[36] = true;
        }
        $jacocoInit[37] = true;
    }

    /**
     * Starts Alipay authorization through AliPayUtils.authorize. The callback toasts the returned
     * message whatever the outcome and reloads only for code 0; after that reload showApproveInfo
     * hides the Alipay row, since a bound account always hides it.
     */
    private void bindAlipay() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6036, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        AliPayUtils.authorize(this, new AliPayUtils.AliPayCallback() {
            // The anonymous callback keeps its own probe array and patch hook, separate from those
            // of the outer class.
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onResult(int code, String message) {
                if (PatchProxy.proxy(new Object[]{new Integer(code), message}, this, changeQuickRedirect, false, 6048, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] $jacocoInit2 = $jacocoInit();
                if (code == 0) {
                    $jacocoInit2[1] = true;
                    ToastUtil.show(message);
                    $jacocoInit2[2] = true;
                    ApproveManageActivity.this.loadApproveInfo();
                    $jacocoInit2[3] = true;
                } else {
                    ToastUtil.show(message);
                    $jacocoInit2[4] = true;
                }
                $jacocoInit2[5] = true;
            }

            // The same lazy probe lookup as the outer $jacocoInit, keyed to this anonymous class
            // with 6 probe slots.
            private static boolean[] $jacocoInit() {
                PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6049, new Class[0], boolean[].class);
                if (proxy.isSupported) {
                    return (boolean[]) proxy.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(7765443561626318426L, "com/pelrotia/matchmaker/hongniang/activity/ApproveManageActivity$1", 6);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[187] = true;
    }

    /**
     * Order matters: the layout must be set before initViews looks up the rows, and initViews must
     * run before loadApproveInfo because the response callback writes into those rows. The
     * EventBus registration here pairs with the unregister in onDestroy. innerSource and from are
     * read last, which is early enough because only click handlers read them.
     */
    @Override
    public void onCreate(Bundle bundle) {
        if (PatchProxy.proxy(new Object[]{bundle}, this, changeQuickRedirect, false, 6020, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(bundle);
        $jacocoInit[1] = true;
        setContentView(R.layout.higame_activity_account_manage_layout);
        $jacocoInit[2] = true;
        setTitle("我的认证");
        $jacocoInit[3] = true;
        initViews();
        $jacocoInit[4] = true;
        loadApproveInfo();
        $jacocoInit[5] = true;
        initWechatApi();
        $jacocoInit[6] = true;
        EventBus.getDefault().register(this);
        $jacocoInit[7] = true;
        this.innerSource = getIntent().getStringExtra("innerSource");
        $jacocoInit[8] = true;
        this.from = getIntent().getStringExtra("from");
        $jacocoInit[9] = true;
    }

    /**
     * Maps the record onto the page. Each status is compared with 1 to decide bound or approved,
     * the level icon shows the highest level reached, each row's right text and arrow follow its
     * status, and the Alipay row's visibility depends on three fields. It ends by calling
     * updateTaskLabels, so the left labels are restyled after every non-null load. A null record
     * returns before any view is touched.
     */
    public void showApproveInfo(RenzhengBean renzhengBean) {
        if (PatchProxy.proxy(new Object[]{renzhengBean}, this, changeQuickRedirect, false, 6031, new Class[]{RenzhengBean.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (renzhengBean == null) {
            $jacocoInit[104] = true;
            $jacocoInit[173] = true;
            return;
        }
        $jacocoInit[105] = true;
        boolean mobileBound;
        // Any status other than 1, whether 0 or some other value, counts as not bound or not
        // approved for the four flags below.
        if (renzhengBean.getMobileStatus() == 1) {
            $jacocoInit[106] = true;
            mobileBound = true;
        } else {
            $jacocoInit[107] = true;
            mobileBound = false;
        }
        $jacocoInit[108] = true;
        boolean aliBound;
        if (renzhengBean.getAliStatus() == 1) {
            $jacocoInit[109] = true;
            aliBound = true;
        } else {
            $jacocoInit[110] = true;
            aliBound = false;
        }
        $jacocoInit[111] = true;
        boolean realPersonApproved;
        if (renzhengBean.getRealPersonStatus() == 1) {
            $jacocoInit[112] = true;
            realPersonApproved = true;
        } else {
            $jacocoInit[113] = true;
            realPersonApproved = false;
        }
        $jacocoInit[114] = true;
        boolean realNameApproved;
        if (renzhengBean.getRealStatus() == 1) {
            $jacocoInit[115] = true;
            realNameApproved = true;
        } else {
            $jacocoInit[116] = true;
            realNameApproved = false;
        }
        // The icon goes by priority: real name, then real person, then phone, then the default.
        // E.g. a user with a bound phone and real-person status 1 but real-name status 0 gets
        // ic_renzheng_shiping.
        if (realNameApproved) {
            $jacocoInit[117] = true;
            this.approveIcon.setImageResource(R.drawable.ic_renzheng_shiming);
            $jacocoInit[118] = true;
        } else if (realPersonApproved) {
            $jacocoInit[119] = true;
            this.approveIcon.setImageResource(R.drawable.ic_renzheng_shiping);
            $jacocoInit[120] = true;
        } else if (mobileBound) {
            $jacocoInit[121] = true;
            this.approveIcon.setImageResource(R.drawable.ic_renzheng_mobile);
            $jacocoInit[122] = true;
        } else {
            this.approveIcon.setImageResource(R.drawable.hongniang_ic_renzheng);
            $jacocoInit[123] = true;
        }
        CustomSettingItemView customSettingItemView = this.mobileItem;
        // aliText starts as the unbound label and is replaced by getAliName() only when aliBound.
        String aliText = "去绑定";
        String mobileText;
        if (mobileBound) {
            // A bound but blank or null mobile is passed to the row as it is, with no masking.
            if (!StringUtils.isNotBlank(renzhengBean.getMobile())) {
                $jacocoInit[124] = true;
                mobileText = renzhengBean.getMobile();
                $jacocoInit[128] = true;
            } else if (renzhengBean.getMobile().length() >= 11) {
                // Example: "12345678901" becomes "123****8901". The replace call swaps the whole
                // string for the masked one, and anything after the eleventh character of a longer
                // value is dropped.
                $jacocoInit[126] = true;
                // 隐藏手机号中间四位
                mobileText = renzhengBean.getMobile().replace(renzhengBean.getMobile(), renzhengBean.getMobile().substring(0, 3) + "****" + renzhengBean.getMobile().substring(7, 11));
                $jacocoInit[127] = true;
            } else {
                // Numbers shorter than 11 characters are shown unmasked, which also keeps
                // substring(7, 11) from running past the end.
                $jacocoInit[125] = true;
                mobileText = renzhengBean.getMobile();
                $jacocoInit[128] = true;
            }
        } else {
            $jacocoInit[129] = true;
            mobileText = "去绑定";
        }
        customSettingItemView.setRightText(mobileText);
        $jacocoInit[130] = true;
        // When realNameApproved is false, the value picked below is replaced by "去认证" before the
        // row is set.
        String realNameText;
        if (!realNameApproved) {
            $jacocoInit[131] = true;
            realNameText = "已认证";
        } else if (!StringUtils.isNotBlank(renzhengBean.getRealName())) {
            $jacocoInit[132] = true;
            realNameText = "已认证";
        } else {
            // Examples: the two-character name "AB" shows as "*B"; "ABCD" shows as "A**D", with
            // one star for each character between the first and the last; a one-character name
            // falls through to the plain "已认证".
            $jacocoInit[133] = true;
            // 只保留姓名首尾字，中间用 * 代替
            if (renzhengBean.getRealName().length() == 2) {
                $jacocoInit[134] = true;
                realNameText = "*" + renzhengBean.getRealName().substring(1);
                $jacocoInit[135] = true;
            } else if (renzhengBean.getRealName().length() >= 3) {
                $jacocoInit[137] = true;
                StringBuffer stringBuffer = new StringBuffer();
                $jacocoInit[138] = true;
                $jacocoInit[139] = true;
                int i = 0;
                // The loop runs length minus 2 times, e.g. twice for a four-character name, and
                // the concatenation below uses the buffer's toString.
                while (i < renzhengBean.getRealName().length() - 2) {
                    $jacocoInit[140] = true;
                    stringBuffer.append("*");
                    i++;
                    $jacocoInit[141] = true;
                }
                realNameText = renzhengBean.getRealName().substring(0, 1) + stringBuffer
                        + renzhengBean.getRealName().substring(renzhengBean.getRealName().length() - 1);
                $jacocoInit[142] = true;
            } else {
                $jacocoInit[136] = true;
                realNameText = "已认证";
            }
        }
        CustomSettingItemView customSettingItemView2 = this.realNameItem;
        if (realNameApproved) {
            $jacocoInit[143] = true;
        } else {
            $jacocoInit[144] = true;
            realNameText = "去认证";
        }
        customSettingItemView2.setRightText(realNameText);
        $jacocoInit[145] = true;
        // The real-person row has three states. Status 1 shows "已认证" with no arrow, 3 shows "待认证"
        // with an arrow, and any other value shows "去认证" with an arrow. onClick reads the same
        // values to choose its action.
        if (renzhengBean.getRealPersonStatus() == 1) {
            $jacocoInit[146] = true;
            this.realPersonItem.setRightText("已认证");
            $jacocoInit[147] = true;
            this.realPersonItem.setShowRightArrow(false);
            $jacocoInit[148] = true;
        } else if (renzhengBean.getRealPersonStatus() == 3) {
            $jacocoInit[149] = true;
            this.realPersonItem.setRightText("待认证");
            $jacocoInit[150] = true;
            this.realPersonItem.setShowRightArrow(true);
            $jacocoInit[151] = true;
        } else {
            this.realPersonItem.setRightText("去认证");
            $jacocoInit[152] = true;
            this.realPersonItem.setShowRightArrow(true);
            $jacocoInit[153] = true;
        }
        CustomSettingItemView customSettingItemView3 = this.alipayItem;
        if (aliBound) {
            aliText = renzhengBean.getAliName();
            $jacocoInit[154] = true;
        } else {
            $jacocoInit[155] = true;
        }
        customSettingItemView3.setRightText(aliText);
        $jacocoInit[156] = true;
        // Arrows appear only on rows that still take an action: an unbound phone, an unapproved
        // real name and an unbound Alipay account.
        boolean showMobileArrow;
        if (!mobileBound) {
            $jacocoInit[157] = true;
            showMobileArrow = true;
        } else {
            $jacocoInit[158] = true;
            showMobileArrow = false;
        }
        this.mobileItem.setShowRightArrow(showMobileArrow);
        $jacocoInit[159] = true;
        boolean showRealNameArrow;
        if (!realNameApproved) {
            $jacocoInit[160] = true;
            showRealNameArrow = true;
        } else {
            $jacocoInit[161] = true;
            showRealNameArrow = false;
        }
        this.realNameItem.setShowRightArrow(showRealNameArrow);
        $jacocoInit[162] = true;
        boolean showAliArrow;
        if (!aliBound) {
            $jacocoInit[163] = true;
            showAliArrow = true;
        } else {
            $jacocoInit[164] = true;
            showAliArrow = false;
        }
        this.alipayItem.setShowRightArrow(showAliArrow);
        $jacocoInit[165] = true;
        // The Alipay row is visible only when getOldAccountBalance() is 1, getSignStatus() is 0
        // and no account is bound, and every other combination hides it. E.g. balance flag 1, sign
        // status 0 and aliStatus 1 gives GONE, and so does balance flag 0 with any other values.
        if (renzhengBean.getOldAccountBalance() != 1) {
            $jacocoInit[166] = true;
            this.alipayItem.setVisibility(View.GONE);
            $jacocoInit[171] = true;
        } else if (renzhengBean.getSignStatus() != 0) {
            $jacocoInit[167] = true;
            this.alipayItem.setVisibility(View.GONE);
            $jacocoInit[171] = true;
        } else if (!aliBound) {
            $jacocoInit[169] = true;
            this.alipayItem.setVisibility(View.VISIBLE);
            $jacocoInit[170] = true;
        } else {
            $jacocoInit[168] = true;
            this.alipayItem.setVisibility(View.GONE);
            $jacocoInit[171] = true;
        }
        // Runs for every non-null record, so each load sends a fresh task request, and that
        // request restyles the left labels whenever its own callback fires.
        updateTaskLabels(renzhengBean);
        $jacocoInit[172] = true;
        $jacocoInit[173] = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Object[] objArr = {new Integer(requestCode), new Integer(resultCode), intent};
        Class[] clsArr = {Integer.TYPE, Integer.TYPE, Intent.class};
        if (PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 6033, clsArr, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onActivityResult(requestCode, resultCode, intent);
        // RESULT_OK from any of the three flows reloads the page. RESULT_CANCELED matters only for
        // the real-person flow, and it closes this page as well.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_REAL_NAME:
                case REQUEST_REAL_PERSON:
                case REQUEST_AVATAR:
                    reloadData();
                    $jacocoInit[176] = true;
                    break;
                default:
                    $jacocoInit[175] = true;
                    break;
            }
            $jacocoInit[177] = true;
        } else if (resultCode != RESULT_CANCELED) {
            // A result code that is neither RESULT_OK nor RESULT_CANCELED changes nothing,
            // whatever the request code.
            $jacocoInit[178] = true;
        } else if (requestCode != REQUEST_REAL_PERSON) {
            $jacocoInit[179] = true;
        } else {
            $jacocoInit[180] = true;
            finish();
            $jacocoInit[181] = true;
        }
        $jacocoInit[182] = true;
    }

    /**
     * Chooses an action from the tapped row and the last loaded approveInfo. Rows that are already
     * bound or approved show "暂不支持解绑". Before any record has loaded, the phone, real-person and
     * real-name rows do nothing. The real-person and real-name rows drop taps that
     * SingleClickUtil.isRapidClick reports, and the real-person row also refuses while
     * HiGameKit.isCalling is set.
     */
    @Override // android.view.View.OnClickListener
    @SuppressLint({"NonConstantResourceId"})
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 6026, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        switch (view.getId()) {
            case R.id.csiv_bind_alipay:
                // The Alipay row shows the toast when its right text is empty, when nothing is
                // loaded, or when aliStatus is 1; bindAlipay starts only for a loaded record with
                // aliStatus other than 1 and non-empty row text.
                if (this.alipayItem.getRightText().isEmpty()) {
                    $jacocoInit[75] = true;
                } else {
                    RenzhengBean bean = this.approveInfo;
                    if (bean == null) {
                        $jacocoInit[76] = true;
                    } else {
                        if (bean.getAliStatus() != 1) {
                            $jacocoInit[78] = true;
                            bindAlipay();
                            $jacocoInit[79] = true;
                            break;
                        }
                        $jacocoInit[77] = true;
                    }
                }
                ToastUtil.show("暂不支持解绑");
                $jacocoInit[80] = true;
                break;
            case R.id.csiv_bind_mobile: {
                // A tap on an unbound phone row does nothing here; only a number with status 1
                // gives the toast.
                RenzhengBean bean = this.approveInfo;
                if (bean == null) {
                    $jacocoInit[39] = true;
                    break;
                }
                if (bean.getMobileStatus() != 1) {
                    $jacocoInit[40] = true;
                    break;
                }
                $jacocoInit[41] = true;
                ToastUtil.show("暂不支持解绑");
                $jacocoInit[42] = true;
                break;
            }
            case R.id.csiv_real_person_renzheng: {
                // The call check comes before isRapidClick, so a tap during a call never reaches
                // SingleClickUtil.
                if (HiGameKit.isCalling) {
                    $jacocoInit[43] = true;
                    ToastUtil.show("正在通话中，无法进入");
                    $jacocoInit[44] = true;
                    return;
                }
                if (SingleClickUtil.isRapidClick()) {
                    $jacocoInit[45] = true;
                    return;
                }
                RenzhengBean bean = this.approveInfo;
                if (bean == null) {
                    $jacocoInit[46] = true;
                    break;
                }
                $jacocoInit[47] = true;
                if (bean.getRealPersonStatus() == 1) {
                    $jacocoInit[48] = true;
                    ToastUtil.show("暂不支持解绑");
                    $jacocoInit[49] = true;
                    break;
                }
                // Status 2 and status 0 both fall through to start RealPersonAuthActivity below.
                // Status 3 opens UserAvatarActivity under REQUEST_AVATAR, and any other value does
                // nothing.
                if (this.approveInfo.getRealPersonStatus() == 2) {
                    $jacocoInit[50] = true;
                } else {
                    if (this.approveInfo.getRealPersonStatus() != 0) {
                        if (this.approveInfo.getRealPersonStatus() != 3) {
                            $jacocoInit[58] = true;
                            break;
                        }
                        $jacocoInit[59] = true;
                        // The extra key here is spelled "inner_source", unlike the "innerSource"
                        // key used for the other screens, and its value is always "realPerson".
                        Intent avatarIntent = new Intent(getActivityOriginContext(), UserAvatarActivity.class);
                        $jacocoInit[60] = true;
                        avatarIntent.putExtra("inner_source", "realPerson");
                        $jacocoInit[61] = true;
                        startActivityForResult(avatarIntent, REQUEST_AVATAR);
                        $jacocoInit[62] = true;
                        break;
                    }
                    $jacocoInit[51] = true;
                }
                // This page's own innerSource is forwarded only when non-empty. The result comes
                // back under REQUEST_REAL_PERSON, where RESULT_CANCELED also closes this page.
                Intent intent = new Intent(this, RealPersonAuthActivity.class);
                $jacocoInit[52] = true;
                if (!StringUtils.isNotEmpty(this.innerSource)) {
                    $jacocoInit[53] = true;
                } else {
                    $jacocoInit[54] = true;
                    intent.putExtra("innerSource", this.innerSource);
                    $jacocoInit[55] = true;
                }
                startActivityForResult(intent, REQUEST_REAL_PERSON);
                $jacocoInit[56] = true;
                $jacocoInit[57] = true;
                break;
            }
            case R.id.csiv_shiming_renzheng:
                if (SingleClickUtil.isRapidClick()) {
                    $jacocoInit[63] = true;
                } else {
                    RenzhengBean bean = this.approveInfo;
                    if (bean != null) {
                        if (bean.getRealStatus() == 1) {
                            $jacocoInit[66] = true;
                            ToastUtil.show("暂不支持解绑");
                            $jacocoInit[67] = true;
                            break;
                        }
                        // Real-name status 0 or 2 opens RealNameActivity, and any other status
                        // apart from 1 does nothing. The extra innerSource is always "tabMe" here,
                        // whatever source this page was opened with.
                        if (this.approveInfo.getRealStatus() == 0) {
                            $jacocoInit[68] = true;
                        } else {
                            if (this.approveInfo.getRealStatus() != 2) {
                                $jacocoInit[69] = true;
                                break;
                            }
                            $jacocoInit[70] = true;
                        }
                        Intent realNameIntent = new Intent(this, RealNameActivity.class);
                        $jacocoInit[71] = true;
                        realNameIntent.putExtra("innerSource", "tabMe");
                        $jacocoInit[72] = true;
                        realNameIntent.putExtra("from", this.from);
                        $jacocoInit[73] = true;
                        startActivityForResult(realNameIntent, REQUEST_REAL_NAME);
                        $jacocoInit[74] = true;
                        break;
                    }
                    $jacocoInit[64] = true;
                }
                // Rapid taps and taps made before the record has loaded end here; the return skips
                // the final probe instead of breaking.
                $jacocoInit[65] = true;
                return;
            default:
                // Taps on any other view with this listener, including approveIcon, end here.
                $jacocoInit[38] = true;
                break;
        }
        $jacocoInit[81] = true;
    }

    /**
     * Unregisters from EventBus to match the register in onCreate, so WeChat bind results stop
     * reaching this instance once it is destroyed.
     */
    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6022, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onDestroy();
        $jacocoInit[11] = true;
        EventBus.getDefault().unregister(this);
        $jacocoInit[12] = true;
    }

    /**
     * Reloads the record when the activity receives a new intent; innerSource and from are not
     * read again here.
     */
    @Override
    public void onNewIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 6034, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onNewIntent(intent);
        $jacocoInit[183] = true;
        reloadData();
        $jacocoInit[184] = true;
    }

    /**
     * Only marks the flag; the reload itself happens in onResume.
     */
    @Override
    public void onPause() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6021, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onPause();
        this.paused = true;
        $jacocoInit[10] = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), permissions, grantResults}, this, changeQuickRedirect, false, 6028, new Class[]{Integer.TYPE, String[].class, int[].class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        $jacocoInit[87] = true;
        // PermissionHelper supplies the names denied in this result; the checks below also accept
        // a null list.
        List<String> deniedList = PermissionHelper.getInstance().getDeniedPermissions(permissions, grantResults);
        $jacocoInit[88] = true;
        checkDenied:
        {
            // Any of these goes straight to RealPersonAuthActivity: a null denial list, an empty one,
            // or one holding only other permissions. The request code is not checked, so every
            // permission result arriving here takes this path.
            if (deniedList == null) {
                $jacocoInit[89] = true;
            } else {
                if (deniedList.size() > 0) {
                    // A denial of camera, read storage or write storage shows the settings toast
                    // and returns without starting the flow. They are checked in that order, but
                    // any single match gives the same result.
                    if (containsPermission(deniedList, "android.permission.CAMERA")) {
                        $jacocoInit[91] = true;
                    } else if (containsPermission(deniedList, "android.permission.READ_EXTERNAL_STORAGE")) {
                        $jacocoInit[92] = true;
                    } else {
                        if (!containsPermission(deniedList, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                            $jacocoInit[93] = true;
                            break checkDenied;
                        }
                        $jacocoInit[94] = true;
                    }
                    ToastUtil.show("请前往设置打开相机和存储权限");
                    $jacocoInit[95] = true;
                    $jacocoInit[97] = true;
                    return;
                }
                $jacocoInit[90] = true;
            }
        }
        // Started with no extras, unlike the onClick path that forwards innerSource; the result
        // still arrives under REQUEST_REAL_PERSON.
        startActivityForResult(new Intent(this, RealPersonAuthActivity.class), REQUEST_REAL_PERSON);
        $jacocoInit[96] = true;
        $jacocoInit[97] = true;
    }

    /**
     * Reloads on return from any pause; the first resume relies on the load that onCreate has
     * already started.
     */
    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6037, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        if (!this.paused) {
            $jacocoInit[188] = true;
        } else {
            $jacocoInit[189] = true;
            loadApproveInfo();
            $jacocoInit[190] = true;
        }
        $jacocoInit[191] = true;
    }

    /**
     * Creates the WeChat API object with the application context, keeps it in wxApi, and registers
     * the same app id with it.
     */
    public void initWechatApi() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 6035, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        IWXAPI createWXAPI = WXAPIFactory.createWXAPI(AppKit.getContext(), "YOUR_WECHAT_APP_ID", false);
        this.wxApi = createWXAPI;
        $jacocoInit[185] = true;
        createWXAPI.registerApp("YOUR_WECHAT_APP_ID");
        $jacocoInit[186] = true;
    }

    /**
     * Receives a SendAuth.Resp posted on EventBus and handled on the main thread. errCode -4 shows
     * "拒绝绑定", -2 shows "取消绑定", 0 sends the returned auth code to bindWechat, and any other code is
     * ignored. On success the response callback hands off to loadApproveInfo instead of calling
     * hideLoading, and the loader is then cleared by loadApproveInfo's own callbacks.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint({"CheckResult"})
    public void handleWechatLoginResult(SendAuth.Resp resp) {
        if (PatchProxy.proxy(new Object[]{resp}, this, changeQuickRedirect, false, 6038, new Class[]{SendAuth.Resp.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        int errCode = resp.errCode;
        String authCode = resp.code;
        if (errCode != -4) {
            if (errCode != -2) {
                if (errCode != 0) {
                    $jacocoInit[192] = true;
                } else {
                    // The loader is shown through ProgressUtils.showLoading, while the failure
                    // paths below close it with the activity's hideLoading.
                    ProgressUtils.showLoading(this);
                    $jacocoInit[193] = true;
                    Observable bindWechat = ApiHelper.getApiService().bindWechat(authCode);
                    $jacocoInit[194] = true;
                    Observable compose = bindWechat.compose(TheadHelper.applySchedulers());
                    // This anonymous consumer carries its own probe array and patch hook, like the
                    // Alipay callback.
                    Consumer<BaseResponse<Object>> responseConsumer = new Consumer<BaseResponse<Object>>() {
                        private static transient boolean[] $jacocoData;
                        public static ChangeQuickRedirect changeQuickRedirect;

                        {
                            boolean[] $jacocoInit2 = $jacocoInit();
                            $jacocoInit2[0] = true;
                        }

                        @Override
                        public void accept(BaseResponse<Object> response) throws Exception {
                            if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 6050, new Class[]{BaseResponse.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            boolean[] $jacocoInit2 = $jacocoInit();
                            Object data = response.getData();
                            $jacocoInit2[1] = true;
                            int code = response.getCode();
                            $jacocoInit2[2] = true;
                            // Success needs code 0 and data that is a Boolean true. Code 0 with
                            // data false, code 0 with non-Boolean data, or any non-zero code all
                            // toast response.getMsg() and hide the loader.
                            if (code != 0) {
                                $jacocoInit2[3] = true;
                            } else if (!(data instanceof Boolean)) {
                                $jacocoInit2[4] = true;
                            } else {
                                if ((Boolean) data) {
                                    $jacocoInit2[6] = true;
                                    ToastUtil.show("绑定成功");
                                    $jacocoInit2[7] = true;
                                    ApproveManageActivity.this.loadApproveInfo();
                                    $jacocoInit2[8] = true;
                                    $jacocoInit2[11] = true;
                                    return;
                                }
                                $jacocoInit2[5] = true;
                            }
                            ToastUtil.show(response.getMsg());
                            $jacocoInit2[9] = true;
                            ApproveManageActivity.this.hideLoading();
                            $jacocoInit2[10] = true;
                            $jacocoInit2[11] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6052, new Class[0], boolean[].class);
                            if (proxy2.isSupported) {
                                return (boolean[]) proxy2.result;
                            }
                            boolean[] probes = $jacocoData;
                            if (probes == null) {
                                probes = Offline.getProbes(-7043792375280038308L, "com/pelrotia/matchmaker/hongniang/activity/ApproveManageActivity$2", 13);
                                $jacocoData = probes;
                            }
                            return probes;
                        }
                    };
                    // Error consumer with its own probe array of 4 slots and its own patch hook.
                    Consumer<Throwable> errorConsumer = new Consumer<Throwable>() {
                        private static transient boolean[] $jacocoData;
                        public static ChangeQuickRedirect changeQuickRedirect;

                        {
                            boolean[] $jacocoInit2 = $jacocoInit();
                            $jacocoInit2[0] = true;
                        }

                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 6053, new Class[]{Throwable.class}, Void.TYPE).isSupported) {
                                return;
                            }
                            boolean[] $jacocoInit2 = $jacocoInit();
                            // Any error delivered to the subscriber shows the same "绑定失败" toast,
                            // whatever its cause.
                            ToastUtil.show("绑定失败");
                            $jacocoInit2[1] = true;
                            ApproveManageActivity.this.hideLoading();
                            $jacocoInit2[2] = true;
                        }

                        private static boolean[] $jacocoInit() {
                            PatchProxyResult proxy2 = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6055, new Class[0], boolean[].class);
                            if (proxy2.isSupported) {
                                return (boolean[]) proxy2.result;
                            }
                            boolean[] probes = $jacocoData;
                            if (probes == null) {
                                probes = Offline.getProbes(-8330470588010814121L, "com/pelrotia/matchmaker/hongniang/activity/ApproveManageActivity$3", 4);
                                $jacocoData = probes;
                            }
                            return probes;
                        }
                    };
                    $jacocoInit[195] = true;
                    // Subscribing with both consumers means each outcome of the bind request ends
                    // in a toast.
                    compose.subscribe(responseConsumer, errorConsumer);
                    $jacocoInit[196] = true;
                }
            } else {
                ToastUtil.showWithDuration("取消绑定", 0);
                $jacocoInit[197] = true;
            }
        } else {
            ToastUtil.showWithDuration("拒绝绑定", 0);
            $jacocoInit[198] = true;
        }
        $jacocoInit[199] = true;
    }

    /**
     * Returns this class's probe array. The first call loads it from Offline.getProbes with the
     * class id, the class name and 240 slots, and caches it in $jacocoData; later calls return the
     * cached array. A patch can supply the array instead through PatchProxy.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 6047, new Class[0], boolean[].class);
        if (proxy.isSupported) {
            return (boolean[]) proxy.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2592554015469252592L, "com/pelrotia/matchmaker/hongniang/activity/ApproveManageActivity", 240);
            $jacocoData = probes;
        }
        return probes;
    }

}
