/*
 * Draws a combo indicator over the gift panel, centred on a given gift item. One GiftComboView is
 * created in the constructor, attached to the root RelativeLayout on the first showCombo, and
 * later only moved by replacing its layout params. clearCombo detaches it, after which isShowCombo
 * is false and scroll updates are ignored until showCombo adds it again. Horizontal scrolls shift
 * its left margin so it stays over the same item.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.baseroom.R;
import com.talvetra.framework.utils.AppContext;

public class GiftPanelFunctionContainerView extends FrameLayout {

    private RelativeLayout mRootView;
    /**
     * Reused across calls; it is attached to and removed from mRootView, never recreated.
     */
    private GiftComboView mGiftComboView;

    public GiftPanelFunctionContainerView(@NonNull Context context) {
        this(context, null);
    }

    public GiftPanelFunctionContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftPanelFunctionContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        LayoutInflater.from(getContext()).inflate(R.layout.layout_gift_panel_fun_container, this, true);
        mRootView = findViewById(R.id.gift_panel_container_root);
        mGiftComboView = new GiftComboView(getContext());
    }

    public void clearCombo() {
        // Removes every child of the root, combo view included, so the next showCombo takes the
        // addView branch.
        mRootView.removeAllViews();
    }

    public boolean isShowCombo() {
        // Both checks matter: the combo may be attached yet hidden by its own visibility.
        return mRootView.getChildCount() > 0 && mGiftComboView.getVisibility() == VISIBLE;
    }

    public void onPagerScroll(int dx, int dy) {
        if (!isShowCombo()) {
            return;
        }
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mGiftComboView.getLayoutParams();
        // A dx of 30 moves a leftMargin of 100 to 70.
        params.leftMargin -= dx;
        mGiftComboView.setLayoutParams(params);
    }

    /**
     * 以礼物位置的中心为中心展示Combo
     */
    public void showCombo(int combo, int[] location, int width, int height) {
        int[] root = AppContext.getViewLocation(mRootView);
        // Root-relative centre of the gift: a gift at x 300 with width 100 and a root at x 0 gives
        // x 350.
        int y = location[1] - root[1] + height / 2;
        int x = location[0] - root[0] + width  / 2;

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(AppContext.dpToPx(250f), AppContext.dpToPx(250f));
        // Half of the 250 dp box is subtracted so its centre lands on (x, y); left and top go
        // negative for gifts near the root's edges.
        int left = x - AppContext.dpToPx(125f);
        int top = y - AppContext.dpToPx(125f);
        params.leftMargin = left;
        params.topMargin = top;
        if (mRootView.getChildCount() == 0) {
            mRootView.addView(mGiftComboView, params);
        } else {
            mGiftComboView.setLayoutParams(params);
        }

        // The flag is true when the box's left edge lies left of half the screen width, e.g. left
        // 200 with a 1080 px screen gives true.
        mGiftComboView.showCombo(combo, left < AppContext.getScreenWidth() / 2);
    }

}
