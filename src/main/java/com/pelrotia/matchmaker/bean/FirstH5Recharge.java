/*
 * Models a first-recharge offer: a reward flag and daily reward progress at the top, and a Config
 * with the sale and original price, a sale state and a list of Ornaments. Each Ornaments entry may
 * carry an ExtFirst with charge, reward and expiry counts. Every toString first asks the Robust
 * PatchProxy whether a loaded hot-fix patch supports it and returns that result if so; otherwise
 * it builds the text by concatenation. The calls chain, so printing the outer object prints
 * Config, its ornaments list, each Ornaments and its ext.
 */
package com.pelrotia.matchmaker.bean;

import java.util.ArrayList;

public class FirstH5Recharge {
    public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
    public boolean rewardStatus;
    public int rewardIndex;//每日奖励进度
    public Config config;

    @Override
    public String toString() {
        // When a loaded patch reports support for this method, its String is returned and the body
        // below is skipped; with no such patch the code falls through to build the text.
        com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1510, new Class[]{}, String.class);
        if (patchProxyResult.isSupported)
            return (String) patchProxyResult.result;

        // Only config and rewardStatus are printed; a null config appears as "null" through string
        // concatenation.
        return "FirstH5Recharge{" +
                "config=" + config +
                ", rewardStatus=" + rewardStatus +
                '}';
    }

    /**
     * A non-static inner class, so each Config instance belongs to an enclosing FirstH5Recharge
     * object.
     */
    public class Config {
        public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
        public String id;
        public double salePrice;//优惠价
        public double totalPrice;//原价
        public boolean offSale;//false正常售卖，true下架
        public ArrayList<Ornaments> ornaments;

        @Override
        public String toString() {
            com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1512, new Class[]{}, String.class);
            if (patchProxyResult.isSupported)
                return (String) patchProxyResult.result;

            return "FirstH5Recharge{" +
                    "id='" + id + '\'' +
                    ", salePrice=" + salePrice +
                    ", totalPrice=" + totalPrice +
                    ", offSale=" + offSale +
                    ", ornaments=" + ornaments +
                    '}';
        }

        /**
         * Nested one level deeper, so each Ornaments instance needs an enclosing Config; ext stays
         * null unless it is assigned.
         */
        public class Ornaments {
            public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
            public int type;//1魔豆，2道具，3超值礼包，4专属礼物，5星币礼物，6卡券
            public int id;
            public String name;
            public String url;
            public boolean product;//是否是第三方支付充值项
            public ExtFirst ext;

            @Override
            public String toString() {
                com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1516, new Class[]{}, String.class);
                if (patchProxyResult.isSupported)
                    return (String) patchProxyResult.result;

                return "Ornaments{" +
                        "type=" + type +
                        ", id=" + id +
                        ", name='" + name + '\'' +
                        ", url='" + url + '\'' +
                        ", product=" + product +
                        ", ext=" + ext +
                        '}';
            }
        }

        public class ExtFirst {
            public static com.meituan.robust.ChangeQuickRedirect changeQuickRedirect;
            public int chargeLove;
            public int rewardLove;
            public int expireTimes;

            @Override
            public String toString() {
                com.meituan.robust.PatchProxyResult patchProxyResult = com.meituan.robust.PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 1514, new Class[]{}, String.class);
                if (patchProxyResult.isSupported)
                    return (String) patchProxyResult.result;

                return "ExtFirst{" +
                        "chargeLove=" + chargeLove +
                        ", rewardLove=" + rewardLove +
                        ", expireTimes=" + expireTimes +
                        '}';
            }
        }
    }
}
