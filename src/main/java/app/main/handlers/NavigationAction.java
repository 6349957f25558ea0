/*
 * Runs a deferred step once its AdCallback completes, with actionId deciding how the stored source
 * and payload are cast and used. Actions 0, 3 and the default each open PhotoViewActivity with
 * photo and album extras, action 1 hands an Intent to PhotoViewActivity's wallpaper routine, and
 * action 2 shows the payload as a long Toast.
 */
package app.main.handlers;

import android.content.Intent;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;
import util.Holder;

import id.quadanix.btswallpaper.domain.Photo;
import id.quadanix.btswallpaper.presentation.main.FavoriteActivity;
import id.quadanix.btswallpaper.presentation.main.PhotoViewActivity;
import id.quadanix.btswallpaper.presentation.main.live.LiveWallpaperActivity;

import app.ads2.AdCallback;
import base.BaseActivity;
import core.Extra;
import config.AppSettings;
import fragments.PhotoPageFragment;
import navigation.Navigator;

public final class NavigationAction implements AdCallback {
    public final int actionId;
    public final Object payload;
    public final Object source;

    /**
     * Nothing checks that source and payload fit actionId; a wrong pairing throws
     * ClassCastException only when onComplete runs.
     */
    public NavigationAction(BaseActivity activityHost, Object obj, int i) {
        this.actionId = i;
        this.source = activityHost;
        this.payload = obj;
    }

    @Override
    public final void onComplete() {
        Object payload = this.payload;
        Object source = this.source;
        int i = this.actionId;
        switch (i) {
            case 0: {
                FavoriteActivity activity = (FavoriteActivity) source;
                Photo item = (Photo) payload;
                // The album extra comes from the photo itself.
                Navigator.open(activity, PhotoViewActivity.class, new Extra("photo", item), new Extra("album", item.getAlbum()));
                break;
            }
            case 1: {
                PhotoViewActivity activity = (PhotoViewActivity) source;
                Intent successIntent = (Intent) payload;
                PhotoViewActivity.Companion.clearThenSetWallpaper(activity, successIntent);
                break;
            }
            case 2: {
                PhotoViewActivity activity = (PhotoViewActivity) source;
                String message = (String) payload;
                Toast.makeText(activity, message, Toast.LENGTH_LONG).show();
                break;
            }
            case 3: {
                PhotoPageFragment fragment = (PhotoPageFragment) source;
                Photo photo = (Photo) payload;
                // The photo is also stored in the static Holder.selectedPhoto before navigating,
                // and it stays there afterwards.
                Holder.selectedPhoto = photo;
                // requireActivity throws IllegalStateException if the fragment is no longer
                // attached when the callback fires.
                FragmentActivity hostActivity = fragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(hostActivity, "requireActivity()");
                Navigator.open(hostActivity, PhotoViewActivity.class, new Extra("photo", photo), new Extra("album", fragment.album));
                break;
            }
            default: {
                LiveWallpaperActivity activity = (LiveWallpaperActivity) source;
                Photo photo = (Photo) payload;
                // AppSettings.currentAlbum is read when the callback fires, not when this object
                // was built.
                Navigator.open(activity, PhotoViewActivity.class, new Extra("photo", photo), new Extra("album", AppSettings.currentAlbum));
                break;
            }
        }
    }

    /**
     * Fixes actionId to 3, so the fragment is the source and the photo the payload.
     */
    public NavigationAction(Photo photo, PhotoPageFragment photoPageFragment) {
        this.actionId = 3;
        this.payload = photo;
        this.source = photoPageFragment;
    }
}
