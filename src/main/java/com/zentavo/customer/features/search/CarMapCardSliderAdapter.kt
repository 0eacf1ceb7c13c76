/*
 * Feeds a card slider with car cards built from CarMapView items, with every data change and click
 * routed through the shared SearchViewModel. setCarsOnMapList swaps in a whole new list and
 * refreshes all cards. Binding the last card asks the view model to load more. The price line
 * reads the view model's tab state each time a card is bound.
 */
package com.zentavo.customer.features.search

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.features.search.module.view.CarMapView
import com.zentavo.customer.utils.ImageUtils
import com.github.islamkhsh.CardSliderAdapter

import java.util.ArrayList

class CarMapCardSliderAdapter(private val viewModel: SearchViewModel) :
    CardSliderAdapter<CarMapCardSliderAdapter.CarMapItemViewHolder>() {

    /**
     * Replaced as a whole by setCarsOnMapList and never changed in place; it starts empty, so the
     * item count is 0 until the first list arrives.
     */
    private var carMapViewList: List<CarMapView> = ArrayList()

    override fun getItemCount(): Int {
        return carMapViewList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarMapItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_car_map, parent, false)
        return CarMapItemViewHolder(view)
    }

    override fun bindVH(holder: CarMapItemViewHolder, position: Int) {
        holder.bind(carMapViewList[position])
        // With 5 cards, binding position 4 triggers this. It fires on every bind of the last card,
        // including rebinds.
        if (position == carMapViewList.size - 1) {
            viewModel.onRecyclerViewReachedEnd()
        }
        // The listener keeps the position from bind time but reads the list current at click time.
        holder.itemView.setOnClickListener {
            viewModel.onCardCarClicked(carMapViewList[position])
        }
    }

    fun setCarsOnMapList(carsMapView: List<CarMapView>) {
        carMapViewList = carsMapView
        // Every card is rebound, with no diffing against the old list.
        notifyDataSetChanged()
    }

    inner class CarMapItemViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bind(carMapView: CarMapView?) {
            // A null item leaves the card's views showing whatever they held before.
            carMapView?.let {
                with(view) {
                    // No image load starts when imagesUrl is null.
                    carMapView.imagesUrl?.let { imagesUrl ->
                        ImageUtils.loadCarImage(imagesUrl, findViewById<AppCompatImageView>(R.id.carImageView))
                    }
                    findViewById<TextView>(R.id.carTitleTextView).text = carMapView.title
                    findViewById<TextView>(R.id.carYearTextView).text =
                        carMapView.year.toString()
                    // The tab is checked at bind time, so a tab switch shows the new price unit
                    // only after the cards are rebound.
                    findViewById<TextView>(R.id.carPriceTextView).text =
                        if (viewModel.isMonthlyTab()) {
                            context.getString(
                                R.string.x_sar_per_month,
                                carMapView.pricePerMonth.toNumberFormatted()
                            )
                        } else context.getString(
                            R.string.x_sar_per_day,
                            carMapView.pricePerDay.toNumberFormatted()
                        )
                    findViewById<TextView>(R.id.locationTextView).text = carMapView.areaName
                }
            }
        }
    }
}
