package app.image2;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import dd.i_2;
import dd.k_2;

import fd.a0_2;

import app.media.b0_2;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Handles animated WebP, and animated AVIF only on API 31 and above. Variant 0 reads a ByteBuffer;
 * any other variant reads an InputStream, using the pool in target.
 */
public final class AnimatedImageResourceDecoder implements k_2 {
    // 0: source is a ByteBuffer, otherwise an InputStream
    public final int variant;
    public final CompositeHandler decoder;

    public AnimatedImageResourceDecoder(CompositeHandler compositeHandler, int i) {
        this.variant = i;
        this.decoder = compositeHandler;
    }

    @Override
    public final boolean a(Object obj, i_2 options) throws IOException {
        int i = this.variant;
        CompositeHandler compositeHandler = this.decoder;
        switch (i) {
            case 0:
                ImageHeaderParser.ImageType imageTypeFromBuffer = b0_2.F((ArrayList) compositeHandler.obj, (ByteBuffer) obj);
                if (imageTypeFromBuffer != ImageHeaderParser.ImageType.ANIMATED_WEBP && (Build.VERSION.SDK_INT < 31 || imageTypeFromBuffer != ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
                    return false;
                }
                return true;
            default:
                gd.b_2 pool = (gd.b_2) compositeHandler.target;
                ImageHeaderParser.ImageType imageType2 = b0_2.E((ArrayList) compositeHandler.obj, (InputStream) obj, pool);
                if (imageType2 != ImageHeaderParser.ImageType.ANIMATED_WEBP && (Build.VERSION.SDK_INT < 31 || imageType2 != ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final a0_2 b(Object obj, int i, int i2, i_2 options) throws IOException {
        int i3 = this.variant;
        // Both source kinds go through decodeAnimatedDrawable, which throws when the result is not
        // animated.
        return CompositeHandler.decodeAnimatedDrawable(i3 != 0 ? ImageDecoder.createSource(zd.c_2.b((InputStream) obj)) : ImageDecoder.createSource((ByteBuffer) obj), i, i2, options);
    }
}
