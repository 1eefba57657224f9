/*
 * Inflates a fixed notice layout into this FrameLayout and keeps references to its timer, video
 * call status and two money text views, plus the money detail row. Each constructor calls
 * initViews after its superclass constructor, so the references are set by the time construction
 * returns.
 */
package com.pelrotia.matchmaker.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class NoticeView extends FrameLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    private static transient boolean[] $jacocoData;

    /**
     * Assigned by initViews from view_notice_content; any of these is null if that layout lacks
     * the matching id.
     */
    private TextView timerView, videoCallStatusView, moneyDetailView, moneyPreviewView;
    private LinearLayout moneyDetailLayout;


    public NoticeView(@NonNull Context context) {
        super(context);
        boolean[] probes = $jacocoInit();
        probes[0] = true;
        initViews();
    }

    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        boolean[] probes = $jacocoInit();
        probes[1] = true;
        initViews();
        probes[2] = true;
    }

    public NoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        boolean[] probes = $jacocoInit();
        probes[3] = true;
        initViews();
        probes[4] = true;
    }

    private void initViews() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30133, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Expected to run once per instance; another call would inflate a second copy as a further
        // child.
        boolean[] probes = $jacocoInit();
        // attachToRoot true adds the inflated root as a child of this view, and the findViewById
        // calls that follow search only that subtree.
        LayoutInflater.from(getContext()).inflate(R.layout.view_notice_content, this, true);
        probes[5] = true;
        timerView = findViewById(R.id.tv_timer);
        probes[6] = true;
        videoCallStatusView = findViewById(R.id.tv_video_call_status);
        probes[7] = true;
        moneyDetailView = findViewById(R.id.tv_money_detail);
        probes[8] = true;
        moneyPreviewView = findViewById(R.id.tv_money_preview);
        probes[9] = true;
        moneyDetailLayout = findViewById(R.id.ll_money_detail);
        probes[10] = true;
    }

    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 30134, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        // Probe array with 11 slots, fetched lazily and shared by all instances.
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5156115407677847103L, "com/pelrotia/matchmaker/view/NoticeView", 11);
            $jacocoData = probes;
        }
        return probes;
    }
}
