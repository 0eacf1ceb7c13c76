/*
 * Drives the rental details screen. getRentalDetails loads the rental, the car profile and, for
 * other-city handovers, the drop-off branch on the IO dispatcher. It then works out wallet,
 * extension and price state and publishes the rental and car pair through onRentalDetailsLoaded.
 * The computed properties read rentalItemView, carProfileView, branch, dropOffBranch,
 * rentalPriceDetails and extensionRequestView on every access, so they mean something only after a
 * load has filled those fields. Payment branches on isExtensionRequiredToPay to pay either the
 * first extension request or the rental itself: online through checkout ids routed to Tamara,
 * Tabby or HyperPay events, or by wallet or cash. Each successful wallet or cash payment reloads
 * the details through the rentalId property.
 */
package com.zentavo.customer.features.rentals.details

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calridex.base.data.view.AllyInformationItemDialog
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.toFormattedDate
import com.calridex.base.utils.toFormattedTime
import com.calridex.uikit.widget.BranchDayWorkingHoursView
import com.calridex.uikit.widget.BranchDetailsView
import com.calridex.uikit.widget.BranchView
import com.calridex.uikit.widget.DeliveryRentalLocationsAndDatesView
import com.calridex.uikit.widget.HandoverInAnotherCityView
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toAllyExtraServiceItemView
import com.zentavo.customer.features.car.module.Mapper.toApiRental
import com.zentavo.customer.features.car.module.Mapper.toBranchExtraServiceItemView
import com.zentavo.customer.features.car.module.Mapper.toBranchWorkingDayView
import com.zentavo.customer.features.car.module.domain.APIRental
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.domain.InstallmentStatus
import com.zentavo.customer.features.car.module.domain.RentalExtensionDetailsItem
import com.zentavo.customer.features.car.module.domain.RentalStatus
import com.zentavo.customer.features.car.module.usecases.CancelRentalExtensionUseCase
import com.zentavo.customer.features.car.module.usecases.CreateInstallmentsExtensionRequestUseCase
import com.zentavo.customer.features.car.module.usecases.EditInstallmentsExtensionRequestUseCase
import com.zentavo.customer.features.car.module.usecases.GetBranchDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetBranchImageUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarAPIRentalDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarProfileUseCase
import com.zentavo.customer.features.car.module.usecases.GetCarRentalDetailsUseCase
import com.zentavo.customer.features.car.module.usecases.GetCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetExtensionCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetExtensionPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetInstallmentCheckoutIdUseCase
import com.zentavo.customer.features.car.module.usecases.GetInstallmentPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetPaymentStatusUseCase
import com.zentavo.customer.features.car.module.usecases.GetRentalAboutPriceUseCase
import com.zentavo.customer.features.car.module.usecases.GetRentalExtensionRequestPriceUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyExtensionCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTabbyInstallmentCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraExtensionCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.GetTamaraInstallmentCheckoutUrlUseCase
import com.zentavo.customer.features.car.module.usecases.PayExtensionFullAmountByWalletUseCase
import com.zentavo.customer.features.car.module.usecases.PayFullAmountByWalletUseCase
import com.zentavo.customer.features.car.module.usecases.PayInstallmentWithCashUseCase
import com.zentavo.customer.features.car.module.view.AllyExtraServiceItemView
import com.zentavo.customer.features.car.module.view.BranchExtraServiceItemView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.car.module.view.BranchLocationView
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView
import com.zentavo.customer.features.car.module.view.CarProfileView
import com.zentavo.customer.features.car.module.view.CarRentPriceDetailsView
import com.zentavo.customer.features.car.module.view.ExtensionRequestView
import com.zentavo.customer.features.car.module.view.RentalItemView
import com.zentavo.customer.features.car.module.view.rentTransaction.RentTransactionView
import com.zentavo.customer.features.car.module.view.rentTransaction.TransactionAction
import com.zentavo.customer.features.car.screens.TabbyPaymentResult
import com.zentavo.customer.features.car.screens.details.BranchTodayWorkingHoursViewModel
import com.zentavo.customer.features.car.screens.details.IOnlinePaymentViewModel
import com.zentavo.customer.features.car.screens.details.PaymentBrand
import com.zentavo.customer.features.car.screens.details.getSelectedPaymentBrand
import com.zentavo.customer.features.car.screens.details.getSelectedPaymentMethod
import com.zentavo.customer.features.more.module.useCases.GetWalletBalanceUseCase
import com.zentavo.customer.features.more.screens.wallet.IWalletViewModel
import com.zentavo.customer.features.register.module.usecases.IsLoggedInUserUseCase
import com.zentavo.customer.features.rentToOwn.domain.CarFeature
import com.zentavo.customer.features.rentals.extensionRental.IExtensionOnlinePaymentViewModel
import com.zentavo.customer.utils.BranchDateTimeUtils
import com.zentavo.customer.utils.removeTrailingZeros
import com.zentavo.customer.utils.tamaraMaxLimit
import com.zentavo.customer.utils.tamaraMinLimit
import com.pelrovo.type.BranchPaymentMethod
import com.pelrovo.type.DeliveryPaymentMethod
import com.pelrovo.type.PaymentMethod
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Takes every use case through the constructor; the parameters marked override fill abstract
 * members of the payment, extension-payment, working-hours and wallet interfaces it implements.
 */
