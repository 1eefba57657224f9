package com.pelrotia.matchmaker.util.filter;

import com.talvetra.framework.utils.AppContext;

import java.io.File;

/**
 * Where the downloaded camera filters are kept: one folder per filter (named
 * "prefix_id_nameKey"), which FiltersManager reads into preset filters.
 */
public class FilterStorage {

    public static File getFiltersDirectory() {
        File dir = new File(AppContext.getContext().getFilesDir(), "filters");
        dir.mkdirs();
        return dir;
    }
}
