// Stand-in for the Android Image Cropper's CropImageView (not served by any registry): only the
// Guidelines values the app passes to CropImage.ActivityBuilder.
package com.theartofdev.edmodo.cropper;

public final class CropImageView {

    private CropImageView() {
    }

    /**
     * Only OFF exists here; the library also has ON_TOUCH and ON.
     */
    public enum Guidelines {
        OFF
    }
}
