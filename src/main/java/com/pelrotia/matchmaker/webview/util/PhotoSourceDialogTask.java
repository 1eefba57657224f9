/*
 * Runnable that, unless the activity is finishing, shows a two-item action sheet offering the
 * camera or the local album. It hands the tap to PhotoSourceItemListener, which reads the image
 * through the stored WebObject, url and tag.
 */
package com.pelrotia.matchmaker.webview.util;

import android.app.Activity;

import com.talvetra.momo.android.view.dialog.ActionSheetDialog;

class PhotoSourceDialogTask implements Runnable {
	PhotoSourceDialogTask (WebObject webObject,
	                       Activity activity,
	                       String imageUrl,
	                       String tag) {
		this.webObject = webObject;
		this.activity = activity;
		this.imageUrl = imageUrl;
		this.tag = tag;
	}

	final WebObject webObject;
	final Activity activity;
	final String imageUrl;
	final String tag;

	@Override
	public void run() {
		if (activity.isFinishing()) {
			return;
		}

		// Item order matters because the listener maps index 0 and index 1 to different read
		// modes.
		ActionSheetDialog dialog = new ActionSheetDialog(
				activity,
				new String[]{"拍照", "本地相册"}
		);
		dialog.setOnItemClickListener(new PhotoSourceItemListener(this));

		dialog.show();
	}
}
