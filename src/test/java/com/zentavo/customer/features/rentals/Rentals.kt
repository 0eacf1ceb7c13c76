package com.zentavo.customer.features.rentals

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.rentals.details.RentalDetailsFragment
import com.zentavo.customer.features.more.row
import com.zentavo.customer.features.rentals.list.adabter.RentalsPagingDataAdapter
import androidx.recyclerview.widget.ConcatAdapter
import com.zentavo.customer.features.splash.AppRun
import com.zentero.mobile.connect.checkout.dialog.CheckoutActivity
import com.calridex.base.data.model.AppResult
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Signs the seeded customer in, opens home and then the rental's details, once they are loaded, from its row (BK-100001
 * for rental 1) in the Rentals tab: among the current rentals, or the past ones when it is not there.
 */
internal fun AppRun.details(rentalId: String): RentalDetailsFragment {
    home()
    click(activity.findViewById(R.id.rentalsFragment))
    val rentals = at(R.id.rentalsFragment)
    val list = rentals.find<RecyclerView>(R.id.rentalsRecyclerView)
    val shown = { ((list.adapter as ConcatAdapter).adapters[0] as RentalsPagingDataAdapter).snapshot().items.map { it.bookingNo } }
    waitUntil { shown().isNotEmpty() }
    val bookingNo = "BK-${100000 + rentalId.toInt()}"
    if (bookingNo !in shown()) click(rentals.find(R.id.historyRentalsButton))
    click(row(list, bookingNo))
    val details = at(R.id.rentalDetailsFragment) as RentalDetailsFragment
    waitUntil { details.viewModel.onRentalDetailsLoaded.value?.first?.id == rentalId }
    return details
}

/** In the payment methods list the app has opened: taps [method]'s row, turns the wallet off where it is on, and applies. */
internal fun AppRun.chooseMethod(@StringRes method: Int) {
    val methods = at(R.id.paymentMethodListFragment2)
    click(row(methods.find(R.id.paymentMethodsRecyclerView), methods.getString(method)))
    methods.find<SwitchCompat>(R.id.useWalletSwitch).let { if (it.isShown && it.isChecked) click(it) }
    click(methods.find(R.id.applyButton))
}

/** The list's row at [position], created and bound as the list shows it. */
internal fun RecyclerView.row(position: Int = 0): View = adapter!!.let { adapter ->
    adapter.onCreateViewHolder(this, adapter.getItemViewType(position)).also { adapter.bindViewHolder(it, position) }.itemView
}

/**
 * Submits the checkout the app has opened. Paid (only a test's own call makes it so): the backend stand-in settles it
 * and the checkout stand-in, told to, answers paid; else the checkout ends unpaid.
 */
internal fun AppRun.payAtCheckout(paid: Boolean = true) {
    waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
    val started = shadowOf(activity).nextStartedActivityForResult
    CheckoutActivity.answerPaid(paid)
    try {
        val checkout = Robolectric.buildActivity(CheckoutActivity::class.java, started.intent).setup().get()
        if (paid) backend.pay(checkout.requireCheckoutSettings().checkoutId)
        checkout.onPaymentMethodSelected(checkout.paymentMethods.first())
        checkout.submitPaymentDetails()
        waitUntil { checkout.isFinishing }
        shadowOf(activity).receiveResult(started.intent, shadowOf(checkout).resultCode, shadowOf(checkout).resultIntent)
    } finally {
        CheckoutActivity.answerPaid(false)
    }
}

/** What a tab button draws in its state: its words' colour and its fill's colour. */
internal fun MaterialButton.drawnColours() = currentTextColor to backgroundTintList!!.getColorForState(drawableState, 0)

/** Runs [block] as the app's view models do, on the main looper, and waits for its answer. */
internal fun <T> AppRun.await(block: suspend () -> T): T {
    val answer = MainScope().async { block() }
    waitUntil { answer.isCompleted }
    return runBlocking { answer.await() }
}

/** The data of a use case's successful answer. */
internal fun <T> AppRun.call(block: suspend () -> AppResult<T>): T = (await(block) as AppResult.Success).data
