// Stand-in for PictureSelector's LocalMedia: one picked file with its compressed and cropped copies.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Keeps only four fields, whereas PictureSelector's LocalMedia also holds duration, dimensions,
 * mime type, and compressed and cut flags.
 */
public class LocalMedia implements Serializable {
    private String path;
    private String compressPath;
    private String cutPath;
    private String pictureType;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getCompressPath() {
        return compressPath;
    }

    public void setCompressPath(String compressPath) {
        this.compressPath = compressPath;
    }

    public String getCutPath() {
        return cutPath;
    }

    public void setCutPath(String cutPath) {
        this.cutPath = cutPath;
    }

    public String getPictureType() {
        return pictureType;
    }

    public void setPictureType(String pictureType) {
        this.pictureType = pictureType;
    }
}
