package com.calridex.base.utils.expandablelist

/**
 * Parent row of an expandable list. childItemList is untyped, so callers must cast each child
 * themselves.
 */
interface ParentListItem {
    /**
     * Returns the complete list of child data objects that is
     * contained within this parent.
     * @return complete list of child data objects
     */
    val childItemList: List<*>

    /**
     * Gets the value that signifies whether or not a parent
     * should be expanded after that parent is added to the Expandable List and
     * that parent has not yet been manually toggled.
     * @return True if parent should be expanded upon first addition to list, false otherwise
     */
    val isInitiallyExpanded: Boolean
}
