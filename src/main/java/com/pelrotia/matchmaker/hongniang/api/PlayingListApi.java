package com.pelrotia.matchmaker.hongniang.api;

import com.pelrotia.matchmaker.hongniang.bean.FRPlayingBeanList;
import com.pelrotia.matchmaker.hongniang.bean.FriendPlayingBean;
import com.pelrotia.matchmaker.hongniang.bean.RoomPlayingBean;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;

/**
 * The playing screen's lists from the server, one page (1-based) at a time. Each call blocks, so
 * it runs on a task's worker thread; a failed request throws.
 */
public class PlayingListApi {

    private PlayingListApi() {
    }

    /** Friends of the user who are in a room now. */
    public static FRPlayingBeanList<FriendPlayingBean> getFriendsPlayingList(int page, int size) throws Exception {
        return ApiHelper.getApiService().getFriendsPlayingList(page, size)
                .compose(ResponseTransformer.<FRPlayingBeanList<FriendPlayingBean>>handleResult())
                .blockingFirst();
    }

    /** Rooms that the user follows and that are open now. */
    public static FRPlayingBeanList<RoomPlayingBean> getRoomsPlayingList(int page, int size) throws Exception {
        return ApiHelper.getApiService().getRoomsPlayingList(page, size)
                .compose(ResponseTransformer.<FRPlayingBeanList<RoomPlayingBean>>handleResult())
                .blockingFirst();
    }
}
