/*
 * Renders rental extension requests as RecyclerView rows, each with a status badge, request
 * numbers, return time, duration, payment method and status, grand total and an embedded payment
 * view. The constructor takes the visibility flags and optional click callbacks once, and every
 * row reads them, so they apply to all rows alike. Items arrive through ListAdapter list
 * submission, and the diff callback matches rows by requestNo. Each bind passes the row's own
 * request to the matching callback, and a callback left null makes its click do nothing.
 */
package com.zentavo.customer.features.rentals.details

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.isNull
import com.zentavo.customer.R
import com.zentavo.customer.databinding.ItemExtensionRequestBinding
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toRentalExtensionDetailsItemView
import com.zentavo.customer.features.car.module.domain.ExtensionStatus
import com.zentavo.customer.features.car.module.view.ExtensionRequestView
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * isViewMoreVisible controls both the view-more link and, together with the per-item cancel and
 * edit flags, the divider above the actions.
 */
class RentalExtensionsAdapter(
    private val isViewMoreVisible: Boolean,
    private val isExtensionRequestLabelVisible: Boolean,
    private val onViewExtensionsHistoryClick: (() -> Unit)? = null,
    private val onCancelExtensionClick: ((ExtensionRequestView) -> Unit)? = null,
    private val onEditExtensionClick: ((ExtensionRequestView) -> Unit)? = null,
    private val onChangePaymentMethodClick: (() -> Unit)? = null,
    private val onRentClick: ((ExtensionRequestView) -> Unit)? = null,
    private val onPayNowClick: ((ExtensionRequestView) -> Unit)? = null
) : ListAdapter<ExtensionRequestView, RentalExtensionsAdapter.ExtensionViewHolder>(diffCallback) {

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ExtensionRequestView>() {
            // Identity is keyed on requestNo, so a request whose status or price changed keeps its
            // row and is rebound in place rather than removed and reinserted.
            override fun areItemsTheSame(oldItem: ExtensionRequestView, newItem: ExtensionRequestView): Boolean =
                oldItem.requestNo == newItem.requestNo

            // Relies on ExtensionRequestView equality, so a rebind happens whenever == reports any
            // difference.
            override fun areContentsTheSame(oldItem: ExtensionRequestView, newItem: ExtensionRequestView): Boolean =
                oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExtensionViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself, while passing parent
        // still lets the row's layout params resolve.
        val itemExtensionRequestBinding = ItemExtensionRequestBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ExtensionViewHolder(binding = itemExtensionRequestBinding)
    }

    override fun onBindViewHolder(holder: ExtensionViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ExtensionViewHolder(private val binding: ItemExtensionRequestBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Every view and listener is set on each call because holders are recycled, and a field
         * left unset would keep the previous item's value.
         */
        fun bind(extensionRequest: ExtensionRequestView) {
            binding.apply {
                extensionRequestLabelTextView.isVisible = isExtensionRequestLabelVisible

                bindExtensionStatus(binding, extensionStatusValue = extensionRequest.statusValue)

                extensionNumberTextView.text = root.context.getString(
                    R.string.extension_request_number,
                    extensionRequest.requestNumber
                )
                extensionRequestNoTextView.text = extensionRequest.requestNo
                // Parses extensionDate with an English-locale pattern and reformats it as day,
                // short month and 12-hour time. A missing or malformed date throws, and the catch
                // sets null, leaving the text empty instead of crashing the bind.
                extensionReturnTimeDateTimeTextView.text = try {
                    val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                    val extensionDateLocalDateTime = LocalDateTime.parse(extensionRequest.extensionDate, dateTimeFormatter)
                    // This formatter has no explicit locale, so the month abbreviation and AM/PM
                    // marker follow the device's default locale.
                    extensionDateLocalDateTime.format(DateTimeFormatter.ofPattern("dd MMM, hh:mm a"))
                } catch (e: Exception) {
                    null
                }
                // The formatted label is only the plural word ("day", "days"), so the count goes before it.
                extensionDurationTextView.text = extensionRequest.extensionDaysFormatted.ifEmpty { null }
                    ?.let { "${extensionRequest.extensionDays?.toInt()} $it" }
                extensionPaymentMethodTextView.text = extensionRequest.paymentMethod
                // An empty payment method hides the whole container rather than showing a blank
                // row.
                extensionPaymentMethodContainer.isVisible = extensionRequest.paymentMethod.isNotEmpty()

                extensionPaymentStatusContainer.isVisible = extensionRequest.showPaymentStatus
                // paymentColorResId must be a color resource ID, because ContextCompat.getColor
                // resolves it against the row's context.
                extensionPaymentStatusTextView.setTextColor(
                    ContextCompat.getColor(
                        binding.root.context,
                        extensionRequest.paymentColorResId
                    )
                )
                extensionPaymentStatusTextView.text = extensionRequest.paymentStatus
                extensionGrandTotalTextView.text = extensionRequest.totalRemainingPriceFormatted

                showPaymentMethodView(binding, extensionRequest)

                // The divider shows when any of the three actions below is visible. For example,
                // with canCancel and canEdit false but isViewMoreVisible true, the divider and
                // view-more link show and both buttons hide.
                dividerView.isVisible = extensionRequest.canCancel || extensionRequest.canEdit || isViewMoreVisible
                cancelTextView.isVisible = extensionRequest.canCancel
                editCardView.isVisible = extensionRequest.canEdit
                viewMoreTextView.isVisible = isViewMoreVisible

                // Each listener captures this bind's extensionRequest, and rebinding replaces it,
                // so a recycled row reports its current item.
                cancelTextView.setOnClickListener { onCancelExtensionClick?.invoke(extensionRequest) }
                editCardView.setOnClickListener { onEditExtensionClick?.invoke(extensionRequest) }
                viewMoreTextView.setOnClickListener { onViewExtensionsHistoryClick?.invoke() }
            }
        }

        /**
         * Mapper resolves the raw status string, and the two when blocks give colors only for the
         * four listed statuses. Null or any other status yields null colors, which hides the card.
         * The label text is set only when a status resolves.
         */
        private fun bindExtensionStatus(binding: ItemExtensionRequestBinding, extensionStatusValue: String?) {
            val extensionStatus = Mapper.getExtensionStatus(extensionStatusValue)
            val extensionStatusCardColor: Int? = when (extensionStatus?.rawValue) {
                ExtensionStatus.PENDING.rawValue -> Color.parseColor("#F2F3F5")
                ExtensionStatus.CONFIRMED.rawValue -> Color.parseColor("#E5F4F8")
                ExtensionStatus.REJECTED.rawValue -> Color.parseColor("#269B51E0")
                ExtensionStatus.CANCELLED.rawValue -> Color.parseColor("#26F85959")
                else -> null
            }
            val extensionStatusTextColor: Int? = when (extensionStatus?.rawValue) {
                ExtensionStatus.PENDING.rawValue -> Color.parseColor("#9EA6A9")
                ExtensionStatus.CONFIRMED.rawValue -> Color.parseColor("#7AB3C5")
                ExtensionStatus.REJECTED.rawValue -> Color.parseColor("#9B51E0")
                ExtensionStatus.CANCELLED.rawValue -> Color.parseColor("#F85959")
                else -> null
            }
            // The card needs both colors, and because both when blocks cover the same four
            // statuses, they are either both present or both null.
            binding.extensionStatusCardView.isVisible = extensionStatusCardColor.isNull().not() && extensionStatusTextColor.isNull().not()
            extensionStatusCardColor?.let { binding.extensionStatusCardView.setCardBackgroundColor(it) }
            extensionStatusTextColor?.let { binding.extensionStatusTextView.setTextColor(it) }
            extensionStatus?.let { binding.extensionStatusTextView.text = binding.root.context.getString(it.resId) }
        }

        private fun showPaymentMethodView(binding: ItemExtensionRequestBinding, extensionRequest: ExtensionRequestView) {
            // Without price details, the payment view is neither refreshed nor given new
            // listeners, and the final line hides it.
            val rentalExtensionDetailsItemView = extensionRequest.extensionPriceDetails?.let { it.toRentalExtensionDetailsItemView() }
            if (rentalExtensionDetailsItemView != null) {
                val extensionDays = rentalExtensionDetailsItemView.extensionDays
                val totalRemainingPrice = rentalExtensionDetailsItemView.totalRemainingPrice
                val walletAmount = rentalExtensionDetailsItemView.walletAmount
                val totalAmountDue = rentalExtensionDetailsItemView.totalAmountDue
                val pricePerDay = rentalExtensionDetailsItemView.pricePerDay

                // A null paymentBrand is sent as an empty string, and only withWallet exactly true
                // counts as wallet use, so null counts as false. The days flag is true only when
                // extensionDays is positive, and the action label is the pay-now string.
                binding.paymentView.updatePaymentView(
                    totalRemainingPrice,
                    walletAmount,
                    totalAmountDue,
                    pricePerDay,
                    null,
                    extensionRequest.paymentDetails?.paymentBrand?.value ?: "",
                    extensionRequest.paymentDetails?.withWallet == true,
                    false,
                    true,
                    false,
                    extensionDays > 0,
                    false,
                    binding.root.context.getString(R.string.pay_now)
                )
                // The handlers are re-registered on each bind so they forward the current request,
                // and a null adapter callback turns the click into a no-op.
                binding.paymentView.onChangePaymentMethodClick { onChangePaymentMethodClick?.invoke() }
                binding.paymentView.onRentClick { onRentClick?.invoke(extensionRequest) }
                binding.paymentView.onPayNowClick { onPayNowClick?.invoke(extensionRequest) }
            }
            // The view shows only when the request is payable and was refreshed above.
            binding.paymentView.isVisible = extensionRequest.isPayable && rentalExtensionDetailsItemView != null
        }
    }
}
