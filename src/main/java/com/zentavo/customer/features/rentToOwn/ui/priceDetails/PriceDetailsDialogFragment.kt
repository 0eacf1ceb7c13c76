/*
 * Shows a full-screen dialog that breaks down a rent-to-own price from the PriceDetails handed to
 * the constructor. onCreateView inflates the binding once and keeps it. onStart sizes the window
 * to fill the screen. onViewCreated then fills every amount and shows or hides each row from the
 * fields of PriceDetails. Each amount is formatted with the x_sar string, and the close button
 * dismisses the dialog.
 */
package com.zentavo.customer.features.rentToOwn.ui.priceDetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import com.calridex.base.utils.toNumberFormatted
import com.zentavo.customer.R
import com.zentavo.customer.databinding.RentToOwnPriceDetailsDialogFragmentBinding
import com.zentavo.customer.features.rentToOwn.domain.PriceDetails

class PriceDetailsDialogFragment(val priceDetails: PriceDetails? = null) : DialogFragment() {

    /**
     * Kept across view creations so that a later onCreateView returns the same filled views.
     */
    private var binding: RentToOwnPriceDetailsDialogFragmentBinding? = null
    /**
     * Built on first use, when onViewCreated submits the extra services list to it.
     */
    private val extraServicePricesAdapter by lazy { ExtraServicePricesAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned), it has lost what it was given, so it closes
        // and is opened again from its screen.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Reuses the existing root rather than inflating a second binding, so the fragment keeps
        // one view tree.
        return if (binding != null) binding?.root
        else {
            binding = RentToOwnPriceDetailsDialogFragmentBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onStart() {
        super.onStart()
        // The window is set here rather than in onCreateView because the dialog's window only
        // takes size and background once the dialog exists. The layout flags let content extend
        // under the system bars.
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.white)
            setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With null price details the whole block is skipped, and only the close button is wired.
        priceDetails?.apply {
            binding?.bookingNoTextView?.text = bookingNo
            binding?.bookingNoLayout?.isVisible = !bookingNo.isNullOrEmpty()

            // Each amount row is hidden when its value is null, so text built from a null value is
            // never seen.
            binding?.monthlyInstallmentTextView?.text = getString(
                R.string.x_sar, rentPlan?.monthlyInstallment?.toNumberFormatted()
            )
            binding?.monthlyInstallmentLayout?.isVisible = rentPlan?.monthlyInstallment != null

            binding?.firstPaymentTextView?.text = getString(
                R.string.x_sar, rentPlan?.firstPayment?.toNumberFormatted()
            )
            binding?.firstPaymentLayout?.isVisible = rentPlan?.firstPayment != null

            binding?.priceBeforeInsuranceTextView?.text = getString(
                R.string.x_sar, priceBeforeInsurance?.toNumberFormatted()
            )
            binding?.priceBeforeInsuranceLayout?.isVisible = priceBeforeInsurance != null

            binding?.insuranceValueTextView?.text = getString(
                R.string.x_sar,
                insuranceValue?.toNumberFormatted()
            )
            // Visibility follows the insuranceIncluded flag, not insuranceValue, and a null flag
            // counts as false.
            binding?.insuranceLayout?.isVisible = insuranceIncluded == true

            binding?.carDeliveryPriceTextView?.text = getString(
                R.string.x_sar,
                deliveryPrice?.toNumberFormatted()
            )
            binding?.carDeliveryLayout?.isVisible = isDeliveryServiceEnabled == true

            extraServicePricesAdapter.submitList(extraServices)
            binding?.extraServicesRecyclerView?.adapter = extraServicePricesAdapter
            // Any one condition is enough. For example, an empty list with insuranceIncluded true
            // still shows the section, holding only the insurance row.
            binding?.extraServicesLayout?.isVisible =
                extraServices.isNullOrEmpty().not() || insuranceIncluded == true ||
                        isDeliveryServiceEnabled == true

            binding?.addsPriceTextView?.text = getString(
                R.string.x_sar,
                addsPrice?.toNumberFormatted()
            )
            // Needs both a non-null addsPrice and at least one extra service.
            binding?.addsPriceLayout?.isVisible = addsPrice != null &&
                    extraServices.isNullOrEmpty().not()


            // The subtotal shows priceBeforeTax, while the grand total further down shows
            // totalPrice.
            binding?.totalTextView?.text = getString(
                R.string.x_sar,
                priceBeforeTax?.toNumberFormatted()
            )
            // Joins the VAT label, a space, the formatted percentage and a percent sign.
            binding?.vatPercentageTextView?.text = "${getString(
                R.string.price_vat_label
            )} ${valueAddedTaxPercentage?.toNumberFormatted()}%"
            binding?.vatValueTextView?.text = getString(
                R.string.x_sar,
                taxValue?.toNumberFormatted()
            )

            // A null coupon code is passed as an empty string.
            binding?.couponPercentageTextView?.text = getString(
                R.string.coupon_title_price_format,
                couponCode ?: ""
            )
            // Prefixed with a minus sign so the discount reads as a deduction.
            binding?.couponDiscountTextView?.text = "-${
                getString(R.string.x_sar, couponDiscount?.toNumberFormatted())
            }"

            // Both coupon texts turn red while couponErrorMessage is non-empty and stay black
            // otherwise.
            requireContext().let {
                binding?.couponPercentageTextView?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (couponErrorMessage.isNullOrEmpty()) {
                            R.color.primary_black
                        } else {
                            R.color.primary_red
                        }
                    )
                )
                binding?.couponDiscountTextView?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        if (couponErrorMessage.isNullOrEmpty()) {
                            R.color.primary_black
                        } else {
                            R.color.primary_red
                        }
                    )
                )
            }

            // Shown for an applied coupon and also for a rejected one, so the red coupon line
            // stays next to its error.
            binding?.couponLayout?.isVisible =
                isCouponApplied == true || couponErrorMessage.isNullOrEmpty().not()
            binding?.couponErrorMessageTextView?.text = couponErrorMessage
            binding?.couponErrorLayout?.isVisible = couponErrorMessage.isNullOrEmpty().not()

            binding?.grandTotalTextView?.text = getString(
                R.string.x_sar,
                totalPrice?.toNumberFormatted()
            )
            binding?.walletAmountTextView?.text = getString(
                R.string.x_sar,
                walletAmount?.toNumberFormatted().toString()
            )
            // A null wallet amount counts as 0.0, so only a positive amount shows the row.
            binding?.walletAmountLayout?.isVisible = (walletAmount ?: 0.0) > 0.0

            binding?.dueAmountTextView?.text = getString(
                R.string.x_sar,
                totalAmountDue?.toNumberFormatted().toString()
            )
            // The due amount is only shown alongside a positive wallet amount
            binding?.dueAmountLayout?.isVisible = (walletAmount ?: 0.0) > 0.0


        }
        // Dismissing here closes the dialog.
        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }
    }
}
