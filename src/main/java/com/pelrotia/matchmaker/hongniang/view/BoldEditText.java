package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText whose text is drawn bold (fake bold, so it works with any font).
 */
public class BoldEditText extends AppCompatEditText {

    public BoldEditText(Context context) {
        this(context, null);
    }

    public BoldEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
