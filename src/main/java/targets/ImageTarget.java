package targets;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Glide's CustomTarget for targets that only need the loaded resource; the transition is not used.
 */
public abstract class ImageTarget extends CustomTarget {
    public abstract void onResourceReady(Object resource);

    @Override
    public final void onResourceReady(Object resource, Transition transition) {
        onResourceReady(resource);
    }
}
