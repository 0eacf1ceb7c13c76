/*
 * Shows a MediaPreviewDialogFragment for the tapped media item in the fragment's child fragment
 * manager.
 */
package com.zentavo.customer.features.car.screens.details

import com.zentavo.customer.features.rentToOwn.domain.Media
import com.zentavo.customer.features.rentToOwn.ui.mediaPreview.MediaPreviewDialogFragment

internal class MediaPreviewClickListener(
    private val fragment: CarDetailsFragment
) : (Media) -> Unit {
    override fun invoke(it: Media) {
        // The tag lookup stops repeated taps from stacking a second preview while one with this
        // tag is still attached.
        if (fragment.childFragmentManager.findFragmentByTag("MediaPreviewDialogFragment") == null) {
            MediaPreviewDialogFragment(it)
                .show(fragment.childFragmentManager, "MediaPreviewDialogFragment")
        }
    }
}
