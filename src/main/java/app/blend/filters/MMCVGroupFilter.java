package app.blend.filters;

import java.util.ArrayList;
import java.util.List;

import com.core.glcore.cv.Frame;
import com.core.glcore.cv.MMCVInfoReceiver;

import project.android.imageprocessing.j.b_2;
import project.android.imageprocessing.j.s;

public class MMCVGroupFilter extends s implements MMCVInfoReceiver {
    public MMCVGroupFilter(List<b_2> filters) {
        super(filters);
    }

    @Override
    public void setMMCVInfo(Frame frame) {
        // Iterates over a copy, so changes to the filter list during delivery do not affect this
        // pass.
        List<b_2> filters = new ArrayList<>(getFilters());
        for (int i = 0; i < filters.size(); i++) {
            b_2 filter = filters.get(i);
            if (filter instanceof MMCVInfoReceiver) {
                ((MMCVInfoReceiver) filter).setMMCVInfo(frame);
            }
        }
    }
}
