/*
 * Shows the emotion panel as one page of the chat input area. A caller builds the fragment with
 * newInstance and hands it the shared BaseInputPanel through setInputPanel. onCreateView then
 * inflates the layout and passes that panel to the EmotionPanel it finds there. The panel is
 * handed over only in onCreateView, so setInputPanel has to run before the view is created.
 * onDestroy drops both references. Each method first asks the Robust PatchProxy whether a loaded
 * patch replaces it and, if one does, returns the patch's result instead.
 */
package com.pelrotia.matchmaker.hongniang.view.inputpanel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.R;

import org.jacoco.agent.rt.internal_1f1cc91.Offline;

public class EmotionFragment extends Fragment {

    /**
     * Coverage probe flags shared by all instances and filled lazily by $jacocoInit; each path
     * that runs sets its own slot in the array.
     */
    private static transient boolean[] probes;
    private BaseInputPanel    inputPanel;
    private EmotionPanel      panel;

    public static ChangeQuickRedirect changeQuickRedirect;

    public EmotionFragment() {
        super();
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    public static EmotionFragment newInstance(String tag) {
        // When a patch handles this call, the patch's fragment is returned and the default
        // construction below is skipped.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{tag}, null, changeQuickRedirect, true, 26079, new Class[]{String.class}, EmotionFragment.class);
        if (result.isSupported) {
            return (EmotionFragment) result.result;
        } else {
            boolean[] zArr = $jacocoInit();
            EmotionFragment fragment = new EmotionFragment();
            zArr[1] = true;
            Bundle bundle = new Bundle();
            zArr[2] = true;
            // The tag goes into the arguments Bundle under the key "tag", so the system keeps it
            // when it re-creates the fragment.
            bundle.putString("tag", tag);
            zArr[3] = true;
            fragment.setArguments(bundle);
            zArr[4] = true;
            return fragment;
        }
    }

    void setInputPanel(BaseInputPanel inputPanel) {
        if (PatchProxy.proxy(new Object[]{inputPanel}, this, changeQuickRedirect, false, 26081, new Class[]{BaseInputPanel.class}, Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] zArr = $jacocoInit();
            this.inputPanel = inputPanel;
            zArr[8] = true;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 26080, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            boolean[] zArr = $jacocoInit();
            View view = inflater.inflate(R.layout.fragment_emotion, null);
            zArr[5] = true;
            this.panel = (EmotionPanel) view.findViewById(R.id.viewstub_emotion_panel);
            zArr[6] = true;
            // Passes whatever inputPanel holds at this moment, null included; a later
            // setInputPanel call updates only the field and does not reach the panel.
            this.panel.setGameInputPanel(inputPanel);
            zArr[7] = true;
            return view;
        }
    }

    @Override
    public void onResume() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26082, new Class[0], Void.TYPE).isSupported) {
            return;
        } else {
            boolean[] zArr = $jacocoInit();
            super.onResume();
            zArr[9] = true;
        }
    }

    @Override
    public void onDestroy() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 26083, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        boolean[] zArr = $jacocoInit();
        super.onDestroy();
        // Clearing both fields drops this fragment's links to the input panel and to the inflated
        // panel view once the fragment is destroyed.
        this.inputPanel = null;
        this.panel = null;
        zArr[10] = true;
    }

    /**
     * Returns the cached probe array and asks the Offline agent for it only on first use, giving
     * this class's name and a count of 11 slots; a patch may supply the array instead.
     */
    private static boolean[] $jacocoInit() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 26084, new Class[0], boolean[].class);
        if (result.isSupported) {
            return (boolean[]) result.result;
        }
        boolean[] $jacocoData = probes;
        if ($jacocoData == null) {
            $jacocoData = Offline.getProbes(5777471156931459315L, "com/pelrotia/matchmaker/hongniang/view/inputpanel/EmotionFragment", 11);
            probes = $jacocoData;
        }
        return $jacocoData;
    }
}
