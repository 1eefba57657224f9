/*
 * Builds a toolbar from a fixed layout with a title, an optional subtitle, a left-side slot and a
 * row of ActionButton instances. Construction inflates the layout and caches four child views;
 * setters then change text and visibility, and the button and left-view methods add children while
 * showing or hiding their containers. The title is also held in a field, so getTitleText returns
 * the last value passed to either setTitleText overload. The button row is shown whenever a button
 * is added and is hidden by removeButton once it is empty.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

/***
 * 弹出面板Actionbar
 *
 */
public class PopupActionBar extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * The layout is fixed here, unlike ActionButton's configurable one, so every id looked up in
     * initViews must exist in common_actionbar.
     */
    private static final int layoutRes = R.layout.common_actionbar;
    private static transient boolean[] $jacocoData;

    /**
     * 按钮容器
     */
    private LinearLayout buttonContainer = null;

    /**
     * 左侧View容器
     */
    private LinearLayout leftView = null;

    /**
     * 标题View
     */
    private TextView titleView = null;

    /**
     * 副标题View
     */
    private TextView subtitleView = null;

    /***
     * 标题
     */
    private CharSequence title = "";


    public PopupActionBar(Context context) {
        super(context);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        initViews();
        probes[1] = true;
    }

    /**
     * Both constructors inflate the same layout; attrs from XML go only to LinearLayout.
     */
    public PopupActionBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] probes = $jacocoInit();
        probes[2] = true;
        initViews();
        probes[3] = true;
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30135, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        Context context = getContext();
        probes[4] = true;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService("layout_inflater");
        probes[5] = true;
        // attachToRoot true makes the layout's views children of this bar before the four lookups
        // below run against them.
        inflater.inflate(layoutRes, this, true);
        probes[6] = true;
        this.buttonContainer = findViewById(R.id.actionbar_layout_buttoncontainer);
        probes[7] = true;
        this.leftView = findViewById(R.id.actionbar_layout_leftview);
        probes[8] = true;
        this.titleView = findViewById(R.id.actionbar_tv_title);
        probes[9] = true;
        this.subtitleView = findViewById(R.id.actionbar_tv_subtitle);
        probes[10] = true;
    }

    public void setTitleViewOnClickListener(View.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{onClickListener}, this, changeQuickRedirect, false, 30136, new Class[]{View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Only the title view gets the listener, so taps on the subtitle, the buttons or the left
        // slot do not reach it.
        this.titleView.setOnClickListener(onClickListener);
        probes[11] = true;
    }

    public void setSubTitleText(CharSequence charSequence) {
        if (PatchProxy.proxy(new Object[]{charSequence}, this, changeQuickRedirect, false, 30138, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // The text is applied before the blank check, so a blank subtitle is still held by the
        // view while it is hidden.
        this.subtitleView.setText(charSequence);
        probes[18] = true;
        // Visibility follows the trimmed text: "" or "  " gives GONE, which frees the subtitle's
        // space, while any non-blank text shows it.
        if (charSequence.toString().trim().length() > 0) {
            probes[19] = true;
            this.subtitleView.setVisibility(View.VISIBLE);
            probes[20] = true;
        } else {
            this.subtitleView.setVisibility(View.GONE);
            probes[21] = true;
        }
        probes[22] = true;
    }

    public void setTitleText(CharSequence charSequence) {
        if (PatchProxy.proxy(new Object[]{charSequence}, this, changeQuickRedirect, false, 30137, new Class[]{CharSequence.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Cached so that getTitleText can return it; both overloads end up here.
        this.title = charSequence;
        probes[12] = true;
        this.titleView.setText(charSequence);
        probes[13] = true;
        // Blank titles use INVISIBLE, unlike GONE for the subtitle, so the title keeps its space;
        // for example, " " is cached and set on the view but not drawn.
        if (charSequence.toString().trim().length() > 0) {
            probes[14] = true;
            this.titleView.setVisibility(View.VISIBLE);
            probes[15] = true;
        } else {
            this.titleView.setVisibility(View.INVISIBLE);
            probes[16] = true;
        }
        probes[17] = true;
    }

    public void setTitleText(int resId) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 30140, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // Resolves the string through getResources and delegates to the CharSequence overload, so
        // caching and the blank check are shared.
        String string = getResources().getString(resId);
        probes[24] = true;
        setTitleText(string);
        probes[25] = true;
    }

    public CharSequence getTitleText() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30139, new Class[0], CharSequence.class);
        if (result.isSupported) {
            return (CharSequence) result.result;
        }
        boolean[] probes = $jacocoInit();
        // Cached title, which starts as the empty string; it is not read back from the view.
        CharSequence charSequence = this.title;
        probes[23] = true;
        return charSequence;
    }



    /***
     * 添加按钮，默认添加到最前面
     */
    public void addButton(ActionButton actionButton, View.OnClickListener onClickListener) {
        if (PatchProxy.proxy(new Object[]{actionButton, onClickListener}, this, changeQuickRedirect, false, 30141, new Class[]{ActionButton.class, View.OnClickListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (actionButton == null) {
            probes[26] = true;
            return;
        }
        // Index 0 inserts each new button ahead of earlier ones, so adding A, then B, then C
        // displays C, B, A.
        addButtonAt(actionButton, onClickListener, 0);
        probes[27] = true;
    }

    /***
     * 添加按钮
     */
    public void addButtonAt(ActionButton actionButton, View.OnClickListener onClickListener, int index) {
        if (PatchProxy.proxy(new Object[]{actionButton, onClickListener, new Integer(index)}, this, changeQuickRedirect, false, 30142, new Class[]{ActionButton.class, View.OnClickListener.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (actionButton == null) {
            probes[28] = true;
            return;
        }
        // A null listener leaves whatever listener the button already had, because
        // setOnClickListener is skipped.
        if (onClickListener == null) {
            probes[29] = true;
        } else {
            probes[30] = true;
            actionButton.setOnClickListener(onClickListener);
            probes[31] = true;
        }
        // Shown on every add, which undoes the GONE that removeButton sets once the row empties.
        this.buttonContainer.setVisibility(View.VISIBLE);
        probes[32] = true;
        // Weight 1.0 gives every button an equal share of the space the container distributes
        // along its orientation.
        LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, 1.0f);
        probes[33] = true;
        // ViewGroup.addView accepts -1 to append; any other index must lie between 0 and the
        // current child count, or it throws.
        this.buttonContainer.addView(actionButton, index, params);
        probes[34] = true;
    }

    /***
     * 移除按钮
     */
    public void removeButton(HeaderButton headerButton) {
        if (PatchProxy.proxy(new Object[]{headerButton}, this, changeQuickRedirect, false, 30143, new Class[]{HeaderButton.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        // removeView does nothing for a view that is not a child, so the emptiness check still
        // runs afterwards.
        this.buttonContainer.removeView(headerButton);
        probes[35] = true;
        // The row is hidden only when the last child is gone: removing one of two buttons leaves
        // it visible.
        if (this.buttonContainer.getChildCount() != 0) {
            probes[36] = true;
        } else {
            probes[37] = true;
            this.buttonContainer.setVisibility(View.GONE);
            probes[38] = true;
        }
        probes[39] = true;
    }

    /***
     * 添加左侧View
     */
    public void addLeftView(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 30144, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] probes = $jacocoInit();
        if (view == null) {
            probes[40] = true;
            return;
        }
        // Views are appended after earlier ones and the slot is shown; no method here hides it
        // again.
        this.leftView.addView(view);
        probes[41] = true;
        this.leftView.setVisibility(View.VISIBLE);
        probes[42] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 30145, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // Lazily fetched probe array with 43 slots, shared by all instances.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(8286425145903545414L, "com/pelrotia/matchmaker/view/PopupActionBar", 43);
            $jacocoData = probes;
        }
        return probes;
    }
}
