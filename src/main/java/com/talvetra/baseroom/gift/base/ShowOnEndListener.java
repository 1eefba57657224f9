/*
 * Makes the view it was given visible when an animation ends; BaseGiftModel attaches it to the
 * first 1500 ms rotation, so the long-press tip appears once the image has turned.
 */
package com.talvetra.baseroom.gift.base;

import android.view.View;
import android.view.animation.Animation;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class ShowOnEndListener extends BaseGiftModel.DefaultAnimationListener {
 private static transient boolean[] $jacocoData;
 final View view;

 /**
  * Takes the outer model only because DefaultAnimationListener is an inner class and needs an
  * enclosing instance.
  */
 ShowOnEndListener(BaseGiftModel outer, View view) {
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
  boolean[] probes = Offline.getProbes(-1959289977044108399L, "com/talvetra/baseroom/gift/base/BaseGiftModel$1", 2);
  $jacocoData = probes;
  return probes;
 }
}
