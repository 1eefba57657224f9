/*
 * Runnable that destroys every renderer in the view's pending list, then its active list, emptying
 * each list after its renderers are destroyed.
 */
package sysalia.recorder.render;

import project.android.imageprocessing.GLRenderer;

public class ClearFilterTask implements Runnable {

	public final RenderView owner;

	public ClearFilterTask(RenderView owner) {
		this.owner = owner;
	}

	@Override
	public void run() {

		for (GLRenderer filter : owner.pendingFilters) {
			filter.destroy();
		}
		owner.pendingFilters.clear();
		for (GLRenderer filter : owner.activeFilters) {
			filter.destroy();
		}
		owner.activeFilters.clear();

	}
}
