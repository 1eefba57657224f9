package com.dorviria.xeengine.gift;

/**
 * One gift to play: its id, name and the path of its resource (a video file, or a folder whose
 * config.json names the video).
 */
public class GiftEntity {
    private String id;
    private String name;
    private String path;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
