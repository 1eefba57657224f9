/*
 * Adapts the OCR callback interface onto two process-wide singletons: image bytes, extracted text,
 * state changes and the final response go to VerifyController, while OSS, business id and UI
 * listener settings are read from SdkConfigHolder. It keeps no state of its own, so each call sees
 * whatever those singletons hold at that moment.
 */
package com.veldavan.face.ocr2;

import android.app.Activity;

import com.veldavan.face.SdkConfigHolder;
import com.veldavan.face.VerifyController;
import com.veldavan.face.WorkState;
import com.veldavan.face.api.IDTUIListener;
import com.veldavan.face.config.OSSConfig;
import com.veldavan.face.network.model.OCRInfo;
import com.veldavan.face.ui.ToygerPortActivity;
import com.veldavan.face.verify.IOcrResultCallback;

/**
 * Passes OCR results on to the verify controller and reads settings from the SDK configuration.
 */
public class OcrResultBridge implements IOcrResultCallback {

    @Override
    public void init() {
        // Sets the shared controller's work state to INIT through the same singleton the other
        // callbacks write to.
        VerifyController.getInstance().setWorkState(WorkState.INIT);
    }

    @Override
    public void updateFrontBitmap(byte[] imgBit) {
        VerifyController.getInstance().setFrontImage(imgBit);
    }

    @Override
    public void updateBackBitmap(byte[] imgBit) {
        VerifyController.getInstance().setBackImage(imgBit);
    }

    @Override
    public void sendResAndExit(String resData) {
        // Only resData comes from the caller; the second argument is always an empty string.
        VerifyController.getInstance().sendResponseAndExit(resData,"");
    }

    @Override
    public void updateOcrInfo(String name, String wy) {
        // Each call builds a new OCRInfo carrying only these two values, with wy stored in the num
        // field.
        OCRInfo info = new OCRInfo();
        info.name = name;
        info.num = wy;
        VerifyController.getInstance().setOcrInfo(info);
    }

    @Override
    public boolean needUseOss() {
        return SdkConfigHolder.getInstance().isNeedUseOss();
    }

    @Override
    public String getBizId() {
        return SdkConfigHolder.getInstance().getBizId();
    }


    @Override
    public OSSConfig getOSSConfig() {
        return SdkConfigHolder.getInstance().getOSSConfig();
    }


    @Override
    public Class<? extends Activity> getFaceVerifyClazz() {
        // Returns the same activity class regardless of SDK configuration.
        return ToygerPortActivity.class;
    }

    @Override
    public IDTUIListener getUiCustomListener() {
        return SdkConfigHolder.getInstance().getUiCustomListener();
    }
}
