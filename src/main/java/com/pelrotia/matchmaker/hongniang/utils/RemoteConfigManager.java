package com.pelrotia.matchmaker.hongniang.utils;

import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;

import java.util.Map;

/**
 * The switches of the server's A/B config (AutoPollingInstance.abConfig, refreshed by its polling)
 * that the message tab reads. While no config has arrived every switch is off.
 */
public class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    public static RemoteConfigManager getInstance() {
        return INSTANCE;
    }

    private String value(String key) {
        Map<?, ?> config = AutoPollingInstance.getInstance().abConfig;
        Object v = config == null ? null : config.get(key);
        // gson reads numbers as doubles: 1 arrives as 1.0
        return v instanceof Number ? String.valueOf(((Number) v).intValue()) : v == null ? null : String.valueOf(v);
    }

    /** "msgSort" 1: the message tab offers its time/online sort bar. */
    public boolean isMessageSortEnabled() {
        return "1".equals(value("msgSort"));
    }

    /** "msgSortDefault" time: without a saved choice the list is sorted by time. */
    public boolean isDefaultTimeSort() {
        return "time".equals(value("msgSortDefault"));
    }
}
