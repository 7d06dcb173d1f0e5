/*
 * Checks whether a Glide source holds an animated image this decoder takes, and decodes it with
 * the platform ImageDecoder. handles reads the header with the parser list kept in the shared
 * CompositeHandler. decode then builds an ImageDecoder source from the same kind of input and
 * passes it, with the requested size, to CompositeHandler.decodeAnimatedDrawable. The variant must
 * match the source type Glide supplies, or the casts fail.
 */
package app.image2;

import android.graphics.ImageDecoder;
import android.os.Build;

import com.bumptech.glide.load.ImageHeaderParser;

import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;

/**
 * Handles animated WebP, and animated AVIF only on API 31 and above. Variant 0 reads a ByteBuffer;
 * any other variant reads an InputStream, using the pool in target.
 */
public final class AnimatedImageResourceDecoder implements ResourceDecoder {
    // 0: source is a ByteBuffer, otherwise an InputStream
    public final int variant;
    /**
     * Shared holder: obj is the header parser list, and target is the array pool used by the
     * stream variant.
     */
    public final CompositeHandler decoder;

    public AnimatedImageResourceDecoder(CompositeHandler compositeHandler, int i) {
        this.variant = i;
        this.decoder = compositeHandler;
    }

    @Override
    public final boolean handles(Object obj, Options options) throws IOException {
        int i = this.variant;
        CompositeHandler compositeHandler = this.decoder;
        switch (i) {
            case 0:
                ImageHeaderParser.ImageType imageTypeFromBuffer = ImageHeaderParserUtils.getType((ArrayList) compositeHandler.obj, (ByteBuffer) obj);
                // Returns true for animated WebP on any API level. For animated AVIF, the SDK
                // check rejects it on API 30 and accepts it on API 31.
                if (imageTypeFromBuffer != ImageHeaderParser.ImageType.ANIMATED_WEBP && (Build.VERSION.SDK_INT < 31 || imageTypeFromBuffer != ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
                    return false;
                }
                return true;
            default:
                // The pool is passed so that reading the stream header can borrow buffers.
                ArrayPool pool = (ArrayPool) compositeHandler.target;
                ImageHeaderParser.ImageType imageType2 = ImageHeaderParserUtils.getType((ArrayList) compositeHandler.obj, (InputStream) obj, pool);
                // Same acceptance rule as the buffer branch.
                if (imageType2 != ImageHeaderParser.ImageType.ANIMATED_WEBP && (Build.VERSION.SDK_INT < 31 || imageType2 != ImageHeaderParser.ImageType.ANIMATED_AVIF)) {
                    return false;
                }
                return true;
        }
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) throws IOException {
        // The stream variant first reads the whole stream into a ByteBuffer; i and i2 are the
        // target width and height.
        int i3 = this.variant;
        // Both source kinds go through decodeAnimatedDrawable, which throws when the result is not
        // animated.
        return CompositeHandler.decodeAnimatedDrawable(i3 != 0 ? ImageDecoder.createSource(ByteBufferUtil.fromStream((InputStream) obj)) : ImageDecoder.createSource((ByteBuffer) obj), i, i2, options);
    }
}
