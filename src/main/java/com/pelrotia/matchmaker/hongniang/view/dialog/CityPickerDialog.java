/*
 * Shows a bottom sheet with two wheels, where the user picks a province and then one of its
 * cities, and reports the choice as "province~city" text. The constructor loads the province list
 * for the given range type and wires the sheet so that its inflated view is set up by initViews
 * and its close event hides the dialog. initViews starts both wheels from the initial text when it
 * holds a "~", and from the first entries otherwise. Turning the province wheel swaps the city
 * wheel's data through onProvinceSelected. provinceIndex and subCityIndex track the wheels and are
 * read by buildSelectedText when OK is pressed.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.bean.City;
import com.pelrotia.matchmaker.hongniang.bean.Province;
import com.pelrotia.matchmaker.hongniang.utils.CityUtil;
import com.pelrotia.matchmaker.hongniang.view.widget.CustomerPickerView;
import com.pelrotia.matchmaker.hongniang.view.widget.WheelPicker;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CityPickerDialog extends BaseDialog {

    private static final String EMPTY_LABEL = "\u65e0";
    /**
     * Position in provinces of the selected province; subCityIndex is a position in that
     * province's subCity list.
     */
    private int provinceIndex;
    private int subCityIndex;
    private final BottomSheetHelper sheet;

    private WheelPicker.WheelAdapter cityAdapter;
    private CustomerPickerView provincePicker;
    private CustomerPickerView cityPicker;
    /**
     * Holds the [province, city] positions found from the initial text, and is used only when it
     * has exactly two entries.
     */
    private List<Integer> selectedIndexes = new ArrayList<>();
    private List<Province> provinces;
    private OnCityPickListener callback;
    private ImageView closeView;

    private String initialText;
    private String title;

    public CityPickerDialog(Context context, int rangeType, String initialText, String title) {
        provinces = CityUtil.loadProvinces(rangeType);
        this.initialText = initialText;
        this.title = title;
        sheet = new BottomSheetHelper(context, R.layout.customer_picker_bottom_two_sheet_layout);
        sheet.setCallback(new BottomSheetHelper.Callback() {


            @Override
            public void onShow() {

            }

            @Override
            public void onViewAttached(View view) {
                initViews(view);
            }

            @Override
            public void onClose() {
                hide();
            }

        });
    }

    /**
     * Province position used when the initial text gives no pair; nothing here sets it to anything
     * but 0.
     */
    private int defaultIndex;

    /**
     * Joins the two names with "~". For example, if subCityIndex is 5 but the province has 3
     * cities, it falls back to that province's first city.
     */
    private String buildSelectedText() {
        // The stored city index may be stale for the current province
        if (subCityIndex >= provinces.get(provinceIndex).subCity.size()) {
            subCityIndex = 0;
        }
        return provinces.get(provinceIndex).name + "~" + provinces.get(provinceIndex).subCity.get(subCityIndex).name;
    }

    private void initViews(View view) {

        provincePicker = view.findViewById(R.id.picker_tab_0);
        cityPicker = view.findViewById(R.id.picker_tab_1);

        closeView = view.findViewById(R.id.iv_close);

        TextView title = view.findViewById(R.id.tv_title);
        if (this.title != null) {
            title.setText(this.title);
        }

        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        View contentLayout = view.findViewById(R.id.sheetContentLayout);
        if (contentLayout != null) {
            // Swallow clicks on the sheet content
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            // Inherited field; when it is null the layout keeps its own background.
            Integer bgColor = backgroundColor;
            if (bgColor != null) {
                contentLayout.setBackgroundColor(bgColor);
            }
        }
        TextView buttonOk = view.findViewById(R.id.buttonOk);
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    // The listener is optional; without one, OK only closes the sheet.
                    callback.onPicked(buildSelectedText());
                }
                clickable = true;
                hide();
            }
        });


        // Text without a "~" part leaves selectedIndexes empty, so both wheels start at their
        // first entry.
        if (StringUtils.isEmpty(initialText)) {
            defaultIndex = 0;
        } else if (StringUtils.isNotEmpty(initialText)) {
            String[] splits = initialText.split("~");
            if (splits.length > 1) {
                selectedIndexes = CityLocator.findProvinceCityIndices(provinces, initialText);
            }
        }

            provincePicker.setAdapter(new WheelPicker.WheelAdapter(provinces));
        provincePicker.setSelectedItemPosition(selectedIndexes.size()==2?selectedIndexes.get(0):defaultIndex);

        // Set directly so that pressing OK without scrolling still returns the initially shown
        // province, not a stale value.
        provinceIndex = selectedIndexes.size()==2?selectedIndexes.get(0):defaultIndex;
        provincePicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override public void onWheelSelected(int position) {
                provinceIndex = position;
                onProvinceSelected(position);
            }

            @Override public void onWheelScrolled(int position) {

            }

            @Override public void onWheelScrollStateChanged(int position) {

            }
        });
        // Takes the cities of the same province shown on the first wheel, so the city position
        // refers to the right list.
        List<City> cities = provinces.get(selectedIndexes.size()==2?selectedIndexes.get(0):defaultIndex).subCity;
        cityAdapter = new WheelPicker.WheelAdapter(cities);
        cityPicker.setAdapter(cityAdapter);
        cityPicker.setSelectedItemPosition(selectedIndexes.size()==2?selectedIndexes.get(1):0);
        // Kept in step with the wheel for the same reason as provinceIndex.
        subCityIndex = selectedIndexes.size()==2?selectedIndexes.get(1):0;
        cityPicker.setOnWheelChangeListener(new WheelPicker.OnWheelChangeListener() {
            @Override public void onWheelSelected(int position) {
                subCityIndex = position;
            }

            @Override public void onWheelScrolled(int position) {

            }

            @Override public void onWheelScrollStateChanged(int position) {

            }
        });
    }

    /**
     * City lists differ per province, so the old city position could point past the new list; it
     * is reset to the first city before the data is swapped and redrawn.
     */
    private void onProvinceSelected(int position) {
        subCityIndex = 0;
        cityAdapter.setData(provinces.get(position).subCity);
        cityPicker.setSelectedItemPosition(0);
        cityPicker.refresh();
    }

    @Override
    public void show() {
        // The base dialog is shown first, then the sheet is brought up.
        super.show();
        sheet.show();
    }

    @Override
    public void hide() {
        // Also reached from the sheet's onClose callback and the close icon, so every dismissal
        // fades the sheet out.
        super.hide();
        sheet.fadeOut();
    }

    public void setOnPickListener(OnCityPickListener callback) {
        this.callback = callback;
    }

    public interface OnCityPickListener {
        void onPicked(String item);
    }
}
