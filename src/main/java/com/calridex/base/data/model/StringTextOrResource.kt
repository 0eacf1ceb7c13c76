package com.calridex.base.data.model

import android.os.Parcelable
import com.calridex.base.utils.getAsStringResourceToText
import kotlinx.parcelize.Parcelize

/**
 * With both fields null, value is null; text is used only when the resource resolves to null.
 */
@Parcelize
data class StringTextOrResource(
    private val textResource: Int? = null,
    private val text: String? = null
) : Parcelable {
    // Prefers the resolved string resource, falling back to the plain text
    val value: String?
        get() = if (textResource != null) getAsStringResourceToText(textResource) ?: text else text
}