class RentalDetailsViewModel(
    val carRentalDetailsUseCase: GetCarRentalDetailsUseCase,
    val carProfileUseCase: GetCarProfileUseCase,
    val getBranchDetailsUseCase: GetBranchDetailsUseCase,
    override val getCheckoutIdUseCase: GetCheckoutIdUseCase,
    override val getPaymentStatusUseCase: GetPaymentStatusUseCase,
    private val getBranchImageUrlUseCase: GetBranchImageUrlUseCase,
    override val getCarAPIRentalDetailsUseCase: GetCarAPIRentalDetailsUseCase,
    private val cancelRentalExtensionUseCase: CancelRentalExtensionUseCase,
    override val getWalletBalanceUseCase: GetWalletBalanceUseCase,
    private val getRentalAboutPriceUseCase: GetRentalAboutPriceUseCase,
    private val payFullAmountByWalletUseCase: PayFullAmountByWalletUseCase,
    private val isLoggedInUserUseCase: IsLoggedInUserUseCase,
    override val getExtensionCheckoutIdUseCase: GetExtensionCheckoutIdUseCase,
    override val getExtensionPaymentStatusUseCase: GetExtensionPaymentStatusUseCase,
    override val getInstallmentCheckoutIdUseCase: GetInstallmentCheckoutIdUseCase,
    override val getInstallmentPaymentStatusUseCase: GetInstallmentPaymentStatusUseCase,
    private val payInstallmentWithCashUseCase: PayInstallmentWithCashUseCase,
    override val getTamaraCheckoutUrlUseCase: GetTamaraCheckoutUrlUseCase,
    override val getTamaraInstallmentCheckoutUrlUseCase: GetTamaraInstallmentCheckoutUrlUseCase,
    override val getTamaraExtensionCheckoutUrlUseCase: GetTamaraExtensionCheckoutUrlUseCase,
    override val getTabbyCheckoutUrlUseCase: GetTabbyCheckoutUrlUseCase,
    override val getTabbyInstallmentCheckoutUrlUseCase: GetTabbyInstallmentCheckoutUrlUseCase,
    override val getTabbyExtensionCheckoutUrlUseCase: GetTabbyExtensionCheckoutUrlUseCase,
    private val getRentalExtensionRequestPriceUseCase: GetRentalExtensionRequestPriceUseCase,
    private val payExtensionFullAmountByWalletUseCase: PayExtensionFullAmountByWalletUseCase,
    val createInstallmentsExtensionRequestUseCase: CreateInstallmentsExtensionRequestUseCase,
    val editInstallmentsExtensionRequestUseCase: EditInstallmentsExtensionRequestUseCase,
) : AppBaseViewModel(),
    IOnlinePaymentViewModel,
    IExtensionOnlinePaymentViewModel,
    BranchTodayWorkingHoursViewModel,
    IWalletViewModel {

    // Posted only at the very end of a successful load, after every field below has been assigned,
    // so observers can read the computed properties as soon as it fires.
    val onRentalDetailsLoaded = MutableLiveData<Pair<RentalItemView, CarProfileView>>()
    val onBranchMapLoaded = MutableLiveData<String>()

    val onCancelRentalExtensionSuccess = SingleLiveEvent<String>()
    val onCancelRentalSuccess = MutableLiveData<String>()
    // Fed only by updateRentalPriceDetails; getRentalDetails stores its freshly priced result in
    // rentalPriceDetails and does not post here.
    val onRentalPriceDetailsUpdated = MutableLiveData<CarRentPriceDetailsView>()
    val onExtensionRequestUpdated = MutableLiveData<ExtensionRequestView>()
    val onStartPaymentWithTamara = SingleLiveEvent<String>()
    val onStartPaymentWithTabby = SingleLiveEvent<String>()
    // The brand travels with the checkout id because every brand other than Tamara and Tabby
    // shares this one event.
    val onStartPaymentWithHyperPay = SingleLiveEvent<Pair<String, PaymentBrand>>()
    val onNavigateToPaymentTransaction = SingleLiveEvent<RentTransactionView>()
    val onShowExtensionErrorDialog = SingleLiveEvent<ApplicationException>()

    // Gives the implemented interfaces a typed reference back to this instance.
    override val viewModel: RentalDetailsViewModel = this

    // Used for the reload after wallet, cash and extension payments, and as the key for creating
    // installment extensions. start does not assign it, so it must be set separately or those
    // reloads and creations silently do nothing.
    var rentalId: String? = null

    var branch: Branch? = null
    var dropOffBranch: Branch? = null
    var rentalItemView: RentalItemView? = null
    var carProfileView: CarProfileView? = null
    var apiRental: APIRental? = null
    var rentalPriceDetails: CarRentPriceDetailsView? = null
    var extensionRequestView: ExtensionRequestView? = null
    // Null until a load decides it; getRentalDetails seeds it from the rental or from the wallet
    // balance, and every successful getRentalPriceDetails call overwrites it with the flag that
    // was priced.
    var withWallet: Boolean? = null
    var withInstallments: Boolean? = null
        get() {
            // Lazy default: the first read while still null stores true when the rental supports
            // installments. An explicit false is kept, and without installment support it stays
            // null, which every caller treats as false through == true.
            if (field == null) {
                if (isInstallmentsAvailable) {
                    field = true
                }
            }
            return field
        }
    var goToPayment: Boolean? = null
    // Set only when the balance is positive; otherwise cleared together with isWalletAvailable
    // during a load.
    var walletBalance: Double? = null
    var isWalletAvailable: Boolean? = null
    // The brand the rental price was last computed with; re-chosen by getRentalPaymentBrand before
    // pricing and on price updates.
    var paymentBrand: PaymentBrand? = null

    // Both conditions are required; a null id sends the user to login just as a logged-out session
    // does.
    fun start(rentalId: String?) {
        if (isLoggedInUserUseCase() && rentalId != null) {
            getRentalDetails(rentalId)
        } else {
            navigateToLoginScreen()
        }
    }

    // Loads and assembles everything the screen needs in a fixed order: rental, car profile,
    // drop-off branch, wallet state, extension pricing, payment brand and finally rental pricing.
    // Later steps read the fields set by earlier ones through the computed properties, so
    // reordering them changes which branch, brand and prices are chosen.
    fun getRentalDetails(rentalId: String) {
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            wrapBlockingCode(loading) {
                // The rental and every use-case call run on the IO dispatcher, while field
                // assignments and LiveData updates stay on the coroutine's main context.
                val rentalItemView = withContext(Dispatchers.IO) {
                    RentalItemLoader(this@RentalDetailsViewModel, rentalId).load()
                }
                // The car profile is requested only when the rental carries a car id; without one
                // the pair below stays incomplete and nothing is published.
                val carProfileView = rentalItemView?.carId?.let { carId ->
                    withContext(Dispatchers.IO) { handleResult(carProfileUseCase(carId)) }
                }
                // If either part is missing, no field is touched and onRentalDetailsLoaded does
                // not fire, so the screen keeps any earlier state.
                if (rentalItemView != null && carProfileView != null) {
                    this@RentalDetailsViewModel.rentalItemView = rentalItemView
                    this@RentalDetailsViewModel.carProfileView = carProfileView
                    apiRental = rentalItemView.toApiRental()
                    branch = carProfileView.branch

                    // The drop-off branch is fetched only for an other-city handover that has a
                    // drop-off branch id; any other rental clears it to null, which makes
                    // targetBranch and rentalTargetBranch fall back to the pickup branch.
                    dropOffBranch = if (rentalItemView.handoverAnotherCity == true && rentalItemView.dropOffBranchId != null) {
                        withContext(Dispatchers.IO) {
                            handleResult(getBranchDetailsUseCase(rentalItemView.dropOffBranchId!!))
                        }
                    } else {
                        null
                    }
                    // Without the online option the wallet flag comes straight from the rental.
                    // With it, the wallet is offered only for a strictly positive balance: a
                    // balance of 0.0 or null disables the wallet and forces the flag to false.
                    if (!hasOnlinePaymentOption) {
                        withWallet = rentalItemView.withWallet
                    } else {
                        val balance = getWalletBalance()
                        if (balance != null && balance > 0.0) {
                            walletBalance = balance
                            isWalletAvailable = true
                            // Only an unset flag is defaulted to true, so a choice already held in
                            // withWallet survives a reload after payment.
                            if (withWallet == null) {
                                withWallet = true
                            }
                        } else {
                            walletBalance = null
                            isWalletAvailable = false
                            withWallet = false
                        }
                    }
                    // Only the first extension request is considered, the same entry
                    // isExtensionRequiredToPay inspects.
                    extensionRequestView = rentalItemView.rentalDateExtensionRequestList?.getOrNull(0)

                    extensionRequestView?.let { extension ->
                        if (extension.isPayable) {
                            // Must run after extensionRequestView is assigned, because
                            // getExtensionPriceDetails reads its id and extension date from that
                            // field rather than from its parameters.
                            val extensionPriceDetails = getExtensionPriceDetails(
                                rentalId,
                                extension.paymentDetails?.paymentBrand,
                                extension.paymentDetails?.withWallet,
                            )
                            // The priced copy replaces the stored view; the brand and wallet flag
                            // were already written into the previous view's paymentDetails by
                            // getExtensionPriceDetails.
                            extensionRequestView = extensionRequestView?.run {
                                copy(extensionPriceDetails = extensionPriceDetails)
                            }
                        }
                    }

                    // For installment rentals the extension date is blanked after the pricing call
                    // above, so that call still received the real date.
                    if (isInstallmentsAvailable) {
                        extensionRequestView = extensionRequestView?.run {
                            copy(extensionDate = "")
                        }
                    }

                    // Chosen before pricing because the price request sends this brand. At this
                    // point rentalPriceDetails still holds the previous load's values, or null on
                    // the first load, so availability checks that depend on it see those values.
                    paymentBrand = getRentalPaymentBrand()
                    rentalPriceDetails = getRentalPriceDetails(
                        rentalId,
                        paymentBrand,
                        withWallet == true
                    )
                    // Published last so every field read by observers is already consistent with
                    // this load.
                    onRentalDetailsLoaded.value = Pair(rentalItemView, carProfileView)
                }
            }
        }
    }

    // Fetches the server's price breakdown for the given brand and wallet flag and merges it with
    // the loaded rental. Server values win, and the rental's own fields are the fallback for each
    // missing one. On success it also stores the brand and wallet flag it priced with. It returns
    // null when the call yields no result, leaving paymentBrand and withWallet untouched.
    suspend fun getRentalPriceDetails(
        rentalId: String,
        paymentBrand: PaymentBrand?,
        withWallet: Boolean
    ): CarRentPriceDetailsView? {
        // The payment brand is only sent while the rental is still unpaid
        val isPaymentBrandApplied = if (isInstallmentsAvailable) {
            // For installment rentals the brand is applied only while no installment is Paid or
            // NotCollected; a missing installment list gives false.
            rentalItemView?.installments?.none {
                it.status == InstallmentStatus.Paid ||
                        it.status == InstallmentStatus.NotCollected
            } ?: false
        } else {
            // Non-installment rentals apply the brand only while the rental itself is flagged
            // payable.
            rentalItemView?.payable == true
        }

        // The withInstallments read here can itself set the flag to true through its lazy getter.
        return withContext(Dispatchers.IO) {
            handleResult(
                getRentalAboutPriceUseCase(
                    rentalId,
                    withWallet,
                    withInstallments == true,
                    if (isPaymentBrandApplied) paymentBrand?.value else null
                )
            )
                ?.let { rentalPriceDetails ->
                    this@RentalDetailsViewModel.paymentBrand = paymentBrand
                    // Remembering the priced inputs keeps later payment calls in onPayClick
                    // consistent with the breakdown shown.
                    this@RentalDetailsViewModel.withWallet = withWallet

                    val totalInstallments = rentalPriceDetails.totalInstallments
                    val totalCompletedInstallments = rentalPriceDetails.totalCompletedInstallments
                    val installmentsTotalPaidAmount = rentalPriceDetails.installmentsTotalPaidAmount
                    val installmentsTotalRemainingDueAmount =
                        rentalPriceDetails.installmentsTotalRemainingDueAmount
                    // The installment-derived status replaces the rental's payment status only
                    // when all four totals are present; if any is null, both the code and the
                    // message fall back to the rental's own values.
                    val isAnyValueNull = totalInstallments == null || totalCompletedInstallments == null ||
                            installmentsTotalPaidAmount == null || installmentsTotalRemainingDueAmount == null
                    // Example: 4 installments with 2 completed gives upcoming_installment; 4 of 4
                    // gives paid_and_amount_received.
                    val newPaymentStatusCode = if (isAnyValueNull) {
                        null
                    } else {
                        if (totalCompletedInstallments!! < totalInstallments!!) {
                            "upcoming_installment"
                        } else {
                            "paid_and_amount_received"
                        }
                    }
                    val newPaymentStatusMessage = if (isAnyValueNull) {
                        null
                    } else {
                        if (totalCompletedInstallments!! < totalInstallments!!) {
                            applicationResource.getString(R.string.upcoming_installment)
                        } else {
                            applicationResource.getString(R.string.paid_and_amount_received)
                        }
                    }
                    // The arguments are positional, so their order must match the
                    // CarRentPriceDetailsView constructor exactly; the one null slot and the
                    // literal true are fixed values at those positions.
                    CarRentPriceDetailsView(
                        isDelivery,
                        rentalItemView?.addsPrice,
                        rentalPriceDetails.dailyPrice?.removeTrailingZeros() ?: rentalItemView?.dailyPrice,
                        rentalItemView?.deliveryPrice,
                        getDeliveryType(rentalItemView?.handoverAnotherCity, isDelivery),
                        rentalItemView?.totalDeliveryPrice,
                        rentalPriceDetails.discountPercentage?.removeTrailingZeros()
                            ?: rentalItemView?.discountPercentage,
                        rentalPriceDetails.discountType ?: rentalItemView?.discountType,
                        rentalItemView?.discountValue?.takeIf { it != 0.0 }
                            ?.let {
                                // A discount value of exactly 0.0 is dropped by takeIf, so no
                                // minus-amount line is produced for it.
                                applicationResource.getString(
                                    R.string.x_sar_minus,
                                    it.removeTrailingZeros()
                                )
                            },
                        rentalPriceDetails.insuranceIncluded ?: rentalItemView?.insuranceIncluded,
                        rentalItemView?.totalInsurancePrice,
                        rentalPriceDetails.numberOfDays ?: rentalItemView?.numberOfDays,
                        rentalPriceDetails.priceBeforeDiscount?.removeTrailingZeros()
                            ?: rentalItemView?.priceBeforeDiscount,
                        rentalPriceDetails.priceBeforeInsurance?.removeTrailingZeros()
                            ?: rentalItemView?.priceBeforeInsurance,
                        rentalPriceDetails.priceBeforeTax?.removeTrailingZeros() ?: rentalItemView?.priceBeforeTax,
                        rentalPriceDetails.pricePerDay?.removeTrailingZeros() ?: rentalItemView?.pricePerDay,
                        rentalPriceDetails.taxValue?.removeTrailingZeros() ?: rentalItemView?.taxValue,
                        rentalPriceDetails.handoverAnotherCity ?: rentalItemView?.handoverAnotherCity ?: false,
                        rentalItemView?.dropOffCityName.orEmpty(),
                        getHandoverAnotherCityInvoicePrice(
                            rentalPriceDetails.handoverAnotherCity ?: rentalItemView?.handoverAnotherCity,
                            rentalPriceDetails.handoverPrice?.removeTrailingZeros() ?: rentalItemView?.handoverPrice
                        ),
                        null,
                        rentalPriceDetails.totalPrice?.removeTrailingZeros()
                            ?: rentalItemView?.totalBookingPrice?.removeTrailingZeros(),
                        rentalPriceDetails.valueAddedTaxPercentage?.removeTrailingZeros()
                            ?: rentalItemView?.valueAddedTaxPercentage,
                        mutableListOf<ExtraServiceItemView>().apply {
                            // Extra services are listed in a fixed order: the unlimited service
                            // first when present, then ally services, then branch services.
                            rentalItemView?.let {
                                it.unlimitedExtraServiceView?.let(::add)
                                addAll(it.allyExtraServiceItemList.orEmpty())
                                addAll(it.branchExtraServiceItemList.orEmpty())
                            }
                        },
                        Mapper.getPaymentStatusResId(newPaymentStatusCode ?: rentalItemView?.paymentStatusCode),
                        newPaymentStatusMessage ?: rentalItemView?.paymentStatusMessage,
                        Mapper.getPaymentStatusMessageResId(
                            newPaymentStatusCode ?: rentalItemView?.paymentStatusCode
                        ),
                        rentalItemView?.couponTitle,
                        if (rentalPriceDetails.couponDiscount != null) {
                            // A server coupon discount is reformatted through Mapper; otherwise
                            // the rental's already formatted coupon text is reused.
                            Mapper.getCouponPriceDiscountFormatted(rentalPriceDetails.couponDiscount)
                        } else {
                            rentalItemView?.couponDiscount
                        },
                        true,
                        rentalPriceDetails.couponErrorMessage,
                        rentalPriceDetails.walletAmount,
                        rentalPriceDetails.totalWalletPaidAmount,
                        rentalPriceDetails.totalAmountDue,
                        rentalPriceDetails.rentalPackages,
                        rentalPriceDetails.installments,
                        rentalPriceDetails.totalInstallments,
                        rentalPriceDetails.totalCompletedInstallments,
                        rentalPriceDetails.installmentsTotalPaidAmount,
                        rentalPriceDetails.installmentsTotalRemainingDueAmount,
                        rentalPriceDetails.bookingNo ?: rentalItemView?.bookingNo,
                        rentalPriceDetails.extensionsPriceBeforeDiscount,
                        rentalPriceDetails.extensionsCouponDiscount,
                        rentalPriceDetails.totalExtensionsDays,
                        rentalPriceDetails.totalExtensionsPrice,
                        tabbyErrorMessage = rentalPriceDetails.tabbyErrorMessage,
                    )
                }
        }
    }

    // Prices the stored extension request for the given brand and wallet flag, always as an online
    // payment. The extension date string must match yyyy-MM-dd HH:mm:ss, and it is parsed twice to
    // send the date and the time parts separately.
    suspend fun getExtensionPriceDetails(
        rentalId: String,
        paymentBrand: PaymentBrand?,
        withWallet: Boolean?
    ): RentalExtensionDetailsItem? = withContext(Dispatchers.IO) {
        // The id and date come from extensionRequestView, not from the parameters, so that field
        // must already hold the extension being priced.
        handleResult(
            getRentalExtensionRequestPriceUseCase(
                rentalId,
                extensionRequestView?.id,
                LocalDateTime.parse(
                    extensionRequestView?.extensionDate,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                ).toFormattedDate(),
                LocalDateTime.parse(
                    extensionRequestView?.extensionDate,
                    DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                ).toFormattedTime(),
                PaymentMethod.ONLINE,
                withWallet == true
            )
        )
            ?.run {
                // On success the chosen brand and wallet flag are written into the stored view's
                // mutable paymentDetails, which onPayClick later reads to start the extension
                // payment.
                extensionRequestView?.paymentDetails?.paymentBrand = paymentBrand
                extensionRequestView?.paymentDetails?.withWallet = withWallet
                // The wallet amount is kept only when the wallet is used, so a disabled wallet
                // never shows a wallet deduction.
                copy(
                    walletAmount = if (withWallet == true) {
                        walletAmount
                    } else {
                        null
                    }
                )
            }
    }

    // Pays the whole extension from the wallet; on success details are reloaded through the
    // rentalId property, so nothing reloads if that property is null.
    fun payExtensionFullAmountByWallet(rentalExtensionId: String) {
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this@RentalDetailsViewModel.loading.value = loading
        viewModelScope.launch {
            wrapBlockingOperation(loading) {
                handleResult(payExtensionFullAmountByWalletUseCase(rentalExtensionId)) {
                    rentalId?.let(::getRentalDetails)
                }
            }
        }
    }

    private fun navigateToLoginScreen() {
        nextScreen.value = LoginNavigationDestination(Unit)
    }

    // Re-selects the brand before posting, because availability checks behind
    // getRentalPaymentBrand depend on the current price state.
    fun updateRentalPriceDetails(rentalPriceDetails: CarRentPriceDetailsView) {
        paymentBrand = getRentalPaymentBrand()
        onRentalPriceDetailsUpdated.value = rentalPriceDetails
    }

    // Mutates the given view's paymentDetails in place before posting it.
    fun updateExtensionRequest(extensionRequestView: ExtensionRequestView) {
        extensionRequestView.paymentDetails?.paymentBrand = getRentalPaymentBrand()
        onExtensionRequestUpdated.value = extensionRequestView
    }

    // The parameter is the rental that gets paid, but the reload after success uses the rentalId
    // property instead.
    fun payFullAmountByWallet(rentalId: String) {
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this@RentalDetailsViewModel.loading.value = loading
        viewModelScope.launch {
            wrapBlockingOperation(loading) {
                handleResult(payFullAmountByWalletUseCase(rentalId)) {
                    this@RentalDetailsViewModel.rentalId?.let(::getRentalDetails)
                }
            }
        }
    }

    // Chooses one of three payment paths. A payable extension is paid online with the brand and
    // wallet flag stored on the extension. Otherwise an online method pays the rental,
    // installments included. Any other selected method, including none, falls through to the cash
    // installment call. Missing ids or brands make the online paths do nothing.
    fun onPayClick() {
        if (isExtensionRequiredToPay) {
            val rentalExtensionId = rentalItemView?.rentalExtensionRequestHeader?.id
            val paymentBrand = extensionRequestView?.paymentDetails?.paymentBrand
            val withWallet = extensionRequestView?.paymentDetails?.withWallet ?: false
            if (rentalExtensionId != null && paymentBrand != null) {
                startExtensionPayment(rentalExtensionId, paymentBrand, withWallet)
            }
        } else {
            // selectedPaymentMethod is derived from paymentBrand, so a null brand also lands in
            // the cash branch below.
            if (isOnlinePaymentSelected) {
                val paymentDetails = apiRental
                val paymentBrand = paymentBrand
                if (paymentDetails != null && paymentBrand != null) {
                    startPayment(paymentDetails, paymentBrand, withWallet == true, withInstallments == true)
                }
            } else {
                // Cash payment goes through the installment cash use case keyed by the rentalId
                // property and reloads on success.
                rentalId?.let { rentalId ->
                    val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
                    this@RentalDetailsViewModel.loading.value = loading
                    viewModelScope.launch {
                        wrapBlockingOperation(loading) {
                            handleResult(payInstallmentWithCashUseCase(rentalId)) {
                                this@RentalDetailsViewModel.rentalId?.let(::getRentalDetails)
                            }
                        }
                    }
                }
            }
        }
    }

    // The current brand comes from the extension's payment details when an extension is due,
    // otherwise from the rental. getSelectedPaymentBrand then receives the online and cash
    // options, the Tamara availability that matches the same target, and the Tabby error message.
    private fun getRentalPaymentBrand(): PaymentBrand? {
        return getSelectedPaymentBrand(
            if (isExtensionRequiredToPay) {
                extensionRequestView?.paymentDetails?.paymentBrand
            } else {
                paymentBrand
            },
            hasOnlinePaymentOption,
            hasCashPaymentOption,
            if (isExtensionRequiredToPay) isTamaraPaymentAvailableForExtension else isTamaraPaymentAvailable,
            tabbyErrorMessage
        )
    }

    // Online counts as offered only when the branch's payment items include item id 2; a missing
    // branch or method gives false.
    val hasOnlinePaymentOption: Boolean
        get() = Mapper.getPaymentItems(carProfileView?.branch?.paymentMethod)
            ?.map { it.data.id }
            ?.contains(2) == true

    // Cash is offered only once some installment is Paid, NotCollected or PartiallyRefunded, and
    // then only if the branch items include id 1. A rental without an installment list therefore
    // never reports the cash option.
    val hasCashPaymentOption: Boolean
        get() = if (hasAtLeastOnePaidInstallment == false) {
            false
        } else {
            Mapper.getPaymentItems(carProfileView?.branch?.paymentMethod)
                ?.map { it.data.id }
                ?.contains(1) == true
        }

    val isInstallmentsAvailable: Boolean
        get() = rentalItemView?.isInstallmentsAvailable == true

    // Prefers the installment list from the latest price details and falls back to the rental's
    // list; no list means false.
    val hasAtLeastOnePaidInstallment: Boolean
        get() = (rentalPriceDetails?.installments ?: rentalItemView?.installments)?.any {
            it.status == InstallmentStatus.Paid ||
                    it.status == InstallmentStatus.NotCollected ||
                    it.status == InstallmentStatus.PartiallyRefunded
        } == true

    // Installment rentals are due when any installment is payable; other rentals follow the
    // rental's payable flag.
    val isRequiredToPay: Boolean
        get() {
            if (isInstallmentsAvailable) {
                val installments = rentalPriceDetails?.installments ?: rentalItemView?.installments
                if (installments?.any { it.isPayable == true } == true) {
                    return true
                }
            } else {
                if (rentalItemView?.payable == true) {
                    return true
                }
            }
            return false
        }

    // A due rental payment always takes precedence; only when nothing on the rental is payable
    // does the first extension request's payable flag decide.
    val isExtensionRequiredToPay: Boolean
        get() {
            if (isRequiredToPay) {
                return false
            }

            return rentalItemView?.rentalDateExtensionRequestList?.getOrNull(0)?.isPayable == true
        }

    private val isOnlinePaymentSelected: Boolean
        get() = selectedPaymentMethod == PaymentMethod.ONLINE

    // Recomputed from paymentBrand on every read, so it follows brand changes immediately.
    val selectedPaymentMethod: PaymentMethod?
        get() = getSelectedPaymentMethod(paymentBrand)

    // Uses the first payable installment's amount when paying by installments, otherwise the total
    // due. Both read rentalPriceDetails, so this is false before any pricing has succeeded.
    val isTamaraPaymentAvailable: Boolean
        get() {
            val amountDue = if (withInstallments == true) {
                rentalPriceDetails?.installments?.firstOrNull { it.isPayable == true }?.amountDue
            } else {
                rentalPriceDetails?.totalAmountDue
            }
            // LocalDate.parse expects an ISO yyyy-MM-dd string and throws on any other format.
            val pickUpDate = rentalItemView?.pickUpDate?.let { LocalDate.parse(it) }
            // Tamara needs the amount within its limits and a pick-up less than three months away
            return amountDue != null && amountDue >= tamaraMinLimit && amountDue <= tamaraMaxLimit &&
                    pickUpDate != null && pickUpDate.isBefore(LocalDate.now().plusMonths(3)) && isRequiredToPay
        }

    // Checks only the extension's total due against the Tamara limits; it has no pick-up date
    // condition.
    val isTamaraPaymentAvailableForExtension: Boolean
        get() {
            val totalAmountDue = extensionRequestView?.extensionPriceDetails?.totalAmountDue
            return totalAmountDue != null && totalAmountDue >= tamaraMinLimit &&
                    totalAmountDue <= tamaraMaxLimit && isExtensionRequiredToPay
        }

    // Tabby needs a strictly positive amount and an online selection; an amount of 0.0 disables
    // it.
    val isTabbyPaymentAvailable: Boolean
        get() {
            val amountDue = if (withInstallments == true) {
                rentalPriceDetails?.installments?.firstOrNull { it.isPayable == true }?.amountDue
            } else {
                rentalPriceDetails?.totalAmountDue
            }
            return amountDue != null && amountDue > 0.0 && isOnlinePaymentSelected
        }

    val isTabbyPaymentAvailableForExtension: Boolean
        get() {
            val totalAmountDue = extensionRequestView?.extensionPriceDetails?.totalAmountDue
            return totalAmountDue != null && totalAmountDue > 0.0 && isOnlinePaymentSelected
        }

    // Reads the Tabby error from the same target getRentalPaymentBrand chooses: the extension when
    // one is due, otherwise the rental.
    val tabbyErrorMessage: String?
        get() = if (isExtensionRequiredToPay) {
            extensionRequestView?.extensionPriceDetails?.tabbyErrorMessage
        } else {
            rentalPriceDetails?.tabbyErrorMessage
        }

    // Built from the pickup branch on each read; null when the branch or its list is missing.
    val allyExtraServiceList: List<AllyExtraServiceItemView>?
        get() = branch?.allyExtraServiceItemList?.map {
            it.toAllyExtraServiceItemView()
        }

    val branchExtraServiceList: List<BranchExtraServiceItemView>?
        get() = branch?.branchExtraServiceItemList?.map {
            it.toBranchExtraServiceItemView()
        }

    // Builds the invoice line for the other-city handover fee. A price of exactly "0" becomes the
    // free label whatever the flag says. Otherwise the amount goes into the x_sar format: the
    // price (or empty text) when handing over in another city, and "0" when not.
    private fun getHandoverAnotherCityInvoicePrice(
        handoverAnotherCity: Boolean?,
        handoverPrice: String?
    ): String {
        val price = if (handoverPrice == "0") {
            applicationResource.getString(R.string.free)
        } else {
            applicationResource.getString(
                R.string.x_sar,
                if (handoverAnotherCity == true) {
                    handoverPrice ?: ""
                } else {
                    "0"
                }
            )
        }
        return price
    }

    // Builds the handover card's fee text: empty when there is no handover, the free service-fee
    // label for "0", otherwise the service_fee text wrapping the x_sar amount.
    private fun getHandoverAnotherCityPrice(
        handoverAnotherCity: Boolean,
        handoverPrice: String?
    ): String {
        val price = if (!handoverAnotherCity) {
            ""
        } else if (handoverPrice == "0") {
            applicationResource.getString(R.string.service_fee_free)
        } else {
            applicationResource.getString(
                R.string.service_fee,
                applicationResource.getString(
                    R.string.x_sar,
                    handoverPrice
                )
            )
        }
        return price
    }

    // Present only for other-city handovers; the location shows the drop-off branch's area and
    // district, with an empty area when that branch did not load.
    val handoverInAnotherCityData: HandoverInAnotherCityView.HandoverInAnotherCityData?
        get() = if (rentalItemView?.handoverAnotherCity == true) {
            HandoverInAnotherCityView.HandoverInAnotherCityData(
                rentalFees = getHandoverAnotherCityPrice(
                    rentalItemView?.handoverAnotherCity ?: false,
                    rentalItemView?.handoverPrice
                ),
                handoverLocationName = Mapper.getAreaFormatted(
                    dropOffBranch?.areaName ?: "",
                    dropOffBranch?.districtName
                ),
                showHandoverCardContainer = rentalItemView?.handoverAnotherCity ?: false
            )
        } else {
            null
        }

    // Always describes the pickup branch, whatever the delivery type or status.
    val basicBranchDetails: BranchView.BranchViewData?
        get() = branch?.run {
            BranchView.BranchViewData(
                id,
                name,
                allyCompanyRate,
                allyCompanyRateName,
                isOpen,
                branchClass ?: ""
            )
        }

    // Describes targetBranch, so it is null for two-way delivery and for handover rentals in
    // statuses that targetBranch does not map.
    val branchDetails: BranchDetailsView.BranchDetailsViewData?
        get() = (targetBranch?.run {
            // The hours summary joins the first and last working-day entries as "first : last
            // start - end", using the first entry's start time and the last entry's end time.
            val systemWeekStartDay = branchWorkingDays.firstOrNull()
            val systemWeekEndDay = branchWorkingDays.lastOrNull()
            BranchDetailsView.BranchDetailsViewData(
                id,
                name,
                allyCompanyRate.toInt(),
                address,
                areaName,
                districtName,
                isOpen,
                "${systemWeekStartDay?.weekDayString ?: ""} : ${systemWeekEndDay?.weekDayString ?: ""}   ${systemWeekStartDay?.startTime ?: ""} - ${systemWeekEndDay?.endTime ?: ""} ",
                branchClass ?: "",
                lat,
                lng,
                distanceBetweenBranchUser
            )
        })

    // Built only for one_way or two_ways delivery, compared case-insensitively; every other
    // delivery type yields null, which also switches branchWorkingDayViewList to regular working
    // days.
    val deliveryData: DeliveryRentalLocationsAndDatesView.DeliveryRentalDatesViewData?
        get() = setOf("one_way", "two_ways").contains((rentalItemView?.deliverType ?: "").lowercase())
            .let {
                if (it) {
                    DeliveryRentalLocationsAndDatesView.DeliveryRentalDatesViewData(
                        id = "-1",
                        rentalFees = rentalPriceDetails?.deliveryPrice ?: "",
                        rentalPickupLocationAddress = rentalItemView?.deliverAddress ?: "",
                        priceDeliveryToSameLocation = rentalItemView?.handoverPrice ?: "",
                        isDeliveryToSameLocation = isDeliveryToSameLocation,
                        isDeliveryToTheBranchLocation = (rentalItemView?.deliverType ?: "").lowercase() == "one_way",
                        showDeliveryCardContainer = true,
                        showCarDeliverySwitch = false,
                        showHandoverView = showHandoverViewEnabled(rentalItemView),
                        showDeliveryView = showDeliveryViewEnabled(rentalItemView),
                        showDeliveryLocationArrow = false
                    )
                } else null
            }

    // Hidden for other-city handovers; otherwise shown only for two-way delivery.
    private fun showHandoverViewEnabled(rentalItem: RentalItemView?): Boolean {
        if (rentalItem?.handoverAnotherCity == true)
            return false
        return isDeliveryToSameLocation

    }

    // Hidden for other-city handovers; otherwise shown only for one-way delivery.
    private fun showDeliveryViewEnabled(rentalItem: RentalItemView?): Boolean {
        if (rentalItem?.handoverAnotherCity == true)
            return false
        return (rentalItem?.deliverType ?: "").lowercase() == "one_way"
    }

    // Matches the delivery type without lowercasing it, so only the exact lowercase values count
    // here.
    val isDelivery: Boolean
        get() = rentalItemView?.deliverType?.let { listOf("one_way", "two_ways").contains(it) } ?: false

    // Delivery rentals use the branch's delivery payment method, falling back to the general
    // method when none is set or it maps to null.
    val branchExtensionPaymentMethod: BranchPaymentMethod?
        get() = if (isDelivery) {
            branch?.deliveryPaymentMethod?.toBranchPaymentMethod() ?: branch?.paymentMethod
        } else {
            branch?.paymentMethod
        }

    // Today's hours come from rentalTargetBranch with the working-day list filtered for available
    // shifts.
    val branchDayWorkingHours: BranchDayWorkingHoursView.BranchTodayWorkingHoursViewData?
        get() = rentalTargetBranch?.let { getBranchTodayWorkingHoursDataView(it, branchWorkingDayViewList) }

    val branchAllWorkingDays: List<BranchWorkingDayView>?
        get() = branchWorkingDayViewList

    // Picks the branch whose details and location are shown. Two-way delivery shows none. One-way
    // delivery shows the drop-off branch for an other-city handover and the pickup branch
    // otherwise. Branch pickups with an other-city handover show the pickup branch while pending
    // or confirmed, the drop-off branch once the car is received, and nothing in any other status.
    val targetBranch: Branch?
        get() {
            val deliveryType = rentalItemView?.deliverType?.lowercase() ?: ""
            return when (deliveryType) {
                "two_ways" -> null
                "one_way" -> if (rentalItemView?.handoverAnotherCity == true) dropOffBranch else branch
                else -> {
                    if (rentalItemView?.handoverAnotherCity == true) {
                        when (rentalItemView?.status) {
                            RentalStatus.PENDING.rawValue,
                            RentalStatus.CONFIRMED.rawValue -> {
                                branch
                            }

                            RentalStatus.CAR_RECEIVED.rawValue -> {
                                dropOffBranch
                            }

                            else -> {
                                null
                            }
                        }

                    } else {
                        branch
                    }
                }
            }
        }

    // Null whenever targetBranch is null, for example for two-way delivery.
    val returnLocation: BranchLocationView?
        get() = targetBranch?.let { Mapper.getBranchLocationView(it) }

    // Car features are mapped with their id, name and icon; the two remaining slots are always
    // null.
    val carFeatures: List<CarFeature>
        get() = carProfileView?.carFeatures?.map {
            CarFeature(it.id, null, it.name, it.icon, null)
        } ?: emptyList()

    private val isRentalStatusCarReceivedOrInvoiced: Boolean
        get() {
            return listOf(RentalStatus.CAR_RECEIVED.rawValue, RentalStatus.INVOICED.rawValue).contains(rentalItemView?.status)
        }

    private val isDeliveryToSameLocation: Boolean
        get() = rentalItemView?.deliverType?.lowercase() == "two_ways"

    // Unlike targetBranch, this also switches to the drop-off branch for invoiced rentals and
    // never returns null while the pickup branch is loaded.
    private val rentalTargetBranch: Branch?
        get() {
            return if (rentalItemView?.handoverAnotherCity == true && isRentalStatusCarReceivedOrInvoiced) {
                dropOffBranch
            } else {
                branch
            }
        }

    // Delivery rentals, detected through deliveryData, use delivery working days and all others
    // use regular ones; either list keeps only days with available shifts.
    private val branchWorkingDayViewList: List<BranchWorkingDayView>?
        get() {
            val rentBranch = rentalTargetBranch
            return if (deliveryData != null) {
                rentBranch?.branchDeliveryWorkingDays
                    ?.filter { BranchDateTimeUtils.getAvailableBranchWorkingHoursShifts(it) }
                    ?.map { it.toBranchWorkingDayView() }
            } else {
                rentBranch?.branchWorkingDays
                    ?.filter { BranchDateTimeUtils.getAvailableBranchWorkingHoursShifts(it) }
                    ?.map { it.toBranchWorkingDayView() }
            }
        }

    // An other-city handover on a delivery rental is always reported as one_way, whatever the
    // stored type; otherwise the lowercased stored type is used, or an empty string.
    private fun getDeliveryType(handoverAnotherCity: Boolean?, isDelivery: Boolean): String {
        return if (handoverAnotherCity == true && isDelivery) {
            "one_way"
        } else {
            rentalItemView?.deliverType?.lowercase() ?: ""
        }
    }

    // Working days offered for choosing an extension date: the drop-off branch for other-city
    // handovers, otherwise the car profile's branch. Delivery rentals use delivery hours, and only
    // days with available shifts are kept.
    val branchWorkingDaysForExtension: List<BranchWorkingDayView>?
        get() = if (rentalItemView?.handoverAnotherCity == true) {
            if (isDelivery) {
                dropOffBranch?.branchDeliveryWorkingDays
                    ?.filter { BranchDateTimeUtils.getAvailableBranchWorkingHoursShifts(it) }
                    ?.map { it.toBranchWorkingDayView() }
            } else {
                dropOffBranch?.branchWorkingDays
                    ?.filter { BranchDateTimeUtils.getAvailableBranchWorkingHoursShifts(it) }
                    ?.map { it.toBranchWorkingDayView() }

            }
        } else {
            if (isDelivery) {
                carProfileView?.branch?.branchDeliveryWorkingDays
                    ?.filter { BranchDateTimeUtils.getAvailableBranchWorkingHoursShifts(it) }
                    ?.map { it.toBranchWorkingDayView() }
            } else {
                carProfileView?.branch?.branchWorkingDays
                    ?.filter { BranchDateTimeUtils.getAvailableBranchWorkingHoursShifts(it) }
                    ?.map { it.toBranchWorkingDayView() }

            }
        }

    // Always uses the car profile's branch, with delivery hours for delivery rentals.
    val pickupBranchWorkingDaysForEditBooking: List<BranchWorkingDayView>?
        get() = if (isDelivery) {
            carProfileView?.branch?.branchDeliveryWorkingDays
                ?.filter { BranchDateTimeUtils.getAvailableBranchWorkingHoursShifts(it) }
                ?.map { it.toBranchWorkingDayView() }
        } else {
            carProfileView?.branch?.branchWorkingDays
                ?.filter { BranchDateTimeUtils.getAvailableBranchWorkingHoursShifts(it) }
                ?.map { it.toBranchWorkingDayView() }

        }
    // Reuses the extension list, so edit-booking drop-off days follow the same branch choice.
    val dropOffBranchWorkingDaysForEditBooking: List<BranchWorkingDayView>?
        get() = branchWorkingDaysForExtension

    // Any delivery method other than CASH, ONLINE and ALL maps to null, which makes
    // branchExtensionPaymentMethod fall back to the general method.
    private fun DeliveryPaymentMethod.toBranchPaymentMethod(): BranchPaymentMethod? {
        return when (this) {
            DeliveryPaymentMethod.CASH -> BranchPaymentMethod.CASH
            DeliveryPaymentMethod.ONLINE -> BranchPaymentMethod.ONLINE
            DeliveryPaymentMethod.ALL -> BranchPaymentMethod.CASH_AND_ONLINE
            else -> null
        }
    }

    // Requests a static map image URL for the drop-off branch on other-city handovers, or the
    // pickup branch otherwise; nothing is requested when that branch is null.
    fun loadBranchMap(height: Int, width: Int) {
        val branch = if (rentalItemView?.handoverAnotherCity == true) dropOffBranch else branch
        branch?.let { branch->
            val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
            this.loading.value = loading
            viewModelScope.launch {
                wrapBlockingOperation(loading) {
                    handleResult(getBranchImageUrlUseCase(branch.lat, branch.lng, height, width)) {
                        onBranchMapLoaded.value = it.data
                    }
                }
            }
        }
    }

    // The id identifies the extension to cancel; requestNo is used only in the success message.
    fun cancelRentalExtension(id: String, requestNo: String) {
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this@RentalDetailsViewModel.loading.value = loading
        viewModelScope.launch {
            wrapBlockingOperation(loading) {
                handleResult(cancelRentalExtensionUseCase(id)) {
                    onCancelRentalExtensionSuccess(requestNo)
                }
            }
        }
    }

    // Formats the success text with the request number and posts it on the matching event.
    fun onCancelRentalExtensionSuccess(requestNo: String) {
        onCancelRentalExtensionSuccess.value = applicationResource.getString(
            R.string.rental_extension_cancelled_successfully,
            requestNo
        )
    }

    // Not called from this class; it only formats and posts the booking-cancelled message.
    fun onCancelRentalSuccess(bookingNo: String) {
        onCancelRentalSuccess.value = applicationResource.getString(
            R.string.booking_cancelled_successfully,
            bookingNo
        )
    }

    // The class letter comes from the pickup branch; a missing branch gives an empty level.
    fun onAllyPopupInformationClicked() {
        showInformationDialog.value = AllyInformationItemDialog(
            level = basicBranchDetails?.classLetter ?: "",
            description = Mapper.getAllyClassDescription(basicBranchDetails?.classLetter)
        )
    }
    // Obtains an extension checkout id and routes it by brand to the Tamara, Tabby or HyperPay
    // event.
    private fun startExtensionPayment(
        rentalExtensionId: String,
        paymentBrand: PaymentBrand,
        withWallet: Boolean
    ) {
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            wrapBlockingCode(loading) {
                try {
                    // A null id shows the failure dialog with no server text; an
                    // ApplicationException shows it with its message. Other exceptions are not
                    // caught here and reach wrapBlockingCode.
                    val checkoutId = getCheckoutId(rentalExtensionId, paymentBrand, withWallet)
                    if (checkoutId != null) {
                        when (paymentBrand) {
                            PaymentBrand.Tamara -> onStartPaymentWithTamara.value = checkoutId
                            PaymentBrand.Tabby -> onStartPaymentWithTabby.value = checkoutId
                            else -> onStartPaymentWithHyperPay.value = Pair(checkoutId, paymentBrand)
                        }
                    } else {
                        showCheckoutErrorTransactionDialog(paymentBrand, null)
                    }
                } catch (ex: ApplicationException) {
                    showCheckoutErrorTransactionDialog(paymentBrand, ex.errorMessage)
                }
            }
        }
    }

    // Same routing as startExtensionPayment, but the checkout is for the rental itself and also
    // carries the installments flag.
    private fun startPayment(
        apiRental: APIRental,
        paymentBrand: PaymentBrand,
        withWallet: Boolean,
        withInstallments: Boolean
    ) {
        val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
        this.loading.value = loading
        viewModelScope.launch {
            wrapBlockingCode(loading) {
                try {
                    val checkoutId = getCheckoutId(
                        apiRental, paymentBrand, withWallet, withInstallments
                    )
                    if (checkoutId != null) {
                        when (paymentBrand) {
                            PaymentBrand.Tamara -> onStartPaymentWithTamara.value = checkoutId
                            PaymentBrand.Tabby -> onStartPaymentWithTabby.value = checkoutId
                            else -> {
                                onStartPaymentWithHyperPay.value =
                                    Pair(checkoutId, paymentBrand)
                            }
                        }
                    } else {
                        showCheckoutErrorTransactionDialog(paymentBrand, null)
                    }
                } catch (ex: ApplicationException) {
                    showCheckoutErrorTransactionDialog(paymentBrand, ex.errorMessage)
                }
            }
        }
    }

    // Tamara gets its own failure text; every other brand, Tabby included, uses the installment
    // failure text. The error message formats that same resource with the server text, or empty
    // text when none was given.
    private fun showCheckoutErrorTransactionDialog(
        paymentBrand: PaymentBrand?,
        errorMessage: String?
    ) {
        val messageResId = if (paymentBrand == PaymentBrand.Tamara) {
            R.string.failed_tamara_transaction_message
        } else {
            R.string.failed_installment_transaction_message
        }
        updatePaymentTransaction(
            RentTransactionView(
                iconResId = R.drawable.ic_failed_transaction,
                titleResId = R.string.failed_transaction_title,
                descriptionResId = messageResId,
                button1TextResId = R.string.pay_now,
                button1Action = TransactionAction.PayNow
            ).apply {
                this.errorMessage = applicationResource.getString(
                    messageResId, errorMessage ?: ""
                )
            }
        )
    }

    // A due extension is checked through the extension interface's default. For the rental, the
    // installments flag is passed as true only when installments were chosen and at least one is
    // already paid, otherwise null. The last argument tells whether the rental has a payment
    // order.
    override fun checkTamaraPaymentStatus(
        apiRental: APIRental?,
        status: Int
    ): RentTransactionView? {
        return if (isExtensionRequiredToPay) {
            super<IExtensionOnlinePaymentViewModel>.checkTamaraPaymentStatus(apiRental, status)
        } else {
            // Example: installments chosen but none paid yet gives null here, not false.
            val withInstallments = if (withInstallments == true && hasAtLeastOnePaidInstallment) {
                true
            } else {
                null
            }
            super<IOnlinePaymentViewModel>.checkTamaraPaymentStatus(
                apiRental, status, withInstallments, null, null,
                rentalItemView?.paymentOrder != null
            )
        }
    }

    // Same split and installments rule as the Tamara check, without the payment-order argument.
    override fun checkTabbyPaymentStatus(
        apiRental: APIRental?,
        status: TabbyPaymentResult
    ): RentTransactionView {
        return if (isExtensionRequiredToPay) {
            super<IExtensionOnlinePaymentViewModel>.checkTabbyPaymentStatus(apiRental, status)
        } else {
            val withInstallments = if (withInstallments == true && hasAtLeastOnePaidInstallment) {
                true
            } else {
                null
            }
            super<IOnlinePaymentViewModel>.checkTabbyPaymentStatus(
                apiRental, status, withInstallments, null, null
            )
        }
    }

    // The single place both failure dialogs and status checks use to show a transaction result.
    fun updatePaymentTransaction(paymentTransaction: RentTransactionView) {
        onNavigateToPaymentTransaction.value = paymentTransaction
    }

    // Needs the rentalId property; when it is null nothing is created.
    fun createInstallmentsExtension(duration: Int) {
        rentalId?.let { rentalId ->
            createOrEditInstallmentsExtensionRequest(rentalId, duration, false)
        }
    }

    // A null extension id skips the edit without any feedback.
    fun editInstallmentsExtensionRequest(extensionId: String?, duration: Int) {
        if (extensionId != null) {
            createOrEditInstallmentsExtensionRequest(extensionId, duration, true)
        }
    }

    // Computes the new drop-off date and starts the request only when both the date and time are
    // known; a null or unparseable drop-off date quietly cancels it.
    private fun createOrEditInstallmentsExtensionRequest(
        id: String, duration: Int, isEdit: Boolean
    ) {
        // Each installment duration unit extends the drop-off by 30 days
        val dropOffDate = try {
            // Example: duration 2 adds 60 days to the stored ISO drop-off date and formats the
            // result as dd/MM/yyyy.
            LocalDate.parse(rentalItemView?.dropOffDate)
                .plusDays((duration * 30).toLong())
                .format(DateTimeFormatter.ofPattern("dd/MM/yyyy", Locale.ENGLISH))
        } catch (ex: Exception) {
            null
        }
        val dropOffTime = rentalItemView?.dropOffTime
        // The drop-off time is passed through unchanged from the rental.
        if (dropOffDate != null && dropOffTime != null) {
            val loading = Loading(LoadingStatus.Show.FullScreenNotCancelable)
            this@RentalDetailsViewModel.loading.value = loading
            viewModelScope.launch {
                wrapBlockingOperation(loading) {
                    // Create is keyed by the rental id, edit by the extension id.
                    runCreateOrEditInstallmentsExtensionRequest(isEdit, id, dropOffDate, dropOffTime)
                }
            }
        }
    }
}
