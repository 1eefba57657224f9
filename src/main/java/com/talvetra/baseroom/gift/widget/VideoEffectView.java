/*
 * Plays a gift effect from the folder named by the effect's resource id under the helper's base
 * directory. An .svga file is preferred, otherwise an .mp4 is rendered through a TextureView and
 * MediaPlayer. Avatar and name views are laid over it from the folder's config.json, sized as
 * fractions of this view. Every ending (completion, player error or nothing to play) goes through
 * finish, which tears everything down with stopAnim and then tells the listener once if the start
 * flag was still set.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrotia.matchmaker.bean.eventbean.GiftEffect;
import com.talvetra.baseroom.gift.bean.VideoEffectAvatarAnim;
import com.talvetra.baseroom.gift.bean.VideoEffectNameAnim;
import com.talvetra.svgaplayer.SVGAAnimListenerAdapter;
import com.talvetra.svgaplayer.view.MomoSVGAImageView;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays a gift's full-screen effect from its downloaded resource folder: the SVGA animation or the
 * video found there, with the sender's and receiver's avatars and names laid over it where the
 * folder's config.json says. The listener hears when it ends or fails.
 */
public class VideoEffectView extends FrameLayout {

    /**
     * onVideoEffectComplete follows a normal end of the animation or video; onError follows a
     * missing file, a player setup failure or a playback error.
     */
    public interface OnVideoCompleteListener {
        void onVideoEffectComplete();

        void onError();
    }

    private OnVideoCompleteListener listener;
    /**
     * True from showGiftAnim until stopAnim; finish only reports to the listener while it is true.
     */
    private boolean start;
    private MediaPlayer player;
    private Surface videoSurface;
    private TextureView textureView;
    private MomoSVGAImageView svgaView;
    /**
     * Avatar and name views added for the current effect, removed together in stopAnim.
     */
    private final List<View> overlays = new ArrayList<>();

    public VideoEffectView(Context context) {
        super(context);
    }

    /**
     * Top padding shifts every child down, overlays included, since FrameLayout places children
     * inside its padding.
     */
    public void setTopDistance(int topDistance) {
        setPadding(0, topDistance, 0, 0);
    }

    public void setOnVideoCompleteListener(OnVideoCompleteListener listener) {
        this.listener = listener;
    }

    public boolean isStart() {
        return start;
    }

    public void showGiftAnim(GiftEffect effect, List<String> avatars, List<String> names) {
        // Set first so that an immediate finish(false) below still reaches the listener.
        start = true;
        File dir = new File(GiftVideoEffectResourceHelper.getInstance().getBaseFile(), effect.getResourceId());
        File config = new File(dir, "config.json");
        // Without a config.json no overlays are added.
        if (config.isFile()) {
            try {
                GiftVideoEffectResourceHelper.getInstance().getConfigJson(effect.getResourceId(), config,
                        new GiftVideoEffectResourceHelper.OnGetConfigJsonListener() {
                            @Override
                            public void success(JSONObject jsonObject) {
                                addOverlays(jsonObject, avatars, names);
                            }

                            @Override
                            public void fail() {
                            }
                        });
            } catch (Exception ignored) {
                // the effect still plays without its overlays
            }
        }
        // Both are looked up, but SVGA wins when a folder holds both; a folder with neither ends
        // the run as an error.
        File svga = findFile(dir, ".svga");
        File video = findFile(dir, ".mp4");
        if (svga != null) {
            playSvga(svga);
        } else if (video != null) {
            playVideo(video);
        } else {
            finish(false);
        }
    }

