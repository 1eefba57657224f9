package com.pelrotia.matchmaker.innergoto.constant;

import java.util.Collection;
import java.util.Map;

/**
 * Emptiness checks for goto parameters and banner configs. isValid answers true when a banner
 * config has nothing to show (null or empty), which is when RoomActivity hides its banner.
 */
public final class BannerConfigChecker {
    private BannerConfigChecker() {
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isMapEmpty(Map<?, ?> map) {
        return isEmpty(map);
    }

    public static boolean isListEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isValid(Collection<?> config) {
        return isListEmpty(config);
    }
}
