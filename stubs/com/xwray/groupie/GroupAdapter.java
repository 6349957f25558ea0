// Stand-in for Groupie's GroupAdapter: a RecyclerView adapter over a flat list of items, each item's layout its view type.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.xwray.groupie.kotlinandroidextensions.Item;

/**
 * Items are kept as a flat list, unlike Groupie's nested groups, and each holder is the
 * kotlin-android-extensions kind rather than one the item creates.
 */
public class GroupAdapter extends RecyclerView.Adapter<GroupieViewHolder> {

    private final ArrayList<Item> items = new ArrayList<>();

    public void add(Item item) {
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
        return items.get(position).getLayout();
    }

    @Override
    public GroupieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return new com.xwray.groupie.kotlinandroidextensions.GroupieViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GroupieViewHolder holder, int position) {
        items.get(position).bind(holder, position);
    }
}
