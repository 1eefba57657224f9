/*
 * Inherits all of its behaviour from GameBaseActivity and overrides nothing.
 */
package com.pelrotia.matchmaker.framework.baseview;

public class GameDistributionGotoActivity extends GameBaseActivity {

}
