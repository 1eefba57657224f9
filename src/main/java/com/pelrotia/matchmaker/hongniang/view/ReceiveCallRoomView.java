/*
 * Builds its row in code: a weighted text that takes the spare width, then the answer and ignore
 * buttons. The bar starts hidden. It subscribes on the default EventBus while attached to a window
 * and unsubscribes on detach, so a call is shown only while the bar is attached. Each posted call
 * replaces the pending one and shows the bar, and both buttons clear it and hide the bar.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelrotia.matchmaker.bean.eventbean.RoomReciver;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The bar that shows a call reaching the user inside a room (a RoomReciver posted on the
 * EventBus): who calls, with an answer and an ignore button. Answering hands the call to the
 * listener, which leaves the room and opens the call.
 */
public class ReceiveCallRoomView extends LinearLayout {

    public interface OnReceiveCallListener {
        void onReceiveCall(RoomReciver roomReciver);
    }

    private final TextView callText;
    private OnReceiveCallListener listener;
    /**
     * This is the call now shown, or null while the bar is hidden. Only the answer button reads
     * it.
     */
    private RoomReciver pending;

    public ReceiveCallRoomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        callText = new TextView(context);
        addView(callText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        TextView answer = new TextView(context);
        answer.setText("接听");
        answer.setOnClickListener(v -> {
            // The call is copied before hideCall clears pending, so the listener still receives
            // it.
            RoomReciver call = pending;
            hideCall();
            if (call != null && listener != null) {
                listener.onReceiveCall(call);
            }
        });
        addView(answer);
        TextView ignore = new TextView(context);
        ignore.setText("忽略");
        ignore.setOnClickListener(v -> hideCall());
        addView(ignore);
        setVisibility(GONE);
    }

    public void setOnReceiveCallListener(OnReceiveCallListener listener) {
        this.listener = listener;
    }

    /**
     * MAIN mode delivers on the main thread, so the views can be changed here whatever thread
     * posted the call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCall(RoomReciver call) {
        pending = call;
        // Call type 2 reads as video and any other value as voice. A null newbieText adds nothing,
        // otherwise it follows after a space: type 2 with "新人" gives "视频来电 新人".
        callText.setText((call.callType == 2 ? "视频" : "语音") + "来电" + (call.newbieText == null ? "" : " " + call.newbieText));
        setVisibility(VISIBLE);
    }

    private void hideCall() {
        pending = null;
        setVisibility(GONE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // EventBus rejects a second registration of the same subscriber, so the check covers an
        // attach while still registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }
}
