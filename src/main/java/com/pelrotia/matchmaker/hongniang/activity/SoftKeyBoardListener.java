/*
 * Detects the soft keyboard showing and hiding by watching the activity's visible window height on
 * every global layout pass. The constructor registers a layout listener on the decor view. create
 * and attach build an instance and set the callback, and attach also sets a starting height that
 * is used to size the keyboard. Each pass compares the new visible height with previousHeight,
 * reports any change larger than 200 pixels, and then stores the new height. detach unregisters
 * the listener.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class SoftKeyBoardListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    private OnSoftKeyBoardChangeListener listener;
    private View decorView;
    /**
     * previousHeight is the last visible height recorded, with 0 meaning none yet. When
     * initialHeight is nonzero, it is the baseline for the keyboard height reported on show.
     */
    int previousHeight;
    private int initialHeight;

    public interface OnSoftKeyBoardChangeListener {
        /**
         * 键盘隐藏
         * @param height 当前可见区域高度
         * @param keyboardHeight 当前实际键盘高度
         */
        void onKeyboardHidden(int height, int keyboardHeight);



        /**
         * 键盘显示
         * @param height 当前可见区域高度
         * @param keyboardHeight 当前实际键盘高度
         */
        void onKeyboardShown(int height, int keyboardHeight);

    }

    /**
     * 设置初始可见区域高度
     * @param initialHeight 初始可见区域高度 单位px
     */
    public void setHeight(int initialHeight){
        // Also sets previousHeight, so the first layout pass compares against this value instead
        // of only recording its own height. Passing 0 leaves both fields in the unset state.
        if (PatchProxy.proxy(new Object[]{new Integer(initialHeight)}, this, changeQuickRedirect, false, 9381,
                new Class[]{int.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        this.previousHeight = initialHeight;
        this.initialHeight = initialHeight;
        zArr[0] = true;
    }

    /**
     * Private, so a callback is set only through create or attach. Until it is set, height changes
     * are still tracked but not reported.
     */
    private void setListener(OnSoftKeyBoardChangeListener listener){
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 9382,
                new Class[]{OnSoftKeyBoardChangeListener.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.listener = listener;
        $jacocoInit[5] = true;
    }

    public SoftKeyBoardListener(Activity activity){
        boolean[] $jacocoInit = $jacocoInit();
        // Zero means there is no fixed baseline, so a keyboard shown later is measured from the
        // previous visible height.
        this.initialHeight = 0;
        $jacocoInit[1] = true;
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onGlobalLayout() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9390, new Class[0], void.class).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                Rect rect = new Rect();
                $jacocoInit[1] = true;
                // rect receives the window's visible display frame, and only its height is used.
                SoftKeyBoardListener.this.decorView.getWindowVisibleDisplayFrame(rect);
                $jacocoInit[2] = true;
                int currentHeight = rect.height();
                // The first pass with no baseline only records the height and reports nothing.
                if (SoftKeyBoardListener.this.previousHeight == 0) {
                    SoftKeyBoardListener.this.previousHeight = currentHeight;
                    $jacocoInit[3] = true;
                } else if (SoftKeyBoardListener.this.previousHeight == currentHeight) {
                    $jacocoInit[4] = true;
                } else if (SoftKeyBoardListener.this.previousHeight - currentHeight > 200) {
                    $jacocoInit[5] = true;
                    if (SoftKeyBoardListener.this.listener == null) {
                        $jacocoInit[6] = true;
                    } else {
                        int diff;
                        $jacocoInit[7] = true;
                        if (SoftKeyBoardListener.this.initialHeight != 0) {
                            $jacocoInit[8] = true;
                            diff = SoftKeyBoardListener.this.initialHeight - currentHeight;
                            $jacocoInit[9] = true;
                        } else {
                            diff = SoftKeyBoardListener.this.previousHeight - currentHeight;
                            $jacocoInit[10] = true;
                        }
                        SoftKeyBoardListener.this.listener.onKeyboardShown(currentHeight, diff);
                        $jacocoInit[11] = true;
                    }
                    // previousHeight is updated even when there is no listener, so later changes
                    // are measured from the latest height.
                    SoftKeyBoardListener.this.previousHeight = currentHeight;
                    $jacocoInit[12] = true;
                } else if (currentHeight - SoftKeyBoardListener.this.previousHeight > 200) {
                    $jacocoInit[13] = true;
                    if (SoftKeyBoardListener.this.listener == null) {
                        $jacocoInit[14] = true;
                    } else {
                        $jacocoInit[15] = true;
                        SoftKeyBoardListener.this.listener.onKeyboardHidden(currentHeight, currentHeight - SoftKeyBoardListener.this.previousHeight);
                        $jacocoInit[16] = true;
                    }
                    SoftKeyBoardListener.this.previousHeight = currentHeight;
                    $jacocoInit[17] = true;
                } else {
                    // Changes of 200 px or less are ignored and leave previousHeight unchanged.
                    // Small steps in one direction therefore add up against the old height until
                    // their total passes 200 and triggers a report.
                    $jacocoInit[18] = true;
                }
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9391,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-1994179685156643588L,
                            "com/pelrotia/matchmaker/hongniang/activity/SoftKeyBoardListener$1", 19);
                    $jacocoData = probes;
                }
                return probes;
            }
        };
        $jacocoInit[2] = true;
        // The listener is built before decorView is assigned. It only reads decorView once it is
        // registered, which happens on the next step, after the assignment.
        this.decorView = activity.getWindow().getDecorView();
        $jacocoInit[3] = true;
        this.decorView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
        $jacocoInit[4] = true;
    }

    /**
     * Returns the instance so the caller can later call detach. No starting height is set, so the
     * first layout pass becomes the baseline.
     */
    public static SoftKeyBoardListener create(Activity activity, OnSoftKeyBoardChangeListener listener){
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity, listener}, null, changeQuickRedirect, true, 9383,
                new Class[]{Activity.class, OnSoftKeyBoardChangeListener.class}, SoftKeyBoardListener.class);
        if (result.isSupported) {
            return (SoftKeyBoardListener) result.result;
        }
        boolean[] $jacocoInit = $jacocoInit();
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        $jacocoInit[6] = true;
        softKeyBoardListener.setListener(listener);
        $jacocoInit[7] = true;
        return softKeyBoardListener;
    }

    /**
     * Sets the baseline height before the callback, so the keyboard size on show is measured from
     * defaultHeight. The instance is not returned, and its listener stays registered on the decor
     * view's observer.
     */
    public static void attach(Activity activity, int defaultHeight, OnSoftKeyBoardChangeListener listener){
        if (PatchProxy.proxy(new Object[]{activity, new Integer(defaultHeight), listener}, null, changeQuickRedirect, true, 9384,
                new Class[]{Activity.class, int.class, OnSoftKeyBoardChangeListener.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        SoftKeyBoardListener softKeyBoardListener = new SoftKeyBoardListener(activity);
        $jacocoInit[8] = true;
        softKeyBoardListener.setHeight(defaultHeight);
        $jacocoInit[9] = true;
        softKeyBoardListener.setListener(listener);
        $jacocoInit[10] = true;
    }

    public void detach(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9385, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        // Any exception thrown while removing the listener is caught and ignored, so detach does
        // not throw from this block.
        try {
            if (this.decorView == null) {
                $jacocoInit[11] = true;
            } else {
                $jacocoInit[12] = true;
                this.decorView.getViewTreeObserver().removeOnGlobalLayoutListener(this.layoutListener);
                $jacocoInit[13] = true;
            }
        } catch (Exception e) {
            $jacocoInit[15] = true;
            $jacocoInit[16] = true;
            return;
        }
        $jacocoInit[14] = true;
        $jacocoInit[16] = true;
    }

    /**
     * Caches the class's probe array on first use; a supported patch can return its own array.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9389, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(6096818087481950771L, "com/pelrotia/matchmaker/hongniang/activity/SoftKeyBoardListener", 20);
            $jacocoData = probes;
        }
        return probes;
    }
}
