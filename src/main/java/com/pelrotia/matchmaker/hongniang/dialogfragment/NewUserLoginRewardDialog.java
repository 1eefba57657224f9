/*
 * Shows a seven-day login reward panel with two PAG animations, a rule link and a close button.
 * newInstance stores an ActiveTaskBean as a serializable argument. initData reads it back, keeps
 * its curDrawMsg and hands its task list to bindTasks, which fills days one to seven by list
 * position. Each day's label is colored by whether its reward was drawn, and its image is loaded.
 * initView starts both animations and swallows the back key, so the dialog closes only through its
 * own buttons. Close and the take-reward animation toast the stored message when present and
 * dismiss. The rule text logs an event and opens UserLoginRewardRuleDialog. Every method checks
 * the Robust PatchProxy first and records JaCoCo probes.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.ActiveTaskBean;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.talvetra.mmutil.toast.ToastUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.libpag.PAGFile;
import org.libpag.PAGView;

/**
 * 新用户的登录有礼弹窗.
 */
public class NewUserLoginRewardDialog extends BaseDialogFragment implements View.OnClickListener {

    /**
     * Robust hook. A patch installed here makes PatchProxy.proxy report isSupported, and the
     * patched result is returned in place of the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Coverage flags shared by every instance, filled lazily by $jacocoInit; this class uses 99
     * slots.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Close target, matched by reference in onClick.
     */
    private View closeView;

    private TextView ruleText;

    /**
     * One icon and one label per day, filled by bindTasks from list positions 0 to 6. Their
     * declaration order does not follow the day order.
     */
    private ImageView firstDayIcon,secondDayIcon,thirdDayIcon,seventhDayIcon,fourthDayIcon,fifthDayIcon,sixthDayIcon;

    private TextView firstDayText,secondDayText,thirdDayText,seventhDayText,fourthDayText,fifthDayText,sixthDayText;

    /**
     * Plays the claim animation and also acts as the claim button, since initListener registers it
     * and onClick matches it.
     */
    private PAGView takeRewardAnim;

    private PAGView bgAnim;

    /**
     * Set from curDrawMsg only when initData finds a valid bean. It is toasted on close or claim
     * when non-empty, and stays null, so no toast appears, if the arguments hold no bean.
     */
    private String drawMessage;

