/*
 * Shows up to ten room entries in a vertical list and opens the room the user taps. launch packs
 * the list, index, remain and isHome into the intent. onCreate sets the layout, then readIntent
 * trims the list and logs the entry source, then initRecyclerView binds the list to the adapter
 * and wires the toolbar back button and item taps. The adapter and the item-click listener share
 * the trimmed infos list, so a clicked position indexes the same entry that was shown. fromHome
 * chooses both the logged source and the click label prefix.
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
import com.pelrotia.matchmaker.hongniang.adapter.FollowRomListAdapter;
import com.pelrotia.matchmaker.hongniang.utils.RoomGotoUtils;
import com.pelrotia.matchmaker.hongniang.view.ToolBarView;
import com.pelrotia.matchmaker.util.SingleClickUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class FollowRoomListActivity extends GameBaseActivity implements View.OnClickListener {
    private static transient boolean[] $jacocoData;
    public static ChangeQuickRedirect changeQuickRedirect;
    private ArrayList<Integer> positions;
    private FollowRomListAdapter adapter;
    /**
     * Whether the list was opened from the home page; it is read from "isHome" and passed to the
     * adapter and the click labels.
     */
    private boolean fromHome;
    /**
     * Holds at most 10 entries after readIntent; when trimmed, it is a subList view backed by the
     * list from the intent.
     */
    private List<DynamicResponse.Infos> infos;
    private int index;
    private int pendingCount;
    private int remain;
    private RecyclerView recyclerView;
    private ToolBarView toolBar;

    public FollowRoomListActivity() {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        this.positions = new ArrayList<>();
        $jacocoInit[1] = true;
    }

    private void readIntent() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7225, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = getIntent();
        $jacocoInit[13] = true;
        // The "data" extra must be present, because size() is called on the result directly.
        this.infos = intent.getParcelableArrayListExtra("data");
        $jacocoInit[14] = true;
        // Lists longer than 10 are cut to their first 10 entries; for example, 14 entries show
        // only positions 0 to 9.
        if (this.infos.size() <= 10) {
            $jacocoInit[15] = true;
        } else {
            $jacocoInit[16] = true;
            this.infos = this.infos.subList(0, 10);
            $jacocoInit[17] = true;
        }
        this.index = intent.getIntExtra("index", 0);
        $jacocoInit[18] = true;
        this.remain = intent.getIntExtra("remain", 0);
        $jacocoInit[19] = true;
        String source;
        // isHome selects the logged source: true gives "from_index", while false or a missing
        // extra gives "from_p_room".
        this.fromHome = intent.getBooleanExtra("isHome", false);
        if (!this.fromHome) {
            $jacocoInit[20] = true;
            source = "from_p_room";
        } else {
            $jacocoInit[21] = true;
            source = "from_index";
        }
        StatisticsHelper.logEventWithInner("xqdt_more", source);
        $jacocoInit[22] = true;
    }

    private void initRecyclerView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7226, new Class[0], void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.toolBar = (ToolBarView) findViewById(R.id.toolbar);
        $jacocoInit[23] = true;
        this.recyclerView = (RecyclerView) findViewById(R.id.recycler_view_dynamic);
        $jacocoInit[24] = true;
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        $jacocoInit[25] = true;
        this.recyclerView.setLayoutManager(linearLayoutManager);
        $jacocoInit[26] = true;
        // The adapter is built from the already trimmed infos and fromHome, and receives this
        // activity as its View.OnClickListener.
        this.adapter = new FollowRomListAdapter(this.infos, this.fromHome, this);
        $jacocoInit[27] = true;
        this.recyclerView.setAdapter(this.adapter);
        $jacocoInit[28] = true;
        this.toolBar.setOnBackClickListener(new ToolBarView.OnBackClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onBackClick() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7232, new Class[0], void.class).isSupported) {
                    return;
                }
                boolean[] $jacocoInit = $jacocoInit();
                // The toolbar back button simply closes the screen and returns no result.
                FollowRoomListActivity.this.finish();
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 7233,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(3869788931547455619L, "com/pelrotia/matchmaker/hongniang/activity/FollowRoomListActivity$1", 2);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[29] = true;
        this.adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            private static transient boolean[] $jacocoData;
            public static ChangeQuickRedirect changeQuickRedirect;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (PatchProxy.proxy(new Object[]{adapter, view, new Integer(position)}, this, changeQuickRedirect, false,
                        7234, new Class[]{BaseQuickAdapter.class, View.class, int.class}, void.class).isSupported) {
                    return;
                }
                String labelTemplate;
                boolean[] $jacocoInit = $jacocoInit();
                // Taps that SingleClickUtil judges too rapid are dropped before any logging or
                // navigation.
                if (SingleClickUtil.isRapidClick()) {
                    $jacocoInit[1] = true;
                    return;
                }
                StatisticsHelper.logEventInner("c_roomnews_user");
                $jacocoInit[2] = true;
                // The label depends on origin: "3-index" from home, "6-index" otherwise. "index"
                // is then replaced by the position, so a tap on position 2 from home yields "3-2".
                String otherLabelTemplate = "6-index";
                if (FollowRoomListActivity.this.fromHome) {
                    $jacocoInit[4] = true;
                    labelTemplate = "3-index";
                } else {
                    $jacocoInit[3] = true;
                    labelTemplate = otherLabelTemplate;
                }
                // The same label goes to both the click record and the room-opening call, along
                // with the entry's logInfo, roomid and roomMode read from the shared infos list.
                StatisticsHelper.recordClick(FollowRoomListActivity.this.infos.get(position).logInfo, labelTemplate.replace("index", position + ""), 4);
                $jacocoInit[5] = true;
                RoomGotoUtils.INSTANCE.openDatingRoom(FollowRoomListActivity.this.getThisActivity(), FollowRoomListActivity.this.infos.get(position).roomid, FollowRoomListActivity.this.infos.get(position).roomMode, "p_roomnews_list", labelTemplate.replace("index", position + ""));
                $jacocoInit[6] = true;
            }

            private static boolean[] $jacocoInit() {
                PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 7235,
                        new Class[0], boolean[].class);
                if (result.isSupported) {
                    return (boolean[]) result.result;
                }
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(-7246514284667922345L, "com/pelrotia/matchmaker/hongniang/activity/FollowRoomListActivity$2", 7);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[30] = true;
    }

    /**
     * Supplies the extras that readIntent reads; the list travels as a parcelable list, so its
     * entries must be Parcelable.
     */
    public static void launch(Context context, ArrayList<DynamicResponse.Infos> infos, int index, int remain, boolean isHome) {
        if (PatchProxy.proxy(new Object[]{context, infos, new Integer(index), new Integer(remain), new Byte(isHome ? (byte) 1 : (byte) 0)},
                null, changeQuickRedirect, true, 7223,
                new Class[]{Context.class, ArrayList.class, int.class, int.class, boolean.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(context, FollowRoomListActivity.class);
        $jacocoInit[2] = true;
        intent.putParcelableArrayListExtra("data", infos);
        $jacocoInit[3] = true;
        intent.putExtra("index", index);
        $jacocoInit[4] = true;
        intent.putExtra("remain", remain);
        $jacocoInit[5] = true;
        intent.putExtra("isHome", isHome);
        $jacocoInit[6] = true;
        context.startActivity(intent);
        $jacocoInit[7] = true;
    }

    /**
     * The adapter is given this activity as its listener, but this handler only passes the patch
     * check and records its probe.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 7227, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[31] = true;
    }

    /**
     * readIntent must run before initRecyclerView, since the adapter is built from infos and
     * fromHome; the page-view event is logged only after both have run.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 7224,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[8] = true;
        setContentView(R.layout.activity_follow_room_list);
        $jacocoInit[9] = true;
        readIntent();
        $jacocoInit[10] = true;
        initRecyclerView();
        $jacocoInit[11] = true;
        StatisticsHelper.logEventInner("p_roomnews_list");
        $jacocoInit[12] = true;
    }

    /**
     * Same lazy pattern as the nested listeners: the first call fetches this class's 35-entry
     * probe array and caches it, and later calls reuse the cache.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 7231, new Class[0],
                boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        boolean[] newProbes = Offline.getProbes(-5977315443152727516L, "com/pelrotia/matchmaker/hongniang/activity/FollowRoomListActivity", 35);
        $jacocoData = newProbes;
        return newProbes;
    }
}
