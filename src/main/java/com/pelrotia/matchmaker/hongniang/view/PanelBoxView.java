package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.pelrotia.matchmaker.router.GotoUtils;
import com.pelrotia.matchmaker.util.StringUtils;
import com.pelrotia.matchmaker.util.UriUtil;

/**
 * The gift panel's strip for a box gift (boxType 30000 or 30001 in the gift's extra): what the
 * box is, and a link to its rules when the gift's banner names one.
 */
public class PanelBoxView extends LinearLayout {
    private final TextView titleView;
    private final TextView rulesView;
    private String gotoStr;

    public PanelBoxView(Context context) {
        this(context, null);
    }

    public PanelBoxView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        titleView = new TextView(context);
        titleView.setTextColor(0xFFFFFFFF);
        addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rulesView = new TextView(context);
        rulesView.setTextColor(0xFFFFC93C);
        rulesView.setText("玩法说明 >");
        rulesView.setOnClickListener(v -> GotoUtils.openUri(getContext(), UriUtil.normalizeGotoUrl(gotoStr)));
        addView(rulesView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void bindBoxInfo(int boxType, String bid, String gotoStr) {
        this.gotoStr = gotoStr;
        titleView.setText(boxType == 30001 ? "礼盒：送出后随机开出礼物" : "盲盒：送出后随机开出礼物");
        rulesView.setVisibility(StringUtils.isNotEmpty(gotoStr) ? VISIBLE : GONE);
    }
}
