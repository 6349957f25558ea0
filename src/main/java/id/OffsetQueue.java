package id;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Offsets waiting for the parallax wallpaper's next easing step (ConsentTask mode 10).
 */
public final class OffsetQueue extends ConcurrentLinkedQueue<Float> {
}
