/*
 * Plain data holder for one image album bucket as used by the multi-image picker, with a
 * name-based check for screenshot albums.
 */
package com.pelrotia.matchmaker.service.bean.mulimagepicker;

import com.pelrotia.matchmaker.util.StringUtils;

public class ImageBucketInfo {

	public static final int IMAGE_SOURCE_INTERNAL = 1;
	public static final int IMAGE_SOURCE_EXTERNAL = 2;

	public String mBucketId;
	/**
	 * 相册名称
	 */
	public String mBucketName;
	/**
	 * 图片个数
	 */
	public int mImageCount;
	/**
	 * 最大图片的id
	 */
	public int mMaxImageId;
	/**
	 * 图片的路径
	 */
	public String mImagePath;

	public int mSelectImgNum = 0;
	
	/**
	 * Starts at -1, which matches neither IMAGE_SOURCE_INTERNAL nor IMAGE_SOURCE_EXTERNAL until a
	 * source is assigned.
	 */
	public int mSource = -1;
	
	/**
	 * Tests the bucket name against one English keyword, ignoring case, and three Chinese keywords
	 * matched exactly; any single hit is enough.
	 */
	public boolean isScreenshot() {
		return StringUtils.containsIgnoreCase("screenshot", mBucketName)
				|| StringUtils.contains("截图", mBucketName)
				|| StringUtils.contains("截屏", mBucketName)
				|| StringUtils.contains("捕捉", mBucketName);
	}
	
	@Override
	public String toString() {
		// mImagePath is left out of the text.
		return "ImageBucketInfo [mBucketId=" + mBucketId + ", mBucketName="
				+ mBucketName + ", mImageCount=" + mImageCount
				+ ", mMaxImageId=" + mMaxImageId + ", mSelectImgNum="
				+ mSelectImgNum + ", mSource=" + mSource + "]";
	}
	
	
}
