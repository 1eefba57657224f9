/*
 * Binds a list of user records into two row types. Type 0 rows show a user's avatar, profile text,
 * mahjong cards, room or chat actions, optional inline videos and a photo album strip. Type 1 rows
 * show a location reminder with a close button. The list library calls convert for each row, and
 * convert routes through bindItem to bindUserItem or bindLocationHint. Row clicks reach the
 * listener as data positions, while album taps log an analytics event and open a video or image
 * preview screen. The two player fields hold the players bound most recently, and the public
 * pause, play and release methods act on those two alone.
 */
package com.pelrotia.matchmaker.hongniang.adapter.recommend;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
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
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.RoomModeTipUtils;
import com.pelrotia.matchmaker.util.RvScrollControlGlideHelper;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.VideoPlayerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * One Glide RequestManager serves every image load and the scroll helper; the Context given to the
 * constructor must be an Activity, because the album click handlers cast it to open preview
 * screens.
 */
public class RecommendAdapter extends BaseMultiItemQuickAdapter<HomeUserResponse.UserResponse, BaseViewHolder> {
    /**
     * Receives row clicks; each method gets the holder's layout position minus the header count,
     * so the value indexes the data list rather than the adapter.
     */
    public interface OnItemActionListener {

        void onItemClick(int position);

        void onRealPersonClick(int position);

        void onOnlineIconClick(int position);

        void onExtraClick(int position);
    }

    /**
     * Player of the most recently bound row whose record had isPlayVideo set; one field serves all
     * rows, so binding another such row replaces it.
     */
    private VideoPlayerView personVideoView;
    /**
     * Player of the most recently bound row with isPlayPhotoVideo and a non-null videoInfo; like
     * the person player, one field is shared by all rows.
     */
    private VideoPlayerView albumVideoView;
    /**
     * Created from the constructor's context and reused for avatars, album pictures, first-frame
     * images and the scroll helper.
     */
    RequestManager requestManager;

    /**
     * Null until setItemActionListener is called; every click handler returns early while it is
     * null.
     */
    private OnItemActionListener listener;

    /**
     * View type 0 maps to the user layout and 1 to the location hint layout; items must report one
     * of these, since bindItem binds no other type.
     */
    public RecommendAdapter(Context mContext, List<HomeUserResponse.UserResponse> list) {
        super(list);
        addItemType(0, R.layout.hongniang_home_list_item);
        addItemType(1, R.layout.hongniang_home_list_location_item);
        this.mContext = mContext;
        requestManager = Glide.with(mContext);

    }


