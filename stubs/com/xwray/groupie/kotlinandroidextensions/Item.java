// Stand-in for Groupie's kotlin-android-extensions Item: getLayout() is the item's layout, bind() fills its view holder.
package com.xwray.groupie.kotlinandroidextensions;

import com.xwray.groupie.GroupieViewHolder;

public abstract class Item {

    public abstract int getLayout();

    public abstract void bind(GroupieViewHolder viewHolder, int position);
}
