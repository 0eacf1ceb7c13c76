/*
 * Adds nothing to AppBaseViewModel; it only gives the dialog's base class its type.
 */
package com.zentavo.customer.features.rentToOwn.ui.mediaPreview

import com.zentavo.customer.common.viewModel.AppBaseViewModel

class MediaPreviewViewModel : AppBaseViewModel()
