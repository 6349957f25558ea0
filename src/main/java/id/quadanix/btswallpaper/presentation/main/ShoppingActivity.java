/*
 * Shop screen that resolves ProductViewModel lazily, observes its product LiveData and calls
 * fetchProducts in onCreate. A fetch therefore runs each time the activity is created, rotation
 * included. Each Success replaces the adapter with one ProductItem per product, and other results
 * leave the list as it was.
 */
package id.quadanix.btswallpaper.presentation.main;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupAdapter;
import app.ads.ProductViewModel;
import app.main.handlers.LazyViewModelProvider;
import base.BaseActivity;
import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.data.remote.response.ListProductResponse;
import id.quadanix.btswallpaper.domain.Product;
import items.ProductItem;
import kotlin.Lazy;
import kotlin.LazyKt;
import state.Success;
import worker.AppLambda;

/**
 * The shop's products from ProductViewModel; a tap shows the product dialog (AppLambda kind 5).
 */
public final class ShoppingActivity extends BaseActivity implements Observer<Object> {
    public static int instanceCount;
    /**
     * LazyViewModelProvider kind 2 resolves on the first getValue, which is cast to
     * ProductViewModel.
     */
    public final Lazy viewModel = LazyKt.lazy(new LazyViewModelProvider(this, 2));

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_shopping;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((RecyclerView) findCachedViewById(R.id.rvProduct)).setLayoutManager(new LinearLayoutManager(this));
        ProductViewModel vm = (ProductViewModel) viewModel.getValue();
        ((MutableLiveData) vm.productLiveData.getValue()).observe(this, this);
        vm.fetchProducts();
    }

    @Override
    public void onChanged(Object result) {
        if (result instanceof Success) {
            GroupAdapter adapter = new GroupAdapter();
            // An empty product list gives an empty adapter, which clears the screen.
            for (Product product : ((ListProductResponse) ((Success) result).data).getData()) {
                adapter.add(new ProductItem(product, new AppLambda(this, 5)));
            }
            ((RecyclerView) findCachedViewById(R.id.rvProduct)).setAdapter(adapter);
        }
    }
}
