/*
 * Shows a floating relay button next to a point on screen and hides it again. showGiftRelayBtn
 * turns the point into coordinates relative to this container and picks one of four placements
 * from that position. It builds a new button view for the placement, offsets it by margins and
 * starts its entry animation. A tap on the container outside the button, or the button's own close
 * action, removes the child and hides the container. The button's send action is passed on to the
 * outer listener.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talvetra.baseroom.gift.bean.BaseGift;
import com.talvetra.framework.utils.AppContext;

public class GiftRelayButtonContainer extends FrameLayout {

  /**
   * May be null; a send click is then dropped silently.
   */
  @Nullable
  private OnBtnClickListener mOnBtnClickListener;
  private GiftRelayButtonView giftRelayButtonView;

  public GiftRelayButtonContainer(@NonNull Context context) {
    this(context, null);
  }

  private void addRelayButtonView(int marginLeft, int marginTop) {
    // -2 is WRAP_CONTENT in both dimensions, so the button keeps its measured size and only the
    // margins position it.
    LayoutParams layoutParams = new LayoutParams(-2, -2);
    layoutParams.leftMargin = marginLeft;
    layoutParams.topMargin = marginTop;
    addView(giftRelayButtonView, layoutParams);
  }

  private void closeBtn() {
    removeAllViews();
    setVisibility(GONE);
  }

  /**
   * Placement codes are 0 (top-left), 1 (lower-left), 2 (top-right) and 3 (lower-right). "Top"
   * means exactly 0. For example, with a screen width of 1080, top 0 and left 700 give 700 ≥ 540,
   * so the result is type 2.
   */
  private int getPositionType(int top, int left) {
    int type;
    //礼物在顶部
    if (top == 0) {
      if (left < AppContext.getScreenWidth() / 2) {
        type = 0;
      } else {
        type = 2;
      }
    } else {
      if (left < AppContext.getScreenWidth() / 2) {
        type = 1;
      } else {
        type = 3;
      }
    }
    return type;
  }

  private void initRelayButtonView(int type, BaseGift baseGift) {
    giftRelayButtonView = new GiftRelayButtonView(getContext());
    giftRelayButtonView.setGiftRelayType(type, baseGift);
    // The close action goes straight to closeBtn and never reaches the outer listener; only the
    // send action is forwarded.
    giftRelayButtonView.setOnBtnClickListener(new GiftRelayButtonView.OnBtnClickListener() {
      @Override
      public void onCloseClick() {
        closeBtn();
      }

      @Override
      public void onSendGiftClick(BaseGift gift, int giftCnt) {
        if (mOnBtnClickListener == null) {
          return;
        }
        mOnBtnClickListener.onSendGiftClick(gift, giftCnt);
      }
    });
  }

  public void setOnBtnClickListener(OnBtnClickListener onBtnClickListener) {
    mOnBtnClickListener = onBtnClickListener;
  }

  public void showGiftRelayBtn(BaseGift baseGift, int[] location) {
    setVisibility(VISIBLE);
    // Clears any button from an earlier call, so at most one button is attached at a time.
    removeAllViews();
    int[] containerLocation = AppContext.getViewLocation(this);

    // Both locations are screen coordinates, so the difference is relative to this container. For
    // example, a point at (300, 900) with the container at (0, 200) gives left 300 and top 700.
    int top = location[1] - containerLocation[1];
    int left = location[0] - containerLocation[0];
    int type = getPositionType(top, left);
    initRelayButtonView(type, baseGift);

    switch (type) {
      case 0:
        break;
      case 1:
        // Lifts the button by 197dp minus a quarter of the screen width times the panel's
        // height/width ratio, so it sits above the point instead of below it.
        top = (int) (top - (AppContext.dpToPx(197f) - (AppContext.getScreenWidth() / 4) * CommonGiftPanel.DEFAULT_ITEM_HEIGHT_WIDTH_RATIO));
        break;
      case 2:
        // Right-half placements move 120dp left so the button stays on screen.
        left = left - AppContext.dpToPx(120f);
        break;
      case 3:
        left = left - AppContext.dpToPx(120f);
        top = (int) (top - (AppContext.dpToPx(197f) - (AppContext.getScreenWidth() / 4) * CommonGiftPanel.DEFAULT_ITEM_HEIGHT_WIDTH_RATIO));
        break;
    }
    addRelayButtonView(left, top);
    giftRelayButtonView.showAnim(type);
  }

  public interface OnBtnClickListener {
    void onCloseClick();

    void onSendGiftClick(BaseGift gift, int giftCnt);
  }

  public GiftRelayButtonContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public GiftRelayButtonContainer(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Taps that land on the container itself, not on the button, dismiss it.
    setOnClickListener(new OnClickListener() {
      @Override
      public void onClick(View v) {
        closeBtn();
      }
    });
    // Lets the button draw outside this container's bounds, for example after the negative shifts
    // above or during showAnim.
    setClipChildren(false);
  }
}
