package com.pelrotia.matchmaker.bean;

/**
 * The answer of addFamily("applyEnterFamily"): auto 1 when the user joined at once (else the
 * application waits for the leader), and the toast to show when showToast is set.
 */
public class AddFamilyBean {
    public int auto;
    public boolean showToast;
    public String toast;
}
