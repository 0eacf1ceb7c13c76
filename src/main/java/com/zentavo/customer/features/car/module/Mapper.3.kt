package com.zentavo.customer.features.car.module

import com.calridex.base.data.local.ApplicationLanguage
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.CarInsurance
import com.zentavo.customer.features.car.module.domain.CarProfile
import com.zentavo.customer.features.car.module.domain.VehicleType
import com.zentavo.customer.features.car.module.view.CarProfileView
import com.zentavo.customer.features.car.module.view.UnlimitedExtraServiceView
import com.zentavo.customer.utils.LocalizationUtils
import com.zentavo.customer.utils.removeTrailingZeros
import com.pelrovo.CarProfileQuery
import com.pelrovo.type.Transmission
import java.util.Locale

object Mapper {

    /**
     * A null list and an empty list both map to an empty list, so callers never receive null.
     */
    fun List<CarProfileQuery.CarInsurance>?.toCarInsurances(): List<CarInsurance> {
        return if (this.isNullOrEmpty()) emptyList() else map { it.toCarInsurance() }
    }

    /**
     * When monthlyValue is null, it falls back to value, so the monthly figure is never null when
     * value is set.
     */
    fun CarProfileQuery.CarInsurance.toCarInsurance(): CarInsurance {
        return CarInsurance(
            id = id,
            insuranceId = getCarInsuranceId(insuranceId),
            insuranceName = insuranceName,
            insuranceDetails = insuranceDetails,
            value = value,
            monthlyValue = monthlyValue ?: value
        )
    }

    /**
     * homeLocationId is used only when mapping the branch.
     */
    fun CarProfileQuery.CarProfile.toCarProfile(homeLocationId: String): CarProfile {
        // A null carImages becomes an empty list. The extra service lists stay null when the
        // source list is null. mapNotNull drops the entries whose converter returns null.
        return CarProfile(
            id = id,
            accidentPenalty = accidentPenalty,
            additionalDistanceCost = additionalDistanceCost,
            availabilityStatus = availabilityStatus,
            bookingStatus = bookingStatus,
            branch = branch.toBranch(homeLocationId),
            carFeatures = features.toCarProfileFeatureList(),
            carImages = if (carImages.isNullOrEmpty()) emptyList() else carImages!!,
            carInsurances = carInsurances.toCarInsurances(),
            makeId = make.id,
            carModelId = carModel.id,
            carMakeName = make.name,
            carModelName = carModel.name,
            carVersion = carVersion.toCarVersion(),
            dailyPrice = dailyPrice,
            deliverToCustomerLocationCost = deliverToCustomerLocationCost,
            distance = distance,
            distanceBetweenCarUser = distanceBetweenCarUser,
            guaranteeAmount = guaranteeAmount,
            monthlyPrice = monthlyPrice,
            distanceByDay = distanceByDay,
            vehicleType = vehicleType.toVehicleType(),
            weeklyPrice = weeklyPrice,
            priceForPeriod = priceForPeriod,
            transmission = transmission,
            year = year,
            isUnlimited = isUnlimited,
            isUnlimitedFree = isUnlimitedFree,
            unlimitedFeePerDay = unlimitedFeePerDay,
            allyExtraServicesItemList = branch.allyCompany.allyExtraServicesForAlly?.mapNotNull {
                it.toAllyExtraServiceItem()
            },
            branchExtraServiceItemList = branch.branchExtraServices?.mapNotNull {
                it.toBranchExtraServiceItem()
            }
        )
    }

    fun CarProfile.toCarProfileView(): CarProfileView {
        return CarProfileView(
            id = id,
            accidentPenalty = accidentPenalty.removeTrailingZeros(),
            additionalDistanceCost = additionalDistanceCost.removeTrailingZeros(),
            availabilityStatus = availabilityStatus,
            bookingStatus = bookingStatus,
            branch = branch,
            carFeatures = carFeatures,
            carImages = carImages,
            carInsurances = carInsurances.sortedBy { it.value }.map { it.toCarInsuranceView() },
            makeId = makeId,
            carMakeName = carMakeName,
            carModelId = carModelId,
            carModelName = carModelName,
            carVersion = carVersion,
            dailyPrice = dailyPrice.removeTrailingZeros(),
            deliverToCustomerLocationCost = deliverToCustomerLocationCost?.removeTrailingZeros(),
            distance = distance.removeTrailingZeros(),
            distanceBetweenCarUser = getApplicationResource().getString(
                R.string.label_km,
                distanceBetweenCarUser?.toDouble()?.removeTrailingZeros() ?: "0"
            ),
            guaranteeAmount = guaranteeAmount.removeTrailingZeros(),
            monthlyPrice = monthlyPrice.removeTrailingZeros(),
            weeklyPrice = weeklyPrice.removeTrailingZeros(),
            priceForPeriod = priceForPeriod.removeTrailingZeros(),
            year = year,
            unlimitedExtraService = getUnlimitedExtraServiceView(isUnlimited, isUnlimitedFree, unlimitedFeePerDay),
            carSubTitle = getCarSubTitle(),
            allyExtraServices = allyExtraServicesItemList?.map {
                it.toAllyExtraServiceItemView()
            },
            branchExtraServices = branchExtraServiceItemList?.map {
                it.toBranchExtraServiceItemView()
            }
        )
    }

