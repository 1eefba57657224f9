/*
 * Loads banner images for MineListAdapter's banner: each page's data object is a BannerBean whose
 * picture URL is loaded into the page view.
 */
package com.pelrotia.matchmaker.hongniang.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.bean.BannerBean;
import com.pelrotia.matchmaker.image.ImageLoaderUtil;
import com.pelrotia.matchmaker.view.banner.loader.BannerImageLoader;

public class MineListAdapter$2 extends BannerImageLoader {
    public static ChangeQuickRedirect changeQuickRedirect;
    final MineListAdapter adapter;

    MineListAdapter$2(MineListAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void displayImage(Context context, Object path, View view, int position) {
        if (PatchProxy.proxy(new Object[]{context, path, view, new Integer(position)}, this, changeQuickRedirect, false, 14157, new Class[]{Context.class, Object.class, View.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The banner framework hands over a plain View; it is cast to ImageView and passed to the
        // overload, so a page view of any other type throws ClassCastException.
        displayImage(context, path, (ImageView) view, position);
    }

    public void displayImage(Context context, Object path, ImageView imageView, int position) {
        if (PatchProxy.proxy(new Object[]{context, path, imageView, new Integer(position)}, this, changeQuickRedirect, false, 14156, new Class[]{Context.class, Object.class, ImageView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // path must be a BannerBean; the context given by the banner is passed on to the loader
        // rather than one held by the adapter.
        ImageLoaderUtil.loadUrlWithContext(context, ((BannerBean) path).getPic_url(), imageView);
    }
}
