package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * The answer of approveGuide: the user's verification states ("1" verified) for the avatar, the
 * real-person check and the real-name check.
 */
public class ApproveInfo implements Serializable {
    public String avatarStatus;
    public String realPersonStatus;
    public String realNameStatus;
}
