/*
 * Base for renderers that own one filter and one page config, keeping the filter's render size
 * equal to the config's width and height whichever of the two is set first; subclasses supply
 * prepareRender.
 */
package app.editor.base;

import com.core.glcore.config.BaseBeautyPage;

import app.camera.FilterHolder;

import project.android.imageprocessing.filter.BasicFilter;

public abstract class AbstractSizedRenderer implements FilterHolder {

    public BaseBeautyPage config;

    public BasicFilter filter;

    public abstract void prepareRender();

    @Override
    public BasicFilter getFilter() {
        return filter;
    }

    @Override
    public void setFilter(BasicFilter filter) {
        this.filter = filter;
        // A null filter is still stored; sizing waits until both filter and config are present.
        if (null != filter) {
            if (null != config) {
                filter.setRenderSize(config.getWidth(), config.getHeight());
            }
        }
    }

    @Override
    public void setConfig(BaseBeautyPage config) {
        // A null config is ignored, so the previous config stays in force.
        if (null != config) {
            this.config = config;

            if (null != this.filter) {
                this.filter.setRenderSize(config.getWidth(), config.getHeight());
            }
        }
    }
}
