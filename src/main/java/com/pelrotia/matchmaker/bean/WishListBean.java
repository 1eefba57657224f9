/*
 * Serializable holder for wish-list data: a gift list, two wish-item lists, the remote user's
 * profile strings and some interaction texts. It has public fields that are filled directly and no
 * logic.
 */
package com.pelrotia.matchmaker.bean;

import com.pelrotia.matchmaker.hongniang.activity.gift.WishGiftBean;
import com.pelrotia.matchmaker.hongniang.activity.gift.WishListItemBean;

import java.io.Serializable;
import java.util.List;

public class WishListBean implements Serializable {
    public List<WishGiftBean> giftList;
    public List<WishListItemBean> myWishList;
    public List<WishListItemBean> remoteWishList;
    public String remoteAvatar;
    public String remoteSex;
    public String remoteUid;
    public String remoteUserName;
    public List<String> interactTextList;
}
