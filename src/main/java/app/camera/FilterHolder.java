/*
 * Holds one BasicFilter through a getter and setter, and also accepts a BaseBeautyPage config.
 */
package app.camera;

public interface FilterHolder {
    project.android.imageprocessing.filter.BasicFilter getFilter();

    void setConfig(com.core.glcore.config.BaseBeautyPage config);

    void setFilter(project.android.imageprocessing.filter.BasicFilter filter);
}
