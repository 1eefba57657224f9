/*
 * Shows a download progress dialog with a percentage, a progress bar, and a line that combines the
 * download size with the current speed. The static builders create the dialog, set whether it can
 * be canceled, its title, a close button and the file size, then show it. The size must be set
 * before the dialog is first shown, because onCreate copies the size description into the speed
 * line only at that point. The three views are bound in onCreate, so updateProgress and
 * updateSpeed are meant for a dialog that has already been shown.
 */
package com.pelrotia.matchmaker.hongniang.view.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talvetra.momo.android.view.dialog.ConfirmDialog;
import com.pelrotia.matchmaker.util.display.FileUtil2;
import com.talvetra.downloader.util.SpeedFormatUtil;
import com.pelrotia.matchmaker.R;

public class ProcessDialog extends ConfirmDialog
{
    private TextView percentText;
    private ProgressBar progressBar;
    private TextView speedText;
    private String description;

    public ProcessDialog(Context context) {
        super(context);
    }

    public ProcessDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public ProcessDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * A non-cancelable shortcut; the close button gets no listener.
     */
    public static ProcessDialog showDownload(Context context, CharSequence title, long totalSize) {
        return showDownloadCancelable(context, title, totalSize, false);
    }
    public static ProcessDialog showDownloadCancelable(Context context, CharSequence title, long totalSize, boolean cancelable) {
       return buildAndShow(context, title, totalSize, cancelable,null);
    }

    public static ProcessDialog buildAndShow(Context context, CharSequence title, long totalSize,
                                           boolean cancelable,
                                           DialogInterface.OnClickListener cancelListener) {
        ProcessDialog dialog = new ProcessDialog(context);
        dialog.setCancelable(cancelable);
        dialog.setTitle(title);
        dialog.setButton(ConfirmDialog.INDEX_CANCEL,R.string.dy_resource_download_close, cancelListener);
        dialog.setFileSize(totalSize);
        dialog.show();
        return dialog;
    }

    public void updateProgress(int percent) {
        progressBar.setProgress(percent);
        // For example, percent 42 moves the bar and shows "42%".
        percentText.setText(percent + "%");
    }

    public void updateSpeed(double speed) {
        // Zero or negative speeds leave the line unchanged. Otherwise it reads the size
        // description, a Chinese comma, "速度" and the formatted speed, or only the speed part if no
        // size was set.
        if (speed > 0)
        speedText.setText((description == null ? "" : description + "，")  +"速度" + SpeedFormatUtil.formatSpeed(speed));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.mm_dynamic_resouce_process_dialog, null);
        setView(view);
        progressBar = (ProgressBar) view.findViewById(R.id.progress_bar);
        percentText = (TextView) view.findViewById(R.id.process_percent);
        speedText = (TextView) view.findViewById(R.id.speed);
        // With no size set, the speed line keeps its layout default until the first positive speed
        // arrives.
        if (description == null) {
        } else {
            speedText.setText(description);
        }

        super.onCreate(savedInstanceState);
    }

    @Override
    public void setMessage(CharSequence message) {
        super.setMessage(message);
    }

    public void setFileSize(long fileSize) {
        // Zero or negative sizes leave description unchanged, so the speed line gets no size
        // prefix.
        if (fileSize <= 0) {
        } else {
            description = "本次下载" + FileUtil2.formatSize(fileSize);
        }
    }
}
