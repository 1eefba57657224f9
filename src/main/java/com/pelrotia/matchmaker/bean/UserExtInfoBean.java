/*
 * Carries a user's icon, icon border and medal list; medals stays null until assigned.
 */
package com.pelrotia.matchmaker.bean;

import java.io.Serializable;
import java.util.List;

public class UserExtInfoBean implements Serializable {
    public String iconUrl;
    public String iconBorder;
    public List<Medal> medals;
}
