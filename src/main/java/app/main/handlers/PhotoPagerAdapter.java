/*
 * Supplies a ViewPager2 with one fragment per page, in a mode fixed by which constructor is used:
 * the HomeActivity one sets kind 0 and the PhotoViewActivity one sets kind 1. Both getItemCount
 * and createFragment read their list anew on each call, so a position is only valid below the
 * list's current size.
 */
package app.main.handlers;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import kotlin.jvm.internal.Intrinsics;

import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.presentation.main.HomeActivity;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;

import base.BaseActivity;
import config.AppSettings;
import fragments.PhotoPageFragment;
import fragments.PhotoFragment;

/**
 * When kind is 0, the page count comes from AppSettings.albums. When kind is 1, it comes from
 * the host's photo list.
 */
public final class PhotoPagerAdapter extends FragmentStateAdapter {
    public final int kind;
    public final BaseActivity activity;

    public PhotoPagerAdapter(HomeActivity homeActivity, FragmentActivity fragmentActivity) {
        super(fragmentActivity);
        this.kind = 0;
        // The FragmentActivity given to super hosts the fragments; the HomeActivity is only
        // stored.
        Intrinsics.checkNotNullParameter(fragmentActivity, "fa");
        this.activity = homeActivity;
    }

    @Override
    public final int getItemCount() {
        switch (this.kind) {
            case 0:
                return AppSettings.albums.size();
            default:
                // The cast holds because kind 1 is set only by the constructor that stores a
                // PhotoViewActivity.
                return ((PhotoViewActivity) this.activity).pendingItems.size();
        }
    }

    /**
     * Kind 0 pages are the albums of AppSettings.albums, kind 1 pages the photos of pendingItems.
     */
    @Override
    public final Fragment createFragment(int position) {
        switch (this.kind) {
            case 0:
                return PhotoPageFragment.newInstance(AppSettings.albums.get(position));
            default:
                return PhotoFragment.newInstance((Photo) ((PhotoViewActivity) this.activity).pendingItems.get(position));
        }
    }

    /**
     * The first argument supplies pendingItems, and the second is the activity the base adapter
     * attaches to.
     */
    public PhotoPagerAdapter(PhotoViewActivity photoViewActivity, PhotoViewActivity hostActivity) {
        super(hostActivity);
        this.kind = 1;
        this.activity = photoViewActivity;
    }
}
