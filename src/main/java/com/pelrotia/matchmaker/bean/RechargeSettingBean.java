/*
 * Pairs one recharge configuration with a list of banner entries, all as public fields.
 */
package com.pelrotia.matchmaker.bean;

import java.util.List;

public class RechargeSettingBean {

    public RechargeConf rechargeConf;
    public List<BannerBean> bannerConf;
    /**
     * Three public strings with no defaults; any that are never assigned stay null.
     */
    public static class RechargeConf{
        public String mainText;
        public String deputyText;
        public String goto_url;
    }
}
