/*
 * No-op ChannelListener that ignores every channel update it receives.
 */
package com.talvetra.momomediaext.l;

import com.talvetra.momomediaext.m.ChannelListener;

public class EmptyChannelListener implements ChannelListener {

	@Override
	public void onChannelUpdate(long recvBytes, String reason) {

	}
}
