// Stand-in for the expandable RecyclerView library (see models/ExpandableGroup.java): told of a
// tap on a group row, with the row's flat position, before the group expands or collapses.
package com.thoughtbot.expandablerecyclerview.listeners;

public interface OnGroupClickListener {
    boolean onGroupClick(int flatPos);
}
