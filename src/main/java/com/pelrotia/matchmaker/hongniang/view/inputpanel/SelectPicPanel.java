/*
 * Shows a horizontal strip of album photos so the user can pick several and send them as images in
 * a chat. Storage read permission is checked on construction and on show; once it is granted,
 * openAlbum fills the PhotoAdapter. Selection changes set the send button's label, opacity and
 * enabled state. The send button posts each selected photo to the current chat user when the panel
 * sits in a ChatActivity. The album button hands the selection to the SelectStatusCallback, and
 * both buttons then clear the selection.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talvetra.basechat.album.Album;
import com.talvetra.basechat.album.Photo;
import com.talvetra.basechat.preview.AlbumPreview;
import com.talvetra.mmutil.DeviceUtils;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.framework.baseview.GameBaseActivity;
import com.pelrotia.matchmaker.hongniang.activity.ChatActivity;
import com.pelrotia.matchmaker.hongniang.adapter.PhotoAdapter;
import com.pelrotia.matchmaker.hongniang.bean.HiGameUser;
import com.pelrotia.matchmaker.hongniang.conversation.ConversationHelper;
import com.pelrotia.matchmaker.permission.PermissionCallback;

import java.util.ArrayList;
import java.util.List;

public class SelectPicPanel extends RelativeLayout implements View.OnClickListener, PhotoAdapter.OnPhotoItemClickListener,PermissionCallback {

    private View actionAlbumView;
    private TextView sendButton;
    private RecyclerView recyclerView;
    private PhotoAdapter photoAdapter;
    private LinearLayoutManager layoutManager;
    private SelectStatusCallback statusCallback;

    /**
     * Told when the album button hands over the selection, and when the selection is cleared after
     * either button.
     */
    public interface SelectStatusCallback {
        void onPhotosSelected(ArrayList<Photo> selectedPhotos);

        void onSelectionCleared();
    }

    public void setStatusCallback(SelectStatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    public SelectPicPanel(Context context) {
        super(context);
        init();
    }

    public SelectPicPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SelectPicPanel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public SelectPicPanel(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        super(context, attrs, defStyle, defStyleRes);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.higame_view_photo_panel, this);
        actionAlbumView = findViewById(R.id.action_toAlbum);
        sendButton = findViewById(R.id.action_send);
        recyclerView = findViewById(R.id.recyclerview);

        // Starts with no photos; openAlbum fills the list.
        photoAdapter = new PhotoAdapter(getContext(), null);
        photoAdapter.setOnPhotoItemClickListener(this);

        layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(photoAdapter);

        actionAlbumView.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        // The send button starts disabled until at least one photo is selected.
        updateSendButton(0);
        // If storage access is already granted, the album loads at once; otherwise loading waits
        // until show() has requested the permission.
        if (getContext() instanceof GameBaseActivity) {
            GameBaseActivity activity = (GameBaseActivity) getContext();
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            boolean hasPermission = activity.getPermissionHelper().hasPermissions(permissions);
            if (hasPermission) {
                openAlbum();
            }
        }
    }

    private void openAlbum() {
        Bundle bundle = new Bundle();
        // GIFs are left out of the album.
        bundle.putBoolean("key_gif_enable", false);
        if (getContext() instanceof FragmentActivity) {
            final FragmentActivity fragmentActivity = (FragmentActivity) getContext();
            // From API level 19, the album preview returns the photos the user chose and is closed
            // right after. Below that, the compat path shows every photo of the first album, and
            // an empty album list leaves the strip unchanged.
            if (DeviceUtils.getSdkVersion() >= 19) {
                AlbumPreview.openAlbum(fragmentActivity, bundle, new AlbumPreview.OnPhotosSelectedListener() {
                    @Override
                    public void onPhotosSelected(List<Album> list, List<Photo> selectedPhotos) {
                        photoAdapter.setPhotos(selectedPhotos);
                        photoAdapter.notifyDataSetChanged();
                        AlbumPreview.close(fragmentActivity);
                    }
                });
            } else {
                AlbumPreview.openAlbumCompat(fragmentActivity, bundle,
                    new AlbumPreview.OnAlbumsLoadedListener() {
                        @Override
                        public void onAlbumsLoaded(List<Album> list) {
                            if (list != null && list.size() > 0) {
                                photoAdapter.setPhotos(list.get(0).getPhotos());
                                photoAdapter.notifyDataSetChanged();
                            }
                        }
                    });
            }
        }
    }

    @Override
    public void onPermissionResult(int request) {
        // 1001 is the request code used by show(); other codes are ignored.
        if (request == 1001) {
            openAlbum();
        }
    }

    @Override
    public void onFeedbackStart(int priority) {

    }

    @Override
    public void onFeedbackEnd(int priority) {

    }

    @Override
    public void onPhotoItemClick(PhotoAdapter.ViewHolder holder, int viewType) {
        // Tapping anywhere on a photo acts like tapping its check box, so selection goes through
        // one path.
        holder.checkView.performClick();
    }

    @Override
    public void onSelectionChanged(int selectedCount, boolean isSelect) {
        // The arguments are ignored; the count is read from the adapter, so the label matches the
        // adapter's selection.
        updateSendButton(photoAdapter.getSelectedCount());
    }

    public void closePreview() {
        if (getContext() instanceof FragmentActivity) {
            AlbumPreview.close((FragmentActivity) getContext());
        }
    }

    public void reset() {
        if (photoAdapter != null) {
            photoAdapter.clear();
        }
        setVisibility(GONE);
    }

    /**
     * Example: three selected photos show 发送(3), meaning Send (3), at full opacity and enabled.
     * Zero selected shows 发送 at alpha 51 of 255, about 20%, and disabled.
     */
    public void updateSendButton(int count) {
        if (count > 0) {
            sendButton.setText("发送(" + count + ")");
            sendButton.getBackground().setAlpha(255);
            sendButton.setEnabled(true);
        } else {
            sendButton.getBackground().setAlpha(51);
            sendButton.setText("发送");
            sendButton.setEnabled(false);
        }
    }

    /**
     * Only asks for permission here. After a grant, the album loads in onPermissionResult; if
     * permission already existed, init has loaded it.
     */
    public void show() {
        setVisibility(VISIBLE);
        if (getContext() instanceof GameBaseActivity) {
            GameBaseActivity activity = (GameBaseActivity) getContext();
            String[] permissions = new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
            boolean hasPermission = activity.getPermissionHelper().hasPermissions(permissions);
            if (!hasPermission) {
                activity.getPermissionHelper().requestPermissions(this, permissions, 1001);
            }

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_toAlbum:
                // The callback is told the selection is cleared before it receives the selected
                // photos, and the photos are read before the adapter is cleared.
                if (statusCallback != null) {
                    statusCallback.onSelectionCleared();
                    statusCallback.onPhotosSelected(photoAdapter.getSelectedPhotos());
                }
                if (photoAdapter != null){
                    photoAdapter.clear();
                }
                updateSendButton(0);
                break;
            case R.id.action_send:
                List<Photo> photos = photoAdapter.getSelectedPhotos();
                // Each photo is sent as its own message to the chat user's hi_id, but only when
                // the panel is hosted by ChatActivity. In any other context the selection is
                // cleared without sending.
                if (getContext() instanceof ChatActivity) {
                    ChatActivity activity = (ChatActivity) getContext();
                    HiGameUser gameUser = activity.getGameUser();
                    for (Photo photo : photos) {
                        ConversationHelper.sendImage(gameUser.hi_id, photo);
                    }
                }
                photoAdapter.clear();
                updateSendButton(0);
                if (statusCallback != null) {
                    statusCallback.onSelectionCleared();
                }
                break;
        }
    }
}