    //获取视频第一帧图片
    private Bitmap extractVideoFrame(String videoPath) throws IOException {
        Bitmap bitmap;
        // Opens the path with an empty header map and asks for the sync frame closest to time 0;
        // any failure is printed and yields null, and the finally block releases the retriever on
        // both paths.
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath, new HashMap<>());
            bitmap = media.getFrameAtTime(0, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            media.release();
        }
        return bitmap;
    }


    private void resetPersonVideo() {
    }


    private void resetAlbumVideo() {
    }


    /**
     * Springs translationX back to 0 from a start velocity of 500 with damping 0.3, so the view
     * overshoots and wobbles before settling; the view's tag is set to the string 1 first.
     */
    private void startSpringAnimation(View view) {
        view.setTag("1");
        SpringAnimation y = new SpringAnimation(view, DynamicAnimation.TRANSLATION_X, 0);
        y.getSpring().setDampingRatio(0.3f);
        y.getSpring().setStiffness(200f);
        y.setStartVelocity(500);
        y.start();
    }

    /**
     * Chooses the binder by the holder's view type; any type other than 0 or 1 leaves the row
     * unbound.
     */
    public void bindItem(BaseViewHolder holder, HomeUserResponse.UserResponse response) {
        switch (holder.getItemViewType()) {
            case 0:
                bindUserItem(holder, response);
                break;
            case 1:
                bindLocationHint(holder, response);
                break;
        }
    }

    private void bindLocationHint(@NonNull BaseViewHolder holder, @NonNull HomeUserResponse.UserResponse response) {
        // Location rows carry the Boolean tag true and user rows get false in bindUserItem, so the
        // two row types always hold distinct tag values.
        holder.itemView.setTag(true);
        holder.setText(R.id.tv_tip, HiGameKit.getInstance().getLocationRemindText());
        // Registers the close button with the library's child click mechanism, so its taps go to
        // an item child click listener on this adapter rather than to OnItemActionListener.
        holder.addOnClickListener(R.id.iv_close);
    }

    private void bindUserItem(@NonNull BaseViewHolder holder, @NonNull HomeUserResponse.UserResponse response) {
        holder.itemView.setTag(false);

        // Records with userSex 1 get one default drawable and all other values get the other; it
        // serves as both placeholder and error image for the avatar.
        int sex;
        if (1 == response.userSex) {
            sex = R.drawable.avatar_default_all_nan;
        } else {
            sex = R.drawable.avatar_default_all_nv;
        }
        requestManager.load(response.iconUrl).placeholder(sex).error(sex).into((ImageView) holder.getView(R.id.iv_header));


        // Names that isNotEmpty rejects are set unchanged; other names longer than 5 by getLength
        // go through truncate with a limit of 5.
        if (!StringUtils.isNotEmpty(response.userName)) {
            holder.setText(R.id.tv_user_name, response.userName);
        } else {
            if (StringUtils.getLength(response.userName) > 5) {
                holder.setText(R.id.tv_user_name, StringUtils.truncate(response.userName, 5));
            } else {
                holder.setText(R.id.tv_user_name, response.userName);
            }
        }

        TextView mHeight = holder.getView(R.id.tv_user_height);
        TextView mHeightLine = holder.getView(R.id.tv_user_height_line);
        // Height and its separator are shown or hidden together; a height of 170 displays as
        // 170cm.
        if (StringUtils.isNotEmpty(response.height)) {
            mHeight.setText(response.height + "cm");
            mHeight.setVisibility(View.VISIBLE);
            mHeightLine.setVisibility(View.VISIBLE);
        } else {
            mHeight.setVisibility(View.GONE);
            mHeightLine.setVisibility(View.GONE);
        }


        TextView mProfession = holder.getView(R.id.tv_profession);
        TextView mProfessionLine = holder.getView(R.id.tv_profession_line);
        if (StringUtils.isNotEmpty(response.profession)) {
            String profession;
            // Uses the second tilde-separated segment when there is one, so A~B shows B, and
            // otherwise the whole value; a result equal to 无 hides the field and its separator.
            String[] professions = response.profession.split("~");
            if (professions == null) {
                profession = response.profession;
            } else if (professions.length > 1) {
                profession = professions[1];
            } else {
                profession = response.profession;
            }
            if (TextUtils.equals("无", profession)) {
                mProfession.setVisibility(View.GONE);
                mProfessionLine.setVisibility(View.GONE);
            } else {
                mProfession.setText(profession);
                mProfession.setVisibility(View.VISIBLE);
                mProfessionLine.setVisibility(View.VISIBLE);
            }
        } else {
            mProfession.setVisibility(View.GONE);
            mProfessionLine.setVisibility(View.GONE);
        }


        TextView mAge = holder.getView(R.id.tv_age);
        // The age is set on every bind with no emptiness check.
        mAge.setText(response.age + "岁");


        // When the declaration is empty the row is hidden, but its text view keeps whatever an
        // earlier bind of this recycled holder wrote.
        if (StringUtils.isNotEmpty(response.declaration)) {
            holder.setGone(R.id.lin_making_friend, true);
            holder.setText(R.id.tv_user_content, response.declaration);
        } else {
            holder.setGone(R.id.lin_making_friend, false);
        }

        // showTab is cleared after the spring starts, so rebinding the same record, for example
        // after scrolling back, does not animate again.
        if (response.showTab) {
            startSpringAnimation(holder.getView(R.id.lin_making_friend));
            response.showTab = false;
        }


        ImageView realPersonView = holder.getView(R.id.iv_real_person);
        // Each badge is shown only for the value 1 and set GONE otherwise, so a recycled row never
        // keeps another user's badge.
        realPersonView.setVisibility(response.realPersonStatus == 1 ? View.VISIBLE : View.GONE);

        holder.getView(R.id.iv_new_user).setVisibility(response.isNewUser == 1 ? View.VISIBLE : View.GONE);//判断是否是新用户

        // Listeners are recreated on each bind and read the layout position at click time, so they
        // stay correct after items move; with one header, layout position 3 reports data index 2.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                listener.onItemClick(holder.getLayoutPosition() - getHeaderLayoutCount());
            }
        });

        holder.getView(R.id.ll_online_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener == null) return;
                listener.onOnlineIconClick(holder.getLayoutPosition() - getHeaderLayoutCount());
            }
        });

        holder.getView(R.id.iv_real_person).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener == null) return;
                listener.onRealPersonClick(holder.getLayoutPosition() - getHeaderLayoutCount());
            }
        });


        //麻将
        if (ListUtil.isEmpty(response.majiangCardList)) {
            // An empty card list hides the whole container. Otherwise the slots fill in order: one
            // card fills the first slot, two fill two, and three or more fill all three while
            // ignoring any extra cards. Unused slots are set GONE explicitly so a recycled row
            // shows no stale cards.
            holder.setGone(R.id.ll_mahjong_bg, false);
        } else if (response.majiangCardList.size() == 1) {
            holder.setGone(R.id.iv_mahjong_first, true);
            holder.setGone(R.id.tv_mahjong_count_first, true);
            ImageLoaderUtil.loadUrlWithContext(mContext, response.majiangCardList.get(0).img, (ImageView) holder.getView(R.id.iv_mahjong_first));
            holder.setText(R.id.tv_mahjong_count_first, response.majiangCardList.get(0).count);
            holder.setGone(R.id.iv_mahjong_second, false);
            holder.setGone(R.id.tv_mahjong_count_second, false);
            holder.setGone(R.id.iv_mahjong_third, false);
            holder.setGone(R.id.tv_mahjong_count_third, false);
            holder.setGone(R.id.ll_mahjong_bg, true);
        } else if (response.majiangCardList.size() == 2) {
            holder.setGone(R.id.iv_mahjong_first, true);
            holder.setGone(R.id.tv_mahjong_count_first, true);
            ImageLoaderUtil.loadUrlWithContext(mContext, response.majiangCardList.get(0).img, (ImageView) holder.getView(R.id.iv_mahjong_first));
            holder.setText(R.id.tv_mahjong_count_first, response.majiangCardList.get(0).count);
            holder.setGone(R.id.iv_mahjong_second, true);
            holder.setGone(R.id.tv_mahjong_count_second, true);
            ImageLoaderUtil.loadUrlWithContext(mContext, response.majiangCardList.get(1).img, (ImageView) holder.getView(R.id.iv_mahjong_second));
            holder.setText(R.id.tv_mahjong_count_second, response.majiangCardList.get(1).count);
            holder.setGone(R.id.iv_mahjong_third, false);
            holder.setGone(R.id.tv_mahjong_count_third, false);
            holder.setGone(R.id.ll_mahjong_bg, true);
        } else {
            holder.setGone(R.id.iv_mahjong_first, true);
            holder.setGone(R.id.tv_mahjong_count_first, true);
            ImageLoaderUtil.loadUrlWithContext(mContext, response.majiangCardList.get(0).img, (ImageView) holder.getView(R.id.iv_mahjong_first));
            holder.setText(R.id.tv_mahjong_count_first, response.majiangCardList.get(0).count);
            holder.setGone(R.id.iv_mahjong_second, true);
            holder.setGone(R.id.tv_mahjong_count_second, true);
            ImageLoaderUtil.loadUrlWithContext(mContext, response.majiangCardList.get(1).img, (ImageView) holder.getView(R.id.iv_mahjong_second));
            holder.setText(R.id.tv_mahjong_count_second, response.majiangCardList.get(1).count);
            holder.setGone(R.id.iv_mahjong_third, true);
            holder.setGone(R.id.tv_mahjong_count_third, true);
            ImageLoaderUtil.loadUrlWithContext(mContext, response.majiangCardList.get(2).img, (ImageView) holder.getView(R.id.iv_mahjong_third));
            holder.setText(R.id.tv_mahjong_count_third, response.majiangCardList.get(2).count);
            holder.setGone(R.id.ll_mahjong_bg, true);
        }

        // When isEmptyText returns true for roomid, the row takes the room look: the border image
        // comes from roomMode, the online views are hidden, and the join button reads 去找他 for
        // userSex 1 and 去找她 otherwise.
        if (RoomModeTipUtils.INSTANCE.isEmptyText(response.roomid)) {
            ImageView houseModeImg = holder.getView(R.id.iv_border);
            holder.setVisible(R.id.iv_border, true);
            RoomModeTipUtils.INSTANCE.setAvatarImage(houseModeImg, response.roomMode);

            holder.setGone(R.id.iv_online_green, false);
            holder.setGone(R.id.ll_online_icon, false);
            holder.setGone(R.id.ll_join_room, true);
            String joinRoomText;
            if (response.userSex == 1) {
                joinRoomText = "去找他";
            } else {
                joinRoomText = "去找她";
            }
            holder.setText(R.id.tv_join_room, joinRoomText);
        } else {

            holder.setGone(R.id.ll_join_room, false);
            // The border uses setVisible, so false makes it INVISIBLE and it keeps its space,
            // unlike the GONE used for the other views.
            holder.setVisible(R.id.iv_border, false);
            // The green dot shows only when onlineText equals 在线 exactly.
            holder.setGone(R.id.iv_online_green, StringUtils.isEqual("在线", response.onlineText));
            holder.setGone(R.id.ll_online_icon, true);

            String sayHiText;
            // The greeting depends on the signed-in user, not on the record: 搭讪 when
            // getCurrentUserIsMan is true, 打招呼 otherwise.
            if (HiGameKit.getInstance().getCurrentUserIsMan()) {
                sayHiText = "搭讪";
            } else {
                sayHiText = "打招呼";
            }
            // Followed records get the chat icon with 私聊 in #8B72FF, and others get the join icon
            // with the greeting in #FE377F; both branches set icon, text and colour, so a recycled
            // row never mixes them.
            if (response.follow) {
                holder.setImageResource(R.id.iv_accost, R.drawable.item_home_list_icon_chat);
                holder.setText(R.id.tv_accost, "私聊");
                holder.setTextColor(R.id.tv_accost, Color.parseColor("#8B72FF"));
            } else {
                holder.setImageResource(R.id.iv_accost, R.drawable.item_home_list_icon_join);
                holder.setText(R.id.tv_accost, sayHiText);
                holder.setTextColor(R.id.tv_accost, Color.parseColor("#FE377F"));
            }


        }


        // The player sits behind a ViewStub. The first bind of a holder inflates it, which
        // replaces the stub, and later binds find the inflated player by item_view_person_video.
        // The shared field is pointed at this row's player before the URL, outline and resume are
        // applied.
        if (response.isPlayVideo) {
            resetPersonVideo();
            ViewStub video = holder.getView(R.id.item_view_person_video_view_stub);
            if (holder.getView(R.id.item_view_person_video) == null) {
                personVideoView = (VideoPlayerView) video.inflate();
            } else {
                personVideoView = holder.getView(R.id.item_view_person_video);
            }
            personVideoView.setUrl(response.videoDesc);
            personVideoView.setVisibility(View.VISIBLE);
            // A new provider is made on each bind; with clipToOutline on, the player is drawn
            // inside that rounded outline.
            personVideoView.setOutlineProvider(new PersonOutlineProvider(this));
            personVideoView.setClipToOutline(true);
            personVideoView.resume();
        } else {
            // Rows without video only hide a player that was already inflated; the stub stays
            // uninflated, and the field keeps whatever player was bound last.
            if (holder.getView(R.id.item_view_person_video) != null) {
                holder.getView(R.id.item_view_person_video).setVisibility(View.GONE);
            }
        }
        // The album video needs both the flag and a videoInfo, because its URL comes from
        // videoInfo.videoUrl; apart from that it follows the same stub handling as the person
        // video.
        if (response.isPlayPhotoVideo && response.videoInfo != null) {
            resetAlbumVideo();
            ViewStub video = holder.getView(R.id.pv_album_video_view_stub);
            if (holder.getView(R.id.pv_album_video) == null) {
                albumVideoView = (VideoPlayerView) video.inflate();
            } else {
                albumVideoView = holder.getView(R.id.pv_album_video);
            }
            albumVideoView.setUrl(response.videoInfo.videoUrl);
            albumVideoView.setVisibility(View.VISIBLE);
            albumVideoView.setOutlineProvider(new AlbumOutlineProvider(this));
            albumVideoView.setClipToOutline(true);
            albumVideoView.resume();
        } else {
            if (holder.getView(R.id.pv_album_video) != null) {
                holder.getView(R.id.pv_album_video).setVisibility(View.GONE);
            }
        }

        // Analytics content value, captured by the click lambdas below: 1 for new users and 2 for
        // everyone else.
        String content = response.isNewUser == 1 ? "1" : "2";

        // The album strip shows in two cases only: a video plus at least one photo, or no video
        // and at least two photos. With a video and one photo, the first clause is false, so the
        // strip shows. With no video and one photo, both clauses are true, so the strip is hidden
        // and binding stops here. getUserType tests the same two cases.
        if ((response.videoInfo == null || response.photoUrl == null || response.photoUrl.isEmpty()) &&
                (response.videoInfo != null || response.photoUrl == null || response.photoUrl.size() < 2)
        ) {
            holder.setGone(R.id.ll_album, false);
            return;
        } else {
            holder.setGone(R.id.ll_album, true);
        }

        if (response.videoInfo != null) {

            // Tapping the video tile logs c_item_new_recommend with into_content 视频, plus
            // if_recommend y when recoFr is non-empty, then opens the player screen with the video
            // URL and uid.
            holder.getView(R.id.fl_album_video).setOnClickListener(v -> {
                HashMap<String, Object> params = new HashMap<>();
                params.put("content", content);
                params.put("to", response.uid);
                if (StringUtils.isNotEmpty(response.recoFr)) {
                    params.put("if_recommend", "y");
                } else {
                    params.put("if_recommend", "n");
                }
                params.put("into_content", "视频");
                params.put("user_type", getUserType(response));
                LogEventUtils.logEventExtra("c_item_new_recommend", params);
                VideoPlayActivity.start((Activity) mContext, response.videoInfo.videoUrl, response.uid);
            });

            holder.getView(R.id.fl_album_video).setVisibility(View.VISIBLE);
            // The tile's picture is loaded from videoFirstFrame, with default_new_avatar as both
            // placeholder and error image.
            requestManager.load(response.videoInfo.videoFirstFrame).placeholder(R.drawable.default_new_avatar).error(R.drawable.default_new_avatar).into((ImageView) holder.getView(R.id.iv_album_video_pic));
        } else {
            // Clearing the listener matters for recycled holders, whose tile would otherwise still
            // open the previous user's video.
            holder.getView(R.id.fl_album_video).setOnClickListener(null);
            holder.getView(R.id.fl_album_video).setVisibility(View.GONE);
        }

        // Each picture logs the same event with into_content 相册, then opens the preview at its own
        // index (0, 1 or 2) over a copy of the whole photo list.
        holder.getView(R.id.iv_album_pic_1).setOnClickListener(v -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("content", content);
            params.put("to", response.uid);
            params.put("into_content", "相册");
            if (StringUtils.isNotEmpty(response.recoFr)) {
                params.put("if_recommend", "y");
            } else {
                params.put("if_recommend", "n");
            }
            params.put("user_type", getUserType(response));
            LogEventUtils.logEventExtra("c_item_new_recommend", params);
            FeedImagePreviewActivity.start((Activity) mContext, new ArrayList<>(response.photoUrl), 0, 0);
        });

        holder.getView(R.id.iv_album_pic_2).setOnClickListener(v -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("content", content);
            params.put("to", response.uid);
            params.put("into_content", "相册");
            if (StringUtils.isNotEmpty(response.recoFr)) {
                params.put("if_recommend", "y");
            } else {
                params.put("if_recommend", "n");
            }
            params.put("user_type", getUserType(response));
            LogEventUtils.logEventExtra("c_item_new_recommend", params);
            FeedImagePreviewActivity.start((Activity) mContext, new ArrayList<>(response.photoUrl), 1, 0);
        });

        holder.getView(R.id.iv_album_pic_3).setOnClickListener(v -> {
            HashMap<String, Object> params = new HashMap<>();
            params.put("content", content);
            params.put("to", response.uid);
            params.put("into_content", "相册");
            if (StringUtils.isNotEmpty(response.recoFr)) {
                params.put("if_recommend", "y");
            } else {
                params.put("if_recommend", "n");
            }
            params.put("user_type", getUserType(response));
            LogEventUtils.logEventExtra("c_item_new_recommend", params);
            FeedImagePreviewActivity.start((Activity) mContext, new ArrayList<>(response.photoUrl), 2, 0);
        });

        // The photo count decides which slots show. One photo shows the first slot, two show the
        // first two, and three or more show the first two plus the third only when there is no
        // video. With a video and 5 photos, slots 1 and 2 get photos 0 and 1, and slot 3 stays
        // hidden.
        if (response.photoUrl == null) {
        } else if (response.photoUrl.size() == 1) {
            holder.setGone(R.id.iv_album_pic_1, true);
            holder.setGone(R.id.iv_album_pic_2, false);
            holder.setGone(R.id.iv_album_pic_3, false);
            requestManager.load(response.photoUrl.get(0)).placeholder(R.drawable.default_new_avatar).error(R.drawable.default_new_avatar).into((ImageView) holder.getView(R.id.iv_album_pic_1));
            return;
        }

        if (response.photoUrl == null) {
        } else if (response.photoUrl.size() == 2) {
            holder.setGone(R.id.iv_album_pic_1, true);
            holder.setGone(R.id.iv_album_pic_2, true);
            holder.setGone(R.id.iv_album_pic_3, false);
            requestManager.load(response.photoUrl.get(0)).placeholder(R.drawable.default_new_avatar).error(R.drawable.default_new_avatar).into((ImageView) holder.getView(R.id.iv_album_pic_1));
            requestManager.load(response.photoUrl.get(1)).placeholder(R.drawable.default_new_avatar).error(R.drawable.default_new_avatar).into((ImageView) holder.getView(R.id.iv_album_pic_2));
            return;
        }

        if (response.photoUrl == null) {
        } else if (response.photoUrl.size() >= 3) {
            holder.setGone(R.id.iv_album_pic_1, true);
            holder.setGone(R.id.iv_album_pic_2, true);
            if(response.videoInfo!=null){
                holder.setGone(R.id.iv_album_pic_3, false);
            }else {
                holder.setGone(R.id.iv_album_pic_3, true);
                requestManager.load(response.photoUrl.get(2)).placeholder(R.drawable.default_new_avatar).error(R.drawable.default_new_avatar).into((ImageView) holder.getView(R.id.iv_album_pic_3));
            }
            requestManager.load(response.photoUrl.get(0)).placeholder(R.drawable.default_new_avatar).error(R.drawable.default_new_avatar).into((ImageView) holder.getView(R.id.iv_album_pic_1));
            requestManager.load(response.photoUrl.get(1)).placeholder(R.drawable.default_new_avatar).error(R.drawable.default_new_avatar).into((ImageView) holder.getView(R.id.iv_album_pic_2));
            return;
        }

        // Reached only when none of the branches above returned; all three picture slots are
        // hidden.
        holder.setGone(R.id.iv_album_pic_1, false);
        holder.setGone(R.id.iv_album_pic_2, false);
        holder.setGone(R.id.iv_album_pic_3, false);

    }

    /**
     * The library calls this for each row; all binding goes through bindItem.
     */
    @Override
    public void convert(BaseViewHolder helper, HomeUserResponse.UserResponse item) {
        bindItem(helper, item);
    }

    /**
     * Records on mic are live_with_photo when the album strip would show and live_without_photo
     * otherwise; for example, on mic with no video and one photo gives live_without_photo. Records
     * off mic are avatar when isPlayVideo is set and normal otherwise.
     */
    public String getUserType(HomeUserResponse.UserResponse user) {
        String type = "normal";
        if (user.onMic) {
            if (user.videoInfo != null && user.photoUrl != null && !user.photoUrl.isEmpty()) {
                type = "live_with_photo";
            } else if (user.videoInfo == null && user.photoUrl != null && user.photoUrl.size() >= 2) {
                type = "live_with_photo";
            } else {
                type = "live_without_photo";
            }
        } else if (user.isPlayVideo) {
            type = "avatar";
        }
        return type;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        // Each attach builds a new helper that shares this adapter's requestManager with the bind
        // code.
        super.onAttachedToRecyclerView(recyclerView);
        //***开启RecyclerView内图片的滑动控制加载能力***
        RvScrollControlGlideHelper rvScrollControlGlideHelper = new RvScrollControlGlideHelper(recyclerView.getContext(), recyclerView, requestManager);
        rvScrollControlGlideHelper.attachScrollListener();
        //***开启RecyclerView内图片的滑动控制加载能力***
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only user rows size the album: its height is one third of the screen width left after
        // getPixels(126), set once per holder rather than on each bind. On a 1080-pixel screen
        // where getPixels(126) returns 378, the height is 234.
        BaseViewHolder holder = super.onCreateViewHolder(parent, viewType);
        switch (viewType) {
            case 0:
                LinearLayout like = holder.getView(R.id.ll_album);
                int width = (AppContext.getScreenWidth() - AppContext.getPixels(126)) / 3;
                like.getLayoutParams().height = width;
                break;

        }
        return holder;
    }

    /**
     * Pauses only the two players the fields point at, which belong to the rows bound last;
     * players in other rows are untouched.
     */
    public void pauseAllVideos() {
        if (personVideoView != null) {
            personVideoView.pause();
        }
        pauseAlbumVideo();
    }

    public void pauseAlbumVideo() {
        if (albumVideoView != null) {
            albumVideoView.pause();
        }
    }

    public void autoPlayAlbumVideo() {
        // Plays only when the player exists, is not already playing and is VISIBLE, so a player
        // hidden by a row without album video is skipped.
        if (albumVideoView != null && !albumVideoView.isPlaying()) {
            if (albumVideoView != null && albumVideoView.getVisibility() == View.VISIBLE) {
                albumVideoView.play();
            }
        }
    }

    public void autoPlayPersonVideo() {
        // The person player plays under the same conditions, and the album player is then tried in
        // every case.
        if (personVideoView != null) {
            if (!personVideoView.isPlaying()
                    && personVideoView != null && personVideoView.getVisibility() == View.VISIBLE) {
                personVideoView.play();
            }
        }
        autoPlayAlbumVideo();
    }


    public void setItemActionListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void releaseAlbumVideo() {
        // The player is released and then hidden; the field keeps the released player until a
        // later bind assigns another.
        if (albumVideoView != null) {
            albumVideoView.release();
        }
        if (albumVideoView != null) {
            albumVideoView.setVisibility(View.GONE);
        }
    }

    /**
     * Releasing the person video also releases the album video, so one call stops both.
     */
    public void releasePersonVideo() {
        if (personVideoView != null) {
            personVideoView.release();
        }
        if (personVideoView != null) {
            personVideoView.setVisibility(View.GONE);
        }
        releaseAlbumVideo();
    }
}
