// The mapper that the data binding compiler generates in androidx.databinding: it merges the app
// module's mapper (com.pelrotia.matchmaker.AppDataBinderMapper) with the mappers that one lists as
// its dependencies.
package androidx.databinding;

import android.view.View;

import com.pelrotia.matchmaker.AppDataBinderMapper;

import java.util.ArrayList;
import java.util.List;

/**
 * Lookups go through the mappers list in order and return the first non-null or nonzero answer, so
 * a mapper added earlier wins over a later one that knows the same layout, tag or id.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * The app module's mapper sits first, then its dependencies in depth-first order as add
     * reaches them.
     */
    private final List<DataBinderMapper> mappers = new ArrayList<>();

    public DataBinderMapperImpl() {
        add(new AppDataBinderMapper());
    }

    /**
     * Drops a mapper whose class is already listed, so a dependency reached through two mappers is
     * kept only once.
     */
    private void add(DataBinderMapper mapper) {
        for (DataBinderMapper m : mappers) {
            if (m.getClass() == mapper.getClass()) {
                return;
            }
        }
        // The mapper is listed before its dependencies are walked, so a dependency list that leads
        // back to it ends at the class check instead of recursing forever.
        mappers.add(mapper);
        for (DataBinderMapper dependency : mapper.collectDependencies()) {
            add(dependency);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A mapper returns null for a layout that is not its own; null here means no mapper knows
        // layoutId.
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, view, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        for (DataBinderMapper mapper : mappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, views, layoutId);
            if (binding != null) {
                return binding;
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 is the answer for an unknown tag, so the first nonzero id wins and 0 comes back only
        // when every mapper misses.
        for (DataBinderMapper mapper : mappers) {
            int layoutId = mapper.getLayoutId(tag);
            if (layoutId != 0) {
                return layoutId;
            }
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Null from every mapper means no mapper knows this id.
        for (DataBinderMapper mapper : mappers) {
            String name = mapper.convertBrIdToString(id);
            if (name != null) {
                return name;
            }
        }
        return null;
    }
}
