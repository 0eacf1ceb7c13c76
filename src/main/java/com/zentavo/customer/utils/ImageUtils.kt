/*
 * Loads images into views with Picasso and falls back to placeholder drawables when a load is
 * pending or fails. It also looks up drawables by name and checks an upload's file type and size.
 */
package com.zentavo.customer.utils

import android.content.Context
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.zentavo.customer.R
import com.squareup.picasso.Picasso

object ImageUtils {
    /**
     * This counts decimal megabytes, so the limit is 20,000,000 bytes and not 20 × 1,048,576.
     */
    private const val TWENTY_MEGA_BYTE = 20_000_000

    fun loadVehicleImageUrl(imageUrl: String?, imageView: ImageView) {
        val placeHolder = R.drawable.ic_car_placeholder
        Picasso.get()
            .load(imageUrl)
            .placeholder(placeHolder)
            .into(imageView)
    }

    fun loadImageUrl(
        imageUrl: String?,
        imageView: ImageView,
        resPlaceHolderId: Int,
        resErrorId: Int
    ) {
        Picasso.get()
            .load(imageUrl)
            .placeholder(resPlaceHolderId)
            .error(resErrorId)
            .into(imageView)
    }

    /**
     * Only the first URL is used; a null or empty list, or a blank first entry, sets the
     * placeholder directly without calling Picasso.
     */
    fun loadCarImage(imageUrl: List<String>?, carImageView: AppCompatImageView) {
        if (imageUrl.isNullOrEmpty() || imageUrl[0].isBlank()) {
            carImageView.setImageResource(R.drawable.ic_car_placeholder)
        } else {
            Picasso.get()
                .load(imageUrl[0])
                .placeholder(R.drawable.ic_car_placeholder)
                .error(R.drawable.ic_car_placeholder)
                .into(carImageView)
        }
    }

    fun getImageDrawableResourceId(context: Context, imageName: String): Int {
        // getIdentifier returns 0 when the app package has no drawable with this name.
        return context.resources.getIdentifier(
            "${context.packageName}:drawable/$imageName", null, null
        )
    }

    fun isValidFileImageExtension(fileExtension: String): Boolean {
        // The match is exact and case-sensitive and expects no dot, so "png" passes while "PNG"
        // and ".png" fail.
        return fileExtension in listOf("jpg", "jpeg", "png")
    }

    fun isValidFileSize(fileSize: Long): Boolean {
        // The check is inclusive: exactly 20,000,000 bytes passes, and one byte more fails.
        return fileSize <= TWENTY_MEGA_BYTE
    }
}
