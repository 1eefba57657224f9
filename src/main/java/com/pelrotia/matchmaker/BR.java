package com.pelrotia.matchmaker;

/** The binding variable ids that the data binding build generates for this module. */
public class BR {
    public static final int _all = 0;
    public static final int adapter = 1;
    public static final int click = 2;
    public static final int clickProxy = 3;
    public static final int comment = 4;
    public static final int comment2 = 5;
    public static final int item = 6;
    public static final int resId = 7;
    public static final int retryClick = 8;
    public static final int task = 9;
    public static final int videoViewModel = 10;
    public static final int viewModel = 11;
    public static final int viewmodel = 12;
    public static final int vm = 13;
}
