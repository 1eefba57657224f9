/*
 * Fills the shared playing row from a RoomPlayingBean and gives the base class the bean's goto
 * string, room id and room type. PlayingListAdapter uses these to decide where a tap on the row
 * leads.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.app.Activity;
import android.text.TextUtils;

import com.pelrotia.matchmaker.hongniang.bean.RoomPlayingBean;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;

import java.util.List;

/** Followed rooms that are open now: the host's avatar and nickname, the room's name, city and head count. */
public class RoomsPlayingAdapter extends PlayingListAdapter<RoomPlayingBean> {

    public RoomsPlayingAdapter(List<RoomPlayingBean> items, Activity activity) {
        super(items, activity);
    }

    @Override
    protected void bind(Holder holder, RoomPlayingBean item) {
        ImageLoaderUtil.loadAvatar(activity, item.avatar, holder.avatar, item.sex);
        holder.nickname.setText(item.nickname);
        holder.name.setText(item.name);
        // The city gets a trailing space only when there is one. With city "X" and count "12" the
        // line reads "X 12人"; with no count it is just "X"; with no city it is "12人".
        String city = TextUtils.isEmpty(item.city) ? "" : item.city + " ";
        holder.desc.setText(TextUtils.isEmpty(item.playerCount) ? city.trim() : city + item.playerCount + "人");
    }

    @Override
    protected String gotoOf(RoomPlayingBean item) {
        return item.gotoStr;
    }

    @Override
    protected String roomIdOf(RoomPlayingBean item) {
        return item.roomId;
    }

    @Override
    protected String modeOf(RoomPlayingBean item) {
        return item.roomType;
    }
}
