/*
 * Final presenter declaring no members and relying wholly on BaseRoomPresenter.
 */
package com.pelrotia.matchmaker.hongniang.mvp.presenter.impl;

public final class VoiceRoomPresenter extends BaseRoomPresenter {

}
