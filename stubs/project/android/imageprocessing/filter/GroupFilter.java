// Stand-in for the GPU image-processing library's group filter (project.android.imageprocessing): a
// graph of filters inside one; input goes to the initial filters and the terminal filters' output
// goes to the group's targets.
package project.android.imageprocessing.filter;

import java.util.ArrayList;
import java.util.List;

import project.android.imageprocessing.input.GLTextureInputRenderer;
import project.android.imageprocessing.input.GLTextureOutputRenderer;

public class GroupFilter extends MultiInputFilter {
    protected final List<BasicFilter> initialFilters = new ArrayList<>();
    protected final List<BasicFilter> terminalFilters = new ArrayList<>();
    protected final List<BasicFilter> filters = new ArrayList<>();

    public GroupFilter() {
        super(1);
    }

    public void registerInitialFilter(BasicFilter filter) {
        initialFilters.add(filter);
        registerFilter(filter);
    }

    public void registerTerminalFilter(BasicFilter filter) {
        terminalFilters.add(filter);
        registerFilter(filter);
    }

    public void removeInitialFilter(BasicFilter filter) {
        initialFilters.remove(filter);
    }

    public void removeTerminalFilter(BasicFilter filter) {
        terminalFilters.remove(filter);
    }

    public void registerFilter(BasicFilter filter) {
        if (!filters.contains(filter)) {
            filters.add(filter);
        }
    }

    @Override
    public void newTextureReady(int texture, GLTextureOutputRenderer source, boolean newData) {
        if (terminalFilters.contains(source)) {
            setWidth(source.getWidth());
            setHeight(source.getHeight());
            synchronized (getLockObject()) {
                for (GLTextureInputRenderer target : getTargets()) {
                    target.newTextureReady(texture, this, newData);
                }
            }
        } else {
            for (BasicFilter initial : initialFilters) {
                initial.newTextureReady(texture, source, newData);
            }
        }
    }

    @Override
    public void setRenderSize(int width, int height) {
        for (BasicFilter filter : filters) {
            filter.setRenderSize(width, height);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        for (BasicFilter filter : filters) {
            filter.destroy();
        }
    }
}
