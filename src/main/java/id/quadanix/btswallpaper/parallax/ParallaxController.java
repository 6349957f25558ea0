package id.quadanix.btswallpaper.parallax;

import id.OffsetQueue;

/**
 * The parallax wallpaper's offsets: ConsentTask mode 10 moves offsetX/Y 1/easing of the way to
 * the launcher's target offsets per step, takes one queued offset into currentOffset, and asks the
 * surface to redraw.
 */
public final class ParallaxController {
    public final ParallaxSurface surface;
    public final OffsetQueue pendingOffsets = new OffsetQueue();
    public float offsetX = 0.5F;
    public float offsetY = 0.5F;
    public float targetOffsetX = 0.5F;
    public float targetOffsetY = 0.5F;
    public float easing = 6.0F;
    public Float currentOffset;

    public ParallaxController(ParallaxSurface surface) {
        this.surface = surface;
    }
}
