/*
 * Serializable wrapper whose one field holds a nested customer-data record. Both levels carry only
 * public fields and no logic.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class ExtensionBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public CustomerDataBean customerData;

    /**
     * Declared static, so it can be created and serialized without an outer ExtensionBean
     * instance.
     */
    public static class CustomerDataBean implements Serializable {
        public static ChangeQuickRedirect changeQuickRedirect;
        public String csCustomerLink;
        public boolean vipUser;
    }
}
