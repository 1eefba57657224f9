package com.pelrotia.matchmaker.framework.file;

/**
 * The app's folders under its root folder on external storage. Each entry's toString() is its
 * path below the root; "%s" stands for the current user's folder (BaseFileUtil.pathArgument).
 */
public enum MomoDir {
    TALVETRA_AVATAR_THUMB("avatar/thumb"),
    TALVETRA_USERS_CURRENT_MOMENTVIDEO("users/%s/momentvideo"),
    TALVETRA_USERS_CURRENT_EDIT_IMAGE("users/%s/edit_image"),
    talvetra_avatar_thumb("avatar/thumb"),
    talvetra_users_current_apk_download("users/%s/apk_download");

    /** The name of the app's root folder on external storage. */
    public static final String TALVETRA = "matchmaker";
    public static final String talvetra = TALVETRA;

    private final String path;

    MomoDir(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return path;
    }
}
