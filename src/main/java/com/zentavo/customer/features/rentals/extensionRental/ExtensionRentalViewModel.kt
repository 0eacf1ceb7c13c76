/*
 * Handles extending a rental's drop-off time, from picking the new date through pricing to
 * creating or editing the extension request and paying for it. start seeds the shared state from
 * the rental, an optional existing request, the branch working days and the branch payment
 * methods. updateExtensionDate then fetches a price. onPayClick either opens online checkout for
 * an extension that already has an id or creates or edits the request. Results go to handler
 * objects that receive this view model, and the screen is told of changes through the LiveData and
 * SingleLiveEvent fields. start must run first, because the other calls return early while
 * rentalItemView or extensionDate is null.
 */
package com.zentavo.customer.features.rentals.extensionRental

import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.toFormattedDate
import com.calridex.base.utils.toFormattedRentalDetailsDateDash
import com.calridex.base.utils.toFormattedTime
import com.calridex.base.utils.toLocalDateTime
import androidx.lifecycle.MutableLiveData
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toApiRental
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.domain.RentalExtensionDetailsItem
import com.zentavo.customer.features.car.module.usecases.CreateExtensionRequestUseCase
import com.zentavo.customer.features.car.module.usecases.EditExtensionRequestUseCase
import com.zentavo.customer.features.car.module.usecases.GetExtensionCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetExtensionPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetRentalExtensionRequestPriceUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyExtensionCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraExtensionCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.PayExtensionFullAmountByWalletUseCase
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.features.car.module.view.ExtensionRequestView
import com.zentavo.customer.features.car.module.view.RentalExtensionDetailsItemView
import com.zentavo.customer.features.car.module.view.RentalItemView
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction
import com.zentavo.customer.features.car.screens.details.PaymentBrand
import com.zentavo.customer.features.car.screens.details.getSelectedPaymentBrand
import com.zentavo.customer.features.car.screens.details.getSelectedPaymentMethod
import com.zentavo.customer.features.more.module.useCases.GetWalletBalanceUseCase
import com.zentavo.customer.features.more.screens.wallet.IWalletViewModel
import com.zentavo.customer.utils.DateTimeUtils
import com.zentavo.customer.utils.tamaraMaxLimit
import com.zentavo.customer.utils.tamaraMinLimit
import com.pelrovo.type.PaymentMethod
import java.time.LocalDateTime

/**
 * Implements the online-payment and wallet view model interfaces by supplying their use cases as
 * overrides; getCheckoutId and getWalletBalance, called below, are inherited rather than defined
 * here.
 */
