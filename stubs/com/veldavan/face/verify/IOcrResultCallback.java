// Stand-in for the identity-verification SDK: what its OCR step asks of the host as it runs.
package com.veldavan.face.verify;

import android.app.Activity;

import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.config.OSSConfig;

public interface IOcrResultCallback {
    void init();

    void updateFrontBitmap(byte[] imgBit);

    void updateBackBitmap(byte[] imgBit);

    void sendResAndExit(String resData);

    void updateOcrInfo(String name, String num);

    boolean needUseOss();

    String getBizId();

    OSSConfig getOSSConfig();

    Class<? extends Activity> getFaceVerifyClazz();

    IDTUIListener getUiCustomListener();
}
