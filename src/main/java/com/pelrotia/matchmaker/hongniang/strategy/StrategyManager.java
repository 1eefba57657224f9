package com.pelrotia.matchmaker.hongniang.strategy;

import com.pelrotia.matchmaker.hongniang.config.AutoPollingInstance;

import java.util.Map;

/**
 * The server's A/B strategies and the scene the user is in, as the polling config holds and
 * reports them: strategyMap is its A/B map ("ab_strategy", ...) when asked for; updateScene tells
 * the server which page the user is on.
 */
public class StrategyManager {
    private static final StrategyManager INSTANCE = new StrategyManager();
    public Map strategyMap;

    public static StrategyManager getInstance() {
        INSTANCE.strategyMap = AutoPollingInstance.getInstance().abConfig;
        return INSTANCE;
    }

    public void updateScene(String roomId, String hostId, String scene) {
        AutoPollingInstance.getInstance().updateRoomInfo(roomId, hostId, scene);
    }
}
