/*
 * One shared instance holds the settings a verification run uses: whether to use OSS, the business
 * id, the OSS config and the UI listener, read through getters. The flag reads false and the other
 * fields null until assigned.
 */
package com.veldavan.face;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.config.OSSConfig;

/**
 * The settings a verification run was started with.
 */
public class SdkConfigHolder {
    /**
     * Created when the class loads, so every getInstance call returns this same object.
     */
    private static final SdkConfigHolder INSTANCE = new SdkConfigHolder();

    private boolean needUseOss;
    private String bizId;
    private OSSConfig ossConfig;
    private IDTUIListener uiCustomListener;

    public static SdkConfigHolder getInstance() {
        return INSTANCE;
    }

    public boolean isNeedUseOss() {
        return needUseOss;
    }

    public String getBizId() {
        return bizId;
    }

    public OSSConfig getOSSConfig() {
        return ossConfig;
    }

    public IDTUIListener getUiCustomListener() {
        return uiCustomListener;
    }
}
