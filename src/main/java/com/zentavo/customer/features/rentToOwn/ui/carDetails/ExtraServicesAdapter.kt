/*
 * Lists extra services, each with a switch, and diffs updates by id and then by full equality.
 * Each switch change is written back onto the ExtraService object's isSelected, so the list items
 * themselves hold the selection, and is also reported through onSelectServiceChange. Taps on a
 * title go to onServiceInfoClick, which the inner holder reads straight from the adapter.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.databinding.RentToOwnExtraServiceListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.ExtraService

class ExtraServicesAdapter(private val onSelectServiceChange:(service:ExtraService,isSelected:Boolean)->Unit, private val onServiceInfoClick:(service:ExtraService)->Unit):ListAdapter<ExtraService,ExtraServicesAdapter.ExtraServiceViewHolder>(diffUtilCallback) {
    companion object{
        val diffUtilCallback = object :DiffUtil.ItemCallback<ExtraService>(){
            override fun areItemsTheSame(oldItem: ExtraService, newItem: ExtraService): Boolean {
               // Rows count as the same service when their ids match, and areContentsTheSame then
               // compares with equals to decide whether to rebind.
               return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ExtraService, newItem: ExtraService): Boolean {
               return oldItem == newItem
            }

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraServiceViewHolder {
       return ExtraServiceViewHolder(
            RentToOwnExtraServiceListItemBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ExtraServiceViewHolder, position: Int) {
       holder.bind(getItem(position),onSelectServiceChange)
    }

    inner class ExtraServiceViewHolder(private val binding:RentToOwnExtraServiceListItemBinding):RecyclerView.ViewHolder(binding.root){
        fun bind(item: ExtraService, onSelectServiceChange: (service:ExtraService,isSelected:Boolean)->Unit){

            binding.titleTextView.text = item.title
            binding.subtitleTextView.text = item.subtitle
            // The old listener is cleared first, so setting isChecked below does not fire it and
            // report a change the user never made.
            binding.selectServiceSwitch.setOnCheckedChangeListener(null)
            // Required services are forced on and locked. For example, an item with isRequired
            // true and isSelected false is marked selected here without calling
            // onSelectServiceChange. A null isRequired counts as not required.
            if(item.isRequired == true){
                item.isSelected = true
                binding.selectServiceSwitch.isChecked = true
                binding.selectServiceSwitch.isEnabled = false
            } else {
                // A null isSelected shows as off. The switch is re-enabled because a recycled
                // holder may last have shown a locked, required item.
                binding.selectServiceSwitch.isChecked = item.isSelected == true
                binding.selectServiceSwitch.isEnabled = true
            }
            // Replaced on every bind so a recycled switch reports changes for the item now shown, and
            // stores them on it, where the price request reads the selection.
            binding.selectServiceSwitch.setOnCheckedChangeListener { _, isChecked ->
                item.isSelected = isChecked
                onSelectServiceChange(item,isChecked)
            }
            binding.titleTextView.setOnClickListener {
                onServiceInfoClick(item)
            }

        }
    }
}
