// Stand-in for the media core: one added media stream.
package com.talvetra.mediacore.listener;

public class MediaStream {
}
