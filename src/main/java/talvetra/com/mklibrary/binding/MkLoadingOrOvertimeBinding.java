/*
 * Binds the views of the mk_loading_or_overtime layout, including a Toolbar and its title
 * TextView, to typed final fields on a FrameLayout root. The inflate overloads build the tree and
 * hand its root to bind. bind checks eight required IDs in turn and either builds the binding
 * through the private constructor or throws, naming the first one missing.
 */
package talvetra.com.mklibrary.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import talvetra.com.mklibrary.R;

public final class MkLoadingOrOvertimeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgOvertime;

  @NonNull
  public final LinearLayout llLoading;

  /**
   * Here the overtime-error view is a LinearLayout, unlike the ConstraintLayout bound under the
   * same ID by MkInnerModuleWrapperBinding, so code shared across both can only treat it as a
   * plain View.
   */
  @NonNull
  public final LinearLayout llOvertimeError;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvOvertimeTitle;

  private MkLoadingOrOvertimeBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imgLoading, @NonNull ImageView imgOvertime,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llOvertimeError,
      @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle, @NonNull TextView tvLoading,
      @NonNull TextView tvOvertimeTitle) {
    this.rootView = rootView;
    this.imgLoading = imgLoading;
    this.imgOvertime = imgOvertime;
    this.llLoading = llLoading;
    this.llOvertimeError = llOvertimeError;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
    this.tvLoading = tvLoading;
    this.tvOvertimeTitle = tvOvertimeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkLoadingOrOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkLoadingOrOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, and attaching is done only by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.mk_loading_or_overtime, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkLoadingOrOvertimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findViewById searches the whole subtree, so a view is found however deeply it is nested. The
    // first null breaks out with id still holding that view's ID: a missing toolbar_id, for
    // example, leaves toolbar_title_textview and the rest unchecked.
    missingId: {
      id = R.id.img_loading;
      ImageView imgLoading = rootView.findViewById(id);
      if (imgLoading == null) {
        break missingId;
      }

      id = R.id.img_overtime;
      ImageView imgOvertime = rootView.findViewById(id);
      if (imgOvertime == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.ll_overtime_error;
      LinearLayout llOvertimeError = rootView.findViewById(id);
      if (llOvertimeError == null) {
        break missingId;
      }

      id = R.id.toolbar_id;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title_textview;
      TextView toolbarTitle = rootView.findViewById(id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tv_loading;
      TextView tvLoading = rootView.findViewById(id);
      if (tvLoading == null) {
        break missingId;
      }

      id = R.id.tv_overtime_title;
      TextView tvOvertimeTitle = rootView.findViewById(id);
      if (tvOvertimeTitle == null) {
        break missingId;
      }

      // Casting requires a FrameLayout root; otherwise ClassCastException is thrown rather than
      // the missing-view exception.
      return new MkLoadingOrOvertimeBinding((FrameLayout) rootView, imgLoading, imgOvertime,
          llLoading, llOvertimeError, toolbar, toolbarTitle, tvLoading, tvOvertimeTitle);
    }
    // getResourceName gives the full package:type/name form of the ID for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
