/*
 * Declares the Retrofit endpoints of the gift and payment service, together with host and payment
 * URL constants. Methods returning Call are executed synchronously by the room client, where
 * getTasks carries arbitrary action names and download fetches files by absolute URL. Methods
 * returning Observable go through the RxJava call adapter and send nothing until subscribed.
 * Form-encoded methods send their @Field and @FieldMap values as the request body.
 */
package com.pelrotia.matchmaker.net.request;

import com.pelrotia.matchmaker.bean.GiftListResponse;
import com.pelrotia.matchmaker.bean.GiftRechargeResponse;
import com.pelrotia.matchmaker.bean.GiftSendResponse;
import com.pelrotia.matchmaker.bean.MyAccountInfo;
import com.pelrotia.matchmaker.bean.WxChatPayRespone;
import com.pelrotia.matchmaker.net.response.BaseResponse;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * Package： com.pelrotia.matchmaker.net.request
 * ClassName: GiftService
 */
public interface GiftService {
    /**
     * Both hosts end in a slash, which Retrofit requires of any URL it uses as a base.
     */
    public static final String DEBUG_GIFT_HOST = "https://test-gift-api.example/";
    public static final String RELEASE_GIFT_HOST = "https://gift-api.example/";

    public static final int CATEGORY = 1001;
    public static final String PAY_URL = "https://test-pay.example/vgift/my/ajaxDoWXRecharge";


    /**
     * Paths starting with a slash are resolved from the host root, so any path on the base URL is
     * dropped.
     */
    @POST("/v1/vgift/service/getAliAuth")
    Observable<String> getAliAuth();

    @POST("/v1/vgift/my/getAccountInfo")
    Observable<BaseResponse<MyAccountInfo>> getAccountInfo();

    @FormUrlEncoded
    @POST("/v1/vgift/service/getGiftList")
    Observable<BaseResponse<GiftListResponse>> getGiftList(@Field("category") int category);

    @POST("/v1/vgift/my/getRechargeItems")
    Observable<BaseResponse<GiftRechargeResponse>> getRechargeItems();

    /**
     * The id value selects the endpoint and each map entry becomes a form field; Retrofit rejects
     * a null map or a null value with IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST("/v1/vgift/service/{id}")
    Call<String> getTasks(@Path("id") String id, @FieldMap Map<String, Object> map);

    /**
     * Same URL pattern as getTasks, but the reply is converted to BaseResponse<GiftSendResponse>
     * instead of being returned as a raw String.
     */
    @FormUrlEncoded
    @POST("/v1/vgift/service/{path}")
    Observable<BaseResponse<GiftSendResponse>> getLastRepeat(@Path("path") String path, @FieldMap Map<String, Object> map);

    /**
     * Takes a HashMap rather than a Map, so callers must hold the concrete type.
     */
    @FormUrlEncoded
    @POST("/v1/vgift/service/doWXRecharge")
    Observable<BaseResponse<WxChatPayRespone>> weChatPay(@FieldMap HashMap<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/vgift/service/bindAli")
    Observable<String> bindAli(@Field("auth_code") String authCode);

    @FormUrlEncoded
    @POST("/v1/vgift/service/sendGift")
    Observable<BaseResponse<GiftSendResponse>> sendGift(@FieldMap Map<String, Object> map);

    @FormUrlEncoded
    @POST("/v1/vgift/service/doRecharge")
    Observable<String> doRecharge(@Field("product_id") String productId, @Field("pay_type") String payType, @Field("ext") String ext);

    @FormUrlEncoded
    @POST("v1/vgift/service/checkRecharge")
    Observable<String> checkRecharge(@Field("order_id") String orderId);

    @GET
    @Streaming
    Call<ResponseBody> download(@Url String url);
}
