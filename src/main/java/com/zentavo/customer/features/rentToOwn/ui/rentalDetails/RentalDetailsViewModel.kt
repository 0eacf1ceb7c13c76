/*
 * Backs a rent-to-own rental details screen by loading the rental, its car and its price
 * breakdown, deciding which payment options to offer, and then starting an online checkout or a
 * cash or wallet payment. start() sets rentalId, withWallet and paymentBrand as it goes, because
 * getPriceDetails and the payment methods read them, so it must run before any payment call. The
 * three LiveData fields are filled together only after every load has finished, and the
 * payment-option flags are computed from them. Checkout results and payment outcomes go out
 * through one-shot SingleLiveEvent fields, and failures surface as an error dialog event.
 */
package com.zentavo.customer.features.rentToOwn.ui.rentalDetails

import androidx.lifecycle.MutableLiveData
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.domain.Installment
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.zentavo.customer.features.car.module.usecases.GetBranchImageUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarAPIRentalDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetInstallmentCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetInstallmentPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyInstallmentCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraInstallmentCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.PayFullAmountByWalletUseCase
import com.zentavo.customer.features.car.module.usecases.PayInstallmentWithCashUseCase
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction
import com.zentavo.customer.features.car.screens.details.IOnlinePaymentViewModel
import com.zentavo.customer.features.car.screens.details.PaymentBrand
import com.zentavo.customer.features.car.screens.details.getSelectedPaymentBrand
import com.zentavo.customer.features.car.screens.details.getSelectedPaymentMethod
import com.zentavo.customer.features.more.module.useCases.GetWalletBalanceUseCase
import com.zentavo.customer.features.rentToOwn.domain.CarDetails
import com.zentavo.customer.features.rentToOwn.domain.PaymentMethod
import com.zentavo.customer.features.rentToOwn.domain.PriceDetails
import com.zentavo.customer.features.rentToOwn.domain.RentalDetails
import com.zentavo.customer.features.rentToOwn.usecase.GetCarDetailsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetRentalDetailsUseCase
import com.zentavo.customer.features.rentToOwn.usecase.GetRentalPriceDetailsUseCase
import com.zentavo.customer.utils.tamaraMaxLimit
import com.zentavo.customer.utils.tamaraMinLimit
import com.pelrovo.type.PaymentMethod as PaymentMethodType
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The overridden use cases are the members IOnlinePaymentViewModel requires, while the private
 * ones are used only by this class's own loading and payment methods.
 */
