/*
 * Describes one element drawn over the video, either an image or a text, as chosen by type. It
 * carries the element's size, its text and font settings, a background file name resolved against
 * folder, and lists of keyframes and animations. ProjectConfig.load sets folder and the canvas
 * size on each element after parsing, so getBackgroundPath depends on load having run. equals and
 * hashCode use the same twelve fields and ignore type, url, id, duration, fontPixel and enabled,
 * so two elements that differ only in those fields count as equal.
 */
package com.talvetra.velib.model;

import java.util.List;

/**
 * 视频信绑定信息
 * 
 */
public class Element2 {
	
	/**
	 * The two values expected in type; nothing here rejects any other value.
	 */
	public static final int TYPE_IMAGE = 1;
	public static final int TYPE_TEXT = 2;
	
	private String text;//文字框的内容
	private String textColor;//文字颜色
    /**
     * Public and false by default; it takes no part in equals or hashCode.
     */
    public boolean enabled = false;
	
	private int type;//1:图片 2:文本
	private String url;//图片url(可能是本地路径)
	private float width;//元素的宽度
	private float height;//元素的高度
	private String background;//元素的背景，相对于 folder 的文件名
    private int fontSize;//文字的字号
    /**
     * Kept apart from fontSize and starts at 0 until setFontPixel is called.
     */
    private int fontPixel = 0;//文字的像素大小
    
    private int maxLen;//花字的最大文字长度
    
	private String id;
	private int duration;
	private List<KeyFrame> keyFrames;
	private List<Animation2> animations;
	private String folder;
	
    /**
     * Defaults used when the element is built outside load; load overwrites them with the
     * project's width and height, or with these same numbers when those are 0.
     */
    public int canvasWidth = 720;
    public int canvasHeight = 1280;
	
	public void setText(String text) {
		this.text = text;
	}
	public void setTextColor(String textColor) {
		this.textColor = textColor;
	}
	
	public void setType(int type) {
		this.type = type;
	}
	public void setUrl(String url) {
		this.url = url;
	}
	public void setWidth(float width) {
		this.width = width;
	}
	
	
	public List<KeyFrame> getKeyFrames() {
		return keyFrames;
	}
	public String getBackground() {
		return background;
	}
	/**
	 * Joins folder and background with a slash, so a folder "a" and a background "b.png" give
	 * "a/b.png"; a null on either side becomes the text "null" in the result.
	 */
	public String getBackgroundPath() {
		return folder + "/" + background;
	}
	public int getDuration() {
		return duration;
	}
	public String getFolder() {
		return folder;
	}
	
	
	@Override
	public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Element2 element2 = (Element2) o;

        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike the ==
        // operator.
        if (Float.compare(element2.width, width) != 0) return false;
        if (Float.compare(element2.height, height) != 0) return false;
        if (fontSize != element2.fontSize) return false;
        if (maxLen != element2.maxLen) return false;
        if (canvasWidth != element2.canvasWidth) return false;
        if (canvasHeight != element2.canvasHeight) return false;
        if (text != null ? !text.equals(element2.text) : element2.text != null) return false;
        if (background != null ? !background.equals(element2.background) : element2.background != null)
            return false;
        if (textColor != null ? !textColor.equals(element2.textColor) : element2.textColor != null)
            return false;
        // The lists compare element by element, so Animation2 and KeyFrame use Object.equals,
        // which means identity, unless those classes define their own.
        if (animations != null ? !animations.equals(element2.animations) : element2.animations != null)
            return false;
        if (keyFrames != null ? !keyFrames.equals(element2.keyFrames) : element2.keyFrames != null)
            return false;
        return folder != null ? folder.equals(element2.folder) : element2.folder == null;

    }
	
	public int getFontPixel() {
        return fontPixel;
    }
    public int getFontSize() {
        return fontSize;
    }
    public float getHeight() {
		return height;
	}
    @Override
    public int hashCode() {
        // Starts from the text hash, then folds in each later field as 31 times the running result
        // plus that field's hash.
        int result = text != null ? text.hashCode() : 0;
        // Both 0.0f and -0.0f compare equal to +0.0f here, so both add 0, while any other width
        // adds its raw bit pattern.
        result = 31 * result + (width != +0.0f ? Float.floatToIntBits(width) : 0);
        result = 31 * result + (height != +0.0f ? Float.floatToIntBits(height) : 0);
        result = 31 * result + (background != null ? background.hashCode() : 0);
        result = 31 * result + fontSize;
        result = 31 * result + (textColor != null ? textColor.hashCode() : 0);
        result = 31 * result + maxLen;
        result = 31 * result + (animations != null ? animations.hashCode() : 0);
        result = 31 * result + (keyFrames != null ? keyFrames.hashCode() : 0);
        result = 31 * result + (folder != null ? folder.hashCode() : 0);
        result = 31 * result + canvasWidth;
        result = 31 * result + canvasHeight;
        return result;
    }
    public String getId() {
        return id;
    }
    public int getMaxLen() {
        return maxLen;
    }
    
    public List<Animation2> getAnimations() {
        return animations;
    }
    public String getText() {
        return text;
    }
    public String getTextColor() {
        return textColor;
    }
    public int getType() {
        return type;
    }
    public String getUrl() {
        return url;
    }
    public float getWidth() {
		return width;
	}
	public void setKeyFrames(List<KeyFrame> keyFrames) {
		this.keyFrames = keyFrames;
	}
	public void setBackground(String background) {
		this.background = background;
	}
	public void setDuration(int duration) {
		this.duration = duration;
	}
	public void setFolder(String folder) {
		this.folder = folder;
	}
	public void setFontPixel(int pixel) {
        this.fontPixel = pixel;
    }
    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }
    public void setHeight(float height) {
		this.height = height;
	}
    public void setId(String id) {
        this.id = id;
    }
    public void setMaxLen(int maxLen) {
        this.maxLen = maxLen;
    }
    /**
     * Unlike the other setters, it returns this so it can be chained.
     */
    public Element2 setAnimations(List<Animation2> animations) {
        this.animations = animations;
        return this;
    }
	
}
