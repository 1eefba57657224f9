// Stand-in for the video effect library's sticker gift item: one sticker of a gift effect (the
// renderer that draws it is not rebuilt).
package com.talvetra.velib.filter;

public class StickerGiftItem {
}