    private fun getUnlimitedExtraServiceView(
        isUnlimited: Boolean? = false,
        isUnlimitedFree: Boolean? = false,
        unlimitedFeePerDay: Double = 0.0,
        totalUnlimitedFee: String = "0"
    ): UnlimitedExtraServiceView? = when {
        (isUnlimited == true && isUnlimitedFree == true) -> {
            UnlimitedExtraServiceView(
                title = getApplicationResource().getString(R.string.unlimited_kilometer_title),
                totalPrice = getApplicationResource().getString(R.string.free),
                description = getApplicationResource().getString(R.string.unlimited_description),
                perDayOrTotalPrice = getApplicationResource().getString(R.string.free)
            )
        }

        (isUnlimited == true && isUnlimitedFree == false) -> {
            UnlimitedExtraServiceView(
                title = getApplicationResource().getString(R.string.unlimited_kilometer_title),
                totalPrice = getApplicationResource()
                    .getString(R.string.x_sar_per_day_single_line, unlimitedFeePerDay.removeTrailingZeros()),
                description = getApplicationResource().getString(R.string.unlimited_description),
                perDayOrTotalPrice = getExtraServicePriceFormat(totalUnlimitedFee.toDouble())
            )
        }

        else -> null
    }

    /**
     * When the car is unlimited and free, the subtitle shows the localized free label in place of
     * distanceByDay.
     */
    private fun CarProfile.getCarSubTitle(): String = if (isUnlimited && isUnlimitedFree) {
        val distanceByDayFormatted = getApplicationResource()
            .getString(
                R.string.unlimited_kilometer_free,
                getApplicationResource().getString(R.string.free)
            )

        getSubTitleUnlimitedFormatted(distanceByDayFormatted, transmission, distanceBetweenCarUser?.toDoubleOrNull())
    } else {
        val distanceByDayFormatted = distanceByDay.removeTrailingZeros()
        getSubTitleFormatted(distanceByDayFormatted, transmission, distanceBetweenCarUser?.toDoubleOrNull())
    }

    private fun getSubTitleUnlimitedFormatted(
        distanceByDayFormatted: String,
        transmission: Transmission,
        distanceBetweenCarUser: Double?
    ): String {
        // Numbers are inserted before replaceArabicNumbers runs, so the distance and distanceByDay
        // go through it as well.
        return LocalizationUtils.replaceArabicNumbers(
            getApplicationResource().getString(
                R.string.car_details_unlimited_subtitle,
                when (transmission) {
                    Transmission.AUTO -> {
                        // Locale.ROOT keeps the uppercase raw value independent of the device
                        // locale, whose casing rules could otherwise change letters.
                        var transmissionText = Transmission.AUTO.rawValue.uppercase(Locale.ROOT)
                        val localizedText = getApplicationResource().getString(R.string.label_transmission_type_auto)

                        // Arabic shows the localized label, other languages the raw value
                        if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code) {
                            transmissionText = localizedText
                        }

                        transmissionText
                    }

                    else -> {
                        // Every transmission value other than AUTO, not only MANUAL, gets the
                        // manual text.
                        var transmissionText = Transmission.MANUAL.rawValue.uppercase(Locale.ROOT)
                        val localizedText =
                            getApplicationResource().getString(R.string.label_transmission_type_manual)

                        if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code) {
                            transmissionText = localizedText
                        }

                        transmissionText
                    }
                },
                distanceBetweenCarUser?.toInt()?.toString() ?: "",
                distanceByDayFormatted
            )
        )
    }

    /**
     * This matches getSubTitleUnlimitedFormatted except for the string resource. A change to the
     * transmission or distance handling needs to be made in both.
     */
    private fun getSubTitleFormatted(
        distanceByDayFormatted: String,
        transmission: Transmission,
        distanceBetweenCarUser: Double?
    ): String {
        return LocalizationUtils.replaceArabicNumbers(
            getApplicationResource().getString(
                R.string.car_details_subtitle,
                when (transmission) {
                    Transmission.AUTO -> {
                        var transmissionText = Transmission.AUTO.rawValue.uppercase(Locale.ROOT)
                        val localizedText = getApplicationResource().getString(R.string.label_transmission_type_auto)

                        // Arabic shows the localized label, other languages the raw value
                        if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code) {
                            transmissionText = localizedText
                        }

                        transmissionText
                    }

                    else -> {
                        var transmissionText = Transmission.MANUAL.rawValue.uppercase(Locale.ROOT)
                        val localizedText =
                            getApplicationResource().getString(R.string.label_transmission_type_manual)

                        if (Locale.getDefault().language == ApplicationLanguage.ARABIC.code) {
                            transmissionText = localizedText
                        }

                        transmissionText
                    }
                },
                distanceBetweenCarUser?.toInt()?.toString() ?: "",
                distanceByDayFormatted
            )
        )
    }

    /**
     * A null vehicle type maps to null and does not become a placeholder object.
     */
    fun CarProfileQuery.VehicleType?.toVehicleType(): VehicleType? {
        return if (this == null) {
            null
        } else {
            VehicleType(id, name, image)
        }
    }

    private fun getVehicleType(id: String, name: String, image: String): VehicleType {
        return VehicleType(id, name, image)
    }
}
