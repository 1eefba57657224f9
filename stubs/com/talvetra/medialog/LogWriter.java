// Stand-in for the media log library: a log writer.
package com.talvetra.medialog;

public interface LogWriter {
}
