/*
 * Holds a name, score and id as strings, with no methods or checks.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class RatingBean {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String name;
    public String score;
    public String id;
}
