/*
 * Mutable holder for one avatar path; with no constructor it starts null.
 */
package com.pelrotia.matchmaker.bean.eventbean;

public class AvatarUpLoad {
    public String avatarPath;
}
