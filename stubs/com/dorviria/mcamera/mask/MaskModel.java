// Stand-in for the camera SDK's mask (com.dorviria.mcamera.mask): a face effect read from a folder,
// made of stickers.
package com.dorviria.mcamera.mask;

import java.util.ArrayList;
import java.util.List;

public class MaskModel {
    private final String folder;
    private int modelType;
    private final List<Sticker> stickers = new ArrayList<>();

    public MaskModel(String folder) {
        this.folder = folder;
    }

    public String getFolder() {
        return folder;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public int getModelType() {
        return modelType;
    }

    public List<Sticker> getStickers() {
        return stickers;
    }
}
