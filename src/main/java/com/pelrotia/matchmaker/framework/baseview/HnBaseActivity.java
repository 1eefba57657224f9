package com.pelrotia.matchmaker.framework.baseview;

/**
 * The base of the account and settings screens; it adds nothing to GameBaseActivity's status bar
 * and loading handling.
 */
public abstract class HnBaseActivity extends GameBaseActivity {
}