    public NewUserLoginRewardDialog() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * 创建弹窗实例.
     * @return NewUserLoginRewardDialog
     */
    public static NewUserLoginRewardDialog newInstance(ActiveTaskBean bean) {
        // The bean travels as a Serializable under the key taskInfo, which is the key initData
        // checks.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{bean}, null, changeQuickRedirect, true, 17007, new Class[]{ActiveTaskBean.class}, NewUserLoginRewardDialog.class);
        if (result.isSupported) {
            return (NewUserLoginRewardDialog) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Bundle args = new Bundle();
        $jacocoInit[92] = true;
        args.putSerializable("taskInfo",bean);
        $jacocoInit[93] = true;
        NewUserLoginRewardDialog fragment = new NewUserLoginRewardDialog();
        $jacocoInit[94] = true;
        fragment.setArguments(args);
        $jacocoInit[95] = true;
        return fragment;
    }

    /**
     * Maps list position to day: index 0 is day one and index 6 is day seven. A null entry leaves
     * that day's views as they are. Entries past index 6 hit the default branch, so a list of 9
     * tasks binds only its first 7. A list that ListUtil.isEmpty reports as empty returns at once
     * and touches no view.
     */
    private void bindTasks(List<ActiveTaskBean.ActiveTaskInfo> activeTask) {
        if (PatchProxy.proxy(new Object[]{activeTask}, this, changeQuickRedirect, false, 17004, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (ListUtil.isEmpty(activeTask)) {
            $jacocoInit[37] = true;
            return;
        }
        $jacocoInit[38] = true;
        // For example, with three tasks where the second is null, i=0 fills day one, i=1 is
        // skipped, and i=2 fills day three. Days two and four to seven keep their layout defaults.
        for (int i = 0; i < activeTask.size(); i++) {
            $jacocoInit[39] = true;
            ActiveTaskBean.ActiveTaskInfo task = activeTask.get(i);
            if (task == null) {
                $jacocoInit[40] = true;
            } else {
                // 按下标依次绑定第一天到第七天的奖励
                switch (i) {
                    case 0:
                        setRewardTextColor(task.drawReward, firstDayText);
                        $jacocoInit[48] = true;
                        ImageLoaderUtil.loadUrl(getActivity(), task.taskImg, firstDayIcon);
                        $jacocoInit[49] = true;
                        break;
                    case 1:
                        $jacocoInit[42] = true;
                        setRewardTextColor(task.drawReward, secondDayText);
                        $jacocoInit[50] = true;
                        ImageLoaderUtil.loadUrl(getActivity(), task.taskImg, secondDayIcon);
                        $jacocoInit[51] = true;
                        break;
                    case 2:
                        $jacocoInit[43] = true;
                        setRewardTextColor(task.drawReward, thirdDayText);
                        $jacocoInit[52] = true;
                        ImageLoaderUtil.loadUrl(getActivity(), task.taskImg, thirdDayIcon);
                        $jacocoInit[53] = true;
                        break;
                    case 3:
                        $jacocoInit[44] = true;
                        setRewardTextColor(task.drawReward, fourthDayText);
                        $jacocoInit[54] = true;
                        ImageLoaderUtil.loadUrl(getActivity(), task.taskImg, fourthDayIcon);
                        $jacocoInit[55] = true;
                        break;
                    case 4:
                        $jacocoInit[45] = true;
                        setRewardTextColor(task.drawReward, fifthDayText);
                        $jacocoInit[56] = true;
                        ImageLoaderUtil.loadUrl(getActivity(), task.taskImg, fifthDayIcon);
                        $jacocoInit[57] = true;
                        break;
                    case 5:
                        $jacocoInit[46] = true;
                        setRewardTextColor(task.drawReward, sixthDayText);
                        $jacocoInit[58] = true;
                        ImageLoaderUtil.loadUrl(getActivity(), task.taskImg, sixthDayIcon);
                        $jacocoInit[59] = true;
                        break;
                    case 6:
                        $jacocoInit[47] = true;
                        setRewardTextColor(task.drawReward, seventhDayText);
                        $jacocoInit[60] = true;
                        ImageLoaderUtil.loadUrl(getActivity(), task.taskImg, seventhDayIcon);
                        $jacocoInit[61] = true;
                        break;
                    default:
                        $jacocoInit[41] = true;
                        break;
                }
            }
            $jacocoInit[62] = true;
        }
        $jacocoInit[63] = true;
    }

    /**
     * A drawn reward gets the pink color resource and an undrawn one the dark text color. For
     * example, drawReward true paints the label with hn_color_barbiePinkTwo. Context.getColor(int)
     * needs API level 23 or later.
     */
    private void setRewardTextColor(boolean drawReward, TextView textView) {
        // For the patch call the boolean is boxed as a Byte of 1 or 0, while Boolean.TYPE is
        // passed as its declared parameter type.
        if (PatchProxy.proxy(new Object[]{new Byte(drawReward ? (byte) 1 : (byte) 0), textView}, this, changeQuickRedirect, false, 17005, new Class[]{Boolean.TYPE, TextView.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (drawReward) {
            $jacocoInit[64] = true;
            textView.setTextColor(getContext().getColor(R.color.hn_color_barbiePinkTwo));
            $jacocoInit[65] = true;
        } else {
            textView.setTextColor(getContext().getColor(R.color.text_color323333));
            $jacocoInit[66] = true;
        }
        $jacocoInit[67] = true;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, this, changeQuickRedirect, false, 17000, new Class[]{LayoutInflater.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Inflated without a parent, so the root returned here is not attached.
        View item = inflater.inflate(R.layout.dialog_user_login_reward, null);
        $jacocoInit[1] = true;
        return item;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 17001, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.closeView = view.findViewById(2131362900);
        $jacocoInit[2] = true;
        this.ruleText = (TextView) view.findViewById(R.id.tv_reward_rule);
        $jacocoInit[3] = true;
        this.firstDayIcon = (ImageView) view.findViewById(R.id.iv_first_day);
        $jacocoInit[4] = true;
        this.secondDayIcon = (ImageView) view.findViewById(R.id.iv_second_day);
        $jacocoInit[5] = true;
        this.thirdDayIcon = (ImageView) view.findViewById(R.id.iv_third_day);
        $jacocoInit[6] = true;
        this.seventhDayIcon = (ImageView) view.findViewById(R.id.iv_seventh_day);
        $jacocoInit[7] = true;
        this.fourthDayIcon = (ImageView) view.findViewById(R.id.iv_fourth_day);
        $jacocoInit[8] = true;
        this.fifthDayIcon = (ImageView) view.findViewById(R.id.iv_fifth_day);
        $jacocoInit[9] = true;
        this.sixthDayIcon = (ImageView) view.findViewById(R.id.iv_sixth_day);
        $jacocoInit[10] = true;
        this.firstDayText = (TextView) view.findViewById(R.id.tv_first_day);
        $jacocoInit[11] = true;
        this.secondDayText = (TextView) view.findViewById(R.id.tv_second_day);
        $jacocoInit[12] = true;
        this.thirdDayText = (TextView) view.findViewById(R.id.tv_third_day);
        $jacocoInit[13] = true;
        this.seventhDayText = (TextView) view.findViewById(R.id.tv_seventh_day);
        $jacocoInit[14] = true;
        this.fourthDayText = (TextView) view.findViewById(R.id.tv_fourth_day);
        $jacocoInit[15] = true;
        this.fifthDayText = (TextView) view.findViewById(R.id.tv_fifth_day);
        $jacocoInit[16] = true;
        this.sixthDayText = (TextView) view.findViewById(R.id.tv_sixth_day);
        $jacocoInit[17] = true;
        this.takeRewardAnim = (PAGView) view.findViewById(R.id.pag_take_reward);
        $jacocoInit[18] = true;
        this.bgAnim = (PAGView) view.findViewById(R.id.pag_bg);
        $jacocoInit[19] = true;
        // Both animations load from the app's assets through getActivity, so this needs the
        // fragment attached. A repeat count of 0 makes libpag play them without end.
        this.bgAnim.setComposition(PAGFile.Load(getActivity().getResources().getAssets(), "pag/bg_user_login_reward.pag"));
        $jacocoInit[20] = true;
        this.bgAnim.setRepeatCount(0);
        $jacocoInit[21] = true;
        this.bgAnim.play();
        $jacocoInit[22] = true;
        this.takeRewardAnim.setComposition(PAGFile.Load(getActivity().getResources().getAssets(), "pag/take_user_login_reward.pag"));
        $jacocoInit[23] = true;
        this.takeRewardAnim.setRepeatCount(0);
        $jacocoInit[24] = true;
        this.takeRewardAnim.play();
        $jacocoInit[25] = true;
        // Fired from initView, so it logs once per view creation rather than per initData call.
        StatisticsHelper.logEventInner("lovefund_show");
        $jacocoInit[26] = true;
        // 拦截返回键，不允许通过返回键关闭弹窗
        getDialog().setOnKeyListener((dialogInterface, keyCode, keyEvent) -> {
            // The listener's patch hook is static (null receiver, id 17008), because the lambda
            // captures nothing from the instance.
            PatchProxyResult result = PatchProxy.proxy(new Object[]{dialogInterface, new Integer(keyCode), keyEvent}, null, changeQuickRedirect, true, 17008, new Class[]{DialogInterface.class, Integer.TYPE, KeyEvent.class}, Boolean.TYPE);
            if (result.isSupported) {
                return (Boolean) result.result;
            }
            boolean[] $jacocoProbes = $jacocoInit();
            // Only the back key is consumed; returning true stops the dialog's default close. Both
            // down and up events are swallowed because the action is not checked. Any other key
            // returns false and gets default handling.
            boolean consumed = false;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                $jacocoProbes[96] = true;
                consumed = true;
            } else {
                $jacocoProbes[97] = true;
            }
            $jacocoProbes[98] = true;
            return consumed;
        });
        $jacocoInit[27] = true;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17003, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Three outcomes: no arguments, a taskInfo that is missing or not an ActiveTaskBean
        // (instanceof is false for null), or a valid bean. Only the last case sets drawMessage and
        // binds the days.
        if (getArguments() == null) {
            $jacocoInit[31] = true;
        } else if (!(getArguments().getSerializable("taskInfo") instanceof ActiveTaskBean)) {
            $jacocoInit[32] = true;
        } else {
            $jacocoInit[33] = true;
            // The serializable is fetched a second time for the cast; the instanceof check above
            // guarantees its type.
            ActiveTaskBean bean = (ActiveTaskBean) getArguments().getSerializable("taskInfo");
            this.drawMessage = bean.curDrawMsg;
            $jacocoInit[34] = true;
            // initData dereferences the day views through bindTasks, so it relies on initView
            // having run first.
            bindTasks(bean.activeTask);
            $jacocoInit[35] = true;
        }
        $jacocoInit[36] = true;
    }

    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 17002, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // The views come from initView; calling this earlier would dereference null fields.
        this.closeView.setOnClickListener(this);
        $jacocoInit[28] = true;
        this.takeRewardAnim.setOnClickListener(this);
        $jacocoInit[29] = true;
        this.ruleText.setOnClickListener(this);
        $jacocoInit[30] = true;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 17006, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Close and claim share the same ending: toast drawMessage if it has text, then dismiss.
        // Claim additionally logs lovefund_button_click with button_name get.
        if (v == this.closeView) {
            $jacocoInit[68] = true;
            if (StringUtils.isNotEmpty(this.drawMessage)) {
                $jacocoInit[70] = true;
                ToastUtil.show(this.drawMessage);
                $jacocoInit[71] = true;
            } else {
                $jacocoInit[69] = true;
            }
            dismiss();
            $jacocoInit[72] = true;
        } else if (v == this.takeRewardAnim) {
            $jacocoInit[73] = true;
            // A fresh map per click. Its single entry tells the claim button apart from the rule
            // link, which logs the same event name with button_name rule.
            Map<String, Object> params = new HashMap<>();
            $jacocoInit[74] = true;
            params.put("button_name","get");
            $jacocoInit[75] = true;
            StatisticsHelper.logEventExtra("lovefund_button_click",params);
            $jacocoInit[76] = true;
            if (StringUtils.isNotEmpty(this.drawMessage)) {
                $jacocoInit[78] = true;
                ToastUtil.show(this.drawMessage);
                $jacocoInit[79] = true;
            } else {
                $jacocoInit[77] = true;
            }
            dismiss();
            $jacocoInit[80] = true;
        } else if (v == this.ruleText) {
            $jacocoInit[82] = true;
            Map<String, Object> params2 = new HashMap<>();
            $jacocoInit[83] = true;
            params2.put("button_name","rule");
            $jacocoInit[84] = true;
            StatisticsHelper.logEventExtra("lovefund_button_click",params2);
            $jacocoInit[85] = true;
            // The rule dialog opens only when the activity exists and is neither destroyed nor
            // finishing, which keeps it off an activity that is going away. This dialog is not
            // dismissed on this path.
            if (getActivity() == null) {
                $jacocoInit[86] = true;
            } else if (getActivity().isDestroyed()) {
                $jacocoInit[87] = true;
            } else if (getActivity().isFinishing()) {
                $jacocoInit[88] = true;
            } else {
                $jacocoInit[89] = true;
                // getSupportFragmentManager requires the host to be a FragmentActivity, which
                // getActivity returns for a support fragment.
                new UserLoginRewardRuleDialog().show(getActivity().getSupportFragmentManager());
                $jacocoInit[90] = true;
            }
        } else {
            $jacocoInit[81] = true;
        }
        $jacocoInit[91] = true;
    }

    /**
     * Returns the shared probe array. On first use it fetches the array from the JaCoCo offline
     * runtime, keyed by the class id and name with 99 probes, and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 17009, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1434003093331927684L, "com/pelrotia/matchmaker/hongniang/dialogfragment/NewUserLoginRewardDialog", 99);
            $jacocoData = probes;
        }
        return probes;
    }
}
