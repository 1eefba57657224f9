/*
 * Full-screen pager that previews chat images. startPreview puts the list in a static field and
 * passes the start index as an intent extra. onCreate closes at once if that list is null or
 * empty; otherwise it reads the index, binds the views and builds the adapter. The adapter is
 * attached only once storage read permission is held, either right away or in onPermissionGranted
 * with request code 1003. Any tap on an image closes the screen, and onDestroy empties and drops
 * the static list.
 */
package com.pelrotia.matchmaker.hongniang.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.talvetra.basechat.preview.TapListeners;
import com.talvetra.baseroom.gift.base.BaseDialogTask;
import com.talvetra.mmutil.task.TaskExecutor;
import com.talvetra.mmutil.toast.Toaster;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.framework.baseview.GameBaseFullScreenActivity;
import com.pelrotia.matchmaker.hongniang.adapter.ImagePreviewAdapter;
import com.pelrotia.matchmaker.hongniang.im.beans.ChatMessage;
import com.pelrotia.matchmaker.permission.PermissionCallback;

import java.util.List;

public class ChatImagePreviewActivity extends GameBaseFullScreenActivity implements View.OnClickListener, PermissionCallback {

    public static final String KEY_VIEW_INDEX = "key_view_index";
    // Handed over by startPreview; cleared when the activity is destroyed.
    private static List<ChatMessage> images;

    /**
     * Starts as the intent's start index and is updated by the page change listener on every page
     * selection; initViewPager reads it to choose the first page shown.
     */
    private int currentIndex;

    private View backView;
    private ImageView checkView;
    private TextView sendView;
    private ImageView downloadView;

    private View headerView;
    private View footerView;
    private ViewPager viewPager;
    private ImagePreviewAdapter adapter;

    @Override
    public void onPermissionGranted(int reqCode) {
        // 1003 is the request code onCreate uses when it asks for read access, so only that grant
        // attaches the adapter and shows the start page.
        if (reqCode == 1003) {
            initViewPager();
        }
    }

    /**
     * Denial and skip do nothing, so the pager is left without an adapter and shows no images.
     */
    @Override
    public void onPermissionDenied(int reqCode) {

    }

    @Override
    public void onPermissionSkipped(int reqCode) {

    }

    /**
     * Must run after findViews, because it uses viewPager, and before initViewPager, which
     * attaches the adapter created here over the shared list.
     */
    private void setupListeners() {
        adapter = new ImagePreviewAdapter(getThisActivity(), images);
        adapter.setOnViewTapListener(new TapListeners.OnViewTapListener() {
            @Override
            public void onViewTap(View view, float x, float y) {
                finish();
            }
        });
        adapter.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                currentIndex = position;
            }
        });
    }

    private void findViews() {
        viewPager = findViewById(R.id.vp_photos);
        headerView = findViewById(R.id.layout_header);
        footerView = findViewById(R.id.layout_footer);

        backView = findViewById(R.id.higame_iv_back);
        checkView = findViewById(R.id.iv_check);
        sendView = findViewById(R.id.action_send);
        downloadView = findViewById(R.id.iv_action_download);

        // Only the download action is offered; send and check are hidden, and although all four
        // views get this listener, onClick handles only back and download.
        sendView.setVisibility(View.GONE);
        checkView.setVisibility(View.GONE);
        downloadView.setVisibility(View.VISIBLE);

        backView.setOnClickListener(this);
        sendView.setOnClickListener(this);
        checkView.setOnClickListener(this);
        downloadView.setOnClickListener(this);
    }

    /**
     * Only the index travels in the intent; the list must be stored in the static field before the
     * activity is created, and the result comes back to the caller under requestCode.
     */
    public static void startPreview(Activity activity, List<ChatMessage> imgList, int viewIndex, int requestCode) {
        Intent intent = new Intent(activity, ChatImagePreviewActivity.class);
        images = imgList;
        intent.putExtra(KEY_VIEW_INDEX, viewIndex);
        activity.startActivityForResult(intent, requestCode);
    }

    private void initIntent() {
        // A missing extra falls back to the first image.
        currentIndex = getIntent().getIntExtra(KEY_VIEW_INDEX, 0);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.higame_iv_back) {
            finish();
        } else if (viewId == R.id.iv_action_download) {
            // Starts SaveImageTask through TaskExecutor under this activity's task tag; the task
            // reports the outcome by toast.
            TaskExecutor.execute(getTaskTag(), new SaveImageTask());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.higame_activity_image_preview);

        // Runs before any view lookup, so an activity started without a handed-over list closes
        // without touching the views.
        if (images == null || images.isEmpty()) {
            finish();
            return;
        }
        initIntent();
        findViews();
        setupListeners();

        String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};

        // Both branches end in initViewPager; without the permission, that call is made later by
        // onPermissionGranted.
        if (!getPermissionChecker().checkPermissions(permissions)) {
            getPermissionChecker().checkAndRequestPermissions(this, permissions, 1003);
        } else {
            initViewPager();
        }
    }

    private void initViewPager() {
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(currentIndex);
    }

    @Override
    protected void onDestroy() {
        // Empties the list that was handed over and clears the reference, so an onCreate that
        // follows without a new startPreview closes immediately.
        if (images != null) {
            images.clear();
            images = null;
        }
        super.onDestroy();
    }

    /**
     * Dialog task whose Boolean result picks the toast; its progress text comes from
     * getProgressMessage.
     */
    private class SaveImageTask extends BaseDialogTask<Object, Object, Boolean> {

        SaveImageTask() {
            super(ChatImagePreviewActivity.this);
        }

        @Override
        protected Boolean executeTask(Object... params) throws Exception {
            return false;
        }

        @Override
        protected void onTaskSuccess(Boolean aBoolean) {
            // A false result and a thrown exception both show the same failure toast.
            if (aBoolean) {
                Toaster.show("已保存到相册");
            } else {
                Toaster.show("图片保存失败");
            }
        }

        @Override
        protected void onTaskError(Exception e) {
            Toaster.show("图片保存失败");
        }

        @Override
        protected String getProgressMessage() {
            return "正在保存图片...";
        }
    }

}
