/*
 * Describes one downloadable resource: its name, kind, local path, source URL, version, size, and
 * flags for enabled, ready and diy. The constructors fix the name, kind, diy flag, enabled state
 * and custom folder, and they reject a custom folder for native-type items. The remaining fields
 * are filled in later through setters. The url and ready fields are volatile, so a write on one
 * thread is seen by readers on another.
 */
package com.talvetra.sodownload.h;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DynamicResourceItem {

    // 本地文件路径
    private String localPath;

    // 下载地址
    private volatile String url;
    // 资源名称
    private String resourceName;
    // 文件版本号
    private String version;

    // 文件大小
    private long fileSize = 0;
    /**
     * Holds one of TYPE_NATIVE, TYPE_ASSET or TYPE_MODEL. setType can change it after
     * construction, while the customDir check runs only in the constructor.
     */
    private int type;
    // 是否为 diy 资源
    private boolean diy;
    // 用户定制的文件夹路径
    private String customDir;
    /**
     * Defaults to true, and the three-argument constructor also passes true.
     */
    private boolean enabled = true;
    // 是否已就绪
    private volatile boolean ready;

    /**
     * Kept separate from resourceName and set only through setName; toString uses resourceName
     * instead.
     */
    private String name;

    /**
     * 排序顺序
     */
    private int order;

    public static final int TYPE_NATIVE = 1;
    public static final int TYPE_ASSET = 2;
    public static final int TYPE_MODEL = 3;


    public String getLocalPath() {
        return localPath;
    }

    public String getUrl() {
        return url;
    }

    public String getResourceName() {
        return resourceName;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getCustomDir() {
        return customDir;
    }

    public String getVersion() {
        return version;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getOrder() {
        return order;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isReady() {
        return ready;
    }

    public boolean isDiy() {
        return diy;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void setLocalPath(String localPath) {
        this.localPath = localPath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setFileSize(long fileSize) {
        this.fileSize = fileSize;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Returns null if the item was constructed with a null resource name.
        return resourceName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    /**
     * SOURCE retention means the compiler drops this marker, so it cannot be read by reflection at
     * runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface DynamicResourceMarker {

    }

    /**
     * Creates an item that is enabled and has no custom folder.
     */
    public DynamicResourceItem(String resourceName, boolean diy, int type) {
        this(resourceName, diy, type, true);
    }

    public DynamicResourceItem(String resourceName, boolean diy, int type, boolean enable) {
        this(resourceName, diy, type, enable, null);
    }

    /**
     * diy and customDir have no setters, so the values given here stay for the item's whole life.
     */
    public DynamicResourceItem(String resourceName, boolean diy, int type, boolean enable, String customDir) {
        this.resourceName = resourceName;
        this.type = type;
        this.diy = diy;
        this.enabled = enable;
        this.customDir = customDir;
        // Native-type items must use the default folder; any non-null customDir throws, even when
        // diy is false.
        if (type == TYPE_NATIVE) {
            if (customDir != null) {
                throw new RuntimeException("jni resource can not diy resource dir");
            }
        }
    }
}
