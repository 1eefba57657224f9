package com.pelrotia.matchmaker.view.bubble;

import android.graphics.Rect;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the bubbles that are shown, one per content text: shows a bubble over a container at its
 * anchor, and takes it away again when its time is up or it is clicked.
 */
public class BubbleManager {
    private static final BubbleManager INSTANCE = new BubbleManager();

    private final Map<String, BubbleView> shown = new HashMap<>();

    public static BubbleManager getInstance() {
        return INSTANCE;
    }

    /** Shows a bubble with the content's style pointing at anchor; a bubble already shown for the content goes first. */
    public BubbleView show(ViewGroup container, BubbleBuilder style, Rect anchor, String content) {
        dismiss(content);
        BubbleView view = new BubbleView(container.getContext());
        view.setStyle(style, anchor, container.getWidth(), container.getHeight());
        int[] point = view.getShowPoint();
        view.setTranslationX(point[0]);
        view.setTranslationY(point[1]);
        container.addView(view);
        view.setContent(content);
        shown.put(content, view);
        return view;
    }

    /** Takes the bubble of this content away at once. */
    public void dismiss(String content) {
        BubbleView view = shown.remove(content);
        if (view == null) {
            return;
        }
        view.cancelDismiss();
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
    }

    /** A click on a bubble closes it, shrinking it to its arrow first when it is animated. */
    public void onBubbleClick(String content, boolean animated) {
        BubbleView view = shown.get(content);
        if (view == null) {
            return;
        }
        if (!animated) {
            dismiss(content);
            return;
        }
        float[] pivot = view.getPivotXY();
        view.setPivotX(pivot[0]);
        view.setPivotY(pivot[1]);
        view.animate().scaleX(0f).scaleY(0f).setDuration(200).withEndAction(() -> dismiss(content)).start();
    }
}
