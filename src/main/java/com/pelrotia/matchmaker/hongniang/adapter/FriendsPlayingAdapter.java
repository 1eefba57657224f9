/*
 * Fills PlayingListAdapter's rows for friends now in a room: bind puts avatar, nickname, room name
 * and relation into the holder's views, and the three accessors give the base class each item's
 * goto string and room id.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.app.Activity;

import com.pelrotia.matchmaker.hongniang.bean.FriendPlayingBean;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;

import java.util.List;

/** Friends who are in a room now: avatar, nickname, the room's name and how they relate to the user. */
public class FriendsPlayingAdapter extends PlayingListAdapter<FriendPlayingBean> {

    public FriendsPlayingAdapter(List<FriendPlayingBean> items, Activity activity) {
        super(items, activity);
    }

    @Override
    protected void bind(Holder holder, FriendPlayingBean item) {
        ImageLoaderUtil.loadAvatar(activity, item.avatar, holder.avatar, null);
        holder.nickname.setText(item.nickname);
        holder.name.setText(item.name);
        holder.desc.setText(item.relation);
    }

    @Override
    protected String gotoOf(FriendPlayingBean item) {
        return item.gotoStr;
    }

    @Override
    protected String roomIdOf(FriendPlayingBean item) {
        return item.roomId;
    }

    /**
     * No mode is supplied for any friend entry; this returns null for every item.
     */
    @Override
    protected String modeOf(FriendPlayingBean item) {
        return null;
    }
}
