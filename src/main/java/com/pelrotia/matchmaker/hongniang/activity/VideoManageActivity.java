/*
 * Shows the user's own videos in a three-column grid and lets the user upload new videos, play
 * one, change a video's top flag or delete it. loadVideoList is the refresh path: onCreate, a
 * successful top-flag change, a successful delete and an OK activity result each end by calling
 * it. Every server call is run through TheadHelper.applySchedulers and is bracketed by showLoading
 * and hideLoading. The inner handler classes reach the private members through the static access
 * helpers.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.talvetra.framework.base.BaseActivity;
import com.talvetra.mmutil.StringUtils;
import com.talvetra.mmutil.toast.ToastUtil;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.bean.VideoDescList;
import com.pelrotia.matchmaker.framework.baseview.HnBaseActivity;
import com.pelrotia.matchmaker.hongniang.adapter.VideoIntroduceAdapter;
import com.pelrotia.matchmaker.hongniang.view.BoldTextView;
import com.pelrotia.matchmaker.net.ApiHelper;
import com.pelrotia.matchmaker.net.response.ResponseTransformer;
import com.pelrotia.matchmaker.net.schedulers.TheadHelper;
import com.pelrotia.matchmaker.util.ListUtil;
import com.pelrotia.matchmaker.util.StatisticsHelper;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;
import org.json.JSONObject;

/**
 * Description : 视频管理
 */
public class VideoManageActivity extends HnBaseActivity implements View.OnClickListener {
    private static transient boolean[] $jacocoData;
    /**
     * Redirect consulted by every PatchProxy.proxy call in this class; whenever the call reports
     * isSupported, that method's own body is skipped.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Lives inside the adapter header built by addEmptyView, so it stays null until initViews has
     * run.
     */
    private View emptyView;
    /**
     * Upload button: its clicks reach onClick, and loadVideoList toggles its visibility.
     */
    private BoldTextView uploadView;
    private RecyclerView videoListView;
    private VideoIntroduceAdapter adapter;

    public VideoManageActivity() {
        $jacocoInit()[0] = true;
    }

