// Stand-in for TakePhoto's TakePhoto: asks the device's gallery for one picture.
package com.jph.takephoto.app;

public interface TakePhoto {
    void onPickFromGallery();
}
