/*
 * Shows a confirm-style dialog whose body is a WebView that loads a page instead of static text.
 * The static factories build the dialog and attach button labels and listeners through
 * ConfirmDialog.setButton. When the title string is not empty, they load that string as a URL. The
 * constructor inflates the layout, finds the WebView and loading indicator, and installs a
 * ProgressChromeClient and a PageLoadClient; the page client shows and hides the shared
 * loadingIndicator field as pages start, finish or fail. Each method except the constructor first
 * offers the call to PatchProxy, and when a patch takes it the body below is skipped.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.talvetra.framework.utils.AppContext;
import com.talvetra.momo.android.view.dialog.ConfirmDialog;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.pelrotia.matchmaker.MomoKit2;
import com.pelrotia.matchmaker.R;
import com.pelrotia.matchmaker.protocol.http.URLProcessUtil;
import com.pelrotia.matchmaker.util.StringUtils;

public class MAlertWebviewDialog extends ConfirmDialog {
    /**
     * Hook that PatchProxy checks at the top of each method to decide whether a patch handles the
     * call.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

	private WebView webView = null;
    /**
     * Package-private so PageLoadClient can toggle it. It is null if the layout has no
     * R.id.loading_indicator, which is why the clients check it before use.
     */
    View loadingIndicator = null;
	private View contentView=null;

	public MAlertWebviewDialog(Context context) {
		super(context);
		contentView = MomoKit2.getLayoutInflater()
				.inflate(R.layout.higame_include_dialog_webview, null);

		setContentView(contentView);
		
		// The views are looked up only after setContentView. setupWebView must come after this
		// lookup, because it dereferences webView.
		webView = (WebView) contentView.findViewById(R.id.webview);
		loadingIndicator = contentView.findViewById(R.id.loading_indicator);

        setupWebView();
		// 140 dp minimum, converted to pixels in setMinHeight, so the dialog keeps a height even
		// while the page is still empty.
		setMinHeight(140);
	}
	
	public static MAlertWebviewDialog createConfirmDialog(Context context, String title, DialogInterface.OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{context, title, listener}, null, changeQuickRedirect, true, 25598, new Class[]{Context.class, String.class, DialogInterface.OnClickListener.class}, MAlertWebviewDialog.class)) {
            return (MAlertWebviewDialog) PatchProxy.accessDispatch(new Object[]{context, title, listener}, null, changeQuickRedirect, true, 25598, new Class[]{Context.class, String.class, DialogInterface.OnClickListener.class}, MAlertWebviewDialog.class);
        }
        // Passes the cancel label as positiveTxt and the confirm label as negativeTxt, with a null
        // first listener. In createDialog this means the cancel button gets no listener and the
        // confirm button gets this listener.
        return createDialog(context, title, context.getString(R.string.dialog_btn_cancel), context.getString(R.string.dialog_btn_confim), null, listener);
			}
			
	public static MAlertWebviewDialog createDialog(Context context, final String title, CharSequence positiveTxt, CharSequence negativeTxt,
            DialogInterface.OnClickListener positiveListener, DialogInterface.OnClickListener negativeListener) {
        if (PatchProxy.isSupport(new Object[]{context, title, positiveTxt, negativeTxt, positiveListener, negativeListener}, null, changeQuickRedirect, true, 25600, new Class[]{Context.class, String.class, CharSequence.class, CharSequence.class, DialogInterface.OnClickListener.class, DialogInterface.OnClickListener.class}, MAlertWebviewDialog.class)) {
            return (MAlertWebviewDialog) PatchProxy.accessDispatch(new Object[]{context, title, positiveTxt, negativeTxt, positiveListener, negativeListener}, null, changeQuickRedirect, true, 25600, new Class[]{Context.class, String.class, CharSequence.class, CharSequence.class, DialogInterface.OnClickListener.class, DialogInterface.OnClickListener.class}, MAlertWebviewDialog.class);
        }
		MAlertWebviewDialog dialog=new MAlertWebviewDialog(context);
		// The positive text and listener go to the INDEX_CANCEL slot, and the negative pair goes
		// to INDEX_CONFIRM.
		dialog.setButton(ConfirmDialog.INDEX_CANCEL, positiveTxt, positiveListener);
		dialog.setButton(ConfirmDialog.INDEX_CONFIRM, negativeTxt, negativeListener);
		// An empty title skips loading, leaving the WebView blank until loadUrl is called.
		if(!StringUtils.isEmpty(title)){
			dialog.loadUrl(title);
		}
		return dialog;
	}
	
	public static MAlertWebviewDialog createSingleButtonDialog(Context context, final String title, DialogInterface.OnClickListener listener) {
        if (PatchProxy.isSupport(new Object[]{context, title, listener}, null, changeQuickRedirect, true, 25599, new Class[]{Context.class, String.class, DialogInterface.OnClickListener.class}, MAlertWebviewDialog.class)) {
            return (MAlertWebviewDialog) PatchProxy.accessDispatch(new Object[]{context, title, listener}, null, changeQuickRedirect, true, 25599, new Class[]{Context.class, String.class, DialogInterface.OnClickListener.class}, MAlertWebviewDialog.class);
        }
		MAlertWebviewDialog dialog=new MAlertWebviewDialog(context);
		// Only the confirm slot is set, so just one button gets a label and a listener.
		dialog.setButton(ConfirmDialog.INDEX_CONFIRM, context.getString(R.string.dialog_btn_confim), listener);
		if(!StringUtils.isEmpty(title)){
			dialog.loadUrl(title);
		}
		return dialog;	
	}

	private void setupWebView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25603, new Class[0], Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25603, new Class[0], Void.TYPE);
            return;
        }
        WebSettings webSettings = webView.getSettings();
        // LOAD_NO_CACHE makes each load fetch from the network instead of the cache. JavaScript is
        // enabled for the page's scripts, and SINGLE_COLUMN lays content out in one column.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // Both clients receive this dialog so they can reach loadingIndicator.
        webView.setWebChromeClient(new ProgressChromeClient(this));
        webView.setWebViewClient(new PageLoadClient(this));
    }

	
	public void setMinHeight(int height) {
        if (PatchProxy.isSupport(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 25597, new Class[]{Integer.TYPE}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{new Integer(height)}, this, changeQuickRedirect, false, 25597, new Class[]{Integer.TYPE}, Void.TYPE);
            return;
        }
		// AppContext.dpToPx converts the dp value to pixels, and the result becomes the content
		// view's minimum height.
		int maxHeight = AppContext.dpToPx(height);
	    contentView.setMinimumHeight(maxHeight);
	}

	public WebView getWebView() {
        if (PatchProxy.isSupport(new Object[0], this, changeQuickRedirect, false, 25601, new Class[0], WebView.class)) {
            return (WebView) PatchProxy.accessDispatch(new Object[0], this, changeQuickRedirect, false, 25601, new Class[0], WebView.class);
        }
		return webView;
	}
	
	/**
	 * 加载网页到内置浏览器
	 * @param url
	 */
	public void loadUrl(String url) {
        if (PatchProxy.isSupport(new Object[]{url}, this, changeQuickRedirect, false, 25602, new Class[]{String.class}, Void.TYPE)) {
            PatchProxy.accessDispatch(new Object[]{url}, this, changeQuickRedirect, false, 25602, new Class[]{String.class}, Void.TYPE);
            return;
        }
        // The url is first passed through URLProcessUtil.appendQueryParam with key type and value
        // dialog, and the returned string is what the WebView loads.
        url = URLProcessUtil.appendQueryParam(url, "type", "dialog");
        webView.loadUrl(url);
    }
}
