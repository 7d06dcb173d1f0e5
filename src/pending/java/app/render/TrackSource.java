/*
 * Extends Track with frame rendering and a clock; currentPosition reads now() from getClock().
 */
package app.render;

import y1.Track;

public interface TrackSource extends Track {
    SinkFactory DEFAULT_SINK = SinkFactory.INSTANCE;

    void renderFrame(long width, long height, FrameCallback callback, int needsRender);

    TimeSource getClock();

    default long currentPosition() {
        return getClock().now();
    }
}
