/*
 * Fills a bottom sheet with the price breakdown of one car rental, read from a single
 * CarRentPriceDetailsView passed in the navigation arguments. onViewCreated walks the model field
 * by field and writes each value into its view. It also shows or hides each row based on nulls,
 * blank strings, boolean flags or amounts above zero. Private helpers handle the coupon row, the
 * decision for the extra-services group, where the payment-status icon sits for the current
 * language, and the delivery subtitle. Every helper calls requireView(), so it only works once
 * onCreateView has returned the layout. onCreateDialog adds a show listener that hands the sheet
 * to setupFullHeight.
 */
package com.zentavo.customer.features.car.screens.rentpriceDetails

import android.app.Dialog
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView

import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.calridex.base.utils.LocaleHelper
import com.calridex.base.utils.toNumberFormatted
import com.calridex.uikit.utils.setupFullHeight
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.view.CarRentPriceDetailsView
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Read-only screen: it reads arguments and writes views, and the only user action it handles is
 * closing itself.
 */
class RentPriceDetailsBottomSheetDialogFragment: BaseBottomSheetDialogFragment<RentPriceDetailsViewModel>() {

    /**
     * Resolved lazily from the fragment's arguments bundle on first access in onViewCreated, so
     * navigation must supply carRentPriceDetailsView.
     */
    private val args: RentPriceDetailsBottomSheetDialogFragmentArgs by navArgs()

    /**
     * Fixed identifier that the base class asks for; nothing else in this class reads it.
     */
    override fun getScreenName(): String {
        return "rent_price_details"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself; attaching it here as well would add it twice.
        return inflater.inflate(
            R.layout.fragment_rent_price_details_bottom_sheet_dialog,
            container,
            false
        )
    }

    /**
     * return@apply leaves only the apply block, so the error icon and error text below are still
     * updated when the title is blank. For example, title "SAVE10" with error "Expired" gives a
     * visible coupon row, a red title, and both error views showing "Expired".
     */
    private fun setCouponDataViews(
        couponTitle: String?,
        couponPriceDiscount: String?,
        couponErrorMessage: String?,
    ) {

        requireView().findViewById<LinearLayout>(R.id.couponDiscountLinearLayout).apply {
            if (couponTitle.isNullOrBlank()) {
                visibility = View.GONE
                return@apply
            }

            requireView().findViewById<TextView>(R.id.couponDiscountTitleTextView).setText(
                couponTitle
            )
            requireView().findViewById<TextView>(R.id.couponDiscountValueTextView).setText(
                couponPriceDiscount
            )
            // The title colour depends only on whether an error message is present; a blank
            // message counts as no error.
            requireView().findViewById<TextView>(R.id.couponDiscountTitleTextView).setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (couponErrorMessage.isNullOrBlank())
                        R.color.primary_black
                    else
                        R.color.primary_red
                )
            )

