// Stand-in written for this project: the package registry does not serve the SimpleCropView library
// (com.isseiaoki.simplecropview), so this small replacement, written from the app's callers, does
// the same job.
package com.isseiaoki.simplecropview.callback;

import android.graphics.Bitmap;

/**
 * Told on the main thread how a crop started with
 * {@code CropImageView.crop(uri).execute(callback)} ended: exactly one of the two methods is called.
 */
public interface CropCallback {

    /** The pixels inside the crop frame, at the resolution of the decoded source image. */
    void onSuccess(Bitmap cropped);

    /** The source could not be read or decoded, or no image was shown when the crop was asked for. */
    void onError(Throwable e);
}
