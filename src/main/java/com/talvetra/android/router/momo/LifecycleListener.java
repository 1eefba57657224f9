/*
 * Two-callback contract for being told when something starts and when it stops.
 */
package com.talvetra.android.router.momo;

public interface LifecycleListener {

	void onStart();

	void onStop();

}
