package com.pelrotia.matchmaker.hongniang.fragment;

import androidx.fragment.app.Fragment;

/**
 * The "mine" page. The profile editor marks it stale after a change to the user's avatars, so that
 * it reloads the user the next time it shows.
 */
public class MineFragment extends Fragment {
    private static boolean needRefresh;

    public static void setNeedRefresh(boolean refresh) {
        needRefresh = refresh;
    }
}
