/*
 * Lets the user pick up to a set number of images from device buckets, or take a new photo, and
 * returns the chosen paths to the caller. onCreate reads the intent extras into a BucketInfo
 * selector and builds the views. Once storage permission is granted it loads the buckets and
 * recent images, and currentState moves from -1 to the bucket list. Choosing a bucket swaps the
 * list for an image grid, and back swaps it back. Each exit with a result goes through
 * finishWithResults, which reads the selector's selectedPaths, so camera shots are added to the
 * selector before it runs.
 */
package com.pelrotia.matchmaker.imagefactory.activity;

import android.annotation.TargetApi;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;

import androidx.annotation.NonNull;

import com.talvetra.framework.base.BaseActivity;
import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.toast.Toaster;
import com.pelrotia.matchmaker.ActivityHolder;
import com.pelrotia.matchmaker.AppStorage;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.gallery.adapter.BucketAdapter;
import com.pelrotia.matchmaker.gallery.adapter.ImageAdapter;
import com.pelrotia.matchmaker.media.scan.util.MediaScanner;
import com.pelrotia.matchmaker.picker.model.BucketInfo;
import com.pelrotia.matchmaker.permission.PermissionCallback;
import com.pelrotia.matchmaker.permission.PermissionHelper;
import com.pelrotia.matchmaker.util.BitmapUtil;
import com.pelrotia.matchmaker.util.DateUtil;
import com.pelrotia.matchmaker.util.ImageScaler;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.service.bean.mulimagepicker.ImageBucketInfo;
import com.pelrotia.matchmaker.service.bean.mulimagepicker.ImageInfo;
import com.pelrotia.matchmaker.view.HandyListView;
import com.pelrotia.matchmaker.view.RecentBucketPhotoView;
import com.pelrotia.matchmaker.view.dialog.TipDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class MulImagePickerActivity extends BaseActivity implements PermissionCallback {

    private static final String TEMP_PREFIX = "temp_";

    /**
     * A RESULT_OK with data under this code goes to handleCameraResult; the result codes 1000 to
     * 1003 under it each pick an error toast in onActivityResult.
     */
    private static final int REQUEST_CROP_IMAGE = 101;

    /**
     * Request code for the system camera; on RESULT_OK the file named by cameraFileName is added
     * as a selection and the screen finishes.
     */
    private static final int REQUEST_TAKE_PHOTO = 103;

    /**
     * Both permission codes are passed to PermissionHelper.checkPermission and come back to
     * onPermissionGranted or onPermissionDenied, which switch on them.
     */
    private static final int REQUEST_PERMISSION_CAMERA = 1001;

    private static final int REQUEST_PERMISSION_STORAGE = 1002;

    // showing the bucket list
    private static int STATE_BUCKETS = 1;

    // showing the images of one bucket
    private static int STATE_IMAGES = 2;

    /**
     * Result key for every chosen path; finishWithResults writes this same string as a literal, so
     * both must stay equal.
     */
    public static final String KEY_SELECT_IMAGES_PATH = "select_images_path";

    public static final String KEY_NEED_TAKE_PHOTO = "need_take_photo";

    /**
     * Input key for the paths already chosen; initArguments reads the same literal, and a
     * non-empty list keeps the pick button enabled at zero selections.
     */
    public static final String KEY_SELECT_IMAGES_PATH_RESULTS = "select_images_path_results";

    /**
     * Input key for the selection limit; initArguments falls back to 9 when it is absent, and a
     * limit of 1 turns off multi-select.
     */
    public static final String KEY_MAX_SELECT_IMAGES_NUM = "max_select_images_num";

    /**
     * Input key for a tip that showTipDialog shows once, the first time the window gains focus.
     */
    public static final String KEY_TIP_MESSAGE_TEXT = "tip_message_text";

    public static final String KEY_FEED_FROM_CAMERA_TO_PUBLISH = "key_feed_from_camera_to_publish";

    /**
     * Input key; false removes the camera cell, so recent images fill eight cells instead of
     * seven.
     */
    public static final String KEY_USE_CAMERA = "key_use_camera";

    public static final String KEY_IMAGE_FROM_CAMERA = "key_image_from_camera";

    BucketAdapter bucketAdapter = null;

    ImageAdapter imageAdapter = null;

    private SDcardLinsenerReceiver sdcardReceiver = null;

    /**
     * Reused list behind the recent-images header: getImageInfos clears and refills it, and
     * refreshImageSelection re-marks it in place.
     */
    List<ImageInfo> imageInfos = new ArrayList();

    /**
     * Name of the file the camera app is told to write in AppStorage.getCameraDir(). It survives
     * process death through onSaveInstanceState so the result can still be found; empty or null
     * means no capture is pending.
     */
    private String cameraFileName = "";

    /**
     * Photo file that handleCameraResult decodes. In this class only restoreState gives it a
     * value, and it is deleted and set to null after use.
     */
    private File cameraFile = null;

    private View placeholderView;

    private boolean hasExtraCameraImage = false;

    private String extraImagePath = "";

    private boolean feedFromCameraToPublish = false;
    RecentBucketPhotoView recentBucketView;

    private PermissionHelper permissionHelper;

    /**
     * Holds -1 until buckets and recent images have been requested, then STATE_BUCKETS or
     * STATE_IMAGES. onPermissionGranted tests for -1 so the load does not start twice.
     */
    private int currentState = -1;

    private int maxSelectNum = 9;

    /**
     * Set to null after the dialog is shown, so later focus changes do not show it again.
     */
    private String tipMessage = null;

    /**
     * False only when the limit is 1; then the pick bar is hidden and reaching the limit finishes
     * at once.
     */
    private boolean multiSelect = true;

    private boolean useCamera = true;

    private View pickBar = null;

    /**
     * Holds the selected paths, the limit and the bucket data. initArguments creates it, so every
     * later method depends on onCreate calling that first.
     */
    BucketInfo imageSelector = null;

    HandyListView bucketListView = null;

    private GridView imageGridView = null;

    private Button pickButton = null;

    /**
     * True when the caller passed at least one path; updatePickButton then keeps the button
     * enabled even with zero selections.
     */
    private boolean hasInitialSelection = false;

    /**
     * Created lazily on the first call and reused after that for the life of the activity.
     */
    private PermissionHelper getPermissionHelper() {
        if (this.permissionHelper == null) {
            this.permissionHelper = new PermissionHelper(thisActivity(), this);
        }
        return this.permissionHelper;
    }

    /**
     * Rebuilds imageInfos for the header: an optional camera cell first, then recent images whose
     * mSelected is set by whether their path is in selectedPaths. With the camera on, 1 camera
     * cell plus 7 images gives 8 cells; with it off, 8 images. A null from getRecentImages leaves
     * only the camera cell or an empty list.
     */
    final List<ImageInfo> getImageInfos() {
        this.imageInfos.clear();
        int recentCount;
        // the camera entry takes one of the cells
        if (this.useCamera) {
            ImageInfo imageInfo = new ImageInfo();
            imageInfo.useCamera = true;
            this.imageInfos.add(imageInfo);
            recentCount = 7;
        } else {
            recentCount = 8;
        }
        List<ImageInfo> recentImages = this.imageSelector.getRecentImages(recentCount);
        if (recentImages != null) {
            for (ImageInfo imageInfo2 : recentImages) {
                if (this.imageSelector.selectedPaths.contains(imageInfo2.mImagePath)) {
                    imageInfo2.mSelected = true;
                } else {
                    imageInfo2.mSelected = false;
                }
                this.imageInfos.add(imageInfo2);
            }
        }
        return this.imageInfos;
    }

    private void openCamera() {
        startCameraCapture();
    }

    /**
     * Adds the recent-photos view as a header of the bucket list. It must run after initViews
     * finds bucketListView and before bindListeners sets the header's click listeners.
     */
    private void initBucketHeader() {
        this.recentBucketView = (RecentBucketPhotoView) getLayoutInflater().inflate(R.layout.include_bucketlist_header, null);
        this.bucketListView.addHeaderView(this.recentBucketView);
        this.recentBucketView.initLayout();
    }

    /**
     * Creates the selector and copies the caller's options into it. With no intent the field
     * defaults stay: a limit of 9, the camera on and multi-select on.
     */
    private void initArguments() {
        this.imageSelector = new BucketInfo(this);
        Intent intent = getIntent();
        if (intent != null) {
            this.maxSelectNum = intent.getIntExtra("max_select_images_num", 9);
            this.imageSelector.setMaxSelectCount(this.maxSelectNum);
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("select_images_path_results");
            if (stringArrayListExtra != null) {
                // The caller's list object itself becomes selectedPaths, not a copy; with no list
                // passed, the selector's own list is cleared instead.
                this.imageSelector.selectedPaths = stringArrayListExtra;
                if (stringArrayListExtra.size() > 0) {
                    this.hasInitialSelection = true;
                }
            } else {
                this.imageSelector.selectedPaths.clear();
            }
            this.tipMessage = intent.getStringExtra("tip_message_text");
            this.feedFromCameraToPublish = intent.getBooleanExtra(KEY_FEED_FROM_CAMERA_TO_PUBLISH, false);
            this.useCamera = intent.getBooleanExtra(KEY_USE_CAMERA, true);
        }
        // With a limit of exactly 1, updatePickButton finishes as soon as selectedCount reaches 1.
        if (1 == this.maxSelectNum) {
            this.multiSelect = false;
        }
        this.imageSelector.setUseCamera(this.useCamera);
    }

    /**
     * Puts every selected path under select_images_path, with the extra camera path appended when
     * hasExtraCameraImage is set. That camera path also goes alone under KEY_IMAGE_FROM_CAMERA, so
     * the key is always present but may hold an empty list.
     */
    final void finishWithResults() {
        boolean feedFromCameraToPublish = this.feedFromCameraToPublish;
        Intent intent = new Intent();
        ArrayList<String> resultPaths = new ArrayList<>();
        ArrayList<String> cameraPaths = new ArrayList<>();
        // Copies the paths into a new list, so the extra camera path is added to the result and
        // never to the selector.
        resultPaths.addAll(this.imageSelector.selectedPaths);
        if (this.hasExtraCameraImage && StringUtils.isNotEmpty((CharSequence) this.extraImagePath)) {
            resultPaths.add(this.extraImagePath);
            cameraPaths.add(this.extraImagePath);
        }
        intent.putStringArrayListExtra(KEY_IMAGE_FROM_CAMERA, cameraPaths);
        intent.putStringArrayListExtra("select_images_path", resultPaths);
        // RESULT_OK is sent on every call, even when both lists are empty.
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Runs on each focus gain; clearing tipMessage after the dialog is shown makes it appear only
     * once per activity instance.
     */
    private void showTipDialog() {
        if (!TextUtils.isEmpty(this.tipMessage)) {
            TipDialog tipDialog = new TipDialog(this);
            tipDialog.setMessage(this.tipMessage);
            tipDialog.showAt(getRootView());
            this.tipMessage = null;
        }
    }

    private void startCameraCapture() {
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // The name has the form talvetra_<formatted date>_<random UUID>.jpg. The UUID keeps two
        // shots taken in the same second apart, and the name is kept so onActivityResult can find
        // the file.
        this.cameraFileName = new StringBuffer().append("talvetra_").append(DateUtil.formatDateTime(new Date())).append("_" + UUID.randomUUID()).append(".jpg").toString();
        // The output extra makes the camera app write the full image to this file, which
        // onActivityResult later looks up by cameraFileName.
        intent.putExtra("output", Uri.fromFile(new File(AppStorage.getCameraDir(), this.cameraFileName)));
        // Any failure to launch, such as no app handling the capture intent, is caught and shown
        // as a toast instead of crashing.
        try {
            startActivityForResult(intent, REQUEST_TAKE_PHOTO);
        } catch (Throwable unused) {
            Toaster.showToast((int) R.string.errormsg_no_camera);
        }
    }

    /**
     * In multi-select the label shows selected/max, so 3 picks with a limit of 9 read (3/9), and
     * at 0 the button is enabled only if the caller passed an initial selection. In single-select
     * the bar is hidden, and reaching 1 of 1 finishes with the results at once.
     */
    final void updatePickButton() {
        int maxCount = this.imageSelector.getMaxSelectCount();
        int selectedCount = this.imageSelector.getSelectedCount();
        if (true == this.multiSelect) {
            this.pickButton.setText("确定(" + selectedCount + "/" + maxCount + ")");
            if (selectedCount == 0) {
                this.pickButton.setEnabled(this.hasInitialSelection);
                return;
            } else {
                this.pickButton.setEnabled(true);
                return;
            }
        }
        if (selectedCount == maxCount) {
            finishWithResults();
        }
    }

    /**
     * Registers the bucket callback and starts loading 7 recent images; loadData and
     * onPermissionGranted call it only once storage permission is held.
     */
    private void initSelectorCallbacks() {
        this.imageSelector.setBucketCallback(new ImageSelectCallback(this));
        this.imageSelector.loadRecentImages(7, new ImageSelectorCallback(this));
    }

    /**
     * Re-marks each recent image from the selector's current paths and pushes the list into the
     * header, so picks made in a bucket grid show on return. It does nothing off the main thread
     * or before the header and the selector exist.
     */
    private void refreshImageSelection() {
        if (Looper.myLooper() == Looper.getMainLooper() && this.recentBucketView != null && this.imageInfos != null && this.imageSelector != null) {
            int size = this.imageInfos.size();
            List<String> selectedPath = this.imageSelector.getSelectedPaths();
            for (int i = 0; i < size; i++) {
                ImageInfo imageInfo = this.imageInfos.get(i);
                if (imageInfo != null && selectedPath.contains(imageInfo.mImagePath)) {
                    imageInfo.mSelected = true;
                } else if (imageInfo != null) {
                    imageInfo.mSelected = false;
                }
            }
            this.recentBucketView.setData(this.imageInfos, this.imageSelector, false);
        }
    }

    /**
     * Refuses with a toast when the limit is reached. Otherwise it opens the camera now if
     * permission is held, or later from onPermissionGranted with code 1001.
     */
    @TargetApi(23)
    public void handleCameraClick() {
        if (!this.imageSelector.canSelectMore()) {
            Toaster.showToast("最多选择" + this.maxSelectNum + "张图片");
        } else if (getPermissionHelper().checkPermission("android.permission.CAMERA", REQUEST_PERMISSION_CAMERA)) {
            openCamera();
        }
    }

    @Override
    protected boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    protected boolean isTranslucentStatusBar() {
        return false;
    }

    /**
     * Runs last in onCreate because it needs the views from initViews and the header from
     * initBucketHeader; onDestroy unregisters the receiver registered here.
     */
    protected void bindListeners() {
        this.recentBucketView.setOnRecentClickListener(new RecentBucketClickListener(this));
        this.recentBucketView.setOnCameraClickListener(new CameraClickListener(this));
        this.imageGridView.setOnItemClickListener(new GridItemClickListener(this));
        this.pickButton.setOnClickListener(new PickOkClickListener(this));
        this.bucketListView.setOnItemClickListener(new BucketItemClickListener(this));
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("org.piaozhiye.demo.sdcardLinsener.receiver");
        intentFilter.addAction("android.intent.action.MEDIA_BAD_REMOVAL");
        intentFilter.addAction("android.intent.action.MEDIA_MOUNTED");
        intentFilter.addAction("android.intent.action.MEDIA_REMOVED");
        intentFilter.addAction("android.intent.action.MEDIA_UNMOUNTED");
        // The media mount broadcasts carry file: URIs, and a filter with no data scheme would not
        // match them.
        intentFilter.addDataScheme("file");
        this.sdcardReceiver = new SDcardLinsenerReceiver();
        registerReceiver(this.sdcardReceiver, intentFilter);
    }

    /**
     * updatePickButton reads imageSelector here, so initArguments must have run first.
     */
    protected void initViews() {
        setTitle("选择相册");
        this.pickBar = findViewById(R.id.layout_pickbar);
        if (!this.multiSelect) {
            this.pickBar.setVisibility(View.GONE);
        } else {
            this.pickBar.setVisibility(View.VISIBLE);
        }
        this.pickButton = (Button) findViewById(R.id.btn_pickok);
        updatePickButton();
        this.bucketListView = (HandyListView) findViewById(R.id.lv_buckets);
        this.imageGridView = (GridView) findViewById(R.id.gv_images);
        initBucketHeader();
    }

    /**
     * A camera RESULT_OK finishes with the current selection even when no file name was kept,
     * while a cancelled capture leaves the picker open. Under the crop code, RESULT_OK with data
     * goes to handleCameraResult, and other result codes only show a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CROP_IMAGE) {
            if (requestCode == REQUEST_TAKE_PHOTO && resultCode == RESULT_OK) {
                if (!StringUtils.isEmpty((CharSequence) this.cameraFileName)) {
                    File file = new File(AppStorage.getCameraDir(), this.cameraFileName);
                    ImageInfo imageInfo = new ImageInfo();
                    imageInfo.mImagePath = file.getAbsolutePath();
                    this.imageSelector.addSelectedImage(imageInfo);
                }
                finishWithResults();
            }
        } else if (resultCode == RESULT_OK && data != null) {
            handleCameraResult(data);
        } else if (resultCode == 1003) {
            Toaster.showToast("图片尺寸太小，请重新选择", 1);
        } else if (resultCode == 1000) {
            Toaster.showToast((int) R.string.cropimage_error_other, 1);
        } else if (resultCode == 1002) {
            Toaster.showToast((int) R.string.cropimage_error_store, 1);
        } else if (resultCode == 1001) {
            Toaster.showToast((int) R.string.cropimage_error_filenotfound, 1);
        }
    }

    /**
     * In the image grid, back returns to the bucket list and refreshes the header and the bucket
     * adapter so new picks show; only from the bucket list does it leave the activity.
     */
    @Override
    public void onBackPressed() {
        if (STATE_IMAGES == this.currentState) {
            refreshImageSelection();
            this.imageGridView.setVisibility(View.GONE);
            this.bucketAdapter.notifyDataSetChanged();
            this.bucketListView.setVisibility(View.VISIBLE);
            setTitle("选择相册");
            this.currentState = STATE_BUCKETS;
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The order matters: initArguments creates imageSelector, initViews reads it, loadData may
        // start loading into it, and bindListeners needs the views.
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_mulimage_picker);
        initArguments();
        initViews();
        loadData(bundle);
        bindListeners();
    }

    @Override
    protected void onDestroy() {
        // Undoes the registration made in bindListeners and releases the selector; the null checks
        // cover an activity destroyed before those were set.
        if (this.sdcardReceiver != null) {
            unregisterReceiver(this.sdcardReceiver);
        }
        if (this.imageSelector != null) {
            this.imageSelector.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPermissionDenied(int requestCode) {
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            getPermissionHelper().showPermissionDeniedDialog("android.permission.CAMERA");
        } else if (requestCode == REQUEST_PERMISSION_STORAGE) {
            getPermissionHelper().showPermissionDeniedDialog("android.permission.READ_EXTERNAL_STORAGE", true);
        }
    }

    @Override
    public void onPermissionGranted(int requestCode) {
        if (requestCode == REQUEST_PERMISSION_CAMERA) {
            openCamera();
        } else if (requestCode == REQUEST_PERMISSION_STORAGE && this.currentState == -1) {
            initSelectorCallbacks();
            this.currentState = STATE_BUCKETS;
        }
    }

    @Override
    public void onPermissionRationale(int i) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        getPermissionHelper().onRequestPermissionsResult(requestCode, grantResults);
    }

    @Override
    protected void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        bundle.putBoolean("from_saveinstance", true);
        if (!StringUtils.isEmpty((CharSequence) this.cameraFileName)) {
            bundle.putString("camera_filename", this.cameraFileName);
        }
        if (this.cameraFile != null) {
            bundle.putString("camera_filepath", this.cameraFile.getPath());
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        getPermissionHelper().checkPermission("android.permission.READ_EXTERNAL_STORAGE", REQUEST_PERMISSION_STORAGE);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            showTipDialog();
        }
    }

    /**
     * Ignored when position is past the end of the bucket list. A new ImageAdapter is built for each
     * bucket chosen.
     */
    public void onBucketSelected(int position) {
        if (position < this.imageSelector.getBucketList().size()) {
            String mBucketId = this.imageSelector.getBucketList().get(position).mBucketId;
            this.imageAdapter = new ImageAdapter(this, mBucketId, 0, this.imageGridView, this.imageSelector);
            this.imageGridView.setAdapter(this.imageAdapter);
            this.bucketListView.setVisibility(View.GONE);
            this.imageGridView.setVisibility(View.VISIBLE);
            setTitle("选择图片");
            this.currentState = STATE_IMAGES;
        }
    }

    private void restoreState(Bundle bundle) {
        if (bundle.containsKey("camera_filename")) {
            this.cameraFileName = bundle.getString("camera_filename");
        }
        if (bundle.containsKey("camera_filepath")) {
            this.cameraFile = new File(bundle.getString("camera_filepath"));
        }
    }

    /**
     * Decodes the file through BitmapUtil with a 200 by 200 bound, writes it as a JPEG at quality
     * 85 in the thumbnail dir, and returns a one-path list, so a.jpg becomes a.jpg_. The list is
     * empty when the file is missing or does not decode; a write error is logged and the path is
     * still returned.
     */
    private ArrayList<String> compressToCache(String path) {
        ArrayList<String> thumbnailPaths = new ArrayList<>(1);
        File file = new File(path);
        if (file.exists()) {
            Bitmap bitmap = BitmapUtil.decodeFile(file, 200, 200);
            if (bitmap != null) {
                File thumbnailFile = new File(AppStorage.getThumbnailDir(), file.getName() + "_");
                try {
                    FileOutputStream fileOutputStream = new FileOutputStream(thumbnailFile);
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 85, fileOutputStream);
                    fileOutputStream.close();
                } catch (Exception e) {
                    Log4Android.getInstance().error((Throwable) e);
                }
                thumbnailPaths.add(thumbnailFile.getAbsolutePath());
            }
        }
        return thumbnailPaths;
    }

    /**
     * Any registered media action resets to a freshly built bucket list and STATE_BUCKETS;
     * MEDIA_MOUNTED shows the inserted toast and every other action the removed one.
     */
    private class SDcardLinsenerReceiver extends BroadcastReceiver {
        private SDcardLinsenerReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            MulImagePickerActivity.this.imageGridView.setVisibility(View.GONE);
            MulImagePickerActivity.this.bucketListView.setVisibility(View.VISIBLE);
            MulImagePickerActivity activity = MulImagePickerActivity.this;
            activity.bucketAdapter = new BucketAdapter(activity, activity.bucketListView, MulImagePickerActivity.this.getBuckets(), MulImagePickerActivity.this.imageSelector);
            MulImagePickerActivity.this.bucketListView.setAdapter(MulImagePickerActivity.this.bucketAdapter);
            MulImagePickerActivity.this.currentState = MulImagePickerActivity.STATE_BUCKETS;
            if (intent.getAction().equals("android.intent.action.MEDIA_MOUNTED")) {
                Toaster.showToast("SD卡插入");
            } else {
                Toaster.showToast("SD卡移除");
            }
        }
    }

    /**
     * Handles up to two files. The pending capture named by cameraFileName is moved to the picture
     * dir under the current milliseconds and given to the media scanner, and the name is cleared.
     * cameraFile, if set, is decoded, scaled through ImageScaler, added as a selection and
     * deleted. Only the cameraFile branch finishes the activity.
     */
    private void handleCameraResult(Intent intent) {
        String baseName = "";
        if (!StringUtils.isEmpty((CharSequence) this.cameraFileName)) {
            File file = new File(AppStorage.getCameraDir(), this.cameraFileName);
            if (file.exists()) {
                try {
                    File pictureFile = new File(AppStorage.getPictureDir(), System.currentTimeMillis() + ".jpg");
                    file.renameTo(pictureFile);
                    MediaScanner.scanFile(getApplicationContext(), pictureFile);
                } catch (Exception e) {
                    file.delete();
                    Log4Android.getInstance().error((Throwable) e);
                }
            }
            this.cameraFileName = null;
        }
        File photoFile = this.cameraFile;
        if (photoFile != null) {
            String absolutePath = photoFile.getAbsolutePath();
            // file name without its extension
            if (this.cameraFile.getName().lastIndexOf(".") > 0) {
                baseName = this.cameraFile.getName().substring(0, this.cameraFile.getName().lastIndexOf("."));
            } else {
                baseName = this.cameraFile.getName();
            }
            Bitmap bitmap = BitmapUtil.decodeFile(absolutePath);
            if (bitmap != null) {
                File scaledFile = ImageScaler.scaleAndSave(baseName, bitmap, 16, false);
                Log4Android.getInstance().debug((Object) ("scaleAndSavePhoto, uploadFile=" + scaledFile.getPath()));
                ImageInfo imageInfo = new ImageInfo();
                imageInfo.mImagePath = scaledFile.getAbsolutePath();
                this.imageSelector.addSelectedImage(imageInfo);
                // The bitmap is recycled only after ImageScaler has written the scaled file from
                // it.
                bitmap.recycle();
            }
            try {
                this.cameraFile.delete();
                this.cameraFile = null;
            } catch (Exception e2) {
                Log4Android.getInstance().error((Throwable) e2);
            }
            finishWithResults();
        }
    }

    /**
     * Restores camera state only from a bundle written by onSaveInstanceState. The SD card toast
     * is only a warning: loading starts now if storage permission is held, and otherwise waits for
     * onPermissionGranted.
     */
    private void loadData(Bundle bundle) {
        if (bundle != null && bundle.getBoolean("from_saveinstance", false)) {
            restoreState(bundle);
        }
        if (!ActivityHolder.hasSdcard()) {
            Toaster.showToast("请插入SD卡");
        }
        if (getPermissionHelper().checkPermission("android.permission.READ_EXTERNAL_STORAGE", REQUEST_PERMISSION_STORAGE)) {
            initSelectorCallbacks();
            this.currentState = STATE_BUCKETS;
        }
    }

    private List<ImageBucketInfo> getBuckets() {
        return this.imageSelector.getBucketList();
    }
}
