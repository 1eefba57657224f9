/*
 * Shows a dialog listing pending mic-up applications for a room, as pages in a ViewPager under a
 * tab header with per-tab counts and a running total. The factory methods pack the room id, owner,
 * mode and friend flag into arguments. initData reads these and builds ApplyManFragment pages,
 * each given a queue name chosen by the room mode. It also wires count listeners that rewrite the
 * tab labels and the total. Tab clicks and page swipes keep the highlighted tab in step with the
 * pager, and tapping the backdrop or back button closes the dialog.
 */
package com.pelrotia.matchmaker.hongniang.dialogfragment;

import android.annotation.SuppressLint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.fragment.ApplyManFragment;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;

import me.jessyan.autosize.internal.CancelAdapt;

/**
 * 申请上麦dialog
 */
public class ApplyDialogFragment extends BaseDialogFragment implements View.OnClickListener, CancelAdapt {
    private View micParentView;  	// 背景
    
    private TextView manCountView; 	// 男生数量tab
    private TextView womenCountView;  	// 女生数量tab
    private TextView totalCountView;	// 申请总计数量
    private View backButton; 	        // 返回按钮
    private View tabLayoutTitle; 	// TableLayout 的view 布局
    private ViewPager viewPager;
    /**
     * Page order in this list is the pager index: in split mode index 0 is the male/VIP queue and
     * index 1 is the female/guest queue. In superCallVideo mode the list holds only the second
     * fragment, at index 0.
     */
    private ArrayList<ApplyManFragment> fragments;
    private boolean friendRoom;
    private String roomId, roomOwnerId, roomMode;


    /**
     * Puts no roomMode in the arguments, so initData reads null for it via Bundle.getString.
     */
    public static ApplyDialogFragment newOwnerInstance(String roomId, String ownerId, boolean friendRoom) {
        ApplyDialogFragment applyDialogFragment = new ApplyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomOwnerId", ownerId);
        bundle.putBoolean("isFriendRoom", friendRoom);
        applyDialogFragment.setArguments(bundle);
        return applyDialogFragment;
    }

    public static ApplyDialogFragment newInstance(String roomId, String ownerId, String roomMode, boolean friendRoom) {
        ApplyDialogFragment applyDialogFragment = new ApplyDialogFragment();
        Bundle bundle = new Bundle();
        bundle.putString("roomId", roomId);
        bundle.putString("roomOwnerId", ownerId);
        bundle.putString("roomMode", roomMode);
        bundle.putBoolean("isFriendRoom", friendRoom);
        applyDialogFragment.setArguments(bundle);
        return applyDialogFragment;
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        // Inflated with a null parent, so root layout params from the XML are not applied against
        // a container.
        return inflater.inflate(R.layout.dialog_apply_list, null);
    }

    @Override
    public void initView(View view) {
        // Caches the views that initData and initListener use; both dereference these fields, so
        // this must run before them.
        totalCountView = (TextView) view.findViewById(R.id.tv_number_total);
        micParentView = view.findViewById(R.id.rl_mic_parent);
        tabLayoutTitle = view.findViewById(R.id.ll_tablayout_title);
        backButton = view.findViewById(R.id.btn_back);
        viewPager = view.findViewById(R.id.viewpager_apply);
        manCountView = view.findViewById(R.id.tv_number_man);
        womenCountView = view.findViewById(R.id.tv_number_women);
    }

