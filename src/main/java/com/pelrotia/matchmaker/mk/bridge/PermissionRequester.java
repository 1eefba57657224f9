/*
 * Bridge that serves commands sent from a web view and forwards permission results. runCommand
 * logs each call and handles only changeRole, which sets the shared GameKit enabled flag. Any
 * other method makes it return false, which marks the command as not handled. Permission results
 * with request code 1000 are passed to the held PermissionChecker when one is set. sendResult
 * replies to a page callback id with a status and message JSON object.
 */
package com.pelrotia.matchmaker.mk.bridge;

import com.cosmos.mdlog.MDLog;
import com.pelrotia.matchmaker.framework.utils.GameKit;
import com.pelrotia.matchmaker.permission.PermissionChecker;
import com.pelrotia.matchmaker.util.StringUtils;

import talvetra.com.mklibrary.core.base.ui.MKWebView;
import talvetra.com.mklibrary.core.bridge.BaseBridge;
import talvetra.com.mklibrary.core.utils.UrlUtils;

import org.json.JSONObject;

public class PermissionRequester extends BaseBridge {
    private static final String TAG = "MomoAgoraBridge";

    private static final String PLAY_FILE = "playFile";
    private static final String STOP_FILE = "stopFile";
    private static final String SET_EFFECTS_VOLUME = "setEffectsVolume";
    private static final String SET_VOLUME_OF_EFFECT = "setVolumeOfEffect";
    private static final String PLAY_EFFECT = "playEffect";
    private static final String STOP_EFFECT = "stopEffect";
    private static final String STOP_ALL_EFFECTS = "stopAllEffects";
    private static final String ADJUST_AUDIO_MIXING_VOLUME = "adjustAudioMixingVolume";
    private static final String SET_AUDIO_SENCE = "setAudioSence";

    public static final int PERMISSION_REQUEST_CODE = 1000;
    private static final String START_PREVIEW = "startPreview";
    private static final String STOP_PREVIEW = "stopPreview";
    public static final String SHOW_BEAUTY_FACE = "showBeautyFace";
    private static final String SET_FREQUENCY = "setFrequency";
    /**
     * onRequestPermissionsResult skips forwarding while this is null.
     */
    private PermissionChecker permissionChecker;
    private static final String CHANGE_ROLE = "changeRole";

    public PermissionRequester(MKWebView actions) {
        super(actions);
    }



    private void sendResult(String callbackId, int errorCode, String message) {
        // With no callback id there is no page handler to answer, so nothing is sent.
        if (!StringUtils.isNotEmpty(callbackId)) {
            return;
        }
        // The status goes in as the string form of errorCode, so an errorCode of 0 is sent as "0"
        // next to the message.
        JSONObject result = UrlUtils.buildJson(new String[]{"status", "message"}, new String[]{errorCode+"", message});
        sendCallback(callbackId, result.toString());
    }

    // roleType 0 turns the flag off, 1 turns it on; other values leave it unchanged
    private void handleChangeRole(JSONObject params) {
        if (params == null) {
            return;
        }
        // optInt yields 0 when roleType is missing or not numeric, so such input also turns the
        // flag off.
        int roleType = params.optInt("roleType");
        switch (roleType) {
            case 0:
                GameKit.getInstance().enabled = false;
                break;
            case 1:
                GameKit.getInstance().enabled = true;
                break;
        }

    }

    @Override
    public void onResume() {

    }

    @Override
    public void onPause() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            // Only this code is forwarded, and results for any other request code are ignored
            // here.
            case PERMISSION_REQUEST_CODE: {
                PermissionChecker checker = this.permissionChecker;
                if (checker != null) {
                    checker.onPermissionResult(requestCode, grantResults);
                }
                break;
            }
            default:
                break;
        }
    }

    long startTime = System.currentTimeMillis();
    private String lastCallbackId = "";

    @Override
    public boolean runCommand(String bridgeName, String method, JSONObject params) throws Exception {
        // Every command is logged with its full params before dispatch, including the ones this
        // bridge rejects.
        MDLog.i(TAG, "runCommand:method=" + method + ",params=" + params);
        switch (method) {
            case CHANGE_ROLE:
                handleChangeRole(params);
                break;
            default:
                return false;
        }
        return true;
    }

}
