package com.talvetra.moment.texture;

/**
 * One rendered texture frame handed to the frame, track, point and item listeners of
 * {@link com.talvetra.moment.callback.Listeners}.
 */
public class TextureFrame {
}
