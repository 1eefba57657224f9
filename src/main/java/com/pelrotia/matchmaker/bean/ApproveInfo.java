package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * The answer of approveGuide: the user's verification states ("1" verified) for the avatar, the
 * real-person check and the real-name check; showRealNameAuth "1" when the real-name check is asked for.
 */
public class ApproveInfo implements Serializable {
    public String avatarStatus;
    public String realPersonStatus;
    public String realNameStatus;
    public String showRealNameAuth;
}