    @SuppressLint("DefaultLocale")
    @Override
    public void initData() {
        Bundle arguments = getArguments();
        roomId = arguments.getString("roomId");
        roomMode = arguments.getString("roomMode");
        roomOwnerId = arguments.getString("roomOwnerId");
        friendRoom = arguments.getBoolean("isFriendRoom");
        // Starts the total at zero until a page's listener reports its first counts.
        totalCountView.setText(String.format("当前%d人申请", 0));
        fragments = new ArrayList<>();
        ApplyManFragment applyManFragment = new ApplyManFragment();
        Bundle mBundle = new Bundle();
        mBundle.putString("roomId", roomId);
        mBundle.putString("roomOwnerId", roomOwnerId);
        mBundle.putString("roomMode", roomMode);
        mBundle.putBoolean("isFriendRoom", friendRoom);
        // superAuctionV2 rooms read the auction queues (auction:vip here, auction:guest for the
        // second page). Every other mode, including null, reads the marry:male and marry:female
        // queues.
        if (StringUtils.isEqual("superAuctionV2",roomMode)) {
            mBundle.putString("queueName", "auction:vip");
        } else {
            mBundle.putString("queueName", "marry:male");
        }

        // Drives the tab labels and the total for split mode. The total is the sum of the two
        // counts reported, e.g. manCount 2 and womenCount 3 give "当前5人申请".
        applyManFragment.setApplyCountListener(new ApplyManFragment.ApplyCountListener() {
            @Override
            public void onCountChanged(int manCount, int womenCount) {
                if (StringUtils.isEqual("superAuctionV2",roomMode)) {
                    manCountView.setText(String.format("贵宾申请(%d)", manCount));
                    womenCountView.setText(String.format("约会麦申请(%d)", womenCount));
                    // With no VIP applicants but some guest ones, jumps to page 1 so the dialog
                    // does not open on an empty list. For example, counts 0 and 4 select the guest
                    // tab.
                    if (manCount == 0 && womenCount > 0) {
                        viewPager.setCurrentItem(1);
                    }
                } else if(StringUtils.isEqual("superAuctionV2",roomMode)){
                    manCountView.setText(String.format("贵宾申请(%d)", manCount));
                    womenCountView.setText(String.format("约会麦申请(%d)", womenCount));
                    if (manCount == 0 && womenCount > 0) {
                        viewPager.setCurrentItem(1);
                    }
                }else {
                    manCountView.setText(String.format("男生申请(%d)", manCount));
                    womenCountView.setText(String.format("女生申请(%d)", womenCount));
                }
                totalCountView.setText(String.format("当前%d人申请", manCount + womenCount));
            }
        });
        applyManFragment.setArguments(mBundle);

        ApplyManFragment applyWomenFragment = new ApplyManFragment();
        Bundle mBundle2 = new Bundle();
        mBundle2.putString("roomOwnerId", roomOwnerId);
        mBundle2.putString("roomId", roomId);
        mBundle2.putString("roomMode", roomMode);
        mBundle2.putBoolean("isFriendRoom", friendRoom);
        if (StringUtils.isEqual("superAuctionV2",roomMode)) {
            mBundle2.putString("queueName", "auction:guest");
        }else {
            mBundle2.putString("queueName", "marry:female");
        }
        applyWomenFragment.setArguments(mBundle2);
        // This listener only acts in superCallVideo mode, where this fragment is the only page and
        // the tab header is hidden. It therefore updates just the total, since there are no tab
        // labels to show.
        applyWomenFragment.setApplyCountListener(new ApplyManFragment.ApplyCountListener() {
            @Override
            public void onCountChanged(int manCount, int womenCount) {
                if (!StringUtils.isEqual("superCallVideo",roomMode)) {
                    return;
                }
                totalCountView.setText(String.format("当前%d人申请", manCount + womenCount));
            }
        });

        // In superCallVideo mode the first fragment is built but never added, so only the second
        // page exists. The header is hidden, which leaves no tab that could ask for index 1.
        if (!StringUtils.isEqual("superCallVideo",roomMode)) {
            fragments.add(applyManFragment);
            tabLayoutTitle.setVisibility(View.VISIBLE);
        } else {
            //隐藏titlebar，不显示男女生申请数量和tab
            tabLayoutTitle.setVisibility(View.GONE);
        }
        fragments.add(applyWomenFragment);
        // The adapter reads the fragments list directly, so the list must be fully filled before
        // the adapter is set. Using the child fragment manager ties the pages' lifecycle to this
        // dialog.
        viewPager.setAdapter(new ApplyViewAdapter(getChildFragmentManager()));
    }

    @Override
    public void initListener() {
        micParentView.setOnClickListener(this);
        backButton.setOnClickListener(this);
        manCountView.setOnClickListener(this);
        womenCountView.setOnClickListener(this);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int index) {
                // Index 0 makes the first tab bold, 15sp, dusk-coloured and backed by the
                // selection drawable, and demotes the second to 13sp cloudy blue. Any other index
                // does the reverse, so exactly one tab looks selected.
                if (index == 0) {
                    manCountView.setTextColor(getResources().getColor(R.color.hn_color_dusk));
                    manCountView.setTextSize(15);
                    manCountView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    womenCountView.setTextColor(getResources().getColor(R.color.hn_color_cloudyBlue));
                    womenCountView.setTextSize(13);
                    womenCountView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    manCountView.setBackgroundResource(R.drawable.bg_apply_select);
                    womenCountView.setBackground(null);
                } else {
                    womenCountView.setTextColor(getResources().getColor(R.color.hn_color_dusk));
                    womenCountView.setTextSize(15);
                    womenCountView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    manCountView.setTextColor(getResources().getColor(R.color.hn_color_cloudyBlue));
                    manCountView.setTextSize(13);
                    manCountView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    womenCountView.setBackgroundResource(R.drawable.bg_apply_select);
                    manCountView.setBackground(null);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * A fixed adapter over the fragments list: its count and items come straight from that list,
     * so page positions match list positions.
     */
    public class ApplyViewAdapter extends FragmentPagerAdapter {

        public ApplyViewAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int i) {
            return fragments.get(i);
        }
    }

    @Override
    public void onClick(View view) {
        // Both the outer backdrop and the back button close the dialog.
        if (view == micParentView || view == backButton ) {
            dismiss();
        } else if (view == womenCountView) { //女生
            // Switches pages without the scroll animation. onPageSelected then restyles the tabs
            // as for a swipe.
            viewPager.setCurrentItem(1, false);
        } else if (view == manCountView) { //男生
            viewPager.setCurrentItem(0, false);
        }
    }
}
