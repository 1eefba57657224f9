/*
 * Binds one gift tile in a gift panel grid: a CementModel that holds a BaseGift and a panel style,
 * and whose bindData and unbind cast the holder to its own ViewHolder and forward to bindHolder
 * and unbindHolder. bindHolder picks light or dark colors from the style, loads the image with
 * Glide, and fills in the name, the price or package count, the corner label and the red dot. For
 * gifts with game or relay info it also shows a long-press tip. The gift's showAnim flag is
 * cleared in the constructor for relay gifts and set by playGiftAnimation, so the flip animation
 * plays only on the first bind after it is cleared and later binds show the tip without motion.
 */
package com.talvetra.baseroom.gift.base;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.talvetra.baseroom.R;
import com.talvetra.baseroom.gift.bean.BaseGift;
import com.talvetra.baseroom.gift.util.ColorUtils2;
import com.talvetra.baseroom.gift.util.ShapeBackgroundUtil;
import com.talvetra.baseroom.gift.widget.CommonGiftPanel;
import com.talvetra.baseroom.gift.widget.Pager;
import com.talvetra.framework.cement.CementAdapter;
import com.talvetra.framework.cement.CementModel;
import com.talvetra.framework.cement.CementViewHolder;
import com.talvetra.framework.storage.kv.KV;
import com.talvetra.framework.utils.UIUtils;
import com.talvetra.momo.android.view.anim.Rotate3dAnimation;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class BaseGiftModel extends CementModel {
 private static transient boolean[] $jacocoData;
 /**
  * The gift being shown, replaceable through setGift; bindHolder reads it without a null check, so
  * it must be non-null by the time the model is bound.
  */
 private BaseGift gift;
 /**
  * Compared with GiftPanelPresenter.MODE_SEND in bindHolder; that value selects the light theme
  * and any other value selects the dark one.
  */
 private int panelStyle;

 public BaseGiftModel(BaseGift gift, int panelStyle) {
  boolean[] $jacocoInit = $jacocoInit();
  this.gift = gift;
  $jacocoInit[0] = true;
  // Only a non-null, non-package gift that has relay info reaches setShowAnim(false), which lets
  // bindHolder play the flip on the next bind; package gifts and gifts without relay info keep
  // whatever flag they already had.
  if (gift == null) {
   $jacocoInit[1] = true;
  } else if (gift.isIs_package()) {
   $jacocoInit[2] = true;
  } else if (gift.getRelayInfo() == null) {
   $jacocoInit[3] = true;
  } else {
   $jacocoInit[4] = true;
   gift.setShowAnim(false);
   $jacocoInit[5] = true;
  }
  this.panelStyle = panelStyle;
  $jacocoInit[6] = true;
 }

 /**
  * Sets the tip text, and only when the TextView has no background yet gives it a gradient stroke
  * built from an 8-unit radius converted by UIUtils.getPixels, a seven-color array and a separate
  * stroke color; later binds to the same recycled view keep that background and change only the
  * text.
  */
 private void setTipText(TextView textView, String tip) {
  boolean[] $jacocoInit = $jacocoInit();
  if (textView.getBackground() != null) {
   $jacocoInit[60] = true;
  } else {
   $jacocoInit[61] = true;
   int radius = UIUtils.getPixels(8.0f);
   $jacocoInit[62] = true;
   int parseColor = Color.parseColor("#fede1b");
   $jacocoInit[63] = true;
   int parseColor2 = Color.parseColor("#ec960a");
   $jacocoInit[64] = true;
   textView.setBackground(ShapeBackgroundUtil.createGradientStroke(radius, new int[]{parseColor, Color.parseColor("#ffd50b"), Color.parseColor("#f4a839"), Color.parseColor("#ffc52d"), Color.parseColor("#ffd818"), Color.parseColor("#ffffd0"), Color.parseColor("#ffd800")}, parseColor2));
   $jacocoInit[65] = true;
  }
  textView.setText(tip);
  $jacocoInit[66] = true;
 }

 // Flips the gift image, holds it while the tip is hidden, then flips it back.
 private void playGiftAnimation(ImageView imageView, View view, BaseGift baseGift) {
  // All three animations run in one set on the image, so offsets count from its start: 0 to 1500
  // ms the first rotation turns 0 to 180 degrees with a listener that shows the tip at its end,
  // 1500 to 3000 ms an alpha animation from 1 to 1 changes nothing visible and acts as a timed
  // step whose listener hides the tip, 3000 to 4500 ms a second identical rotation runs, and the
  // set's own listener shows the tip again at the very end.
  boolean[] $jacocoInit = $jacocoInit();
  AnimationSet animationSet = new AnimationSet(true);
  $jacocoInit[67] = true;
  float dimension = UIUtils.getResources().getDimension(R.dimen.gift_panel_image_width);
  $jacocoInit[68] = true;
  float dimension2 = UIUtils.getResources().getDimension(R.dimen.gift_panel_image_height);
  $jacocoInit[69] = true;
  // The pivot is half the image width and height taken from dimension resources, not the view's
  // measured size, so the turn is about the center only when the view matches those dimens.
  Rotate3dAnimation rotate3dAnimation = new Rotate3dAnimation(0.0f, 180.0f, dimension / 2.0f, dimension2 / 2.0f, 0.0f, true);
  $jacocoInit[70] = true;
  rotate3dAnimation.setInterpolator(new LinearInterpolator());
  $jacocoInit[71] = true;
  rotate3dAnimation.setDuration(1500);
  $jacocoInit[72] = true;
  rotate3dAnimation.setAnimationListener(new ShowOnEndListener(this, view));
  $jacocoInit[73] = true;
  AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 1.0f);
  $jacocoInit[74] = true;
  alphaAnimation.setStartOffset(1500);
  $jacocoInit[75] = true;
  alphaAnimation.setInterpolator(new LinearInterpolator());
  $jacocoInit[76] = true;
  alphaAnimation.setDuration(1500);
  $jacocoInit[77] = true;
  alphaAnimation.setAnimationListener(new HideOnEndListener(this, view));
  $jacocoInit[78] = true;
  Rotate3dAnimation rotate3dAnimation2 = new Rotate3dAnimation(0.0f, 180.0f, dimension / 2.0f, dimension2 / 2.0f, 0.0f, true);
  $jacocoInit[79] = true;
  // 3000 is the first rotation's 1500 plus the hold's 1500, so the second flip begins only after
  // the hide step has ended.
  rotate3dAnimation2.setStartOffset(3000);
  $jacocoInit[80] = true;
  rotate3dAnimation2.setInterpolator(new LinearInterpolator());
  $jacocoInit[81] = true;
  rotate3dAnimation2.setDuration(1500);
  $jacocoInit[82] = true;
  animationSet.addAnimation(rotate3dAnimation);
  $jacocoInit[83] = true;
  animationSet.addAnimation(alphaAnimation);
  $jacocoInit[84] = true;
  animationSet.addAnimation(rotate3dAnimation2);
  $jacocoInit[85] = true;
  animationSet.setAnimationListener(new ShowOnSetEndListener(this, view));
  $jacocoInit[86] = true;
  imageView.startAnimation(animationSet);
  $jacocoInit[87] = true;
  // The flag is set as soon as the animation starts, not when it ends, so a rebind during the 4.5
  // s run takes the static branch in bindHolder, clears the animation and shows the tip.
  baseGift.setShowAnim(true);
  $jacocoInit[88] = true;
 }

 @Override
 public void bindData(@NonNull CementViewHolder holder) {
  boolean[] $jacocoInit = $jacocoInit();
  // The cast holds because getViewHolderCreator only ever builds this class's ViewHolder.
  bindHolder((ViewHolder) holder);
  $jacocoInit[96] = true;
 }

 public BaseGift getGift() {
  boolean[] $jacocoInit = $jacocoInit();
  BaseGift baseGift = this.gift;
  $jacocoInit[9] = true;
  return baseGift;
 }

 @Override
 public int getLayoutRes() {
  boolean[] $jacocoInit = $jacocoInit();
  int i = R.layout.layout_common_gift_model;
  $jacocoInit[7] = true;
  return i;
 }

 @Override
 @NonNull
 public CementAdapter.IViewHolderCreator<ViewHolder> getViewHolderCreator() {
  boolean[] $jacocoInit = $jacocoInit();
  // The Cement adapter uses this creator to turn each inflated layout_common_gift_model view into
  // a ViewHolder; create delegates to createHolder, so the typed and untyped paths build the same
  // holder.
  CementAdapter.IViewHolderCreator creator = new CementAdapter.IViewHolderCreator() {
   private static transient boolean[] $jacocoData;

   private static boolean[] $jacocoInit() {
    boolean[] data = $jacocoData;
    if (data != null) {
     return data;
    }
    boolean[] probes = Offline.getProbes(-2723172772613429822L, "com/talvetra/baseroom/gift/base/BaseGiftModel$4", 3);
    $jacocoData = probes;
    return probes;
   }

   {
    boolean[] $jacocoInit = $jacocoInit();
    $jacocoInit[0] = true;
   }

   @NonNull
   public ViewHolder createHolder(@NonNull View view) {
    boolean[] $jacocoInit = $jacocoInit();
    ViewHolder viewHolder = new ViewHolder(view);
    $jacocoInit[1] = true;
    return viewHolder;
   }

   @Override
   @NonNull
   public CementViewHolder create(@NonNull View view) {
    boolean[] $jacocoInit = $jacocoInit();
    ViewHolder createHolder = createHolder(view);
    $jacocoInit[2] = true;
    return createHolder;
   }
  };
  $jacocoInit[94] = true;
  return creator;
 }

 public void setGift(BaseGift baseGift) {
  boolean[] $jacocoInit = $jacocoInit();
  this.gift = baseGift;
  $jacocoInit[8] = true;
 }

 @Override
 public void unbind(CementViewHolder holder) {
  boolean[] $jacocoInit = $jacocoInit();
  unbindHolder((ViewHolder) holder);
  $jacocoInit[95] = true;
 }

 public void unbindHolder(ViewHolder viewHolder) {
  boolean[] $jacocoInit = $jacocoInit();
  super.unbind(viewHolder);
  $jacocoInit[89] = true;
  // Clearing a running flip here stops it from continuing on the image after the holder is reused
  // for another gift.
  if (viewHolder.giftImage.getAnimation() == null) {
   $jacocoInit[90] = true;
  } else {
   $jacocoInit[91] = true;
   viewHolder.giftImage.clearAnimation();
   $jacocoInit[92] = true;
  }
  $jacocoInit[93] = true;
 }

 public void bindHolder(@NonNull ViewHolder viewHolder) {
  String countText;
  boolean[] $jacocoInit = $jacocoInit();
  super.bindData(viewHolder);
  // The dark branch also sets the description alpha to 0.4 and the item background to black15,
  // while the light branch sets neither and leaves those views as they already were.
  if (this.panelStyle == GiftPanelPresenter.MODE_SEND) {
   $jacocoInit[10] = true;
   viewHolder.giftCount.setBackgroundResource(R.drawable.bg_circle_gift_light_panel_count);
   $jacocoInit[11] = true;
   viewHolder.giftName.setTextColor(UIUtils.getColor(R.color.gift_light_panel_gift_name));
   $jacocoInit[12] = true;
   viewHolder.giftDesc.setTextColor(UIUtils.getColor(R.color.gift_light_panel_gift_desc));
   $jacocoInit[13] = true;
  } else {
   viewHolder.giftCount.setBackgroundResource(R.drawable.bg_circle_gift_dark_panel_count);
   $jacocoInit[14] = true;
   viewHolder.giftName.setTextColor(UIUtils.getColor(R.color.white));
   $jacocoInit[15] = true;
   viewHolder.giftDesc.setTextColor(UIUtils.getColor(R.color.white));
   $jacocoInit[16] = true;
   viewHolder.giftDesc.setAlpha(0.4f);
   $jacocoInit[17] = true;
   viewHolder.itemLayout.setBackgroundColor(UIUtils.getColor(R.color.black15));
   $jacocoInit[18] = true;
  }
  Glide.with(viewHolder.giftImage.getContext()).load(this.gift.getImg()).into(viewHolder.giftImage);
  $jacocoInit[19] = true;
  viewHolder.giftName.setText(this.gift.getName());
  $jacocoInit[20] = true;
  // Free gifts show the package's remaining count and label, so getaPackage must be non-null for
  // them; the C_24 color then overrides the description color chosen above for the panel style.
  if (this.gift.isFree()) {
   $jacocoInit[21] = true;
   viewHolder.giftCount.setVisibility(View.VISIBLE);
   $jacocoInit[22] = true;
   int remain = this.gift.getaPackage().getRemain();
   $jacocoInit[23] = true;
   TextView textView = viewHolder.giftCount;
   // The count is capped at two digits: remain 99 shows "99", while 100 or 250 shows "99+"; a
   // negative value is shown as it is.
   if (remain < 100) {
    countText = String.valueOf(remain);
    $jacocoInit[24] = true;
   } else {
    $jacocoInit[25] = true;
    countText = "99+";
   }
   textView.setText(countText);
   $jacocoInit[26] = true;
   viewHolder.giftDesc.setText(this.gift.getaPackage().getLabel());
   $jacocoInit[27] = true;
   viewHolder.giftDesc.setTextColor(UIUtils.getColor(R.color.C_24));
   $jacocoInit[28] = true;
  } else {
   // Non-free gifts hide the count and show the price label in the panel style's description
   // color.
   viewHolder.giftCount.setVisibility(View.GONE);
   $jacocoInit[29] = true;
   viewHolder.giftDesc.setText(this.gift.getPricelabel());
   $jacocoInit[30] = true;
  }
  BaseGift.Label label = this.gift.getLabel();
  $jacocoInit[31] = true;
  // The label view is shown only when a label exists and its text is non-empty; a null label and
  // empty text both hide it.
  if (label == null) {
   $jacocoInit[32] = true;
   viewHolder.giftLabel.setVisibility(View.GONE);
   $jacocoInit[39] = true;
  } else if (!TextUtils.isEmpty(label.getText())) {
   $jacocoInit[34] = true;
   viewHolder.giftLabel.setVisibility(View.VISIBLE);
   $jacocoInit[35] = true;
   viewHolder.giftLabel.setText(label.getText());
   $jacocoInit[36] = true;
   // mutate() gives this view its own drawable state, so the SRC_IN tint parsed from the label
   // color, with -1 passed to parseRgb as its fallback, does not spread to other views that use
   // the same background resource.
   Drawable mutate = viewHolder.giftLabel.getBackground().mutate();
   $jacocoInit[37] = true;
   mutate.setColorFilter(ColorUtils2.parseRgb(label.getColor(), -1), PorterDuff.Mode.SRC_IN);
   $jacocoInit[38] = true;
  } else {
   $jacocoInit[33] = true;
   viewHolder.giftLabel.setVisibility(View.GONE);
   $jacocoInit[39] = true;
  }
  // The red dot reads a per-gift boolean from KV under the fixed prefix plus the gift id; a
  // missing key counts as false and hides the dot.
  if (KV.getBoolean("KEY_GIFT_OPERATION_LAST_RED_DOT_SHOW" + this.gift.getId(), false)) {
   $jacocoInit[40] = true;
   viewHolder.operationDot.setVisibility(View.VISIBLE);
   $jacocoInit[41] = true;
  } else {
   viewHolder.operationDot.setVisibility(View.GONE);
   $jacocoInit[42] = true;
  }
  // A gift with neither game info nor relay info returns early after clearing any animation and
  // hiding the tip, so a recycled holder does not keep the previous gift's tip.
  if (this.gift.getGameInfo() != null) {
   $jacocoInit[43] = true;
  } else if (this.gift.getRelayInfo() == null) {
   viewHolder.giftImage.clearAnimation();
   $jacocoInit[57] = true;
   viewHolder.longPressTip.setVisibility(View.GONE);
   $jacocoInit[58] = true;
   $jacocoInit[59] = true;
   return;
  } else {
   $jacocoInit[44] = true;
  }
  $jacocoInit[45] = true;
  String tipText = "";
  // Game info takes priority over relay info when a gift has both.
  if (this.gift.getGameInfo() != null) {
   $jacocoInit[46] = true;
   tipText = this.gift.getGameInfo().getExtraActionTip();
   $jacocoInit[47] = true;
  } else if (this.gift.getRelayInfo() == null) {
   $jacocoInit[48] = true;
  } else {
   $jacocoInit[49] = true;
   tipText = this.gift.getRelayInfo().desc;
   $jacocoInit[50] = true;
  }
  // The text is set before any animation starts, so the listeners that make the tip visible reveal
  // the current gift's text.
  setTipText(viewHolder.longPressTip, tipText);
  $jacocoInit[51] = true;
  // Once the flag is true, this branch shows the tip at once with no motion, and clearAnimation
  // cancels any flip left on the image from an earlier bind.
  if (this.gift.isShowAnim()) {
   viewHolder.giftImage.clearAnimation();
   $jacocoInit[54] = true;
   viewHolder.longPressTip.setVisibility(View.VISIBLE);
   $jacocoInit[55] = true;
  } else {
   $jacocoInit[52] = true;
   playGiftAnimation(viewHolder.giftImage, viewHolder.longPressTip, this.gift);
   $jacocoInit[53] = true;
  }
  $jacocoInit[56] = true;
  $jacocoInit[59] = true;
 }

 /**
  * Caches the tile's subviews once per holder; bindHolder and unbindHolder read these public
  * fields directly.
  */
 public static class ViewHolder extends Pager.PlaceHolderViewHolder {
  private static transient boolean[] $jacocoData;
  public ImageView giftImage;
  public TextView giftCount;
  public TextView giftDesc;
  public TextView giftLabel;
  public TextView giftName;
  public View itemLayout;
  public TextView longPressTip;
  public View operationDot;

  private static boolean[] $jacocoInit() {
   boolean[] data = $jacocoData;
   if (data != null) {
    return data;
   }
   boolean[] probes = Offline.getProbes(-4671037885547693501L, "com/talvetra/baseroom/gift/base/BaseGiftModel$ViewHolder", 13);
   $jacocoData = probes;
   return probes;
  }

  public ViewHolder(View view) {
   // Passes 4 and CommonGiftPanel.DEFAULT_ITEM_HEIGHT_WIDTH_RATIO to Pager.PlaceHolderViewHolder,
   // whereas the other constructor passes the caller's itemWidth and itemHeight.
   super(view, 4, CommonGiftPanel.DEFAULT_ITEM_HEIGHT_WIDTH_RATIO);
   boolean[] $jacocoInit = $jacocoInit();
   $jacocoInit[0] = true;
   bindViews(view);
   $jacocoInit[1] = true;
  }

  public ViewHolder(View view, int itemWidth, int itemHeight) {
   super(view, itemWidth, itemHeight);
   boolean[] $jacocoInit = $jacocoInit();
   $jacocoInit[2] = true;
   bindViews(view);
   $jacocoInit[3] = true;
  }

  private void bindViews(View view) {
   boolean[] $jacocoInit = $jacocoInit();
   // bindHolder dereferences every field found here, so each of these ids must be present in the
   // view passed to the constructor.
   view.setClickable(true);
   $jacocoInit[4] = true;
   this.giftImage = (ImageView) view.findViewById(R.id.iv_gift_image);
   $jacocoInit[5] = true;
   this.giftName = (TextView) view.findViewById(R.id.tv_gift_name);
   $jacocoInit[6] = true;
   this.giftDesc = (TextView) view.findViewById(R.id.tv_gift_desc);
   $jacocoInit[7] = true;
   this.giftLabel = (TextView) view.findViewById(R.id.tv_gift_label);
   $jacocoInit[8] = true;
   this.giftCount = (TextView) view.findViewById(R.id.tv_gift_count);
   $jacocoInit[9] = true;
   this.itemLayout = view.findViewById(R.id.rl_item);
   $jacocoInit[10] = true;
   this.operationDot = view.findViewById(R.id.dot_operation);
   $jacocoInit[11] = true;
   this.longPressTip = (TextView) view.findViewById(R.id.iv_long_press_tip);
   $jacocoInit[12] = true;
  }
 }

 /**
  * A listener that does nothing, so the three tip listeners override only onAnimationEnd; because
  * it is an inner class it needs an enclosing BaseGiftModel, which is why its subclasses call
  * outer.super().
  */
 public class DefaultAnimationListener implements Animation.AnimationListener {
  private static transient boolean[] $jacocoData;

  private static boolean[] $jacocoInit() {
   boolean[] data = $jacocoData;
   if (data != null) {
    return data;
   }
   boolean[] probes = Offline.getProbes(-4067185853197646647L, "com/talvetra/baseroom/gift/base/BaseGiftModel$DefaultAnimationListener", 4);
   $jacocoData = probes;
   return probes;
  }

  DefaultAnimationListener() {
   boolean[] $jacocoInit = $jacocoInit();
   $jacocoInit[0] = true;
  }

  @Override
  public void onAnimationEnd(Animation animation) {
   $jacocoInit()[2] = true;
  }

  @Override
  public void onAnimationRepeat(Animation animation) {
   $jacocoInit()[3] = true;
  }

  @Override
  public void onAnimationStart(Animation animation) {
   $jacocoInit()[1] = true;
  }
 }

 /**
  * Fetches this class's probe array from the JaCoCo offline runtime on first use and caches it in
  * the static field; the indices written throughout only record which branches ran and do not
  * change behavior.
  */
 private static boolean[] $jacocoInit() {
  boolean[] data = $jacocoData;
  if (data != null) {
   return data;
  }
  boolean[] probes = Offline.getProbes(-6320033268999940230L, "com/talvetra/baseroom/gift/base/BaseGiftModel", 97);
  $jacocoData = probes;
  return probes;
 }
}
