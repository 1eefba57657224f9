/*
 * Runs one passageway of continuous-gift animations: it takes a gift set, shows its head gift in
 * an AdvanceContinuityGiftView hosted by GiftPlayWholeView, and folds later matching gifts in as
 * combo replays. When a bean has no drawable yet, a background task loads its image with Glide
 * before playing. The end-listener callbacks drive the sequence: a combo end polls the next queued
 * bean or finishes the view, and a full play end clears state and pulls the next set from
 * PassagewayHandlerListener. The isPlayAnimation and isPaused flags gate startPlayAnim, and
 * taskTag groups the downloads so destroy can cancel them.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.bean.ContinuityGiftBeanSet;
import com.talvetra.baseroom.gift.bean.ContinuityGiftPlayBean;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.task.TaskUtils;
import com.talvetra.mmutil.task.TaskExecutor;

public class ContinuityGiftPassagewayHandler {

    /**
     * Host that adds and removes mGiftView; when it is null the gift view is still created but
     * never shown.
     */
    private GiftPlayWholeView giftPlayWholeView;
    /**
     * 大飞机动画布局距离顶部的marginTop
     */
    private int marginTop;
    /**
     * Created lazily on the first play and reused for every later gift in this passageway.
     */
    private AdvanceContinuityGiftView mGiftView;

    /**
     * Set in playNewGiftList and cleared by onPlayEnd or stopAnim; while it is true, startPlayAnim
     * drops any new set.
     */
    private boolean isPlayAnimation;
    private boolean isPaused;

    /**
     * Bean currently on screen, used by tryContinuousPlay to match incoming beans; it is null
     * between plays.
     */
    private ContinuityGiftPlayBean currentPlayingGift;
    /**
     * Pending beans for this passageway; combos that can't be shown at once wait here, and null
     * means no passageway is active.
     */
    private ContinuityGiftBeanSet currentPassagewayGiftList;
    private OnGiftPlayListener onGiftPlayListener;

    private PassagewayHandlerListener passagewayHandlerListener;
    private ViewStatusListener viewStatusListener;
    /**
     * Every download task is submitted with this tag, so destroy cancels them all in one call.
     */
    private Object taskTag = new Object();

    public ContinuityGiftPassagewayHandler(GiftPlayWholeView giftPlayWholeView, int marginTop) {
        this.giftPlayWholeView = giftPlayWholeView;
        this.marginTop = marginTop;
    }

    private boolean isUIBackground() {
        // With no listener registered, the UI counts as foreground.
        return viewStatusListener == null ? false : !viewStatusListener.isUIForeground();
    }

    private boolean hasGiftToContinuousPlay(ContinuityGiftBeanSet set) {
        return set == null ? false : set.getGiftSetSize() > 0;
    }

    private boolean hasOthersGiftToContinuousPlay() {
        return hasGiftToContinuousPlay(currentPassagewayGiftList);
    }

    public void setOnGiftPlayListener(OnGiftPlayListener onGiftPlayListener) {
        this.onGiftPlayListener = onGiftPlayListener;
    }

    private ContinuityGiftAnimEndListener continuityGiftAnimEndListener = new ContinuityGiftAnimEndListener() {
        @Override
        public void onContinuityPlayEnd() {
            // In background, stop and ask the listener to drop all pending gifts so nothing piles
            // up while hidden.
            if (isUIBackground()) {
                //处理页面退后台
                stopAnim();
                if (passagewayHandlerListener != null) {
                    passagewayHandlerListener.clearGiftList();
                }
            } else if (isPaused) {
                stopAnim();
            } else {
                // Queued beans replay one per callback; with two queued, two more combo animations
                // run before finishContinuityGiftPlay.
                if (hasOthersGiftToContinuousPlay()) {
                    //有连送的礼物需要播放
                    playContinuityGiftAnim(currentPassagewayGiftList.pollGiftBean());
                } else {
                    //大飞机连送时间结束了，需要移除大飞机了,此时连送数量为0
                    mGiftView.finishContinuityGiftPlay(true);
                }
            }
        }

        @Override
        public void onPlayEnd() {
            // Cleared before checkNextGiftList so playNewGiftList can set them again for the next
            // gift.
            currentPlayingGift = null;
            isPlayAnimation = false;

            if (isUIBackground()) {
                //处理页面退后台
                if (passagewayHandlerListener != null) {
                    passagewayHandlerListener.clearGiftList();
                }
            } else if (isPaused) {

            } else {
                checkNextGiftList();
            }
        }
    };

    /**
     * 播放连送礼物
     */
    private void playContinuityGiftAnim(ContinuityGiftPlayBean bean) {
        // Without a drawable the combo plays from the download task's callbacks; the play listener
        // is notified at once either way.
        if (bean.getGiftDrawable() != null) {
            mGiftView.playContinuityAnim(bean);
        } else {
            TaskExecutor.execute(taskTag, new DownloadGiftDrawableTask(bean, false));
        }

        if (onGiftPlayListener != null) {
            onGiftPlayListener.onGiftPlay(bean);
        }
    }

    public void hideAnim() {
        if (mGiftView != null) {
            mGiftView.setVisibility(View.GONE);
        }
    }

    /**
     * Clears data and cancels pending downloads before destroying the view, so no task callback
     * plays into it afterwards.
     */
    public void destroy() {
        resetData();
        TaskExecutor.cancel(taskTag);
        if (mGiftView != null) {
            mGiftView.destroy();
        }
    }

    public void resetData() {
        isPlayAnimation = false;
        isPaused = false;

        if (currentPassagewayGiftList != null) {
            currentPassagewayGiftList.clear();
        }
    }

    public boolean isPlayingAnimation() {
        return isPlayAnimation;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public void startPlayAnim(ContinuityGiftBeanSet set) {
        // Sets arriving while playing or paused are ignored here, so the caller has to keep them.
        // The set must be non-empty, because the polled bean is used without a null check.
        if (isPlayAnimation) {
            return;
        }

        if (isPaused) {
            return;
        }

        setNewGiftList(set);

        playNewGiftList(set);
    }

    private void playNewGiftList(ContinuityGiftBeanSet set) {
        isPlayAnimation = true;
        currentPlayingGift = set.pollGiftBean();
        if (currentPlayingGift.getGiftDrawable() != null) {
            playGiftAnimInPassageway(currentPlayingGift);
        } else {
            // initPlay true makes the task place the gift view in the passageway rather than
            // replay a combo.
            TaskExecutor.execute(taskTag, new DownloadGiftDrawableTask(currentPlayingGift, true));
        }

        if (onGiftPlayListener != null) {
            onGiftPlayListener.onGiftPlay(set.getGiftBean());
        }
    }


    private void setNewGiftList(ContinuityGiftBeanSet currentPassagewayGiftList) {
        this.currentPassagewayGiftList = currentPassagewayGiftList;
    }

    /**
     * 停止动画，并移除礼物View
     */
    public void stopAnim() {
        // The view is removed only when both views exist, but the flags below are reset in every
        // case.
        if (giftPlayWholeView != null && mGiftView != null) {
            mGiftView.stopAnim();
            giftPlayWholeView.removeChildView(mGiftView);
            //检查还有没有动画，没有隐藏整个View;有让自己完成剩下的动画
            giftPlayWholeView.checkPassageway();
        }

        isPlayAnimation = false;
        currentPlayingGift = null;
    }

    /**
     * 尝试连送
     *
     * @return true: 可连送; false:不让连送
     */
    public boolean tryContinuousPlay(ContinuityGiftPlayBean bean) {
        // No active passageway means the bean can't merge, so the caller has to place it
        // elsewhere.
        if (currentPassagewayGiftList == null) {
            return false;
        }

        // A bean matching the on-screen gift updates its repeat count and description and replays
        // at once if the view allows it; otherwise it is queued for onContinuityPlayEnd.
        if (ContinuityGiftPlayBean.matchContinuousPlay(currentPlayingGift, bean)) {
            //可以连送,但是当前的动画不可用，则需要缓存到当前的GiftList中
            if (mGiftView == null) {
                currentPassagewayGiftList.addGiftBean(bean);
            } else if (!mGiftView.canPlayContinuityAnimInstantly()) {
                currentPassagewayGiftList.addGiftBean(bean);
            } else {
                currentPlayingGift.setRepeatTimes(bean.getRepeatTimes());
                CharSequence desc = bean.getDesc();
                if (!TextUtils.isEmpty(desc)) {
                    currentPlayingGift.setDesc(desc);
                }
                playContinuityGiftAnim(currentPlayingGift);
            }

            return true;
        } else if (currentPassagewayGiftList.getGiftSetSize() > 0 &&
                ContinuityGiftPlayBean.matchContinuousPlay(currentPassagewayGiftList.getGiftBean(), bean)) {
            currentPassagewayGiftList.addGiftBean(bean);
            return true;
        }

        return false;
    }

    /**
     * 检测是否还有礼物，没有则移除View
     */
    private void checkNextGiftList() {
        if (hasOthersGiftToContinuousPlay()) {
            playNewGiftList(currentPassagewayGiftList);
            return;
        }

        // The handler listener has to be registered before any play ends, because it is called
        // here without a null check.
        ContinuityGiftBeanSet newGiftList = passagewayHandlerListener.getNewGiftList();
        if (newGiftList != null && newGiftList.getGiftSetSize() > 0) {
            setNewGiftList(newGiftList);
            playNewGiftList(newGiftList);
        } else {
            // The view is removed in a posted runnable, and the list is cleared right away, so
            // tryContinuousPlay returns false from now on.
            TaskUtils.post(new Runnable() {
                @Override
                public void run() {
                    if (giftPlayWholeView == null) {
                        return;
                    }

                    giftPlayWholeView.removeChildView(mGiftView);
                    giftPlayWholeView.checkPassageway();
                }
            });

            currentPassagewayGiftList = null;
        }
    }

    /**
     * 单动画播放
     */
    private void playGiftAnimInPassageway(ContinuityGiftPlayBean bean) {
        if (mGiftView == null) {
            // The host's context is preferred, and the app context from RoomKit is the fallback.
            Context context;
            if (giftPlayWholeView != null) {
                context = giftPlayWholeView.getContext();
            } else {
                context = RoomKit.getInstance().getAppContext();
            }
            mGiftView = new AdvanceContinuityGiftView(context);
        }
        mGiftView.setTag(bean.getAnimType());

        // Without a host the view is built and tagged but not played, so no end callback comes
        // from this path.
        if (giftPlayWholeView == null) {
            return;
        }

        giftPlayWholeView.playGiftAnimInPassageway(mGiftView, marginTop, bean, continuityGiftAnimEndListener);
    }

    /**
     * 添加
     */
    public void addPassagewayHandlerListener(PassagewayHandlerListener passagewayHandlerListener) {
        this.passagewayHandlerListener = passagewayHandlerListener;
    }

    public interface OnGiftPlayListener {
        void onGiftPlay(ContinuityGiftPlayBean bean);
    }

    public interface PassagewayHandlerListener {
        ContinuityGiftBeanSet getNewGiftList();

        void clearGiftList();
    }

    public interface ViewStatusListener {
        boolean isUIForeground();
    }

    public interface ContinuityGiftAnimEndListener {
        /**
         * 连送的礼物动画结束
         */
        void onContinuityPlayEnd();

        /**
         * 播放一次动画结束
         */
        void onPlayEnd();
    }

    /**
     * Loads the gift image off the main path, then either starts the first play (initPlay) or
     * replays a combo on the existing view.
     */
    public class DownloadGiftDrawableTask extends TaskExecutor.Task<Object, Object, Drawable> {

        private ContinuityGiftPlayBean giftBean;
        private boolean initPlay;

        public DownloadGiftDrawableTask(ContinuityGiftPlayBean bean, boolean initPlay) {
            this.giftBean = bean;
            this.initPlay = initPlay;
        }

        @Override
        protected void onTaskError(Exception e) {
            // A failed download still plays the gift, just without its drawable.
            if (initPlay) {
                playGiftAnimInPassageway(giftBean);
            } else {
                if (mGiftView == null) {
                    return;
                }

                mGiftView.playContinuityAnim(giftBean);
            }
        }

        @Override
        protected Drawable executeTask(Object... objects) throws Exception {
            // get() blocks until Glide delivers the bitmap, which is cropped to 100x100 and
            // submitted at 40dp, so this has to run on the executor thread.
            RequestOptions requestOptions = new RequestOptions()
                    .centerCrop()
                    .override(100, 100);

            Bitmap bitmap = Glide.with(RoomKit.getInstance().getAppContext())
                    .asBitmap()
                    .load(giftBean.getGiftUrl())
                    .apply(requestOptions)
                    .submit(AppContext.dpToPx(40.0F), AppContext.dpToPx(40.0F))
                    .get();
            // A null bitmap is turned into an error so the onTaskError path handles it.
            if (bitmap == null) {
                throw new Exception();
            }

            return new BitmapDrawable(AppContext.getResources(), bitmap);
        }

        @Override
        protected void onTaskSuccess(Drawable drawable) {
            // The drawable is cached on the bean, so later replays of the same bean skip the
            // download.
            giftBean.setGiftDrawable(drawable);

            if (initPlay) {
                playGiftAnimInPassageway(giftBean);
            } else {
                // The view may have been destroyed or never created for a combo replay; in that
                // case the result is dropped.
                if (mGiftView == null) {
                    return;
                }

                mGiftView.playContinuityAnim(giftBean);
            }
        }
    }
}
