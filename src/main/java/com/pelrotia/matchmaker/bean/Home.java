package com.pelrotia.matchmaker.bean;

import java.io.Serializable;

/**
 * One tab of the home screen as the server configures it (HomeConfigBean.homeList): its title, its
 * kind (HomeFragment maps each type to a list fragment) and whether it opens first (isDefault 1).
 */
public class Home implements Serializable {
    private String name;
    private int type;
    private int isDefault;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public int isDefault() {
        return isDefault;
    }
}
