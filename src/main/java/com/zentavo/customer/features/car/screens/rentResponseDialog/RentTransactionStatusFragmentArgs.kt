/*
 * Moves the dialog's single required RentTransactionView argument into and out of a Bundle under
 * the key "rentTransactionView". toBundle checks at runtime which interface the type implements
 * and stores it as a Parcelable or a Serializable. fromBundle checks that the key is present, that
 * the type is storable and that the value is non-null, and only then builds the args. Each failed
 * check throws instead of returning a default.
 */
package com.zentavo.customer.features.car.screens.rentResponseDialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import java.io.Serializable

data class RentTransactionStatusFragmentArgs(
    val rentTransactionView: RentTransactionView,
) : NavArgs {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        // Parcelable is checked first, so a type implementing both interfaces is stored as a
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(RentTransactionView::class.java)) {
            bundle.putParcelable("rentTransactionView", rentTransactionView as Parcelable)
        } else {
            // If the type implements neither interface, an exception is thrown and no bundle is
            // produced.
            if (!Serializable::class.java.isAssignableFrom(RentTransactionView::class.java)) {
                throw UnsupportedOperationException(
                    RentTransactionView::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("rentTransactionView", rentTransactionView as Serializable)
        }
        return bundle
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RentTransactionStatusFragmentArgs {
            // The class loader is set so that unparceling can resolve the app's
            // RentTransactionView class.
            bundle.setClassLoader(RentTransactionStatusFragmentArgs::class.java.classLoader)
            // The argument has no default, so a missing key is an IllegalArgumentException.
            if (!bundle.containsKey("rentTransactionView")) {
                throw IllegalArgumentException(
                    "Required argument \"rentTransactionView\" is missing and does not have an android:defaultValue"
                )
            }
            if (!Parcelable::class.java.isAssignableFrom(RentTransactionView::class.java) &&
                !Serializable::class.java.isAssignableFrom(RentTransactionView::class.java)
            ) {
                throw UnsupportedOperationException(
                    RentTransactionView::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // The deprecated untyped get reads the value whether it was stored as a Parcelable or
            // a Serializable. The cast is to a nullable type, so a stored null reaches the elvis
            // and throws.
            @Suppress("DEPRECATION")
            val rentTransactionView = bundle.get("rentTransactionView") as RentTransactionView?
                ?: throw IllegalArgumentException(
                    "Argument \"rentTransactionView\" is marked as non-null but was passed a null value."
                )
            return RentTransactionStatusFragmentArgs(rentTransactionView)
        }
    }
}
