// Stand-in written for this project: the package registry does not serve the SimpleCropView library
// (com.isseiaoki.simplecropview), so this small replacement, written from the app's callers, does
// the same job.
package com.isseiaoki.simplecropview;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.isseiaoki.simplecropview.callback.CropCallback;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One crop, made by {@link CropImageView#crop(Uri)}: it holds the source and the crop frame as they
 * were at that moment (the frame as fractions of the shown image), so moving the frame afterwards
 * does not change it. {@link #execute(CropCallback)} decodes the source off the main thread (EXIF
 * orientation applied, as on screen), cuts the frame's region out of it and hands the result to the
 * callback on the main thread.
 */
public class CropRequest {

    /** Longest side, in pixels, the source is decoded at before cutting (power-of-two sampling). */
    private static final int MAX_SOURCE_SIDE = 4096;

    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "CropImageView-crop");
        thread.setDaemon(true);
        return thread;
    });

    private final ContentResolver resolver;
    private final Uri source;
    private final RectF frame;
    private final boolean hasImage;

    CropRequest(ContentResolver resolver, Uri source, RectF frame, boolean hasImage) {
        this.resolver = resolver;
        this.source = source;
        this.frame = new RectF(frame);
        this.hasImage = hasImage;
    }

    public void execute(final CropCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        if (!hasImage) {
            deliverError(main, callback, new IllegalStateException("No image is shown to crop"));
            return;
        }
        WORKER.execute(() -> {
            final Bitmap cropped;
            try {
                cropped = cut();
            } catch (Throwable e) {
                deliverError(main, callback, e);
                return;
            }
            main.post(() -> {
                if (callback != null) {
                    callback.onSuccess(cropped);
                }
            });
        });
    }

    private static void deliverError(Handler main, final CropCallback callback, final Throwable e) {
        main.post(() -> {
            if (callback != null) {
                callback.onError(e);
            }
        });
    }

    private Bitmap cut() throws Exception {
        Bitmap raw = CropImageView.decodeSampled(resolver, source, MAX_SOURCE_SIDE);
        Matrix orientation = CropImageView.readOrientation(resolver, source);

        // Size of the source as it is shown (after the EXIF rotation / flip).
        RectF shown = new RectF(0, 0, raw.getWidth(), raw.getHeight());
        Matrix toShown = new Matrix(orientation);
        toShown.mapRect(shown);
        toShown.postTranslate(-shown.left, -shown.top);

        RectF region = new RectF(
                frame.left * shown.width(), frame.top * shown.height(),
                frame.right * shown.width(), frame.bottom * shown.height());
        Matrix toRaw = new Matrix();
        toShown.invert(toRaw);
        toRaw.mapRect(region);

        Rect pixels = new Rect();
        region.round(pixels);
        if (!pixels.intersect(0, 0, raw.getWidth(), raw.getHeight())
                || pixels.width() <= 0 || pixels.height() <= 0) {
            raw.recycle();
            throw new IllegalStateException("The crop frame lies outside the image");
        }
        Bitmap cropped = Bitmap.createBitmap(raw, pixels.left, pixels.top, pixels.width(), pixels.height(),
                orientation, true);
        if (cropped != raw) {
            raw.recycle();
        }
        return cropped;
    }
}
