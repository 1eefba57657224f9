// Stand-in for the media log library: listener of media events.
package com.talvetra.medialog;

public interface MediaLogListener {
}
