/*
 * Bundles a gift effect with the avatar and name lists, effect elements and a type code for one
 * guard gift, holding the data with no logic of its own.
 */
package com.pelrotia.matchmaker.bean;

import com.pelrotia.matchmaker.bean.eventbean.AngleEffectBean;
import com.pelrotia.matchmaker.bean.eventbean.GiftEffect;

import java.util.List;

public class GuardGIftBean {

    public GiftEffect giftEffect;
    public List<String> avatarList;
    public List<String> nameList;
    public  List<AngleEffectBean.EffectElement> elements;
    public int type;

    @Override
    public String toString() {
        // The string form prints only the effect and the avatar and name lists; elements and type
        // do not appear in it.
        return "GuardGIftBean{" +
                "giftEffect=" + giftEffect +
                ", avatarList=" + avatarList +
                ", nameList=" + nameList +
                '}';
    }
}
