package com.pelrotia.matchmaker.hongniang.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrotia.matchmaker.framework.baseview.HnBaseActivity;
import com.pelrotia.matchmaker.upload.RangeUploadHandler;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Uploads a video introduction (VideoManageActivity's upload button opens it): the file named in
 * the intent, or else one picked from the device, sent in ranges through RangeUploadHandler.
 */
public class VideoUploadActivity extends HnBaseActivity {
    private static final String KEY_VIDEO_PATH = "video_path";
    private static final int REQUEST_PICK_VIDEO = 1;

    private TextView statusView;

    public static void start(Context context, String videoPath) {
        Intent intent = new Intent(context, VideoUploadActivity.class);
        intent.putExtra(KEY_VIDEO_PATH, videoPath);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        statusView = new TextView(this);
        statusView.setText("选择一段视频介绍自己");
        content.addView(statusView);
        Button pick = new Button(this);
        pick.setText("选择视频");
        pick.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("video/*"), REQUEST_PICK_VIDEO));
        content.addView(pick);
        setContentView(content);
        String path = getIntent().getStringExtra(KEY_VIDEO_PATH);
        if (!TextUtils.isEmpty(path)) {
            upload(path);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_PICK_VIDEO || resultCode != RESULT_OK || data == null || data.getData() == null) {
            return;
        }
        File copy = new File(getCacheDir(), "upload_video.mp4");
        new Thread(() -> {
            try (InputStream in = getContentResolver().openInputStream(data.getData());
                 OutputStream out = new FileOutputStream(copy)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            } catch (Exception e) {
                runOnUiThread(() -> statusView.setText("读取视频失败"));
                return;
            }
            runOnUiThread(() -> upload(copy.getAbsolutePath()));
        }).start();
    }

    private void upload(String path) {
        statusView.setText("上传中 0%");
        RangeUploadHandler.startUpload("", path, new RangeUploadHandler.UploadCallback() {
            @Override
            public void onProgress(float progress) {
                runOnUiThread(() -> statusView.setText("上传中 " + (int) progress + "%"));
            }

            @Override
            public void onSuccess(String guid) {
                runOnUiThread(() -> {
                    showToast("上传成功");
                    setResult(RESULT_OK, new Intent().setData(Uri.parse(path)).putExtra("guid", guid));
                    finish();
                });
            }

            @Override
            public void onFailure() {
                runOnUiThread(() -> statusView.setText("上传失败，请重试"));
            }
        });
    }
}
