/*
 * Shows a list of recent call entries in a RecyclerView: the adapter keeps its own copy of the
 * bean list, inflates one row layout per holder, and each CallViewHolder fills the time, message,
 * online label, call-type icon, name, avatar and reward animation from one bean. Callers replace
 * all data with setItems or redraw a single row with refreshItem, which goes through the payload
 * bind path. Taps on the row body and on the call area are sent to the registered
 * OnItemClickListener as the adapter position.
 */
package com.pelrotia.matchmaker.hongniang.fragment.latelycall;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cosmos.mdlog.MDLog;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.im.beans.LatelyCallBean;
import com.pelrotia.matchmaker.hongniang.view.roundedimageview.RoundedImageView;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.DateUtils;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.libpag.PAGFile;
import org.libpag.PAGView;

public class LatelyCallAdapter extends RecyclerView.Adapter {

    /**
     * Copy owned by the adapter; getItems returns this same list, so edits made through it show on
     * screen only after a notify call.
     */
    private List<LatelyCallBean> items;
    private OnItemClickListener listener;
    private Context context;
    private LayoutInflater inflater;

    /**
     * The passed list is copied rather than kept; a null list makes addAll throw
     * NullPointerException.
     */
    public LatelyCallAdapter(List<LatelyCallBean> items, Context context) {
        this.items = new ArrayList<>();
        this.items.addAll(items);
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    public List<LatelyCallBean> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Clears and then copies, so later changes to mItems do not reach the adapter; every row is
     * redrawn because no changed range is reported.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void setItems(List<LatelyCallBean> mItems) {
        items.clear();
        items.addAll(mItems);
        notifyDataSetChanged();
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Returns -1 for an empty list or when no element matches; matching uses LatelyCallBean.equals
     * through List.indexOf.
     */
    public int positionOf(LatelyCallBean bean) {
        if (items == null || items.isEmpty())
            return -1;

        int index = items.indexOf(bean);
        return index;
    }

    /**
     * Linear scan that returns the first bean whose callId matches; an empty callId or an empty
     * list gives null, and null entries are skipped.
     */
    public LatelyCallBean findByCallId(String callId) {

    	if (items == null || items.isEmpty())
    		return null;

		if (StringUtils.isEmpty(callId))
			return null;

		for (LatelyCallBean item : items) {
			if (item == null)
				continue;

			if (StringUtils.equals(callId, item.callId))
				return item;
		}

		return null;
	}

    public int indexOfBean(LatelyCallBean bean) {
        if (items == null || items.isEmpty())
            return -1;

        int index = items.indexOf(bean);
        return index;
    }

    /**
     * Defers to the base class, so all rows share one view type and the single layout inflated
     * below.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.higame_lately_call_list_item_layout, parent, false);
        CallViewHolder viewHolder = new CallViewHolder(itemView);
        return viewHolder;
    }

    /**
     * Redraws one row: the non-empty payload sends RecyclerView into the three-argument
     * onBindViewHolder. Beans that are not in the list are ignored.
     */
    public synchronized void refreshItem(LatelyCallBean bean) {
        int position = positionOf(bean);
        if (position == -1)
            return;

        notifyItemChanged(position, "-1");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int index = holder.getLayoutPosition();
        bindItem(holder, index);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position,
                                 @NonNull List payloads) {
        // An empty payload list means a full bind; otherwise the first payload is logged and the
        // row is rebound from the same bean, so both paths end in bindItem.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
        else {
            if (ListUtil.isNotEmpty(payloads)) {
                String payload = (String) payloads.get(0);
                MDLog.e("payload = ", payload);
            }

            bindItem(holder, position);
        }
    }

    @SuppressLint("SetTextI18n")
    private void bindItem(RecyclerView.ViewHolder holder, int index) {
        // A null entry returns early and leaves the holder showing what it was last bound to.
        LatelyCallBean bean = items.get(index);
        if (bean == null) return;

        CallViewHolder viewHolder = (CallViewHolder) holder;
        viewHolder.bind(bean, index);
    }

    private String safeText(String text) {
        if (StringUtils.isNotEmpty(text)) {
            return text;
        }

        return "";
    }

    public class CallViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public RoundedImageView avatar;
        public TextView nameView;
        public TextView provinceView;
        public ImageView qmdView;
        public ImageView gradeView;
        public TextView onlineView;
        public TextView sendStatusView;
        public TextView messageView;
        public TextView timeView;
        public ImageView callTypeView;
        public PAGView rewardView;
        public LinearLayout container;
        public ImageView border;

        public CallViewHolder(View itemView) {
            super(itemView);
            avatar =  itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_name);
            messageView = itemView.findViewById(R.id.tv_messageinfo);
            sendStatusView = itemView.findViewById(R.id.chat_item_sendstatus);
            timeView = itemView.findViewById(R.id.tv_time);
            provinceView = itemView.findViewById(R.id.tv_time_province);
            qmdView = itemView.findViewById(R.id.iv_qmd);
            gradeView = itemView.findViewById(R.id.iv_rich_grade);
            onlineView = itemView.findViewById(R.id.tv_time_online);
            callTypeView = itemView.findViewById(R.id.iv_call_type);
            rewardView = itemView.findViewById(R.id.iv_contact_reward);
            container = itemView.findViewById(R.id.ll_lately_call);
            border = itemView.findViewById(R.id.iv_border);
            View mainView = itemView.findViewById(R.id.main);
            // Each holder loads its own copy of the PAG asset once, and a repeat count of 0 makes
            // libpag loop it until bind calls stop.
            rewardView.setComposition(PAGFile.Load(context.getResources().getAssets(), "pag/contact_reward.pag"));
            rewardView.setRepeatCount(0);

            mainView.setOnClickListener(this);
            container.setOnClickListener(this);
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            int resId = v.getId();
            // The position can be RecyclerView.NO_POSITION (-1) while the row is being removed or
            // rebound; it is passed to the listener unchanged.
            int index = getAdapterPosition();
            switch (resId) {
                case R.id.main:
                    if (listener == null)
                        return;

                    listener.onItemClick(index);
                    break;

                case R.id.ll_lately_call:
                    if (listener == null)
                        return;

                    listener.onCallClick(index);
                    break;
            }
        }

        public void bind(LatelyCallBean callBean, int index) {

            // A timestamp of 0 or below hides the time view instead of showing a date built from
            // it.
            if (callBean.timestamp > 0) {
                timeView.setText(DateUtils.formatTime(new Date(callBean.timestamp)));
                timeView.setVisibility(View.VISIBLE);
            } else {
                timeView.setVisibility(View.GONE);
            }

            // These four display types wrap the content in a fixed-colour font tag and render it
            // as HTML; every other type shows the plain text.
            if(StringUtils.equals(callBean.displayType, "30")
                    || StringUtils.equals(callBean.displayType, "31")
                    || StringUtils.equals(callBean.displayType, "21")
                    || StringUtils.equals(callBean.displayType, "22")) {
                String msg = "<font color='#FE377F'>"+callBean.content+"</font>";
                messageView.setText(Html.fromHtml(msg));
            } else {
                messageView.setText(callBean.content);
            }

            // The online label appears only when onlineTime equals this one fixed text; any other
            // value, including null, hides it.
            if (StringUtils.equals(callBean.onlineTime,"在线") ){
                onlineView.setVisibility(View.VISIBLE);
                onlineView.setText(callBean.onlineTime);
            } else {
                onlineView.setVisibility(View.GONE);
            }

            // Any value other than "video", including null, gets the voice icon.
            if(StringUtils.equals(callBean.msgCallType, "video")){
                callTypeView.setImageResource(R.drawable.ic_lately_video);
            }
            else {
                callTypeView.setImageResource(R.drawable.ic_lately_voice);
            }

            // Names are cut shorter while the online status is shown
            if (onlineView.getVisibility() == View.VISIBLE
            	&& StringUtils.isNotEmpty(callBean.name)
            	&& StringUtils.getLength(callBean.name) > 4d) {
                // Example: with the online label shown, a name measuring 6 by
                // StringUtils.getLength is cut to 4; without the label the same name is kept
                // whole, since only names over 7 are cut.
                nameView.setText(StringUtils.cut(callBean.name, 4d));
            }
            else if (StringUtils.isNotEmpty(callBean.name)) {
                if (StringUtils.getLength(callBean.name) > 7d){
                    nameView.setText(StringUtils.cut(callBean.name, 7d));
                } else {
                    nameView.setText(callBean.name);
                }
            }
            else {
                // A null or empty name is still set, so a recycled row does not keep the previous
                // bean's name.
                nameView.setText(callBean.name);
            }

            ImageLoaderUtil.loadAvatar(context, callBean.avatar, avatar, callBean.sex);

            // Only a value of exactly 1 shows and plays the animation; the else branch stops it so
            // a recycled holder does not keep playing.
            if (callBean.contactReward == 1) {
                rewardView.setVisibility(View.VISIBLE);
                rewardView.play();
            } else {
                rewardView.setVisibility(View.GONE);
                rewardView.stop();
            }
        }
    }

    /**
     * Both callbacks receive the adapter position at tap time: onItemClick for the main area and
     * onCallClick for the call container.
     */
    public interface OnItemClickListener {
        public void onItemClick(int position);
        public void onCallClick(int position);
    }
}
