// Stand-in for the expandable RecyclerView library (see models/ExpandableGroup.java): a list of
// groups, each a group row followed, while expanded, by one row per child item. Positions in the
// list are flat positions; a tap on a group row toggles that group.
package com.thoughtbot.expandablerecyclerview;

import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.thoughtbot.expandablerecyclerview.listeners.OnGroupClickListener;
import com.thoughtbot.expandablerecyclerview.models.ExpandableGroup;
import com.thoughtbot.expandablerecyclerview.viewholders.ChildViewHolder;
import com.thoughtbot.expandablerecyclerview.viewholders.GroupViewHolder;
import java.util.List;

/**
 * Unlike the library's adapter, this one has no onSaveInstanceState or onRestoreInstanceState to
 * keep which groups are expanded, and no toggleGroup or expand/collapse listener; group taps
 * through onGroupClick are the only way to expand or collapse a group.
 */
public abstract class ExpandableRecyclerViewAdapter<GVH extends GroupViewHolder, CVH extends ChildViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnGroupClickListener {
    private static final int GROUP = 2;
    private static final int CHILD = 1;

    private final List<? extends ExpandableGroup<?>> groups;
    private final boolean[] expanded;
    private OnGroupClickListener groupClickListener;

    public ExpandableRecyclerViewAdapter(List<? extends ExpandableGroup<?>> groups) {
        this.groups = groups;
        this.expanded = new boolean[groups.size()];
    }

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindChildViewHolder(CVH holder, int flatPosition, ExpandableGroup<?> group, int childIndex);

    public abstract void onBindGroupViewHolder(GVH holder, int flatPosition, ExpandableGroup<?> group);

    public List<? extends ExpandableGroup<?>> getGroups() {
        return groups;
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        groupClickListener = listener;
    }

    /** The group index and the child index (-1 for the group row) at a flat position. */
    private int[] locate(int flatPosition) {
        int position = flatPosition;
        for (int group = 0; group < groups.size(); group++) {
            if (position == 0) return new int[]{group, -1};
            int children = expanded[group] ? groups.get(group).getItemCount() : 0;
            if (position <= children) return new int[]{group, position - 1};
            position -= children + 1;
        }
        throw new IndexOutOfBoundsException("No row at flat position " + flatPosition);
    }

    private int flatPositionOf(int group) {
        int position = 0;
        for (int i = 0; i < group; i++) position += 1 + (expanded[i] ? groups.get(i).getItemCount() : 0);
        return position;
    }

    public boolean isGroupExpanded(ExpandableGroup<?> group) {
        int index = groups.indexOf(group);
        return index >= 0 && expanded[index];
    }

    public boolean isGroupExpanded(int flatPosition) {
        return expanded[locate(flatPosition)[0]];
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < groups.size(); group++) {
            count += 1 + (expanded[group] ? groups.get(group).getItemCount() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? GROUP : CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == CHILD) return onCreateChildViewHolder(parent, viewType);
        GVH holder = onCreateGroupViewHolder(parent, viewType);
        holder.setOnGroupClickListener(this);
        return holder;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] location = locate(position);
        ExpandableGroup<?> group = groups.get(location[0]);
        if (location[1] < 0) {
            GVH groupHolder = (GVH) holder;
            onBindGroupViewHolder(groupHolder, position, group);
            if (expanded[location[0]]) groupHolder.expand();
            else groupHolder.collapse();
        } else {
            onBindChildViewHolder((CVH) holder, position, group, location[1]);
        }
    }

    /** A tap on a group row: the listener hears of it first, then the group toggles. */
    @Override
    public boolean onGroupClick(int flatPosition) {
        if (flatPosition == RecyclerView.NO_POSITION) return false;
        if (groupClickListener != null) groupClickListener.onGroupClick(flatPosition);
        int group = locate(flatPosition)[0];
        int children = groups.get(group).getItemCount();
        expanded[group] = !expanded[group];
        int first = flatPositionOf(group);
        notifyItemChanged(first);
        if (expanded[group]) notifyItemRangeInserted(first + 1, children);
        else notifyItemRangeRemoved(first + 1, children);
        return expanded[group];
    }
}
