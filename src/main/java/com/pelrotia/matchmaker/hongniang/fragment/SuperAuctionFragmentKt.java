/*
 * Holds super auction constants: five int type codes valued one to five and two status codes kept
 * as strings.
 */
package com.pelrotia.matchmaker.hongniang.fragment;

import com.meituan.robust.ChangeQuickRedirect;

import org.jetbrains.annotations.NotNull;

public final class SuperAuctionFragmentKt {

    public static ChangeQuickRedirect changeQuickRedirect;

    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;
    public static final int TYPE_5 = 5;

    /**
     * TYPE_5 is the int 5 and STATUS_5 the string "5", so they never compare equal with equals().
     */
    @NotNull
    public static final String STATUS_5 = "5";
    @NotNull
    public static final String STATUS_6 = "6";


}
