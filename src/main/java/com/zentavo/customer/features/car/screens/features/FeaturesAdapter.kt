/*
 * Shows FeatureViewData items as RecyclerView rows, each a LinearLayout holding one view that the
 * item builds itself. ListAdapter diffs each submitted list with diffCallback and calls
 * onBindViewHolder for changed positions, which passes the item to FeatureViewHolder.bind. Since
 * each position reports its own view type, a holder is reused only for the same position.
 */
package com.zentavo.customer.features.car.screens.features

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calridex.uikit.utils.dpToPx
import com.calridex.uikit.widget.FeaturesView

class FeaturesAdapter : ListAdapter<FeaturesView.FeatureViewData, FeaturesAdapter.FeatureViewHolder>(diffCallback) {

    inner class FeatureViewHolder(
        private val view: View
    ) : RecyclerView.ViewHolder(view) {
        /**
         * Clears the row before adding the item's view so rebinding never stacks two views; a null
         * item or a root that is not a LinearLayout leaves the row unchanged.
         */
        fun bind(item: FeaturesView.FeatureViewData?) {
            item?.let {
                (view as? LinearLayout)?.run {
                    removeAllViews()
                    addView(item.createFeatureView(view.context))
                }
            }
        }
    }

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<FeaturesView.FeatureViewData>() {
            // Equal ids mark the same feature, so an edited item is rebound in place rather than
            // removed and reinserted.
            override fun areItemsTheSame(
                oldItem: FeaturesView.FeatureViewData,
                newItem: FeaturesView.FeatureViewData
            ): Boolean = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: FeaturesView.FeatureViewData,
                newItem: FeaturesView.FeatureViewData
            ): Boolean = oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeatureViewHolder =
        FeatureViewHolder(
            LinearLayout(parent.context).apply {
                layoutParams =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    ).apply {
                        bottomMargin = dpToPx(8).toInt()
                    }
            }
        )

    override fun onBindViewHolder(holder: FeatureViewHolder, position: Int) =
        holder.bind(getItem(position))

    override fun getItemViewType(position: Int): Int = position
}
