// Stand-in for the media log library: handler of progress logs.
package com.talvetra.medialog;

public interface MediaLogHandler {
}
