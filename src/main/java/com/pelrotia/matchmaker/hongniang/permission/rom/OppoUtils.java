/*
 * Opens the floating-window list activity of the com.coloros.safecenter package and checks whether
 * the app holds a floating-window permission. hasFloatWindowPermission passes op code 24 to
 * checkAppOp, which calls AppOpsManager.checkOp by reflection with the calling uid and package
 * name and treats mode 0 as allowed. Both public methods are static and each starts by letting
 * PatchProxy return a patched result; after that they record branch hits in a shared, lazily built
 * coverage probe array.
 */
package com.pelrotia.matchmaker.hongniang.permission.rom;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.Build;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import java.lang.reflect.Method;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class OppoUtils {
	private static transient /* synthetic */ boolean[] probes;
	private static final String TAG = "OppoUtils";
	public static ChangeQuickRedirect changeQuickRedirect;

	public OppoUtils() {
		boolean[] hits = initProbes();
		hits[0] = true;
	}

	/**
	 * 打开OPPO的 悬浮窗设置
	 */
	public static void openFloatWindowSettings(Context context) {
		// FLAG_ACTIVITY_NEW_TASK lets this start from a non-Activity context; if the component is
		// absent or the start fails, the exception is printed and the call returns quietly.
		if (PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 23529, new Class[]{Context.class}, void.class).isSupported) {
			return;
		}
		boolean[] hits = initProbes();
		try {
			Intent intent = new Intent();
			hits[17] = true;
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			hits[18] = true;
			ComponentName componentName = new ComponentName("com.coloros.safecenter", "com.coloros.safecenter.sysfloatwindow.FloatWindowListActivity");
			hits[19] = true;
			intent.setComponent(componentName);
			hits[20] = true;
			context.startActivity(intent);
			hits[21] = true;
		} catch (Exception e) {
			hits[22] = true;
			e.printStackTrace();
			hits[23] = true;
		}
		hits[24] = true;
	}

	public static boolean hasFloatWindowPermission(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 23527, new Class[]{Context.class}, boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		boolean[] hits = initProbes();
		// Returns true without any check before API 19 or when context is null; only API 19 or
		// later with a context reaches the app-op check.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
			hits[1] = true;
		} else if (context != null) {
			hits[3] = true;
			boolean checkAppOp = checkAppOp(context, 24);
			hits[4] = true;
			return checkAppOp;
		} else {
			hits[2] = true;
		}
		hits[5] = true;
		return true;
	}

	@TargetApi(19)
	private static boolean checkAppOp(Context context, int i) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context, new Integer(i)}, null, changeQuickRedirect, true, 23528, new Class[]{Context.class, int.class}, boolean.class);
		if (result.isSupported) {
			return (Boolean) result.result;
		}
		boolean[] hits = initProbes();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			hits[6] = true;
			AppOpsManager appOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
			try {
				hits[7] = true;
				hits[8] = true;
				// The int-op checkOp overload is found by reflection, so if it is missing or the
				// call throws, the catch below makes the result false.
				Method method = AppOpsManager.class.getDeclaredMethod("checkOp", Integer.TYPE, Integer.TYPE, String.class);
				hits[9] = true;
				boolean allowed;
				// Mode 0 is AppOpsManager.MODE_ALLOWED; every other mode counts as not allowed.
				if (((Integer) method.invoke(appOpsManager, new Object[]{Integer.valueOf(i), Integer.valueOf(Binder.getCallingUid()), context.getPackageName()})).intValue() == 0) {
					hits[10] = true;
					allowed = true;
				} else {
					hits[11] = true;
					allowed = false;
				}
				hits[12] = true;
				return allowed;
			} catch (Exception e) {
				hits[13] = true;
				Log.getStackTraceString(e);
				hits[14] = true;
			}
		} else {
			hits[15] = true;
		}
		hits[16] = true;
		return false;
	}

	private static /* synthetic */ boolean[] initProbes() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 23530, new Class[0], boolean[].class);
		if (result.isSupported) {
			return (boolean[]) result.result;
		}
		boolean[] hits = probes;
		if (hits == null) {
			// Built once with 25 probes, indexes 0 to 24, then cached.
			hits = Offline.getProbes(-8176401944121084835L, "com/pelrotia/matchmaker/hongniang/permission/rom/OppoUtils", 25);
			probes = hits;
		}
		return hits;
	}
}
