package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.pelrotia.matchmaker.bean.BroadViewClickBean;
import com.pelrotia.matchmaker.bean.eventbean.RoomMessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * The room's broadcast strip: a broadcast message shows for a few seconds at the top; a tap posts
 * a BroadViewClickBean with the message's goto (from its ext), which the room opens.
 */
public class RoomBroadcastView extends FrameLayout {
    private static final long SHOW_MILLIS = 5000L;
    private final TextView textView;
    private final Runnable hideTask = () -> setVisibility(GONE);
    private String gotoUrl;

    public RoomBroadcastView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textView = new TextView(context);
        textView.setTextColor(Color.WHITE);
        textView.setBackgroundColor(Color.parseColor("#B3553A9E"));
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        textView.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(gotoUrl)) {
                EventBus.getDefault().post(new BroadViewClickBean(gotoUrl));
            }
        });
        setVisibility(GONE);
    }

    /** Moves the strip down by the given dp, below the room's title bar. */
    public void setTopOffset(float dp) {
        setTranslationY(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    public void showBroadcast(RoomMessageEvent event) {
        gotoUrl = null;
        if (!TextUtils.isEmpty(event.getExt())) {
            try {
                gotoUrl = new JSONObject(event.getExt()).optString("goto", null);
            } catch (Exception ignored) {
                // an ext that is no JSON carries no goto
            }
        }
        textView.setText(event.getText());
        if (!TextUtils.isEmpty(event.getBgColor())) {
            try {
                textView.setBackgroundColor(Color.parseColor(event.getBgColor().startsWith("#") ? event.getBgColor() : "#" + event.getBgColor()));
            } catch (IllegalArgumentException ignored) {
            }
        }
        setVisibility(View.VISIBLE);
        removeCallbacks(hideTask);
        postDelayed(hideTask, SHOW_MILLIS);
    }

    public void release() {
        removeCallbacks(hideTask);
        setVisibility(GONE);
    }
}
