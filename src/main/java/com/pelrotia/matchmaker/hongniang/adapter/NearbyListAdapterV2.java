/*
 * Binds a list of user records into two kinds of rows: a user card (view type 0) and a location
 * prompt (view type 1). convert hands each row to bindItem, which picks the binder by the holder's
 * view type; the user binder fills avatar, text, badges, mahjong cards, room-mode buttons, inline
 * video players and an album strip, and wires clicks to NearbyItemListener or to analytics and
 * preview screens. All images go through one shared Glide RequestManager, which a scroll helper
 * attached in onAttachedToRecyclerView also receives. Video stubs are inflated on demand, and the
 * player of the most recently bound row is kept in a field so the outer screen can pause, play or
 * release it.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.talvetra.framework.utils.AppContext;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.HomeUserResponse;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.activity.FeedImagePreviewActivity;
import com.pelrotia.matchmaker.hongniang.activity.VideoPlayActivity;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.RoomModeTipUtils;
import com.pelrotia.matchmaker.util.RvScrollControlGlideHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.VideoPlayerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class NearbyListAdapterV2 extends BaseMultiItemQuickAdapter<HomeUserResponse.UserResponse, BaseViewHolder> {

    /**
     * Created from the constructor's context and shared by every image load here and by the scroll
     * helper, so pausing it affects all rows.
     */
    RequestManager requestManager;

    /**
     * Overwritten on every bind of a row whose item has isPlayVideo, so the play, pause and reset
     * methods only ever reach the player of the last such row bound.
     */
    private VideoPlayerView personVideoView;

    /**
     * Same rule as personVideoView, but set by rows that have isPlayPhotoVideo and a non-null
     * videoInfo.
     */
    private VideoPlayerView albumVideoView;

    private void preparePersonVideo() {
    }

    private void prepareAlbumVideo() {


    }
    /**
     * May be null; each click handler reads it at click time and does nothing when it is unset.
     */
    private NearbyItemListener listener;
    /**
     * The two view types registered here are exactly the values bindItem switches on. mContext
     * must be assigned before Glide.with, which takes it.
     */
    public NearbyListAdapterV2(Context context, List<HomeUserResponse.UserResponse> list) {
        super(list);
        addItemType(0, R.layout.hongniang_home_nearby_list_item_v2);
        addItemType(1, R.layout.hongniang_home_list_location_item);

        mContext = context;
        requestManager = Glide.with(mContext);
    }

    /**
     * The tag "1" is written to the view before animating. The spring targets translationX 0 from
     * wherever the view currently sits; with a 500 px/s start velocity, damping 0.3 (under-damped,
     * so it overshoots and rings) and low stiffness, a view already at 0 swings right and settles
     * back with a wobble.
     */
    private void animateSpringIn(View mLinMakingFriend) {
        mLinMakingFriend.setTag("1");
        SpringAnimation springAnimation = new SpringAnimation(mLinMakingFriend, DynamicAnimation.TRANSLATION_X,
                0);
        springAnimation.getSpring().setDampingRatio(0.3f);
        springAnimation.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        springAnimation.setStartVelocity(500);
        springAnimation.start();
    }

    @Override
    public void convert(BaseViewHolder holder, HomeUserResponse.UserResponse item) {
        bindItem(holder, item);
    }

    /**
     * The itemView tag is set to Boolean true. tv_open_location is registered through
     * addOnClickListener, so its taps reach the adapter's child-click listener, not
     * NearbyItemListener.
     */
    private void convertLocationItem(@NonNull BaseViewHolder holder, HomeUserResponse.UserResponse item) {
        holder.itemView.setTag(true);
        holder.setText(R.id.tv_tip, HiGameKit.getInstance().getLocationRemindText());
        holder.addOnClickListener(R.id.tv_open_location);
    }

    private void convertUserItem(@NonNull BaseViewHolder holder, HomeUserResponse.UserResponse item) {
        // userSex 1 selects the male default avatar; every other value, including unset, falls
        // back to the female one, used as both placeholder and error image.
        int deftUrl = R.drawable.avatar_default_all_nv;
        if (1 == item.userSex) {
            deftUrl = R.drawable.avatar_default_all_nan;
        }
        requestManager.load(item.iconUrl)
                .placeholder(deftUrl)
                .error(deftUrl)
                .into((ImageView) holder.getView(R.id.user_item_head_iv));

        // An empty name is set unchanged; a name whose StringUtils length is above 5 is cut to 5
        // by StringUtils.truncate, and shorter names are shown whole.
        if (!StringUtils.isNotEmpty(item.userName)) {
            holder.setText(
                    R.id.user_item_nickname_tv,
                    item.userName
            );
        } else {
            if (StringUtils.getTextLength(item.userName) > 5d) {
                holder.setText(
                        R.id.user_item_nickname_tv,
                        StringUtils.truncate(item.userName, 5d)
                );
            } else {
                holder.setText(
                        R.id.user_item_nickname_tv,
                        item.userName
                );
            }
        }
        ((TextView) holder.getView(R.id.tv_age)).setText(item.age + "岁");

        TextView tvDistance = (TextView) holder.getView(R.id.tv_distance);
        TextView tvDistanceLine = (TextView) holder.getView(R.id.tv_distance_line);
        // fixRecommend hides distance and its separator whatever distance holds; otherwise both
        // appear only when distance is non-empty, so an item without distance shows no stray
        // separator.
        if(item.fixRecommend){
            tvDistance.setVisibility(View.GONE);
            tvDistanceLine.setVisibility(View.GONE);
        } else {
            if(StringUtils.isNotEmpty(item.distance)){
                tvDistance.setText(item.distance);
                tvDistance.setVisibility(View.VISIBLE);
                tvDistanceLine.setVisibility(View.VISIBLE);
            } else {
                tvDistance.setVisibility(View.GONE);
                tvDistanceLine.setVisibility(View.GONE);
            }
        }

        // In BaseViewHolder, setGone(id, true) makes the view VISIBLE and false makes it GONE, so
        // here the declaration block is shown only when there is text.
        if (StringUtils.isNotEmpty(item.declaration)) {
            holder.setGone(R.id.lin_making_friend, true);
            holder.setText(R.id.tv_user_content, item.declaration);
        } else {
            holder.setGone(R.id.lin_making_friend, false);
        }

        // showTab is cleared after one animation so a recycled or rebound row does not replay the
        // spring; it runs even when the block was just set GONE.
        if (item.showTab) {

            animateSpringIn(holder.getView(R.id.lin_making_friend));
            item.showTab = false;
        }
        // The location and its separator follow the same fixRecommend rule as distance, but the
        // address is shown even when empty.
        if(item.fixRecommend){
            holder.setGone(R.id.tv_location, false);
            holder.setGone(R.id.tv_address_line, false);
        }else {
            holder.setGone(R.id.tv_location, true);
            holder.setGone(R.id.tv_address_line, true);
            holder.setText(R.id.tv_location, item.address);
        }

        ImageView ivRealPerson = (ImageView) holder.getView(R.id.iv_real_person);
        // Only realPersonStatus 1 shows the badge; any other value hides it, which also resets
        // recycled rows.
        if (item.realPersonStatus == 1){
            ivRealPerson.setVisibility(View.VISIBLE);
        } else {
            ivRealPerson.setVisibility(View.GONE);
        }


        View ivNewUser = holder.getView(R.id.iv_new_user);
        ivNewUser.setVisibility(item.isNewUser == 1 ? View.VISIBLE : View.GONE);


        // Click listeners are re-set on each bind and compute the position when clicked: layout
        // position minus header count gives the index in the data list, so with one header a tap
        // on layout position 3 reports 2.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener == null){

                } else {
                    listener.onItemClick(holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });

        holder.getView(R.id.ll_online_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener == null){

                } else {
                    listener.onOnlineIconClick(holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });

        holder.getView(R.id.iv_real_person).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(listener == null){

                } else {
                    listener.onRealPersonClick(holder.getLayoutPosition() - getHeaderLayoutCount());
                }
            }
        });

        /////////////////////////////麻将相关
        if (ListUtil.isEmpty(item.majiangCardList)) {
            // No cards hides the whole mahjong container; the three slots keep whatever state they
            // had.
            holder.setGone(R.id.ll_mahjong_bg, false);

        } else {
            // Size 1 fills the first slot, size 2 the first two, and any larger size fills all
            // three; entries past index 2 are never shown. An empty list never reaches this
            // switch.
            switch (item.majiangCardList.size()) {
                case 1:
                    holder.setGone(R.id.iv_mahjong_first, true);
                    holder.setGone(R.id.tv_mahjong_count_first, true);
                    ImageLoaderUtil.loadUrlWithContext(mContext, item.majiangCardList.get(0).img, (ImageView) holder.getView(R.id.iv_mahjong_first));
                    holder.setText(R.id.tv_mahjong_count_first, item.majiangCardList.get(0).count);

                    holder.setGone(R.id.iv_mahjong_second, false);
                    holder.setGone(R.id.tv_mahjong_count_second, false);

                    holder.setGone(R.id.iv_mahjong_third, false);
                    holder.setGone(R.id.tv_mahjong_count_third, false);

                    break;
                case 2:

                    holder.setGone(R.id.iv_mahjong_first, true);
                    holder.setGone(R.id.tv_mahjong_count_first, true);
                    ImageLoaderUtil.loadUrlWithContext(mContext, item.majiangCardList.get(0).img, (ImageView) holder.getView(R.id.iv_mahjong_first));
                    holder.setText(R.id.tv_mahjong_count_first, item.majiangCardList.get(0).count);

                    holder.setGone(R.id.iv_mahjong_second, true);
                    holder.setGone(R.id.tv_mahjong_count_second, true);
                    ImageLoaderUtil.loadUrlWithContext(mContext, item.majiangCardList.get(1).img, (ImageView) holder.getView(R.id.iv_mahjong_second));
                    holder.setText(R.id.tv_mahjong_count_second, item.majiangCardList.get(1).count);

                    holder.setGone(R.id.iv_mahjong_third, false);
                    holder.setGone(R.id.tv_mahjong_count_third, false);

                    break;
                default:
                    holder.setGone(R.id.iv_mahjong_first, true);
                    holder.setGone(R.id.tv_mahjong_count_first, true);
                    ImageLoaderUtil.loadUrlWithContext(mContext, item.majiangCardList.get(0).img, (ImageView) holder.getView(R.id.iv_mahjong_first));
                    holder.setText(R.id.tv_mahjong_count_first, item.majiangCardList.get(0).count);

                    holder.setGone(R.id.iv_mahjong_second, true);
                    holder.setGone(R.id.tv_mahjong_count_second, true);
                    ImageLoaderUtil.loadUrlWithContext(mContext, item.majiangCardList.get(1).img, (ImageView) holder.getView(R.id.iv_mahjong_second));
                    holder.setText(R.id.tv_mahjong_count_second, item.majiangCardList.get(1).count);

                    holder.setGone(R.id.iv_mahjong_third, true);
                    holder.setGone(R.id.tv_mahjong_count_third, true);
                    ImageLoaderUtil.loadUrlWithContext(mContext, item.majiangCardList.get(2).img, (ImageView) holder.getView(R.id.iv_mahjong_third));
                    holder.setText(R.id.tv_mahjong_count_third, item.majiangCardList.get(2).count);

                    break;
            }
            // The container is shown only after the slots are set, so it never appears with stale
            // card images.
            holder.setGone(R.id.ll_mahjong_bg, true);
        }


        /////////////////////////////房间模式相关
        if (RoomModeTipUtils.INSTANCE.isEmptyText(item.roomid)) {
            // Taken when RoomModeTipUtils.isEmptyText(item.roomid) returns true: the avatar frame
            // comes from roomMode, online indicators are hidden, and the join button reads "去找他"
            // for userSex 1 and "去找她" otherwise.
            ImageView ivBorder = (ImageView) holder.getView(R.id.iv_border);
            holder.setVisible(R.id.iv_border, true);
            RoomModeTipUtils.INSTANCE.setAvatarImage(ivBorder, item.roomMode);
            holder.setGone(R.id.iv_online_green, false);
            holder.setGone(R.id.ll_online_icon, false);

            holder.setGone(R.id.ll_join_room, true);
            holder.setText(R.id.tv_join_room, item.userSex == 1? "去找他":"去找她");
        } else {
            // setVisible(false) makes the border INVISIBLE rather than GONE, so it keeps its
            // layout space; the green dot is shown only when onlineText equals "在线" exactly.
            holder.setGone(R.id.ll_join_room, false);
            holder.setVisible(R.id.iv_border, false);


            holder.setGone(R.id.iv_online_green, StringUtils.isEqual("在线", item.onlineText));
            holder.setGone(R.id.ll_online_icon, true);


            // The greeting text depends on the current user's sex, not the listed user's, and is
            // only used when the item is not followed.
            String topRightBtnText = HiGameKit.getInstance().getCurrentUserIsMan() ? "搭讪" : "打招呼";
            // Followed users get the chat icon, "私聊" and purple text; others get the join icon,
            // the greeting and pink text. Every branch sets all three so recycled rows are fully
            // reset.
            if (item.follow) {
                holder.setImageResource(R.id.iv_accost, R.drawable.item_home_list_icon_chat);
                holder.setText(R.id.tv_accost, "私聊");
                holder.setTextColor(R.id.tv_accost, Color.parseColor("#8B72FF"));
            } else {
                holder.setImageResource(R.id.iv_accost, R.drawable.item_home_list_icon_join);
                holder.setText(R.id.tv_accost, topRightBtnText);
                holder.setTextColor(R.id.tv_accost, Color.parseColor("#FE377F"));
            }
        }
        if (item.isPlayVideo) {
            preparePersonVideo();
            // ViewStub.inflate works only once because the stub replaces itself in the hierarchy,
            // so the inflated player's id is checked first and an existing player is reused. The
            // cast assumes the stub's layout root is a VideoPlayerView.
            ViewStub viewStub = holder.getView(R.id.item_view_person_video_view_stub);
            if (holder.getView(R.id.item_view_person_video) == null) {
                personVideoView = (VideoPlayerView) viewStub.inflate();
            } else {
                personVideoView = holder.getView(R.id.item_view_person_video);
            }
            personVideoView.setUrl(item.videoDesc);
            personVideoView.setVisibility(View.VISIBLE);
            // Clipping to the outline is needed for the round outline to trim the video surface; a
            // new provider is created on each bind.
            personVideoView.setOutlineProvider(new NearbyRoundOutlineProvider(this));
            personVideoView.setClipToOutline(true);
            // The field now points at this row's player, so later play and pause calls from
            // outside act on it.
            personVideoView.resume();

        } else {
            // A recycled row may still hold an inflated, visible player from another item, so it
            // is hidden here; the player is not released.
            if (holder.getView(R.id.item_view_person_video) != null) {
                holder.getView(R.id.item_view_person_video).setVisibility(View.GONE);
            }
        }
        if (item.isPlayPhotoVideo && item.videoInfo != null) {
            prepareAlbumVideo();
            // The album player follows the same inflate-once rule as the person player and clips
            // with the 4 dp corner outline.
            ViewStub viewStub = holder.getView(R.id.pv_album_video_view_stub);
            if (holder.getView(R.id.pv_album_video) == null) {
                albumVideoView = (VideoPlayerView) viewStub.inflate();
            } else {
                albumVideoView = holder.getView(R.id.pv_album_video);
            }
            albumVideoView.setUrl(item.videoInfo.videoUrl);
            albumVideoView.setVisibility(View.VISIBLE);
            albumVideoView.setOutlineProvider(new NearbyCornerOutlineProvider(this));
            albumVideoView.setClipToOutline(true);
            albumVideoView.resume();
        } else {
            // Hidden but not released, matching the person-video branch.
            if (holder.getView(R.id.pv_album_video) != null) {
                holder.getView(R.id.pv_album_video).setVisibility(View.GONE);
            }
        }


