/*
 * Shows a paged grid of gifts with a dot indicator and a recharge link. initViews finds the pager,
 * dot row and clickable views and settles the Context. initData then builds a local list of 18
 * sample GiftModel entries and makes one GridView with its own GiftGridPagerAdapter per page. It
 * hands those views to a GiftViewPagerAdapter and adds one dot per page. A tap on a grid item
 * comes back through GiftItemClickCallback to sendGift, and a tap on the recharge view shows a
 * toast.
 */
package com.pelrotia.matchmaker.gift;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.talvetra.framework.base.BaseFragment;
import com.talvetra.mmutil.toast.Toaster;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.GiftItemBean;
import com.pelrotia.matchmaker.bean.GiftModel;

import java.util.ArrayList;
import java.util.List;

public class GiftFragment extends BaseFragment implements View.OnClickListener {

    private static final String CLICK_SEND_GIFT_KEY = "is_Click_Send_Gift";
    private ViewPager viewPager;
    LinearLayout dotLayout;

    //每页显示的礼物数
    private int pageSize = 8;
    private int pageCount;
    private List<GiftModel> gifts;
    private GiftGridPagerAdapter[] gridAdapters;
    private LayoutInflater inflater;
    private List<View> pageViews;
    //页面选择即这个位置的点击
    private int selectedPage;
    int defaultIndex = 0;
    /**
     * Set by the Activity constructor, or filled from getActivity() in initViews when the
     * no-argument constructor was used.
     */
    Context context;

    private View rootView;
    private View rechargeView;


    public GiftFragment(Activity context) {
        this.context = context;
    }

    public GiftFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gift;

    }

    @Override
    protected void initViews(View view) {
        viewPager = (ViewPager)view.findViewById(R.id.viewpager_gif);
        dotLayout = (LinearLayout)view.findViewById(R.id.gift_ll_dot);
        rootView = (View)view.findViewById(R.id.gfit_root_view);
        rechargeView = (View)view.findViewById(R.id.tv_chongzhi);
        if (context == null) {
            context = getActivity();
        }

        bindClickListeners();
    }

    private void bindClickListeners() {
        rootView.setOnClickListener(this);
        rechargeView.setOnClickListener(this);
    }

    /**
     * bindClickListeners registers this listener on rootView and rechargeView.
     */
    @Override
    public void onClick(View v) {
        if( v == rechargeView ) {
            Toaster.showText("去充值");
        } else if( v == rootView ) {

        }
    }

    @Override
    protected void initData() {
        gifts = new ArrayList<>();
        for(int i = 0; i < 18; i++){
            GiftModel model = new GiftModel();
            model.goldNum = i;
            model.name = i+ "名字" + i;
            model.giftIcon = "http://pic1.win4000.com/wallpaper/c/53cdd1f7c1f21.jpg";
            gifts.add(model);
        }
        //ViewPager需要显示的页数
        pageCount = gifts.size() / pageSize + 1;
        gridAdapters = new GiftGridPagerAdapter[pageCount];
        inflater = LayoutInflater.from(context);
        pageViews = new ArrayList<>();
        //每个gridView的属性
        for (int i = 0; i < pageCount; i++) {
            // Inflated with viewPager as parent for layout params but not attached here; the views
            // reach the pager only through pageViews and its adapter.
            GridView gridView = (GridView) inflater.inflate(R.layout.bottom_vp_gridview, viewPager, false);
            // Each adapter receives the whole gift list plus its page index i, and gridAdapters
            // keeps it under the same index.
            GiftGridPagerAdapter adapter = new GiftGridPagerAdapter(context, gifts, i);
            adapter.setItemClickCallback(new GiftItemClickCallback(this));
            gridView.setAdapter(adapter);
            gridAdapters[i] = adapter;
            pageViews.add(gridView);
        }

        // A limit equal to the page count keeps every page's view retained instead of destroyed
        // while it is off screen.
        viewPager.setOffscreenPageLimit(pageCount);
        viewPager.setAdapter(new GiftViewPagerAdapter(pageViews, getActivity()));
        initDots();
    }

    public void initDots() {
        for (int i = 0; i < pageCount; i++) {
            // One dot view per page, added in page order, so dot i lines up with page i.
            View v = inflater.inflate(R.layout.item_layout_gif_dot, null);
            dotLayout.addView(v);
        }
        // Only the first dot starts as selected, matching the pager's initial page 0.
        dotLayout.getChildAt(0).findViewById(R.id.iv_item_gift_dot)
                .setBackgroundResource(R.drawable.dot_selected);
        viewPager.addOnPageChangeListener(new GiftPageChangeListener(this));
    }

    /**
     * Static nested class holding an explicit fragment reference; it forwards each item tap to
     * sendGift.
     */
    private static class GiftItemClickCallback implements GiftGridPagerAdapter.ItemClickCallback {

        private final GiftFragment fragment;

        private GiftItemClickCallback(GiftFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onGiftItemClick(GiftItemBean giftItemBean) {
            fragment.sendGift(giftItemBean);
        }
    }

    private void sendGift(GiftItemBean bean) {
        Toaster.showText("送礼物" + bean.name);
    }

}
