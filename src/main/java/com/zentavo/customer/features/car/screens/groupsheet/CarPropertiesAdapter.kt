/*
 * Shows the property rows of one car in a RecyclerView, each with a title, a trimmed value, an
 * icon and a value colour. Callers submit CarPropertyItemView lists, and DiffUtil matches rows by
 * title so only changed rows are rebound. The icon comes from a URL through Picasso when one is
 * given, or otherwise from a local drawable resource. A click on any row reports the car passed to
 * the constructor, not the tapped property.
 */
package com.zentavo.customer.features.car.screens.groupsheet

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.isNotNull
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.CarItemView
import com.zentavo.customer.features.car.module.view.CarPropertyItemView
import com.squareup.picasso.Picasso

/**
 * These run findViewById on every access, so each bind looks the views up again.
 */
private val android.view.View.titleTextView: android.widget.TextView get() = findViewById(R.id.titleTextView)
private val android.view.View.icPropertyImageView: android.widget.ImageView get() = findViewById(R.id.icPropertyImageView)
private val android.view.View.valueTextView: android.widget.TextView get() = findViewById(R.id.valueTextView)

class CarPropertiesAdapter(
    val carItem: CarItemView,
    val onItemClick: (CarItemView) -> Unit
) : ListAdapter<CarPropertyItemView, CarPropertiesAdapter.CarPropertyItemViewHolder>(diffCallback) {


    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<CarPropertyItemView>() {
            override fun areItemsTheSame(oldItem: CarPropertyItemView, newItem: CarPropertyItemView): Boolean {
                // The title is the row's identity, so two rows with the same title count as one
                // item.
                return oldItem.title == newItem.title
            }
            override fun areContentsTheSame(oldItem: CarPropertyItemView, newItem: CarPropertyItemView): Boolean {
                // Any difference under the model's equals causes DiffUtil to rebind the row.
                return oldItem == newItem
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarPropertyItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_car_property ,parent , false)
        return CarPropertyItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: CarPropertyItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class CarPropertyItemViewHolder(private val view: View):RecyclerView.ViewHolder(view) {
        fun bind(carPropertyItemView: CarPropertyItemView){
            view.titleTextView.text = carPropertyItemView.title
            view.valueTextView.text = carPropertyItemView.value.trim()

            // Both a null and an empty URL fall back to the bundled resId drawable.
            if(carPropertyItemView.imageUrl.isNullOrEmpty()){
                view.icPropertyImageView.setImageResource(carPropertyItemView.resId)
            }else{
                Picasso
                    .get()
                    .load(carPropertyItemView.imageUrl)
                    .placeholder(R.drawable.ic_car_placeholder)
                    .into(view.icPropertyImageView)
            }

            // The colour is set in both branches because holders are recycled, so an unset row
            // would keep the last row's colour.
            if(carPropertyItemView.valueColor.isNotNull())
                view.valueTextView.setTextColor(ContextCompat.getColor(view.context,carPropertyItemView.valueColor!!))
            else
                view.valueTextView.setTextColor(ContextCompat.getColor(view.context, R.color.primary_black))
            view.setOnClickListener {
                onItemClick(carItem)
            }

        }
    }

}
