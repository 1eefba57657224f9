/*
 * Reads a project's config.json from a video folder with Gson, then writes that folder onto the
 * config, the avatar, the text element and each element in elements. It also copies the project's
 * width and height onto each element as its canvas size. getFullVideoPath and each element's
 * getBackgroundPath rely on the folder that load sets.
 */
package com.talvetra.velib.model;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.talvetra.velib.util.StringUtils;

import java.util.List;

public class ProjectConfig {

    /**
     * Appends "/config.json" to the folder, so "a/b" gives "a/b/config.json".
     */
    public static String getConfigPath(String videoFolder) {
        return videoFolder + "/" + "config.json";
    }

    /**
     * Returns null when the file reads as null or empty, or when Gson throws; the exception is
     * printed and then swallowed.
     */
    public static ProjectConfig load(String videoPath) {
        String json = StringUtils.readFile(getConfigPath(videoPath));
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        ProjectConfig config = null;
        try {
            config = new Gson().fromJson(json, ProjectConfig.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (config != null) {
            // Overwrites any "folder" value from the JSON, so the video path always comes from the
            // argument.
            config.setVideoFolder(videoPath);
            if (config.getAvatar() != null) {
            	config.getAvatar().setFolder(videoPath);
			}
            if (config.getText() != null) {
            	config.getText().setFolder(videoPath);
			}
            if (config.getElements() != null) {
				for(Element2 e : config.getElements()){
				    // A width or height missing from the JSON parses as 0 and falls back to 720 or
				    // 1280; for example, width 0 and height 1920 give a 720 by 1920 canvas.
				    e.canvasWidth = config.width == 0 ? 720 : config.width;
				    e.canvasHeight = config.height == 0 ? 1280 : config.height;
					e.setFolder(videoPath);
				}
			}
        }
        return config;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    private int height;
    private int width;

    public Element2 getAvatar() {
        return avatar;
    }

    /**
     * 滤镜列表
     */
    private List<Filter> postProcessing;
    
    private String video;
    private String folder;
    private Location2 location;
    private Element2 text;
    private Element2 avatar;
    private List<Element2> elements;//花字元素列表
    
	private int originVideoWidth;//原始视频宽度
    
    /**
     * Read from the JSON key "loopON" rather than the field name.
     */
    @SerializedName("loopON")
    private boolean loopOn;

    @SerializedName("mix_settings")
    private MixSettings mixSettings; //混音设置

    public List<Element2> getElements() {
		return elements;
	}
    public Location2 getLocation() {
		return location;
	}
    
    public Element2 getText() {
		return text;
	}
    public MixSettings getMixSettings() {
        return mixSettings;
    }

    public int getOriginVideoWidth() {
        return originVideoWidth;
    }

    public List<Filter> getPostProcessing() {
        return postProcessing;
    }

    public String getVideoFile() {
        return video;
    }

    public String getVideoFolder() {
        return folder;
    }

    /**
     * Joins folder and video with a slash; before load or setVideoFolder sets folder, the result
     * starts with "null".
     */
    public String getFullVideoPath() {
        return folder + "/" + video;
    }

    public boolean isLoopOn() {
        return loopOn;
    }

    public void setAvatar(Element2 avatar) {
        this.avatar = avatar;
    }
    
    public void setElements(List<Element2> elements) {
		this.elements = elements;
	}

    public void setHeight(int height) {
        this.height = height;
    }
    
    public void setLocation(Location2 location) {
		this.location = location;
	}
    
    public void setLoopOn(boolean loopOn) {
        this.loopOn = loopOn;
    }
    public void setMixSettings(MixSettings mixSettings) {
        this.mixSettings = mixSettings;
    }
    /**
     * 原始视频宽度
     * @param originVideoWidth
     */
    public void setOriginVideoWidth(int originVideoWidth) {
        this.originVideoWidth = originVideoWidth;
    }
    public void setPostProcessing(List<Filter> postProcessing) {
        this.postProcessing = postProcessing;
    }
    public void setText(Element2 text) {
		this.text = text;
	}
    public void setVideoFile(String video) {
        this.video = video;
    }
    public void setVideoFolder(String folder) {
        this.folder = folder;
    }
    public void setWidth(int width) {
        this.width = width;
    }

}
