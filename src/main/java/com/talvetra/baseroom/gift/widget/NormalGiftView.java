package com.talvetra.baseroom.gift.widget;

/**
 * The kinds of gift animation: the gift bean picks one from its level, and the gift views and
 * backgrounds draw accordingly.
 */
public class NormalGiftView {
    public enum ANIM_TYPE {
        NORMAL(1), ADVANCED(2), SUPER_ADVANCED(3), SUPER_RICH(4);

        private final int value;

        ANIM_TYPE(int value) {
            this.value = value;
        }

        /** The gift level this kind stands for (BaseGift.getAnimType). */
        public int getValue() {
            return value;
        }
    }
}
