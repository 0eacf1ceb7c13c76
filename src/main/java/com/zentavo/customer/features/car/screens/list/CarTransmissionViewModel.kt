/*
 * Builds the transmission options and records the chosen one in the shared `CarFilter`. The
 * options are a caller-supplied default item followed by automatic and manual, whose titles come
 * from string resources. A selection is kept in three places that these methods keep in step: the
 * `isSelected` flag on the list item, a display item in `CarFilter.carTransmissionItem`, and the
 * `Transmission` raw value used for queries in `CarFilter.carTransmissionRawValue`.
 */
package com.zentavo.customer.features.car.screens.list

import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.CarFilterItem
import com.zentavo.customer.features.car.module.view.CarFilterItemView
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.utils.DateTimeUtils
import com.pelrovo.type.Transmission

interface CarTransmissionViewModel {

    companion object {
        const val TRANSMISSION_AUTO_ID = 1
        const val TRANSMISSION_MANUAL_ID = 2
    }

    val transmissionTypeList: SingleLiveEvent<List<CarFilterItemView>>

    /**
     * The default item is placed first, ahead of ids 1 (automatic) and 2 (manual).
     */
    fun getTransmissionTypeList(defaultCarFilterItem: CarFilterItemView) = listOf(
        defaultCarFilterItem,

        CarFilterItemView(
            TRANSMISSION_AUTO_ID,
            DateTimeUtils.applicationResource.getString(R.string.automatic)
        ),
        CarFilterItemView(
            TRANSMISSION_MANUAL_ID,
            DateTimeUtils.applicationResource.getString(R.string.manual)
        )
    )

    fun updateSelectingTransmissionType(transmissionId: Int?) {
        resetTransmissionListToDefaultSelection(transmissionId)
        // A null id clears both filter fields, which gives the same end state as
        // `resetSelectingTransmissionType`.
        when (transmissionId) {
            null -> {
                CarFilter.carTransmissionRawValue = null
                CarFilter.carTransmissionItem = null
            }
            else -> {
                // Id 1 maps to `Transmission.AUTO.rawValue` and id 2 to `MANUAL`; any other id,
                // such as the default item's, stores a null raw value while still storing a
                // display item.
                CarFilter.carTransmissionRawValue = getSelectedTransmissionTypeQueryValue(transmissionId)

                // The id must be present in `transmissionTypeList`; otherwise `first` throws
                // `NoSuchElementException`.
                CarFilter.carTransmissionItem = CarFilterItem(transmissionId, transmissionTypeList.value?.first {
                    it.id == transmissionId
                }!!.title)
            }
        }
    }

    fun resetTransmissionListToDefaultSelection(transmissionId: Int? = null) {
        transmissionTypeList.value?.firstOrNull { it.isSelected }?.isSelected = false
        transmissionTypeList.value?.firstOrNull { it.id == transmissionId }?.isSelected = true
    }

    fun resetSelectingTransmissionType() {
        resetTransmissionListToDefaultSelection()
        CarFilter.carTransmissionItem = null
        CarFilter.carTransmissionRawValue = null
    }

    /**
     * It is only called with a non-null id, so the null case falls through to `else`.
     */
    private fun getSelectedTransmissionTypeQueryValue(transmissionId: Int?): String? {
        return when (transmissionId) {
            TRANSMISSION_AUTO_ID -> Transmission.AUTO.rawValue
            TRANSMISSION_MANUAL_ID -> Transmission.MANUAL.rawValue
            else -> null
        }
    }

}
