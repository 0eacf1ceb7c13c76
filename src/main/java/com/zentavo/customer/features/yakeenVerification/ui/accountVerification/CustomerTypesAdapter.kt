/*
 * Shows a list of customer statuses as a single-choice list and reports the row the user picks.
 * DiffUtil matches rows by key and compares their contents with equals. Each row's look comes from
 * the item's isSelected flag. A click on an unselected row clears the flag on the previously
 * selected item in currentList, sets it on the clicked item, redraws both rows, then calls
 * onCustomerTypeSelected.
 */
package com.zentavo.customer.features.yakeenVerification.ui.accountVerification

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.databinding.YakeenCustomerTypeListItemBinding
import com.zentavo.customer.features.register.module.domain.CustomerStatus

class CustomerTypesAdapter(
    private val onCustomerTypeSelected: (CustomerStatus) -> Unit
) : ListAdapter<CustomerStatus, CustomerTypesAdapter.CustomerTypeViewHolder>(diffUtilCallback) {

    companion object {

        /**
         * Because rows are matched by key, a status that keeps its key but changes its contents is
         * updated in place rather than removed and inserted again.
         */
        val diffUtilCallback = object : DiffUtil.ItemCallback<CustomerStatus>() {
            override fun areItemsTheSame(
                oldItem: CustomerStatus,
                newItem: CustomerStatus
            ): Boolean {
                return oldItem.key == newItem.key
            }

            override fun areContentsTheSame(
                oldItem: CustomerStatus,
                newItem: CustomerStatus
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    inner class CustomerTypeViewHolder(private val binding: YakeenCustomerTypeListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * The click listener is set again on every bind, so it always refers to the item most
         * recently bound to this holder.
         */
        fun bind(item: CustomerStatus) {
            binding.root.text = item.value

            if (item.isSelected) {
                binding.root.setTextColor(Color.parseColor("#7AB3C5"))
                binding.root.setBackgroundResource(R.drawable.bg_selected)
            } else {
                binding.root.setTextColor(Color.parseColor("#4D5156"))
                binding.root.setBackgroundResource(R.drawable.bg_unselected)
            }

            binding.root.setOnClickListener {

                // A click on a row that is already selected does nothing, so the selection cannot
                // be cleared by tapping and the callback fires only when the choice changes.
                if (!item.isSelected) {
                    // Deselect previously selected item
                    val previouslySelectedItem = currentList.find { it.isSelected }
                    // When no row was selected before, only the clicked row is redrawn.
                    previouslySelectedItem?.let {
                        it.isSelected = false
                        notifyItemChanged(currentList.indexOf(it))
                    }

                    // Select the clicked item
                    item.isSelected = true
                    // layoutPosition is the position of this holder in the list as currently laid
                    // out.
                    notifyItemChanged(layoutPosition)

                    // Trigger callback
                    onCustomerTypeSelected(item)
                }
            }
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CustomerTypeViewHolder {
        val binding =
            YakeenCustomerTypeListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return CustomerTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomerTypeViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }
}
