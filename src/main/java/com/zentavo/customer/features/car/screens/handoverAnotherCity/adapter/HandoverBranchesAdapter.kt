/*
 * Shows cities as expandable parent rows and their branches as child rows, built on the
 * expandable-list base adapter. The base adapter asks for parent and child holders, then passes
 * each bind its list item, which is cast to HandoverCityParentView or HandoverBranchChildView. A
 * city row shows its name and price and keeps an arrow in step with its expanded state. A branch
 * row shows its district with a selected mark and text style, and reports taps through
 * onChildItemClicked.
 */
package com.zentavo.customer.features.car.screens.handoverAnotherCity.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import com.calridex.base.utils.expandablelist.ChildViewHolder
import com.calridex.base.utils.expandablelist.ExpandableRecyclerAdapter
import com.calridex.base.utils.expandablelist.ParentListItem
import com.calridex.base.utils.expandablelist.ParentViewHolder
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.HandoverBranchChildView
import com.zentavo.customer.features.car.module.view.HandoverCityParentView

class HandoverBranchesAdapter(
    context: Context,
    parentItemList: List<ParentListItem>,
    private val onChildItemClicked: (childItemView: HandoverBranchChildView) -> Unit,
) : ExpandableRecyclerAdapter<HandoverBranchesAdapter.CityViewHolder, HandoverBranchesAdapter.BranchViewHolder>(parentItemList) {

    /**
     * Created once from the context and reused for every row inflation.
     */
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateParentViewHolder(parentViewGroup: ViewGroup): CityViewHolder {
        val view = mInflater.inflate(R.layout.item_handover_parent_branch, parentViewGroup, false)
        return CityViewHolder(view)
    }

    override fun onCreateChildViewHolder(childViewGroup: ViewGroup): BranchViewHolder {
        val view = mInflater.inflate(R.layout.item_header_child_item, childViewGroup, false)
        return BranchViewHolder(view)
    }

    override fun onBindParentViewHolder(cityViewHolder: CityViewHolder?, position: Int, parentListItem: ParentListItem?) {
        // Each parent item must be a HandoverCityParentView; any other type makes this cast throw.
        val cityItemView = parentListItem as HandoverCityParentView
        cityViewHolder?.bind(cityItemView)
    }

    override fun onBindChildViewHolder(branchViewHolder: BranchViewHolder?, position: Int, childListItem: Any?) {
        // Each child item must be a HandoverBranchChildView, or this cast throws.
        val branchChildItemView = childListItem as HandoverBranchChildView
        branchViewHolder?.bind(branchChildItemView)
    }

    inner class CityViewHolder(itemView: View) : ParentViewHolder(itemView) {
        fun bind(cityItemView: HandoverCityParentView) {
            itemView.findViewById<TextView>(R.id.nameTextView).text = cityItemView.cityName
            itemView.findViewById<TextView>(R.id.priceTextView).text = cityItemView.price
        }

        /**
         * Sets the arrow's resting angle without animation, -180 degrees when expanded and 0 when
         * collapsed, so a rebound row shows the right state.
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
         * Runs when the user toggles the row and plays a 200 ms spin about the arrow's centre,
         * starting 180 degrees off in one direction or the other and ending at 0. fillAfter keeps
         * the last frame on screen after the animation ends.
         */
        override fun onExpansionToggled(expanded: Boolean) {
            super.onExpansionToggled(expanded)
            val rotateAnimation: RotateAnimation
            if (expanded) { // rotate clockwise
                rotateAnimation = RotateAnimation(ROTATED_POSITION, INITIAL_POSITION, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            } else { // rotate counterclockwise
                rotateAnimation = RotateAnimation(-1 * ROTATED_POSITION, INITIAL_POSITION, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            }
            rotateAnimation.duration = 200
            rotateAnimation.fillAfter = true
            itemView.findViewById<ImageView>(R.id.icArrowImageView).startAnimation(rotateAnimation)
        }
    }

    inner class BranchViewHolder(itemView: View) : ChildViewHolder(itemView) {
        fun bind(branchChildItemView: HandoverBranchChildView) {
            itemView.findViewById<TextView>(R.id.locationTextView).text = branchChildItemView.districtName
            itemView.findViewById<ImageView>(R.id.selectedImageView).visibility =
                if (branchChildItemView.isSelected == true) View.VISIBLE else View.INVISIBLE
            itemView.findViewById<TextView>(R.id.locationTextView).setTextAppearance(
                if (branchChildItemView.isSelected == true) R.style.TextAppearance_Selected
                else R.style.ItemRegularTextUnselectedStyle)
            // The listener is set again on every bind, so a recycled row reports the item it now
            // shows.
            itemView.setOnClickListener {
                onChildItemClicked.invoke(branchChildItemView)
            }
        }
    }

    /**
     * Arrow angles in degrees; -180 turns the arrow to face the opposite way from its initial 0.
     */
    companion object {
        private const val INITIAL_POSITION = 0.0f
        private const val ROTATED_POSITION = -180.0f
    }
}
