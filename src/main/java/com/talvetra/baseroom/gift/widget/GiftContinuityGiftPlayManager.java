/*
 * Routes continuous-gift animations into three ContinuityGiftLevelHandler levels by animation
 * type, and passes each lifecycle call on to all three levels. The constructor gives the normal
 * level two passageways and the advance and video levels one each. All of them draw into the same
 * GiftPlayWholeView at different top offsets. addGiftAnim sends types 0–1 to normal, 2–3 to
 * advance and 4–5 to video, and drops any other type. hideAndDestroy runs onDestroy, clears the
 * listener on every level, then hides each level's animation.
 */
package com.talvetra.baseroom.gift.widget;

import com.talvetra.baseroom.gift.bean.ContinuityGiftPlayBean;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class GiftContinuityGiftPlayManager {
    private static transient boolean[] $jacocoData;
    /**
     * All three handlers are created in the constructor and never reassigned, so the other methods
     * do not check them for null.
     */
    private ContinuityGiftLevelHandler advanceGiftHandler;
    private ContinuityGiftLevelHandler normalGiftHandler;
    private ContinuityGiftLevelHandler videoGiftHandler;

    /**
     * Passageways are created at baseMarginTop+140 and baseMarginTop+70 (normal), baseMarginTop+210
     * (advance) and baseMarginTop (video). For example, 100 gives 240, 170, 310 and 100.
     */
    public GiftContinuityGiftPlayManager(GiftPlayWholeView giftPlayWholeView, int baseMarginTop) {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        this.normalGiftHandler = new ContinuityGiftLevelHandler();
        probes[1] = true;
        // The normal level gets two passageways, added in this order: first the +140 one, then the
        // +70 one.
        this.normalGiftHandler.addPassagewayHandler(new ContinuityGiftPassagewayHandler(giftPlayWholeView, baseMarginTop + 140));
        probes[2] = true;
        this.normalGiftHandler.addPassagewayHandler(new ContinuityGiftPassagewayHandler(giftPlayWholeView, baseMarginTop + 70));
        probes[3] = true;
        this.advanceGiftHandler = new ContinuityGiftLevelHandler();
        probes[4] = true;
        this.advanceGiftHandler.addPassagewayHandler(new ContinuityGiftPassagewayHandler(giftPlayWholeView, baseMarginTop + 210));
        probes[5] = true;
        this.videoGiftHandler = new ContinuityGiftLevelHandler();
        probes[6] = true;
        this.videoGiftHandler.addPassagewayHandler(new ContinuityGiftPassagewayHandler(giftPlayWholeView, baseMarginTop));
        probes[7] = true;
    }

    public void addGiftAnim(ContinuityGiftPlayBean continuityGiftPlayBean) {
        boolean[] probes = $jacocoInit();
        // The type is read once per call; a null bean throws NullPointerException before any
        // handler is touched.
        switch (continuityGiftPlayBean.getAnimType()) {
            case 0:
            case 1:
                // Types 0 and 1 share the normal level, so its two passageways serve both.
                this.normalGiftHandler.addGiftAnim(continuityGiftPlayBean);
                probes[9] = true;
                break;
            case 2:
            case 3:
                this.advanceGiftHandler.addGiftAnim(continuityGiftPlayBean);
                probes[10] = true;
                break;
            case 4:
            case 5:
                this.videoGiftHandler.addGiftAnim(continuityGiftPlayBean);
                probes[11] = true;
                break;
            // Any other type, such as 6 or -1, is dropped without error and reaches no handler.
            default:
                probes[8] = true;
                break;
        }
        probes[12] = true;
    }

    public void onDestroy() {
        boolean[] probes = $jacocoInit();
        // Levels are always called in the order normal, advance, video; every fan-out method below
        // keeps that order.
        this.normalGiftHandler.destroy();
        probes[13] = true;
        this.advanceGiftHandler.destroy();
        probes[14] = true;
        this.videoGiftHandler.destroy();
        probes[15] = true;
    }

    public void hideAndDestroy() {
        boolean[] probes = $jacocoInit();
        onDestroy();
        probes[16] = true;
        // The listener is cleared after destroy and before hideAnim, so hideAnim runs on each
        // level with a null listener.
        setOnGiftPlayListener(null);
        probes[17] = true;
        this.normalGiftHandler.hideAnim();
        probes[18] = true;
        this.advanceGiftHandler.hideAnim();
        probes[19] = true;
        this.videoGiftHandler.hideAnim();
        probes[20] = true;
    }

    /**
     * One listener instance is shared by all three levels, so it receives events from whichever
     * level produces them.
     */
    public void setOnGiftPlayListener(ContinuityGiftPassagewayHandler.OnGiftPlayListener onGiftPlayListener) {
        boolean[] probes = $jacocoInit();
        this.normalGiftHandler.setOnGiftPlayListener(onGiftPlayListener);
        probes[21] = true;
        this.advanceGiftHandler.setOnGiftPlayListener(onGiftPlayListener);
        probes[22] = true;
        this.videoGiftHandler.setOnGiftPlayListener(onGiftPlayListener);
        probes[23] = true;
    }

    /**
     * Stops animations on every level but leaves the listener and handlers in place, unlike
     * hideAndDestroy.
     */
    public void stopAnim() {
        boolean[] probes = $jacocoInit();
        this.normalGiftHandler.stopAnim();
        probes[24] = true;
        this.advanceGiftHandler.stopAnim();
        probes[25] = true;
        this.videoGiftHandler.stopAnim();
        probes[26] = true;
    }

    public void resetData() {
        boolean[] probes = $jacocoInit();
        this.normalGiftHandler.resetData();
        probes[27] = true;
        this.advanceGiftHandler.resetData();
        probes[28] = true;
        this.videoGiftHandler.resetData();
        probes[29] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(2564730612458963620L, "com/talvetra/baseroom/gift/widget/GiftContinuityGiftPlayManager", 30);
        $jacocoData = probes;
        return probes;
    }
}
