/*
 * Makes its view visible when an animation ends; BaseGiftModel attaches it to the whole animation
 * set, so the tip is shown again after the second rotation finishes.
 */
package com.talvetra.baseroom.gift.base;

import android.view.View;
import android.view.animation.Animation;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ShowOnSetEndListener extends BaseGiftModel.DefaultAnimationListener {
 private static transient boolean[] $jacocoData;
 /**
  * The tip view; this listener never hides it, so once the set ends the tip stays shown until a
  * later bind changes it.
  */
 final View view;

 ShowOnSetEndListener(BaseGiftModel outer, View view) {
  outer.super();
  boolean[] $jacocoInit = $jacocoInit();
  this.view = view;
  $jacocoInit[0] = true;
 }

 @Override
 public void onAnimationEnd(Animation animation) {
  boolean[] $jacocoInit = $jacocoInit();
  this.view.setVisibility(View.VISIBLE);
  $jacocoInit[1] = true;
 }

 private static boolean[] $jacocoInit() {
  boolean[] data = $jacocoData;
  if (data != null) {
   return data;
  }
  boolean[] probes = Offline.getProbes(-677619835532821305L, "com/talvetra/baseroom/gift/base/BaseGiftModel$3", 2);
  $jacocoData = probes;
  return probes;
 }
}
