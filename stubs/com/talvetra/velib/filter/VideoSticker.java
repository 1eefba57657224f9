// Stand-in for the video effect library's sticker filter element: a sticker drawn over an effect
// video (the renderer that draws it is not rebuilt).
package com.talvetra.velib.filter;

public class VideoSticker {
}
