package sysalia.recorder.filter.control;

import sysalia.recorder.filter.listener.FaceCallback;

/**
 * 滤镜控制
 */
public interface FilterControl {

	/**
	 * 添加CV数据回调
	 *
	 * @param callback
	 */
	void addFaceListener(FaceCallback callback);


	/**
	 * 取消CV数据回调
	 *
	 * @param callback
	 */
	void removeFaceListener(FaceCallback callback);

	/**
	 * 清空滤镜队列
	 */
	void clearAll();

}
