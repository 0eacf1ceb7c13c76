/*
 * Shows coupon terms as title/value rows in a ListAdapter, which diffs each submitted list using
 * the callback below. Each row binds the term's title and value to two text views found through
 * file-level extension properties.
 */
package com.zentavo.customer.features.home.screens.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.home.module.entites.view.TermItemView

class CouponTermsAdapter :
    ListAdapter<TermItemView, CouponTermsAdapter.TermViewHolder>(diffCallback) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TermViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(
            R.layout.item_coupon_term, parent,
            false
        )

        return TermViewHolder(view)
    }

    override fun onBindViewHolder(holder: TermViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    /**
     * Returns the position as the view type, so each row gets its own type. onCreateViewHolder
     * ignores the type and always inflates the same layout.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


    inner class TermViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(item: TermItemView?) {
            // A null item leaves the row showing whatever it held before.
            if (item == null) return
            view.titleTextView.setText(item.title)
            view.valueTextView.setText(item.value)

        }
    }

    companion object {
        private val diffCallback = object :
            DiffUtil.ItemCallback<TermItemView>() {

            // Items count as the same only when fully equal, so a term whose text changed is
            // treated as a removal plus an insertion.
            override fun areItemsTheSame(
                oldItem: TermItemView,
                newItem: TermItemView
            ): Boolean =
                oldItem == newItem

            // Reached only after areItemsTheSame holds, and compares the two fields that bind
            // reads.
            override fun areContentsTheSame(
                oldItem: TermItemView,
                newItem: TermItemView
            ): Boolean =
                oldItem.value == newItem.value && oldItem.title == newItem.title

        }
    }
}

/**
 * Each access calls findViewById again, because nothing is cached.
 */
private val View.titleTextView: TextView get() = findViewById(R.id.titleTextView)
private val View.valueTextView: TextView get() = findViewById(R.id.valueTextView)
