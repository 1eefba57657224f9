/*
 * Carries UI commands from a page in an MKWebView to native Android code. handleMethod switches on
 * the method name and reads its arguments from the JSON data. It either acts itself (toasts,
 * confirm dialogs, opening URLs) or forwards to the PluginListener given at construction, which
 * drives the toolbar, title, navigation bar, back navigation and closing. Cases that return true
 * end the call, while the rest break out of the switch and go on to the base bridge's
 * handleMethod. Each method except the constructor first asks PatchProxy whether a patch replaces
 * it, and if so returns the patched result instead of running its own body.
 */
package com.pelrotia.matchmaker.mk.bridge;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.talvetra.mmutil.log.Log4Android;
import com.talvetra.mmutil.toast.ToastUtil;
import com.talvetra.momo.android.view.dialog.ConfirmDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.pelrotia.matchmaker.webview.MomoMKWebActivity;

import talvetra.com.mklibrary.core.base.ui.MKWebView;
import talvetra.com.mklibrary.core.jsbridge.BaseBridge;
import talvetra.com.mklibrary.core.ui.PluginListener;
import talvetra.com.mklibrary.core.toolbar.ToolbarMenuData;
import talvetra.com.mklibrary.core.toolbar.ToolbarStyleData;
import talvetra.com.mklibrary.core.toolbar.menu.ToolbarMenuItem;

import org.json.JSONArray;
import org.json.JSONObject;

public class UiBridge extends BaseBridge {

    /**
     * Static hook passed to every PatchProxy.proxy call in the outer methods; the anonymous
     * listeners below declare their own, so each can be patched apart from the outer class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Read through getContext by the URL and dialog helpers, which return without doing anything
     * when no context can be found.
     */
    private Context context;
    private Object lock = new Object();

    public UiBridge(Context context, MKWebView webView, PluginListener pluginListener) {
        super(webView, pluginListener);
        this.context = context;
    }