class RentalDetailsViewModel(
    override val getCheckoutIdUseCase: GetCheckoutIdUseCase,
    override val getInstallmentCheckoutIdUseCase: GetInstallmentCheckoutIdUseCase,
    override val getTamaraCheckoutUrlUseCase: GetTamaraCheckoutUrlUseCase,
    override val getTamaraInstallmentCheckoutUrlUseCase: GetTamaraInstallmentCheckoutUrlUseCase,
    override val getTabbyCheckoutUrlUseCase: GetTabbyCheckoutUrlUseCase,
    override val getTabbyInstallmentCheckoutUrlUseCase: GetTabbyInstallmentCheckoutUrlUseCase,
    override val getPaymentStatusUseCase: GetPaymentStatusUseCase,
    override val getInstallmentPaymentStatusUseCase: GetInstallmentPaymentStatusUseCase,
    override val getCarAPIRentalDetailsUseCase: GetCarAPIRentalDetailsUseCase,
    private val getRentalDetailsUseCase: GetRentalDetailsUseCase,
    private val getCarDetailsUseCase: GetCarDetailsUseCase,
    private val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val getBranchImageUrlUseCase: GetBranchImageUrlUseCase,
    private val getRentalPriceDetailsUseCase: GetRentalPriceDetailsUseCase,
    private val payFullAmountByWalletUseCase: PayFullAmountByWalletUseCase,
    private val payInstallmentWithCashUseCase: PayInstallmentWithCashUseCase,
) : AppBaseViewModel(), IOnlinePaymentViewModel {

    /**
     * Hands the interface this instance so its shared checkout logic can reach this view model.
     */
    override val viewModel: RentalDetailsViewModel = this

    /**
     * These are written together at the end of start(), so observers never see a rental without
     * its car and price details from the same load.
     */
    val rentalDetails = MutableLiveData<RentalDetails?>()
    val carDetails = MutableLiveData<CarDetails?>()
    val priceDetails = MutableLiveData<PriceDetails?>()

    /**
     * Each event receives the value returned by getCheckoutId, routed by payment brand in
     * startPayment: Tamara goes to tamaraCheckoutUrl, Tabby to tabbyCheckoutUrl and any other
     * brand to checkoutId.
     */
    val checkoutId = SingleLiveEvent<String>()
    val tamaraCheckoutUrl = SingleLiveEvent<String>()
    val tabbyCheckoutUrl = SingleLiveEvent<String>()
    val showPaymentTransactionDialog = SingleLiveEvent<RentTransactionView>()

    /**
     * Counts an installment as settled when it is Paid, NotCollected or PartiallyRefunded, and is
     * false when price details or the installment list are null.
     */
    val hasAtLeastOnePaidInstallment: Boolean
        get() = priceDetails.value?.installments?.any {
            it.status == InstallmentStatus.Paid ||
                it.status == InstallmentStatus.NotCollected ||
                it.status == InstallmentStatus.PartiallyRefunded
        } ?: false

    val hasOnlinePaymentOption: Boolean
        get() = carDetails.value?.branch?.hasOnlinePaymentOption == true

    /**
     * Cash is offered only to a rental that already has a settled installment and whose branch
     * also allows cash.
     */
    val hasCashPaymentOption: Boolean
        get() = hasAtLeastOnePaidInstallment && carDetails.value?.branch?.hasCashPaymentOption == true

    /**
     * Tamara needs the first payable installment's amountDue inside the inclusive
     * tamaraMinLimit..tamaraMaxLimit range, and a pickupDate (parsed as an ISO date) earlier than
     * three months from today. For example, a pickup two months from now passes the date check and
     * one four months away fails it.
     */
    val isTamaraPaymentAvailable: Boolean
        get() {
            val lastInstallmentPrice = priceDetails.value?.installments?.firstOrNull {
                it.isPayable == true
            }?.amountDue
            val endDate = rentalDetails.value?.pickupDate?.let { LocalDate.parse(it) }

            return lastInstallmentPrice != null &&
                lastInstallmentPrice >= tamaraMinLimit &&
                lastInstallmentPrice <= tamaraMaxLimit &&
                endDate?.isBefore(LocalDate.now().plusMonths(3)) == true &&
                priceDetails.value?.installments?.any { it.isPayable == true } == true
        }

    /**
     * Tabby only needs the first payable installment to owe more than zero. An amountDue of 0, or
     * no payable installment at all, gives false.
     */
    val isTabbyPaymentAvailable: Boolean
        get() = priceDetails.value?.installments?.firstOrNull {
            it.isPayable == true
        }?.amountDue?.let { it > 0 } == true

    val tabbyErrorMessage: String?
        get() = priceDetails.value?.tabbyErrorMessage

    /**
     * Any selected method type other than ONLINE or CASH maps to null, and startPayment then does
     * nothing.
     */
    val paymentMethod: PaymentMethod?
        get() = when (getSelectedPaymentMethod(paymentBrand)) {
            PaymentMethodType.ONLINE -> PaymentMethod.Online
            PaymentMethodType.CASH -> PaymentMethod.Cash
            else -> null
        }

    /**
     * Throws NullPointerException if rental details are not loaded or if id or isIntegratedRental
     * is null, so it may only be read after start() has published the rental.
     */
    val apiRental: APIRental
        get() = APIRental(
            rentalDetails.value?.id!!,
            rentalDetails.value?.isIntegratedRental!!,
            rentalDetails.value?.rentalIntegrationStatus
        )

    /**
     * Combines the current paymentBrand with the availability flags above. When start() reads
     * this, the LiveData fields still hold their previous values (null on the first call), so the
     * flags come from those values.
     */
    val rentalPaymentBrand: PaymentBrand?
        get() = getSelectedPaymentBrand(
            paymentBrand,
            hasOnlinePaymentOption,
            hasCashPaymentOption,
            isTamaraPaymentAvailable,
            tabbyErrorMessage
        )

    /**
     * Each loader runs its use case on the IO dispatcher and returns whatever handleResult yields.
     * Callers treat that result as nullable.
     */
    suspend fun getRentalDetails(id: String) = withContext(Dispatchers.IO) {
        handleResult(getRentalDetailsUseCase(id))
    }

    suspend fun getCarDetails(id: String) = withContext(Dispatchers.IO) {
        handleResult(getCarDetailsUseCase(id))
    }

    suspend fun getWalletBalance() = withContext(Dispatchers.IO) {
        handleResult(getWalletBalanceUseCase())
    }

    /**
     * A null list gives false, so no brand is sent. An empty list gives true because all() holds
     * vacuously. rentalId must already be set or the !! throws, and a null withWallet is sent as
     * false.
     */
    suspend fun getPriceDetails(installments: List<Installment>?): PriceDetails? {
        // The payment brand is sent only while no installment has been paid or collected yet
        val isPaymentBrandApplied =
            installments?.all {
                it.status != InstallmentStatus.Paid && it.status != InstallmentStatus.NotCollected
            } ?: false
        return withContext(Dispatchers.IO) {
            handleResult(
                getRentalPriceDetailsUseCase(
                    id = rentalId!!,
                    withWallet == true,
                    paymentBrand = if (isPaymentBrandApplied) paymentBrand?.value else null
                )
            )
        }
    }

    /**
     * The map image is requested at a fixed 450 by 1000 size only when the branch has both a
     * latitude and a longitude. Otherwise null is returned without calling the use case.
     */
    suspend fun getBranchImageOnMap(): String? {
        val branchLatitude = carDetails.value?.branch?.branchLocation?.lat
        val branchLongitude = carDetails.value?.branch?.branchLocation?.lng
        return if (branchLatitude != null && branchLongitude != null) {
            withContext(Dispatchers.IO) {
                handleResult(
                    getBranchImageUrlUseCase(
                        branchLat = branchLatitude,
                        branchLng = branchLongitude,
                        width = 450,
                        height = 1000
                    )
                )
            }
        } else {
            null
        }
    }

    /**
     * Mutable state that start() fills and that getPriceDetails, payFullAmountByWallet and
     * startPayment read.
     */
    var rentalId: String? = null
    var isWalletAvailable: Boolean? = null
    var withWallet: Boolean? = null
    var walletBalance: Double? = null

    var goToInstallments: Boolean? = null
    var goToPayment: Boolean? = null
    var paymentBrand: PaymentBrand? = null

    /**
     * The steps are ordered: the car needs the rental's carId, the price request needs rentalId,
     * withWallet and paymentBrand, and the wallet check needs the car and the price.
     */
    fun start(id: String) {
        this.rentalId = id
        wrapBlockingCode {
            val rental = getRentalDetails(id)
            // The car is loaded only when the rental has a carId, and otherwise stays null.
            val car = rental?.carId?.let { getCarDetails(it) }
            paymentBrand = rentalPaymentBrand
            withWallet = rental?.withWallet
            val price = getPriceDetails(installments = rental?.installments)
            val hasOnlinePaymentOption = car?.branch?.hasOnlinePaymentOption == true
            // The wallet balance is fetched only when the branch takes online payments and at
            // least one installment is still payable. Otherwise the wallet fields keep their
            // earlier values.
            val isOnGoingPayment = price?.installments?.any { it.isPayable == true } ?: false
            if (hasOnlinePaymentOption && isOnGoingPayment) {
                val walletBalance = getWalletBalance()
                if (walletBalance != null && walletBalance > 0) {
                    this.walletBalance = walletBalance
                    isWalletAvailable = true
                    // A wallet preference already saved on the rental is kept. For example, a
                    // stored false stays false even with a balance of 50, while a balance of 0
                    // forces withWallet to false.
                    if (withWallet == null) withWallet = true
                } else {
                    this.walletBalance = null
                    isWalletAvailable = false
                    withWallet = false
                }
            }
            this.rentalDetails.value = rental
            this.carDetails.value = car
            this.priceDetails.value = price
        }
    }

    /**
     * Requires start() to have set rentalId. On success the dialog's OK button leads back to
     * rental details.
     */
    fun payFullAmountByWallet() {
        wrapBlockingOperation {
            handleResult(payFullAmountByWalletUseCase(rentalId!!),
                onSuccess = {
                    showPaymentTransactionDialog.value = RentTransactionView(
                        R.drawable.ic_success_transaction,
                        R.string.installment_online_success_transaction_title,
                        R.string.installment_online_success_transaction_message,
                        R.string.installment_action_ok,
                        button1Action = TransactionAction.NavigateToRentalDetails
                    )
                })
        }
    }

    fun startPayment() {
        when (paymentMethod) {
            PaymentMethod.Online -> {
                wrapBlockingCode {
                    try {
                        // Requires a non-null paymentBrand, and always asks for an installment
                        // checkout, passing a null withWallet as false.
                        val checkoutId = getCheckoutId(
                            apiRental = apiRental,
                            paymentBrand = paymentBrand!!,
                            withWallet = withWallet ?: false,
                            withInstallments = true
                        )
                        if (checkoutId != null) {
                            when (paymentBrand) {
                                PaymentBrand.Tamara -> tamaraCheckoutUrl.value = checkoutId
                                PaymentBrand.Tabby -> tabbyCheckoutUrl.value = checkoutId
                                else -> this@RentalDetailsViewModel.checkoutId.value = checkoutId
                            }
                        } else {
                            // A missing checkout id produces the failure dialog with no server
                            // message.
                            showCheckoutErrorTransactionDialog(paymentBrand, null)
                        }
                    } catch (e: ApplicationException) {
                        showCheckoutErrorTransactionDialog(
                            paymentBrand,
                            e.errorMessage
                        )
                    }
                }
            }

            PaymentMethod.Cash -> {
                wrapBlockingOperation {
                    // Cash payment also depends on rentalId from start(), and reports success with
                    // the cash-specific title and message.
                    handleResult(payInstallmentWithCashUseCase(rentalId!!),
                        onSuccess = {
                            showPaymentTransactionDialog.value = RentTransactionView(
                                R.drawable.ic_success_transaction,
                                R.string.installment_cash_success_transaction_title,
                                R.string.installment_cash_success_transaction_message,
                                R.string.installment_action_ok,
                                button1Action = TransactionAction.NavigateToRentalDetails
                            )
                        }
                    )
                }
            }
            else -> Unit
        }
    }

    private fun showCheckoutErrorTransactionDialog(
        paymentBrand: PaymentBrand?,
        errorMessage: String?
    ) {
        // Tamara failures get their own description text, and every other brand gets the generic
        // installment failure text.
        val errorDescription =
            if (paymentBrand == PaymentBrand.Tamara) {
                R.string.failed_tamara_transaction_message
            } else {
                R.string.failed_installment_transaction_message
            }
        // The PayNow action on the failure dialog lets the user start payment again.
        showPaymentTransactionDialog.value = RentTransactionView(
            R.drawable.ic_failed_transaction,
            R.string.failed_transaction_title,
            errorDescription,
            R.string.pay_now,
            button1Action = TransactionAction.PayNow
        ).apply {
            // The description resource is formatted with the error text, and a null message
            // becomes an empty argument, so the dialog text is built either way.
            this.errorMessage = applicationResource.getString(
                errorDescription, errorMessage.orEmpty()
            )
        }
    }
}