            visibility = View.VISIBLE
        }

        // The error views follow couponErrorMessage alone, not the title, so an error can show
        // even when the coupon row is hidden.
        requireView().findViewById<View>(R.id.icErrorCouponTriangle).apply {
            visibility =
                if (couponErrorMessage.isNullOrBlank())
                    View.GONE
                else
                    View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.icErrorCouponRectangle).apply {
            visibility =
                if (couponErrorMessage.isNullOrBlank())
                    View.GONE
                else
                    View.VISIBLE
        }

        // The text is assigned even when the view was just hidden; a null message simply clears
        // it.
        requireView().findViewById<TextView>(R.id.icErrorCouponRectangle).apply {
            text = couponErrorMessage
        }
    }

    /**
     * Returns true only when addsPrice is non-null and at least one extra applies: insurance,
     * delivery, a non-empty extras list, or handover in another city. For example, addsPrice "50"
     * with every flag false and an empty list returns false, so the group is hidden.
     */
    private fun setExtraServicesVisibility(carRentPriceDetailsView: CarRentPriceDetailsView): Boolean {
        if (
            carRentPriceDetailsView.addsPrice != null
            && (carRentPriceDetailsView.insuranceIncluded == true
                    || carRentPriceDetailsView.isDeliveryServiceEnabled
                    || !carRentPriceDetailsView.extraServiceItemViewList.isNullOrEmpty()
                    || carRentPriceDetailsView.handoverAnotherCity)
        ) {
            return true
        } else {
            return false
        }

    }

    /**
     * Exactly one of the two getters returns a drawable, so the icon lands in the left slot for
     * English and in the right slot for every other language.
     */
    private fun setPaymentStatusIcon(
        paymentStatusMessageTextView: TextView,
        resId: Int
    ) {
        paymentStatusMessageTextView.setCompoundDrawablesWithIntrinsicBounds(
            getPaymentStatusLeftIcon(resId),
            null,
            getPaymentStatusRightIcon(resId),
            null
        )
    }

    /**
     * The drawable is loaded with the message view's own context, so its theme is used when
     * resolving the resource.
     */
    private fun getPaymentStatusLeftIcon(resId: Int): Drawable? =
        if (LocaleHelper.getCurrentLanguage() == ApplicationLanguage.ENGLISH)
            AppCompatResources.getDrawable(
                requireView().findViewById<TextView>(R.id.paymentStatusMessageTextView).context,
                resId
            ) else null

    private fun getPaymentStatusRightIcon(resId: Int): Drawable? =
        if (LocaleHelper.getCurrentLanguage() == ApplicationLanguage.ENGLISH)
            null else
            AppCompatResources.getDrawable(
                requireView().findViewById<TextView>(R.id.paymentStatusMessageTextView).context,
                resId
            )

    /**
     * The model is read once from args; each view is then looked up and filled in turn, with no
     * observers. Only the close button attaches a listener.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val carRentPriceDetailsView =
            args.carRentPriceDetailsView

        // A null wallet amount counts as 0.0, so only a positive amount enables the wallet row.
        val isWalletEnabled = (carRentPriceDetailsView.walletAmount ?: 0.0) > 0

        // All four installment values must be non-null; if any one is missing, both installment
        // rows are hidden and the deserved-amount row is shown instead.
        val shouldShowInstallments =
            (carRentPriceDetailsView.totalInstallments != null &&
                    carRentPriceDetailsView.totalCompletedInstallments != null &&
                    carRentPriceDetailsView.installmentsTotalPaidAmount != null &&
                    carRentPriceDetailsView.installmentsTotalRemainingDueAmount != null)

        requireView().findViewById<TextView>(R.id.pricePerDayValueTextView).text =
            getString(
                R.string.x_sar,
                carRentPriceDetailsView.dailyPrice
            )
        // Produces "<label> ( 3 )" when numberOfDays is 3.
        requireView().findViewById<TextView>(R.id.totalDaysTitleTextView).text =
            "${
                getString(R.string.price_total_days)
            } ( ${carRentPriceDetailsView.numberOfDays} )"

        requireView().findViewById<TextView>(R.id.totalDaysValueTextView).text =
            getString(
                R.string.x_sar,
                carRentPriceDetailsView.priceBeforeDiscount
            )

        // Only the row is hidden when discountValue is null or blank; its title and value are
        // still filled in below.
        requireView().findViewById<LinearLayout>(R.id.discountLinearLayout).apply {
            visibility =
                if (carRentPriceDetailsView.discountValue.isNullOrBlank())
                    View.GONE
                else
                    View.VISIBLE
        }
        // For a discountType of "Weekly" and a discountPercentage of 10 this reads "<label> (
        // Weekly ) 10%".
        requireView().findViewById<TextView>(R.id.discountTitleTextView).text =
            "${
                getString(R.string.price_discount_label)
            } ( ${carRentPriceDetailsView.discountType} ) ${carRentPriceDetailsView.discountPercentage}%"
        requireView().findViewById<TextView>(R.id.discountValueTextView).text =
            carRentPriceDetailsView.discountValue
        setCouponDataViews(
            carRentPriceDetailsView.couponTitle,
            carRentPriceDetailsView.couponPriceDiscount,
            carRentPriceDetailsView.couponErrorMessage
        )
        requireView().findViewById<TextView>(R.id.basicTotalTextView).text =
            getString(
                R.string.x_sar,
                carRentPriceDetailsView.priceBeforeInsurance
            )

        // insuranceIncluded is a nullable Boolean; null is treated as not included.
        requireView().findViewById<LinearLayout>(R.id.insuranceLinearLayout).apply {
            visibility =
                if (carRentPriceDetailsView.insuranceIncluded == true) View.VISIBLE else View.GONE
        }
        requireView().findViewById<TextView>(R.id.insuranceValueTextView).text =
            getString(R.string.x_sar, carRentPriceDetailsView.insuranceValue)


        requireView().findViewById<ConstraintLayout>(R.id.deliveryLinearLayout).apply {
            visibility =
                if (carRentPriceDetailsView.isDeliveryServiceEnabled)
                    View.VISIBLE
                else
                    View.GONE
        }

        requireView().findViewById<TextView>(R.id.deliveryValueTextView).text =
            carRentPriceDetailsView.totalDeliveryPrice
        // Any deliveryType other than the two known keys gives an empty subtitle.
        requireView().findViewById<TextView>(R.id.deliverySubTitleTextView).text =
            getDeliverySubTitle(carRentPriceDetailsView.deliveryType)

        requireView().findViewById<ConstraintLayout>(R.id.handoverAnotherCityLinearLayout).apply {
            visibility =
                if (carRentPriceDetailsView.handoverAnotherCity)
                    View.VISIBLE
                else
                    View.GONE
        }

        requireView().findViewById<TextView>(R.id.handoverCityNameTextView).text =
            carRentPriceDetailsView.dropOffCityName

        requireView().findViewById<TextView>(R.id.handoverValueTextView).text =
            carRentPriceDetailsView.handoverAnotherCityPrice

        // The grand-total row shows when installments or a wallet deduction apply. The
        // deserved-amount row is the exact inverse of the installment check, so a wallet amount of
        // 20.0 with no installment data shows grand total, wallet and deserved amount together.
        requireView().findViewById<LinearLayout>(R.id.grandTotalLinearLayout).apply {
            visibility =
                if (shouldShowInstallments || isWalletEnabled) View.VISIBLE else View.GONE
        }

        requireView().findViewById<LinearLayout>(R.id.deservedAmountLinearLayout).apply {
            visibility =
                if (shouldShowInstallments) View.GONE else View.VISIBLE
        }
        requireView().findViewById<LinearLayout>(R.id.walletPaymentLinearLayout).apply {
            visibility =
                if (isWalletEnabled) View.VISIBLE else View.GONE
        }

        requireView().findViewById<LinearLayout>(R.id.installmentsCompletedPaymentsLinearLayout).apply {
            visibility =
                if (shouldShowInstallments) View.VISIBLE else View.GONE
        }

        requireView().findViewById<LinearLayout>(R.id.installmentsTotalRemainingDueAmountLinearLayout).apply {
            visibility =
                if (shouldShowInstallments) View.VISIBLE else View.GONE
        }

        // The check uses isNullOrEmpty, so a message made only of spaces still shows the view.
        requireView().findViewById<TextView>(R.id.paymentStatusMessageTextView).apply {
            visibility =
                if (carRentPriceDetailsView.paymentStatusMessage.isNullOrEmpty())
                    View.GONE
                else
                    View.VISIBLE
        }

        requireView().findViewById<TextView>(R.id.paymentStatusMessageTextView).apply {
            text = carRentPriceDetailsView.paymentStatusMessage.orEmpty()
        }

        // The same colour resource sets both the text colour and the background tint.
        carRentPriceDetailsView.paymentStatusMessageResId?.let { status ->
            requireView().findViewById<TextView>(R.id.paymentStatusMessageTextView).apply {
                setTextColor(ContextCompat.getColor(context, status))
                backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, status))
            }
        }
        // The icon is placed by setPaymentStatusIcon, which picks the left or right slot from the
        // current language.
        carRentPriceDetailsView.paymentStatusResId?.let { status ->
            requireView().findViewById<TextView>(R.id.paymentStatusMessageTextView).apply {
                setPaymentStatusIcon(this, status)
            }
        }

        // An adapter is created only for a non-empty list; otherwise the list is hidden and keeps
        // no adapter.
        if (carRentPriceDetailsView.extraServiceItemViewList.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.extraServiceRecyclerView).apply {
                visibility = View.GONE
            }
        } else {
            requireView().findViewById<RecyclerView>(R.id.extraServiceRecyclerView).apply {
                // submitList on the new adapter supplies the rows, and the list is made visible
                // right after.
                adapter = ExtraServicesPriceAdapter().apply {
                    submitList(carRentPriceDetailsView.extraServiceItemViewList)
                }
            }
            requireView().findViewById<RecyclerView>(R.id.extraServiceRecyclerView).apply {
                visibility = View.VISIBLE
            }
        }

        requireView().findViewById<TextView>(R.id.totalExtrasFeesTextView).text =
            carRentPriceDetailsView.addsPrice

        // trim() strips any surrounding whitespace the formatted resource leaves around the value.
        requireView().findViewById<TextView>(R.id.totalTextView).text =
            getString(R.string.x_sar, carRentPriceDetailsView.priceBeforeTax).trim()


        // The wallet amount is shown as a deduction: 25.0 becomes "-" followed by
        // toNumberFormatted(25.0).
        requireView().findViewById<TextView>(R.id.walletPaymentValueTextView).text =
            getString(
                R.string.x_sar,
                "-${carRentPriceDetailsView.walletAmount?.toNumberFormatted()}"
            ).trim()

        requireView().findViewById<TextView>(R.id.dueAmountTextView).text =
            getString(
                R.string.x_sar,
                carRentPriceDetailsView.totalAmountDue?.toNumberFormatted().toString()
            ).trim()

        // isRequiredToPay switches only the label between due and paid; the amount text above is
        // the same in both cases.
        requireView().findViewById<TextView>(R.id.dueAmountLabelTextView).text =
            getString(
                if(carRentPriceDetailsView.isRequiredToPay)
                    R.string.due_amount
                else
                    R.string.paid_amount
            )

        val completedPayments = getString(R.string.completed_payments)
        // With 2 of 4 installments completed this reads "<label> (2/4)".
        requireView().findViewById<TextView>(R.id.installmentsCompletedPaymentsTextView).text =
            "$completedPayments (${carRentPriceDetailsView.totalCompletedInstallments}/${carRentPriceDetailsView.totalInstallments})"

        requireView().findViewById<TextView>(R.id.installmentsCompletedPaymentsAmountTextView).text =
            getString(
                R.string.x_sar,
                carRentPriceDetailsView.installmentsTotalPaidAmount?.toNumberFormatted()
            ).trim()

        requireView().findViewById<TextView>(R.id.installmentsTotalRemainingDueAmountTextView).text =
            getString(
                R.string.x_sar,
                carRentPriceDetailsView.installmentsTotalRemainingDueAmount?.toNumberFormatted()
            ).trim()

        // Visibility of the extra-services group is set after its child rows, using
        // setExtraServicesVisibility on the same model.
        requireView().findViewById<LinearLayout>(R.id.extraServicesLinearLayout).apply {
            visibility =
                if (setExtraServicesVisibility(carRentPriceDetailsView)) View.VISIBLE else View.GONE
        }

        requireView().findViewById<TextView>(R.id.vatTitleTextView).text =
            "${getString(R.string.price_vat_label)} ${carRentPriceDetailsView.valueAddedTaxPercentage}%"

        requireView().findViewById<TextView>(R.id.vatValueTextView).text =
            getString(R.string.x_sar, carRentPriceDetailsView.taxValue).trim()

        // Arabic decimal separator is normalized before parsing
        requireView().findViewById<TextView>(R.id.grandTotalTextView).text =
            getString(
                R.string.x_sar,
                carRentPriceDetailsView.totalPrice
                    ?.replace("\u066b", ".")
                    ?.toDoubleOrNull()
                    ?.toNumberFormatted()
            ).trim()

        // Whether the tax message shows is taken directly from the model's showTaxMessage flag.
        requireView().findViewById<TextView>(R.id.taxMessageTextView).apply {
            visibility =
                if (carRentPriceDetailsView.showTaxMessage) View.VISIBLE else View.GONE
        }

        // The booking-number row shows only for a non-empty bookingNo.
        requireView().findViewById<ConstraintLayout>(R.id.bookingNumberLayout).apply {
            visibility =
                if (!carRentPriceDetailsView.bookingNo.isNullOrEmpty()) View.VISIBLE else View.GONE
        }

        requireView().findViewById<TextView>(R.id.bookingNumberTextView).text =
            carRentPriceDetailsView.bookingNo

        // Each extension row shows only when its amount is above 0.0, and a null amount counts as
        // 0.0. The row texts are still filled in when hidden.
        requireView().findViewById<LinearLayout>(R.id.extensionsPriceBeforeDisLayout).apply {
            visibility =
                if ((carRentPriceDetailsView.extensionsPriceBeforeDiscount ?: 0.0) > 0.0) View.VISIBLE else View.GONE
        }
        requireView().findViewById<TextView>(R.id.extensionsPriceBeforeDisTextView).text =
            getString(R.string.x_sar, carRentPriceDetailsView.extensionsPriceBeforeDiscount?.toNumberFormatted())

        requireView().findViewById<LinearLayout>(R.id.extensionsCouponDisLayout).apply {
            visibility =
                if ((carRentPriceDetailsView.extensionsCouponDiscount ?: 0.0) > 0.0) View.VISIBLE else View.GONE
        }
        requireView().findViewById<TextView>(R.id.extensionsCouponDisTextView).text =
            getString(R.string.x_sar, carRentPriceDetailsView.extensionsCouponDiscount?.toNumberFormatted())

        requireView().findViewById<LinearLayout>(R.id.totalExtensionsLayout).apply {
            visibility =
                if ((carRentPriceDetailsView.totalExtensionsPrice ?: 0.0) > 0.0) View.VISIBLE else View.GONE
        }
        // Title of the form "<label> ( 5 )" for five extension days; it is set whether or not
        // totalExtensionsLayout is visible.
        requireView().findViewById<TextView>(R.id.totalExtensionsDaysTextView)
            .text = "${
                getString(R.string.extensions_total)
            } ( ${carRentPriceDetailsView.totalExtensionsDays} )"

        requireView().findViewById<TextView>(R.id.totalExtensionsPriceTextView).text =
            getString(R.string.x_sar, carRentPriceDetailsView.totalExtensionsPrice?.toNumberFormatted())

        // --------- actions ----------
        requireView().findViewById<AppCompatImageView>(R.id.closeImageView).setOnClickListener {
            // dismiss() closes the sheet; no result is returned to the caller.
            dismiss()
        }
    }


    /**
     * Maps the model's delivery type key to a localized label; null and unknown keys map to an
     * empty string.
     */
    private fun getDeliverySubTitle(deliveryType: String?) = when (deliveryType) {
        "two_ways" -> getString(R.string.two_ways)
        "one_way" -> getString(R.string.one_way)
        else -> ""
    }

    /**
     * The listener runs when the dialog is shown, after its content is attached, so
     * setupFullHeight works on a sheet that already holds the layout.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setOnShowListener { dialogInterface ->

            val bottomSheetDialog = dialogInterface as BottomSheetDialog

            // requireActivity() is safe to call here because the dialog is only shown while the
            // fragment is attached.
            bottomSheetDialog.setupFullHeight(requireActivity())
        }
        return dialog
    }
}
