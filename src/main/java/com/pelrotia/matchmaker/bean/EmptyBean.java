/*
 * Holds no data, only the static patch redirect field that DynamicResponse also carries.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;

public class EmptyBean {
    public static ChangeQuickRedirect changeQuickRedirect;

}
