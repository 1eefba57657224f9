package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.content.Context;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;

/**
 * The emotion grid of the chat input (the page EmotionFragment hosts in TabPanel). The emotions
 * are Unicode emoji, so they show as text wherever the message is shown; a tap puts the picked
 * one into the input panel's text.
 */
public class EmotionPanel extends GridView {

    static final String[] EMOTIONS = {
            "\uD83D\uDE00", "\uD83D\uDE02", "\uD83D\uDE0A", "\uD83D\uDE0D", "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE0E",
            "\uD83D\uDE2D", "\uD83D\uDE21", "\uD83D\uDE31", "\uD83D\uDE33", "\uD83D\uDE34", "\uD83E\uDD14", "\uD83D\uDE4F",
            "\uD83D\uDC4D", "\uD83D\uDC4F", "\uD83D\uDCAA", "\u2764\uFE0F", "\uD83D\uDC94", "\uD83C\uDF39", "\uD83C\uDF81"};

    private BaseInputPanel inputPanel;

    public EmotionPanel(Context context) {
        this(context, null);
    }

    public EmotionPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setNumColumns(7);
        setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, EMOTIONS));
        setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (inputPanel != null) {
                    inputPanel.insertText(new SpannableStringBuilder(h(getContext(), EMOTIONS[position], view)));
                }
            }
        });
    }

    public void setGameInputPanel(BaseInputPanel inputPanel) {
        this.inputPanel = inputPanel;
    }

    /** The text with its emotions shown: Unicode emoji need no image span, so it is the text itself. */
    public static SpannableString h(Context context, String source, View emotionLayout) {
        return new SpannableString(source == null ? "" : source);
    }
}
