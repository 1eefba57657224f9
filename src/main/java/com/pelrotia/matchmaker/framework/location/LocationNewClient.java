/*
 * Requests a single high-accuracy location fix with address information from the AMap SDK and
 * delivers it to the caller's listener. Each startLocation call destroys the client from the
 * previous call, then builds, configures and starts a new one using createOption.
 */
package com.pelrotia.matchmaker.framework.location;

import android.content.Context;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationNewClient {
    private AMapLocationClient mLocationClient;

    /**
     * Returns a new option object on every call, so no option instance is shared between clients.
     */
    private AMapLocationClientOption createOption() {
        AMapLocationClientOption option = new AMapLocationClientOption();

        // The protocol call further down is static, so it changes the setting for the whole class,
        // not only for this option instance.
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置是否gps优先
        option.setGpsFirst(false);
        //设置网络请求超时时间为30秒
        option.setHttpTimeOut(30000);
        //设置定位间隔为2秒
        option.setInterval(2000);
        //设置返回逆地理地址信息
        option.setNeedAddress(true);
        //设置单次定位
        option.setOnceLocation(true);
        //设置不等待wifi刷新
        option.setOnceLocationLatest(false);
        //设置定位协议为HTTP
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP);
        //关闭传感器
        option.setSensorEnable(false);
        //开启wifi扫描
        option.setWifiScan(true);
        //使用缓存定位
        option.setLocationCacheEnable(true);
        //设置逆地址语言类型为默认
        option.setGeoLanguage(AMapLocationClientOption.GeoLanguage.DEFAULT);
        return option;
    }

    public void startLocation(AMapLocationListener listener, Context context) {
        try {
            // Kept in a field, so the previous client is released before a new one is created.
            if (mLocationClient != null) {
                mLocationClient.stopLocation();
                mLocationClient.onDestroy();
                mLocationClient = null;
            }
            mLocationClient = new AMapLocationClient(context);
            AMapLocationClientOption option = createOption();
            mLocationClient.setLocationOption(option);
            // The listener is attached before startLocation, so the client already has its
            // callback when the request begins.
            mLocationClient.setLocationListener(listener);
            mLocationClient.startLocation();
        } catch (Exception e) {
            // Exceptions are only printed. If construction fails the field stays null. If a later
            // setup step fails, the field holds a client that was never started.
            e.printStackTrace();
        }
    }
}
