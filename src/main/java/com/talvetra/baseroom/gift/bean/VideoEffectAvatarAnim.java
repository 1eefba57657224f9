package com.talvetra.baseroom.gift.bean;

/**
 * Where a video gift effect puts one avatar, from its config.json ("avatarAnim"): the frame as
 * fractions of the view's width and height.
 */
public class VideoEffectAvatarAnim {
    public float x;
    public float y;
    public float width;
    public float height;
}
