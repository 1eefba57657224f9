/*
 * Adds no members; implementers carry only the IEffectPlayer contract.
 */
package com.talvetra.baseroom.gift.prefs;

import com.talvetra.velib.effect.IEffectPlayer;

public interface PrefsListener extends IEffectPlayer {
}
