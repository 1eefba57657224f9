package com.pelrotia.matchmaker.bean;

import java.util.List;

/** The banners the server shows on a page (the recharge page and the mine page). */
public class ChargeBannerBean {
    public List<BannerBean> bannerConf;

    public List<BannerBean> getBannerConf() {
        return bannerConf;
    }
}
