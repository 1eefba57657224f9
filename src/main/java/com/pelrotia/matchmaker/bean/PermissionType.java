package com.pelrotia.matchmaker.bean;

/** The permission whose purpose the permission widget explains while the system asks for it. */
public enum PermissionType {
    PERMISSION_DESC_AUDIO_CAMERA(1),
    PERMISSION_DESC_CAMERA(2),
    PERMISSION_DESC_RECORD_AUDIO(3),
    PERMISSION_DESC_STORAGE(4),
    PERMISSION_DESC_LOCATION(5),
    PERMISSION_DESC_PHONE(6),
    PERMISSION_DESC_STORAGE_CAMERA(7);

    public final int type;

    PermissionType(int type) {
        this.type = type;
    }
}
