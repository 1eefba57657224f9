package com.pelrotia.matchmaker.bean;

/**
 * The answer to a request to join a family (applyEnterFamily): auto is 1 when the user entered
 * the family at once, without waiting for the owner's approval; toast is shown when showToast is set.
 */
public class AddFamilyBean {
    public int auto;
    public boolean showToast;
    public String toast;
}
