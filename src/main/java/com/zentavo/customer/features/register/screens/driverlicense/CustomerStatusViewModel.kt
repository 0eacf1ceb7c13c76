/*
 * Loads customer types into a markable list, marks one entry as selected and raises status flags,
 * all as default methods that an implementing view model inherits. Each fetch runs through the
 * supplied BaseViewModel's wrapBlockingOperation and handleResult, so selection happens only after
 * a successful load. setStatusSelected needs citizenViewList filled first, since it returns early
 * while the list is null.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.model.Markable
import com.calridex.base.platform.BaseViewModel
import com.calridex.base.utils.SingleLiveEvent
import com.calridex.base.utils.isNull
import com.calridex.base.utils.toMarkableList
import com.zentavo.customer.features.more.module.useCases.GetDateTypeCacheUseCase
import com.zentavo.customer.features.more.screens.profile.DateTypeIF
import com.zentavo.customer.features.register.Mapper.toCitizenViewList
import com.zentavo.customer.features.register.module.domain.CustomerStatus
import com.zentavo.customer.features.register.module.usecases.GetCustomerTypesUseCase
import com.zentavo.customer.features.register.module.view.entities.CitizenView

interface CustomerStatusViewModel : DateTypeIF {

    val viewModel: BaseViewModel
    val getCustomerTypesUseCase: GetCustomerTypesUseCase
    val getDateTypeCacheUseCase: GetDateTypeCacheUseCase

    val statusSelectedValue: MutableLiveData<String>
    val statusSelected: MutableLiveData<Markable<CitizenView>>

    val isCitizen: MutableLiveData<Boolean>
    val isVisitor: MutableLiveData<Boolean>
    val isResident: MutableLiveData<Boolean>
    val isGulf: MutableLiveData<Boolean>

    val citizenViewList: MutableLiveData<List<Markable<CitizenView>>>
    val scrollingToExpiryDate: SingleLiveEvent<String>

    fun getCustomerTypesAndSetSelection(status: CustomerStatus? = null) {
        viewModel.wrapBlockingOperation {
            // On success the list is rebuilt and selection flips isSelected on its items in place,
            // so the list is then assigned to itself to notify observers of that change.
            viewModel.handleResult(getCustomerTypesUseCase(), onSuccess = {
                citizenViewList.value = it.data.toCitizenViewList().toMarkableList()
                setStatusSelected(status?.key)
                // re-post so observers see the updated selection
                citizenViewList.value = citizenViewList.value
            })
        }
    }

    fun sendCustomerStatusList(status: String?, scrollingKey: String?) {
        viewModel.wrapBlockingOperation {
            // Unlike the method above, the status arrives as a raw key string, and scrollingKey is
            // handled only after a successful fetch.
            viewModel.handleResult(getCustomerTypesUseCase(), onSuccess = {
                citizenViewList.value = it.data.toCitizenViewList().toMarkableList()
                setStatusSelected(status)
                scrollToExpiryDate(scrollingKey)
            })
        }
    }

    fun scrollToExpiryDate(scrollingKey: String?) {
        if (scrollingKey.isNull()) return
        // Only these three keys act; any other key leaves scrollingToExpiryDate and the calendar
        // untouched.
        when (scrollingKey) {
            "user-id-expiry-date",
            "user-licence-expiry-date",
            "user-id-and-licence-expiry-date" -> {
                scrollingToExpiryDate.value = statusSelected.value?.data?.key
                openCalendar()
            }
        }
    }

    fun openCalendar() {
        viewModel.wrapBlockingOperation {
            // A cached value of 0 becomes 1, and any other value passes through, so 2 stays 2.
            viewModel.handleResult(getDateTypeCacheUseCase(), onSuccess = {
                onDateTypeChanged((if (it.data.toInt() == 0) 1 else it.data.toInt()))
            })
        }
    }

    fun setStatusSelected(key: String?) {
        if (citizenViewList.value.isNull()) return

        statusSelected.value = getStatusLiveData(key)

        // All items are cleared first so that only one stays marked: the key's match, or the first
        // item when the key is null or unmatched.
        citizenViewList.value?.forEach {
            it.isSelected = false
        }
        (citizenViewList.value?.find { x -> x.data.key == key }
            ?: citizenViewList.value?.firstOrNull())?.isSelected = true

        statusSelectedValue.value = statusSelected.value?.data?.value
        setStatusVisibility(key)
    }

    fun setStatusVisibility(key: String?) {
        // Only visitor, citizen, resident and null reach setStatus; null uses the first item's
        // key, and any other key, gulf_citizen included, sets no flag here.
        when (key) {
            "visitor",
            "citizen",
            "resident" -> {
                setStatus(key)
            }
            null -> {
                setStatus(citizenViewList.value!!.first().data.key)
            }
        }
    }

    fun setStatus(key: String) {
        // Flags are only set to true here and the others are never reset.
        when (key) {
            "citizen" -> isCitizen.value = true
            "visitor" -> isVisitor.value = true
            "resident" -> isResident.value = true
            "gulf_citizen" -> isGulf.value = true
        }
    }

    private fun getStatusLiveData(key: String?): Markable<CitizenView>? {
        return citizenViewList.value!!.find {
            it.data.key == key
        } ?: citizenViewList.value!!.first()
    }
}
