package com.pelrotia.matchmaker.net.request;

import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.net.response.BaseResponse;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The second version of the gift API, on the same host as GiftService: the gift list of a
 * category and the gift tab list.
 */
public interface GiftV2Service {

    @FormUrlEncoded
    @POST("/v2/vgift/service/getGiftList")
    Observable<BaseResponse<GiftListResponse>> getGiftList(@Field("category") int category);

    @FormUrlEncoded
    @POST("/v2/vgift/service/getGiftTabList")
    Call<String> getTasks(@FieldMap Map<String, Object> map);
}
