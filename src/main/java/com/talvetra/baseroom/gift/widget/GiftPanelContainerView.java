/*
 * Hosts the gift panel by inflating a layout that holds the gift list, an overlay for the combo
 * indicator and a relay-button container, and forwards calls to the last two. Send clicks from the
 * relay container go to the listener set through setOnSendGiftListener and are dropped while none
 * is set. showCombo does nothing while the relay container holds any child, so the combo and a
 * relay button never appear together. Pager scroll distances are passed to the overlay so a
 * visible combo follows the list.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.baseroom.R;
import com.talvetra.baseroom.gift.bean.BaseGift;

public class GiftPanelContainerView extends FrameLayout {

    private RecyclerView mRecyclerView;
    private GiftPanelFunctionContainerView mGiftPanelFunctionContainerView;
    private GiftRelayButtonContainer mGiftRelayButtonContainer;

    /**
     * Stays null until setOnSendGiftListener is called; relay send clicks are ignored until then.
     */
    private OnSendGiftListener mOnSendGiftListener;

    public GiftPanelContainerView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Detaches the combo view from the overlay; a later showCombo attaches it again.
     */
    public void clearCombo() {
        mGiftPanelFunctionContainerView.clearCombo();
    }

    public GiftPanelContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftPanelContainerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // attachToRoot is true, so the children are found on this view right away; the listener
        // call below needs the relay container id to exist in the layout.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_base_room_gift_panel_container, this, true);

        mRecyclerView = findViewById(R.id.gift_panel_list);
        mGiftPanelFunctionContainerView = findViewById(R.id.gift_panel_container);
        mGiftRelayButtonContainer = findViewById(R.id.gift_panel_gift_relay_container);

        mGiftRelayButtonContainer.setOnBtnClickListener(new GiftRelayButtonContainer.OnBtnClickListener() {
            @Override
            public void onSendGiftClick(BaseGift gift, int combo) {
                if (mOnSendGiftListener == null) {
                    return;
                }
                mOnSendGiftListener.onSendGiftClick(gift, combo);
            }

            @Override
            public void onCloseClick() {

            }
        });
    }

    /**
     * Returns the list from the layout as is; this view sets no adapter or layout manager on it.
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * The overlay reads only dx and shifts the combo horizontally; dy is passed along but not used
     * there.
     */
    public void onPagerScroll(int dx, int dy) {
        mGiftPanelFunctionContainerView.onPagerScroll(dx, dy);
    }

    public void setOnSendGiftListener(OnSendGiftListener onSendGiftListener) {
        mOnSendGiftListener = onSendGiftListener;
    }

    public interface OnSendGiftListener{
        void onSendGiftClick(BaseGift gift, int combo);
    }

    /**
     * location must be in the same coordinate space that AppContext.getViewLocation returns, since
     * the overlay subtracts its own location from it.
     */
    public void showCombo(int combo, int[] location, int width, int height) {
        // 当有礼物中继发出时，不展示Combo
        if (mGiftRelayButtonContainer.getChildCount() != 0) {
            return;
        }
        mGiftPanelFunctionContainerView.showCombo(combo, location, width, height);
    }

    /**
     * While the relay container has any child, showCombo shows nothing.
     */
    public void showGiftRelayBtn(BaseGift gift, int[] location) {
        mGiftRelayButtonContainer.showGiftRelayBtn(gift, location);

    }
}
