package com.talvetra.android.router.momo.business;

/**
 * What an image edit is started with (ImageEditRouter.startEdit).
 */
public class ImageEditParam {
}
