/*
 * Compound view for one item of a chat bottom bar. It inflates an icon and a text label into
 * itself and offers setters for the label text, its color and the icon. Inflation runs from every
 * constructor, so the child views exist before any setter is called. Setting text or an icon also
 * forces that view visible, and every method may be taken over by a Robust patch.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.R;

public class ChatInputView extends RelativeLayout {

    public static ChangeQuickRedirect changeQuickRedirect;
    private ImageView iconView;
    private TextView textView;

    public ChatInputView(Context context) {
        super(context);
        initViews(context);
    }

    public ChatInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    public ChatInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    public ChatInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initViews(context);
    }

    private void initViews(Context ctx) {
        if (PatchProxy.proxy(new Object[]{ctx}, this, changeQuickRedirect, false, 24627, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        View.inflate(ctx, R.layout.chat_single_bottom_view, this);
        // Width MATCH_PARENT with weight 1 lets items share a horizontal LinearLayout equally;
        // layout parameters given when a parent adds the view replace these.
        setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        iconView = findViewById(R.id.iv_icon);
        textView = findViewById(R.id.tv_text);
    }

    public void setText(String text) {
        if (PatchProxy.proxy(new Object[]{text}, this, changeQuickRedirect, false, 24628, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        textView.setVisibility(VISIBLE);
        textView.setText(text);
    }

    public void setTextColor(String colorStr) {
        if (PatchProxy.proxy(new Object[]{colorStr}, this, changeQuickRedirect, false, 24629, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Color.parseColor accepts strings such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for other input, which is not caught here.
        textView.setTextColor(Color.parseColor(colorStr));
    }

    public void setImageResource(int res) {
        if (PatchProxy.proxy(new Object[]{new Integer(res)}, this, changeQuickRedirect, false, 24630, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        iconView.setVisibility(VISIBLE);
        iconView.setImageResource(res);
    }
}
