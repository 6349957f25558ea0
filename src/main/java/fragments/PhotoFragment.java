/*
 * Builds a single photo page. newInstance packs the photo into the fragment's arguments, and
 * onCreate reads it back. onCreateView builds a bare ImageView, and onViewCreated loads the
 * photo's path into it. Taps go to AdController.onPageClicked with ViewerLauncher kind 1 as the
 * action.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import app.ads2.AdController;
import app.main.handlers.ViewerLauncher;
import callbacks.FragmentCallbacks;

import id.quadanix.btswallpaper.domain.Photo;

/**
 * One page of the photo screen: shows the "photo" argument; a tap opens it full screen after the
 * ad gate.
 */
public class PhotoFragment extends Fragment implements View.OnClickListener {
    public Photo photo;

    public static PhotoFragment newInstance(Photo photo) {
        PhotoFragment fragment = new PhotoFragment();
        Bundle arguments = new Bundle();
        // Arguments survive the system recreating the fragment, unlike a field set by the caller.
        arguments.putParcelable("photo", photo);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs on every creation, so photo is set before onViewCreated reads it.
        // requireArguments throws when no arguments were set.
        photo = requireArguments().getParcelable("photo");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built in code without a layout. CENTER_CROP fills the page and trims
        // whatever does not fit its ratio.
        ImageView imageView = new ImageView(requireContext());
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setOnClickListener(this);
        return imageView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Glide bound to the fragment cancels the load when the fragment is destroyed.
        new FragmentCallbacks(this, 17).bindImage((ImageView) view, photo.getPath());
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws if the fragment is no longer attached when the tap arrives.
        AdController.onPageClicked(requireActivity(), false, new ViewerLauncher(this, 1));
    }
}
