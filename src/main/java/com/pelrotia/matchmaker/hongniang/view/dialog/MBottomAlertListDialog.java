/*
 * Shows a full-width list anchored to the bottom of the screen, optionally topped by an
 * avatar-upload header, and reports which entry the user tapped. Each constructor first stores the
 * header flag and any tip or upload type, then initWindow builds the window and header, and only
 * after that is a list adapter attached. Taps go through onItemClick, which skips the header,
 * refuses photo-taking entries while a voice chat room is connected, converts the position to a
 * data index and passes it to the registered listener. The inner adapter draws each entry as a
 * bold, centered, single-line TextView and can color one chosen index.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.ColorInt;

import com.talvetra.framework.utils.AppContext;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.momo.android.adapter.BaseDataAdapter;
import com.talvetra.momo.android.view.dialog.ConfirmDialog;
import com.talvetra.momo.android.view.dialog.OnItemSelectListener;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.hongniang.HiGameKit;
import com.pelrotia.matchmaker.hongniang.config.VChatRoomHandlerInstance;

import java.util.Arrays;
import java.util.List;

public class MBottomAlertListDialog extends ConfirmDialog implements
        AdapterView.OnItemClickListener {

    private ListView listView = null;
    /**
     * Set by initWindow. When true, list position 0 is the header row, so onItemClick ignores it
     * and shifts every other position down by one.
     */
    private boolean withHeader = false;

    private OnItemSelectListener itemClickListener = null;


    /**
     * Read inside initWindow, so it must be assigned before that call runs; the value 1 swaps in
     * the alternate header layout.
     */
    private int uploadType = 0;


    /**
     * Optional text appended to the header title for users whose sex value is not "1". It must be
     * assigned before initWindow, because the header is built there.
     */
    public String tip;

    public MBottomAlertListDialog(Context context, boolean withHeader) {
        super(context, R.style.ActionSheetDialogStyle);
        initWindow(context, withHeader);
    }

    public MBottomAlertListDialog(Context context, boolean withHeader, String tips){
        super(context, R.style.ActionSheetDialogStyle);
            this.tip=tips;
            initWindow(context, withHeader);
    }

    public MBottomAlertListDialog(Context context) {
        this(context, false);
    }

    public MBottomAlertListDialog(Context context, Object[] objects) {
        this(context, Arrays.asList(objects));
    }

    public MBottomAlertListDialog(Context context, Object[] objects, boolean withHeader) {
        this(context, Arrays.asList(objects), withHeader);
    }

    public MBottomAlertListDialog(Context context, Object[] objects, boolean withHeader,String tip) {
        this(context, Arrays.asList(objects), withHeader,tip);
    }

    /**
     * This constructor always shows the header; uploadType is stored before initWindow so that the
     * header choice can see it.
     */
    public MBottomAlertListDialog(Context context, Object[] objects, int uploadType) {
        super(context, R.style.ActionSheetDialogStyle);
        this.uploadType = uploadType;
        initWindow(context, true);
        setListAdapter(new MAdapter(getContext(), Arrays.asList(objects)));
    }

    /**
     * selectedIndex is a data index, with the header excluded, and its row is drawn in
     * selectedColor; an index that matches no row highlights nothing.
     */
    public MBottomAlertListDialog(Context context, Object[] objects, int selectedIndex, @ColorInt int selectedColor, boolean withHeader) {
        this(context, withHeader);
        setListAdapter(new MAdapter(getContext(), Arrays.asList(objects), selectedIndex, selectedColor));
    }

    public MBottomAlertListDialog(Context context, List<?> list) {
        this(context);
        setListAdapter(new MAdapter(getContext(), list));
    }

    public MBottomAlertListDialog(Context context, List<?> list, boolean withHeader) {
        this(context, withHeader);
        setListAdapter(new MAdapter(getContext(), list));
    }
    public MBottomAlertListDialog(Context context, List<?> list, boolean withHeader,String tips) {
        this(context, withHeader,tips);
        setListAdapter(new MAdapter(getContext(), list));
    }

    /**
     * Loads the entries from a string-array resource and shows no header, through the Object[] and
     * then the List constructors.
     */
    public MBottomAlertListDialog(Context context, int resArrayId) {
        this(context, context.getResources().getStringArray(resArrayId));
    }

    private void initWindow(Context context, boolean withHeader) {
        this.withHeader = withHeader;

        Window win = getWindow();
        // Clearing the decor padding and using a MATCH_PARENT width lets the sheet span the full
        // screen width at the bottom.
        win.getDecorView().setPadding(0, 0, 0, 0);
        win.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);

        View view = getLayoutInflater().inflate(R.layout.layout_bottom_dialog, null);
        setContentView(view);

        setPadding(0, 0, 0, 0);

        listView = (ListView) view.findViewById(R.id.listview);
        listView.setOnItemClickListener(this);

        if (withHeader) {
            View header = null;

            header = View.inflate(context, R.layout.avatar_layout_upload_header_two, null);
            ImageView ivUploadAvatar = (ImageView) header.findViewById(R.id.iv_upload_defalut_avatar);
            TextView moneyTitle = header.findViewById(R.id.tv_money_title);
            // Calling equals on the literal keeps a null sex value from throwing; any other value,
            // including null, takes the else branch.
            if ("1".equals(HiGameKit.getInstance().getCurrentUserSex())) {
                ivUploadAvatar.setImageResource(R.drawable.bg_upload_avatar_nan);
                moneyTitle.setText("可以上传以下照片作为头像，温馨提示：上传本人照片可以得到更多女生的喜欢哦");
            } else {
                if (tip!=null){
                    SpannableString sp=new SpannableString("上传头像 + "+tip);
                    ForegroundColorSpan span=new ForegroundColorSpan(Color.parseColor("#ff377f"));//文字颜色
                    // Start offset 7 is the length of the fixed prefix "上传头像 + " (four characters,
                    // a space, a plus and a space), so only the tip is colored. For example, the
                    // tip "送10元" colors characters 7 to 10 of an 11-character string.
                    sp.setSpan(span,7,sp.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    moneyTitle.setText(sp);
                }else {
                    moneyTitle.setText("发布真实清晰的本人正面照，可参与视频相亲");
                }
            }

            // When uploadType is 1, the header configured above is replaced by a newly inflated
            // alternate layout before it is added.
            if (uploadType == 1){
                header = View.inflate(context, R.layout.avatar_layout_upload_header, null);
            }
            // Constructors call setListAdapter only after initWindow returns, so the header is
            // always added before any adapter is set.
            listView.addHeaderView(header);
        }
    }

    public void setListAdapter(ListAdapter adapter) {
        listView.setAdapter(adapter);
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (withHeader) {
            // A header tap returns without notifying the listener or dismissing, so the dialog
            // stays open.
            if (position == 0) return;
        }
        if (itemClickListener != null) {
            // The list adapter includes the header, so the raw position is used for the lookup
            if (listView.getAdapter().getItem(position).toString().contains("拍照")) {
                // Entries containing the photo-taking label are refused while the voice chat room
                // is connected. A toast is shown, and the method returns without notifying the
                // listener or dismissing.
                if (!VChatRoomHandlerInstance.getInstance().isConnected()){
                }else {
                    ToastUtil.show("请退出房间后，再使用拍照功能~");
                    return;
                }
            }
            if (withHeader) {
                // Converts to a data index. With a header, tapping the first entry gives position
                // 1, which is reported as 0.
                --position;
            }
            itemClickListener.onItemSelected(position);
        }
        // Reached for every non-header tap that was not refused, even when no listener is
        // registered.
        dismiss();
    }

    public void setItemClickListener(OnItemSelectListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public class MAdapter extends BaseDataAdapter {

        /**
         * -1 matches no position, so by default every row uses the grey text color.
         */
        private int selectedIndex = -1;

        private int selectedColor;

        public MAdapter(Context context, List<?> list) {
            super(context, list);
        }

        public MAdapter(Context context, List<?> list, int selectedIndex, @ColorInt int selectedColor) {
            super(context, list);
            this.selectedIndex = selectedIndex;
            this.selectedColor = selectedColor;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Every attribute is set again below, because a reused row may still carry another
                // row's color.
                convertView = new TextView(getContext());
            }

            TextView textView = (TextView) convertView;
            textView.setGravity(Gravity.CENTER);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            textView.setTextSize(18);
            // Positions here are data indexes, because when a header exists ListView wraps this
            // adapter and subtracts the header count before calling it.
            textView.setTextColor(selectedIndex == position ? selectedColor : getContext().getResources().getColor(R.color.hn_color_darkgrey));
            textView.setSingleLine(true);
            int padding = AppContext.dpToPx(16);
            textView.setPadding(padding, padding, padding, padding);
            textView.setBackgroundResource(R.drawable.bg_dialog_listitem_selector);
            // CharSequence items are set directly so that any spans are kept; other objects are
            // shown through toString.
            if (getItem(position) instanceof CharSequence) {
                textView.setText((CharSequence) getItem(position));
            } else {
                textView.setText(getItem(position).toString());
            }
            return convertView;
        }
    }
}
