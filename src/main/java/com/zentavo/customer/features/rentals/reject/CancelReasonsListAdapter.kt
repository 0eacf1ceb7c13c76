/*
 * Shows rental cancel reasons as a list where several can be ticked at once. Each row takes its
 * text colour and tick icon from its item's selected flag. A click flips that flag, restyles the
 * row in place, reports the toggle if it is the final row through onLastItemSelected, and then
 * sends the whole current selection, read from selectedItems, to onItemSelected.
 */
package com.zentavo.customer.features.rentals.reject

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.toItems
import com.calridex.base.utils.widget.BaseSelectableListAdapter
import com.calridex.base.utils.widget.BaseSelectableViewHolder
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.CancelReasonView
import android.widget.TextView

/**
 * A multi-select adapter for rental cancel reasons.
 */
class CancelReasonsListAdapter(
    private val onItemSelected: (List<CancelReasonView>) -> Unit,
    private val onLastItemSelected: (Boolean) -> Unit
) : BaseSelectableListAdapter<CancelReasonView, CancelReasonsListAdapter.CancelReasonViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<Markable<CancelReasonView>>() {
            // Rows match by reason id, so a reason whose text changes is updated in place rather
            // than removed and re-added.
            override fun areItemsTheSame(oldItem: Markable<CancelReasonView>, newItem: Markable<CancelReasonView>): Boolean = oldItem.data.id == newItem.data.id
            // Only the wrapped data is compared, so a change to the selected flag alone does not
            // count as a content change.
            override fun areContentsTheSame(oldItem: Markable<CancelReasonView>, newItem: Markable<CancelReasonView>): Boolean = oldItem.data == newItem.data
        }
    }

    init {
        multipleSelect = true
    }

    override fun getViewHolder(parent: ViewGroup, viewType: Int): CancelReasonViewHolder = CancelReasonViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_cancel_reason, parent, false)
    )


    inner class CancelReasonViewHolder(private val view: View) :
        BaseSelectableViewHolder<Markable<CancelReasonView>>(view) {


        // Both arguments are ignored; the callback always receives the full current selection,
        // unwrapped by toItems.
        override fun onSelectChange(selected: Boolean, item: Markable<CancelReasonView>) {
            onItemSelected(selectedItems.toItems())

        }


        // Styling is set here from isSelected so that a recycled row does not keep the colour or
        // tick of the row it last showed.
        override fun bindView(item: Markable<CancelReasonView>) {
            with(view) {
                val cancelReasonTextView = findViewById<TextView>(R.id.cancelReasonTextView)
                cancelReasonTextView.text = item.data.body
                cancelReasonTextView.setTextColor(ContextCompat.getColor(context, if (item.isSelected) R.color.primary_green else R.color.primary_black))
                cancelReasonTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if (item.isSelected) ContextCompat.getDrawable(context, R.drawable.ic_tick_reject) else null, null)

                // The listener uses the item bound in this call, and each new bind replaces it.
                setOnClickListener {
                    item.isSelected = !item.isSelected
                    if(item.isSelected){
                        cancelReasonTextView.setTextColor(ContextCompat.getColor(context, R.color.primary_green))
                    }else
                        cancelReasonTextView.setTextColor(ContextCompat.getColor(context, R.color.primary_black))
                    cancelReasonTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, if(item.isSelected)ContextCompat.getDrawable(context, R.drawable.ic_tick_reject) else null , null)
                    // Toggling the last reason is reported separately
                    if(layoutPosition == this@CancelReasonsListAdapter.itemCount - 1 )
                        // With five reasons, only the row at position 4 passes the check; it sends
                        // its new flag, true when ticked and false when unticked.
                        onLastItemSelected(item.isSelected)
                    // This runs after the last-row callback, so that callback fires before the
                    // selection list is sent.
                    onSelectChange(item.isSelected, item)
                }
            }
        }
    }
}
