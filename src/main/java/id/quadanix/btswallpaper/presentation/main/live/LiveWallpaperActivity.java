/*
 * Screen that lists photos in a two-column staggered grid, with native ads mixed in. onCreate
 * wires up the grid and observes the view model's photo LiveData. It also asks for the default
 * category and query when no photos are held yet. getPhotoPage cuts the held photos into pages of
 * twenty, and showPhotos appends one page's items to the shared GroupAdapter, followed by at most
 * one native ad. Ads come from AdController.mAdManager, which must be assigned before showPhotos
 * runs, as SplashActivity does.
 */
package id.quadanix.btswallpaper.presentation.main.live;

import com.xwray.groupie.GroupAdapter;

import manager.AdManager;

import app.ads4.NativeAdRow;

import app.ads2.AdConfig;
import app.ads2.AdController;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import base.BaseActivity;

import com.startapp.sdk.ads.nativead.NativeAdDetails;

import config.AppSettings;

import decoration.GridSpacingDecoration;

import errors.IndexThrower;

import handlers.ClickHandler;
import app.main.handlers.LazyViewModelProvider;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Photo;

import kotlin.jvm.internal.Intrinsics;

import items.PhotoItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Lazy;
import kotlin.LazyKt;

import livedata.PhotosObserver;

import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.random.Random;

import scroll.ScrollListener;

import app.ads.PhotoViewModel;

import worker.AppLambda;

public final class LiveWallpaperActivity extends BaseActivity {

  /**
   * The view model is created on first getValue, which happens inside onCreate.
   */
  public final Lazy viewModelLazy;
  /**
   * This one adapter feeds the grid. showPhotos only appends to it, so pages accumulate.
   */
  public final GroupAdapter groupAdapter;
  /**
   * Maps view ids to views that have already been found, so repeated lookups skip findViewById.
   */
  public final LinkedHashMap viewCache;
  /**
   * All photos held by the screen. getPhotoPage slices this list, and onCreate loads the defaults
   * only while it is empty.
   */
  public final ArrayList photos = new ArrayList<Photo>();

  public LiveWallpaperActivity() {
    super();
    this.viewCache = new LinkedHashMap();
    viewModelLazy = LazyKt.lazy(new LazyViewModelProvider(this, 6));
    groupAdapter = new GroupAdapter();
  }

  @Override
  public final int getLayoutResId() {
    return R.layout.activity_live_wallpaper;
  }

  /**
   * On a cache miss this falls back to findViewById. A null result is not stored, so the next call
   * for that id searches again, and the method returns null while the view is absent.
   */
  public final View findCachedView(int id) {
    LinkedHashMap cache = this.viewCache;
    Integer key = id;
    View view = (View) cache.get(key);
    if (view == null) {
      view = this.findViewById(id);
      if (view != null) {
        cache.put(key, view);
      }
      else {
        view = null;
      }
    }
    return view;
  }

  /**
   * Page numbers start at 0 and must not be negative. Page p covers indexes 20p to 20p+19, clipped
   * to the last photo. Example with 45 photos: page 2 gives start 40 and last min(59, 44) = 44, so
   * five photos. Page 3 gives start 60, which is above 44, so the list is empty. An empty photos
   * list always yields an empty page.
   */
  public final ArrayList getPhotoPage(int page) {
    ArrayList list = new ArrayList();
    if (!this.photos.isEmpty()) {
      int last = Math.min((page + 1) * 20 - 1, this.photos.size() - 1);
      int start = page * 20;
      int count;
      if (start <= last) {
        count = start;

        while (true) {
          list.add(this.photos.get(count));
          if (count == last) {
            break;
          }

          ++count;
        }
      }
    }
    return list;
  }

