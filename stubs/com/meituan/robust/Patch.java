/*
 * Stand-in for the hot-patch library's patch record (com.meituan.robust, served by no registry):
 * the fields that PatchManipulateImpl fills and the callbacks read.
 */
package com.meituan.robust;

public class Patch {
    private String name;
    private String md5;
    private String appHash;
    private String localPath;
    private String tempPath;
    private String patchesInfoImplClassFullName;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    public String getAppHash() { return appHash; }
    public void setAppHash(String appHash) { this.appHash = appHash; }
    /**
     * Returns the path as set, while Robust's own Patch appends ".jar" here and "_temp.jar" to the
     * temp path.
     */
    public String getLocalPath() { return localPath; }
    public void setLocalPath(String localPath) { this.localPath = localPath; }
    public String getTempPath() { return tempPath; }
    public void setTempPath(String tempPath) { this.tempPath = tempPath; }
    public String getPatchesInfoImplClassFullName() { return patchesInfoImplClassFullName; }
    public void setPatchesInfoImplClassFullName(String name) { this.patchesInfoImplClassFullName = name; }

    @Override
    public String toString() {
        return "Patch{name=" + name + ", md5=" + md5 + ", localPath=" + localPath + "}";
    }
}
