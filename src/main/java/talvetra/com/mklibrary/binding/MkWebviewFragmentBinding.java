/*
 * Binds the mk_default_webview_fragment layout, whose root is itself an MKWebView, so getRoot and
 * the webView field return the same object. No child lookups are needed: bind only checks for null
 * and casts.
 */
package talvetra.com.mklibrary.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import talvetra.com.mklibrary.R;
import talvetra.com.mklibrary.core.base.ui.MKWebView;

public final class MkWebviewFragmentBinding implements ViewBinding {
  @NonNull
  private final MKWebView rootView;

  @NonNull
  public final MKWebView webView;

  private MkWebviewFragmentBinding(@NonNull MKWebView rootView, @NonNull MKWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public MKWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static MkWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkWebviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.mk_default_webview_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkWebviewFragmentBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      // A null root is rejected explicitly with the message rootView, before any cast is tried.
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException when the root is not an MKWebView; rootView and webView
    // end up as the same reference.
    MKWebView webView = (MKWebView) rootView;

    return new MkWebviewFragmentBinding((MKWebView) rootView, webView);
  }
}