class ExtensionRentalViewModel(
    private val createExtensionRequestUseCase: CreateExtensionRequestUseCase,
    private val editExtensionRequestUseCase: EditExtensionRequestUseCase,
    private val getRentalExtensionRequestPriceUseCase: GetRentalExtensionRequestPriceUseCase,
    private val payExtensionFullAmountByWalletUseCase: PayExtensionFullAmountByWalletUseCase,
    override val getExtensionCheckoutIdUseCase: GetExtensionCheckoutIdUseCase,
    override val getTamaraExtensionCheckoutUrlUseCase: GetTamaraExtensionCheckoutUrlUseCase,
    override val getTabbyExtensionCheckoutUrlUseCase: GetTabbyExtensionCheckoutUrlUseCase,
    override val getExtensionPaymentStatusUseCase: GetExtensionPaymentStatusUseCase,
    override val getWalletBalanceUseCase: GetWalletBalanceUseCase
) : AppBaseViewModel(), IExtensionOnlinePaymentViewModel, IWalletViewModel {
    /**
     * Exposes this instance under the name the implemented interfaces expect, and it is the object
     * every result handler below is constructed with.
     */
    override val viewModel = this

    var rentalItemView: RentalItemView? = null
    var extensionRequestView: ExtensionRequestView? = null
    var apiRental: APIRental? = null
    var branchWorkingDays: List<BranchWorkingDayView>? = null

    /**
     * Plain LiveData keeps the latest details and date text for redelivery, while the
     * SingleLiveEvent fields carry one-off actions such as launching checkout or showing a dialog.
     */
    val onRentalExtensionDetailsUpdated = MutableLiveData<RentalExtensionDetailsItemView>()
    val onExtensionRentalDateUpdated: MutableLiveData<String> = MutableLiveData()
    val onStartPaymentWithTamara: SingleLiveEvent<String> = SingleLiveEvent()
    val onStartPaymentWithTabby: SingleLiveEvent<String> = SingleLiveEvent()
    val onStartPaymentWithHyperPay: SingleLiveEvent<Pair<String, PaymentBrand>> = SingleLiveEvent()
    val onShowPaymentTransactionDialog: SingleLiveEvent<RentTransactionView> = SingleLiveEvent()
    val onShowErrorDialog: SingleLiveEvent<ApplicationException> = SingleLiveEvent()

    /**
     * Read once from resources when the view model is constructed.
     */
    var paymentAndCancellationPolicies = applicationResource
        .getStringArray(R.array.allyCancellationPolicies).toList()

    /**
     * Nothing in this class assigns it; onPayClick treats a non-null value as meaning the
     * extension already exists and only payment remains.
     */
    var rentalExtensionId: String? = null
    var pickupDate: LocalDateTime? = null
    var dropOffDate: LocalDateTime? = null
    var extensionDate: LocalDateTime? = null
    var paymentBrand: PaymentBrand? = null
    var hasOnlinePaymentOption: Boolean = false
    var hasCashPaymentOption: Boolean = false
    var rentalExtensionDetails: RentalExtensionDetailsItem? = null
    var walletBalance: Double? = null
    var withWallet: Boolean = false
    var isWalletAvailable: Boolean =  false

    /**
     * Recomputed on every read from the current paymentBrand, so changing paymentBrand changes
     * what the price, create and edit calls send.
     */
    val selectedPaymentMethod: PaymentMethod?
        get() = getSelectedPaymentMethod(paymentBrand)

    fun start(
        rentalItemView: RentalItemView,
        extensionRequestView: ExtensionRequestView?,
        branchWorkingDays: Array<BranchWorkingDayView>,
        branchExtensionPaymentMethod: String
    ) {
        this.rentalItemView = rentalItemView
        this.extensionRequestView = extensionRequestView
        this.apiRental = rentalItemView.toApiRental()
        // Joins the date and time strings with "T" into a single date-time text before parsing, so
        // both parts must already be in the format toLocalDateTime accepts.
        this.pickupDate = (rentalItemView.pickUpDate + "T" + rentalItemView.pickUpTime).toLocalDateTime()
        this.dropOffDate = (rentalItemView.dropOffDate + "T" + rentalItemView.dropOffTime).toLocalDateTime()
        this.branchWorkingDays = branchWorkingDays.toList()
        // Payment method id 2 is online, id 1 is cash; cash is not offered when editing
        this.hasOnlinePaymentOption = Mapper.getPaymentMethodList(branchExtensionPaymentMethod)
            ?.map { it.data.id }?.contains(2) == true
        this.hasCashPaymentOption = Mapper.getPaymentMethodList(branchExtensionPaymentMethod)
            ?.map { it.data.id }?.contains(1) == true && !isEdit()
        // Must come after both option flags are set, because getRentalPaymentBrand reads them; at
        // this point rentalExtensionDetails is still null, so Tamara counts as unavailable and the
        // Tabby message is null.
        this.paymentBrand = getRentalPaymentBrand()

        wrapBlockingCode {
           applyExtension(extensionRequestView);
        }
    }

    /**
     * Hands the current brand, option flags and installment availability to the shared selector,
     * so the result depends on whatever state has been set by the time it is called.
     */
    fun getRentalPaymentBrand(): PaymentBrand? {
        return getSelectedPaymentBrand(
            paymentBrand = this.paymentBrand,
            hasOnlinePaymentOption = this.hasOnlinePaymentOption,
            hasCashPaymentOption = this.hasCashPaymentOption,
            isTamaraPaymentAvailable = isTamaraPaymentAvailable(),
            tabbyErrorMessage = getTabbyErrorMessage()
        )
    }

    /**
     * Edit mode is decided only by whether start received an existing request.
     */
    fun isEdit(): Boolean = extensionRequestView != null

    fun isOnlinePaymentSelected(): Boolean = selectedPaymentMethod == PaymentMethod.ONLINE

    /**
     * The limits are inclusive, so an amount exactly equal to tamaraMinLimit or tamaraMaxLimit
     * qualifies; no price details yet, or a non-online method, gives false.
     */
    fun isTamaraPaymentAvailable(): Boolean {
        val totalAmountDue = rentalExtensionDetails?.totalAmountDue
        return totalAmountDue != null && totalAmountDue >= tamaraMinLimit
                && totalAmountDue <= tamaraMaxLimit
                && isOnlinePaymentSelected()
    }

    /**
     * Unlike Tamara there is no upper bound, but the amount must be strictly positive, so a total
     * of 0.0 gives false.
     */
    fun isTabbyPaymentAvailable(): Boolean {
        val totalAmountDue = rentalExtensionDetails?.totalAmountDue
        return totalAmountDue != null && totalAmountDue  > 0.0 && isOnlinePaymentSelected()
    }

    fun getTabbyErrorMessage(): String? {
        return rentalExtensionDetails?.tabbyErrorMessage
    }

    /**
     * Does nothing unless the branch offers online payment.
     */
    suspend fun getWalletBalanceAndUpdateWalletAvailability() {
        if (!hasOnlinePaymentOption)
            return

        walletBalance = getWalletBalance()

        // Only a positive balance changes the flags; a null or zero balance leaves
        // isWalletAvailable and withWallet as they were, and this method never sets them back to
        // false.
        if (walletBalance != null && walletBalance!! > 0.0) {
            isWalletAvailable = true
            withWallet = true
        }
    }

    fun updateExtensionDate(extensionDate: LocalDateTime) {
        // Set before the price request, because getRentalExtensionDetails returns early while
        // extensionDate is null.
        this.extensionDate = extensionDate
        onExtensionRentalDateUpdated.value = DateTimeUtils.getRentalDateTimeFormat(extensionDate.toFormattedRentalDetailsDateDash(), extensionDate.toFormattedTime())
        this.getRentalExtensionDetails(paymentBrand, withWallet)
    }

    /**
     * The paymentBrand parameter is only passed on to the success handler; the request itself uses
     * selectedPaymentMethod, which is derived from the paymentBrand field.
     */
    fun getRentalExtensionDetails(paymentBrand: PaymentBrand?, withWallet: Boolean) {
        if (rentalItemView == null || extensionDate == null) return

        wrapBlockingOperation {
            val result = getRentalExtensionRequestPriceUseCase(
                rentalId = rentalItemView!!.id,
                dropOffDate = extensionDate!!.toFormattedDate(),
                dropOffTime = extensionDate!!.toFormattedTime(),
                paymentMethod = selectedPaymentMethod,
                withWallet = withWallet,
            )
            handleResult(
                result,
                onSuccess = GetRentalExtensionDetailsSuccessHandler(viewModel, paymentBrand, withWallet)
            )
        }
    }

    /**
     * For example, with no rentalExtensionId yet the request is created; with an id, a brand and
     * an online method, checkout starts; with an id but a cash or null method, creation runs
     * again.
     */
    fun onPayClick() {
        if (rentalExtensionId != null && paymentBrand != null && isOnlinePaymentSelected())
            startPayment(
                rentalExtensionId = rentalExtensionId!!,
                paymentBrand = paymentBrand!!,
                withWallet = withWallet,
            )
        else
            createRentalExtension()
    }

    /**
     * A null checkout URL shows the failure dialog with no detail text, and an
     * ApplicationException shows it with the exception's message; other exception types are not
     * caught here.
     */
    fun startPayment(
        rentalExtensionId: String,
        paymentBrand: PaymentBrand,
        withWallet: Boolean
    ) {
        wrapBlockingCode {
            try {
                val checkoutUrl = getCheckoutId(
                    rentalExtensionId = rentalExtensionId,
                    paymentBrand = paymentBrand,
                    withWallet = withWallet,
                )
                if (checkoutUrl != null) {
                    // Tamara and Tabby get their own checkout events, and every other brand goes
                    // to the HyperPay event paired with the brand so the screen knows which one to
                    // launch.
                    when (paymentBrand) {
                        PaymentBrand.Tamara -> onStartPaymentWithTamara.value = checkoutUrl
                        PaymentBrand.Tabby -> onStartPaymentWithTabby.value = checkoutUrl
                        else -> onStartPaymentWithHyperPay.value = Pair(
                            checkoutUrl,
                            paymentBrand
                        )
                    }
                } else {
                    showCheckoutErrorTransactionDialog(paymentBrand)
                }
            } catch (ex: ApplicationException) {
                showCheckoutErrorTransactionDialog(paymentBrand, ex.errorMessage)
            }
        }
    }

    private fun showCheckoutErrorTransactionDialog(
        paymentBrand: PaymentBrand?,
        errorMessage: String? = null
    ) {
        // Tamara has its own failure text; every other brand, including card brands, uses the
        // installment failure text.
        val message = if (paymentBrand == PaymentBrand.Tamara)
            R.string.failed_tamara_transaction_message
        else
            R.string.failed_installment_transaction_message
        val rentTransaction = RentTransactionView(
            iconResId = R.drawable.ic_failed_transaction,
            titleResId = R.string.failed_transaction_title,
            descriptionResId = message,
            button1TextResId = R.string.pay_now,
            button1Action = TransactionAction.PayNow
        )
        // The chosen string resource is formatted with the error text as its argument, or with an
        // empty string when there is none.
        rentTransaction.errorMessage =
            applicationResource.getString(message, errorMessage ?: "")
        showPaymentTransactionDialog(rentTransaction)
    }

    /**
     * Pays the whole amount from the wallet for an extension that already has an id, and passes
     * the result to the wallet success handler.
     */
    fun payExtensionFullAmountByWallet(rentalExtensionId: String) {
        wrapBlockingOperation {
            val result = payExtensionFullAmountByWalletUseCase(rentalExtensionId)
            handleResult(
                result,
                onSuccess = PayExtensionFullAmountByWalletSuccessHandler(viewModel)
            )
        }
    }

    fun createRentalExtension() {
        // In edit mode a null or empty request id stops the call, since the edit use case needs
        // that id.
        if (rentalItemView == null || extensionDate == null || (isEdit() && extensionRequestView?.id.isNullOrEmpty())) return
        wrapBlockingOperation {
            // Uses the create use case for a new request and the edit use case for an existing
            // one, with the same date, time, method and wallet values. The non-null assertion on
            // selectedPaymentMethod means a brand must be selected before this runs.
            val result = if (!isEdit())
                createExtensionRequestUseCase(
                    rentalId = rentalItemView!!.id,
                    dropOffDate = extensionDate!!.toFormattedDate(),
                    dropOffTime = extensionDate!!.toFormattedTime(),
                    paymentMethod = selectedPaymentMethod!!,
                    withWallet = withWallet,
                )
            else
                editExtensionRequestUseCase(
                    extensionId = extensionRequestView?.id!!,
                    dropOffDate = extensionDate!!.toFormattedDate(),
                    dropOffTime = extensionDate!!.toFormattedTime(),
                    paymentMethod = selectedPaymentMethod!!,
                    withWallet = withWallet,
                )

            // Unlike the price and wallet calls, this one passes its own error handler as well as
            // a success handler.
            handleCustomResult(
                result,
                onSuccess = CreateRentalExtensionSuccessHandler(viewModel),
                onError = CreateRentalExtensionErrorHandler(viewModel)
            )
        }
    }

    /**
     * Always creates a new request, even in edit mode, and sends withWallet = false whatever the
     * withWallet field holds; its results go to separate handlers.
     */
    fun extendExtraDayLeftInRental() {
        if (rentalItemView == null || extensionDate == null) return
        wrapBlockingOperation {
            val result = createExtensionRequestUseCase(
                rentalId = rentalItemView!!.id,
                dropOffDate = extensionDate!!.toFormattedDate(),
                dropOffTime = extensionDate!!.toFormattedTime(),
                paymentMethod = selectedPaymentMethod!!,
                withWallet = false,
            )

            handleCustomResult(
                result,
                onSuccess = ExtendExtraDayLeftInRentalSuccessHandler(viewModel),
                onError = ExtendExtraDayLeftInRentalErrorHandler(viewModel)
            )
        }
    }

    fun showPaymentTransactionDialog(paymentTransaction: RentTransactionView) {
        // Assigning value delivers the transaction to the observing screen, which builds the
        // dialog from its resource ids and action.
        onShowPaymentTransactionDialog.value = paymentTransaction
    }

    fun showErrorDialog(applicationException: ApplicationException) {
        // Errors go through their own event so the screen can tell them apart from transaction
        // results.
        onShowErrorDialog.value = applicationException
    }
}
