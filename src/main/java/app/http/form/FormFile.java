/*
 * Describes one file part of a multipart form upload, holding either in-memory bytes or a File
 * together with the form field name, file name, content type and a chunked flag. With the File
 * constructors, a null content type is guessed from the file path, falling back to
 * application/octet-stream, while the byte-array constructor keeps that default instead of
 * guessing.
 */
package app.http.form;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * A simple container for files in a multipart form data upload.
 *
 */
public class FormFile {


	/**
	 * Set only by the byte-array constructor; it stays null for file-backed parts, just as file
	 * stays null for byte-backed ones.
	 */
	private byte[] data;
	private File file;
	private String fileName;
	private String paramName;
	private String contentType = "application/octet-stream"; // 默认如此
	/**
	 * Only stored and returned here; nothing in this class reads it.
	 */
	private boolean chunked = false;

	/**
	 * 根据byte数组构建文件
	 * @param filname
	 * @param data
	 * @param parameterName
	 * @param contentType
	 */
	public FormFile(String filname, byte[] data, String parameterName, String contentType) {
		this.data = data;
		this.fileName = filname;
		this.paramName = parameterName;
		// A null content type keeps the default octet-stream without any guess, because there is
		// no path to guess from.
		if (contentType != null)
			this.contentType = contentType;
	}

	/**
	 * 根据真实的文件来构建
	 * @param filname
	 * @param file
	 * @param parameterName
	 * @param contentType
	 */
	public FormFile(String filname, File file,String parameterName,String contentType) {
		this.fileName = filname;
		this.paramName = parameterName;
		this.file = file;
		if (contentType != null)
			this.contentType = contentType;
		else {
			// Reads the path from file, so a null file with a null content type throws
			// NullPointerException here.
			this.contentType = guessContentType(file.getAbsolutePath());
		}
	}

	/**
	 * Looks up the type by file name through the JDK's file name map; URL-encoding leaves letters,
	 * digits and dots alone, so a trailing extension such as ".png" survives for the lookup.
	 */
	private String guessContentType(String absolutePath) {
		FileNameMap fileNameMap = URLConnection.getFileNameMap();
		String contentTypeStr = null;
		try {
			contentTypeStr = fileNameMap.getContentTypeFor(URLEncoder.encode(
					absolutePath, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
		}
		// Unknown extensions and encoding failures both end as null and fall back to the binary
		// default.
		return contentTypeStr == null ? "application/octet-stream"
				: contentTypeStr;

	}

	/**
	 * 根据文件来构建，内容类型由文件路径推断
	 */
	public FormFile(String filname, File file, String parameterName) {
		this(filname,file,parameterName,null);
	}

	public String getContentType() {
		return contentType;
	}

	public byte[] getData() {
		return data;
	}

	public File getFile() {
		return file;
	}

	public String getFileName() {
		return fileName;
	}

	public String getParamName() {
		return paramName;
	}

	public boolean isChunked() {
		return chunked;
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	public void setChunked(boolean chunked) {
		this.chunked = chunked;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setParamName(String paramName) {
		this.paramName = paramName;
	}


	@Override
	public String toString() {
		// The data array appears as its default identity string, not its bytes, so large uploads
		// do not flood the output.
		return "FormFile [data=" + data + ", file="
				+ file + ", filname=" + fileName + ", parameterName="
				+ paramName + ", contentType=" + contentType + "]";
	}
}
