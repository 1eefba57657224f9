/*
 * Fits a source size inside a view box for centered, letterboxed display. A source larger than the
 * box in either dimension is scaled down with its ratio kept, and a smaller one keeps its size.
 * Width, height and both offsets are then rounded down to even values.
 */
package com.talvetra.moment.layout;

/**
 * 辅助计算aspectfit后的布局数据
 *
 */

public class AspectFitHelper {
	
	public static class FitRect {
		public int left = -1;
		public int top = -1;
		public int width = -1;
		public int height = -1;
		public int srcWidth = -1;
		public int srcHeight = -1;
	}
	
	/**
	 * 计算当前给定宽高，按给定比例，计算出画面的区域（用于支持aspectfit的显示）.<br>
	 *  
	 * @param viewW 当前的布局区域宽度
	 * @param viewH 当前的布局区域高度
	 * @param srcW 源数据宽度
	 * @param srcH 源数据高度
	 * @return  按照给定宽高及比例，计算出的画面应有的区域（用于区分留白）大小.
	 */
	
	public static FitRect computeAspectFit(int viewW, int viewH, int srcW, int srcH) {
		int w = srcW;
		int h = srcH;

		// 如果超过视图区域，按比例缩放到此区域
		if (w > viewW || h > viewH) {
			// A wider source fits the width. Example: view 100x100 and source 200x100 give ratio 2
			// > 1, so h = 100/200*100 = 50 and w = 100; top = 25 is odd, so it becomes 24.
			if ((float)w * 1.0f / (float)h > (float)viewW * 1.0f / (float)viewH) {
				h = (int)((float)viewW * 1.0f / (float)w * (float)h);
				w = viewW;
			} else {
				w = (int)((float)viewH * 1.0f / (float)h * (float)w);
				h = viewH;
			}
		}

		if (h % 2 != 0) {
			h--;
			h = Math.max(0, h);
		}

		if (w % 2 != 0) {
			w--;
			w = Math.max(0, w);
		}

		int top = (viewH - h) / 2;
		if (top % 2 != 0) {
			top--;
			top = Math.max(0, top);
		}
		int left = (viewW - w) / 2;
		if (left % 2 != 0) {
			left--;
			left = Math.max(0, left);
		}
		
		FitRect rtr = new FitRect();
		rtr.left = left;
		rtr.top = top;
		rtr.width = w;
		rtr.height = h;
		return rtr;
	}
	
}
