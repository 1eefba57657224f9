/*
 * Cuts a TextView's text to a given number of lines and appends a "...全部" hint, then switches
 * between the short and full text on each tap, using the view's selected state to track which one
 * is showing.
 */
package com.pelrotia.matchmaker.hongniang.familydetial;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

public class ExpandableText implements View.OnClickListener {
    private TextView textView;
    private String fullText;
    private SpannableString collapsedText;

    /**
     * Lays the text out at the view's measured width, so the view must already have been measured;
     * text that fits is shown unchanged and gets no click handler.
     */
    public void applyMaxLines(TextView textView, final int lines, String text) {
        this.textView = textView;
        TextPaint textPaint = textView.getPaint();
        StaticLayout layout = new StaticLayout(text, textPaint, textView.getMeasuredWidth(), Layout.Alignment.ALIGN_NORMAL, 1, 0, false);
        if (layout.getLineCount() > lines) {
            fullText = text;
            // cut the text so that it ends two characters before the last allowed line ends, leaving room for the hint
            int index = layout.getLineStart(lines) - 1;
            int start = index < 2 ? 2 : index;
            String tmp = text.substring(0, start - 2) + "...全部";
            collapsedText = new SpannableString(tmp);
            // Colours only the last two characters, the 全部 hint.
            collapsedText.setSpan(new ForegroundColorSpan(Color.parseColor("#1E1E1E")), tmp.length() - 2, tmp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            this.textView.setText(collapsedText);
            this.textView.setSelected(true);
            this.textView.setOnClickListener(this);
        } else {
            this.textView.setText(text);
            this.textView.setOnClickListener(null);
        }
    }


    @Override
    public void onClick(View v) {
        if (v.isSelected()) {
            textView.setText(fullText);
            textView.setSelected(false);
        } else {
            textView.setText(collapsedText);
            textView.setSelected(true);
        }
    }
}
