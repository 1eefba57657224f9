/*
 * Callback for channel updates that carry a received byte count and a reason string;
 * EmptyChannelListener is a no-op implementation.
 */
package com.talvetra.momomediaext.m;

public interface ChannelListener {
	void onChannelUpdate(long recvBytes, String reason);
}
