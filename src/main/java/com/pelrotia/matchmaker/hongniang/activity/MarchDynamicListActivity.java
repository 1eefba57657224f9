/*
 * Shows a list of dating-room news entries handed in through the launching Intent, keeps at most
 * ten of them, and opens the matching room when an entry is tapped. The static start method packs
 * the list, two counts and a home flag into the Intent. onCreate sets the layout, then initData
 * reads those extras back into fields, then initView builds the RecyclerView with MatchListAdapter
 * and wires the back and item clicks. Most methods first offer the call to PatchProxy and return
 * early if it reports the call as supported, then record probe hits in the array from $jacocoInit.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.DynamicResponse;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.hongniang.adapter.MatchListAdapter;
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 *
 * 红娘-动态列表页面
 */
public class MarchDynamicListActivity extends GameBaseActivity implements View.OnClickListener {
    /**
     * Probe array shared by all instances of this class, filled once by $jacocoInit.
     */
    private static transient boolean[] probeData;
    /**
     * Passed to every PatchProxy.proxy call in this class; each inner listener class keeps its own
     * field of the same name.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Entries shown by the adapter, at most ten after initData; item clicks index into this same
     * list, so it must stay aligned with what the adapter displays.
     */
    private List<DynamicResponse.Infos> dataList;
    private ToolBarView toolBar;
    private RecyclerView recyclerView;
    private MatchListAdapter adapter;
    private int pendingCount;
    /**
     * Read from the "index" extra, which start fills with its onlineCount argument.
     */
    private int index;
    /**
     * Read from the "remain" extra, which start fills with its pendingCount argument.
     */
    private int remain;
    /**
     * True when opened from the home screen; it picks both the statistics source label and the
     * click label prefix.
     */
    private boolean isHome;
    private ArrayList<Integer> positions;

    public MarchDynamicListActivity() {
        boolean[] zs = $jacocoInit();
        zs[0] = true;
        positions = new ArrayList<>();
        zs[1] = true;
    }

