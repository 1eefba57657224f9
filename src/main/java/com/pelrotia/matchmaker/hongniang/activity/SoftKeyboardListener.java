/*
 * Detects the soft keyboard opening and closing by checking the visible height of an activity's
 * window on every global layout pass and reporting jumps larger than 200 pixels to a
 * SoftKeyboardChangeListener. The static attach methods build one instance per activity, store it
 * in a shared map and set the callback, and attachWithHeight also seeds the reference height.
 * detach must be called with the same activity to unregister the layout listener and drop the map
 * entry, because the map otherwise keeps the activity reachable.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.util.MapUtil;

import java.util.HashMap;

public class SoftKeyboardListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private View decorView;
    private SoftKeyboardChangeListener listener;
    /**
     * Last height accepted as a state change; zero means no height has been seen yet.
     */
    int previousHeight = 0;
    /**
     * Window height without the keyboard, supplied by setInitialHeight; zero means unknown, so the
     * keyboard height falls back to the drop from previousHeight.
     */
    private int initialHeight = 0;

    public SoftKeyboardListener(Activity activity) {
        decorView = activity.getWindow().getDecorView();
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9401, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);

                int currentHeight = rect.height();//获取当前界面可视部分高度

                // When setInitialHeight gave a nonzero value, this branch is skipped and the first
                // layout pass is compared directly.
                if (previousHeight == 0) {
                    previousHeight = currentHeight;
                    return;//第一次回调，只记录高度
                }

                if (previousHeight == currentHeight) {//高度没有变化，肯定不是软键盘弹出和收起的回调
                    return;
                }
                // Example: previous 1800 and current 1000 give 800 > 200, so the keyboard counts
                // as shown with height 800, or 900 if initialHeight is 1900. Changes of 200 or
                // less leave previousHeight untouched, so later heights are still measured against
                // the last accepted one.
                if ((previousHeight - currentHeight) > 200) {//前一次高度大于当前高度大于一定值，说明软键盘开启
                    if (listener != null) {
                        int keyBoardHeight;
                        if (initialHeight != 0) {
                            keyBoardHeight = initialHeight - currentHeight;
                        } else {
                            keyBoardHeight = previousHeight - currentHeight;
                        }
                        if (null != listener) {
                            listener.onKeyboardShown(currentHeight, keyBoardHeight);
                        }
                    }

                    previousHeight = currentHeight;
                } else if ((currentHeight - previousHeight) > 200) {//前一次界面高度小于当前高度大于一定值，说明软键盘收起
                    if (listener != null) {
                        // Example: previous 1000 and current 1800 report the keyboard hidden with
                        // height 800.
                        int keyBoardHeight = currentHeight - previousHeight;
                        listener.onKeyboardHidden(currentHeight,keyBoardHeight);
                    }
                    previousHeight = currentHeight;
                }
            }
        };

        decorView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);

    }

    public void setInitialHeight(int height) {
        if (PatchProxy.proxy(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 9392, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        previousHeight = height;
        initialHeight = height;
    }


    /**
     * Holds strong references to each attached activity and its instance; a second attach for the
     * same activity replaces the map entry.
     */
    private static HashMap<Activity, SoftKeyboardListener> keyboardListeners = new HashMap<>();

    public static void attach(Activity activity, SoftKeyboardChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{activity, listener}, null, changeQuickRedirect, true, 9395, new Class[]{Activity.class, SoftKeyboardChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        SoftKeyboardListener softKeyboardListener = new SoftKeyboardListener(activity);
        keyboardListeners.put(activity, softKeyboardListener);
        softKeyboardListener.setListener(listener);
    }
    /**
     * 注册监听，同时把初始高度设置进去
     */
    public static void attachWithHeight(Activity activity, int height,SoftKeyboardChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{activity, new Integer(height), listener}, null, changeQuickRedirect, true, 9396, new Class[]{Activity.class, Integer.TYPE, SoftKeyboardChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        SoftKeyboardListener softKeyboardListener = new SoftKeyboardListener(activity);
        keyboardListeners.put(activity, softKeyboardListener);
        // Seeds both previousHeight and initialHeight, so the first layout pass is compared rather
        // than only recorded.
        softKeyboardListener.setInitialHeight(height);
        softKeyboardListener.setListener(listener);
    }

    private void setListener(SoftKeyboardChangeListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 9393, new Class[]{SoftKeyboardChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        this.listener = listener;
    }

    public static void detach(Activity activity) {
        if (PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 9394, new Class[]{Activity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (MapUtil.isNotEmpty(keyboardListeners)) {
            SoftKeyboardListener softKeyboardListener = keyboardListeners.get(activity);
            if (softKeyboardListener == null) {
                return;
            }
            if (null != softKeyboardListener.decorView) {
                // Removes the same layoutListener instance added in the constructor, so layout
                // passes stop reaching this object.
                softKeyboardListener.decorView.getViewTreeObserver().removeOnGlobalLayoutListener(softKeyboardListener.layoutListener);
            }
            keyboardListeners.remove(activity);
            // Nulling the callback means any layout pass still delivered skips notification.
            softKeyboardListener.listener = null;
        }
    }


    public interface SoftKeyboardChangeListener {
        void onKeyboardShown(int height, int keyboardHeight);

        void onKeyboardHidden(int height, int keyboardHeight);
    }

    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
}
