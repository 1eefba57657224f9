/*
 * Feeds a ViewPager with fragments and titles from lists the caller passes in, looking each up by
 * position, and builds a custom tab view per position showing one of three fixed icons. The
 * adapter keeps references to the caller's lists rather than copying them, so getCount always
 * reports the current size of the fragment list.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import java.util.List;

public class EmotionPagerAdapter extends FragmentPagerAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Shared with the creator; whoever clears or refills this list changes what getItem and
     * getCount return.
     */
    private List<Fragment> fragments;
    private List<String> titles;
    private Context context;

    /**
     * Indexed by tab position, so createTabView accepts only positions 0 to 2.
     */
    private Integer[] icons = {R.drawable.dyzem21, R.drawable.ic_shanmeng1, R.drawable.ic_shanmeng2};

    public EmotionPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 26380, new Class[]{int.class}, Fragment.class);
        if (result.isSupported)
            return (Fragment) result.result;
        // Throws IndexOutOfBoundsException for a position at or past fragments.size().
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26381, new Class[0], Integer.TYPE);
        if (result.isSupported)
            return (Integer) result.result;
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 26382, new Class[]{int.class}, CharSequence.class);
        if (result.isSupported)
            return (CharSequence) result.result;
        // The titles list must be at least as long as fragments, or the pager's title lookup for a
        // later page fails.
        return titles.get(position);
    }

    /**
     * Returns a fresh view on each call, which the caller attaches as a tab's custom view.
     */
    public View createTabView(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{position}, this, changeQuickRedirect, false, 26383, new Class[]{int.class}, View.class);
        if (result.isSupported)
            return (View) result.result;
        // Inflated with no parent, so the view is not attached here, and layout params declared on
        // the XML root are not applied until the tab adopts it.
        View view = LayoutInflater.from(context).inflate(R.layout.view_emotion_input_panel, null);
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setImageResource(icons[position]);
        return view;
    }
}
