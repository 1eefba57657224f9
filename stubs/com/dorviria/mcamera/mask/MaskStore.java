// Stand-in for the camera SDK's mask loader (com.dorviria.mcamera.mask): the renderer that reads the
// mask's resources is not here; a mask is its folder with one sticker.
package com.dorviria.mcamera.mask;

import android.content.Context;

public class MaskStore {
    private static final MaskStore INSTANCE = new MaskStore();

    public static MaskStore getInstance() {
        return INSTANCE;
    }

    public MaskModel getMask(Context context, String folder) {
        MaskModel model = new MaskModel(folder);
        model.getStickers().add(new Sticker());
        return model;
    }
}
