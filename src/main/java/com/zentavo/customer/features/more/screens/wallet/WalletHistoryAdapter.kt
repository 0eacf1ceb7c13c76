/*
 * Shows paged wallet transactions in a RecyclerView, where each loaded item becomes a row with a
 * date, a source image, optional booking and operation numbers, and a signed amount styled by
 * direction. Positions whose item has not loaded yet are null. getItemViewType maps them to a
 * placeholder layout id, onCreateViewHolder inflates whatever id it receives, and bind still runs
 * on them with a null item.
 */
package com.zentavo.customer.features.more.screens.wallet

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.features.more.module.view.WalletHistoryItemView
import com.squareup.picasso.Picasso
import java.time.LocalDate
import java.time.format.DateTimeFormatter

class WalletHistoryAdapter :
    PagingDataAdapter<WalletHistoryItemView, WalletHistoryAdapter.WalletHistoryViewHolder>(diffCallback) {

    inner class WalletHistoryViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * Every field is read through safe calls, so a null placeholder item leaves the date
         * untouched, hides both number views and skips the amount styling.
         */
        @SuppressLint("SetTextI18n")
        fun bind(item: WalletHistoryItemView?) {
            item?.transactionDate?.let {
                // LocalDate.parse expects ISO-8601 year-month-day text and throws
                // DateTimeParseException on any other shape, including text with a time part.
                val inputDate = LocalDate.parse(it)

                // ofPattern without a locale uses the default locale, so month abbreviations
                // follow the device language.
                val formatter = DateTimeFormatter.ofPattern("dd MMM yyyy")
                itemView.findViewById<TextView>(R.id.dateTextView).text = inputDate.format(formatter)
            }
            Picasso.get().load(item?.walletSourceImage)
                .into(itemView.findViewById<ImageView>(R.id.walletSourceImageView))

            // Visibility is set in both branches because holders are recycled. Without the GONE
            // branch, a row lacking a booking number would keep the previous row's text.
            if (!item?.bookingNumber.isNullOrEmpty()){
                itemView.findViewById<TextView>(R.id.bookingNumberTextView).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.bookingNumberTextView).text =
                    "${itemView.context.getString(R.string.booking_number)} ${item?.bookingNumber ?: ""}"
            } else {
                itemView.findViewById<TextView>(R.id.bookingNumberTextView).visibility = View.GONE
            }

            // The operation number follows the same pattern, and an empty string counts as missing
            // and hides the view.
            if (!item?.transactionNumber.isNullOrEmpty()){
                itemView.findViewById<TextView>(R.id.operationNumberTextView).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.operationNumberTextView).text =
                    "${itemView.context.getString(R.string.operation_number)} ${item?.transactionNumber ?: ""}"
            } else {
                itemView.findViewById<TextView>(R.id.operationNumberTextView).visibility = View.GONE
            }

            // amount is null when either the item or its amount is null, and is then passed
            // unchanged as the format argument.
            val amount = item?.amount?.toNumberFormatted()
            // isIncoming is nullable: true and false restyle the amount and type views, while null
            // leaves both views showing whatever an earlier bound row set.
            when (item?.isIncoming) {
                true -> {
                    itemView.findViewById<TextView>(R.id.amountTextView).text =
                        itemView.context.getString(R.string.x_sar_plus, amount)
                    itemView.findViewById<TextView>(R.id.transactionTypeTextView).text =
                        itemView.context.getString(R.string.added_balance)
                    itemView.findViewById<TextView>(R.id.transactionTypeTextView).setTextColor(
                        Color.parseColor("#7AB3C5")
                    )
                    itemView.findViewById<TextView>(R.id.transactionTypeTextView).backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor("#E5F4F8"))
                }

                false -> {
                    itemView.findViewById<TextView>(R.id.amountTextView).text =
                        itemView.context.getString(R.string.x_sar_minus, amount)
                    itemView.findViewById<TextView>(R.id.transactionTypeTextView).text =
                        itemView.context.getString(R.string.used_balance)
                    itemView.findViewById<TextView>(R.id.transactionTypeTextView).setTextColor(
                        Color.parseColor("#F85959")
                    )
                    itemView.findViewById<TextView>(R.id.transactionTypeTextView).backgroundTintList =
                        ColorStateList.valueOf(
                            Color.parseColor("#26F85959")
                        )
                }

                else -> {

                }
            }

        }
    }

    /**
     * viewType is the layout resource id returned by getItemViewType, so it is inflated directly.
     * With attachToRoot false, the RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WalletHistoryViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        return WalletHistoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: WalletHistoryViewHolder, position: Int) {
        // getItem returns null for a position that is not loaded yet, and it also tells the paging
        // library which position is being read, which drives loading of further pages.
        val item = getItem(position)
        holder.bind(item)
    }

    // The layout resource id doubles as the view type
    override fun getItemViewType(position: Int): Int {
        return if (getItem(position) == null)
            R.layout.item_car_card_place_holder else R.layout.item_wallet_history
    }

    companion object {
        /**
         * Passed to the PagingDataAdapter constructor. DiffUtil uses it to compare old and new
         * lists on each submitted page.
         */
        val diffCallback = object : DiffUtil.ItemCallback<WalletHistoryItemView>() {
            override fun areItemsTheSame(
                oldItem: WalletHistoryItemView,
                newItem: WalletHistoryItemView
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: WalletHistoryItemView,
                newItem: WalletHistoryItemView
            ): Boolean {
                return oldItem.id == newItem.id
            }
        }
    }
}
