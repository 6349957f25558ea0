/*
 * Builds the more-apps list from four resource arrays that are read in parallel by index. The loop
 * runs over the names, so the icons, descriptions and packages must hold at least as many entries.
 * A shorter descriptions or packages array throws ArrayIndexOutOfBoundsException. Every entry
 * becomes one NativeAdRow in a vertical list.
 */
package id.quadanix.btswallpaper.presentation.main;

import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupAdapter;
import app.ads4.NativeAdRow;
import base.BaseActivity;
import id.quadanix.btswallpaper.R;
import ya.MoreAppItem;

/**
 * Lists the apps of the more_app_* arrays, one NativeAdRow each; a row's Install button opens that
 * app's store page.
 */
public final class MoreAppActivity extends BaseActivity {

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_more_app;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Resources res = getResources();
        TypedArray icons = res.obtainTypedArray(R.array.more_app_icons);
        String[] names = res.getStringArray(R.array.more_app_names);
        String[] descriptions = res.getStringArray(R.array.more_app_descriptions);
        String[] packages = res.getStringArray(R.array.more_app_packages);
        GroupAdapter adapter = new GroupAdapter();
        for (int i = 0; i < names.length; i++) {
            // getResourceId returns 0 when the icon array has no resource at index i.
            adapter.add(new NativeAdRow(new MoreAppItem(icons.getResourceId(i, 0), names[i], descriptions[i], packages[i])));
        }
        // Every icon id has been read by now; the TypedArray must not be used after recycle.
        icons.recycle();
        RecyclerView list = (RecyclerView) findCachedViewById(R.id.rvMoreApp);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
    }
}
