package com.zentavo.customer.features.car.module

import com.calridex.base.Constant
import com.calridex.base.data.local.ApplicationLanguage
import com.calridex.base.utils.LocaleHelper
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.AllyExtraServiceItem
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.domain.BranchExtraServiceItem
import com.zentavo.customer.features.car.module.domain.BranchWorkingDay
import com.zentavo.customer.utils.removeTrailingZeros
import com.pelrovo.BranchDetailsQuery

object Mapper {

    /**
     * Formats an extra service subtitle for the current language.
     * In English, the text before '/' is replaced by the '﷼' symbol followed by the subtitle's first word,
     * with left-to-right embedding marks for correct rendering. In Arabic, 'ريال' is replaced by '﷼'.
     *
     * @param subtitle The raw subtitle string.
     * @return The formatted subtitle, or an empty string when there is none or the language is not handled.
     */
    fun getExtraServiceSubtitle(subtitle: String?): String {
        // The inner return exits the function directly, so the trailing ?: "" only applies when
        // subtitle is null.
        return subtitle?.let { title ->
            return when (LocaleHelper.getCurrentLanguage()) {
                ApplicationLanguage.ENGLISH -> {
                    val currency = "\u202a\ufdfc \u202a" + title.substringBefore(" ") + ' '
                    "\u202a" + title.replaceBefore("/", currency)
                }

                // Every occurrence is replaced, not only the first.
                ApplicationLanguage.ARABIC ->
                    title.replace("ريال", "﷼")

                else -> ""
            }
        } ?: ""
    }

    /**
     * Converts a weekday index from the API to the application's display order.
     * @param index The weekday index from the API.
     * @return 1 to 6 for indexes 0 to 5, and 0 for any other index.
     */
    fun getWeekDayDisplayingOrder(index: Int): Int {
        // Shifts indexes 0..5 up by one. Every other value, including 6 and negatives, becomes 0.
        return when (index) {
            0 -> 1
            1 -> 2
            2 -> 3
            3 -> 4
            4 -> 5
            5 -> 6
            else -> 0
        }
    }

    object BranchDetailsMapper {
        /**
         * Converts the raw [BranchDetailsQuery.Branch] data object into the application's clean domain [Branch] model.
         *
         * This function maps all necessary fields for displaying and managing a branch.
         *
         * @receiver The raw [BranchDetailsQuery.Branch] object.
         * @return The mapped domain [Branch] model.
         */
        fun BranchDetailsQuery.Branch.toBranch(): Branch {
            // Null API values get defaults here: rate 0.0, handover false, distance "0", and the
            // support number for an empty office number. The two extra-service lists stay null
            // when the source list is null.
            return Branch(
                id = id,
                name = name,
                rate = allyCompany.rate ?: 0.0,
                rateText = allyCompany.allyRate?.name,
                branchClass = branchClass,
                isOpen = isBranchOpen(branchState),
                areaId = area.id,
                areaName = area.name,
                districtName = districtName,
                branchWorkingDays = toBranchWorkingDays(branchWorkingDays),
                deliveryBranchWorkingDays = toDeliveryBranchWorkingDays(deliveryBranchWorkingDays),
                address = address,
                deliverToAirport = deliverToAirport,
                distanceFromUser = getApplicationResource().getString(
                    R.string.label_km,
                    distanceBetweenBranchUser?.toDouble()?.removeTrailingZeros() ?: "0"
                ),
                lat = lat,
                lng = lng,
                phoneNumber = officeNumber.ifEmpty {
                    // Only an empty string triggers the fallback. A blank one with spaces is kept.
                    Constant.SUPPORT_PHONE_NUMBER
                },
                canDelivery = canDelivery,
                canHandoverInAntherCity = allyCompany.canHandoverInAntherCity ?: false,
                areaFormatted = getAreaFormatted(areaName = area.name, districtName),
                ally_extra_services = allyCompany.allyExtraServicesForAlly?.mapNotNull {
                    // Entries without an extraService are dropped rather than failing the whole
                    // branch.
                    toAllyExtraServiceItem(it)
                },
                branch_extra_services = branchExtraServices?.mapNotNull {
                    toBranchExtraServiceItem(it)
                },
                deliveryPaymentMethod = deliveryPaymentMethod,
            )
        }