    /**
     * Sends the given top flag for one video and, when ec is 0, reloads the whole list instead of
     * patching the single item. The response is a raw JSON string rather than a VideoDescList, so
     * this call skips ResponseTransformer and reads ec and em itself.
     */
    private void setVideoTop2(String videoId, int flag) {
        if (PatchProxy.proxy(new Object[]{videoId, new Integer(flag)}, this, changeQuickRedirect, false, 9800,
                new Class[]{String.class, int.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        showLoading();
        zArr[28] = true;
        Observable observable = ApiHelper.getApiService().setVideoTop(videoId, flag);
        zArr[29] = true;
        Observable compose = observable.compose(TheadHelper.applySchedulers());
        Consumer onResult = (Consumer<String>) result -> {
            if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 9808,
                    new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            boolean[] zArr2 = $jacocoInit();
            // A body that is not valid JSON makes this constructor throw; RxJava then routes the
            // exception to onError, which hides the loader and shows the exception's message.
            JSONObject json = new JSONObject(result);
            zArr2[57] = true;
            // optInt yields 0 when ec is absent or not numeric, so a body like {} counts as
            // success and triggers a reload. optString likewise yields an empty message when em is
            // absent.
            int ec = json.optInt("ec");
            zArr2[58] = true;
            String em = json.optString("em");
            if (ec == 0) {
                zArr2[59] = true;
                // The loading indicator stays up here. It is hidden by loadVideoList's own
                // callbacks once the refreshed list, or its error, arrives.
                loadVideoList();
                zArr2[60] = true;
            } else {
                hideLoading();
                zArr2[61] = true;
                ToastUtil.show(em);
                zArr2[62] = true;
            }
            zArr2[63] = true;
        };
        Consumer onError = (Consumer<Throwable>) throwable -> {
            if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 9807,
                    new Class[]{Throwable.class}, void.class).isSupported) {
                return;
            }
            boolean[] zArr2 = $jacocoInit();
            hideLoading();
            zArr2[55] = true;
            ToastUtil.show(throwable.getMessage());
            zArr2[56] = true;
        };
        zArr[30] = true;
        compose.subscribe(onResult, onError);
        zArr[31] = true;
    }

    /**
     * Opens this screen from the given Context. The innerSource extra is attached only when
     * StringUtils.isNotEmpty accepts the source; otherwise the intent carries no extras.
     */
    public static void start(Context context, String source) {
        if (PatchProxy.proxy(new Object[]{context, source}, null, changeQuickRedirect, true, 9803,
                new Class[]{Context.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        Intent intent = new Intent(context, VideoManageActivity.class);
        zArr[40] = true;
        if (StringUtils.isNotEmpty(source)) {
            zArr[42] = true;
            intent.putExtra("innerSource", source);
            zArr[43] = true;
        } else {
            zArr[41] = true;
        }
        context.startActivity(intent);
        zArr[44] = true;
    }

    /**
     * Static bridge that lets VideoActionHandler run the private setVideoTop2 on the given
     * activity; the bridge does no checks of its own.
     */
    static void access$9700(VideoManageActivity activity, String videoId, int flag) {
        if (PatchProxy.proxy(new Object[]{activity, videoId, new Integer(flag)}, null, changeQuickRedirect, true, 9811,
                new Class[]{VideoManageActivity.class, String.class, int.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        activity.setVideoTop2(videoId, flag);
        zArr[78] = true;
    }

    /**
     * Bridge to the private deleteVideo, which VideoActionHandler calls only after rejecting empty
     * ids.
     */
    static void access$9800(VideoManageActivity activity, String videoId) {
        if (PatchProxy.proxy(new Object[]{activity, videoId}, null, changeQuickRedirect, true, 9812,
                new Class[]{VideoManageActivity.class, String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        activity.deleteVideo(videoId);
        zArr[79] = true;
    }

    /**
     * Returns the activity's getThisActivity result, which VideoItemClickListener passes as the
     * context for VideoPlayActivity.start.
     */
    static BaseActivity access$9900(VideoManageActivity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 9813,
                new Class[]{VideoManageActivity.class}, BaseActivity.class);
        if (result.isSupported) {
            return (BaseActivity) result.result;
        }
        boolean[] zArr = $jacocoInit();
        BaseActivity baseActivity = activity.getThisActivity();
        zArr[80] = true;
        return baseActivity;
    }

    /**
     * Exposes the private adapter so VideoItemClickListener can look up the clicked item. The
     * adapter is null until initViews has run.
     */
    static VideoIntroduceAdapter access$10000(VideoManageActivity activity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{activity}, null, changeQuickRedirect, true, 9814,
                new Class[]{VideoManageActivity.class}, VideoIntroduceAdapter.class);
        if (result.isSupported) {
            return (VideoIntroduceAdapter) result.result;
        }
        boolean[] zArr = $jacocoInit();
        VideoIntroduceAdapter videoAdapter = activity.adapter;
        zArr[81] = true;
        return videoAdapter;
    }

    /**
     * Asks the server to delete one video and follows the same ec/em contract as setVideoTop2. An
     * ec of 0, or a missing ec, reloads the list; any other code hides the loader and shows em as
     * a toast.
     */
    private void deleteVideo(String videoId) {
        if (PatchProxy.proxy(new Object[]{videoId}, this, changeQuickRedirect, false, 9801,
                new Class[]{String.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        showLoading();
        zArr[32] = true;
        Observable observable = ApiHelper.getApiService().deletePersonVideo(videoId);
        zArr[33] = true;
        Observable compose = observable.compose(TheadHelper.applySchedulers());
        Consumer onResult = (Consumer<String>) result -> {
            if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 9806,
                    new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            boolean[] zArr2 = $jacocoInit();
            JSONObject json = new JSONObject(result);
            zArr2[48] = true;
            int ec = json.optInt("ec");
            zArr2[49] = true;
            String em = json.optString("em");
            if (ec == 0) {
                zArr2[50] = true;
                // A deletion can drop the count below five, and this reload is what makes the
                // upload button visible again.
                loadVideoList();
                zArr2[51] = true;
            } else {
                hideLoading();
                zArr2[52] = true;
                ToastUtil.show(em);
                zArr2[53] = true;
            }
            zArr2[54] = true;
        };
        // Also receives the JSONException thrown by the result handler above when the body cannot
        // be parsed.
        Consumer onError = (Consumer<Throwable>) throwable -> {
            if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 9805,
                    new Class[]{Throwable.class}, void.class).isSupported) {
                return;
            }
            boolean[] zArr2 = $jacocoInit();
            hideLoading();
            zArr2[46] = true;
            ToastUtil.show(throwable.getMessage());
            zArr2[47] = true;
        };
        zArr[34] = true;
        compose.subscribe(onResult, onError);
        zArr[35] = true;
    }

    /**
     * Fetches the full video list, lets ResponseTransformer.handleResult unwrap it to a
     * VideoDescList, and rebuilds the adapter contents from scratch each time. Every call shows
     * the loader, and each of its two callbacks hides it.
     */
    private void loadVideoList() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9799, new Class[0],
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        showLoading();
        zArr[23] = true;
        Observable videoDescList = ApiHelper.getApiService().getVideoDescList("");
        zArr[24] = true;
        Observable compose = videoDescList.compose(ResponseTransformer.handleResult());
        zArr[25] = true;
        Observable compose2 = compose.compose(TheadHelper.applySchedulers());
        Consumer onResult = (Consumer<VideoDescList>) list -> {
            if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 9810,
                    new Class[]{VideoDescList.class}, void.class).isSupported) {
                return;
            }
            boolean[] zArr2 = $jacocoInit();
            hideLoading();
            zArr2[65] = true;
            // The old items are cleared and redrawn before the null and empty checks, so a reload
            // that returns no videos still removes stale cells.
            adapter.getData().clear();
            zArr2[66] = true;
            adapter.notifyDataSetChanged();
            zArr2[67] = true;
            // A null VideoDescList and a list that ListUtil.isEmpty reports as empty are handled
            // alike: both show the header's empty view.
            if (list == null) {
                zArr2[68] = true;
                emptyView.setVisibility(View.VISIBLE);
                zArr2[70] = true;
            } else if (ListUtil.isEmpty(list.getList())) {
                zArr2[69] = true;
                emptyView.setVisibility(View.VISIBLE);
                zArr2[70] = true;
            } else {
                emptyView.setVisibility(View.GONE);
                zArr2[71] = true;
                // addData appends to the just-cleared data, so the adapter holds exactly the
                // server's list in its order. For example, five returned videos fill two rows of
                // the grid (3 + 2) and hide the upload button.
                adapter.addData(list.getList());
                zArr2[72] = true;
                adapter.notifyDataSetChanged();
                zArr2[73] = true;
                // Uploading is only offered while fewer than five videos exist
                if (list.getList().size() >= 5) {
                    zArr2[74] = true;
                    uploadView.setVisibility(View.GONE);
                    zArr2[75] = true;
                } else {
                    uploadView.setVisibility(View.VISIBLE);
                    zArr2[76] = true;
                }
            }
            zArr2[77] = true;
        };
        // A failed load only hides the loader. It shows no toast, and the previous items stay,
        // because clearing happens only in the success path.
        Consumer onError = (Consumer<Throwable>) throwable -> {
            if (PatchProxy.proxy(new Object[]{throwable}, this, changeQuickRedirect, false, 9809,
                    new Class[]{Throwable.class}, void.class).isSupported) {
                return;
            }
            boolean[] zArr2 = $jacocoInit();
            hideLoading();
            zArr2[64] = true;
        };
        zArr[26] = true;
        compose2.subscribe(onResult, onError);
        zArr[27] = true;
    }

    /**
     * Inflates the empty-state layout and adds it as an adapter header, so the empty message sits
     * above the items instead of replacing the grid. emptyView keeps a reference to the inner view
     * so that loadVideoList can toggle it.
     */
    private void addEmptyView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9798, new Class[0],
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        View headView = View.inflate(this, R.layout.video_manage_empty_layout, null);
        zArr[20] = true;
        this.emptyView = headView.findViewById(R.id.layout_page_empty_for_home);
        zArr[21] = true;
        // This needs this.adapter, so it must run after initViews has created the adapter.
        this.adapter.addHeaderView(headView);
        zArr[22] = true;
    }

    /**
     * Builds the views in a fixed order. The adapter must exist before the decoration, the header
     * and the listeners are attached to it.
     */
    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9796, new Class[0],
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        this.uploadView = (BoldTextView) findViewById(R.id.tv_upload_video);
        zArr[6] = true;
        this.videoListView = (RecyclerView) findViewById(R.id.rv_video_intro);
        zArr[7] = true;
        this.uploadView.setOnClickListener(this);
        zArr[8] = true;
        this.adapter = new VideoIntroduceAdapter(this);
        zArr[9] = true;
        // VideoActionHandler receives top-flag and delete requests from the items and forwards
        // them to the network methods.
        this.adapter.setClickListener(new VideoActionHandler());
        zArr[10] = true;
        // Three columns; with ItemSpacingDecoration each cell gets 4 dp on both sides and 24 dp
        // beneath.
        this.videoListView.setLayoutManager(new GridLayoutManager(this, 3));
        zArr[11] = true;
        ItemSpacingDecoration spacingDecoration = new ItemSpacingDecoration(this);
        this.videoListView.addItemDecoration(spacingDecoration);
        zArr[12] = true;
        this.videoListView.setAdapter(this.adapter);
        zArr[13] = true;
        addEmptyView();
        zArr[14] = true;
        this.adapter.setOnItemClickListener(new VideoItemClickListener());
        zArr[15] = true;
    }

    /**
     * Overrides the base-class hook with no further work; the list is loaded from onCreate
     * instead.
     */
    @Override
    public void onDataReady() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 9804, new Class[0],
                void.class).isSupported) {
            return;
        }
        $jacocoInit()[45] = true;
    }

    /**
     * The base handling runs first. A non-OK result leaves the grid as it is and sends no request.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (PatchProxy.proxy(new Object[]{new Integer(requestCode), new Integer(resultCode), data}, this,
                changeQuickRedirect, false, 9802, new Class[]{int.class, int.class, Intent.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        super.onActivityResult(requestCode, resultCode, data);
        // An OK result from any request code triggers a reload.
        if (resultCode != RESULT_OK) {
            zArr[36] = true;
        } else {
            zArr[37] = true;
            loadVideoList();
            zArr[38] = true;
        }
        zArr[39] = true;
    }

    /**
     * Only the upload button is handled. Its click is logged under
     * my_video_introduction_upload_click before VideoUploadActivity opens; clicks on any other
     * view id fall through without effect.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 9797, new Class[]{View.class},
                void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        if (v.getId() != R.id.tv_upload_video) {
            zArr[16] = true;
        } else {
            StatisticsHelper.logEventInner("my_video_introduction_upload_click");
            zArr[17] = true;
            VideoUploadActivity.start(this, "");
            zArr[18] = true;
        }
        zArr[19] = true;
    }

    /**
     * When PatchProxy reports isSupported, the method returns before super.onCreate, so the
     * redirected code is then responsible for the whole setup.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 9795,
                new Class[]{Bundle.class}, void.class).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        super.onCreate(savedInstanceState);
        zArr[1] = true;
        setContentView(R.layout.higame_activity_video_manage_layout);
        zArr[2] = true;
        setTitle("我的视频介绍");
        zArr[3] = true;
        // initViews must come before loadVideoList, because the list callback writes into the
        // adapter, emptyView and uploadView that initViews creates.
        initViews();
        zArr[4] = true;
        loadVideoList();
        zArr[5] = true;
    }

    /**
     * Loads the 82-slot probe array on first use and caches it in $jacocoData. The activity body,
     * its lambdas and the access helpers all share it, using indices 0 through 81.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9815,
                new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] zArr = $jacocoData;
        if (zArr == null) {
            zArr = Offline.getProbes(-6222772272050467150L,
                    "com/pelrotia/matchmaker/hongniang/activity/VideoManageActivity", 82);
            $jacocoData = zArr;
        }
        return zArr;
    }

    /**
     * Receives top-flag and delete actions from VideoIntroduceAdapter items. It drops any action
     * whose id fails StringUtils.isNotEmpty and forwards the rest through the static bridges to
     * the enclosing activity. It keeps its own nine-slot probe array.
     */
    class VideoActionHandler implements VideoIntroduceAdapter.VideoClickOption {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        VideoActionHandler() {
            $jacocoInit()[0] = true;
        }

        @Override
        public void updateTopFlag(String videoId, int isTop) {
            if (PatchProxy.proxy(new Object[]{videoId, new Integer(isTop)}, this, changeQuickRedirect, false, 9816,
                    new Class[]{String.class, int.class}, void.class).isSupported) {
                return;
            }
            boolean[] zArr = $jacocoInit();
            if (StringUtils.isNotEmpty(videoId)) {
                zArr[2] = true;
                VideoManageActivity.access$9700(VideoManageActivity.this, videoId, isTop);
                zArr[3] = true;
            } else {
                zArr[1] = true;
            }
            zArr[4] = true;
        }

        @Override
        public void deleteVideo(String videoId) {
            if (PatchProxy.proxy(new Object[]{videoId}, this, changeQuickRedirect, false, 9817,
                    new Class[]{String.class}, void.class).isSupported) {
                return;
            }
            boolean[] zArr = $jacocoInit();
            if (StringUtils.isNotEmpty(videoId)) {
                zArr[6] = true;
                VideoManageActivity.access$9800(VideoManageActivity.this, videoId);
                zArr[7] = true;
            } else {
                zArr[5] = true;
            }
            zArr[8] = true;
        }

        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9818,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                zArr = Offline.getProbes(-8497169572991017573L,
                        "com/pelrotia/matchmaker/hongniang/activity/VideoManageActivity$1", 9);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }

    /**
     * Plays the clicked video: it looks up the adapter item at the reported position and starts
     * VideoPlayActivity with that item's video URL.
     */
    class VideoItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        private static transient boolean[] $jacocoData;
        public static ChangeQuickRedirect changeQuickRedirect;

        VideoItemClickListener() {
            $jacocoInit()[0] = true;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            if (PatchProxy.proxy(new Object[]{adapter, view, new Integer(position)}, this, changeQuickRedirect, false,
                    9821, new Class[]{BaseQuickAdapter.class, View.class, int.class}, void.class).isSupported) {
                return;
            }
            boolean[] zArr = $jacocoInit();
            VideoPlayActivity.start(VideoManageActivity.access$9900(VideoManageActivity.this),
                    VideoManageActivity.access$10000(VideoManageActivity.this).getItem(position)
                            .getVideoUrl(), "");
            zArr[1] = true;
        }

        /**
         * Two-slot probe array for this listener: index 0 marks construction and index 1 marks a
         * handled click.
         */
        private static boolean[] $jacocoInit() {
            PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 9822,
                    new Class[0], boolean[].class);
            if (result.isSupported) {
                return (boolean[]) result.result;
            }
            boolean[] zArr = $jacocoData;
            if (zArr == null) {
                zArr = Offline.getProbes(-8776891080813400866L,
                        "com/pelrotia/matchmaker/hongniang/activity/VideoManageActivity$3", 2);
                $jacocoData = zArr;
            }
            return zArr;
        }
    }
}
