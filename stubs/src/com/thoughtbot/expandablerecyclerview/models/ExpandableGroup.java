// Stand-in for the expandable RecyclerView library (the served com.thoughtbot:expandablerecyclerview
// 1.0 is built on the old support library, not AndroidX): a group row's title and its child items.
package com.thoughtbot.expandablerecyclerview.models;

import java.util.Collections;
import java.util.List;

public class ExpandableGroup<T> {
    private final String title;
    private final List<T> items;

    public ExpandableGroup(String title, List<T> items) {
        this.title = title;
        this.items = items == null ? Collections.<T>emptyList() : items;
    }

    public String getTitle() {
        return title;
    }

    public List<T> getItems() {
        return items;
    }

    public int getItemCount() {
        return items.size();
    }
}
