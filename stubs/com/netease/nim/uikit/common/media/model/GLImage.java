// Stand-in for the NIM UIKit (com.netease.nim.uikit.common.media.model) GLImage: a picked image's file path.
package com.netease.nim.uikit.common.media.model;

import java.io.Serializable;

public class GLImage implements Serializable {
    private final String path;

    public GLImage(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }
}
