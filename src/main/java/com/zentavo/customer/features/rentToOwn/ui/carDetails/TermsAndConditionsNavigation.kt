/*
 * Fetches installment terms and conditions and, when present, opens the terms bottom sheet with
 * their title and content as navigation arguments.
 */
package com.zentavo.customer.features.rentToOwn.ui.carDetails

import androidx.navigation.fragment.findNavController

import com.zentavo.customer.R
import com.zentavo.customer.features.car.screens.packageInstallments.TermsAndConditionsBottomSheetFragmentArgs

internal suspend fun CarDetailsFragment.showTermsAndConditions() {
    // A null result skips navigation; the content list becomes an array for the arguments.
    viewModel.getInstallmentsTermsAndConditions()?.also { installmentsTermsAndConditions ->
        findNavController().navigate(
            R.id.termsAndConditionsBottomSheetFragment, TermsAndConditionsBottomSheetFragmentArgs(
                installmentsTermsAndConditions.title,
                installmentsTermsAndConditions.content.toTypedArray()
            ).toBundle()
        )
    }
}
