/*
 * Startable callback that also receives an integer position to act on.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter;

import com.pelrotia.matchmaker.Startable;

/**
 * 默认回调.
 */
public interface PositionCallback extends Startable {

    void setPosition(int position);
}
