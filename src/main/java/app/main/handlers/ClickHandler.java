package app.main.handlers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ads4.NativeAdRow;
import ya.MoreAppItem;

/**
 * Opens an app's store page. Kind 0 holds an activity and the package name (the splash's redirect
 * dialog); kind 1 holds a row's view holder and its NativeAdRow, whose MoreAppItem names the
 * package.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public ClickHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                openStore((Activity) this.first, (String) this.second);
                break;
            default:
                MoreAppItem item = (MoreAppItem) ((NativeAdRow) this.second).getItem();
                openStore(((com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder) this.first).getContainerView().getContext(), item.getPackageName());
                break;
        }
    }

    /**
     * The store app's page when one is installed, else the same page on the web.
     */
    public static void openStore(Context context, String packageName) {
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + packageName)));
        }
    }
}
