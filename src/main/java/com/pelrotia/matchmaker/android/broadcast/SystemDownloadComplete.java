/*
 * Handles system download-manager broadcasts. When a finished download is recorded as an Android
 * package archive with a non-empty local URI, it opens that file with a view intent. When the
 * download notification is clicked, it opens the system downloads list through a chooser.
 */
package com.pelrotia.matchmaker.android.broadcast;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.pelrotia.matchmaker.util.StringUtils;

public class SystemDownloadComplete extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		if (DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
			DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
			// -1 is used when the intent carries no download id.
			long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
			DownloadManager.Query query = new DownloadManager.Query();
			query.setFilterById(downloadId);
			Cursor c = manager.query(query);
			if (c != null) {
				if (c.moveToFirst()) {
					String filePath = c.getString(c.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
					String type = c.getString(c.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE));
					if ("application/vnd.android.package-archive".equals(type) && !StringUtils.isEmpty((CharSequence)filePath)) {
						try {
							Intent i = new Intent();
							// A receiver's context is not an activity, so the new-task flag is
							// needed to start an activity from here.
							i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							i.setAction(Intent.ACTION_VIEW);
							i.setDataAndType(Uri.parse(filePath), type);
							context.startActivity(i);
						} catch (Exception e) {
						}
					}
				}
				// The cursor is closed whether or not a row was found.
				c.close();
			}
		} else if (DownloadManager.ACTION_NOTIFICATION_CLICKED.equals(intent.getAction())) {
			Intent i = Intent.createChooser(new Intent(DownloadManager.ACTION_VIEW_DOWNLOADS, intent.getData()),
					"下载");
			i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			context.startActivity(i);
		}
	}

}
