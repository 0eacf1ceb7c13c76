/*
 * Shows insurance types as cards and keeps one selection among them by writing isSelected on the
 * items in the current list. A card's colours follow its item's isSelected flag. Tapping an
 * unselected card moves the flag to that item, redraws every row, and then reports the item
 * through onInsuranceTypeClick. The price shown depends on whether the item is a monthly rental.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.databinding.RentToOwnInsuranceTypeListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.InsuranceType

class InsuranceTypesAdapter(private val onInsuranceTypeClick:(InsuranceType)->Unit):ListAdapter<InsuranceType,InsuranceTypesAdapter.InsuranceTypeViewHolder>(diffUtilCallback) {
    companion object{
        val diffUtilCallback = object :DiffUtil.ItemCallback<InsuranceType>(){
            override fun areItemsTheSame(oldItem: InsuranceType, newItem: InsuranceType): Boolean {
               return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: InsuranceType, newItem: InsuranceType): Boolean {
               return oldItem == newItem
            }
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceTypeViewHolder {
       return InsuranceTypeViewHolder(
            RentToOwnInsuranceTypeListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: InsuranceTypeViewHolder, position: Int) {
        holder.bind(getItem(position),onInsuranceTypeClick)
    }

    inner class InsuranceTypeViewHolder(private val binding: RentToOwnInsuranceTypeListItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: InsuranceType, onInsuranceTypeClick: (InsuranceType) -> Unit){
            binding.nameTextView.text = item.name
            // Monthly rentals show monthlyValue and others show value. A null amount leaves the
            // text empty.
            binding.valueTextView.text = if(item.isMonthlyRental) item.monthlyValue?.toNumberFormatted() else item.value?.toNumberFormatted()
            binding.detailsTextView.text = item.details
            // Every colour is set in both branches because holders are recycled, so a card last
            // bound as selected would otherwise keep its highlight.
            if(item.isSelected){
                binding.root.setCardBackgroundColor(Color.parseColor("#FA9C3F"))
                binding.nameTextView.setTextColor(Color.parseColor("#FFFFFF"))
                binding.valueTextView.setTextColor(Color.parseColor("#FFFFFF"))
                binding.riyalLabelTextView.setTextColor(Color.parseColor("#FFFFFF"))
                binding.detailsTextView.setTextColor(Color.parseColor("#FFFFFF"))
            }
            else{
                binding.root.setCardBackgroundColor(Color.parseColor("#F6F6F6"))
                binding.nameTextView.setTextColor(Color.parseColor("#2A292F"))
                binding.valueTextView.setTextColor(Color.parseColor("#2A292F"))
                binding.riyalLabelTextView.setTextColor(Color.parseColor("#2A292F"))
                binding.detailsTextView.setTextColor(Color.parseColor("#2A292F"))
            }
            binding.root.setOnClickListener{
                // Tapping the card that is already selected does nothing, so the callback fires
                // only when the selection changes.
                if(!item.isSelected){
                    // For example, with three cards, tapping the second sets its flag true and the
                    // other two false. Matching uses ==, the same equality the diff callback uses
                    // for contents.
                    currentList.forEach {
                        val isSelected = it == item
                        it.isSelected = isSelected
                    }
                    // The flags change inside the same objects the ListAdapter already holds, so
                    // submitting the list again would show no difference. A full refresh is what
                    // redraws both the old and the new selection.
                    notifyDataSetChanged()
                    onInsuranceTypeClick(item)
                }
            }
        }
    }
}
