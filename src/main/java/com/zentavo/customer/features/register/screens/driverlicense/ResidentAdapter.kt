/*
 * Shows a selectable list of CitizenView entries, each wrapped in a Markable that carries its
 * selection flag. The adapter overrides the base hooks getViewHolder and bindView and hands the
 * diff callback to the base class. A selection change calls onItemClick and then marks the item
 * selected. Rows reuse the gender item layout, showing the value with its words capitalized on a
 * selected or unselected background.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.capitalizeWords
import com.calridex.base.utils.widget.BaseSelectableListAdapter
import com.calridex.base.utils.widget.BaseSelectableViewHolder
import com.zentavo.customer.R
import com.zentavo.customer.features.register.module.view.entities.CitizenView
import com.zentavo.customer.databinding.ItemGenderBinding

class ResidentAdapter(val onItemClick: (Markable<CitizenView>) -> Unit) :
    BaseSelectableListAdapter<CitizenView, ResidentAdapter.ResidentViewHolder>(
        diffCallback
    ) {

    companion object {
        val diffCallback =
            object : DiffUtil.ItemCallback<Markable<CitizenView>>() {
                // Rows count as the same item when their CitizenView values match, so two entries
                // with equal value text are matched as the same item by DiffUtil.
                override fun areItemsTheSame(
                    oldItem: Markable<CitizenView>,
                    newItem: Markable<CitizenView>
                ): Boolean =
                    oldItem.data.value == newItem.data.value

                // Contents compare the whole CitizenView with equals, so a change in any compared
                // field triggers a rebind; the Markable selection flag is part of neither check.
                override fun areContentsTheSame(
                    oldItem: Markable<CitizenView>,
                    newItem: Markable<CitizenView>
                ): Boolean =
                    (oldItem.data == newItem.data)
            }
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): ResidentViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_gender, null)
        return ResidentViewHolder(view)
    }

    inner class ResidentViewHolder(itemView: View) :
        BaseSelectableViewHolder<Markable<CitizenView>>(itemView) {
        override fun bindView(item: Markable<CitizenView>) {
            val data = item.data
            itemView.run {
                val textViewGender = ItemGenderBinding.bind(this).textViewGender
                textViewGender.text = data.value.capitalizeWords()
                if (item.isSelected) {
                    textViewGender.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_selected)
                } else {
                    textViewGender.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_unselected)
                }
            }
        }

        override fun onSelectChange(selected: Boolean, item: Markable<CitizenView>) {
            onItemClick(item)
            // The item is marked selected whatever value selected has, and only after the callback
            // has run.
            item.isSelected = true
        }
    }

}
