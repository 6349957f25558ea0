package items;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import id.quadanix.btswallpaper.R;
import id.quadanix.btswallpaper.domain.Product;
import images.ImageLoader;
import kotlin.jvm.functions.Function1;
import la.d_2;
import ma.a_2;
import ma.b_2;

/**
 * One row of the shop: the product's picture, name and price. A tap hands the product to
 * onProductClick.
 */
public final class ProductItem extends b_2 implements View.OnClickListener {
    public final Product product;
    public final Function1 onProductClick;

    public ProductItem(Product product, Function1 onProductClick) {
        this.product = product;
        this.onProductClick = onProductClick;
    }

    @Override
    public final int b() {
        return R.layout.item_product;
    }

    @Override
    public final void a(d_2 holder, int position) {
        View view = ((a_2) holder).a;
        ImageLoader.load((ImageView) view.findViewById(R.id.image), product.getImage());
        ((TextView) view.findViewById(R.id.txtName)).setText(product.getName());
        ((TextView) view.findViewById(R.id.txtPrice)).setText(product.getPrice());
        view.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view) {
        onProductClick.invoke(product);
    }
}
