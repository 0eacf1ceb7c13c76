/*
 * Lists Bank items, of which at most one stays selected after a tap. A tap mutates the Bank
 * objects in currentList directly, redraws the changed rows and then calls onBankSelected with the
 * tapped bank. DiffUtil matches rows by id and compares their content by equality.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.banks

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zentavo.customer.databinding.BankListItemBinding
import com.zentavo.customer.features.more.module.domain.Bank

class BanksAdapter(
    private val onBankSelected: (bank: Bank) -> Unit
) : ListAdapter<Bank, BanksAdapter.BankViewHolder>(diffUtilCallback) {

    inner class BankViewHolder(private val binding: BankListItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Bank) {
            binding.bankNameTextView.text = item.name

            // Selected rows get the highlight colour and a visible check icon. Other rows get the
            // regular colour and an INVISIBLE icon, which keeps its space.
            if (item.isSelected) {
                binding.bankNameTextView.setTextColor(Color.parseColor("#7AB3C5"))
                binding.checkedIconImageView.visibility = View.VISIBLE
            } else {
                binding.bankNameTextView.setTextColor(Color.parseColor("#2A292F"))
                binding.checkedIconImageView.visibility = View.INVISIBLE
            }

            // A second tap on a selected bank clears it and leaves nothing selected. The callback
            // still receives that bank.
            binding.root.setOnClickListener {
                item.isSelected = !item.isSelected
                notifyItemChanged(layoutPosition)

                // For example, tapping B while A is selected clears A and redraws both rows.
                currentList
                    .filter { it != item }
                    .filter { it.isSelected }
                    .forEach {
                        it.isSelected = false
                        notifyItemChanged(currentList.indexOf(it))
                    }

                onBankSelected(item)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankViewHolder {
        val binding = BankListItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return BankViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BankViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<Bank>() {
            // Identity is the id, so a changed bank with the same id is rebound in place.
            override fun areItemsTheSame(oldItem: Bank, newItem: Bank): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Bank, newItem: Bank): Boolean {
                return oldItem == newItem
            }
        }
    }
}
