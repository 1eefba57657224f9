/*
 * Runnable that, when run, appends its renderer to the owning RenderView's active filter list.
 */
package sysalia.recorder.render;

import project.android.imageprocessing.GLRenderer;

public class AddFilterTask implements Runnable {

	public final RenderView owner;

	public final GLRenderer filter;

	public AddFilterTask(RenderView owner, GLRenderer filter) {
		this.owner = owner;
		this.filter = filter;
	}

	@Override
	public void run() {
		owner.activeFilters.add(filter);
	}
}
