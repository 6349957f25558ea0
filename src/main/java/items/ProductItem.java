/*
 * Groupie item that fills a shop row from a Product and routes taps to a callback. bind looks up
 * the picture, name and price views inside the container view. The picture loads through
 * ImageLoader. The listener is set on the whole row at every bind, so a recycled row reports the
 * product it now shows.
 */
package items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Product;
import images.ImageLoader;
import kotlin.jvm.functions.Function1;
import com.xwray.groupie.GroupieViewHolder;
import com.xwray.groupie.kotlinandroidextensions.Item;

/**
 * One row of the shop: the product's picture, name and price. A tap hands the product to
 * onProductClick.
 */
public final class ProductItem extends Item implements View.OnClickListener {
    public final Product product;
    public final Function1 onProductClick;

    public ProductItem(Product product, Function1 onProductClick) {
        this.product = product;
        this.onProductClick = onProductClick;
    }

    @Override
    public final int getLayout() {
        return R.layout.item_product;
    }

    @Override
    public final void bind(GroupieViewHolder holder, int position) {
        View view = ((com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder) holder).getContainerView();
        // The view with id image must be an ImageView, or the cast throws.
        ImageLoader.load((ImageView) view.findViewById(R.id.image), product.getImage());
        ((TextView) view.findViewById(R.id.txtName)).setText(product.getName());
        ((TextView) view.findViewById(R.id.txtPrice)).setText(product.getPrice());
        // The whole row is the tap target, not only the picture.
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        // The callback's return value is ignored.
        onProductClick.invoke(product);
    }
}