//        相册
        String content = item.isNewUser == 1 ? "1" : "2";
        // The album strip is shown when there is a video and at least one photo, or no video and
        // at least two photos. Video with one photo shows it; no video with one photo hides it.
        // getUserType uses the same test. content is "1" for new users, "2" otherwise, and is
        // captured by the click handlers below.
        if (!((item.videoInfo != null && item.photoUrl != null && !item.photoUrl.isEmpty())
                || (item.videoInfo == null && item.photoUrl != null && item.photoUrl.size() >= 2))) {
            holder.setGone(R.id.ll_album, false);
        } else {
            holder.setGone(R.id.ll_album, true);
            if (item.videoInfo != null) {
                // The tap logs c_item_nearby with into_content "视频" and then opens the player; the
                // cast requires mContext to be an Activity, or the tap throws ClassCastException.
                holder.getView(R.id.fl_album_video).setOnClickListener(v -> {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("content", content);
                    map.put("to", item.uid);
                    map.put("if_recommend", StringUtils.isNotEmpty(item.recoFr) ? "y" : "n");
                    map.put("into_content", "视频");
                    map.put("user_type", getUserType(item));
                    LogEventUtils.logEventExtra("c_item_nearby", map);
                    VideoPlayActivity.start((Activity) mContext, item.videoInfo.videoUrl, item.uid);
                });
                holder.getView(R.id.fl_album_video).setVisibility(View.VISIBLE);
                requestManager.load(item.videoInfo.videoFirstFrame)
                        .placeholder(R.drawable.default_new_avatar)
                        .error(R.drawable.default_new_avatar)
                        .into((ImageView) holder.getView(R.id.iv_album_video_pic));
            } else {
                // The listener is cleared when there is no video so a recycled row does not keep a
                // handler that opens another item's video.
                holder.getView(R.id.fl_album_video).setOnClickListener(null);
                holder.getView(R.id.fl_album_video).setVisibility(View.GONE);
            }

            // Each photo tile logs the same event with "相册" and opens the preview at its own index
            // (0, 1 or 2) on a copy of photoUrl; listeners are set even on tiles later hidden.
            holder.getView(R.id.iv_album_pic_1).setOnClickListener(v -> {
                HashMap<String, Object> map = new HashMap<>();
                map.put("content", content);
                map.put("to", item.uid);
                map.put("if_recommend", StringUtils.isNotEmpty(item.recoFr) ? "y" : "n");
                map.put("into_content", "相册");
                map.put("user_type", getUserType(item));
                LogEventUtils.logEventExtra("c_item_nearby", map);
                FeedImagePreviewActivity.start((Activity) mContext, new ArrayList<>(item.photoUrl), 0, 0);
            });
            holder.getView(R.id.iv_album_pic_2).setOnClickListener(v -> {
                HashMap<String, Object> map = new HashMap<>();
                map.put("content", content);
                map.put("to", item.uid);
                map.put("if_recommend", StringUtils.isNotEmpty(item.recoFr) ? "y" : "n");
                map.put("into_content", "相册");
                map.put("user_type", getUserType(item));
                LogEventUtils.logEventExtra("c_item_nearby", map);
                FeedImagePreviewActivity.start((Activity) mContext, new ArrayList<>(item.photoUrl), 1, 0);
            });
            holder.getView(R.id.iv_album_pic_3).setOnClickListener(v -> {
                HashMap<String, Object> map = new HashMap<>();
                map.put("content", content);
                map.put("to", item.uid);
                map.put("if_recommend", StringUtils.isNotEmpty(item.recoFr) ? "y" : "n");
                map.put("into_content", "相册");
                map.put("user_type", getUserType(item));
                LogEventUtils.logEventExtra("c_item_nearby", map);
                FeedImagePreviewActivity.start((Activity) mContext, new ArrayList<>(item.photoUrl), 2, 0);
            });

            // Tile count follows photo count. One photo only happens with a video, giving video
            // plus one tile. Two photos give two tiles. With three or more photos, the third tile
            // is shown only without a video, so the strip never holds more than three tiles: video
            // plus two photos, or three photos.
            if (item.photoUrl != null
                    && item.photoUrl.size() == 1) {
                holder.setGone(R.id.iv_album_pic_1, true);
                holder.setGone(R.id.iv_album_pic_2, false);
                holder.setGone(R.id.iv_album_pic_3, false);
                requestManager.load(item.photoUrl.get(0))
                        .placeholder(R.drawable.default_new_avatar)
                        .error(R.drawable.default_new_avatar)
                        .into((ImageView) holder.getView(R.id.iv_album_pic_1));
            } else if (item.photoUrl != null
                    && item.photoUrl.size() == 2) {
                holder.setGone(R.id.iv_album_pic_1, true);
                holder.setGone(R.id.iv_album_pic_2, true);
                holder.setGone(R.id.iv_album_pic_3, false);
                requestManager.load(item.photoUrl.get(0))
                        .placeholder(R.drawable.default_new_avatar)
                        .error(R.drawable.default_new_avatar)
                        .into((ImageView) holder.getView(R.id.iv_album_pic_1));
                requestManager.load(item.photoUrl.get(1))
                        .placeholder(R.drawable.default_new_avatar)
                        .error(R.drawable.default_new_avatar)
                        .into((ImageView) holder.getView(R.id.iv_album_pic_2));
            } else if (item.photoUrl != null
                    && item.photoUrl.size() >= 3) {
                holder.setGone(R.id.iv_album_pic_1, true);
                holder.setGone(R.id.iv_album_pic_2, true);
                if (item.videoInfo == null) {
                    holder.setGone(R.id.iv_album_pic_3, true);
                    requestManager.load(item.photoUrl.get(2))
                            .placeholder(R.drawable.default_new_avatar)
                            .error(R.drawable.default_new_avatar)
                            .into((ImageView) holder.getView(R.id.iv_album_pic_3));
                } else {
                    holder.setGone(R.id.iv_album_pic_3, false);
                }
                requestManager.load(item.photoUrl.get(0))
                        .placeholder(R.drawable.default_new_avatar)
                        .error(R.drawable.default_new_avatar)
                        .into((ImageView) holder.getView(R.id.iv_album_pic_1));
                requestManager.load(item.photoUrl.get(1))
                        .placeholder(R.drawable.default_new_avatar)
                        .error(R.drawable.default_new_avatar)
                        .into((ImageView) holder.getView(R.id.iv_album_pic_2));
            } else {
                holder.setGone(R.id.iv_album_pic_1, false);
                holder.setGone(R.id.iv_album_pic_2, false);
                holder.setGone(R.id.iv_album_pic_3, false);

            }
        }

    }

    /**
     * onMic is checked first and then splits on the album test from convertUserItem: onMic with no
     * video and one photo gives "live_without_photo", and with a video and one photo gives
     * "live_with_photo". A user not on mic with isPlayVideo gives "avatar"; anything else gives
     * "normal".
     */
    public String getUserType(HomeUserResponse.UserResponse item) {
        if (item.onMic) {
            if ((item.videoInfo != null && item.photoUrl != null && !item.photoUrl.isEmpty())
                    || (item.videoInfo == null && item.photoUrl != null && item.photoUrl.size() >= 2)) {
                return "live_with_photo";
            } else {
                return "live_without_photo";
            }
        } else if (item.isPlayVideo) {
            return "avatar";
        }
        return "normal";
    }

    /**
     * View types other than 0 and 1 fall through and leave the row unbound.
     */
    public void bindItem(BaseViewHolder holder, HomeUserResponse.UserResponse item) {
        switch (holder.getItemViewType()) {
            case 0://个人
                convertUserItem(holder, item);
                break;
            case 1:
                convertLocationItem(holder, item);
                break;
        }
    }
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The album height is set once per holder because holders are reused: (screen width minus
        // 126 dp) divided by 3, in integer pixels. With a 1080 px screen where 126 dp is 378 px,
        // the height is (1080 - 378) / 3 = 234 px.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        if(viewType == 0){
            LinearLayout linAlbum = holder.getView(R.id.ll_album);
            linAlbum.getLayoutParams().height = (AppContext.getScreenWidth() - AppContext.dpToPx(126f)) / 3;
        }
        return holder;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Each attach builds a new scroll helper around the shared RequestManager, so image
        // loading follows this list's scrolling.
        RvScrollControlGlideHelper scrollControlGlideHelper = new RvScrollControlGlideHelper(recyclerView.getContext(), recyclerView, requestManager);
        scrollControlGlideHelper.attachScrollListener();
    }


    /**
     * Releases and hides the stored person player, then resets the album player too. The fields
     * are not cleared, but because the views are GONE, playPersonVideo does nothing until a bind
     * makes a player visible again.
     */
    public void resetPersonVideo() {
        if (personVideoView == null) {
        } else {
            personVideoView.release();
        }
        if (personVideoView == null) {
        } else {
            personVideoView.setVisibility(View.GONE);
        }
        resetAlbumVideo();
    }
    public void resetAlbumVideo() {
        if (albumVideoView == null) {
        } else {
            albumVideoView.release();
        }
        if (albumVideoView == null) {
        } else {
            albumVideoView.setVisibility(View.GONE);
        }
    }
    /**
     * Pauses the stored person player if any, then the album player; neither is released or
     * hidden.
     */
    public void pauseAllVideos() {
        if (personVideoView == null) {
        } else {
            personVideoView.pause();
        }
        pauseAlbumVideo();

    }
    public void pauseAlbumVideo() {
        if (albumVideoView == null) {
        } else {
            albumVideoView.pause();
        }

    }

    /**
     * Plays the stored person player only when it exists, is not already playing and is VISIBLE,
     * so a hidden or reset player stays silent. The album player is tried afterwards in every
     * case.
     */
    public void playPersonVideo() {
        if (personVideoView == null) {
        } else {
            if (personVideoView.isPlaying()) {

            } else {
                if (personVideoView == null) {
                } else {
                    if (personVideoView.getVisibility() != View.VISIBLE) {

                    } else {
                        personVideoView.play();
                    }
                }
            }
        }
        playAlbumVideo();
    }

    /**
     * Uses the same checks as the person player, applied to the stored album player.
     */
    public void playAlbumVideo() {
        if (albumVideoView == null) {
        } else {
            if (albumVideoView.isPlaying()) {
            } else {
                if (albumVideoView == null) {
                } else {
                    if (albumVideoView.getVisibility() != View.VISIBLE) {

                    } else {
                        albumVideoView.play();
                    }
                }
            }
        }
    }

    /**
     * Every position passed here is a data-list index with header rows already subtracted.
     */
    public interface NearbyItemListener{
        void onItemClick(int pos);
        void onOnlineIconClick(int pos);
        void onRealPersonClick(int pos);
    }

    /**
     * Can be replaced or set to null at any time; handlers read the field when tapped, not when
     * bound.
     */
    public void setListener(NearbyItemListener listener){
        this.listener = listener;
    }

}
