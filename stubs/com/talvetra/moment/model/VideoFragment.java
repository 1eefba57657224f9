// Stand-in for the recording SDK's video fragment model: one recorded piece of video.
package com.talvetra.moment.model;

public class VideoFragment {
}
