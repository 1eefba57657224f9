/*
 * Shows and removes one 60dp floating overlay for a voice call, held in static fields so every
 * caller shares the same view. show checks the overlay permission, builds the window params once,
 * attaches the view through the WindowManager from MomoKit2's context and returns it, or null if
 * attaching threw. hide clears the call flags on HiGameKit, can reset VoiceHandler, and detaches
 * the view. Each method first offers its call to PatchProxy and returns the patched result when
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

public class VoiceCallFloatManager {
	/**
	 * The one live overlay; null means none is attached, so show builds a new view and hide skips
	 * removal.
	 */
	private static VoiceCallFloatView floatView = null;
	/**
	 * Built on the first show that finds it null and reused by every later view, so size and
	 * position come from that first build.
	 */
	private static WindowManager.LayoutParams layoutParams;
	/**
	 * Coverage flags, fetched lazily by $jacocoData and indexed 0 to 32 across this class.
	 */
	private static transient boolean[] probes;
	public static ChangeQuickRedirect changeQuickRedirect;

	public VoiceCallFloatManager() {
		boolean[] zArr = $jacocoData();
		zArr[0] = true;
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR2)
	public static VoiceCallFloatView show(Context context) {
		// When a patch handles this call, its returned view replaces the whole body below.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 25889,
				new Class[]{Context.class}, VoiceCallFloatView.class);
		if (result.isSupported) {
			return (VoiceCallFloatView) result.result;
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
			floatView = new VoiceCallFloatView(context);
			if (layoutParams == null) {
				zArr[9] = true;
				layoutParams = new WindowManager.LayoutParams();
				// From API 26 an app overlay must use TYPE_APPLICATION_OVERLAY. Older
				// releases use TYPE_PHONE.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					zArr[10] = true;
					layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
				} else {
					zArr[11] = true;
					layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
				}
				layoutParams.format = PixelFormat.RGBA_8888;
				// Touches outside the
				// 60dp square still reach the window below.
				layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
				// x and y are offsets from the top-left corner.
				layoutParams.gravity = Gravity.TOP | Gravity.LEFT;
				layoutParams.width = width;
				layoutParams.height = height;
				zArr[12] = true;
				// Puts the square 7dp from the right edge: at density 3 on a 1080px-wide screen,
				// width is 180px and x = 1080 - 180 - 21 = 879.
				layoutParams.x = (AppContext.getScreenWidth() - width) - AppContext.dpToPx(7.0f);

				// Sets the top edge one and a third view heights down: a 180px height gives y =
				// 720 / 3 = 240.
				layoutParams.y = (height * 4) / 3;
				zArr[13] = true;
			} else {
				zArr[8] = true;
			}
			// Passes the shared params object to the view before attaching, so the view holds the
			// same object the WindowManager receives.
			floatView.setParams(layoutParams);
			try {
				zArr[14] = true;
				windowManager.addView(floatView, layoutParams);
				zArr[15] = true;
				// Reads back through getFloatView, which a patch can replace, before making the
				// view clickable.
				if (getFloatView() == null) {
					zArr[16] = true;
				} else {
					zArr[17] = true;
					getFloatView().setClickable(true);
					zArr[18] = true;
				}
				zArr[19] = true;
			} catch (Throwable th) {
				// Never attached, so its detach never comes: run it here to drop the bus and the tick.
				floatView.onDetachedFromWindow();
				// With the field cleared, show returns null and the next call builds and attaches
				// a fresh view.
				floatView = null;
				zArr[20] = true;
			}
		} else {
			zArr[6] = true;
		}
		VoiceCallFloatView voiceCallFloatView = floatView;
		zArr[21] = true;
		return voiceCallFloatView;
	}

	public static VoiceCallFloatView getFloatView() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25888, new Class[0],
				VoiceCallFloatView.class);
		if (result.isSupported) {
			return (VoiceCallFloatView) result.result;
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
		PatchProxyResult result = PatchProxy.proxy(new Object[]{context}, null, changeQuickRedirect, true, 25891,
				new Class[]{Context.class}, WindowManager.class);
		if (result.isSupported) {
			return (WindowManager) result.result;
		}
		boolean[] zArr = $jacocoData();
		WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
		zArr[31] = true;
		return windowManager;
	}

	/**
	 * The HiGameKit call flags are cleared even when no view is attached; z set to true also
	 * resets VoiceHandler.
	 */
	public static void hide(Context context, boolean z) {
		if (PatchProxy.proxy(new Object[]{context, new Byte(z ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true,
				25890, new Class[]{Context.class, boolean.class}, void.class).isSupported) {
			return;
		}
		boolean[] zArr = $jacocoData();
		HiGameKit.isCalling = false;
		HiGameKit.isCallStart = false;
		zArr[22] = true;
		HiGameKit.getInstance().isInRoom = false;
		if (!z) {
			zArr[23] = true;
		}else {
			zArr[24] = true;
			VoiceHandler.INSTANCE.reset();
			zArr[25] = true;
		}
		if (floatView == null) {
			zArr[26] = true;
		}else {
			zArr[27] = true;
			WindowManager windowManager = getWindowManager(context);
			zArr[28] = true;
			// Removal comes before clearing the field, so if removeView throws, floatView stays
			// set.
			windowManager.removeView(floatView);
			floatView = null;
			zArr[29] = true;
		}
		zArr[30] = true;
	}

	/**
	 * Fetches the probe array from Offline once, sized 33, and caches it in probes for every later
	 * call.
	 */
	private static boolean[] $jacocoData() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25892, new Class[0],
				boolean[].class);
		if (result.isSupported) {
			return (boolean[]) result.result;
		}
		boolean[] zArr = probes;
		if (zArr == null) {
			zArr = Offline.getProbes(3056080671770523931L,
					"com/pelrotia/matchmaker/hongniang/view/floatview/VoiceCallFloatManager", 33);
			probes = zArr;
		}
		return zArr;
	}

	static {
		// Marks class initialisation in the last probe slot, index 32.
		boolean[] zArr = $jacocoData();
		zArr[32] = true;
	}

}
