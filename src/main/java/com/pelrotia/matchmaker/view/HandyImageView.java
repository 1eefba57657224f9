/*
 * An ImageView whose setImageResource catches an OutOfMemoryError from loading the resource and
 * logs it instead of letting it propagate. Before that, a PatchProxy check may take over the call
 * in place of the method body.
 */
package com.pelrotia.matchmaker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.talvetra.mmutil.log.Log4Android;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

@SuppressLint("AppCompatCustomView")
public class HandyImageView extends ImageView {

    public HandyImageView(Context context) {
        super(context);
    }

    public HandyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HandyImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

    }

    /**
     * Static, so shared by every instance; it is handed to PatchProxy.proxy on each
     * setImageResource call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Override
    public void setImageResource(int resId) {
        // When the proxy result reports isSupported, the call counts as handled and the normal
        // image load is skipped. The int is boxed because proxy takes an Object array.
        if (PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 29726, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        try {
            super.setImageResource(resId);
        } catch (OutOfMemoryError e) {
            // Large images may not fit in memory; log and leave the view unchanged
            Log4Android.j().g(e);
        }
    }

}
