// Stand-in for the media log SDK: the logger a player reports to (nothing is sent anywhere).
package com.talvetra.medialog;

public class MediaLogger {
}
