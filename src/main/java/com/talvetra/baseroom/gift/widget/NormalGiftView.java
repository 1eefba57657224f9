package com.talvetra.baseroom.gift.widget;

/**
 * The kinds of gift animation: the gift bean picks one from its level, and the gift views and
 * backgrounds draw accordingly.
 */
public class NormalGiftView {
    public enum ANIM_TYPE {
        NORMAL, ADVANCED, SUPER_ADVANCED, SUPER_RICH
    }
}
