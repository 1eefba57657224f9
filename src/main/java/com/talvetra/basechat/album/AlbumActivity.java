/*
 * Builds its layout in code: a four-column grid over an empty-count label inside a frame, and a
 * done button below it that is hidden in single mode. The intent gives the mode, the raw flag and
 * any preselected pictures. onAlbumParsed fills photos from the directory keyed
 * ALL_DIRECTORY_NAME, or else the first one. In multi mode taps toggle pictures in selected; the
 * adapter reads that list to tint cells, and updateButton reads it for the count. finishWith also
 * returns the count under KEY_SELECTED_PHOTOS_NUM.
 */
package com.talvetra.basechat.album;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.talvetra.basechat.preview.MediaStoreHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the device's pictures (MediaStoreHelper over the media store) in a grid. In single mode a
 * tap picks the picture at once; otherwise taps mark up to PhotoConstant.MAX_PHOTO_SIZE pictures
 * and the button hands them back. The picked ones go back to the caller's request 102 as
 * PhotoConstant.SELECTED_PHOTOS, with PhotoConstant.IS_RAW.
 */
public class AlbumActivity extends AppCompatActivity implements MediaStoreHelper.AlbumCallback {
    public static final int REQUEST_CODE = 102;
    private static final String EXTRA_MODE = "album_mode";
    private static final String EXTRA_RAW = "album_raw";

    /**
     * Callers start the page through this one instance; its private constructor keeps it the only
     * one.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public void start(Activity activity, ArrayList<Photo> selected) {
            // Defaults to multi mode with isRaw false.
            start(activity, selected, PhotoConstant.MODE_MULTI, false);
        }

        public void start(Activity activity, ArrayList<Photo> selected, int mode, boolean isRaw) {
            Intent intent = new Intent(activity, AlbumActivity.class);
            intent.putExtra(EXTRA_MODE, mode);
            intent.putExtra(EXTRA_RAW, isRaw);
            // A null list adds no extra, and onCreate then starts with nothing selected.
            if (selected != null) {
                intent.putParcelableArrayListExtra(PhotoConstant.SELECTED_PHOTOS, selected);
            }
            activity.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    /**
     * Rebuilt on each onAlbumParsed; grid positions index straight into it.
     */
    private final ArrayList<Photo> photos = new ArrayList<>();
    /**
     * Matched through Photo.equals, which compares paths only. Preselected pictures from the
     * intent therefore mark the loaded grid cells whose path is equal.
     */
    private final ArrayList<Photo> selected = new ArrayList<>();
    private int mode = PhotoConstant.MODE_MULTI;
    private boolean isRaw;
    private PhotoAdapter adapter;
    private Button doneButton;
    private TextView emptyView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mode = getIntent().getIntExtra(EXTRA_MODE, PhotoConstant.MODE_MULTI);
        isRaw = getIntent().getBooleanExtra(EXTRA_RAW, false);
        ArrayList<Photo> given = getIntent().getParcelableArrayListExtra(PhotoConstant.SELECTED_PHOTOS);
        if (given != null) {
            selected.addAll(given);
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        adapter = new PhotoAdapter();
        grid.setAdapter(adapter);
        // The position indexes photos, so a click always refers to the list the adapter last
        // reported.
        grid.setOnItemClickListener((parent, view, position, id) -> onPhotoClick(photos.get(position)));
        emptyView = new TextView(this);
        emptyView.setText(PhotoConstant.ALL_PHOTOS_LABEL + ": 0");
        emptyView.setGravity(Gravity.CENTER);
        FrameLayout body = new FrameLayout(this);
        body.addView(grid);
        body.addView(emptyView);
        // Zero height with weight 1 lets the grid take all the space the button leaves.
        root.addView(body, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        doneButton = new Button(this);
        doneButton.setOnClickListener(v -> finishWith(selected));
        doneButton.setVisibility(mode == PhotoConstant.MODE_SINGLE ? View.GONE : View.VISIBLE);
        root.addView(doneButton, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentView(root);
        // Sets the initial label and disabled state before any picture loads.
        updateButton();

        MediaStoreHelper.loadAlbum(this, null, this);
    }

    @Override
    public void onAlbumParsed(List<PhotoDirectory> directories, boolean ext) {
        photos.clear();
        // A null or empty result leaves photos empty and shows the empty label.
        if (directories != null && !directories.isEmpty()) {
            // The first directory is the fallback, replaced by the first one whose key equals
            // ALL_DIRECTORY_NAME.
            PhotoDirectory all = directories.get(0);
            for (PhotoDirectory d : directories) {
                if (PhotoConstant.ALL_DIRECTORY_NAME.equals(d.getKey())) {
                    all = d;
                    break;
                }
            }
            photos.addAll(all.getPhotos());
        }
        emptyView.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    void onPhotoClick(Photo photo) {
        // Single mode returns the tapped picture at once and never touches selected.
        if (mode == PhotoConstant.MODE_SINGLE) {
            ArrayList<Photo> one = new ArrayList<>();
            one.add(photo);
            finishWith(one);
            return;
        }
        if (selected.contains(photo)) {
            selected.remove(photo);
        } else if (selected.size() < PhotoConstant.MAX_PHOTO_SIZE) {
            selected.add(photo);
        }
        updateButton();
        adapter.notifyDataSetChanged();
    }

    private void updateButton() {
        // With two pictures marked, the label reads 确定(2/MAX_PHOTO_SIZE), the limit shown as its
        // value.
        doneButton.setText("确定(" + selected.size() + "/" + PhotoConstant.MAX_PHOTO_SIZE + ")");
        doneButton.setEnabled(!selected.isEmpty());
    }

    private void finishWith(ArrayList<Photo> picked) {
        // An empty pick returns no result and leaves the page open.
        if (picked.isEmpty()) {
            return;
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(PhotoConstant.SELECTED_PHOTOS, picked);
        data.putExtra(PhotoConstant.IS_RAW, isRaw);
        data.putExtra(PhotoConstant.KEY_SELECTED_PHOTOS_NUM, picked.size());
        setResult(Activity.RESULT_OK, data);
        finish();
    }

    private class PhotoAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return photos.size();
        }

        @Override
        public Object getItem(int position) {
            return photos.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Photo.id serves as the adapter's item id.
            return photos.get(position).id;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Only a recycled ImageView is reused; anything else is replaced with a fresh cell.
            ImageView image = convertView instanceof ImageView ? (ImageView) convertView : null;
            if (image == null) {
                image = new ImageView(AlbumActivity.this);
                // A quarter of the screen width, matching the four columns: a 1080 px wide screen
                // gives 270 px square cells.
                int side = getResources().getDisplayMetrics().widthPixels / 4;
                image.setLayoutParams(new ViewGroup.LayoutParams(side, side));
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            }
            Photo photo = photos.get(position);
            boolean on = selected.contains(photo);
            // Marked cells get a pink background and 0.6 alpha; the rest are light grey and
            // opaque.
            image.setBackgroundColor(on ? Color.rgb(255, 96, 128) : Color.LTGRAY);
            image.setAlpha(on ? 0.6f : 1f);
            // Loads the thumbnail file when there is one, else the full picture.
            Glide.with(AlbumActivity.this).load(new File(photo.thumbPath != null ? photo.thumbPath : photo.path)).into(image);
            return image;
        }
    }
}
