/*
 * Holds the list of extra services as selectable items and tracks which ones the user has picked.
 * The delivery service, id -1, is handled differently from the others. Clicking it while
 * unselected only raises a map navigation event. It becomes selected once updateDeliveryLocation
 * saves a location successfully, and that location is then published. Other items toggle directly.
 * start must run first, or the list stays null and clicks change nothing.
 */
package com.zentavo.customer.features.car.screens.additionalServices

import androidx.lifecycle.MutableLiveData
import com.calridex.base.data.model.Markable
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.Mapper
import com.zentavo.customer.features.car.module.Mapper.toMarkableItem
import com.zentavo.customer.features.car.module.usecases.SaveDeliveryLocationUseCase
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.module.view.ExtraServiceItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView

class AdditionalServicesViewModel(
    private val saveDeliveryLocationUseCase: SaveDeliveryLocationUseCase
) : AppBaseViewModel() {

    val extraServiceList = SingleLiveEvent<List<Markable<ExtraServiceItemView>>?>()
    val navigationToChangeLocationMap = SingleLiveEvent<Void>()
    val deliveryLocation = SingleLiveEvent<ApplicationLocationView?>()
    val pickupLocation = MutableLiveData<ApplicationLocationView?>().apply { value = null }

    fun start(extraServiceArray: Array<ExtraServiceItemView>?) {
        // A null array leaves the list null, which later makes getSelectedServicesIds return null.
        extraServiceList.value =  extraServiceArray?.toList()?.map { it.toMarkableItem() }
    }

    private fun CarFilterItemView.toMarkableItem(): Markable<CarFilterItemView> {
        return Markable(this, isSelected = isSelected)
    }

    /**
     * Reads the data flag, so if items 1 and -1 are selected and 2 is not, the result is [1, -1].
     */
    fun getSelectedServicesIds() = extraServiceList.value?.filter { it.data.isSelected }?.map { it.data.id }

    // An id of -1 marks the delivery service, which needs a location before it can be selected
    fun onExtraServiceClicked(selectedItem: ExtraServiceItemView) {
        when {
            selectedItem.id == -1 && !selectedItem.isSelected -> {
                navigationToChangeLocationMap.call()
            }
            selectedItem.id == -1 && selectedItem.isSelected -> {
                setDeliveryServiceUnSelected()
            }
            else -> {
                // The item is found by id, not by instance, and its new state is the opposite of
                // the clicked item's flag. Both the wrapper flag and the data flag are set so they
                // stay in step.
                extraServiceList.value
                    ?.firstOrNull { it.data.id == selectedItem.id }
                    ?.apply {
                        isSelected = !selectedItem.isSelected
                        data.isSelected = isSelected
                        // The items are changed in place, so assigning the same list again is what
                        // makes observers refresh.
                        extraServiceList.value = extraServiceList.value
                    }
            }
        }
    }

    internal fun setDeliveryServiceSelected() {
        extraServiceList.value?.firstOrNull { it.data.id == -1 }?.apply {
            isSelected = true
            data.isSelected = isSelected
            extraServiceList.value = extraServiceList.value
        }
    }

    private fun setDeliveryServiceUnSelected() {
        // The stored delivery location is cleared together with the selection, so no location
        // stays behind for an unselected delivery.
        deliveryLocation.value = null
        extraServiceList.value?.firstOrNull { it.data.id == -1 }?.apply {
            isSelected = false
            data.isSelected = isSelected
            extraServiceList.value = extraServiceList.value
        }
    }

    fun updateDeliveryLocation(locationView: ApplicationLocationView) {
        saveDeliveryLocation(locationView)
    }

    private fun saveDeliveryLocation(locationView: ApplicationLocationView? = null) {
        // A full-screen, non-cancelable loader is shown while the use case runs.
        wrapBlockingOperation(Loading(LoadingStatus.Show.FullScreenNotCancelable)) {
            val result = saveDeliveryLocationUseCase(locationView)
            handleResult(result) { success ->
                if (success.data && locationView != null) {
                    deliveryLocation.value = locationView
                    setDeliveryServiceSelected()
                }
            }
        }
    }

    fun onCurrentCityLocationChanged(locationView: ApplicationLocationView) {
        // The pickup location is stored separately from service selection, and it starts as null.
        pickupLocation.value = locationView
    }

}
