package util;

import id.quadanix.btswallpaper.domain.Photo;

/**
 * The photo last tapped in an album page. PhotoViewActivity opens on it before the intent's photo.
 */
public final class Holder {
    public static Photo selectedPhoto;
}
