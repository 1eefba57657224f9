/*
 * Serves model files to face rig code as byte arrays on request. Each load method looks up a named
 * file through the resource manager and reads it whole with readModelBytes. The feature, detection
 * and lifecycle callbacks do nothing, and onAssembleFaceRigFeature returns an empty array.
 */
package modelloader;

import com.core.glcore.util.FaceRigHandler;
import com.cosmos.mdlog.MDLog;
import com.talvetra.resdownloader.manager.ResourceManager;
import com.mm.sysalia.cv.modelloader.CVCenterModelLoader;

import java.io.File;
import java.io.FileInputStream;

public class FaceRigModelProvider implements FaceRigHandler {
    /**
     * The loader argument is not stored.
     */
    public FaceRigModelProvider(CVCenterModelLoader loader) {
    }

    /**
     * Returns null when the file is null or absent. The buffer is sized from available() and
     * filled by a single read. Errors are logged, and the stream is closed whenever it was opened.
     */
    public final byte[] readModelBytes(File faceRigModel) {
        FileInputStream fis = null;
        byte b[] = null;
        if (faceRigModel != null && faceRigModel.exists()) {
            try {
                fis = new FileInputStream(faceRigModel);
                b = new byte[fis.available()];
                fis.read(b);
            } catch (Throwable e) {
                MDLog.printErrStackTrace("SDK_VIDEO_SDK", e);
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                    }
                }
            }
        }
        return b;
    }

    @Override
    public byte[] onLoadFaceRigModel() {
        File faceRigModel = ResourceManager.getInstance().findFile("mmcv_android_facerigv3_model");
        return readModelBytes(faceRigModel);
    }

    @Override
    public byte[] onLoadFaModel() {
        File faModel = ResourceManager.getInstance().findFile("mmcv_android_fa_model");
        return readModelBytes(faModel);
    }

    @Override
    public byte[] onLoadFdModel() {
        // The face detection model name comes from the loader rather than a fixed string.
        File fdModel = ResourceManager.getInstance().findFile(CVCenterModelLoader.getFdModelName());
        return readModelBytes(fdModel);
    }

    @Override
    public byte[] onAssembleFaceRigFeature() {
        return new byte[0];
    }

    @Override
    public void onSaveFadeRigFeature(byte[] bytes) {

    }

    @Override
    public void onFaceDetect(int faceCount) {

    }

    @Override
    public void onStartFaceRigModel() {

    }

    @Override
    public void onStopFaceRigModel() {

    }

    @Override
    public void onFaceRigStatusChanged(boolean enable, FaceRigAnim faceRigAnim) {

    }
}
