/*
 * Shows a bottom sheet with a wheel picker over a list of strings and reports the chosen index to
 * a listener. The constructors only store the data and register a BottomSheetHelper callback; the
 * views are looked up and wired in bindViews once the sheet attaches its content view, so picker
 * and closeButton stay null until then. The confirm button calls onPick with the wheel's current
 * position and then hides, while the close button hides without a callback. Closing the sheet runs
 * reset.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.Constants;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.view.widget.CustomerPickerView;
import com.pelrotia.matchmaker.hongniang.view.widget.WheelPicker;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;
import com.pelrotia.matchmaker.util.StringUtils;

import java.util.ArrayList;

/**
 * Description: 自定义数据源选择器
 */
public class CustomerPickerDialog extends BaseDialog {
    /**
     * 关闭按钮
     */
    private ImageView closeButton;

    /**
     * 当前选中的位置
     */
    private int selectedPosition;

    /**
     * 点击监听器
     */
    private OnPickListener listener;

    /**
     * 滚轮控件
     */
    private CustomerPickerView picker;

    /**
     * 数据源
     */
    private ArrayList<String> items = new ArrayList<>();
    /**
     * Owns the inflated sheet layout and delivers the show, attach and close callbacks.
     */
    private BottomSheetHelper sheet;

    /**
     * @param context        上下文
     * @param items          数据集
     * @param selectedValue  当前选中的值
     * @param defaultPriceType 对话框中价格TextView的初始值
     */
    public CustomerPickerDialog(Context context, ArrayList<String> items, String selectedValue,String defaultPriceType) {
        // Turns the selected value into an index with CityLocator.indexOf, and that result becomes
        // the initial wheel position.
        this(context, items, CityLocator.indexOf(items, selectedValue),defaultPriceType);
    }


    /**
     * Sets the heading text and decides whether the price-setting hint can appear.
     */
    private String priceType;
    /**
     * Kept so the hint's click can start the web activity.
     */
    private Context context;

    /**
     * @param context  上下文
     * @param items    数据集
     * @param position 当前选中的位置
     */
    public CustomerPickerDialog(Context context, ArrayList<String> items, int position,String defaultPriceType) {
        this.context = context;
        this.items = items;
        this.priceType = defaultPriceType;
        this.selectedPosition = position;
        sheet = new BottomSheetHelper(context, R.layout.customer_picker_bottom_sheet_layout);
        sheet.setCallback(new BottomSheetHelper.Callback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onViewAttached(View contentView) {
                bindViews(contentView);
            }

            @Override
            public void onClose() {
                // Closing the sheet by any route runs the inherited reset.
                reset();
            }
        });
    }

    private void bindViews(View contentView) {
        picker = contentView.findViewById(R.id.picker_tab_0);
        closeButton = contentView.findViewById(R.id.iv_close);
        View tvPriceSettingOnly = contentView.findViewById(R.id.tv_price_setting_only);
        // The hint is made visible only when priceType equals one of these three labels and
        // HiGameKit.isMan() is false; otherwise its visibility stays as the layout sets it.
        if (StringUtils.isEqual(priceType, "消息价格") || StringUtils.isEqual(priceType, "语音通话价格") || StringUtils.isEqual(priceType, "视频通话价格")) {
            if (!HiGameKit.isMan()) {
                tvPriceSettingOnly.setVisibility(View.VISIBLE);
                tvPriceSettingOnly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MomoMKWebActivity.start(context, Constants.charmLevelUrl);
                    }
                });
            }
        }
        TextView tvPriceType = contentView.findViewById(R.id.tv_type);
        // A null priceType leaves the layout's own heading text.
        if (priceType != null) {
            tvPriceType.setText(priceType);
        }
        View contentLayout = contentView.findViewById(R.id.sheetContentLayout);
        if (contentLayout != null) {
            // An empty click listener makes the content area consume taps, so they do not reach
            // the views behind it.
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // consumes clicks on the content area
                }
            });
            // The inherited textColor is applied as the content background only when it has been
            // set.
            if (textColor != null) {
                contentLayout.setBackgroundColor(textColor);
            }
        }
        TextView ok = contentView.findViewById(R.id.buttonOk);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hide();
            }
        });
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position, not the string, so the caller maps it back into its
                    // own list.
                    listener.onPick(picker.getCurrentItemPosition());
                }
                // Sets the inherited clickable flag before hiding.
                clickable = true;
                hide();
            }
        });

        // The inherited selectable flag picks a curved wheel with 7 visible rows; otherwise the
        // wheel is flat with 5 rows.
        if (selectable) {
            picker.setCurved(true);
            picker.setVisibleItemCount(7);
        } else {
            picker.setCurved(false);
            picker.setVisibleItemCount(5);
        }
        WheelPicker.WheelAdapter adapter = new WheelPicker.WheelAdapter(items);
        picker.setAdapter(adapter);
        // The selection is applied after the adapter, so the position indexes the items just
        // loaded.
        picker.setSelectedItemPosition(selectedPosition);
    }

    @Override
    public void hide() {
        super.hide();
        // The sheet fades out after the base dialog hides.
        sheet.fadeOut();
    }

    @Override
    public void show() {
        super.show();
        sheet.show();
    }

    /**
     * The listener is read at click time, so it can be set any time before confirm, and if it is
     * null, confirm only hides.
     */
    public void setListener(OnPickListener listener) {
        this.listener = listener;
    }

    public interface OnPickListener {
        public void onPick(int position);
    }
}
