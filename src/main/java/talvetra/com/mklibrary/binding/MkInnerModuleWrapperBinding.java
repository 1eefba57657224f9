/*
 * Binds the views of the mk_inner_module_wrapper_default_enhance layout to typed fields. Both
 * inflate overloads build the view tree and pass its root to bind. bind looks up seven required
 * children by ID and either returns a binding or throws, naming the first missing one. Fields are
 * final and set only in the private constructor, so a returned binding holds no null views.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import talvetra.com.mklibrary.R;

public final class MkInnerModuleWrapperBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imgLoading;

  @NonNull
  public final ImageView imgOvertime;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ConstraintLayout llOvertimeError;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final TextView tvOvertimeTitle;

  private MkInnerModuleWrapperBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView imgLoading, @NonNull ImageView imgOvertime,
      @NonNull LinearLayout llLoading, @NonNull ConstraintLayout llOvertimeError,
      @NonNull TextView tvLoading, @NonNull TextView tvOvertimeTitle) {
    this.rootView = rootView;
    this.back = back;
    this.imgLoading = imgLoading;
    this.imgOvertime = imgOvertime;
    this.llLoading = llLoading;
    this.llOvertimeError = llOvertimeError;
    this.tvLoading = tvLoading;
    this.tvOvertimeTitle = tvOvertimeTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MkInnerModuleWrapperBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the new root is neither attached nor given layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MkInnerModuleWrapperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: the parent only supplies layout params, and the root is
    // attached afterwards by addView. With attachToParent true, a null parent fails at addView.
    View root = inflater.inflate(R.layout.mk_inner_module_wrapper_default_enhance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MkInnerModuleWrapperBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in the order written and stop at the first null, so id keeps that view's ID on
    // break. Example: if back is found and img_loading is missing, id ends as R.id.img_loading and
    // the later views are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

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
      ConstraintLayout llOvertimeError = rootView.findViewById(id);
      if (llOvertimeError == null) {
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

      // The cast needs the root to be a FrameLayout; any other root type throws ClassCastException
      // instead of the missing-view exception.
      return new MkInnerModuleWrapperBinding((FrameLayout) rootView, back, imgLoading, imgOvertime,
          llLoading, llOvertimeError, tvLoading, tvOvertimeTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
