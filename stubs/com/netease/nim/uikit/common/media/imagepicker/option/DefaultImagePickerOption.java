// Stand-in for the NIM UIKit (com.netease.nim.uikit.common.media.imagepicker.option) DefaultImagePickerOption:
// a fresh picker option with the defaults (multiple pick, up to 9).
package com.netease.nim.uikit.common.media.imagepicker.option;

public class DefaultImagePickerOption extends ImagePickerOption {

    public static DefaultImagePickerOption getInstance() {
        return new DefaultImagePickerOption();
    }
}
