/*
 * Static entry point for the recording SDK. init stores the supplied config in a shared volatile
 * field and sets up application-wide modules. When a runtime check passes, it also registers a
 * model resource built from the config's app id and pull interval. Factory methods hand out the
 * beauty processor, render target, recorder and player; all but the render target first set a
 * PhotoLogger sub-module value. The remaining methods switch console logging, file logging and the
 * debug flag.
 */
package app.camera;

import android.app.Application;
import android.text.TextUtils;

import com.cosmos.mdlog.MDLog;
import com.cosmos.mdlog.XLogImpl;
import com.talvetra.resdownloader.u.l;
import com.mm.sysalia.bean.RecorderInitConfig;
import com.mm.sysalia.utils.NetUtil;
import com.dorviria.xeengine.XEnginePreferences;

import app.beauty.BeautyImageProcessor;
import app.beauty.VideoEditor;
import app.beauty.VideoRecorder;
import media.engine.impl.log.PhotoLogger;
import app.segment.render.SegmentationSession;
import model.ModelResource;
import sdk.video.base.context.AppContext;
import sdk.video.base.setup.ModuleInitializer;
import sdk.video.common.AppIdManager;
import sdk.video.common.AppVersionUtil;
import sysalia.recorder.render.RenderTarget;

/**
 * 录制SDK入口
 */
public class RecorderSdk {

	private RecorderSdk() {

	}

	/**
	 * Written by init and may be read from other threads; volatile makes the latest assignment
	 * visible to them.
	 */
	public static volatile RecorderInitConfig config;

	/**
	 * 关闭控制台日志输出
	 */
	public static void disableLogging() {
		MDLog.setConsoleLogOpen(false);
		MDLog.setLevel(7);
	}

	public static BeautyController createBeautyController() {
		PhotoLogger.setSubModule(3);
		return new BeautyImageProcessor();
	}

	public static RenderTarget createRenderTarget() {
		return new SegmentationSession();
	}

	public static CameraRecorder createCameraRecorder() {
		PhotoLogger.setSubModule(1);
		return new VideoRecorder();
	}

	public static VideoPlayer createVideoPlayer() {
		PhotoLogger.setSubModule(2);
		return new VideoEditor();
	}

	public interface LogCallback {
		/**
		 * 输出日志回调
		 */
		public void onLog(String log);

		/**
		 * 日志等级回调
		 */
		public void onLevel(int level);
	}

	/**
	 * 初始化方法
	 */
	public static void init(final Application application, RecorderInitConfig recorderInitConfig) {
		// 这个方法初始化一些通用配置
		config = recorderInitConfig;
		reserved();
		ModuleInitializer.init(application);
		AppContext.init(application);

		com.talvetra.baseutil.b_2.a(application);
		// The model resource is only created and registered when this check returns true;
		// otherwise init goes straight on to the app id, engine preferences and network setup.
		if (com.core.glcore.config.d_2.c()) {
			l modelResource = new ModelResource(recorderInitConfig.getAppId());
			modelResource.a = recorderInitConfig.getPullConfigInterval();
			com.talvetra.cvcenter.b_2.i().l(application, modelResource);

			com.talvetra.cvcenter.b_2.i().o(null, 12, 5, 2, 10, 3);
		}
		AppIdManager.setAppId(recorderInitConfig.getAppId());
		XEnginePreferences.setApplicationContext(application);
		NetUtil.init(application);
	}

	/**
	 * 使用应用自身的版本号和版本名调用{@link #init(Application, RecorderInitConfig)}
	 */
	@Deprecated
	public static void init(final Application application, final String appId) {
		// Builds a config from the app id plus the host app's own version code and name, then runs
		// the full init with it.
		init(application, new RecorderInitConfig.Builder(appId)
				.setUserVersionCode(AppVersionUtil.getVersionCode(application.getApplicationContext()))
				.setUserVersionName(AppVersionUtil.getVersionName(application.getApplicationContext()))
				.build());
	}


	/**
	 * 开始日志记录，将内部日志记录到文件中
	 *
	 * @param savePath 日志文件保存路径，如果日志不写入文件，可不设置
	 */
	public static void enableFileLogging(String savePath) {
		// A file appender is opened only for a non-empty path, with files prefixed mdlog_ and a
		// max size of 1024 * 300 = 307200. Stack info, console output and level 0 are set either
		// way.
		if (!TextUtils.isEmpty(savePath)) {
			XLogImpl.open(true, 0, null, savePath, "mdlog_");
			XLogImpl.appenderSetMaxFileSize(1024 * 300);
			MDLog.setLogImp(new XLogImpl());
		}
		MDLog.setOpenStackInfo(true);
		MDLog.setConsoleLogOpen(true);
		MDLog.setLevel(0);
	}

	private static void reserved() {
	}

	/**
	 * 设置调试开关
	 */
	public static void setDebugMode(boolean enable) {
		PhotoLogger.debug = enable;
	}
}
