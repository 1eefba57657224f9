package app.camera;

/**
 * 录制结果回调处理
 */
public interface RecordCallback {

	/**
	 * 录制开始
	 */
	void onStart();

	/**
	 * 录制结束
	 *
	 * @param path 录制保存的文件路径
	 */
	void onSaved(String path);

	/**
	 * 录制失败
	 *
	 * @param msg 错误详情
	 */
	void onError(String msg);
}
