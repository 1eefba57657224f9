/*
 * Lets an animation listener implement only onAnimationEnd, because the start and repeat callbacks
 * get empty bodies here.
 */
package com.talvetra.momo.android.view;

import android.view.animation.Animation;

public abstract class AnimationListenerAdapter implements Animation.AnimationListener {

	@Override
	public abstract void onAnimationEnd(Animation animation) ;

	@Override
	public void onAnimationRepeat(Animation animation) {
		// 空实现

	}

	@Override
	public void onAnimationStart(Animation animation) {
		// 空实现

	}

}
