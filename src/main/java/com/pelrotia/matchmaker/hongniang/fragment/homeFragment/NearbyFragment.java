/*
 * Gives BaseHomeListFragment a NearbyListAdapter built on its users list, with this fragment
 * hearing card actions through setActionListener. Each page comes from getHomeNearbyList, with the
 * index, count, gender and age filters passed on unchanged.
 */
package com.pelrotia.matchmaker.hongniang.fragment.homeFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.hongniang.adapter.NearbyListAdapter;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.BaseResponse;

import io.reactivex.Observable;

/** The home tab's nearby page (home type 4): users near this one, a row each. */
public class NearbyFragment extends BaseHomeListFragment {
    @Override
    protected BaseQuickAdapter<HomeUserResponse.UserResponse, BaseViewHolder> createAdapter() {
        NearbyListAdapter adapter = new NearbyListAdapter(getContext(), users);
        adapter.setActionListener(this);
        return adapter;
    }

    @Override
    protected Observable<BaseResponse<HomeUserResponse>> requestPage(int index, int count, String genderType, String ageType) {
        // This is the same endpoint that NearbyFragmentV2 uses; the two differ only in their
        // adapter.
        return ApiHelper.getApiService().getHomeNearbyList(index, count, genderType, ageType);
    }
}
