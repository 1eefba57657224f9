/*
 * Serializable holder for a single family id string, with no logic.
 */
package com.pelrotia.matchmaker.bean;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class FamilyCreate implements Serializable {
    public static ChangeQuickRedirect changeQuickRedirect;
    public String familyId;
}
