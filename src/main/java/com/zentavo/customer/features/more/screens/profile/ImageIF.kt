/*
 * Checks a picked image before use: its Uri path is opened as a File, and its size and extension
 * are tested through ImageUtils. A passing file's Uri goes to getValidFileImageUriCallback, which
 * implementers supply; a failing one sets viewModel.error to a user error with a localized
 * message. Compression settings default to PNG at quality 100 for every topic.
 */
package com.zentavo.customer.features.more.screens.profile

import android.graphics.Bitmap
import android.net.Uri
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.zentavo.customer.R
import com.zentavo.customer.utils.DateTimeUtils
import com.zentavo.customer.utils.ImageUtils
import java.io.File

interface ImageIF {
    val viewModel: BaseViewModel

    /**
     * Implementers may override this to vary the format by topic; the default ignores the topic.
     */
    fun getCompressFormat(
        // the current selected topic
        selectedTopic: String
    ): Bitmap.CompressFormat {
        return Bitmap.CompressFormat.PNG
    }

    fun getImageCompressQuality(
        // the current selected topic
        selectedTopic: String
    ): Int {
        return IMAGE_PNG_QUALITY
    }

    fun onImageUploadingSelected(uri: Uri) {
        // A null or empty path is dropped with no error set.
        uri.path?.takeIf { it.isNotEmpty() }?.let {
            val file = File(it)
            when {
                ImageUtils.isValidFileSize(file.length()) &&
                        ImageUtils.isValidFileImageExtension(file.extension) -> {
                    getValidFileImageUriCallback(uri)
                }
                // If both checks fail, only the size message appears, because this branch is
                // tested first.
                ImageUtils.isValidFileSize(file.length()).not() -> {
                    viewModel.error.value = AppResult.Error(
                        ApplicationException(
                            errorType = ErrorType.UserError, message =
                            DateTimeUtils.applicationResource.getString(R.string.file_size_invalid_error)
                        )
                    )
                }
                ImageUtils.isValidFileImageExtension(file.extension).not() -> {
                    viewModel.error.value = AppResult.Error(
                        ApplicationException(
                            errorType = ErrorType.UserError, message =
                            DateTimeUtils.applicationResource.getString(R.string.file_extension_invalid_error)
                        )
                    )
                }
            }
        }
    }

    fun getValidFileImageUriCallback(uri: Uri)

    companion object {
        private const val IMAGE_PNG_QUALITY = 100
    }
}
