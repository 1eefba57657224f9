/*
 * Shows TipItems through a TipManager one at a time, in queue order. Enqueuing calls scheduleShow,
 * which posts showNext only while the showing flag is false. showNext shows the head item and
 * registers this queue as its dismiss listener, and onDismiss clears the flag and schedules the
 * next item. clear() resets the queue, the current item and the flag.
 */
package com.talvetra.momo.android.view.tip;

import android.graphics.Color;
import android.view.View;

import com.talvetra.mmutil.task.TaskUtils;
import com.talvetra.momo.android.view.tip.widget.TipItem;
import com.talvetra.momo.android.view.tip.widget.TipQueueListener;
import com.talvetra.momo.android.view.tip.widget.TipView;
import com.talvetra.momo.android.view.util.ViewCallback;

import java.util.Collection;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Shows queued tips one after another.
 */
public class TipQueue implements TipQueueListener {

    private final TipManager manager;
    private final ConcurrentLinkedQueue<TipItem> queue;

    private TipItem current;
    /**
     * Passed as the touch argument of setFlags for every item; false until setCancelable is
     * called.
     */
    private boolean cancelable = false;
    private boolean showing;

    public TipQueue(TipManager manager) {
        this.manager = manager;
        this.queue = new ConcurrentLinkedQueue<>();
    }

    private void scheduleShow() {
        // Setting the flag before posting means several enqueue calls made before showNext runs
        // post it only once: enqueue A then B posts one showNext, which shows A, and B waits for
        // A's dismissal.
        if (!showing) {
            setShowing(true);
            TaskUtils.post(new Runnable() {
                public void run() {
                    showNext();
                }
            });
        }
    }

    private void showNext() {
        if (manager == null) {
            return;
        }
        current = queue.poll();
        if (current != null) {
            setShowing(true);
            manager.reset();

            // The mask gets a partly transparent dark tint only while the manager reports a tip
            // showing, and goes back to transparent once the queue runs dry.
            if (manager.isShowing()) {
                manager.setMaskColor(Color.parseColor("#59000000"));
            }

            manager.show(current.getAnchor(), new ViewCallback() {
                @Override
                public void onReady(View content) {
                    // clear() may have nulled current before this callback fires; in that case
                    // nothing is shown.
                    if (current == null) {
                        return;
                    }
                    // A positive duration dismisses the tip after that time; zero or less makes it
                    // outside-touchable instead of timed.
                    if (current.getDuration() > 0) {
                        manager.setFlags(true, cancelable)
                                .setShadow(true)
                                .showTextAt(current.getAnchor(), current.getText(), current.getOffsetX(), current.getOffsetY(), current.getMaxLines())
                                .setOnDismissListener(TipQueue.this)
                                .dismissAfter(current.getDuration());
                    } else {
                        manager.setFlags(true, cancelable)
                                .setOutsideTouchable(true)
                                .setShadow(true)
                                .showTextAt(current.getAnchor(), current.getText(), current.getOffsetX(), current.getOffsetY(), current.getMaxLines())
                                .setOnDismissListener(TipQueue.this);
                    }

                    if (current.getShowCallback() != null) {
                        current.getShowCallback().onShow();
                    }
                }
            });

        } else {
            setShowing(false);
            if (manager.isShowing()) {
                manager.setMaskColor(Color.TRANSPARENT);
            }
        }
    }

    private void setShowing(boolean showing) {
        this.showing = showing;
    }

    @Override
    public void onDismiss(TipView tip) {
        // The item's dismiss action is posted rather than run inline, and the next item is
        // scheduled right after.
        if (current != null && current.getDismissAction() != null) {
            TaskUtils.post(current.getDismissAction());
        }
        setShowing(false);
        scheduleShow();
    }

    public void clear() {
        if (manager != null) {
            // Only tips the manager reports as shown on their anchor are dismissed, both for the
            // current item and for those still queued.
            if (current != null && manager.isShownOn(current.getAnchor())) {
                manager.dismissView(current.getAnchor());
            }
            for (TipItem item : queue) {
                if (manager.isShownOn(item.getAnchor())) {
                    manager.dismissView(item.getAnchor());
                }
            }
        }
        current = null;
        queue.clear();
        setShowing(false);
    }

    public void enqueue(TipItem item) {
        queue.offer(item);
        scheduleShow();
    }

    public void enqueueAll(Collection<TipItem> all) {
        queue.addAll(all);
        scheduleShow();
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }
}
