package com.talvetra.momomediaext;

/**
 * Constants of the live media engine.
 */
public class MomoMediaConstants {

    /**
     * Which beauty implementation the engine renders with: the beauty-effect SDK or the engine's
     * own filters.
     */
    public enum BEAUTY_TYPE {
        BEAUTY_TYPE_BYTE,
        BEAUTY_TYPE_ENGINE
    }
}
