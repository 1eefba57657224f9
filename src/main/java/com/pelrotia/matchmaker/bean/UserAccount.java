/*
 * Serializable account data for one user, read directly from its public fields.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

public class UserAccount implements Serializable {
    /**
     * Starts as an empty string, so it is not null unless set to null.
     */
    public String uid = "";

    /**
     * status : 1
     * device_id :
     * login_time : 1525169987
     * register_time : 1524819249
     */

    public int status;

    public String deviceId;

    public String mobile;

    public String wxOpenid;

    public int loginType;
    public int registerType;
}
