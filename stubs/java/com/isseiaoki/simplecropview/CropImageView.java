// Stand-in written for this project: the package registry does not serve the SimpleCropView library
// (com.isseiaoki.simplecropview), so this small replacement, written from the app's callers, does
// the same job.
package com.isseiaoki.simplecropview;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.exifinterface.media.ExifInterface;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * An image view with a free-form crop frame over the picture. {@link #setImageURI(Uri)} shows the
 * image (decoded at most {@value #MAX_SHOWN_SIDE} px on its longest side, EXIF orientation applied)
 * and puts the frame around the whole of it. Dragging inside the frame moves it; dragging a corner
 * resizes it; it always stays on the image. Outside the frame the image is dimmed.
 * {@link #crop(Uri)} cuts the frame's region out of the given source image.
 */
public class CropImageView extends AppCompatImageView {

    private static final String TAG = "CropImageView";
    static final int MAX_SHOWN_SIDE = 2048;

    private static final int OVERLAY_COLOR = 0xAA000000;
    private static final int FRAME_COLOR = 0xFFFFFFFF;

    private static final int NONE = 0;
    private static final int MOVE = 1;
    private static final int LEFT_TOP = 2;
    private static final int RIGHT_TOP = 3;
    private static final int LEFT_BOTTOM = 4;
    private static final int RIGHT_BOTTOM = 5;

    /** The frame as fractions (0..1) of the shown image, so it follows layout changes. */
    private final RectF frame = new RectF(0f, 0f, 1f, 1f);
    private final RectF imageRect = new RectF();
    private final RectF frameRect = new RectF();
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path overlayPath = new Path();

    private float handleRadius;
    private float touchSlop;
    private float minFrameSize;
    private boolean hasImage;
    private int dragMode = NONE;
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CropImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.FIT_CENTER);
        setAdjustViewBounds(true);
        handleRadius = dp(7);
        touchSlop = dp(24);
        minFrameSize = dp(48);
        overlayPaint.setStyle(Paint.Style.FILL);
        overlayPaint.setColor(OVERLAY_COLOR);
        overlayPath.setFillType(Path.FillType.EVEN_ODD);
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(dp(2));
        framePaint.setColor(FRAME_COLOR);
        handlePaint.setStyle(Paint.Style.FILL);
        handlePaint.setColor(FRAME_COLOR);
    }

    private float dp(int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Shows the image at {@code uri} and puts the crop frame around all of it. An image that cannot
     * be read leaves the view empty (logged), as {@link android.widget.ImageView#setImageURI} does.
     */
    @Override
    public void setImageURI(Uri uri) {
        Bitmap shown = null;
        if (uri != null) {
            ContentResolver resolver = getContext().getContentResolver();
            try {
                Bitmap raw = decodeSampled(resolver, uri, MAX_SHOWN_SIDE);
                Matrix orientation = readOrientation(resolver, uri);
                shown = orientation.isIdentity() ? raw
                        : Bitmap.createBitmap(raw, 0, 0, raw.getWidth(), raw.getHeight(), orientation, true);
                if (shown != raw) {
                    raw.recycle();
                }
            } catch (IOException | RuntimeException | OutOfMemoryError e) {
                Log.w(TAG, "Unable to open image: " + uri, e);
            }
        }
        hasImage = shown != null;
        frame.set(0f, 0f, 1f, 1f);
        dragMode = NONE;
        setImageBitmap(shown);
    }

    /**
     * A crop of {@code source} to the current frame; {@link CropRequest#execute} runs it. The source
     * is normally the image given to {@link #setImageURI(Uri)}, so the frame covers the same picture.
     */
    public CropRequest crop(Uri source) {
        return new CropRequest(getContext().getApplicationContext().getContentResolver(), source, frame,
                hasImage && getDrawable() != null);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!updateImageRect()) {
            return;
        }
        toView(frame, frameRect);
        overlayPath.reset();
        overlayPath.addRect(imageRect, Path.Direction.CW);
        overlayPath.addRect(frameRect, Path.Direction.CW);
        canvas.drawPath(overlayPath, overlayPaint);
        canvas.drawRect(frameRect, framePaint);
        canvas.drawCircle(frameRect.left, frameRect.top, handleRadius, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.top, handleRadius, handlePaint);
        canvas.drawCircle(frameRect.left, frameRect.bottom, handleRadius, handlePaint);
        canvas.drawCircle(frameRect.right, frameRect.bottom, handleRadius, handlePaint);
    }

    /** Where the image is drawn in this view; false while there is nothing to crop. */
    private boolean updateImageRect() {
        Drawable drawable = getDrawable();
        if (!hasImage || drawable == null || drawable.getIntrinsicWidth() <= 0
                || drawable.getIntrinsicHeight() <= 0) {
            return false;
        }
        imageRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        getImageMatrix().mapRect(imageRect);
        imageRect.offset(getPaddingLeft(), getPaddingTop());
        return imageRect.width() > 0 && imageRect.height() > 0;
    }

    private void toView(RectF fractions, RectF out) {
        out.set(imageRect.left + fractions.left * imageRect.width(),
                imageRect.top + fractions.top * imageRect.height(),
                imageRect.left + fractions.right * imageRect.width(),
                imageRect.top + fractions.bottom * imageRect.height());
    }

    private void toFractions(RectF view, RectF out) {
        out.set((view.left - imageRect.left) / imageRect.width(),
                (view.top - imageRect.top) / imageRect.height(),
                (view.right - imageRect.left) / imageRect.width(),
                (view.bottom - imageRect.top) / imageRect.height());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !updateImageRect()) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                toView(frame, frameRect);
                dragMode = hitTest(x, y);
                if (dragMode == NONE) {
                    return false;
                }
                lastX = x;
                lastY = y;
                disallowParentIntercept(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragMode == NONE) {
                    return false;
                }
                drag(x - lastX, y - lastY);
                lastX = x;
                lastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragMode != NONE) {
                    performClick();
                }
                // fall through
            case MotionEvent.ACTION_CANCEL:
                boolean handled = dragMode != NONE;
                dragMode = NONE;
                disallowParentIntercept(false);
                return handled;
            default:
                return dragMode != NONE;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    private int hitTest(float x, float y) {
        if (near(x, y, frameRect.left, frameRect.top)) {
            return LEFT_TOP;
        }
        if (near(x, y, frameRect.right, frameRect.top)) {
            return RIGHT_TOP;
        }
        if (near(x, y, frameRect.left, frameRect.bottom)) {
            return LEFT_BOTTOM;
        }
        if (near(x, y, frameRect.right, frameRect.bottom)) {
            return RIGHT_BOTTOM;
        }
        return frameRect.contains(x, y) ? MOVE : NONE;
    }

    private boolean near(float x, float y, float px, float py) {
        return Math.abs(x - px) <= touchSlop && Math.abs(y - py) <= touchSlop;
    }

    /** Moves the frame or one of its corners by (dx, dy) view pixels, keeping it on the image. */
    private void drag(float dx, float dy) {
        toView(frame, frameRect);
        float minWidth = Math.min(minFrameSize, imageRect.width());
        float minHeight = Math.min(minFrameSize, imageRect.height());
        switch (dragMode) {
            case MOVE:
                dx = clamp(dx, imageRect.left - frameRect.left, imageRect.right - frameRect.right);
                dy = clamp(dy, imageRect.top - frameRect.top, imageRect.bottom - frameRect.bottom);
                frameRect.offset(dx, dy);
                break;
            case LEFT_TOP:
                frameRect.left = clamp(frameRect.left + dx, imageRect.left, frameRect.right - minWidth);
                frameRect.top = clamp(frameRect.top + dy, imageRect.top, frameRect.bottom - minHeight);
                break;
            case RIGHT_TOP:
                frameRect.right = clamp(frameRect.right + dx, frameRect.left + minWidth, imageRect.right);
                frameRect.top = clamp(frameRect.top + dy, imageRect.top, frameRect.bottom - minHeight);
                break;
            case LEFT_BOTTOM:
                frameRect.left = clamp(frameRect.left + dx, imageRect.left, frameRect.right - minWidth);
                frameRect.bottom = clamp(frameRect.bottom + dy, frameRect.top + minHeight, imageRect.bottom);
                break;
            case RIGHT_BOTTOM:
                frameRect.right = clamp(frameRect.right + dx, frameRect.left + minWidth, imageRect.right);
                frameRect.bottom = clamp(frameRect.bottom + dy, frameRect.top + minHeight, imageRect.bottom);
                break;
            default:
                return;
        }
        toFractions(frameRect, frame);
        frame.set(clamp(frame.left, 0f, 1f), clamp(frame.top, 0f, 1f),
                clamp(frame.right, 0f, 1f), clamp(frame.bottom, 0f, 1f));
    }

    private static float clamp(float value, float min, float max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Decodes the image at {@code uri}, sampled down by a power of two until its longest side is at
     * most {@code maxSide} pixels.
     */
    static Bitmap decodeSampled(ContentResolver resolver, Uri uri, int maxSide) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = open(resolver, uri)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            throw new IOException("Not a decodable image: " + uri);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / sample > maxSide) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = open(resolver, uri)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) {
            throw new IOException("Not a decodable image: " + uri);
        }
        return bitmap;
    }

    /**
     * The rotation / mirroring that turns the stored pixels of {@code uri} upright, from its EXIF
     * orientation; identity when there is none or it cannot be read.
     */
    static Matrix readOrientation(ContentResolver resolver, Uri uri) {
        Matrix matrix = new Matrix();
        try (InputStream in = open(resolver, uri)) {
            ExifInterface exif = new ExifInterface(in);
            matrix.setRotate(exif.getRotationDegrees());
            if (exif.isFlipped()) {
                matrix.postScale(-1f, 1f);
            }
        } catch (IOException | RuntimeException e) {
            matrix.reset();
        }
        return matrix;
    }

    private static InputStream open(ContentResolver resolver, Uri uri) throws IOException {
        InputStream in = resolver.openInputStream(uri);
        if (in == null) {
            throw new FileNotFoundException("Cannot open " + uri);
        }
        return in;
    }
}
