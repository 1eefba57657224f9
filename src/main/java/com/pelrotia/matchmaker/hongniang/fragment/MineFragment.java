package com.pelrotia.matchmaker.hongniang.fragment;

import androidx.fragment.app.Fragment;

/**
 * The "mine" page's refresh mark: the profile editor sets it after deleting an avatar. No screen of
 * the app hosts a "mine" page (the main tabs are rooms, families and messages), so nothing reads it.
 */
public class MineFragment extends Fragment {
    private static boolean needRefresh;

    public static void setNeedRefresh(boolean refresh) {
        needRefresh = refresh;
    }
}
