// Stand-in for Groupie's kotlin-android-extensions GroupieViewHolder, under its obfuscated name: a = containerView.
package ma;

import android.view.View;

public class a_2 extends la.d_2 {

    public final View a;

    public a_2(View containerView) {
        super(containerView);
        this.a = containerView;
    }
}
