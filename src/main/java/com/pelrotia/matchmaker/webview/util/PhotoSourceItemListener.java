/*
 * Maps the tapped action-sheet index to a readImage mode on the task's WebObject: index 0 passes
 * 2, index 1 passes 1, and any other index does nothing.
 */
package com.pelrotia.matchmaker.webview.util;

import com.talvetra.momo.android.view.dialog.ActionSheetItemListener;

class PhotoSourceItemListener
        implements ActionSheetItemListener {

	PhotoSourceItemListener (PhotoSourceDialogTask task) {
		this.task = task;
	}

	final PhotoSourceDialogTask task;

    @Override
    public void onItemClick(int i) {
        switch (i) {
	        case 0:
		        task.webObject.readImage(task.imageUrl, 2, task.tag);
		        break;
	        case 1:
		        task.webObject.readImage(task.imageUrl, 1, task.tag);
		        break;
		    default:
		        break;
        }
    }
}
