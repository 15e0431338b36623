/*
 * Base for chat panel actions that let the user take a photo or pick images, then hand each chosen
 * image to the subclass as a File. onClick opens the picker with a request code made from
 * PICK_IMAGE; onActivityResult reads the picked list back and calls onPicked once per item, in
 * list order.
 */
package com.alberio.yaoxia.mvp.netease.session.actions;

import android.app.Activity;
import android.content.Intent;

import com.alberio.yaoxia.R;
import com.alberio.yaoxia.mvp.netease.session.imagepicker.ImagePickerLauncher;
import com.netease.nim.uikit.business.session.actions.BaseAction;
import com.netease.nim.uikit.common.media.imagepicker.option.DefaultImagePickerOption;
import com.netease.nim.uikit.common.media.imagepicker.option.ImagePickerOption;
import com.netease.nim.uikit.common.media.model.GLImage;

import java.io.File;
import java.util.ArrayList;

/**
 * 选图动作：拍照或从相册选图，选中的每张图交给 onPicked。
 */
public abstract class MyPickImageAction extends BaseAction {

    private static final int PICK_IMAGE = 4;
    /**
     * Upper limit on images in multi-select mode.
     */
    private static final int PICK_IMAGE_COUNT = 9;

    /**
     * Chosen at construction; decides both multi mode and the selection cap for every click.
     */
    private final boolean multiSelect;

    protected MyPickImageAction(int iconResId, int titleId, boolean multiSelect) {
        super(iconResId, titleId);
        this.multiSelect = multiSelect;
    }

    /** Called once for each image picked. */
    protected abstract void onPicked(File file);

    @Override
    public void onClick() {
        // Camera is offered next to the gallery and cropping is off; single mode caps the
        // selection at 1 and multi mode at 9.
        ImagePickerOption option = DefaultImagePickerOption.getInstance()
                .setPickType(ImagePickerOption.PickType.Image)
                .setShowCamera(true)
                .setMultiMode(multiSelect)
                .setSelectMax(multiSelect ? PICK_IMAGE_COUNT : 1)
                .setCrop(false);
        ImagePickerLauncher.selectImage(getActivity(), makeRequestCode(PICK_IMAGE), option, R.string.send_photo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other requests, cancelled picks and results without data are all ignored
        // without calling onPicked.
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        @SuppressWarnings("unchecked")
        ArrayList<GLImage> images = (ArrayList<GLImage>) data.getSerializableExtra("extra_result_items");
        if (images == null) {
            return;
        }
        // An empty list calls onPicked zero times; each path becomes a new File without checking
        // that it exists.
        for (GLImage image : images) {
            onPicked(new File(image.getPath()));
        }
    }
}
