/*
 * Keeps one progress dialog for the whole app in a static field. Every show method ends up in
 * showLoadingInternal, which first dismisses the dialog already showing, then creates a new one
 * bound to the given Activity. hideLoading dismisses the dialog and clears the field. onCancel
 * clears the field when the user cancels the dialog. The static methods are synchronized on the
 * class, and onCancel locks the same class object, so these changes to the field do not
 * interleave.
 */
package com.pelrotia.matchmaker.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrotia.matchmaker.R;

import java.lang.ref.WeakReference;

public class ProgressUtils extends Dialog implements DialogInterface.OnCancelListener {

    /**
     * Holds at most one dialog, replaced on each successful show; being static, it keeps that
     * dialog and its Activity reachable until cleared.
     */
    private static volatile ProgressUtils dialog;
    private WeakReference<Context> contextRef;

    private ProgressUtils(Context context, CharSequence message) {
        super(context, R.style.dialogTransparent);
        contextRef = new WeakReference<>(null);

        contextRef = new WeakReference<Context>(context);
        View mProgressView =
                LayoutInflater.from(context).inflate(R.layout.dialog_custom_progress, null);

        TextView tv = mProgressView.findViewById(R.id.higame_message);
        // A null or empty message hides the text view, so showLoading, which passes "", shows the
        // layout without text.
        if (!TextUtils.isEmpty(message)) {
            tv.setVisibility(View.VISIBLE);
            tv.setText(message);
        } else {
            tv.setVisibility(View.GONE);
        }

        addContentView(mProgressView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // The dialog listens to its own cancel so that closing it with back or an outside tap also
        // clears the static field.
        setOnCancelListener(this);
    }

    public synchronized static void showLoading(Context context) {
        showLoadingWithMessage(context, "");
    }

    /** The same dialog under the name that the web bridge and the profile card call. */
    public static void showProgress(Context context) {
        showLoading(context);
    }

    public static void dismissProgress() {
        hideLoading();
    }

    public synchronized static void showLoadingWithMessage(Context context, CharSequence message) {
        showLoadingInternal(context, message, true);
    }

    public synchronized static void showLoadingInternal(Context context, CharSequence message, boolean cancelable) {
        // If the owner Activity of the showing dialog is null, destroyed or finishing, the method
        // returns here and no new dialog is shown.
        if (dialog != null && dialog.isShowing() && dialog.getWindow() != null) {
            Activity activity = dialog.getOwnerActivity();
            if (activity == null) {
                return;
            }
            if (activity.isDestroyed()) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            // Errors from dismiss are swallowed, so a failed dismiss does not stop the new dialog
            // from being created.
            try {
                dialog.dismiss();
            } catch (Exception e) {

            }
        }

        if (context == null) {
            return;
        }

        // Only an Activity context gets a dialog; any other context returns without showing
        // anything.
        if (context instanceof Activity) {
            if (!TextUtils.isEmpty(message)) {
            } else {
            }
            dialog = new ProgressUtils(context, message);
            // The owner Activity is what the check at the top of the next call reads.
            dialog.setOwnerActivity((Activity) context);
            dialog.setCancelable(cancelable);

            if (dialog != null && !dialog.isShowing()) {
                // For a finishing Activity the new dialog is stored but never shown; hideLoading
                // then just clears the field, because isShowing is false.
                if (((Activity) context).isFinishing()) {
                    return;
                }
                dialog.show();
            }
        }
    }

    public synchronized static void showLoadingCancelable(Context context, boolean cancelable) {
        showLoadingInternal(context, "", cancelable);
    }

    /**
     * The field is set to null on every path, even when dismiss throws, because of the finally
     * block.
     */
    public synchronized static void hideLoading() {
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
            } finally {
                dialog = null;
            }
        } else {
            dialog = null;
        }
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        synchronized (ProgressUtils.class) {
            // Clears the field only if the cancelled dialog is still the current one, so a cancel
            // from an older, replaced dialog keeps the newer one tracked.
            if (dialog == this) {
                dialog = null;
            }
        }
    }
}
