/*
 * Carries the booking that the complaint screen needs and converts it to and from a navigation
 * Bundle. toBundle stores it under the key "feedbackBooking" as Parcelable or Serializable, chosen
 * at runtime from FeedbackBooking's type, and fromBundle reads the same key back, so both sides
 * must keep that key in step.
 */
package com.zentavo.customer.features.more.screens.helpAndSupport.createComplaint

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.zentavo.customer.features.more.module.domain.FeedbackBooking
import java.io.Serializable

data class CreateComplaintFragmentArgs(
    val feedbackBooking: FeedbackBooking,
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable is checked first, so a type that is both Parcelable and Serializable is
        // stored as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(FeedbackBooking::class.java)) {
            result.putParcelable("feedbackBooking", this.feedbackBooking as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FeedbackBooking::class.java)) {
            result.putSerializable(
                "feedbackBooking",
                this.feedbackBooking as Serializable
            )
        } else {
            throw UnsupportedOperationException(FeedbackBooking::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): CreateComplaintFragmentArgs {
            // Setting the class loader lets the bundle unpack the app's FeedbackBooking class when
            // it is read.
            bundle.classLoader = CreateComplaintFragmentArgs::class.java.classLoader
            val __feedbackBooking : FeedbackBooking?
            if (bundle.containsKey("feedbackBooking")) {
                if (Parcelable::class.java.isAssignableFrom(FeedbackBooking::class.java)
                    || Serializable::class.java.isAssignableFrom(FeedbackBooking::class.java)) {
                    __feedbackBooking = bundle.get("feedbackBooking") as FeedbackBooking?
                } else {
                    throw UnsupportedOperationException(FeedbackBooking::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing key, because the
                // argument is non-null.
                if (__feedbackBooking == null) {
                    throw IllegalArgumentException("Argument \"feedbackBooking\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"feedbackBooking\" is missing and does not have an android:defaultValue")
            }
            return CreateComplaintFragmentArgs(__feedbackBooking)
        }
    }
}
