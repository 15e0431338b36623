// Stand-in for TakePhoto (com.jph.takephoto) LubanOptions: limits for compressing a picked image
// (max bytes, max width and height in pixels; 0 = no limit).
package com.jph.takephoto.model;

import java.io.Serializable;

public class LubanOptions implements Serializable {
    int maxSize = 100 * 1024;
    int maxWidth, maxHeight;

    public int getMaxSize() {
        return maxSize;
    }

    public int getMaxWidth() {
        return maxWidth;
    }

    public int getMaxHeight() {
        return maxHeight;
    }

    public static class Builder {
        private final LubanOptions options = new LubanOptions();

        public Builder setMaxSize(int v) {
            options.maxSize = v;
            return this;
        }

        public Builder setMaxWidth(int v) {
            options.maxWidth = v;
            return this;
        }

        public Builder setMaxHeight(int v) {
            options.maxHeight = v;
            return this;
        }

        public LubanOptions create() {
            return options;
        }
    }
}
