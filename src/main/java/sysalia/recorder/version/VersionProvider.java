/*
 * Supplies the version string from VersionUtil through the AbstractVersionProvider contract.
 */
package sysalia.recorder.version;

import com.mm.sysalia.utils.VersionUtil;

import sdk.video.common.AbstractVersionProvider;

public class VersionProvider extends AbstractVersionProvider {

	@Override
	public final String getVersion() {
		return VersionUtil.getVersion();
	}

}
