/*
 * Shows a loading dialog on the given activity while a task runs, so subclasses get progress
 * feedback by overriding small hooks. onPreTask builds and shows the dialog, and cancelling the
 * dialog cancels the task. onTaskFinish and onCancelled dismiss it. If there is no activity, or it
 * is finishing, the task runs with no dialog at all.
 */
package com.talvetra.baseroom.gift.base;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.annotation.Nullable;

import com.talvetra.mmutil.task.TaskExecutor;

public abstract class BaseDialogTask<Params, Progress, Result> extends TaskExecutor.Task<Params, Progress, Result> {

    @Nullable
    protected Activity activity;

    @Nullable
    protected com.talvetra.momo.android.view.dialog.LoadingDialog dialog = null;

    public BaseDialogTask() {
        super();
    }

    /**
     * The activity is optional. The constructors without it leave it null, so onPreTask shows no
     * dialog.
     */
    public BaseDialogTask(@Nullable Activity activity) {
        super();
        this.activity = activity;
    }

    public BaseDialogTask(@Nullable Activity activity, Params... params) {
        super(params);
        this.activity = activity;
    }

    public BaseDialogTask(Params... params) {
        super(params);
    }

    // region Dialog相关

    protected String getProgressMessage() {
        // This is the default dialog text. Subclasses override it to show their own message.
        return "正在提交，请稍候...";
    }

    @Nullable
    protected Activity getActivity() {
        return activity;
    }

    protected boolean isCancelable() {
        return true;
    }

    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    /**
     * This value is passed to cancel() when the user cancels the dialog. The default is true.
     */
    protected boolean shouldInterruptOnCancel() {
        return true;
    }

    // region 加载框相关

    @Override
    protected void onCancelled() {
        Activity activity = getActivity();
        // The dialog is dismissed only while it is showing and its activity is alive. Clearing the
        // field means a later call does nothing.
        if (null != dialog && dialog.isShowing() && null != activity && !activity.isFinishing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    protected void onPreTask() {
        Activity activity = getActivity();
        // With no usable activity the method returns early and the dialog field stays null, so
        // both dismiss paths skip it.
        if (null == activity || activity.isFinishing()) {
            return;
        }

        dialog = new com.talvetra.momo.android.view.dialog.LoadingDialog(activity, getProgressMessage());
        dialog.setCancelable(isCancelable());
        dialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside());
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialogInterface) {
                // A back press or outside touch that cancels the dialog also cancels the task.
                // Which of these apply depends on the two flags above.
                cancel(shouldInterruptOnCancel());
            }
        });
        dialog.show();
    }

    @Override
    protected void onTaskFinish() {
        Activity activity = getActivity();
        // This uses the same guard as onCancelled. If the activity is finishing, the dialog is
        // left as is.
        if (null != dialog && dialog.isShowing() && null != activity && !activity.isFinishing()) {
            dialog.dismiss();
            dialog = null;
        }
    }

    // endregion

    // endregion
}
