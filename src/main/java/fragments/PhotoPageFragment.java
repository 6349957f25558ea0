/*
 * Shows one album as a three-column grid. onCreate lowercases the album argument, subscribes this
 * fragment to photosLiveData and starts loadPhotos. Each Success is filtered through Photo.addNew
 * against the photos already shown, and only the returned photos become grid items. Any other
 * result, such as a Failure, is ignored.
 */
package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import com.xwray.groupie.GroupAdapter;
import app.ads.PhotoViewModel;
import app.main.handlers.DependencyProvider;
import app.main.handlers.LazyViewModelProvider;
import config.AppSettings;
import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Photo;
import items.PhotoItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import state.Success;
import worker.AppLambda;

/**
 * One album of the home pager: its photos in a grid, the photos of each list that arrives appended
 * once (a cached album comes again from the server). A tap opens the photo through AppLambda kind 6.
 */
public final class PhotoPageFragment extends Fragment implements Observer<Object> {
    public String album;
    public final Lazy preferences = LazyKt.lazy(new DependencyProvider(this, 2));
    /**
     * This is first resolved in onCreate, where it supplies the PhotoViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(new LazyViewModelProvider(this, 5));
    /**
     * The adapter is a field, so its items outlive the list view. If the view is rebuilt, the new
     * list gets the same items back.
     */
    public final GroupAdapter groupAdapter = new GroupAdapter();
    /**
     * This is passed to Photo.addNew with every arriving list to decide which photos are new.
     */
    public final List<Object> shown = new ArrayList<>();

    public static PhotoPageFragment newInstance(String album) {
        PhotoPageFragment fragment = new PhotoPageFragment();
        Bundle arguments = new Bundle();
        arguments.putString("album", album);
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getString returns null when the fragment was not built by newInstance, and toLowerCase
        // would then throw. Lowercasing uses the default locale.
        album = getArguments().getString("album").toLowerCase();
        PhotoViewModel vm = (PhotoViewModel) viewModel.getValue();
        // The observer is registered before loading starts, so no result is missed. With the
        // fragment as owner, values arrive only while it is started, and the observer is dropped
        // once it is destroyed.
        vm.photosLiveData.observe(this, this);
        vm.loadPhotos(AppSettings.username, album);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = (RecyclerView) inflater.inflate(R.layout.fragment_photo_page, container, false);
        // Three tiles per row.
        list.setLayoutManager(new GridLayoutManager(requireContext(), 3));
        list.setAdapter(groupAdapter);
        return list;
    }

    @Override
    public void onChanged(Object result) {
        if (result instanceof Success) {
            // For example, a cached list of a and b followed by a server list of a, b and c
            // appends only c.
            for (Photo photo : Photo.addNew(shown, (List) ((Success) result).data)) {
                // Each tile's tap action is AppLambda kind 6, bound to this fragment.
                groupAdapter.add(new PhotoItem(photo, new AppLambda(this, 6)));
            }
        }
    }
}
