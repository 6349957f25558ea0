/*
 * Handles clicks on HomeActivity's menu and drawer views, with the action number passed at
 * construction choosing what happens. Action 0 opens the drawer, 1 shows a disclaimer dialog, 4
 * opens the Play Store through the activity, and 6 starts a text share. Actions 2, 3, 5, 7 and any
 * other value each open one activity through Navigator without extras.
 */
package app.main.handlers;

import android.content.Intent;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import kotlin.jvm.internal.Intrinsics;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.presentation.main.FavoriteActivity;
import id.quadanix.btswallpaper.presentation.main.HomeActivity;
import id.quadanix.btswallpaper.presentation.main.MoreAppActivity;
import id.quadanix.btswallpaper.presentation.main.PrivacyPolicyActivity;
import id.quadanix.btswallpaper.presentation.main.ShoppingActivity;
import id.quadanix.btswallpaper.presentation.main.live.LiveWallpaperActivity;

import core.Extra;
import navigation.Navigator;
import com.afollestad.materialdialogs.MaterialDialog;
import ui.DialogViews;

public final class HomeMenuClickListener implements View.OnClickListener {
    public final int action;
    public final HomeActivity activity;

    /**
     * One listener is built per view with a fixed action; a value outside 0 to 7 is not rejected
     * and opens ShoppingActivity.
     */
    public HomeMenuClickListener(HomeActivity homeActivity, int i) {
        this.action = i;
        this.activity = homeActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                HomeActivity host = this.activity;
                int zero = HomeActivity.zero;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The cached lookup is cast straight to DrawerLayout, so drawer_layout must be one
                // or the click throws ClassCastException.
                DrawerLayout drawer = (DrawerLayout) host.findCachedViewById(R.id.drawer_layout);
                // 3 is Gravity.LEFT, so the drawer attached to the left edge is opened.
                drawer.openDrawer(3);
                break;
            }
            case 1: {
                HomeActivity host = this.activity;
                int zero = HomeActivity.zero;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // A fresh dialog is built and shown on every click, with nothing here keeping a
                // reference to it.
                MaterialDialog disclaimerDialog = new MaterialDialog(host, MaterialDialog.getDEFAULT_BEHAVIOR());
                DialogViews.customView(disclaimerDialog, R.layout.dialog_disclaimer, true, false, 54);
                disclaimerDialog.show();
                break;
            }
            case 2: {
                HomeActivity host = this.activity;
                int zero = HomeActivity.zero;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // An empty Extra array starts the screen with no extras.
                Navigator.open(host, LiveWallpaperActivity.class, new Extra[0]);
                break;
            }
            case 3: {
                HomeActivity host = this.activity;
                int zero = HomeActivity.zero;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Navigator.open(host, FavoriteActivity.class, new Extra[0]);
                break;
            }
            case 4: {
                HomeActivity host = this.activity;
                int zero = HomeActivity.zero;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The Play Store is opened by the activity's own openPlayStore, which
                // RatingListener also calls.
                host.openPlayStore();
                break;
            }
            case 5: {
                HomeActivity host = this.activity;
                int zero = HomeActivity.zero;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Navigator.open(host, PrivacyPolicyActivity.class, new Extra[0]);
                break;
            }
            case 6: {
                HomeActivity host = this.activity;
                int zero = HomeActivity.zero;
                Intrinsics.checkNotNullParameter(host, "this$0");
                // The store link ends with the running app's package name, so it follows whatever
                // id the app is installed under.
                String appUrl = "http://play.google.com/store/apps/details?id=" + host.getPackageName();
                // The shared text is the share_message string, one space, then that link.
                String extraText = host.getString(R.string.share_message) + " " + appUrl;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.SEND");
                intent.putExtra("android.intent.extra.TEXT", extraText);
                intent.setType("text/plain");
                // createChooser makes Android show an app picker titled "Share to" every time
                // instead of using a default handler.
                host.startActivity(Intent.createChooser(intent, "Share to"));
                break;
            }
            case 7: {
                HomeActivity host = this.activity;
                int zero = HomeActivity.zero;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Navigator.open(host, MoreAppActivity.class, new Extra[0]);
                break;
            }
            default: {
                HomeActivity host = this.activity;
                int zero = HomeActivity.zero;
                Intrinsics.checkNotNullParameter(host, "this$0");
                Navigator.open(host, ShoppingActivity.class, new Extra[0]);
                break;
            }
        }
    }
}
