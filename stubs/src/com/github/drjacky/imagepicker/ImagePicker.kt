// Stand-in for the image picker (com.github.drjacky:imagepicker is not served). The intent it
// makes asks the platform's document picker for one image, and the picked image's Uri comes back
// in the result Intent's data. The stand-in has no camera capture, crop or resize of its own: the
// image comes back as it is.
package com.github.drjacky.imagepicker

import android.app.Activity
import android.content.Intent
import com.github.drjacky.imagepicker.constant.ImageProvider

object ImagePicker {
    const val RESULT_ERROR = 64

    private const val EXTRA_ERROR = "com.github.drjacky.imagepicker.ERROR"

    fun with(activity: Activity) = Builder()

    fun getError(data: Intent?): String = data?.getStringExtra(EXTRA_ERROR) ?: "Unknown Error!"

    class Builder {
        fun crop() = this

        fun maxResultSize(width: Int, height: Int, keepRatio: Boolean) = this

        fun provider(provider: ImageProvider) = this

        fun createIntentFromDialog(onResult: (Intent) -> Unit) {
            onResult(Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE))
        }
    }
}
