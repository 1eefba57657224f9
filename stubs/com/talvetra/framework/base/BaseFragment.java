/*
 * Stand-in for the maker's UI framework base fragment (com.talvetra.framework.base, not in the
 * first commit): inflates getLayout(), hands the view to initViews, and runs onLoad once, the
 * first time the fragment is resumed (right after initViews when isLazyLoad() is false).
 */
package com.talvetra.framework.base;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

public abstract class BaseFragment extends Fragment {
    protected View contentView;
    private boolean loaded;
    private Dialog dialog;

    /** The layout of this fragment; subclasses give it here or through getLayoutId(). */
    public int getLayout() {
        return getLayoutId();
    }

    protected int getLayoutId() {
        return 0;
    }

    protected abstract void initViews(View contentView);

    /** Runs once, on the first resume (or as soon as the views exist, when not lazy). */
    protected void onLoad() {
    }

    /** Whether onLoad waits for the first resume; false loads as soon as initViews is done. */
    protected boolean isLazyLoad() {
        return true;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (contentView == null) {
            contentView = inflater.inflate(getLayout(), container, false);
            initViews(contentView);
            if (!isLazyLoad() && !loaded) {
                loaded = true;
                onLoad();
            }
        } else if (contentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) contentView.getParent()).removeView(contentView);
        }
        return contentView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            onLoad();
        }
    }

    @Override
    public void onDestroy() {
        closeDialog();
        super.onDestroy();
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return contentView == null ? null : (T) contentView.findViewById(id);
    }

    /** A view of this fragment's layout, as findView. */
    public <T extends View> T findViewById(int id) {
        return findView(id);
    }

    public Object getTaskTag() {
        return getClass().getName() + '@' + Integer.toHexString(hashCode());
    }

    public void showDialog(Dialog dialog) {
        closeDialog();
        this.dialog = dialog;
        dialog.show();
    }

    public void closeDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
