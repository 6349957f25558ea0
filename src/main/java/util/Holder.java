package util;

import id.quadanix.btswallpaper.domain.Photo;

/**
 * The photo last tapped in an album page. PhotoViewActivity opens on it when its intent carries no
 * photo.
 */
public final class Holder {
    public static Photo selectedPhoto;
}
