/*
 * Two-option picker built from two clickable layouts that act like a pair of radio buttons through
 * the views' selected state. The view registers itself as the click listener of both layouts; a
 * click selects the tapped side, clears the other, and reports the tapped layout to an optional
 * OnCheckedChangeListener. getCheckedRadioButtonId reads the same selected flags back, so the
 * choice lives only in the child views and not in a field here.
 */
package com.pelrotia.matchmaker.hongniang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class RegisterSexView extends LinearLayout implements View.OnClickListener {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;
    public TextView labelText;
    private OnCheckedChangeListener checkedChangeListener;
    private View leftLayout;
    /**
     * Public so callers can set the option labels directly; assigned in initView from text1, with
     * rightText from text2.
     */
    public TextView leftText;
    private View rightLayout;
    public TextView rightText;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(View view, boolean z);
    }

    public RegisterSexView(Context context) {
        super(context);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        initView();
        $jacocoInit[1] = true;
    }

    public RegisterSexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[2] = true;
        initView();
        $jacocoInit[3] = true;
    }

    public RegisterSexView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[4] = true;
        initView();
        $jacocoInit[5] = true;
    }

    /**
     * Both layouts start unselected, so getCheckedRadioButtonId returns -1 until a tap. The click
     * wiring must follow the findViewById calls, or setOnClickListener would run on a null view.
     */
    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25031, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        inflate(getContext(), R.layout.higame_layout_register_sex, this);
        $jacocoInit[6] = true;
        this.rightLayout = findViewById(R.id.radioLayoutRight);
        $jacocoInit[7] = true;
        this.leftLayout = findViewById(R.id.radioLayoutLeft);
        $jacocoInit[8] = true;
        this.leftText = (TextView) findViewById(R.id.text1);
        $jacocoInit[9] = true;
        this.rightText = (TextView) findViewById(R.id.text2);
        $jacocoInit[10] = true;
        this.leftLayout.setOnClickListener(this);
        $jacocoInit[11] = true;
        this.rightLayout.setOnClickListener(this);
        $jacocoInit[12] = true;
        this.rightLayout.setSelected(false);
        $jacocoInit[13] = true;
        this.leftLayout.setSelected(false);
        $jacocoInit[14] = true;
    }

    /**
     * Replaces any earlier listener; null stops notifications without affecting selection.
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener checkedChangeListener2) {
        if (PatchProxy.proxy(new Object[]{checkedChangeListener2}, this, changeQuickRedirect, false, 25032, new Class[]{OnCheckedChangeListener.class}, Void.TYPE).isSupported) {
            return;
        }
        boolean[] $jacocoInit = $jacocoInit();
        this.checkedChangeListener = checkedChangeListener2;
        $jacocoInit[15] = true;
    }

    @Override
    public void onClick(View v) {
        if (!PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 25033, new Class[]{View.class}, Void.TYPE).isSupported) {
            boolean[] $jacocoInit = $jacocoInit();
            // Only the two layouts register this listener, so the default branch handles any other
            // id by changing nothing.
            switch (v.getId()) {
                case R.id.radioLayoutLeft:
                    // Selection changes only when the left side was not already selected; the
                    // right side is cleared first, so a tap never leaves both selected.
                    if (this.leftLayout.isSelected()) {
                        $jacocoInit[17] = true;
                    } else {
                        $jacocoInit[18] = true;
                        this.rightLayout.setSelected(false);
                        $jacocoInit[19] = true;
                        this.leftLayout.setSelected(true);
                        $jacocoInit[20] = true;
                    }
                    // Notified even when the left side was already selected, and always with true,
                    // so a repeated tap on the same side reports it again.
                    if (this.checkedChangeListener == null) {
                        $jacocoInit[21] = true;
                        break;
                    } else {
                        $jacocoInit[22] = true;
                        this.checkedChangeListener.onCheckedChanged(this.leftLayout, true);
                        $jacocoInit[23] = true;
                        break;
                    }
                case R.id.radioLayoutRight:
                    // Mirror of the left case with the roles swapped: select right, clear left,
                    // then notify with the right layout.
                    if (this.rightLayout.isSelected()) {
                        $jacocoInit[24] = true;
                    } else {
                        $jacocoInit[25] = true;
                        this.rightLayout.setSelected(true);
                        $jacocoInit[26] = true;
                        this.leftLayout.setSelected(false);
                        $jacocoInit[27] = true;
                    }
                    if (this.checkedChangeListener == null) {
                        $jacocoInit[28] = true;
                        break;
                    } else {
                        $jacocoInit[29] = true;
                        this.checkedChangeListener.onCheckedChanged(this.rightLayout, true);
                        $jacocoInit[30] = true;
                        break;
                    }
                default:
                    $jacocoInit[16] = true;
                    break;
            }
            $jacocoInit[31] = true;
        }
    }

    /**
     * Left is checked first, which matters only if outside code selected both, since onClick never
     * does. Returns the layout's view id, e.g. R.id.radioLayoutLeft, or -1 when neither is
     * selected.
     */
    public int getCheckedRadioButtonId() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 25034, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        boolean[] $jacocoInit = $jacocoInit();
        if (this.leftLayout.isSelected()) {
            $jacocoInit[32] = true;
            int id = this.leftLayout.getId();
            $jacocoInit[33] = true;
            return id;
        } else if (this.rightLayout.isSelected()) {
            $jacocoInit[34] = true;
            int id2 = this.rightLayout.getId();
            $jacocoInit[35] = true;
            return id2;
        } else {
            $jacocoInit[36] = true;
            return -1;
        }
    }

    /**
     * Lazily loads and caches the 37 probe slots this class marks.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 25035, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2323085797441901519L, "com/pelrotia/matchmaker/hongniang/view/RegisterSexView", 37);
            $jacocoData = probes;
        }
        return probes;
    }
}
