/*
 * Home screen wiring and its back-button flow. onCreate gives nine menu views one
 * HomeMenuClickListener each, distinguished only by an index from 0 to 8. It sets the album pager
 * and loads one banner. onBackPressed builds a new dialog on each press and picks its content from
 * the "rate_dialog" flag read through the Prefs instance.
 */
package id.quadanix.btswallpaper.presentation.main;

import android.os.Bundle;
import android.widget.RatingBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.customview.DialogCustomViewExtKt;

import app.ads2.AdConfig;
import app.ads2.AdController;
import app.main.handlers.ClickHandler;
import app.main.handlers.DependencyProvider;
import app.main.handlers.DialogDismissAction;
import app.main.handlers.ErrorHandler;
import app.main.handlers.HomeMenuClickListener;
import app.main.handlers.PhotoPagerAdapter;
import app.main.handlers.RatingListener;
import base.BaseActivity;
import id.quadanix.btswallpaper.R;
import kotlin.Lazy;
import kotlin.LazyKt;
import preferences.Prefs;

/**
 * The albums, one page each, and the drawer menu. Back asks for a rating until the user rated or
 * declined, and after that asks to exit.
 */
public final class HomeActivity extends BaseActivity {
    public static int zero;
    /**
     * DependencyProvider kind 0 resolves lazily; onBackPressed casts the result to Prefs.
     */
    public final Lazy viewModel = LazyKt.lazy(new DependencyProvider(this, 0));

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_home;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The index alone selects each listener's action, so changing a number changes what that
        // menu item does.
        findCachedViewById(R.id.btnMenu).setOnClickListener(new HomeMenuClickListener(this, 0));
        findCachedViewById(R.id.menuDisclaimer).setOnClickListener(new HomeMenuClickListener(this, 1));
        findCachedViewById(R.id.menuLiveWallpaper).setOnClickListener(new HomeMenuClickListener(this, 2));
        findCachedViewById(R.id.menuFavorite).setOnClickListener(new HomeMenuClickListener(this, 3));
        findCachedViewById(R.id.menuRate).setOnClickListener(new HomeMenuClickListener(this, 4));
        findCachedViewById(R.id.menuPrivacyPolicy).setOnClickListener(new HomeMenuClickListener(this, 5));
        findCachedViewById(R.id.menuShare).setOnClickListener(new HomeMenuClickListener(this, 6));
        findCachedViewById(R.id.menuMoreApp).setOnClickListener(new HomeMenuClickListener(this, 7));
        findCachedViewById(R.id.menuShopping).setOnClickListener(new HomeMenuClickListener(this, 8));
        ((ViewPager2) findCachedViewById(R.id.viewPager)).setAdapter(new PhotoPagerAdapter(this, this));
        // The splash has applied the ad config. The banner comes from the first network of the
        // order, as onPageClicked's interstitial does; a failed one hands on down the order.
        LinearLayoutCompat banner = (LinearLayoutCompat) findCachedViewById(R.id.bannerContainer);
        // Needs a non-empty order whose first entry is a non-null String. A string switch on null
        // throws, and a name other than these three loads no banner.
        switch ((String) AdConfig.networkOrder.get(0)) {
            case "ADMOB":
                AdController.loadAdmobBanner(banner);
                break;
            case "STARTAPP":
                AdController.loadStartAppBanner(banner);
                break;
            case "UNITY":
                AdController.loadUnityBanner(banner);
                break;
        }
    }

    /**
     * The store page of this app.
     */
    public void openPlayStore() {
        // Uses the running package name, so the store page follows the installed application id.
        ClickHandler.openStore(this, getPackageName());
    }

    @Override
    public void onBackPressed() {
        MaterialDialog dialog = new MaterialDialog(this, MaterialDialog.getDEFAULT_BEHAVIOR());
        // A missing flag reads as false, so a first back press shows the rating dialog.
        if (!((Prefs) viewModel.getValue()).sharedPreferences.getBoolean("rate_dialog", false)) {
            DialogCustomViewExtKt.customView(dialog, R.layout.dialog_rate, null, false, false, false, true);
            ((RatingBar) DialogCustomViewExtKt.getCustomView(dialog).findViewById(R.id.ratingBar))
                    .setOnRatingBarChangeListener(new RatingListener(this));
            // The constructor form and trailing number choose what DialogDismissAction does: 1
            // here, 0 on the exit button and the two-argument form for "never".
            dialog.positiveButton(null, getString(R.string.rate_later), new DialogDismissAction(dialog, this, 1));
            dialog.negativeButton(null, getString(R.string.rate_never), new DialogDismissAction(this, dialog));
        } else {
            dialog.message(null, getString(R.string.exit_message), null);
            dialog.positiveButton(null, getString(R.string.exit), new DialogDismissAction(dialog, this, 0));
            // Cancel uses a handler shared through ErrorHandler instead of a new action.
            dialog.negativeButton(null, getString(R.string.cancel), ErrorHandler.dismissDialogHandler);
        }
        // Shown only after the content and both buttons are set.
        dialog.show();
    }
}
