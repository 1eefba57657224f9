/*
 * Shows relay progress and a circular countdown for the gift the user last sent. sendGift records
 * that gift and hides the view when a different gift is sent while it is shown. setRelayGift takes
 * relay messages and acts only on those matching the recorded gift, so sendGift must come first.
 * It either advances the existing progress or loads the gift's relay levels, then scrolls and
 * restarts the countdown. The once-a-second timer runs on the main thread and calls hide when time
 * runs out. hide clears all tracked state and also runs on detach.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.talvetra.baseroom.R;
import com.talvetra.baseroom.RoomKit;
import com.talvetra.baseroom.gift.bean.BaseGift;
import com.talvetra.baseroom.gift.bean.IMGiftRelay;
import com.talvetra.baseroom.gift.bean.RelayInfo;
import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.momo.android.view.CircleImageView;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class GiftRelayProgressContainerView extends FrameLayout {

  private GiftRelayProgressView mGiftRelayProgressView;
  private CircleProgressView mCircleProgressView;
  private CircleImageView mCircleImageView;
  private TextView mCountDownTimeView;
  private HorizontalScrollView mHorizontalScrollView;
  private IMGiftRelay mIMIMGiftRelay;
  private String mGiftImgUrl;
  private Disposable disposable;
  private int mTime;
  private String mGiftId;
  private RelayInfo mRelayInfo;
  private BaseGift mRelayGiftInfo;

  public GiftRelayProgressContainerView(@NonNull Context context) {
    this(context, null);
  }

  /**
   * The visible right edge in content coordinates is screen width − icon width + scrollX. When the
   * target progress comes within 50dp of that edge, the view scrolls forward by the progress still
   * to animate. Example: 1080 − 120 + 0 = 960, target 930, which is within 150px at 3x density.
   * With progress at 800 it scrolls to 130.
   */
  private void scrollView() {
    if (AppContext.getScreenWidth() - mCircleImageView.getWidth() + mHorizontalScrollView
        .getScrollX() - mGiftRelayProgressView.getTargetProgress() < AppContext.dpToPx(50f)) {
      mHorizontalScrollView.smoothScrollTo(
          (int) (mHorizontalScrollView.getScrollX() + (mGiftRelayProgressView.getTargetProgress() - mGiftRelayProgressView.getProgress())),
          0);
    }
  }

  private void startCountDown() {
    if (mRelayInfo == null) {
      return;
    }
    // disappearTime is in seconds; the ring animation takes milliseconds.
    mCircleProgressView.setProgressWithAnim(100.0F, mRelayInfo.disappearTime * 1000);
    if (!StringUtils.isEmpty(mGiftImgUrl)) {
      Glide.with(RoomKit.getInstance().getAppContext())
          .load(mGiftImgUrl).into(mCircleImageView);
    }
    mTime = mRelayInfo.disappearTime;
    mCountDownTimeView.setVisibility(GONE);
    // Each relay message restarts the countdown; disposing the old timer stops two timers from
    // decrementing mTime together.
    if (disposable != null) {
      disposable.dispose();
    }
    // Emits mTime ticks, the first after one second. For example, with disappearTime 10 and
    // countDownTime 3, the text appears at 3, counts 3, 2, 1, and the view hides on the tick that
    // reaches 0.
    Flowable<Long> longFlowable = Flowable
        .intervalRange(1, mTime, 1, 1, TimeUnit.SECONDS, Schedulers.io());
    Flowable<Long> longFlowable1 = longFlowable.observeOn(AndroidSchedulers.mainThread());
    disposable = longFlowable1.subscribe(new Consumer<Long>() {
      @Override
      public void accept(Long aLong) throws Exception {
        // A tick that arrives after the relay state was cleared just hides the view and stops the
        // timer.
        if (mRelayInfo == null) {
          setVisibility(GONE);
          disposable.dispose();
          return;
        }
        mTime--;
        if (mTime <= 0) {
          hide();
          disposable.dispose();
          return;
        }
        if (mTime == mRelayInfo.countDownTime) {
          mCountDownTimeView.setVisibility(VISIBLE);
        }
        mCountDownTimeView.setText(String.valueOf(mTime));
      }
    });
  }

  /**
   * Clearing mGiftId makes the next matching relay message count as a new gift, so levels are
   * loaded again.
   */
  public void hide() {
    setVisibility(GONE);
    mGiftRelayProgressView.reset();
    mIMIMGiftRelay = null;
    mGiftImgUrl = null;
    mGiftId = null;
    mRelayInfo = null;
    if (disposable == null) {
      return;
    }
    disposable.dispose();
  }

  public void sendGift(BaseGift baseGift) {
    // Recorded even while hidden, so later relay messages can be matched against it.
    mRelayGiftInfo = baseGift;
    if (getVisibility() != VISIBLE) {
      return;
    }
    if (baseGift == null) {
      return;
    }
    if (StringUtils.isEmpty(baseGift.getId())) {
      return;
    }
    // Sending the same gift again keeps the current relay running.
    if (baseGift.getId().equals(mGiftId)) {
      return;
    }
    hide();
  }

  public void setRelayGift(IMGiftRelay relayGift) {
    if (relayGift == null) {
      return;
    }
    if (StringUtils.isEmpty(relayGift.giftId)) {
      return;
    }
    if (mRelayGiftInfo == null) {
      return;
    }
    // Messages for any gift other than the last one sent are ignored.
    if (!relayGift.giftId.equals(mRelayGiftInfo.getId())) {
      return;
    }
    mIMIMGiftRelay = relayGift;
    setVisibility(VISIBLE);
    if (StringUtils.isEmpty(mIMIMGiftRelay.giftId)) {
      return;
    }
    // Same gift as the one shown, so the progress only advances; levels are not reloaded.
    if (mIMIMGiftRelay.giftId.equals(mGiftId)) {
      mGiftRelayProgressView.startProgress(mIMIMGiftRelay.relayNum);
      scrollView();
      startCountDown();
      return;
    }
    // Set before validation; if the checks below fail, hide clears it again.
    mGiftId = mIMIMGiftRelay.giftId;
    if (!mGiftId.equals(mRelayGiftInfo.getId())) {
      return;
    }
    // A gift with no relay info or no levels cannot drive progress, so the view is hidden.
    if (mRelayGiftInfo.getRelayInfo() == null) {
      hide();
      return;
    }
    if (mRelayGiftInfo.getRelayInfo().relayLevels == null) {
      hide();
      return;
    }
    if (!(mRelayGiftInfo.getRelayInfo().relayLevels.size() > 0)) {
      hide();
      return;
    }
    mGiftImgUrl = mRelayGiftInfo.getImg();
    mRelayInfo = mRelayGiftInfo.getRelayInfo();
    // Levels must be set before startProgress so the progress value has levels to map onto.
    mGiftRelayProgressView.setData(mRelayGiftInfo.getRelayInfo().relayLevels);
    mGiftRelayProgressView.startProgress(mIMIMGiftRelay.relayNum);
    scrollView();
    startCountDown();
  }


  public GiftRelayProgressContainerView(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Stops the timer and drops gift state when the view leaves the window.
    hide();
  }

  public GiftRelayProgressContainerView(@NonNull Context context, @Nullable AttributeSet attrs,
      int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Attaches the layout to this view so the lookups below find its children; every other method
    // assumes these are non-null.
    LayoutInflater.from(getContext())
        .inflate(R.layout.layout_base_room_gft_relay_progress_container, this, true);
    mGiftRelayProgressView = findViewById(R.id.gift_relay_progress);
    mCircleProgressView = findViewById(R.id.gift_relay_icon_progress);
    mCircleImageView = findViewById(R.id.gift_relay_level_icon_view);
    mCountDownTimeView = findViewById(R.id.gift_relay_icon_time);
    mHorizontalScrollView = findViewById(R.id.gift_relay_scroll);
  }
}
