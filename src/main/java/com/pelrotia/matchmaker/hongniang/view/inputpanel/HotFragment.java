/*
 * Shows a paged grid of popular GIFs inside the chat input area and forwards the one the user
 * taps. onCreateView inflates the layout, initView binds the pager, the empty view and the
 * indicator, and loadHotGifs starts a signed request whose JSON reply is parsed into a
 * HotWeshineBean. A non-empty list goes to showGifPages, which builds one GridView for every
 * pageSize items and sets up the indicator when there are more than eight items. An empty list or
 * a failed request shows the empty view. Taps reach inputPanel.callback, and onDestroyView
 * disposes a request that is still pending.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.cosmos.mdlog.MDLog;
import com.google.gson.Gson;
import com.talvetra.mmutil.DigestUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.gift.ViewPagerAdapter;
import com.pelrotia.matchmaker.hongniang.bean.HotWeshineBean;
import com.pelrotia.matchmaker.hongniang.view.inputpanel.adapter.HotGridViewAdapter;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.view.profileview.LoopCirclePageIndicator;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class HotFragment extends Fragment {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Coverage probe flags for this class, filled lazily by $jacocoInit; the reply handlers write
     * to the same array.
     */
    private static transient boolean[] probes;
    private ViewPager viewPager;
    private List<View> pageViews;
    private ViewPagerAdapter adapter;
    /**
     * Number of items per grid page; showGifPages divides the list by this value, while its
     * indicator check compares the list size against a literal 8.
     */
    private int pageSize = 8;
    /**
     * Set by showGifPages and read by updateIndicator, so updateIndicator only gives a meaningful
     * result after the pages have been built.
     */
    private int pageCount;
    private LinearLayout emptyView;
    private LoopCirclePageIndicator indicator;
    private BaseInputPanel inputPanel;
    /**
     * Kept so onDestroyView can cancel a reply that would otherwise update views after they are
     * gone.
     */
    private Disposable hotGifDisposable;

    public HotFragment() {
        super();
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    public static HotFragment newInstance(String tag) {
        // When a patch handles this call, the patch's fragment is returned and the default
        // construction below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, null, changeQuickRedirect, true, 26366, new Class[]{String.class}, HotFragment.class);
        if (result.isSupported) {
            return (HotFragment) result.result;
        } else {
            boolean[] zArr = $jacocoInit();
            HotFragment fragment = new HotFragment();
            zArr[1] = true;
            Bundle bundle = new Bundle();
            zArr[2] = true;
            bundle.putString("tag", tag);
            zArr[3] = true;
            fragment.setArguments(bundle);
            zArr[4] = true;
            return fragment;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 26367, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            boolean[] zArr = $jacocoInit();
            View view = inflater.inflate(R.layout.fragment_input_hot, null);
            zArr[5] = true;
            initView(view);
            zArr[6] = true;
            // initView must run before this, because the reply handlers and showGifPages use the
            // view fields it sets.
            loadHotGifs();
            zArr[7] = true;
            return view;
        }
    }

    private void initView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 26368, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] zArr = $jacocoInit();
            viewPager = (ViewPager) view.findViewById(R.id.viewpager_hot);
            zArr[8] = true;
            emptyView = (LinearLayout) view.findViewById(R.id.lin_empty);
            zArr[9] = true;
            indicator = (LoopCirclePageIndicator) view.findViewById(R.id.indicator);
            zArr[10] = true;
        }
    }

    @SuppressLint("CheckResult")
    private void loadHotGifs() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26369, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] zArr = $jacocoInit();
            HashMap<String, Object> map = new HashMap<>();
            zArr[11] = true;
            // The same timestamp value goes into both the request map and the signed string, so
            // the two must stay in step.
            long timestamp = System.currentTimeMillis();
            zArr[12] = true;
            map.put("openid", "YOUR_OPENID");
            zArr[13] = true;
            map.put("timestamp", Long.valueOf(timestamp));
            zArr[14] = true;
            // The signature is a digest of the openid, the secret and the timestamp joined by '#'.
            String sign = DigestUtils.digest("YOUR_OPENID#YOUR_APP_SECRET#" + timestamp);
            zArr[15] = true;
            map.put("sign", sign);
            zArr[16] = true;
            // Asks for at most 48 items; at eight per page that fills six pages.
            map.put("limit", 48);
            zArr[17] = true;
            Observable hotGif = ApiHelper.getApiService().getHotGif("https://api.open.weshineapp.com/1.0/hot", map);
            zArr[18] = true;
            // TheadHelper.applySchedulers sets which threads the request and the handlers run on;
            // success and error are handled in separate lambdas, and each lambda can be replaced
            // by its own patch.
            hotGifDisposable = hotGif.compose(TheadHelper.applySchedulers()).subscribe(data -> {
                if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 26375, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                } else {
                    boolean[] zArr2 = $jacocoInit();
                    Gson gson = new Gson();
                    zArr2[50] = true;
                    // The reply object is turned back into text with toString and parsed again by
                    // Gson, so its toString must yield the JSON body.
                    HotWeshineBean bean = gson.fromJson(data.toString(), HotWeshineBean.class);
                    zArr2[51] = true;
                    // An empty item list never reaches showGifPages, which would otherwise build
                    // zero pages; the empty view is shown instead.
                    if (ListUtil.isNotEmpty(bean.getData())) {
                        zArr2[52] = true;
                        showGifPages(bean.getData());
                        zArr2[53] = true;
                    } else {
                        emptyView.setVisibility(View.VISIBLE);
                        zArr2[54] = true;
                    }
                    zArr2[55] = true;
                }
            }, error -> {
                if (PatchProxy.proxy(new Object[]{error}, this, changeQuickRedirect, false, 26374, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                } else {
                    boolean[] zArr2 = $jacocoInit();
                    // A failure is only logged, and the empty view is shown; nothing retries the
                    // request.
                    MDLog.e("HotFragment:", error.toString());
                    zArr2[48] = true;
                    emptyView.setVisibility(View.VISIBLE);
                    zArr2[49] = true;
                }
            });
            zArr[19] = true;
            zArr[20] = true;
        }
    }

    private void showGifPages(final List<HotWeshineBean.DataBean> giflist) {
        if (PatchProxy.proxy(new Object[]{giflist}, this, changeQuickRedirect, false, 26370, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] zArr = $jacocoInit();
            // Rounds up to whole pages. With 50 items this gives 50/8+1 = 7, and because 50%8 is 2
            // the value stays 7. With 48 items it first gives 7, then the exact-division branch
            // sets it to 48/8 = 6.
            pageCount = (giflist.size() / pageSize) + 1;
            zArr[21] = true;
            if (giflist.size() % pageSize != 0) {
                zArr[22] = true;
            } else {
                zArr[23] = true;
                pageCount = giflist.size() / pageSize;
                zArr[24] = true;
            }
            LayoutInflater inflater = LayoutInflater.from(getContext());
            zArr[25] = true;
            pageViews = new ArrayList<>();
            zArr[26] = true;
            int i = 0;
            while (true) {
                if (i >= pageCount) {
                    break;
                }
                zArr[27] = true;
                // Inflated with the pager as parent only for layout parameters and not attached;
                // the page enters the pager through pageViews and the adapter.
                GridView gridView = (GridView) inflater.inflate(R.layout.bottom_vp_gridview_chat, viewPager, false);
                zArr[28] = true;
                // Every adapter receives the full list together with its page index i, not a
                // sub-list.
                HotGridViewAdapter gridViewAdapter = new HotGridViewAdapter(getContext(), giflist, i);
                zArr[29] = true;
                gridViewAdapter.setOnItemClickListener(new HotGridViewAdapter.OnItemClickListener() {
                    private static transient boolean[] probes;
                    public static ChangeQuickRedirect changeQuickRedirect;

                    private static boolean[] $jacocoInit() {
                        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26379, new Class[0], boolean[].class);
                        if (result.isSupported) {
                            return (boolean[]) result.result;
                        }
                        boolean[] $jacocoData = probes;
                        if ($jacocoData == null) {
                            $jacocoData = Offline.getProbes(2698454953135193255L, "com/pelrotia/matchmaker/hongniang/view/inputpanel/HotFragment$1", 6);
                            probes = $jacocoData;
                        }
                        return $jacocoData;
                    }

                    {
                        boolean[] $jacocoInit = $jacocoInit();
                        $jacocoInit[0] = true;
                    }

                    @Override
                    public void onItemClick(HotWeshineBean.DataBean dataBean) {
                        if (PatchProxy.proxy(new Object[]{dataBean}, this, changeQuickRedirect, false, 26378, new Class[]{HotWeshineBean.DataBean.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        boolean[] $jacocoInit2 = $jacocoInit();
                        // A tap is dropped with no message when no input panel or no callback is
                        // set yet, so selection works only after setInputPanel and a callback are
                        // in place.
                        if (HotFragment.this.inputPanel == null) {
                            $jacocoInit2[1] = true;
                        } else if (HotFragment.this.inputPanel.callback == null) {
                            $jacocoInit2[2] = true;
                        } else {
                            $jacocoInit2[3] = true;
                            HotFragment.this.inputPanel.callback.onBeanSelected(dataBean);
                            $jacocoInit2[4] = true;
                        }
                        $jacocoInit2[5] = true;
                    }
                });
                zArr[30] = true;
                gridView.setAdapter(gridViewAdapter);
                zArr[31] = true;
                pageViews.add(gridView);
                i++;
                zArr[32] = true;
            }
            // The offscreen limit equals the page count, so the pager keeps every grid alive; with
            // 48 items that means six pages.
            viewPager.setOffscreenPageLimit(pageCount);
            zArr[33] = true;
            adapter = new ViewPagerAdapter(pageViews, getContext());
            zArr[34] = true;
            viewPager.setAdapter(adapter);
            zArr[35] = true;
            // Eight items or fewer fit on a single page, so the indicator is left untouched and
            // keeps the visibility set in the layout.
            if (giflist.size() <= 8) {
                zArr[36] = true;
            } else {
                zArr[37] = true;
                updateIndicator();
                zArr[38] = true;
            }
            zArr[39] = true;
        }
    }

    public void updateIndicator() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26371, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        // A single page hides the indicator. showGifPages calls this only when there are more than
        // eight items, which always gives at least two pages; for example, 9 items give 2.
        if (pageCount > 1) {
            zArr[40] = true;
            indicator.setViewPager(viewPager);
            zArr[41] = true;
            indicator.setVisibility(View.VISIBLE);
            zArr[42] = true;
        } else {
            indicator.setVisibility(View.GONE);
            zArr[43] = true;
        }
        zArr[44] = true;
    }

    void setInputPanel(BaseInputPanel inputPanel) {
        if (PatchProxy.proxy(new Object[]{inputPanel}, this, changeQuickRedirect, false, 26372, new Class[]{BaseInputPanel.class}, Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] zArr = $jacocoInit();
            this.inputPanel = inputPanel;
            zArr[45] = true;
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 26373, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] zArr = $jacocoInit();
            super.onActivityCreated(savedInstanceState);
            zArr[46] = true;
            getArguments();
            zArr[47] = true;
        }
    }

    @Override
    public void onDestroyView() {
        // Disposing before the super call stops the reply handlers from touching emptyView or the
        // pager after the view is gone.
        if (hotGifDisposable != null) {
            hotGifDisposable.dispose();
            hotGifDisposable = null;
        }
        super.onDestroyView();
    }

    /**
     * Returns the cached probe array and asks the Offline agent for it only on first use, giving
     * this class's name and a count of 57 slots; a patch may supply the array instead.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26377, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = probes;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(8183987509427447775L, "com/pelrotia/matchmaker/hongniang/view/inputpanel/HotFragment", 57);
            probes = $jacocoData;
        }
        return $jacocoData;
    }
}