    /**
     * Returns the first name ending in the suffix, in whatever order listFiles gives; null when
     * the folder is missing, since listFiles then returns null.
     */
    private static File findFile(File dir, String suffix) {
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                if (f.getName().endsWith(suffix)) return f;
            }
        }
        return null;
    }

    private void playSvga(File file) {
        svgaView = new MomoSVGAImageView(getContext());
        // Index 0 puts the animation under any overlay views added for this run.
        addView(svgaView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        svgaView.startSVGAAnimWithListener(file.getAbsolutePath(), 1, new SVGAAnimListenerAdapter() {
            @Override
            public void onFinished() {
                super.onFinished();
                finish(true);
            }
        });
    }

    private void playVideo(File file) {
        textureView = new TextureView(getContext());
        // The player can only start once the TextureView has a surface, which comes after the view
        // is attached and laid out.
        textureView.setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                startPlayer(file, new Surface(surface));
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // Returning true lets the TextureView release the SurfaceTexture itself once the
                // player is gone.
                releasePlayer();
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
            }
        });
        addView(textureView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private void startPlayer(File file, Surface surface) {
        videoSurface = surface;
        try {
            player = new MediaPlayer();
            player.setSurface(surface);
            player.setDataSource(file.getAbsolutePath());
            player.setOnCompletionListener(mp -> finish(true));
            // Returning true marks the error handled, so MediaPlayer does not also call the
            // completion listener and report success.
            player.setOnErrorListener((mp, what, extra) -> {
                finish(false);
                return true;
            });
            // prepareAsync keeps preparation off the calling thread; playback starts from the
            // prepared callback.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            finish(false);
        }
    }

    private void addOverlays(JSONObject config, List<String> avatars, List<String> names) {
        Gson gson = new Gson();
        // A missing key reads as an empty JSON array, giving an empty list.
        List<VideoEffectAvatarAnim> avatarAnims = gson.fromJson(config.optString("avatarAnim", "[]"),
                new TypeToken<List<VideoEffectAvatarAnim>>() {
                }.getType());
        List<VideoEffectNameAnim> nameAnims = gson.fromJson(config.optString("nameAnim", "[]"),
                new TypeToken<List<VideoEffectNameAnim>>() {
                }.getType());
        int w = getWidth();
        int h = getHeight();
        // Pairs slots and values by index and stops at the shorter list: three avatar slots with
        // two URLs place two avatars.
        for (int i = 0; avatarAnims != null && i < avatarAnims.size() && i < avatars.size(); i++) {
            VideoEffectAvatarAnim a = avatarAnims.get(i);
            ImageView avatar = new ImageView(getContext());
            // A width of 0.2 in a 1080 px wide view becomes 216 px; x and y become margins the
            // same way.
            LayoutParams lp = new LayoutParams((int) (a.width * w), (int) (a.height * h));
            lp.leftMargin = (int) (a.x * w);
            lp.topMargin = (int) (a.y * h);
            addView(avatar, lp);
            overlays.add(avatar);
            Glide.with(getContext()).load(avatars.get(i)).circleCrop().into(avatar);
        }
        for (int i = 0; nameAnims != null && i < nameAnims.size() && i < names.size(); i++) {
            VideoEffectNameAnim n = nameAnims.get(i);
            TextView name = new TextView(getContext());
            name.setText(names.get(i));
            // Size is taken as sp; 0 or less falls back to 14.
            name.setTextSize(n.textSize > 0 ? n.textSize : 14);
            name.setTextColor(n.textColor == null ? Color.WHITE : Color.parseColor(n.textColor));
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.leftMargin = (int) (n.x * w);
            lp.topMargin = (int) (n.y * h);
            addView(name, lp);
            overlays.add(name);
        }
    }

    private void finish(boolean completed) {
        // Read before stopAnim clears it, so the listener hears one outcome per run; a later
        // finish, such as a player callback after stopAnim, reports nothing.
        boolean wasStarted = start;
        stopAnim();
        if (wasStarted && listener != null) {
            if (completed) listener.onVideoEffectComplete();
            else listener.onError();
        }
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (videoSurface != null) {
            videoSurface.release();
            videoSurface = null;
        }
    }

    /**
     * Can also be called from outside; it leaves the view empty and ready for another
     * showGiftAnim.
     */
    public void stopAnim() {
        start = false;
        releasePlayer();
        if (svgaView != null) {
            svgaView.stopAnimCompletely();
            removeView(svgaView);
            svgaView = null;
        }
        if (textureView != null) {
            removeView(textureView);
            textureView = null;
        }
        for (View v : overlays) removeView(v);
        overlays.clear();
    }

    public void destroy() {
        // Dropping the listener first means no later callback from this view reaches it.
        listener = null;
        stopAnim();
    }
}
