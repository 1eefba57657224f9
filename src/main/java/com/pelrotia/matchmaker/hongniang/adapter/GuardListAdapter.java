/*
 * Inflates item_mic_list per guard and binds it from the caller's list, which is kept by
 * reference, so rows follow whatever the caller appends. Each row's click goes to a
 * GuardProfileClickListener given this adapter and that row's info; the getters expose the host
 * activity, room id, owner id and friend flag to it. A null list counts as no rows.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GuardListResponse;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.util.HongniangLevelUtil;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.List;

/**
 * The gift rank of a seat in a room (MicListDialogFragment): one row a guard, ranked by its place
 * in the list, with avatar, name, age and sweet value; a row opens the guard's profile card in this
 * room. The list is the caller's own, which appends to it and calls notifyDataSetChanged.
 */
public class GuardListAdapter extends RecyclerView.Adapter<GuardListAdapter.GuardHolder> {
    private final Activity hostActivity;
    private final List<GuardListResponse.Infos> infos;
    private final String roomOwnerId;
    private final String roomId;
    /**
     * Holds the constructor's isFriend value, read back through isFlag.
     */
    private final boolean flag;

    public GuardListAdapter(Activity hostActivity, List<GuardListResponse.Infos> infos, String roomOwnerId, String roomId, boolean isFriend) {
        this.hostActivity = hostActivity;
        this.infos = infos;
        this.roomOwnerId = roomOwnerId;
        this.roomId = roomId;
        this.flag = isFriend;
    }

    public Activity getHostActivity() {
        return hostActivity;
    }

    public String getRoomId() {
        return roomId;
    }

    /** The profile card takes the room owner's id as its session. */
    public String getSessionId() {
        return roomOwnerId;
    }

    public boolean isFlag() {
        return flag;
    }

    @NonNull
    @Override
    public GuardHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new GuardHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mic_list, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull GuardHolder holder, int position) {
        GuardListResponse.Infos info = infos.get(position);
        // Placeholder and sex icon test different values: sex "1" picks the nan placeholder and
        // "2" the women icon, so a sex of "0" or null gets the nv placeholder with the men icon.
        int defaultRes = "1".equals(info.sex) ? R.drawable.avatar_default_all_nan : R.drawable.avatar_default_all_nv;
        ImageLoaderUtil.loadUrlWithPlaceholder(holder.itemView.getContext(), info.avatar, holder.avatar, defaultRes);
        // Rank is the list position plus one, so position 0 shows 1; the order of the caller's
        // list is the ranking.
        holder.rank.setText(String.valueOf(position + 1));
        holder.name.setText(info.name);
        holder.age.setText(String.format("%s岁·%scm", info.age, info.height));
        holder.value.setText(StringUtils.formatNumber(info.cost) + "甜蜜值");
        holder.sex.setImageResource("2".equals(info.sex) ? R.drawable.guard_sex_women : R.drawable.guard_sex_men);
        // The level badge is chosen from sex and makerLv and drawn into the level view.
        HongniangLevelUtil.Companion.setTypeBadge(info.sex, info.makerLv, holder.level);
        // A fresh listener on every bind ties a recycled row's click to the info it now shows, not
        // to an earlier one.
        holder.itemView.setOnClickListener(new GuardProfileClickListener(this, info));
    }

    @Override
    public int getItemCount() {
        return infos == null ? 0 : infos.size();
    }

    /**
     * Looks up each row's views once when the row is inflated, so binding only sets values.
     */
    static class GuardHolder extends RecyclerView.ViewHolder {
        final ImageView avatar;
        final ImageView sex;
        final ImageView level;
        final TextView rank;
        final TextView name;
        final TextView age;
        final TextView value;

        GuardHolder(View itemView) {
            super(itemView);
            avatar = itemView.findViewById(R.id.iv_avatar);
            sex = itemView.findViewById(R.id.iv_item_sex_sign);
            level = itemView.findViewById(R.id.tv_hongniang_name);
            rank = itemView.findViewById(R.id.tv_rank_numer);
            name = itemView.findViewById(R.id.tv_user_name);
            age = itemView.findViewById(R.id.tv_user_age);
            value = itemView.findViewById(R.id.tv_loving_value);
        }
    }
}
