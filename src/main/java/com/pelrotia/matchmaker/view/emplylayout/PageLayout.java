/*
 * build() creates the overlay and adds it to the view tree right away, hidden, so the anchor must
 * already have its parent when build runs. The overlay is a centered column: picture, text, then
 * the footer if one is set. show and showOverlay fill that column from the builder and make it
 * visible, and hide makes it GONE again. After release the overlay is no longer in any parent, so
 * showing it again puts nothing on screen.
 */
package com.pelrotia.matchmaker.view.emplylayout;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * An empty or error page laid over a page's view (the anchor; the activity's content when there is
 * none): a picture, a text and an optional footer. show() gives the empty page; showOverlay() the
 * retry page, whose tap calls the retry listener. release() takes it off the screen for good.
 */
public class PageLayout {

    public interface RetryListener {
        void onRetry();
    }

    /**
     * Clickable from the start, and setOnClickListener(null) in show keeps it clickable. Taps on a
     * shown overlay never reach the views underneath.
     */
    private final FrameLayout root;
    private final ImageView imageView;
    private final TextView textView;
    /**
     * Kept so show, showOverlay and the retry tap read the builder's values when they run. A
     * setter called after build changes what the next show displays, but not the anchor, size or
     * footer.
     */
    private final Builder builder;
    /**
     * The parent the overlay was added to. It is null after release, which makes a second release
     * do nothing.
     */
    private ViewGroup host;

    private PageLayout(Builder builder) {
        this.builder = builder;
        root = new FrameLayout(builder.activity);
        root.setClickable(true);
        LinearLayout content = new LinearLayout(builder.activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        imageView = new ImageView(builder.activity);
        textView = new TextView(builder.activity);
        textView.setGravity(Gravity.CENTER);
        content.addView(imageView);
        content.addView(textView);
        if (builder.footerView != null) {
            content.addView(builder.footerView);
        }
        root.addView(content, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        root.setVisibility(View.GONE);
        View anchor = builder.anchorView;
        // An anchor that is not yet in a ViewGroup takes the else branch and covers the whole
        // activity content.
        if (anchor != null && anchor.getParent() instanceof ViewGroup) {
            host = (ViewGroup) anchor.getParent();
            ViewGroup.LayoutParams params = builder.fullScreen
                    ? new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    : anchor.getLayoutParams();
            // Inserted just after the anchor, so it draws above it. Without fullScreen it takes
            // the anchor's own layout params, so it fills the anchor's slot and size.
            host.addView(root, host.indexOfChild(anchor) + 1, params);
        } else {
            host = builder.activity.findViewById(android.R.id.content);
            host.addView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** The empty page: its own picture and text; a tap does nothing. */
    public void show() {
        fill(builder.imageResource, builder.text);
        // Clears a retry listener left by an earlier showOverlay, so a tap on the empty page does
        // nothing.
        root.setOnClickListener(null);
        root.setVisibility(View.VISIBLE);
    }

    /** The retry page: a tap calls the retry listener. */
    public void showOverlay() {
        fill(builder.retryImageResource, builder.retryText);
        root.setOnClickListener(v -> {
            // The listener is read at tap time, so one set on the builder after showOverlay is
            // still called.
            if (builder.retryListener != null) {
                builder.retryListener.onRetry();
            }
        });
        root.setVisibility(View.VISIBLE);
    }

    public void hide() {
        root.setVisibility(View.GONE);
    }

    public void release() {
        if (host != null) {
            host.removeView(root);
            host = null;
        }
    }

    private void fill(int imageResource, String text) {
        // Only positive ids are drawn. The builder default -1, or 0, hides the picture so only the
        // text shows.
        if (imageResource > 0) {
            imageView.setImageResource(imageResource);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        textView.setText(text);
    }

    /**
     * Every field has a default, so build works with only the activity: empty texts, no pictures,
     * no footer, no listener, and placement over the activity content.
     */
    public static class Builder {
        private final Activity activity;
        private View anchorView;
        private boolean fullScreen;
        private String text = "";
        private int imageResource = -1;
        private String retryText = "";
        private int retryImageResource = -1;
        private View footerView;
        private RetryListener retryListener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setAnchorView(View anchorView) {
            this.anchorView = anchorView;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setImageResource(int imageResource) {
            this.imageResource = imageResource;
            return this;
        }

        public Builder setRetryText(String retryText) {
            this.retryText = retryText;
            return this;
        }

        public Builder setRetryImageResource(int retryImageResource) {
            this.retryImageResource = retryImageResource;
            return this;
        }

        public Builder setFooterView(View footerView) {
            this.footerView = footerView;
            return this;
        }

        public Builder setRetryListener(RetryListener retryListener) {
            this.retryListener = retryListener;
            return this;
        }

        public PageLayout build() {
            return new PageLayout(this);
        }
    }
}
