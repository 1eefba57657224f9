/*
 * Stand-in for the maker's SVGA animation view com.talvetra.svgaplayer.view.MomoSVGAImageView
 * (not in the first commit, served by no registry). It renders no SVGA frames: an animation with
 * a finite loop count ends at once (its listener hears onStart then onFinished on the next frame),
 * one with loops <= 0 runs until stopped. Inserted images and texts are kept for the next start.
 */
package com.talvetra.svgaplayer.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.talvetra.svgaplayer.SVGAAnimListenerAdapter;
import com.talvetra.svgaplayer.bean.InsertImgBean;
import com.talvetra.svgaplayer.bean.InsertTextBean;

import java.util.ArrayList;
import java.util.List;

public class MomoSVGAImageView extends AppCompatImageView {
    /** Whether the played animation is kept in the SVGA cache. */
    public boolean addCache;
    private final List<Object> insertData = new ArrayList<>();
    private SVGAAnimListenerAdapter callback;
    private String source;
    private int loops;
    private boolean animating;
    private Runnable finishTask;

    public MomoSVGAImageView(Context context) {
        super(context);
    }

    public MomoSVGAImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MomoSVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCallback(SVGAAnimListenerAdapter callback) {
        this.callback = callback;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public MomoSVGAImageView insertBean(InsertImgBean bean) {
        insertData.add(bean);
        return this;
    }

    public MomoSVGAImageView insertBean(InsertTextBean bean) {
        insertData.add(bean);
        return this;
    }

    public void clearInsertData() {
        insertData.clear();
    }

    public void startSVGAAnim(String source, int loops) {
        startSVGAAnimWithListener(source, loops, callback);
    }

    public void startSVGAAnimWithListener(String source, int loops, SVGAAnimListenerAdapter listener) {
        stopAnimation();
        this.source = source;
        this.loops = loops;
        this.callback = listener;
        startAnimation();
    }

    /** Starts the last given animation again. */
    public void startAnimation() {
        if (source == null) {
            return;
        }
        animating = true;
        final SVGAAnimListenerAdapter listener = callback;
        if (listener != null) {
            listener.onStart();
        }
        if (loops > 0) {
            finishTask = () -> {
                finishTask = null;
                animating = false;
                if (listener != null) {
                    listener.onFinished();
                }
            };
            post(finishTask);
        }
    }

    public boolean isAnimating() {
        return animating;
    }

    public void stopAnimation() {
        if (finishTask != null) {
            removeCallbacks(finishTask);
            finishTask = null;
        }
        animating = false;
    }

    public void stopAnimCompletely() {
        stopAnimation();
        source = null;
    }
}
