/*
 * Screen contract for a dynamics list, bound to its controller through Controllable typed with
 * PositionCallback. It toggles loading and receives DynamicResponse.Infos items.
 */
package com.pelrotia.matchmaker.hongniang.view2;

import com.pelrotia.matchmaker.Controllable;
import com.pelrotia.matchmaker.bean.DynamicResponse;
import com.pelrotia.matchmaker.hongniang.mvp.presenter.PositionCallback;

import java.util.ArrayList;

public interface DynamicView extends Controllable<PositionCallback> {

    void showLoading();

    void hideLoading();

    void showDynamics(ArrayList<DynamicResponse.Infos> list);
}
