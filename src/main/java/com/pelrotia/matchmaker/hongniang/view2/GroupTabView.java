/*
 * Screen callbacks: showGroupTabs delivers the tab list, and onLoadFinished signals that loading
 * is over.
 */
package com.pelrotia.matchmaker.hongniang.view2;

import com.pelrotia.matchmaker.bean.GroupTabReponse;

import java.util.ArrayList;

public interface GroupTabView {
    void showGroupTabs(ArrayList<GroupTabReponse> tabActivities);

    void onLoadFinished();
}
