// Stand-in for TakePhoto's TImage: the picked picture's file path.
package com.jph.takephoto.model;

public class TImage {
    private final String originalPath;

    public TImage(String originalPath) {
        this.originalPath = originalPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }
}
