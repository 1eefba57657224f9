/*
 * Hides, shows and toggles the soft keyboard through the activity's InputMethodManager.
 * hideKeyboard finds the focused view's window token and passes it through hideSoftInput to
 * hideSoftInputFromWindow, while showKeyboard passes through showSoftInput, which makes the view
 * focusable and focused before asking for the keyboard. Every method first offers its call to the
 * hot-patch hook in changeQuickRedirect and stops there if a patch takes it, then sets coverage
 * flags in the shared array that getProbes creates once.
 */
package com.pelrotia.matchmaker.mk.util;

import android.app.Activity;
import android.content.Context;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 软键盘工具类
 */

public class KeyBoardUtil {
    /**
     * Coverage flags shared by all methods of the class, 23 slots (indexes 0 to 22), created on
     * the first getProbes call and reused after that.
     */
    private static transient boolean[] probes;
    /**
     * Hot-patch hook handed to every PatchProxy.proxy call, so a patch installed here can take
     * over any method of the class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public KeyBoardUtil() {
        boolean[] $jacocoInit = getProbes();
        $jacocoInit[0] = true;
    }
    
    /**
     * 隐藏软件盘
     * 
     * @param activity {@link Activity}
     */

	public static void hideKeyboard(Activity activity) {
        // When the hook reports the call as supported, the patch has already handled it and the
        // body below is skipped; every method here opens with the same guard.
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 27347,
                new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = getProbes();

		// A null activity is a no-op here, whereas the helpers below call getSystemService on the
		// activity without checking it.
		if (activity == null) {
            $jacocoInit[1] = true;
            return;
        }
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to hide from, so nothing happens.
        if (view == null) {
            $jacocoInit[2] = true;
        } else {
            $jacocoInit[3] = true;
            // The keyboard is hidden by window token, not by view, so any view in the same window
            // would serve.
            IBinder iBinder = view.getWindowToken();
            $jacocoInit[4] = true;
            hideSoftInput(activity, iBinder);
            $jacocoInit[5] = true;
        }
        $jacocoInit[6] = true;
    }
    
    /**
     * 隐藏软件盘
     *
     * @param activity {@link Activity}
     * @param token    View.getWindowToken()
     */

	public static void hideSoftInput(Activity activity, IBinder token) {
        if (PatchProxy.proxy(new Object[]{activity, token}, null, changeQuickRedirect, true, 27348,
                new Class[]{Activity.class, IBinder.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = getProbes();
		
		// Delegates with no result receiver.
		hideSoftInputFromWindow(activity, token, null);
        $jacocoInit[7] = true;
    }
    
    /**
     * 隐藏软件盘
     * 
     * @param activity {@link Activity}
     * @param token View.getWindowToken()
     * @param resultReceiver resultReceiver
     */

	public static void hideSoftInputFromWindow(Activity activity, IBinder token, ResultReceiver resultReceiver) {
        if (PatchProxy.proxy(new Object[]{activity, token, resultReceiver}, null, changeQuickRedirect, true, 27349,
                new Class[]{Activity.class, IBinder.class, ResultReceiver.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = getProbes();
		
		// Flag 0 sets no hide condition, so the keyboard is hidden even when it was shown
		// explicitly or forced.
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        $jacocoInit[8] = true;
        imm.hideSoftInputFromWindow(token, 0);
        $jacocoInit[9] = true;
    }
    
    /**
     * 切换软件盘
     * 
     * @param context {@link Context}
     */

	public static void toggleKeyboard(Activity context) {
        if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 27350,
                new Class[]{Activity.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = getProbes();
		
		// Toggling shows the keyboard with SHOW_IMPLICIT when hidden and hides it with
		// HIDE_NOT_ALWAYS when shown; HIDE_NOT_ALWAYS leaves a keyboard opened with SHOW_FORCED
		// open.
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        $jacocoInit[10] = true;
        imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_NOT_ALWAYS);
        $jacocoInit[11] = true;
    }
    
    /**
     * 显示软件盘
     * 
     * @param activity {@link Activity}
     * @param view {@link View}
     */
    
	public static void showKeyboard(Activity activity, View view) {
        if (PatchProxy.proxy(new Object[]{activity, view}, null, changeQuickRedirect, true, 27351,
                new Class[]{Activity.class, View.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = getProbes();
		
		// Implicit show with no result receiver.
		showSoftInput(activity, view, null);
        $jacocoInit[12] = true;
    }
    
    /** 强制显示软件盘
     * 
     * @param view {@link View}
     * @param activity {@link Activity}
     */

	public static void showKeyboardForced(Activity activity, View view) {
        if (PatchProxy.proxy(new Object[]{activity, view}, null, changeQuickRedirect, true, 27352,
                new Class[]{Activity.class, View.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = getProbes();
		
		// The view is made focusable in both modes before requestFocus, because requestFocus fails
		// on a view that cannot take focus and the input method only serves the focused view.
		view.setFocusable(true);
        $jacocoInit[13] = true;
        view.setFocusableInTouchMode(true);
        $jacocoInit[14] = true;
        view.requestFocus();
        $jacocoInit[15] = true;

		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        $jacocoInit[16] = true;
        // SHOW_FORCED keeps the keyboard up until it is hidden explicitly; toggleKeyboard's
        // HIDE_NOT_ALWAYS will not close it, but hideSoftInputFromWindow with flag 0 will.
        imm.showSoftInput(view, InputMethodManager.SHOW_FORCED, null);
        $jacocoInit[17] = true;
    }
    
    /**
     * 显示软件盘
     * 
     * @param activity {@link Activity}
     * @param view {@link View}
     * @param resultReceiver {@link ResultReceiver}
     */

	public static void showSoftInput(Activity activity, View view, ResultReceiver resultReceiver) {
        if (PatchProxy.proxy(new Object[]{activity, view, resultReceiver}, null, changeQuickRedirect, true, 27353,
                new Class[]{Activity.class, View.class, ResultReceiver.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = getProbes();
		
		view.setFocusable(true);
        $jacocoInit[18] = true;
        view.setFocusableInTouchMode(true);
        $jacocoInit[19] = true;
        view.requestFocus();
        $jacocoInit[20] = true;

		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        $jacocoInit[21] = true;
        // Shown implicitly; when resultReceiver is not null the input method reports the outcome
        // to it.
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT, resultReceiver);
        $jacocoInit[22] = true;
    }

    // 获取覆盖率探针数组，热修复补丁可替换返回值
    private static boolean[] getProbes() {
        // The probe array itself can be supplied by a patch, in which case the cached field is
        // neither read nor filled.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 27354, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] data = probes;
        if (data == null) {
            data = Offline.getProbes(3895388169319601712L, "com/pelrotia/matchmaker/mk/util/KeyBoardUtil", 23);
            probes = data;
        }
        return data;
    }
    
}
