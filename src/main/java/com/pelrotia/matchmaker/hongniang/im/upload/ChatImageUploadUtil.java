/*
 * Picks the chunk size for splitting a chat image upload from an upload level, a long-chat flag,
 * the network type and Configs, and declares callbacks for checking a path, uploading one chunk
 * and reporting progress. Each method first lets PatchProxy return a patched result, then marks
 * branch hits in a coverage probe array that initProbes builds once and caches in a static field
 * shared by the class.
 */
package com.pelrotia.matchmaker.hongniang.im.upload;

import com.talvetra.mmutil.NetUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.Configs;

import java.io.ByteArrayOutputStream;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/**
 * 分块上传发消息图片
 */
public class ChatImageUploadUtil {
	private static transient /* synthetic */ boolean[] probes;
	public static ChangeQuickRedirect changeQuickRedirect;
	private static final String TAG;
	public static final int LEVEL_LOW = 1, LEVEL_HIGH = 2;

	static {
		boolean[] hits = initProbes();
		TAG = ChatImageUploadUtil.class.getSimpleName();
		hits[9] = true;
	}

	public ChatImageUploadUtil() {
		boolean[] hits = initProbes();
		hits[0] = true;
	}

	public interface Checker {
		boolean check(String path) throws Exception;
	}

	/**
	 * Unlike SimpleUploader, this also receives the message id; both get the chunk buffer, config
	 * id and byte counts.
	 */
	public interface Uploader {
		/**
		 * @param input  要上传的数据
		 * @param totalSize 总大小
		 * @param uploadedSize 已发送的长度
		 */
		String upload(ByteArrayOutputStream input, String configId, long totalSize, long uploadedSize, String messageId) throws Exception;
	}

	public interface SimpleUploader {
		/**
		 * @param input  要上传的数据
		 * @param totalSize 总大小
		 * @param uploadedSize 已发送的长度
		 */
		String upload(ByteArrayOutputStream input, String configId, long totalSize, long uploadedSize) throws Exception;
	}

	public interface ProgressListener {
		void onProgressUpdate(long uploadedSize, long totalSize);
	}

	// 根据上传级别计算每块的大小
	private static long chunkSizeFor(int level, boolean isLongChat, long size) {
		// Level LOW with a long chat and level HIGH both give 200 KiB (204800 bytes); any other
		// case gives the whole size as one chunk on Wi-Fi when Configs is supported, else 10 KiB.
		// Example: level 1, not a long chat, on Wi-Fi, size 3000000 returns 3000000.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(level), new Byte(isLongChat ? (byte) 1 : (byte) 0), new Long(size)}, null, changeQuickRedirect, true, 23085, new Class[]{int.class, boolean.class, long.class}, long.class);
		if (result.isSupported) {
			return (Long) result.result;
		}
		boolean[] hits = initProbes();
		if (level != LEVEL_LOW) {
			hits[1] = true;
		} else if (isLongChat) {
			hits[3] = true;
			return 200 * 1024;
		} else {
			hits[2] = true;
		}
		if (level == LEVEL_HIGH) {
			hits[4] = true;
			return 200 * 1024;
		}
		if (Configs.isUnsupported()) {
			hits[5] = true;
		} else if (NetUtils.isWifi()) {
			hits[7] = true;
			return size;
		} else {
			hits[6] = true;
		}
		hits[8] = true;
		return 10 * 1024;
	}

	private static /* synthetic */ boolean[] initProbes() {
		PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 23086, new Class[0], boolean[].class);
		if (result.isSupported) {
			return (boolean[]) result.result;
		}
		// Fetched once from the Offline runtime with room for 10 probes, indexes 0 to 9, then
		// reused by every later call.
		boolean[] hits = probes;
		if (hits == null) {
			hits = Offline.getProbes(7213980751810231036L, "com/pelrotia/matchmaker/hongniang/im/utils/ChatImageUploadUtil", 10);
			probes = hits;
		}
		return hits;
	}

}
