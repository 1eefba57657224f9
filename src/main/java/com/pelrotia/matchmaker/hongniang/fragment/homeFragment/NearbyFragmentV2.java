/*
 * Gives BaseHomeListFragment a NearbyListAdapterV2 built on its users list, with this fragment
 * registered through setListener to hear card actions. Each page is fetched from
 * getHomeNearbyList, with the index, count, gender and age filters passed straight through.
 */
package com.pelrotia.matchmaker.hongniang.fragment.homeFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.hongniang.adapter.NearbyListAdapterV2;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.BaseResponse;

import io.reactivex.Observable;

/** The home tab's nearby page (home type 3, the second of the default tabs): users near this one as cards. */
public class NearbyFragmentV2 extends BaseHomeListFragment {
    @Override
    protected BaseQuickAdapter<HomeUserResponse.UserResponse, BaseViewHolder> createAdapter() {
        NearbyListAdapterV2 adapter = new NearbyListAdapterV2(getContext(), users);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected Observable<BaseResponse<HomeUserResponse>> requestPage(int index, int count, String genderType, String ageType) {
        // This is the same endpoint that NearbyFragment uses, so the two tabs differ only in how
        // their adapter draws the rows.
        return ApiHelper.getApiService().getHomeNearbyList(index, count, genderType, ageType);
    }
}
