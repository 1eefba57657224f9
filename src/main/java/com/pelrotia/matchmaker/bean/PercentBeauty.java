/*
 * Mutable public-field holder; percent starts at 0.4, everything else empty, zero or false.
 */
package com.pelrotia.matchmaker.bean;

public class PercentBeauty {
	public float percent = 0.4f;
	public String name = "";
	public int urlAvatar = 0;
	public int urlAvatarChecked = 0;
	public boolean checked = false;
}
