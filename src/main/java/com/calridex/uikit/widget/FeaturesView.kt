/*
 * Builds a row of feature tiles inside an inflated horizontal container. Each tile is a text view
 * with an icon above its title. The icon comes from a drawable resource, or is fetched by Picasso
 * from a URL. updateFeatures rebuilds the row on every call: it shows at most three tiles and adds
 * a "More" tile when there are more. Each item keeps its Picasso callback in its own field until
 * that callback fires.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Parcelable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.TextViewCompat
import com.calridex.uikit.R
import com.calridex.uikit.utils.dpToPx
import com.google.android.material.textview.MaterialTextView
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target
import kotlinx.parcelize.Parcelize
import java.lang.ref.WeakReference

class FeaturesView(context: Context, attributeSet: AttributeSet?) : FrameLayout(context, attributeSet) {

    private var features: List<FeatureViewData>? = null

    /**
     * Only the constructor properties are parceled and compared by equals. The target field in the
     * body is left out of both.
     */
    @Parcelize
    data class FeatureViewData(val id: String, val title: String, val iconResource: Int? = null, val iconUrl: String? = null) :
        Parcelable {
        /**
         * Picasso keeps only a weak reference to a Target, so this field holds it until the load
         * ends. A second createFeatureView call on the same item overwrites it.
         */
        private var target: Target? = null
        fun createFeatureView(context: Context): MaterialTextView {
            val view = MaterialTextView(context).apply {
                TextViewCompat.setTextAppearance(this, R.style.SmallTextStyle)
                val layoutParams =
                    LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1.0f)
                this.layoutParams = layoutParams
                text = title
                compoundDrawablePadding = dpToPx(8).toInt()
            }
            // The resource icon goes in the top slot at once. URL-only items start with no icon.
            view.setCompoundDrawablesWithIntrinsicBounds(
                null, iconResource?.let {
                    AppCompatResources.getDrawable(context, it)
                }, null, null
            )
            // When both are set, the resource icon shows first and is later replaced by the
            // bitmap, or by the fallback on failure.
            if (iconUrl != null) {
                val size = dpToPx(45).toInt()
                target = TheTarget().textView(view)
                Picasso.get().load(iconUrl).resize(size, size).into(target!!)
            }

            view.gravity = android.view.Gravity.BOTTOM or android.view.Gravity.CENTER_HORIZONTAL
            return view
        }

        /**
         * Declared inner so its callbacks can clear the outer target field. The view is held
         * weakly, so a pending load does not keep it alive. If the view is gone, the callback only
         * clears the field.
         */
        private inner class TheTarget : Target {
            private var textView: WeakReference<MaterialTextView>? = null
            fun textView(textView: MaterialTextView): Target {
                this.textView = WeakReference(textView)
                return this
            }

            override fun onBitmapLoaded(bitmap: Bitmap?, from: Picasso.LoadedFrom?) {
                textView?.get()?.run {
                    this.setCompoundDrawablesWithIntrinsicBounds(
                        null, BitmapDrawable(this.resources, bitmap), null, null
                    )
                }
                // Dropping the reference lets the finished target be collected.
                target = null
            }

            override fun onBitmapFailed(e: Exception?, errorDrawable: Drawable?) {
                Log.e("LogTag", e?.message, e)
                textView?.get()?.run {
                    this.setCompoundDrawablesWithIntrinsicBounds(
                        null, when(e) {
                            else -> AppCompatResources.getDrawable(this.context, R.drawable.ic_reg_more)
                        }, null, null
                    )
                }
                target = null
            }

            /**
             * No placeholder is set, so the tile keeps whatever icon it already has while loading.
             */
            override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
            }
        }
    }

    init {
        layoutParams = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
        inflate(context, R.layout.view_features, this)
    }

    /**
     * Example: with five features, three tiles plus "More" are added, and tapping "More" passes
     * all five. With three, exactly three tiles and no "More". With none, the view is GONE.
     */
    fun updateFeatures(features: List<FeatureViewData>, onMoreClick: (List<FeatureViewData>) -> Unit) {
        this.features = features
        visibility = if (features.isEmpty()) View.GONE else View.VISIBLE
        // Clearing first keeps repeated calls from stacking tiles.
        findViewById<LinearLayout>(R.id.containerLinearLayout).removeAllViews()
        features.take(3).forEach {
            findViewById<LinearLayout>(R.id.containerLinearLayout).addView(it.createFeatureView(context))
        }
        if (features.size > 3) {
            // The synthetic "More" item uses id "-1" and gets 5 dp of top padding.
            val moreFeature = FeatureViewData("-1", "More", R.drawable.ic_reg_more).createFeatureView(context).also {
                it.setPadding(it.paddingLeft, dpToPx(5).toInt(), it.paddingRight, it.paddingBottom)
            }

            moreFeature.setOnClickListener {
                onMoreClick(features)
            }

            findViewById<LinearLayout>(R.id.containerLinearLayout).addView(moreFeature)
        }
    }
}
