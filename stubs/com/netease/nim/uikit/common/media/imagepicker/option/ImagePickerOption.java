// Stand-in for the NIM UIKit (com.netease.nim.uikit.common.media.imagepicker.option) ImagePickerOption: what
// the image picker offers. The stand-in picker lists images only, with no camera button and no crop, so it
// keeps just single or multiple pick and how many.
package com.netease.nim.uikit.common.media.imagepicker.option;

import java.io.Serializable;

public class ImagePickerOption implements Serializable {

    public enum PickType {
        Image,
        Video,
        All
    }

    private boolean multiMode = true;
    private int selectMax = 9;

    public ImagePickerOption setPickType(PickType pickType) {
        return this;
    }

    public ImagePickerOption setShowCamera(boolean showCamera) {
        return this;
    }

    public ImagePickerOption setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
        return this;
    }

    public ImagePickerOption setSelectMax(int selectMax) {
        this.selectMax = selectMax;
        return this;
    }

    public ImagePickerOption setCrop(boolean crop) {
        return this;
    }

    public boolean isMultiMode() {
        return multiMode;
    }

    public int getSelectMax() {
        return selectMax;
    }
}
