/*
 * Holds the features array passed to the features sheet and converts it to and from a Bundle under
 * the key "features". fromBundle is the inverse of toBundle and is what navArgs uses to build the
 * fragment's args.
 */
package com.zentavo.customer.features.car.screens.features

import android.os.Bundle
import androidx.navigation.NavArgs
import com.calridex.uikit.widget.FeaturesView

data class FeaturesBottomSheetDialogFragmentArgs(
    val features: Array<FeaturesView.FeatureViewData>
) : NavArgs {

    fun toBundle(): Bundle {
        val result = Bundle()
        result.putParcelableArray("features", this.features)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeaturesBottomSheetDialogFragmentArgs {
            // The class loader is set before reading so the parcelables can be unmarshalled into
            // their own classes.
            bundle.classLoader = FeaturesBottomSheetDialogFragmentArgs::class.java.classLoader
            val __features: Array<FeaturesView.FeatureViewData>
            if (bundle.containsKey("features")) {
                val parcelableArray = bundle.getParcelableArray("features")
                if (parcelableArray != null) {
                    // Copies into a typed array element by element; an element that is not a
                    // FeatureViewData throws ClassCastException.
                    __features = Array(parcelableArray.size) { parcelableArray[it] as FeaturesView.FeatureViewData }
                } else throw IllegalArgumentException("Argument \"features\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"features\" is missing and does not have an android:defaultValue")
            }
            return FeaturesBottomSheetDialogFragmentArgs(__features)
        }
    }
}
