// Stand-in for Groupie's GroupieViewHolder (com.xwray.groupie).
package com.xwray.groupie;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Only wraps the view, unlike Groupie's holder, which also tracks its bound item.
 */
public class GroupieViewHolder extends RecyclerView.ViewHolder {

    public GroupieViewHolder(View itemView) {
        super(itemView);
    }
}
