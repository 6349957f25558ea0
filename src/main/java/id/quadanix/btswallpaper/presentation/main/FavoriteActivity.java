/*
 * Favourites grid in three columns, bound to PhotoViewModel's photosLiveData. onCreate attaches
 * the observer once for the activity's lifetime, and every onStart calls loadFavorites again. Each
 * Success replaces the whole adapter with one PhotoItem per photo.
 */
package id.quadanix.btswallpaper.presentation.main;

import android.os.Bundle;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.xwray.groupie.GroupAdapter;
import app.ads.PhotoViewModel;
import app.main.handlers.LazyViewModelProvider;
import base.BaseActivity;
import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Photo;
import items.PhotoItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import state.Success;
import worker.AppLambda;

/**
 * The favourite photos, read again each time the screen shows; a tap opens the photo through
 * AppLambda kind 4.
 */
public final class FavoriteActivity extends BaseActivity implements Observer<Object> {
    /**
     * LazyViewModelProvider kind 0 resolves on the first getValue; both uses below cast the result
     * to PhotoViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(new LazyViewModelProvider(this, 0));

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_favorite;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RecyclerView) findCachedViewById(R.id.rvPhoto)).setLayoutManager(new GridLayoutManager(this, 3));
        ((PhotoViewModel) viewModel.getValue()).photosLiveData.observe(this, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        ((PhotoViewModel) viewModel.getValue()).loadFavorites();
    }

    @Override
    public void onChanged(Object result) {
        // Results other than Success leave the current grid unchanged.
        if (result instanceof Success) {
            GroupAdapter adapter = new GroupAdapter();
            // A raw list: every element must be a Photo or the cast below throws.
            for (Object photo : (List) ((Success) result).data) {
                // Each tile gets its own click callback bound to this activity.
                adapter.add(new PhotoItem((Photo) photo, new AppLambda(this, 4)));
            }
            ((RecyclerView) findCachedViewById(R.id.rvPhoto)).setAdapter(adapter);
        }
    }
}
