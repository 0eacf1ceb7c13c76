/*
 * Shows a branch location card with a location label, a distance label and a map image loaded by
 * Picasso. A red circle marker over the map is shown only when the image loads. Each public method
 * works on its own against the views inflated from view_location in the constructor.
 * loadBranchMapImageView lets a caller learn the map image's size once layout has run.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.calridex.uikit.R
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso

class LocationView : FrameLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        layoutParams = ConstraintLayout.LayoutParams(
            ConstraintLayout.LayoutParams.MATCH_PARENT,
            ConstraintLayout.LayoutParams.WRAP_CONTENT,
        )
        inflate(context, R.layout.view_location, this)
    }

    /**
     * Each getter looks its view up by id on every access.
     */
    private val locationTextView get() = findViewById<TextView>(R.id.locationTextView)
    private val branchMapImageView get() = findViewById<ImageView>(R.id.branchMapImageView)
    private val branchCircleRedImage get() = findViewById<ImageView>(R.id.branchCircleRedImage)
    private val distanceTextView get() = findViewById<TextView>(R.id.distanceTextView)

    fun updateLocationText(locationText: String) {
        locationTextView.text = locationText
    }

    /**
     * The marker's visibility follows the load result: it is made visible on success and set to
     * GONE on error.
     */
    fun loadBranchImage(imageUrl: String?) {
        Picasso.get()
            .load(imageUrl)
            .into(branchMapImageView, object : Callback {
                override fun onSuccess() {
                    branchCircleRedImage.visibility = View.VISIBLE
                }

                override fun onError(e: Exception?) {
                    branchCircleRedImage.visibility = View.GONE
                }
            })
    }

    /**
     * Waits for the next global layout and removes itself before calling back, so the size is
     * reported only once. Height is passed before width, following the lambda's parameter order.
     */
    fun loadBranchMapImageView(onDimension: (height: Int, width: Int) -> Unit) {
        branchMapImageView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                branchMapImageView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                onDimension(branchMapImageView.height, branchMapImageView.width)
            }
        })
    }

    fun updateDistance(distance: String) {
        distanceTextView.text = distance
    }
}
