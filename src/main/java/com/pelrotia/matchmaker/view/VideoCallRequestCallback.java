/*
 * Handles the result of a request made for a VideoCallView. On success it reads the caller's name
 * fields and free count from the JSON result, bundles them with the view's seat info, and shows a
 * VideoMatchingDialog through the fragment manager of the view's activity. A failure is ignored
 * apart from the PatchProxy check.
 */
package com.pelrotia.matchmaker.view;

import android.os.Bundle;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.hongniang.dialogfragment.VideoMatchingDialog;
import com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack;

import org.json.JSONObject;

public class VideoCallRequestCallback implements IRequestCallBack {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Supplies the seat info and the activity whose fragment manager shows the dialog.
     */
    final VideoCallView view;

    VideoCallRequestCallback(VideoCallView videoCallView) {
        this.view = videoCallView;
    }

    @Override // com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack
    public void onFailed() {
        // Nothing runs on failure apart from the PatchProxy check, so no dialog appears.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 30355, new Class[0], Void.TYPE).isSupported) {
            return;
        }
    }

    public void showDialog(JSONObject json) {
        if (PatchProxy.proxy(new Object[]{json}, this, changeQuickRedirect, false, 30356, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        // optString and optInt return an empty string or 0 when a key is missing, so absent fields
        // still produce a dialog.
        String realName = json.optString("fromRealName");
        String realPerson = json.optString("fromRealPerson");
        int freeCount = json.optInt("freeCount");
        Bundle bundle = new Bundle();
        bundle.putSerializable("seatInfo", this.view.getSeatInfo());
        bundle.putString("fromRealName", realName);
        bundle.putString("fromRealPerson", realPerson);
        bundle.putInt("freeCount", freeCount);
        VideoMatchingDialog.newInstance(bundle).show(this.view.activity.getSupportFragmentManager());
    }

    @Override // com.pelrotia.matchmaker.widget.widgetimpl.IRequestCallBack
    public void onSuccess(Object result) {
        if (PatchProxy.proxy(new Object[]{result}, this, changeQuickRedirect, false, 30357, new Class[]{Object.class}, Void.TYPE).isSupported) {
            return;
        }
        // The result must be a JSONObject; any other type throws ClassCastException here, and a
        // null result fails inside showDialog.
        showDialog((JSONObject) result);
    }
}
