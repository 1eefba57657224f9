// Stand-in for the media pipeline SDK: the base of a codec filter (a codec, not rebuilt).
package com.dorviria.pipline.codec;

public class MediaBaseCodecFilter {
}
