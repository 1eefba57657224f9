package app.camera;

/**
 * Passed to VideoPlayer through setFilterHolder or attachFilterHolder.
 */
public interface FilterHolder {
    project.android.imageprocessing.j.b_2 getFilter();

    void setConfig(com.core.glcore.config.g_2 config);

    void setFilter(project.android.imageprocessing.j.b_2 filter);
}