    /**
     * Launches this activity from any Context, passing data, the two counts and isHome as Intent
     * extras.
     */
    public static void start(Context context, ArrayList<DynamicResponse.Infos> data,
                             int onlineCount, int pendingCount, boolean isHome) {
        // When the proxy reports this call as supported, no Intent is built and nothing is
        // launched.
        if (PatchProxy.proxy(new Object[]{context, data, Integer.valueOf(onlineCount), Integer.valueOf(pendingCount), Byte.valueOf(isHome ? (byte) 1 : (byte) 0)}, (Object) null, changeQuickRedirect, true, 8000, new Class[]{Context.class, ArrayList.class, Integer.TYPE, Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zs = $jacocoInit();
        Intent intent = new Intent(context, MarchDynamicListActivity.class);
        zs[2] = true;
        // These key names must match the ones initData reads back.
        intent.putParcelableArrayListExtra("data", data);
        zs[3] = true;
        // onlineCount travels under the "index" key and pendingCount under the "remain" key.
        intent.putExtra("index", onlineCount);
        zs[4] = true;
        intent.putExtra("remain", pendingCount);
        zs[5] = true;
        intent.putExtra("isHome", isHome);
        zs[6] = true;
        context.startActivity(intent);
        zs[7] = true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 8001, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] zs = $jacocoInit();
        super.onCreate(savedInstanceState);
        zs[8] = true;
        setContentView(R.layout.activity_dynamic_list);
        zs[9] = true;
        // initData has to run before initView, because the adapter is constructed from dataList
        // and isHome.
        initData();
        zs[10] = true;
        initView();
        zs[11] = true;
        StatisticsHelper.logEventInner("p_roomnews_list");
        zs[12] = true;
    }

    private void initData() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8002, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zs = $jacocoInit();
        Intent intent = getIntent();
        zs[13] = true;
        // The "data" extra is required here, since size() is called on the result directly.
        dataList = intent.getParcelableArrayListExtra("data");
        zs[14] = true;
        if (dataList.size() <= 10) {
            zs[15] = true;
        } else {
            zs[16] = true;
            // Keeps only the first ten entries, so 15 entries become positions 0 to 9; subList
            // gives a view backed by the list read from the Intent.
            dataList = dataList.subList(0, 10);
            zs[17] = true;
        }
        index = intent.getIntExtra("index", 0);
        zs[18] = true;
        remain = intent.getIntExtra("remain", 0);
        zs[19] = true;
        isHome = intent.getBooleanExtra("isHome", false);
        String source;
        // A launch not from home is reported as "from_p_room", a home launch as "from_index".
        if (!isHome) {
            zs[20] = true;
            source = "from_p_room";
        } else {
            zs[21] = true;
            source = "from_index";
        }
        StatisticsHelper.logEventWithInner("xqdt_more", source);
        zs[22] = true;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8003, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zs = $jacocoInit();
        toolBar = findViewById(R.id.toolbar);
        zs[23] = true;
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view_dynamic);
        zs[24] = true;
        // Default LinearLayoutManager, so entries are laid out in a single vertical list.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        zs[25] = true;
        recyclerView.setLayoutManager(mLayoutManager);
        zs[26] = true;
        adapter = new MatchListAdapter(dataList, isHome, this);
        zs[27] = true;
        recyclerView.setAdapter(adapter);
        zs[28] = true;
        // Pressing the toolbar back button closes this activity.
        toolBar.setOnBackClickListener(new ToolBarView.OnBackClickListener() {
            private static transient boolean[] probeData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] zs1 = $jacocoInit();
                zs1[0] = true;
            }

            @Override
            public void onBackClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8009, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                MarchDynamicListActivity.this.finish();
                zs[1] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8010, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = probeData;
                if (probes == null) {
                    // Same lazy caching as the outer $jacocoInit, but this listener class has only
                    // two probes.
                    probes = Offline.getProbes(5590023635847657648L, "com/pelrotia/matchmaker/hongniang/activity/MarchDynamicListActivity$1", 2);
                    probeData = probes;
                }
                return probes;
            }
        });
        zs[29] = true;
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            private static transient boolean[] probeData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] zs1 = $jacocoInit();
                zs1[0] = true;
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (PatchProxy.proxy(new Object[]{adapter, view, Integer.valueOf(position)}, this, changeQuickRedirect, false, 8011, new Class[]{BaseQuickAdapter.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                boolean[] zs = $jacocoInit();
                // Ignores a tap that SingleClickUtil treats as coming too soon after the previous
                // one, so one room is not opened twice.
                if (SingleClickUtil.isRapidClick()) {
                    zs[1] = true;
                    return;
                }
                StatisticsHelper.logEventInner("c_roomnews_user");
                zs[2] = true;
                String replace;
                // The "index" placeholder is replaced by the tapped position, so a home launch at
                // position 2 yields "3-2" and any other launch yields "6-2".
                if (!MarchDynamicListActivity.this.isHome) {
                    zs[3] = true;
                    replace = "6-index";
                } else {
                    zs[4] = true;
                    replace = "3-index";
                }
                // The same label goes both to recordClick, along with the entry's logInfo, and to
                // openDatingRoom below.
                StatisticsHelper.recordClick(MarchDynamicListActivity.this.dataList.get(position).logInfo, replace.replace("index", position + ""), 4);
                zs[5] = true;
                // dataList and thisActivity() resolve to the enclosing activity; position must
                // fall inside the capped list of at most ten entries.
                RoomGotoUtils.INSTANCE.openDatingRoom(thisActivity(), dataList.get(position).roomid, dataList.get(position).roomMode, "p_roomnews_list", replace.replace("index", position + ""));
                zs[6] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8012, new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = probeData;
                if (probes == null) {
                    // This listener class has seven probes, matching the indices 0 to 6 used
                    // above.
                    probes = Offline.getProbes(3420667108921564091L, "com/pelrotia/matchmaker/hongniang/activity/MarchDynamicListActivity$2", 7);
                    probeData = probes;
                }
                return probes;
            }
        });
        zs[30] = true;
    }

    @Override
    public void onClick(View v) {
        // The click body does nothing beyond recording a probe hit.
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 8004, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        $jacocoInit()[31] = true;
    }

    // Lazily fetches the coverage probe array of this class.
    private static boolean[] $jacocoInit() {
        // If the proxy supports this call, its result is returned as the probe array in place of
        // the cached one.
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 8008, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zs = probeData;
        // The first call fetches an array of 35 probes and caches it in probeData; later calls
        // return the cached array.
        if (zs == null) {
            zs = Offline.getProbes(718846021934132653L, "com/pelrotia/matchmaker/hongniang/activity/MarchDynamicListActivity", 35);
            probeData = zs;
        }
        return zs;
    }
}
