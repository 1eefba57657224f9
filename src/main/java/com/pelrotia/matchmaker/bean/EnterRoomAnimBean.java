/*
 * Serializable holder for an animation resource's id, type code and URL, accessed only through
 * public fields.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class EnterRoomAnimBean implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String resourceId;
    /**
     * 资源类型
     */
    public int resourceType;
    public String resourceUrl;
}
