// Stand-in for Groupie's GroupAdapter: a RecyclerView adapter over a flat list of items, each item's layout its view type.
package adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import la.d_2;
import ma.a_2;
import ma.b_2;

public class GroupAdapter extends RecyclerView.Adapter<d_2> {

    private final ArrayList<b_2> items = new ArrayList<>();

    public void add(b_2 item) {
        items.add(item);
        notifyItemInserted(items.size() - 1);
    }

    public void refresh() {
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).b();
    }

    @Override
    public d_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new a_2(view);
    }

    @Override
    public void onBindViewHolder(d_2 holder, int position) {
        items.get(position).a(holder, position);
    }
}
