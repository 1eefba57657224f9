/*
 * An ImageView whose setImageResource catches an OutOfMemoryError and logs it instead of letting
 * it propagate.
 */
package com.talvetra.baseroom.gift.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talvetra.mmutil.log.Log4Android;

public class HandyImageView extends ImageView {

    public HandyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public HandyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandyImageView(Context context) {
        super(context);
    }

    @Override
    public void setImageResource(int resId) {
        try {
            super.setImageResource(resId);
        } catch (OutOfMemoryError e) {
            Log4Android.j().g(e);
        }
    }
}
