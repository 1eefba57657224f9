/*
 * Acts as a shared stage for continuity gift views: a view is attached here in order of its
 * integer tag, set up with its play data and told to start its animation. Starting a play makes
 * the stage visible, and checkPassageway hides it again only once no children remain.
 * removeChildView detaches a view only if it is attached. Only the most recently played view is
 * remembered, so stopAnim stops that one alone.
 */
package com.talvetra.baseroom.gift.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;

import com.talvetra.baseroom.gift.bean.ContinuityGiftPlayBean;

public class GiftPlayWholeView extends RelativeLayout {

    /**
     * Set on each playGiftAnimInPassageway call and not reset by removeChildView; it is the only
     * view stopAnim acts on.
     */
    private AdvanceContinuityGiftView mAdvanceContinuityGiftView;

    public GiftPlayWholeView(@NonNull Context context) {
        super(context);
    }

    public GiftPlayWholeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public GiftPlayWholeView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GiftPlayWholeView(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr,
            @StyleRes int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * 没有子View时隐藏自身
     */
    public void checkPassageway() {
        // A single remaining child keeps the stage visible.
        if (getChildCount() != 0) {
            return;
        }
        setVisibility(GONE);
    }

    /**
     * 在子View播放动画前，向父View借来舞台播放动画
     */
    public void playGiftAnimInPassageway(AdvanceContinuityGiftView view, int position,
            ContinuityGiftPlayBean giftPlayBean,
            ContinuityGiftPassagewayHandler.ContinuityGiftAnimEndListener giftAnimEndListener) {
        // 校验正准备给父View添加的子View是否已是当前子View了，如果是就不添加了
        if (indexOfChild(view) == -1) {
            // The insert position keeps children in ascending tag order, so with default drawing
            // order higher-tag views are drawn above lower ones.
            addView(view, getAddIndex(view), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        // 检测一下父View是否为显示状态，如果不是则给它显示出来
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }

        /*
         * 开始播放动画
         */
        mAdvanceContinuityGiftView = view;
        // A view that was already attached skips addView but is still given the new bean, position
        // and listener before it starts.
        view.setGiftBean(giftPlayBean);
        view.configNormalGiftView(position, giftPlayBean);
        view.setAnimEndListener(giftAnimEndListener);
        view.startPlayAnim();
    }

    /**
     * 获取添加子View在父View中的index，按tag升序添加，tag==null则视为1，没有更大的tag时返回-1（添加到末尾）
     */
    private int getAddIndex(AdvanceContinuityGiftView view) {
        int addingIndex = -1;
        // A tag must be an Integer for the cast to succeed; a null tag counts as 1.
        int addingTag = view.getTag() != null ? (int)view.getTag() : 1;
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            int curIndexTag = child.getTag() != null ? (int)child.getTag() : 1;
            // Strict less-than puts a new view after existing ones with the same tag: with tags 1,
            // 1, 3, adding tag 1 gives index 2, and adding tag 5 gives -1, which addView treats as
            // appending.
            if (addingTag < curIndexTag) {
                addingIndex = i;
                break;
            }
        }
        return addingIndex;
    }

    public void removeChildView(AdvanceContinuityGiftView view) {
        // Calling it for a view that is not attached does nothing, so repeated removals are
        // harmless.
        if (indexOfChild(view) == -1) {
            return;
        }

        removeView(view);
    }

    /**
     * 需要直接停止动画时调用
     */
    public void stopAnim() {
        // Null until the first play, so an early call does nothing.
        if (mAdvanceContinuityGiftView == null) {
            return;
        }

        mAdvanceContinuityGiftView.stopAnim();
    }
}
