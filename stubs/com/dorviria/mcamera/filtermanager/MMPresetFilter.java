// Stand-in for the camera SDK's preset (look-up table) filter (com.dorviria.mcamera.filtermanager): a
// GL filter named by its folder, with its look-up image and strength.
package com.dorviria.mcamera.filtermanager;

import android.content.Context;

import project.android.imageprocessing.filter.BasicFilter;

public class MMPresetFilter extends BasicFilter {
    public String mFilterName;
    public String mFilterId;
    public String mFilterIcon;
    public String lookupUrl;
    public String manifestUrl;
    public boolean isFilterFileExist;
    private float percent = 1f;

    public MMPresetFilter(Context context) {
    }

    public void setPercent(float percent) {
        this.percent = Math.max(0f, Math.min(1f, percent));
    }

    public float getPercent() {
        return percent;
    }
}
