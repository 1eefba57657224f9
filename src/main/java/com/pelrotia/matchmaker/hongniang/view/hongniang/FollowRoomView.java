/*
 * Shows a horizontal row of followed rooms, with one equal-width cell per room for at most four
 * rooms. When the list holds more than four, an arrow cell opens FollowRoomListActivity. bindRooms
 * rebuilds the whole row on each call and fills each cell with name, follow icon, avatar and
 * reason. It logs an exposure event per cell and reports the batch of display records at the end.
 * Cell clicks go to the registered OnItemClickListener and are recorded under a slot string built
 * from altSlot and the cell index. Every method except the constructors first offers the call to a
 * Robust patch proxy.
 */
package com.pelrotia.matchmaker.hongniang.view.hongniang;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.DynamicResponse;
import com.pelrotia.matchmaker.bean.RecordBean;
import com.pelrotia.matchmaker.hongniang.activity.FollowRoomListActivity;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.LogEventUtils;
import com.pelrotia.matchmaker.util.ViewUtils;

import java.util.ArrayList;

public class FollowRoomView extends LinearLayout implements View.OnClickListener{
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Kept from setup so that inflating cells and launching the list activity can use it after
     * construction.
     */
    private Context context;

    public FollowRoomView(@NonNull Context context) {
        super(context);
        setup(context);
    }

    public FollowRoomView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    private void setup(Context context){

        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 25971, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }

        this.context = context;
        setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * @param list 关注的直播间数据
     * @param altSlot true 使用2-index，false 使用5-index
     */
    public void bindRooms(ArrayList<DynamicResponse.Infos> list,int tabType,int positionNow,boolean altSlot,boolean isJoiningFriendVoice) {

        if (PatchProxy.proxy(new Object[]{list,new Integer(tabType),new Integer(positionNow),new Byte(altSlot?(byte)1:0), new Byte(isJoiningFriendVoice?(byte)1:0)}, this, changeQuickRedirect, false, 25972, new Class[]{ArrayList.class,int.class,int.class,boolean.class,boolean.class}, Void.TYPE).isSupported) {
            return;
        }

        // Clears cells from any earlier bind, so a null list leaves the row empty.
        removeAllViews();
        if(list==null){
            return ;
        }
        int size = list.size();
        boolean gotoMore = false;
        // Only the first four rooms get cells, and the rest are reached through the arrow cell
        // added below.
        if(size>4){
            size = 4;
            gotoMore = true;
        }

        ArrayList<RecordBean> mRecordBeanList = new ArrayList<>();
        for(int i=0;i<size;++i){
            if (isJoiningFriendVoice){
                LogEventUtils.logEventInner("p_jiaoyou_photo");
            }else {
                LogEventUtils.logEventInner("p_xiangqin_photo");
            }
            // Copies the loop index into a final local so the click listener captures this cell's
            // position.
            final int position = i;
            final DynamicResponse.Infos info = list.get(i);
            View view = View.inflate(context, R.layout.item_room_follow,null);
            // Zero width with weight 1 splits the row width equally among the cells.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER;
            params.weight = 1;
            view.setLayoutParams(params);
            ImageView iv_avatar = view.findViewById(R.id.iv_avatar);
            ImageView rl_head = view.findViewById(R.id.rl_head);
            TextView tv_user_name = view.findViewById(R.id.tv_user_name);
            TextView tv_user_relation = view.findViewById(R.id.tv_user_relation);

            // Empty names are set as they are, names with display length over 6 are cut to 6 by
            // StringUtils.truncate, and others are shown in full.
            if (!StringUtils.isNotEmpty(info.userName)) {
                tv_user_name.setText(info.userName);
            } else if(StringUtils.getDisplayLength(info.userName)>6.0){
                tv_user_name.setText(StringUtils.truncate(info.userName,6.0));
            }else{
                tv_user_name.setText(info.userName);
            }
            rl_head.setImageResource(DynamicViewUtils.INSTANCE.getFollowIcon(info.followStatus));
            ImageLoaderUtil.loadUrlLegacy(info.iconUrl, 18, iv_avatar);
            tv_user_relation.setText(info.reason);
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25979, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }

                    String slot;
                    // The slot string has "index" replaced by the cell position. For example,
                    // altSlot false and position 2 give "5-2".
                    if(!altSlot){
                        slot = "5-index";
                    }else{
                        slot = "2-index";
                    }
                    // The listener is read at click time, so one set after binding still receives
                    // clicks. With no listener, the click is still recorded.
                    if(listener!=null){
                        listener.onItemClick(info.roomid,info.roomMode,slot.replace("index",""+position));
                    }
                    LogEventUtils.recordClick(info.logInfo,slot.replace("index",""+position),4);
                }
            });
            addView(view);

            String logInfo = info.logInfo;

            // Builds the display record with the same slot string the click uses, so display and
            // click reports for a cell match.
            RecordBean recordBean = new RecordBean();
            recordBean.setLogInfo(logInfo);
            String slot;
            if(!altSlot){
                slot = "5-index";
            }else{
                slot = "2-index";
            }
            recordBean.setSlot(slot.replace("index",""+i));
            mRecordBeanList.add(recordBean);
        }
        // Appends a 26x64 dp cell holding a 22 dp arrow, only when rooms were left out above.
        if(gotoMore){
            LinearLayout more = new LinearLayout(context);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewUtils.dpToPx(26),ViewUtils.dpToPx(64));
            more.setLayoutParams(params);
            ImageView imageView = new ImageView(context);
            LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(ViewUtils.dpToPx(22),ViewUtils.dpToPx(22));
            iconParams.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(iconParams);
            imageView.setImageResource(R.drawable.arrow_black);
            more.addView(imageView);
            more.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25981, new Class[]{View.class}, Void.TYPE).isSupported) {
                        return;
                    }
                    // Ignores rapid repeated taps so the list activity is not launched twice.
                    if(SingleClickUtil.isRapidClick()){
                        return;
                    }
                    // Passes the full list, not only the four shown rooms, along with the tab,
                    // position and slot choice.
                    FollowRoomListActivity.launch(context,list,tabType,positionNow,altSlot);
                }
            });
            addView(more);
        }

        // Reports all cell records in one call. An empty list reports an empty batch.
        LogEventUtils.reportRecordDisplay(mRecordBeanList);
    }

    @Override
    public void onAttachedToWindow() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25974, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        super.onAttachedToWindow();
    }

    /**
     * The class does not register itself as a click listener anywhere here, and the method does
     * nothing beyond the patch check.
     */
    @Override
    public void onClick(View v) {

        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25973, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

    }

    private OnItemClickListener listener;
    public void setOnItemClickListener(OnItemClickListener l) {

        if (PatchProxy.proxy(new Object[]{l}, this, changeQuickRedirect, false, 25975, new Class[]{OnItemClickListener.class}, Void.TYPE).isSupported) {
            return;
        }

        listener = l;
    }
    /**
     * The position argument receives the slot string such as "2-1", not the bare index.
     */
    public interface OnItemClickListener {
        void onItemClick(String roomId, String roomMode, String position);
    }
}
