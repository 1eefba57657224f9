/*
 * Shows and removes one 60dp floating overlay for voice matching, held in static fields so every
 * caller shares the same view. show checks the overlay permission, builds the window params once,
 * attaches the view through the WindowManager from MomoKit2's context and returns it, or null if
 * attaching threw. hide clears the call flags on HiGameKit, can reset VoiceHandler, and detaches
 * the view. Each method first offers its call to PatchProxy, returning the patched result when
 * isSupported is true. Each method also marks coverage probes in the array from $jacocoData.
 */
package com.pelrotia.matchmaker.hongniang.view.floatview;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.WindowManager;

import com.talvetra.framework.utils.AppContext;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.voice.VoiceHandler;
import com.pelrotia.matchmaker.hongniang.permission.FloatWindowPermission;
import com.pelrotia.matchmaker.MomoKit2;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class VoiceMatchFloatManager {
	/**
	 * The one live overlay; null means none is attached, so show builds a new view and hide skips
	 * removal.
	 */
	private static VoiceMatchFloatView floatView = null;
	/**
	 * Built on the first show that finds it null and reused by every later view, so size and
	 * position come from that first build.
	 */
	private static WindowManager.LayoutParams layoutParams;
	/**
	 * Coverage flags, fetched lazily by $jacocoData and indexed 0 to 33 across this class.
	 */
	private static transient boolean[] probes;
	public static ChangeQuickRedirect changeQuickRedirect;

	public VoiceMatchFloatManager() {
		boolean[] zArr = $jacocoData();
		zArr[0] = true;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	public static VoiceMatchFloatView show(Context context) {
		// When a patch handles this call, its returned view replaces the whole body below.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 25929,
				new Class[]{Context.class}, VoiceMatchFloatView.class);
		if (result.isSupported) {
			return (VoiceMatchFloatView) result.result;
		}
		boolean[] zArr = $jacocoData();
		WindowManager windowManager = getWindowManager(MomoKit2.getContext());
		zArr[3] = true;
		// Its outcome does not stop the code below, which still tries to attach; a failing addView
		// is caught further down.
		FloatWindowPermission.checkPermission(HiGameKit.getTopActivity());
		zArr[4] = true;
		int width = AppContext.dpToPx(60.0f);
		zArr[5] = true;
		int height = AppContext.dpToPx(60.0f);
		// An existing view is returned as is, so repeated calls never stack a second overlay.
		if (floatView == null) {
			zArr[7] = true;
			floatView = new VoiceMatchFloatView(context);
			if (layoutParams == null) {
				zArr[9] = true;
				layoutParams = new WindowManager.LayoutParams();
				// API 26 and later need TYPE_APPLICATION_OVERLAY for app overlays. Earlier
				// releases use TYPE_PHONE.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					zArr[10] = true;
					layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
				} else {
					zArr[11] = true;
					layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
				}
				layoutParams.format = PixelFormat.RGBA_8888;
				// FLAG_NOT_FOCUSABLE | FLAG_NOT_TOUCH_MODAL let touches outside the
				// square pass through. Gravity TOP | LEFT measures x and y from the top-left
				// corner.
				layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
				layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
				layoutParams.width = width;
				layoutParams.height = height;
				zArr[12] = true;
				// Puts the square 7dp from the right edge: at density 3 on a 1080px-wide screen,
				// width is 180px and x = 1080 - 180 - 21 = 879.
				layoutParams.x = (AppContext.getScreenWidth() - width) - AppContext.dpToPx(7.0f);
				zArr[13] = true;
				AppContext.dpToPx(50.0f);
				// Pins the square to the very top of the screen.
				layoutParams.y = 0;
				zArr[14] = true;
			} else {
				zArr[8] = true;
			}
			// Passes the shared params object to the view before attaching, so the view holds the
			// same object the WindowManager receives.
			floatView.setParams(layoutParams);
			try {
				zArr[15] = true;
				windowManager.addView(floatView, layoutParams);
				zArr[16] = true;
				// Reads back through getFloatView, which a patch can replace, before making the
				// view clickable.
				if (getFloatView() == null) {
					zArr[17] = true;
				} else {
					zArr[18] = true;
					getFloatView().setClickable(true);
					zArr[19] = true;
				}
				zArr[20] = true;
			} catch (Throwable th) {
				// With the field cleared, show returns null and the next call builds and attaches
				// a fresh view.
				floatView = null;
				zArr[21] = true;
			}
		} else {
			zArr[6] = true;
		}
		VoiceMatchFloatView voiceMatchFloatView = floatView;
		zArr[22] = true;
		return voiceMatchFloatView;
	}

	public static VoiceMatchFloatView getFloatView() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25928, new Class[0],
				VoiceMatchFloatView.class);
		if (result.isSupported) {
			return (VoiceMatchFloatView) result.result;
		}
		boolean[] zArr = $jacocoData();
		if (floatView != null) {
			zArr[1] = true;
			return floatView;
		}
		zArr[2] = true;
		return null;
	}

	/**
	 * Looked up on each call; show passes MomoKit2's context while hide uses the caller's context.
	 */
	private static WindowManager getWindowManager(Context context) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 25931,
				new Class[]{Context.class}, WindowManager.class);
		if (result.isSupported) {
			return (WindowManager) result.result;
		}
		boolean[] zArr = $jacocoData();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		zArr[32] = true;
		return windowManager;
	}

	/**
	 * The HiGameKit call flags are cleared even when no view is attached; z set to true also
	 * resets VoiceHandler.
	 */
	public static void hide(Context context, boolean z) {
		if (PatchProxy.proxy(new Object[]{context, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
				25930, new Class[]{Context.class, boolean.class}, void.class).isSupported) {
			return;
		}
		boolean[] zArr = $jacocoData();
		HiGameKit.isCalling = false;
		HiGameKit.isCallStart = false;
		zArr[23] = true;
		HiGameKit.getInstance().isInRoom = false;
		if (!z) {
			zArr[24] = true;
		} else {
			zArr[25] = true;
			VoiceHandler.INSTANCE.reset();
			zArr[26] = true;
		}
		if (floatView == null) {
			zArr[27] = true;
		} else {
			zArr[28] = true;
			WindowManager windowManager = getWindowManager(context);
			zArr[29] = true;
			// Removal comes before clearing the field, so if removeView throws, floatView stays
			// set.
			windowManager.removeView(floatView);
			floatView = null;
			zArr[30] = true;
		}
		zArr[31] = true;
	}

	/**
	 * Fetches the probe array from Offline once, sized 34, and caches it in probes for every later
	 * call.
	 */
	private static boolean[] $jacocoData() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25932, new Class[0],
				boolean[].class);
		if (result.isSupported) {
			return (boolean[]) result.result;
		}
		boolean[] zArr = probes;
		if (zArr == null) {
			zArr = Offline.getProbes(-4788245035355684873L,
					"com/pelrotia/matchmaker/hongniang/view/floatview/VoiceMatchFloatManager", 34);
			probes = zArr;
		}
		return zArr;
	}

	static {
		// Marks class initialisation in the last probe slot, index 33.
		boolean [] $jacocoInit = $jacocoData();
		$jacocoInit[33] = true;
	}

}
