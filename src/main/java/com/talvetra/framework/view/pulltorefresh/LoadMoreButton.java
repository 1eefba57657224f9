/*
 * A footer button that shows an icon and a text line in one of three states: normal, failed, or
 * loading. The child views are looked up in onFinishInflate, so the button must be inflated from a
 * layout containing loading_more_icon and loading_more_text. Until that happens, the state and
 * text methods would dereference null fields. All clicks pass through a wrapper that forwards to
 * the LoadMoreClickListener. The loading flag makes startLoading act only once until
 * showLoadMoreNormal or showLoadMoreFailed clears it.
 */
package com.talvetra.framework.view.pulltorefresh;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.talvetra.uiframework.old.R;

/**
 * 用在Listview底部的可见的加载更多按钮
 */
@Deprecated
public class LoadMoreButton extends LinearLayout {

    private ImageView loadingIcon;
    private TextView loadingText;
    private LoadMoreClickListener loadMoreListener;


    /**
     * Set by startLoading and cleared by both show methods; the list host reads it through
     * isLoading to refuse overlapping loads.
     */
    private boolean loading = false;

    public LoadMoreButton(Context context) {
        super(context);
    }

    public LoadMoreButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LoadMoreButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean isLoading() {
        return loading;
    }

    public void showLoadMoreFailed() {
        // Clearing the flag here lets the next startLoading run again; the animation must also be
        // cleared, because hiding the icon alone would leave it attached.
        loading = false;
        loadingIcon.clearAnimation();
        loadingIcon.setVisibility(GONE);
        loadingText.setText(R.string.old_ptr_loading_more_failed);
    }

    public void showLoadMoreNormal() {
        loading = false;
        loadingIcon.clearAnimation();
        loadingIcon.setVisibility(GONE);
        loadingText.setText(R.string.ptr_loading_more_normal);
    }

    public void startLoading(boolean animate) {
        // A second call while loading returns at once, so the spinning animation is not restarted
        // mid-load.
        if (loading) {
            return;
        }
        loading = true;
        if (loadingIcon.getVisibility() != VISIBLE) {
            loadingIcon.setVisibility(VISIBLE);
        }
        // Any previous animation is removed before a freshly loaded rotation starts, so two
        // animations never run together.
        loadingIcon.clearAnimation();
        Animation baseRotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.old_loading);
        loadingIcon.startAnimation(baseRotateAnimation);
        // animate only chooses the text: the loading string when true, an empty label when false;
        // the icon spins either way.
        if (animate) {
            loadingText.setText(R.string.old_ptr_loading_more_ing);
        } else {
            loadingText.setText("");
        }

    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        loadingIcon = (ImageView) findViewById(R.id.loading_more_icon);
        loadingText = (TextView) findViewById(R.id.loading_more_text);
        // Passing null still installs the forwarding wrapper from setOnClickListener, so the view
        // is clickable from inflation on.
        setOnClickListener(null);

    }

    @Override
    public void setOnClickListener(final OnClickListener l) {
        // The listener argument is ignored; every click goes to loadMoreListener, which may be set
        // before or after this call.
        super.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                if (loadMoreListener != null) {
                    loadMoreListener.onClick(v);
                }
            }

        });
    }

    public void setOnLoadMoreClickListener(LoadMoreClickListener l) {
        this.loadMoreListener = l;
    }

    public void setText(String text) {
        loadingText.setText(text);
    }

    public void setText(@StringRes int resId) {
        loadingText.setText(resId);
    }

    /**
     * 加载更多按钮的点击回调
     */
    public static interface LoadMoreClickListener {
        void onClick(View v);
    }

}
