// Stand-in for TakePhoto (com.jph.takephoto) CropOptions: aspect ratio and output size of a crop.
package com.jph.takephoto.model;

import java.io.Serializable;

public class CropOptions implements Serializable {
    int aspectX, aspectY, outputX, outputY;
    /**
     * This field is stored but never read here, so cropping is always the automatic centre crop.
     * In TakePhoto, true chooses the library's own crop screen over the system crop app.
     */
    boolean withOwnCrop;

    public int getAspectX() {
        return aspectX;
    }

    public int getAspectY() {
        return aspectY;
    }

    public int getOutputX() {
        return outputX;
    }

    public int getOutputY() {
        return outputY;
    }

    public static class Builder {
        private final CropOptions options = new CropOptions();

        public Builder setAspectX(int v) {
            options.aspectX = v;
            return this;
        }

        public Builder setAspectY(int v) {
            options.aspectY = v;
            return this;
        }

        public Builder setOutputX(int v) {
            options.outputX = v;
            return this;
        }

        public Builder setOutputY(int v) {
            options.outputY = v;
            return this;
        }

        public Builder setWithOwnCrop(boolean v) {
            options.withOwnCrop = v;
            return this;
        }

        public CropOptions create() {
            return options;
        }
    }
}
