/*
 * Holds the mixing ratios read from the JSON key "a_v" inside ProjectConfig's "mix_settings".
 */
package com.talvetra.velib.model;

import com.google.gson.annotations.SerializedName;

/**
 * 混音设置
 * 
 */
public class MixSettings {

	@SerializedName("a_v")
	private float[] ratio;

	public float[] getRatio() {
		return ratio;
	}

	public void setRatio(float[] ratio) {
		this.ratio = ratio;
	}
}
