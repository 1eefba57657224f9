/*
 * Hosts the room list as a child fragment under a banner that loads on setup and again on each
 * onTabRefresh. front is true between onFragmentResume and onFragmentPause and is read through
 * isRunningForFront. showBannerPositions is emptied on each resume. showBannerPositions and
 * scrollY are package-visible, and the banner's click and page listeners receive this fragment.
 * loadBanner rebuilds the banner from each response or hides it when the response has no banners.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.talvetra.framework.base.BaseTabOptionFragment;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.BannerBean;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.innergoto.constant.BannerConfigChecker;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.view.banner.Banner;
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader;

import java.util.ArrayList;

/**
 * The friend rooms page: the charge banner on top and the room list (TabRoomFragment, a child
 * fragment) below. Pulling the list to refresh reloads the banner too (onTabRefresh).
 */
public class FriendRoomFragment extends BaseTabOptionFragment {
    /** The banner config type of the friend rooms page. */
    private static final int BANNER_TYPE = 9;

    private FrameLayout bannerContainer;
    /** The banner positions already shown while this page is in front. */
    final ArrayList<Integer> showBannerPositions = new ArrayList<>();
    /** How far the page is scrolled; the list scrolls inside its child, so the banner stays at 0. */
    int scrollY = 0;
    private boolean front;

    @Override
    public int getLayout() {
        return R.layout.fragment_friend_room;
    }

    @Override
    protected void initViews(View contentView) {
        bannerContainer = contentView.findViewById(R.id.fl_banner_container);
        // After re-creation the fragment manager restores the room list into this container, so
        // adding it again would stack a second list.
        if (getChildFragmentManager().findFragmentById(R.id.fl_room_list) == null) {
            getChildFragmentManager().beginTransaction().add(R.id.fl_room_list, new TabRoomFragment()).commit();
        }
        // Runs on each initViews, so a rebuilt view fetches the banner again.
        loadBanner();
    }

    public boolean isRunningForFront() {
        return front;
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        front = true;
        // Emptied on each resume, so every banner position counts once more on each visit.
        showBannerPositions.clear();
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        front = false;
    }

    /** Called by the room list when it is pulled to refresh. */
    public void onTabRefresh() {
        loadBanner();
    }

    @SuppressLint("CheckResult")
    private void loadBanner() {
        // A failure is only printed, and the banner keeps whatever state it had.
        ApiHelper.getApiService().getChargeBannerInfo(BANNER_TYPE)
                .compose(ResponseTransformer.handleResult())
                .compose(TheadHelper.applySchedulers())
                .subscribe(chargeBannerBean -> {
                    // The answer can arrive after the view or the activity is gone; it is then
                    // ignored.
                    if (bannerContainer == null || getActivity() == null) {
                        return;
                    }
                    if (chargeBannerBean == null || BannerConfigChecker.isListEmpty(chargeBannerBean.getBannerConf())) {
                        bannerContainer.setVisibility(View.GONE);
                        return;
                    }
                    // Clears the old banner so that a refresh replaces it instead of adding a
                    // second one.
                    bannerContainer.removeAllViews();
                    View bannerView = View.inflate(getActivity(), R.layout.layout_banner, null);
                    Banner banner = bannerView.findViewById(R.id.banner_header);
                    bannerContainer.addView(bannerView);
                    banner.setBannerStyle(1)
                            .setImageLoader(new BannerImageLoader() {
                                @Override
                                public void displayImage(Context context, Object path, ImageView imageView, int position) {
                                    // The images are the banner config items, so each path is a
                                    // BannerBean.
                                    ImageLoaderUtil.loadUrlWithContext(context, ((BannerBean) path).getPic_url(), imageView);
                                }
                            })
                            .setImages(chargeBannerBean.getBannerConf())
                            .start();
                    // Both listeners get this fragment; the click listener also gets the response
                    // that the banner was built from.
                    banner.setOnBannerClickListener(new FriendRoomBannerListener(this, chargeBannerBean))
                            .setOnPageChangeListener(new FriendRoomPageListener(this));
                    bannerContainer.setVisibility(View.VISIBLE);
                }, Throwable::printStackTrace);
    }
}
