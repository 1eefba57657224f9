/*
 * Decides whether to offer a first recharge by sending two requests at once: a show flag from the
 * API service and the recharge item list from the gift service. Observable.zip waits for both,
 * then copies the flag's data into the item response's mShowRecharge so one object carries both.
 * The result passes through ResponseTransformer.handleResult and the thread schedulers before the
 * subscriber scans it. The callback gets true only when some item has first_charge == 1 and the
 * flag's isShow is 1, and any error gives false and null. Each body first asks PatchProxy whether
 * to skip it.
 */
package com.pelrotia.matchmaker.util;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.bean.GiftGiftRechargeItem;
import com.pelrotia.matchmaker.bean.GiftRechargeResponse;
import com.pelrotia.matchmaker.bean.ShowRecharge;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.BaseResponse;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.BiFunction;

public class FirstRechargeUtil {

    /**
     * Passed to every PatchProxy.proxy call in the class, and that call's isSupported result
     * decides whether the method body runs at all.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    public interface FirstRechargeCallback {
        void onResult(boolean showFirstCharge, GiftGiftRechargeItem item);
    }

    /**
     * Returns without ever calling the callback when the API service is null or the current user
     * ID equals the empty string, so callers must not wait on a result in those cases.
     */
    public static void checkFirstRecharge(FirstRechargeCallback callback) {
        if(PatchProxy.proxy(new Object[]{callback}, null, changeQuickRedirect, true, 28526, new Class[]{FirstRechargeCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        if (ApiHelper.getApiService() == null) {
            return;
        }
        if ("".equals(HiGameKit.getInstance().getCurrentUserHiID())) {
            return;
        }

        Observable<BaseResponse<ShowRecharge>> showEnter = ApiHelper.getApiService().showEnter("xx");
        Observable<BaseResponse<GiftRechargeResponse>> giftEnter = ApiHelper.getGiftService().getRechargeItems();
        // zip pairs the first emission of each request into one value, and if either request
        // errors the error consumer at the end runs instead of the success consumer.
        Observable.zip(showEnter, giftEnter, new BiFunction<BaseResponse<ShowRecharge>, BaseResponse<GiftRechargeResponse>, BaseResponse<GiftRechargeResponse>>() {

            // 把是否展示首充的信息合并进充值列表的响应里
            @NonNull
            @Override
            public BaseResponse<GiftRechargeResponse> apply(@NonNull BaseResponse<ShowRecharge> response1,
                                                            @NonNull BaseResponse<GiftRechargeResponse> response2) throws Exception {
                PatchProxyResult result = PatchProxy.proxy(new Object[]{response1, response2}, this, changeQuickRedirect, false, 28530, new Class[]{BaseResponse.class, BaseResponse.class}, BaseResponse.class);
                if(result.isSupported) {
                    return (BaseResponse) result.result;
                }
                response2.getData().mShowRecharge = response1.getData();
                return response2;
            }
        }).compose(ResponseTransformer.handleResult()).compose(TheadHelper.applySchedulers()).subscribe(response -> {
            if(PatchProxy.proxy(new Object[]{callback, response}, null, changeQuickRedirect, true, 28528, new Class[]{FirstRechargeCallback.class, GiftRechargeResponse.class}, Void.TYPE).isSupported) {
                return;
            }
            // The first matching item wins: for items with first_charge 0, 1, 1 the loop stops at
            // index 1 and the later match is ignored.
            boolean hasFisrtChargeItem = false;
            GiftGiftRechargeItem firstChargeItem = null;
            if (response != null && response.items != null) {
                for (int json = 0; json < response.items.size(); json++) {
                    if (response.items.get(json).first_charge == 1) {
                        hasFisrtChargeItem = true;
                        firstChargeItem = response.items.get(json);
                        break;
                    }
                }
            }
            // The event is logged whenever a first-charge item exists, even when the show flag
            // then makes showFirstCharge false.
            if (hasFisrtChargeItem) {
                StatisticsHelper.logEventInner("p_room_firstrecharge");
            }

            // The && short-circuits, so mShowRecharge is read only when a first-charge item was
            // found.
            boolean showFirstCharge = hasFisrtChargeItem && response.mShowRecharge.isShow == 1;
            callback.onResult(showFirstCharge, firstChargeItem);
        }, throwable -> {
            if(PatchProxy.proxy(new Object[]{callback, throwable}, null, changeQuickRedirect, true, 28527, new Class[]{FirstRechargeCallback.class, Throwable.class}, Void.TYPE).isSupported) {
                return;
            }
            // An error in either request, or in the result handling, is reported as "do not show"
            // with no item.
            callback.onResult(false, null);
        });
    }
}
