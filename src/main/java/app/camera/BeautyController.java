/*
 * Declares the beauty and filter operations a controller offers: numeric tuning setters, filter,
 * LUT, makeup, mask and bitmap inputs, saving processed output through a FastImageProcessingView,
 * and lifecycle calls such as onResume, refresh, reset and release. A BeautyListener can be
 * registered for initialization and error callbacks.
 */
package app.camera;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.FloatRange;

import com.dorviria.mcamera.filtermanager.MMPresetFilter;
import com.dorviria.mcamera.mask.MaskModel;

import java.util.List;

/**
 * Beauty and filter controls.
 */
public interface BeautyController {
    void setBeautyLevel(int level);

    void setFilterName(String name);

    void setMask(MaskModel mask);

    void setBrightness(float level);

    /**
     * The four save methods pair a source (an in-memory Bitmap or an input file path) with an
     * optional BaseBeautyPage config. All of them take the processing view and an output path and
     * return a boolean result.
     */
    boolean saveBitmap(Context context, Bitmap bitmap, project.android.imageprocessing.FastImageProcessingView pipeline, String outputPath);

    boolean saveFile(Context context, String inputPath, project.android.imageprocessing.FastImageProcessingView pipeline, String outputPath);

    boolean saveBitmapWithConfig(Context context, Bitmap bitmap, project.android.imageprocessing.FastImageProcessingView pipeline, String outputPath, com.core.glcore.config.BaseBeautyPage config);

    void setMakeup(String path);

    void reset();

    void setFilterGroup(project.android.imageprocessing.filter.BasicFilter filterGroup);

    boolean saveFileWithConfig(Context context, String inputPath, project.android.imageprocessing.FastImageProcessingView pipeline, String outputPath, com.core.glcore.config.BaseBeautyPage config);

    void setOverlay(Bitmap bitmap);

    void setSmoothLevel(float level);

    void setOffset(float x, float y);

    void setBeautyListener(BeautyListener listener);

    void setBackground(Bitmap bitmap);

    void setBlendBitmaps(Bitmap first, Bitmap second, int width, int height);

    /**
     * Takes the same arguments as setBlendBitmaps plus an enabled flag.
     */
    void updateBlendBitmaps(Bitmap first, Bitmap second, int width, int height, boolean enabled);

    void setSharpen(float level);

    void setEyeSize(float width, float height);

    void setLutPath(String path);

    void setRuddy(float level);

    /**
     * FloatRange documents the 0.0–1.0 range for tooling but does not clamp or reject out-of-range
     * values at runtime.
     */
    void setIntensity(@FloatRange(from = 0.0, to = 1.0) float intensity);

    void setPresetFilters(List<MMPresetFilter> presetFilters);

    /**
     * Deprecated, and documented with the same 0.0–1.0 range as setIntensity.
     */
    @Deprecated
    void setAlpha(@FloatRange(from = 0.0, to = 1.0) float alpha);

    void setFilterEffect(int filterType, boolean filterEnabled, float value);

    void setSaturation(float ratio);

    void refresh();

    void setWhiteBalance(float x, float y);

    void setParam(String name, float value);

    void onResume();

    void setStyle(String style);

    boolean isReady();

    void setEnabled(boolean enabled);

    void release();

    void setSharpness(float sharpness);

    void setFaceBeautyValue(String key, float value);

    void setSkinSmoothVersion(int version);

    void setFaceEnabled(boolean enabled);

    void clearEffects();

    /**
     * A nested interface is implicitly static, so a listener can be written without a
     * BeautyController instance; one callback takes no arguments and the other carries a message
     * string.
     */
    interface BeautyListener {
        void onInitialized();

        void onError(String message);
    }
}
