/*
 * Gives BaseHomeListFragment a ProvinceListAdapter built on its users list, with this fragment as
 * the listener for card actions. Each page is taken from getHomeSameProvinceList, with the index,
 * count, gender and age filters handed on unchanged.
 */
package com.pelrotia.matchmaker.hongniang.fragment.homeFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.hongniang.adapter.ProvinceListAdapter;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.BaseResponse;

import io.reactivex.Observable;

/** The home tab's same-province page (home type 5): users of this one's province, a row each. */
public class SameProvinceFragment extends BaseHomeListFragment {
    @Override
    @SuppressWarnings("unchecked")
    protected BaseQuickAdapter<HomeUserResponse.UserResponse, BaseViewHolder> createAdapter() {
        ProvinceListAdapter adapter = new ProvinceListAdapter(getContext(), users);
        adapter.setListener(this);
        return adapter;
    }

    @Override
    protected Observable<BaseResponse<HomeUserResponse>> requestPage(int index, int count, String genderType, String ageType) {
        // This endpoint and the adapter are all that this class adds to BaseHomeListFragment.
        return ApiHelper.getApiService().getHomeSameProvinceList(index, count, genderType, ageType);
    }
}
