/*
 * Clamps int and float values to a range.
 */
package com.talvetra.baseroom.gift.util;

public class MathUtils {
	
	/**
	 * 限制整数值在一个范围内
	 */
	public static int clampInt(int value, int lowerLimit, int uppderLimit) {
		
		// The lower bound is checked first, so with inverted limits clampInt(-1, 10, 0) gives 10
		// but clampInt(20, 10, 0) gives 0.
		if (value < lowerLimit) {
			value = lowerLimit;
		} else if (value > uppderLimit) {
			value = uppderLimit;
		}
		
		return value;
		
	}
	
	/**
	 * 限制小数值在一个范围内
	 */
	public static float clampFloat(float value, float lowerLimit, float upperLimit) {
		
		if (value < lowerLimit) {
			value = lowerLimit;
		} else if (value > upperLimit) {
			value = upperLimit;
		}
		
		return value;
	}
}