        private fun toBranchExtraServiceItem(branchExtraService: BranchDetailsQuery.BranchExtraService): BranchExtraServiceItem? {
            // The !! reads below depend on this check. allyExtraService and extraService are
            // re-read each time, so the check must stay in front of them.
            return if (branchExtraService.allyExtraService?.extraService != null)
                BranchExtraServiceItem(
                    id = branchExtraService.allyExtraService!!.extraService!!.id.toInt(),
                    branchExtraServiceId = branchExtraService.id.toInt(),
                    required = branchExtraService.isRequired,
                    title = branchExtraService.allyExtraService!!.extraService!!.title,
                    subtitle = branchExtraService.subtitle,
                    description = branchExtraService.allyExtraService!!.extraService!!.description,
                    totalServiceValue = branchExtraService.totalServiceValue ?: 0.0,
                )
            else null
        }

        /**
         * Maps the ally-specific extra service (Branch level).
         */
        private fun toAllyExtraServiceItem(allyExtraServiceForAlly: BranchDetailsQuery.AllyExtraServicesForAlly): AllyExtraServiceItem? {
            // Same guard as the branch-level mapper. The !! reads depend on it.
            return if (allyExtraServiceForAlly.extraService != null)
                AllyExtraServiceItem(
                    id = allyExtraServiceForAlly.extraService!!.id.toInt(),
                    allyExtraServiceId = allyExtraServiceForAlly.id.toInt(),
                    required = allyExtraServiceForAlly.isRequired,
                    title = allyExtraServiceForAlly.extraService!!.title,
                    subtitle = allyExtraServiceForAlly.subtitle,
                    description = allyExtraServiceForAlly.extraService!!.description,
                    totalServiceValue = allyExtraServiceForAlly.totalServiceValue ?: 0.0,
                )
            else null
        }

        /**
         * Maps the standard service branch working days.
         */
        private fun toBranchWorkingDays(branchWorkingDays: List<BranchDetailsQuery.BranchWorkingDay>?): List<BranchWorkingDay> {
            // Null and empty input both give an empty list, unlike the extra-service lists, which
            // can stay null.
            return if (branchWorkingDays.isNullOrEmpty()) emptyList()
            else branchWorkingDays.map { toBranchWorkingDay(it) }
        }

        /**
         * Maps the delivery service branch working days.
         */
        private fun toDeliveryBranchWorkingDays(deliveryBranchWorkingDays: List<BranchDetailsQuery.DeliveryBranchWorkingDay>?): List<BranchWorkingDay> {
            return if (deliveryBranchWorkingDays.isNullOrEmpty()) emptyList()
            else deliveryBranchWorkingDays.map { toBranchWorkingDay(it) }
        }

        /**
         * Maps a single branch working day entry (overload for standard working days).
         */
        private fun toBranchWorkingDay(branchWorkingDay: BranchDetailsQuery.BranchWorkingDay): BranchWorkingDay {
            // The generated working-day and delivery-day types share no common type, so each needs
            // its own overload that copies the same seven fields.
            return BranchWorkingDay(
                id = branchWorkingDay.id,
                isOn = branchWorkingDay.isOn,
                weekDay = branchWorkingDay.weekDay,
                weekDayString = branchWorkingDay.weekDayString,
                startTime = branchWorkingDay.startTime,
                endTime = branchWorkingDay.endTime,
                is24hAvailable = branchWorkingDay.is24hAvailable
            )
        }

        /**
         * Maps a single branch working day entry (overload for delivery working days).
         */
        private fun toBranchWorkingDay(deliveryBranchWorkingDay: BranchDetailsQuery.DeliveryBranchWorkingDay): BranchWorkingDay {
            return BranchWorkingDay(
                id = deliveryBranchWorkingDay.id,
                isOn = deliveryBranchWorkingDay.isOn,
                weekDay = deliveryBranchWorkingDay.weekDay,
                weekDayString = deliveryBranchWorkingDay.weekDayString,
                startTime = deliveryBranchWorkingDay.startTime,
                endTime = deliveryBranchWorkingDay.endTime,
                is24hAvailable = deliveryBranchWorkingDay.is24hAvailable
            )
        }
    }
}
