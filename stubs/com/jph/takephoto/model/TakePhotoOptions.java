// Stand-in for TakePhoto (com.jph.takephoto) TakePhotoOptions: gallery choice and EXIF rotation correction.
package com.jph.takephoto.model;

import java.io.Serializable;

public class TakePhotoOptions implements Serializable {
    /**
     * This field is stored but never read here, so gallery picks always go to the system gallery.
     * In TakePhoto, true sends the pick to the library's own image picker.
     */
    boolean withOwnGallery;
    boolean correctImage;

    public boolean isCorrectImage() {
        return correctImage;
    }

    public static class Builder {
        private final TakePhotoOptions options = new TakePhotoOptions();

        public Builder setWithOwnGallery(boolean v) {
            options.withOwnGallery = v;
            return this;
        }

        public Builder setCorrectImage(boolean v) {
            options.correctImage = v;
            return this;
        }

        public TakePhotoOptions create() {
            return options;
        }
    }
}
