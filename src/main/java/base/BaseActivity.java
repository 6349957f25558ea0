package base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

import id.quadanix.btswallpaper.R;

/**
 * Base of the app's screens: onCreate sets the layout that getLayoutResId() names. Views looked up
 * through findCachedViewById are kept by id; a missing id is not cached.
 */
public abstract class BaseActivity extends AppCompatActivity {
    private final LinkedHashMap<Integer, View> cachedViews = new LinkedHashMap<>();
    public ProgressDialog loadingDialog;

    protected abstract int getLayoutResId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutResId());
    }

    public View findCachedViewById(int id) {
        View view = cachedViews.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                cachedViews.put(id, view);
            }
        }
        return view;
    }

    /**
     * Shows the one loading dialog of the screen until hideLoading() is called.
     */
    public static void showLoading(Activity activity) {
        BaseActivity host = (BaseActivity) activity;
        if (host.loadingDialog == null) {
            host.loadingDialog = new ProgressDialog(host);
            host.loadingDialog.setMessage(host.getString(R.string.loading));
            host.loadingDialog.setCancelable(false);
        }
        host.loadingDialog.show();
    }

    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}
