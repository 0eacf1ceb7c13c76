/*
 * Shows extra services as price rows. ListAdapter compares each submitted list with the current
 * one using the callback below, then creates or rebinds only the rows that differ. Each row is
 * drawn through ExtraServicePriceViewHolder.
 */
package com.zentavo.customer.features.rentToOwn.ui.priceDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.zentavo.customer.databinding.RentToOwnExtraServicePriceListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.ExtraService

class ExtraServicePricesAdapter :
    ListAdapter<ExtraService, ExtraServicePriceViewHolder>(diffUtilCallback) {

    companion object {
        val diffUtilCallback = object : DiffUtil.ItemCallback<ExtraService>() {
            // Rows are matched by id, so a service that keeps its id but changes its price stays
            // in place and is rebound, not removed and inserted.
            override fun areItemsTheSame(oldItem: ExtraService, newItem: ExtraService): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: ExtraService, newItem: ExtraService): Boolean {
                // Contents are compared with equals, so a matched row is rebound only when equals
                // reports a difference.
                return oldItem == newItem
            }
        }
    }

    /**
     * The row is inflated with attachToRoot false, because RecyclerView adds it to the parent
     * itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtraServicePriceViewHolder {
        return ExtraServicePriceViewHolder(
            RentToOwnExtraServicePriceListItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ExtraServicePriceViewHolder, position: Int) {
        // getItem reads from the list the adapter currently shows, which is the latest submitted
        // list once diffing is done.
        val item = getItem(position)
        holder.bind(item)
    }
}
