/*
 * Adds horizontal gaps between RecyclerView items on the trailing side of each item, and mirrors
 * them when isRTL() reports a right-to-left layout. The first item can also get startSpace on its
 * leading side. The last item gets only endSpace, and only when that is non-zero. Top and bottom
 * offsets are never set.
 */
package com.calridex.base.utils.widget

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calridex.base.utils.isRTL

class HorizontalSpacesItemDecoration constructor(
    private val space: Int,
    private val startSpace: Int = 0,
    private val endSpace: Int = 0
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isFirst = parent.getChildLayoutPosition(view) == 0
        // This needs an adapter to be attached. A one-item list counts as first, so it never
        // receives endSpace.
        val isLast = parent.getChildLayoutPosition(view) == parent.adapter!!.itemCount - 1


        // For example, with space 8 and startSpace 16 in a left-to-right layout, the first item
        // gets left 16 and right 8.
        if (isFirst) {
            if (isRTL()) {
                outRect.left = space
                if (startSpace != 0)
                    outRect.right = startSpace
            } else {
                outRect.right = space
                if (startSpace != 0)
                    outRect.left = startSpace
            }
        } else if (isLast.not()) {
            if (isRTL()) {
                outRect.left = space
            } else {
                outRect.right = space
            }
        } else if (endSpace != 0) {
            if (isRTL()) {
                outRect.left = endSpace
            } else {
                outRect.right = endSpace
            }
        }
    }
}
