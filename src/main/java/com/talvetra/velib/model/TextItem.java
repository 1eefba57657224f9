/*
 * Pairs a text with its own id and an image id, set through the constructor and changeable through
 * the setters. The class only stores the three strings and does not link either id to any other
 * object.
 */
package com.talvetra.velib.model;

/**
 * 文字
 * 
 */
public class TextItem {

	private String id;
	private String imgId;
	private String text;

	public TextItem(String id, String imgId, String text) {
		this.id = id;
		this.imgId = imgId;
		this.text = text;
	}

	public String getId() {
		return id;
	}

	public String getImgId() {
		return imgId;
	}

	public String getText() {
		return text;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImgId(String imgId) {
		this.imgId = imgId;
	}

	public void setText(String text) {
		this.text = text;
	}
}
