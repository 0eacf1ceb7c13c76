/*
 * Builds a two-level expandable list in which each HeaderItemView parent shows a title and an
 * arrow, and each CityChildView child shows a name with a selection mark. The
 * ExpandableRecyclerAdapter base creates holders through the onCreate methods, then passes items
 * to the onBind methods, which cast them and hand them to each holder's bind. Parent holders keep
 * the arrow's angle in step with their expanded state, and child rows report taps through the
 * onChildItemClicked callback.
 */
package com.zentavo.customer.features.more.screens.filterCity.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView

import com.calridex.base.utils.expandablelist.ChildViewHolder
import com.calridex.base.utils.expandablelist.ExpandableRecyclerAdapter
import com.calridex.base.utils.expandablelist.ParentListItem
import com.calridex.base.utils.expandablelist.ParentViewHolder
import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.CityChildView
import com.zentavo.customer.features.home.module.entites.view.HeaderItemView

class CityHeadersAdapter(
    context: Context,
    parentItemList: List<ParentListItem>,
    private val onChildItemClicked: (CityChildView) -> Unit
) : ExpandableRecyclerAdapter<CityHeadersAdapter.CityViewHolder, CityHeadersAdapter.BranchViewHolder>(parentItemList) {

    /**
     * Arrow angles in degrees: 0 when collapsed and -180 when expanded. The collapse animation
     * negates the expanded angle so that it starts at 180.
     */
    companion object {
        private const val INITIAL_POSITION = 0.0f
        private const val ROTATED_POSITION = -180.0f
    }

    /**
     * Built once from the constructor's context and reused for every row this adapter inflates.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup): CityViewHolder {
        // Passing false takes layout params from the parent without attaching the view, because
        // RecyclerView attaches it itself.
        val view = mInflater.inflate(R.layout.item_header_parent_branch, parentViewGroup, false)
        return CityViewHolder(view)
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup): BranchViewHolder {
        val view: View =
            mInflater.inflate(R.layout.item_header_child_item, childViewGroup, false)
        return BranchViewHolder(view)
    }

    override fun onBindParentViewHolder(
        cityViewHolder: CityViewHolder?, position: Int, parentListItem: ParentListItem?
    ) {
        // Every parent item must be a HeaderItemView; any other type, or null, makes this cast
        // throw.
        val view = parentListItem as HeaderItemView
        cityViewHolder?.bind(view)
    }

    override fun onBindChildViewHolder(
        branchViewHolder: BranchViewHolder?,
        position: Int,
        childListItem: Any?
    ) {
        // Every child item must likewise be a CityChildView.
        val view = childListItem as CityChildView
        branchViewHolder?.bind(view)
    }

    inner class CityViewHolder(itemView: View) : ParentViewHolder(itemView) {

        fun bind(view: HeaderItemView) {
            itemView.findViewById<TextView>(R.id.nameTextView).text = view.title
        }

        /**
         * Sets the angle with no animation, so a bound holder shows its current state at once, for
         * example -180 when expanded.
         */
        override fun setExpanded(expanded: Boolean) {
            super.setExpanded(expanded)
            if (expanded) {
                itemView.findViewById<ImageView>(R.id.icArrowImageView).rotation = ROTATED_POSITION
            } else {
                itemView.findViewById<ImageView>(R.id.icArrowImageView).rotation = INITIAL_POSITION
            }
        }


        /**
         * Runs on a user toggle. Expanding animates from -180 to 0, and collapsing from 180 to 0.
         * Both turn about the arrow's centre (0.5 of its own width and height) over 200 ms.
         */
        override fun onExpansionToggled(expanded: Boolean) {
            super.onExpansionToggled(expanded)
            val rotateAnimation: RotateAnimation
            if (expanded) { // rotate clockwise
                rotateAnimation = RotateAnimation(
                    ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
            } else { // rotate counterclockwise
                rotateAnimation = RotateAnimation(
                    -1 * ROTATED_POSITION,
                    INITIAL_POSITION,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f,
                    RotateAnimation.RELATIVE_TO_SELF,
                    0.5f
                )
            }
            rotateAnimation.duration = 200
            // Keeps the final frame applied after the animation ends instead of snapping back.
            rotateAnimation.fillAfter = true
            itemView.findViewById<ImageView>(R.id.icArrowImageView).startAnimation(rotateAnimation)
        }
    }

    inner class BranchViewHolder(itemView: View) : ChildViewHolder(itemView) {

        fun bind(cityChildView: CityChildView) {
            itemView.findViewById<TextView>(R.id.locationTextView).text = cityChildView.name

            // INVISIBLE rather than GONE keeps the mark's space, so the name does not shift when
            // the selection changes.
            itemView.findViewById<ImageView>(R.id.selectedImageView).visibility = if(cityChildView.isSelected)  View.VISIBLE  else  View.INVISIBLE
            itemView.findViewById<TextView>(R.id.locationTextView).setTextAppearance(if(cityChildView.isSelected) R.style.TextAppearance_Selected else  R.style.ItemRegularTextUnselectedStyle)
            // The listener is set again on every bind, so a recycled row reports the item it
            // currently shows.
            itemView.setOnClickListener { onChildItemClicked(cityChildView)}
        }
    }
}
