package fragments;

import androidx.fragment.app.Fragment;

import id.quadanix.btswallpaper.domain.Photo;

/**
 * A fragment that holds one photo; ViewerLauncher kind 2 opens it full screen.
 */
public class PhotoDetailFragment extends Fragment {
    public Photo photo;
}
