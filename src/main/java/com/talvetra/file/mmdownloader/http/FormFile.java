/*
 * Describes one file part of a form upload: the form parameter name, the file name to send, a
 * content type, and the content as either a byte array or a File. Each constructor sets exactly
 * one of data or file, so the other stays null. When given a null type, the byte-array constructor
 * keeps "application/octet-stream", while the File constructors guess the type from the path and
 * fall back to that same default. The binary flag starts false and changes only through setBinary.
 */
package com.talvetra.file.mmdownloader.http;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.FileNameMap;
import java.net.URLConnection;
import java.net.URLEncoder;

/**
 * 上传文件信息
 */
public class FormFile {

	/** 上传文件的数据 */
	private byte[] data;
	/**
	 * Set only by the File constructors; it is null for an instance built from bytes.
	 */
	private File file;
	/** 文件名称 */
	private String fileName;
	/** 请求参数名称 */
	private String parameterName;
	/** 内容类型 */
	private String contentType = "application/octet-stream";
	
	private boolean binary = false;

	public FormFile(String saveFileName, byte[] data,
					String parameterName, String contentType) {
		this.data = data;
		this.fileName = saveFileName;
		this.parameterName = parameterName;
		if(contentType!=null) {
			this.contentType = contentType;
		}
	}

	public FormFile(String saveFileName, File file, String parameterName,
					String contentType) {
		this.fileName = saveFileName;
		this.parameterName = parameterName;
		this.file = file;
		if(contentType!=null) {
			this.contentType = contentType;
		} else {
			// file must be non-null on this path, because getAbsolutePath is called on it.
			this.contentType = this.guessContentType(file.getAbsolutePath());
		}
	}

	public FormFile(String saveFileName, File file, String parameterName) {
		// Passing null as the type forces the guess from the file path.
		this(saveFileName, file, parameterName, null);
	}

	private String guessContentType(String filename) {
		FileNameMap filenameMap = URLConnection.getFileNameMap();
		String contentType = null;
		try {
			// The path is URL-encoded before the lookup; for example "/sdcard/a.png" becomes
			// "%2Fsdcard%2Fa.png", which leaves the extension unchanged.
			contentType = filenameMap.getContentTypeFor(URLEncoder.encode(
					filename, "UTF-8"));
		} catch (UnsupportedEncodingException e) {
		}
		// An unknown extension makes the map return null, which becomes the default type.
		return contentType != null ? contentType : "application/octet-stream";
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

	public String getParameterName() {
		return parameterName;
	}

	public boolean isBinary() {
		return binary;
	}

	/**
	 * Unlike the constructors, this setter stores null as given instead of replacing it with a
	 * default.
	 */
	public void setContentType(String contentType) {
		this.contentType = contentType;
	}
	public void setBinary(boolean binary) {
		this.binary = binary;
	}
	public void setFileName(String fileName) {
		this.fileName = fileName;
	}
	public void setParameterName(String parameameterName) {
		this.parameterName = parameameterName;
	}

	@Override
	public String toString(){
		// data is printed through the array's default toString, which shows its type and hash and
		// not its bytes.
		return "FormFile [data=" + data +
				", file=" + file +
				", filname=" + fileName +
				", parameterName=" + parameterName +
				", contentType=" + contentType + "]";
	}
}
