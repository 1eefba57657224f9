/*
 * Shows a reward notice after sign-in. newInstance stores the money amount and unit in the
 * fragment arguments, and setContentView inflates layout_sign_in_success_dialog. initView then
 * reads those arguments back to build a styled sentence in sign_in_reward and wire the click
 * handlers. Tapping iv_close_dialog or root_view dismisses the dialog, while initListener and
 * initData add nothing. Each method first offers its call to PatchProxy; when the result is
 * supported it replaces the method body, and otherwise the body runs and marks JaCoCo coverage
 * probes.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.HiGameKit;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SignInSuccessDialog extends BaseDialogFragment {
    /**
     * Fetches this class's 27 coverage probes once from the JaCoCo Offline runtime and caches them
     * in $jacocoData, so later calls reuse the same array; indices 0 to 26 are set across the
     * methods and click lambdas.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 18041, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(7488902085240770760L, "com/pelrotia/matchmaker/hongniang/dialogfragment/SignInSuccessDialog", 27);
        $jacocoData = probes;
        return probes;
    }

    private static transient boolean[] $jacocoData;
    /**
     * Patch hook handed to every PatchProxy.proxy call in this class, the lambdas included.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public SignInSuccessDialog() {
        $jacocoInit()[0] = true;
    }

    /**
     * Puts money and unit into the argument Bundle under "money" and "unit". Build the dialog
     * here: initView calls getArguments(), which is null on an instance made with the plain
     * constructor.
     */
    public static SignInSuccessDialog newInstance(String money, String unit) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{money, unit}, null, changeQuickRedirect, true, 18033, new Class[]{String.class, String.class}, SignInSuccessDialog.class);
        if (result.isSupported) {
            return (SignInSuccessDialog) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        SignInSuccessDialog signInSuccessDialog = new SignInSuccessDialog();
        $jacocoInit[1] = true;
        Bundle bundle = new Bundle();
        $jacocoInit[2] = true;
        bundle.putString("money", money);
        $jacocoInit[3] = true;
        bundle.putString("unit", unit);
        $jacocoInit[4] = true;
        signInSuccessDialog.setArguments(bundle);
        $jacocoInit[5] = true;
        return signInSuccessDialog;
    }

    @Override
    public View setContentView(LayoutInflater layoutInflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, this, changeQuickRedirect, false, 18034, new Class[]{LayoutInflater.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Inflating with a null parent means the inflater applies no layout parameters from the
        // root; the caller of setContentView places the view.
        View inflate = layoutInflater.inflate(R.layout.layout_sign_in_success_dialog, null);
        $jacocoInit[6] = true;
        return inflate;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 18035, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // If a key is absent, getString returns null and the StringBuilder below appends the text
        // "null" in its place.
        String money = getArguments().getString("money");
        $jacocoInit[7] = true;
        String unit = getArguments().getString("unit");
        $jacocoInit[8] = true;
        TextView textView = (TextView) view.findViewById(R.id.sign_in_reward);
        $jacocoInit[9] = true;
        // The sentence is the five-character prefix "已签到，+", then money, then unit, then the
        // three-character suffix "已到账". For example, money "5" and unit "x" give "已签到，+5x已到账",
        // which is ten characters long.
        String text = "";
        if (HiGameKit.getInstance().getCurrentUserIsMan()) {
            $jacocoInit[10] = true;
            StringBuilder sb = new StringBuilder();
            sb.append(text);
            sb.append("已签到，+");
            sb.append(money);
            sb.append(unit);
            sb.append("已到账");
            text = sb.toString();
            $jacocoInit[11] = true;
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append(text);
            sb2.append("已签到，+");
            sb2.append(money);
            sb2.append(unit);
            sb2.append("已到账");
            text = sb2.toString();
            $jacocoInit[12] = true;
        }
        SpannableString spannableString = new SpannableString(text);
        $jacocoInit[13] = true;
        // Color the reward amount and bold the leading text.
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#fe67a4"));
        $jacocoInit[14] = true;
        // Cutting off the three-character suffix ends the range just after the unit. In the
        // ten-character example length is 7, so indices 4 to 6, "+5x", are colored. The fixed
        // parts alone are eight characters, so length is never below 5 and the range stays valid
        // even when money and unit are empty.
        int length = text.length() - 3;
        $jacocoInit[15] = true;
        // Flag 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(foregroundColorSpan, 4, length, 17);
        $jacocoInit[16] = true;
        // Indices 0 to 4 cover the whole prefix, so the "+" is both bold and colored. Flag 33 is
        // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
        spannableString.setSpan(new TypefaceSpan("default-bold"), 0, 5, 33);
        $jacocoInit[17] = true;
        textView.setText(spannableString);
        $jacocoInit[18] = true;
        // The two dismissing lambdas pass this to PatchProxy as instance calls, while the tv_look
        // lambda passes null with the static flag.
        view.findViewById(R.id.iv_close_dialog).setOnClickListener(clicked -> {
            if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 18040, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            dismiss();
            probes[26] = true;
        });
        $jacocoInit[19] = true;
        // A tap anywhere on root_view also closes the dialog, not only the close icon.
        view.findViewById(R.id.root_view).setOnClickListener(clicked -> {
            if (PatchProxy.proxy(new Object[]{clicked}, this, changeQuickRedirect, false, 18039, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            boolean[] probes = $jacocoInit();
            dismiss();
            probes[25] = true;
        });
        $jacocoInit[20] = true;
        // Consume clicks here without any action.
        view.findViewById(R.id.tv_look).setOnClickListener(clicked -> {
            if (PatchProxy.proxy(new Object[]{clicked}, null, changeQuickRedirect, true, 18038, new Class[]{View.class}, Void.TYPE).isSupported) {
                return;
            }
            $jacocoInit()[24] = true;
        });
        $jacocoInit[21] = true;
    }

    /**
     * All click handlers are already attached in initView, so nothing is wired here.
     */
    @Override
    public void initListener() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18036, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[22] = true;
    }

    @Override
    public void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18037, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[23] = true;
    }
}
