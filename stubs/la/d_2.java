// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie), under its obfuscated name.
package la;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class d_2 extends RecyclerView.ViewHolder {

    public d_2(View itemView) {
        super(itemView);
    }
}
