/*
 * Holds the optional customer type argument for the documents upload screen. It writes the value
 * into a Bundle under the key customerType and rebuilds it from such a Bundle.
 */
package com.zentavo.customer.features.yakeenVerification.ui.documentsUpload

import android.os.Bundle
import androidx.navigation.NavArgs

data class DocumentsUploadFragmentArgs(
    val customerType: String? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val __outBundle = Bundle()
        __outBundle.putString("customerType", this.customerType)
        return __outBundle
    }
    companion object {
        @JvmStatic
        fun fromBundle(__bundle: Bundle): DocumentsUploadFragmentArgs {
            __bundle.setClassLoader(DocumentsUploadFragmentArgs::class.java.classLoader)
            val __result = DocumentsUploadFragmentArgs(
                customerType = if (__bundle.containsKey("customerType")) {
                    __bundle.getString("customerType")
                } else {
                    null
                }
            )
            return __result
        }
    }
}