  /**
   * Each photo becomes a PhotoItem with its own AppLambda bound to this activity. An empty page
   * adds nothing, so it brings no ad either.
   */
  public final void showPhotos(ArrayList photos) {
    Iterator iterator = photos.iterator();
    GroupAdapter adapter;
    while (iterator.hasNext()) {
      Photo photo = (Photo) iterator.next();
      AppLambda function = new AppLambda(this, 7);
      adapter = this.groupAdapter;
      adapter.add(new PhotoItem(photo, function));
    }

    if (!photos.isEmpty()) {
      adapter = this.groupAdapter;
      Intrinsics.checkNotNullParameter(adapter, "groupAdapter");
      // Append one native ad from the first network in order that has one loaded
      Iterator networks = ((Iterable) AdConfig.networkOrder).iterator();

      // Networks are tried in AdConfig.networkOrder. A network with nothing loaded falls through
      // to the next one, and the first ad added ends the loop with break. Names other than ADMOB
      // and STARTAPP are passed over.
      while (networks.hasNext()) {
        String network = (String) networks.next();
        if (Intrinsics.areEqual(network, "ADMOB")) {
          AdManager adManager = AdController.mAdManager;
          // AdController.mAdManager must already be assigned, as SplashActivity does. Here null
          // raises an uninitialised-property exception.
          if (adManager != null) {

            // An empty AdMob list gives no ad from this network, and the loop moves on.
            if (!adManager.getAdmobNative().isEmpty()) {

              adManager = AdController.mAdManager;
              if (adManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdManager");
                throw null;
              }
              Collection ads = adManager.getAdmobNative();

              Intrinsics.checkNotNullParameter(ads, "<this>");
              Random random = Random.Default;
              Intrinsics.checkNotNullParameter(random, "random");
              if (ads.isEmpty()) {
                throw new NoSuchElementException("Collection is empty.");
              }

              // One AdMob ad is picked uniformly with Random.Default. A List is indexed directly,
              // and any other collection is walked until the drawn position is reached. Example:
              // with three loaded ads, a draw of 2 gives the third ad.
              Object selected;
              if (ads instanceof List) {
                selected = ((List) ads).get(Random.Default.nextInt(ads.size()));
              } else {
                Iterable iterable = (Iterable) ads;
                int index = Random.Default.nextInt(ads.size());
                IndexThrower thrower = new IndexThrower(index);
                if (iterable instanceof List) {
                  selected = ((List) iterable).get(index);
                } else {
                  if (index < 0) {
                    thrower.throwIndexOutOfBounds(index);
                    throw null;
                  }

                  int position = 0;
                  Iterator adIterator = iterable.iterator();

                  while (true) {
                    if (!adIterator.hasNext()) {
                      thrower.throwIndexOutOfBounds(index);
                      throw null;
                    }

                    Object item = adIterator.next();
                    int next = position + 1;
                    if (index == position) {
                      selected = item;
                      break;
                    }

                    position = next;
                  }
                }
              }

              NativeAd adItem = (NativeAd) selected;
              adapter.add(new NativeAdRow(adItem));
              break;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdManager");
            throw null;
          }
        }
        else if (Intrinsics.areEqual(network, "STARTAPP")) {

          AdManager adManager = AdController.mAdManager;
          if (adManager != null) {

            // A null StartApp list skips to the next network. A non-null list must hold at least
            // one ad, since its first entry is always taken.
            ArrayList it = (ArrayList) adManager.getStartAppNative();
            if (it != null) {

              Object first = it.get(0);
              Intrinsics.checkNotNullExpressionValue(first, "it[0]");
              NativeAdDetails details = (NativeAdDetails) first;

              adapter.add(new NativeAdRow(details));
              break;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("mAdManager");
            throw null;
          }
        }
      }
    }
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    AppCompatImageView btnBack = (AppCompatImageView) this.findCachedView(R.id.btnBack);
    btnBack.setOnClickListener(new ClickHandler(this, 7));
    // Two vertical columns. GAP_HANDLING_NONE keeps items from being moved between columns to fill
    // gaps.
    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
    GroupAdapter adapter = this.groupAdapter;
    adapter.refresh();
    RecyclerView recyclerView = (RecyclerView) this.findCachedView(R.id.rvPhoto);
    recyclerView.setLayoutManager(layoutManager);
    layoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
    Context ctx = recyclerView.getContext();
    Intrinsics.checkNotNullExpressionValue(ctx, "context");
    recyclerView.addItemDecoration(new GridSpacingDecoration(ctx));
    // With no item animator, appended items appear without add animations.
    recyclerView.setItemAnimator(null);
    recyclerView.setAdapter(adapter);
    recyclerView.addOnScrollListener(new ScrollListener(layoutManager, this, 1));
    PhotoViewModel vm = (PhotoViewModel) this.viewModelLazy.getValue();
    PhotosObserver observer = new PhotosObserver(this, 19);
    vm.photosLiveData.observe(this, observer);

    // Only an empty list triggers the default load, so photos already held are not requested
    // again.
    if (this.photos.isEmpty()) {
      vm = (PhotoViewModel) this.viewModelLazy.getValue();
      vm.loadPhotos(AppSettings.defaultCategory, AppSettings.defaultQuery);
    }
  }

  public static final int NONE = 0;
}
