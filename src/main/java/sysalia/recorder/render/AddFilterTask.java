package sysalia.recorder.render;

import project.android.imageprocessing.g_2;

public class AddFilterTask implements Runnable {

	public final RenderView owner;

	public final g_2 filter;

	public AddFilterTask(RenderView owner, g_2 filter) {
		this.owner = owner;
		this.filter = filter;
	}

	@Override
	public void run() {
		// No lock is taken. activeFilters is copy-on-write, so adding while another thread
		// iterates it is allowed.
		owner.activeFilters.add(filter);
	}
}
