// Stand-in for the media core: listener of engine events.
package com.talvetra.mediacore.listener;

public interface MediaEventListener {
}
