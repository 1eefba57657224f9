// Stand-in for the media pipeline extension: an audio input of a player.
package com.dorviria.piplinemomoext.input.audio;

public class AudioInput {
}
