// Stand-in for the media base library: one audio or video frame passed through a frame filter.
package com.talvetra.baseutil;

public class MediaFrame {
}