    @Override
    public Context getContext() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 27332, new Class[0], Context.class);
        if (result.isSupported) {
            return (Context) result.result;
        }
        // A null constructor context falls back to whatever the base bridge holds.
        return this.context == null ? super.getContext() : this.context;
    }

    /**
     * Only the method name selects a case, and service is passed to the base class untouched. A
     * null method makes the string switch throw NullPointerException. Cases that read data without
     * a null check throw when data is null, and the exception leaves this method.
     */
    @Override
    public boolean handleMethod(String service, String method, JSONObject data) throws Exception {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{service, method, data}, this, changeQuickRedirect, false, 27333, new Class[]{String.class, String.class, JSONObject.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        switch (method) {
            case "showMessage": {
                // Any failure while reading or showing the message is swallowed and the call still
                // counts as handled; an empty message shows nothing.
                try {
                    String message = data.optString("message");
                    if (!TextUtils.isEmpty(message)) {
                        ToastUtil.show(message);
                    }
                } catch (Throwable throwable) {
                }
                return true;
            }
            case "setUI": {
                ToolbarStyleData ui = new ToolbarStyleData();
                if (data.optJSONObject("nav") != null) {
                    JSONObject nav = data.optJSONObject("nav");
                    // Absent keys reach the listener as -1 for the mode and as empty strings for
                    // colors and background, never as null.
                    ui.setNavMode(nav.optInt("mode", -1));
                    ui.setNavColor(nav.optString("color"));
                    ui.setNavBackground(nav.optString("background"));
                }
                if (data.optJSONObject("uiBtn") != null) {
                    JSONObject uiBtn = data.optJSONObject("uiBtn");
                    ui.setUiBtnColor(uiBtn.optString("color"));
                }
                if (data.optJSONObject("backBtn") != null) {
                    JSONObject backBtn = data.optJSONObject("backBtn");
                    ui.setBackBtnColor(backBtn.optString("color"));
                }
                // Without a listener the command is still reported as handled, so it never reaches
                // the base bridge; the same pattern repeats in the cases below.
                if (this.pluginListener == null)
                    return true;
                this.pluginListener.onSetUi(ui);
                return true;
            }
            case "setUIBtn": {
                ToolbarMenuData menus = new ToolbarMenuData();
                String url = MKWebView.getCallback(data);
                // The menu is marked empty unless data has a title and a non-empty callback. For
                // example {"title":"Share"} with no callback gives an empty menu, while adding a
                // callback gives one titled entry bound to it.
                if (data == null) {
                    menus.setEmpty(true);
                } else {
                    if (data.has("title")) {
                        if (!TextUtils.isEmpty(url)) {
                            menus.setTitle(data.getString("title"), url);
                        } else {
                            menus.setEmpty(true);
                        }
                    } else {
                        menus.setEmpty(true);
                    }
                }
                if (this.pluginListener == null)
                    return true;
                this.pluginListener.onSetMenu(menus);
                return true;
            }
            case "setUIMenu": {
                JSONArray butons = data.optJSONArray("buttons");
                // Absent or empty buttons end the call as handled without sending any menu to the
                // listener.
                if (butons == null)
                    return true;
                if (butons.length() == 0) {
                    return true;
                }
                ToolbarMenuData menusList = new ToolbarMenuData();
                // The menu title defaults to "..." with an empty callback. Every array element
                // must be a JSON object, otherwise getJSONObject throws and the exception leaves
                // handleMethod.
                menusList.setTitle(data.optString("title", "..."), "");
                for (int i = 0; i < butons.length(); i++) {
                    menusList.addItem(ToolbarMenuItem.fromJson(butons.getJSONObject(i)));
                }
                if (this.pluginListener == null)
                    return true;
                this.pluginListener.onSetMenu(menusList);
                return true;
            }
            case "close": {
                if (this.pluginListener == null)
                    return true;
                this.pluginListener.onClose(data);
                return true;
            }
            case "closePopup": {
                if (this.pluginListener == null)
                    return true;
                this.pluginListener.onClosePopup();
                return true;
            }
            case "goBack": {
                if (this.pluginListener == null)
                    return true;
                this.pluginListener.onGoBack();
                return true;
            }
            case "setTitle": {
                if (this.pluginListener == null)
                    return true;
                // getString throws JSONException when title is missing, so the listener is not
                // called in that case.
                this.pluginListener.onSetTitle(data.getString("title"));
                return true;
            }
            case "hideNavBar": {
                if (this.pluginListener == null)
                    return true;
                this.pluginListener.setNavBarVisible(false);
                return true;
            }
            case "showNavBar": {
                if (this.pluginListener == null)
                    return true;
                this.pluginListener.setNavBarVisible(true);
                return true;
            }
            case "clearPageCover": {
                // Left entirely to the base bridge.
                break;
            }
            case "openUrl": {
                handleOpenUrl(data);
                return true;
            }
            case "showConfirm": {
                // After the dialog is shown the call still falls through to the base bridge's
                // handleMethod.
                showConfirmDialog(data);
                break;
            }
            case "openWebDialog": {
                // Like showConfirm, this also continues into the base bridge after the helper
                // returns.
                handleProgress(data);
                break;
            }
            default:
                break;
        }
        // Reached by the cases that break and by unknown method names; the base class decides the
        // return value.
        return super.handleMethod(service, method, data);
    }

    /**
     * target picks where url opens. 0, which is also what a missing target gives, loads it in the
     * current web view. 1 starts the web activity with the prefetch list and params as strings and
     * then tells the listener a new page opened. Any other value hands the URL to the system as an
     * ACTION_VIEW intent.
     */
    private void handleOpenUrl(JSONObject data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27334, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        Context context = getContext();
        if (context == null)
            return;
        int openMode = data.optInt("target");
        String url = data.optString("url");
        JSONArray srcArray = data.optJSONArray("prefetch");
        Object params = data.opt("params");

        // The prefetch array travels as its JSON text, so ["a","b"] becomes the nine-character
        // string ["a","b"]; without the array null is passed.
        String picSize = srcArray == null ? null : srcArray.toString();

        if (openMode == 0) {
            webView.loadUrl(url);
            webView.setPrefetch(picSize);
        } else if (openMode == 1) {
            String mParams = null;
            // params may be any JSON value and is sent as its toString text, for example an object
            // as JSON text or a number as its digits, or null when the key is absent.
            if (params != null) {
                mParams = params.toString();
            }
            MomoMKWebActivity.launch(context, url, picSize, mParams);
            if (this.pluginListener == null)
                return;
            this.pluginListener.onOpenNewPage();
        } else {
            Intent oIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            context.startActivity(oIntent);
        }
    }


    /**
     * Builds a dialog from title, content, btn1 and btn2 and reports the choice to the page's
     * callback as {"button":n}: 1 for the first button, 2 for the second and 0 when the dialog is
     * cancelled.
     */
    private void showConfirmDialog(JSONObject data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27335, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        Context context = getContext();
        if (context == null)
            return;
        String title = data.optString("title");
        String content = data.optString("content");
        String button1 = data.optString("btn1");
        String button2 = data.optString("btn2");
        String callback = data.optString("callback");

        // With neither label there is nothing to press, so no dialog is shown and the callback is
        // never invoked.
        if (TextUtils.isEmpty(button1) && TextUtils.isEmpty(button2))
            return;

        // The constructor flag is true exactly when a title is set on the next line; an empty
        // title leaves the dialog without one.
        ConfirmDialog cd = new ConfirmDialog(context, !TextUtils.isEmpty(title));
        if (!TextUtils.isEmpty(title))
            cd.setTitle(title);
        cd.setMessage(content);
        // Each button is added only when its label is non-empty, so a dialog may carry a single
        // button.
        if (!TextUtils.isEmpty(button1)) {
            cd.setButton(ConfirmDialog.BUTTON_FIRST, button1, new DialogInterface.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 27341, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    Log4Android.getInstance().info("wen----onAvatarClick 1");
                    JSONObject json = new JSONObject();
                    // If building the reply fails, the error is logged and the callback is still
                    // invoked with whatever the object holds, so the page gets an answer either
                    // way.
                    try {
                        json.put("button", 1);
                    } catch (Exception e) {
                        Log4Android.getInstance().error(e);
                        invokeCallback(callback, json.toString());
                        return;
                    }
                    invokeCallback(callback, json.toString());
                }
            });
        }
        if (!TextUtils.isEmpty(button2)) {
            // Mirrors the first button but replies with 2, letting the page tell the two presses
            // apart by number alone.
            cd.setButton(ConfirmDialog.BUTTON_SECOND, button2, new DialogInterface.OnClickListener() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (PatchProxy.proxy(new Object[]{dialog, new Integer(which)}, this, changeQuickRedirect, false, 27343, new Class[]{DialogInterface.class, Integer.TYPE}, Void.TYPE).isSupported) {
                        return;
                    }
                    Log4Android.getInstance().info("wen----onAvatarClick 2");
                    JSONObject json = new JSONObject();
                    try {
                        json.put("button", 2);
                    } catch (Exception e) {
                        Log4Android.getInstance().error(e);
                        invokeCallback(callback, json.toString());
                        return;
                    }
                    invokeCallback(callback, json.toString());
                }
            });
        }
        // Cancelling replies with button 0, which lets the page tell a dismissal from either
        // button press.
        cd.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCancel(DialogInterface dialog) {
                if (PatchProxy.proxy(new Object[]{dialog}, this, changeQuickRedirect, false, 27345, new Class[]{DialogInterface.class}, Void.TYPE).isSupported) {
                    return;
                }
                Log4Android.getInstance().info("wen----onCancel");
                JSONObject json = new JSONObject();
                try {
                    json.put("button", 0);
                } catch (Exception e) {
                    Log4Android.getInstance().error(e);
                    invokeCallback(callback, json.toString());
                    return;
                }
                invokeCallback(callback, json.toString());
            }
        });
        // show returns at once, so handleMethod carries on while the dialog is up; the answer
        // arrives later through the listeners above.
        cd.show();
    }

    /**
     * Reads url, percent and ratio from data once a context is found; optDouble yields NaN for a
     * missing or non-numeric percent or ratio.
     */
    private void handleProgress(JSONObject data) {
        if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 27336, new Class[]{JSONObject.class}, Void.TYPE).isSupported) {
            return;
        }
        Context context = getContext();
        if (context == null) {
            return;
        }
        // The parsed values are currently not used.
        String file = data.optString("url");
        double lenMb = data.optDouble("percent");
        double ratio = data.optDouble("ratio");
        if (TextUtils.isEmpty(file)) {

        } else {

        }
    }
}
