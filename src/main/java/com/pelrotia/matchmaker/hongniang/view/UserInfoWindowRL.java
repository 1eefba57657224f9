/*
 * Relative layout that reports its visibility to a single listener. It calls onVisible when the
 * changed view becomes VISIBLE and onHidden when it becomes INVISIBLE or GONE. The framework calls
 * onVisibilityChanged for changes to this view or to any ancestor, so both cases fire the
 * callback. Without a listener nothing is reported.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

public class UserInfoWindowRL extends RelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;

    public UserInfoWindowRL(Context context) {
        super(context);
    }

    public UserInfoWindowRL(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UserInfoWindowRL(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onVisibilityChanged(@NonNull View changedView, int visibility) {
        if (PatchProxy.proxy(new Object[]{changedView, new Integer(visibility)}, this, changeQuickRedirect, false, 25170, new Class[]{View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onVisibilityChanged(changedView, visibility);
        // visibility is the new state of changedView, which can be an ancestor, so this view may
        // still be hidden by another ancestor when onVisible runs.
        if (visibility == VISIBLE) {
            if (listener != null) {
                listener.onVisible();
            }
        } else if (visibility == INVISIBLE || visibility == GONE) {
            if (listener != null) {
                listener.onHidden();
            }
        }
    }

    private UserInfoWindowListener listener;

    public void setListener(UserInfoWindowListener listener) {
        if (PatchProxy.proxy(new Object[]{listener}, this, changeQuickRedirect, false, 25171, new Class[]{UserInfoWindowListener.class}, Void.TYPE).isSupported) {
            return;
        }
        // Replaces any earlier listener; null stops the callbacks.
        this.listener = listener;
    }

    public interface UserInfoWindowListener {
        void onVisible();

        void onHidden();
    }
}
