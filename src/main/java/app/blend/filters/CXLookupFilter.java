package app.blend.filters;

import project.android.imageprocessing.filter.BasicFilter;

/**
 * The colour lookup stage of an effect chain. With no lookup table set it draws its input
 * unchanged.
 */
public class CXLookupFilter extends BasicFilter {
}
