package sysalia.recorder.filter.control;

import project.android.imageprocessing.j.b_2;

public interface FilterEvents {
	/**
	 * FilterPipeline's getControl returns null when it is built from a preset list alone.
	 */
	void onAdded(b_2 filter);

	void onRemoved(b_2 filter);

	void onChanged(b_2 filter);
}
