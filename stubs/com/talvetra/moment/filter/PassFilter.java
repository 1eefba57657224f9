// Stand-in for the recording SDK's pass-through filter: hands its input on unchanged.
package com.talvetra.moment.filter;

import project.android.imageprocessing.filter.BasicFilter;

public class PassFilter extends BasicFilter {
}
