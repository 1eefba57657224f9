/*
 * Stand-in for the rounded image view com.pelrotia.matchmaker.hongniang.view.roundedimageview
 * .RoundedImageView (its package has no file in the first commit). The layouts give it no corner
 * attribute, so it keeps a corner radius of 0 and draws as a plain ImageView.
 */
package com.pelrotia.matchmaker.hongniang.view.roundedimageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class RoundedImageView extends AppCompatImageView {
    public RoundedImageView(Context context) {
        super(context);
    }

    public RoundedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
