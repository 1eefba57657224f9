/*
 * Notifications for a filter being added, removed or changed.
 */
package sysalia.recorder.filter.control;

import project.android.imageprocessing.filter.BasicFilter;

public interface FilterEvents {
	void onAdded(BasicFilter filter);

	void onRemoved(BasicFilter filter);

	void onChanged(BasicFilter filter);
}
