package com.zentavo.customer.features.car.module

import com.calridex.base.Constant
import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.AllyExtraServiceItem
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.domain.BranchExtraServiceItem
import com.zentavo.customer.features.car.module.domain.CarFeature
import com.zentavo.customer.features.car.module.domain.CarInsurance
import com.zentavo.customer.features.car.module.domain.CarInsuranceId
import com.zentavo.customer.features.car.module.domain.HandoverBranch
import com.zentavo.customer.features.car.module.domain.HandoverCity
import com.zentavo.customer.features.car.module.view.CarInsuranceView
import com.zentavo.customer.features.home.module.domain.ApplicationLocation
import com.zentavo.customer.utils.removeTrailingZeros
import com.pelrovo.CarProfileQuery
import com.pelrovo.CarsQuery

object Mapper {
    fun List<CarsQuery.CarInsurance>?.toCarInsurance(): List<CarInsurance> {
        // Null and empty lists both map to an empty list, so callers never get null.
        return if (isNullOrEmpty()) emptyList() else {
            map { it.toCarInsurance() }
        }
    }

    fun CarsQuery.CarInsurance.toCarInsurance(): com.zentavo.customer.features.car.module.domain.CarInsurance {
        return com.zentavo.customer.features.car.module.domain.CarInsurance(
            id = id,
            carInsuranceId = getCarInsuranceId(insuranceId),
            insuranceName = insuranceName,
            insuranceDetails = insuranceDetails,
            value = value,
            monthlyValue = monthlyValue ?: value
        )
    }

    private fun getCarInsuranceId(insuranceId: String): CarInsuranceId {
        // Any id other than the standard one, including unknown values, maps to FULL.
        return if (insuranceId == CarInsuranceId.STANDARD.value) CarInsuranceId.STANDARD else CarInsuranceId.FULL
    }

    fun com.zentavo.customer.features.car.module.domain.CarInsurance.toCarInsuranceView(): CarInsuranceView {
        return CarInsuranceView(
            id = id,
            carInsuranceId = carInsuranceId,
            insuranceName = insuranceName,
            insuranceDetails = insuranceDetails,
            value = value,
            monthlyValue = monthlyValue
        )
    }

    private fun List<CarsQuery.Feature>?.toCarQueryFeatureList(): List<CarFeature> {
        return if (isNullOrEmpty()) {
            emptyList()
        } else {
            map { it.toCarFeature() }
        }
    }

    private fun List<CarProfileQuery.Feature>?.toCarProfileFeatureList(): List<CarFeature> {
        return if (isNullOrEmpty()) {
            emptyList()
        } else {
            map { it.toCarFeature() }
        }
    }

    fun CarsQuery.Feature.toCarFeature(): CarFeature {
        return CarFeature(
            id = id,
            name = name,
            icon = icon,
        )
    }

    fun CarProfileQuery.Feature.toCarFeature(): CarFeature {
        return CarFeature(
            id = id,
            name = name,
            icon = icon,
        )
    }


    fun CarProfileQuery.Branch.toBranch(homeLocationId: String): Branch = Branch(
        id = id,
        name = name,
        allyRate = allyCompany.rate ?: 0.0,
        allyRateName = allyCompany.allyRate?.name,
        branchClass = branchClass,
        isOpen = isBranchOpen(branchState),
        locationId = area.id,
        districtName = districtName,
        locationName = area.name,
        branchWorkingDays = branchWorkingDays.toBranchWorkingDays(),
        deliveryBranchWorkingDays = deliveryBranchWorkingDays.toDeliveryBranchWorkingDays(),
        address = address,
        deliverToAirport = deliverToAirport,
        distanceBetweenBranchUser = getApplicationResource().getString(
            R.string.label_km,
            distanceBetweenBranchUser?.toDouble()?.removeTrailingZeros() ?: "0"
        ),
        lat = lat,
        lng = lng,
        branchPhone = officeNumber.ifEmpty { Constant.SUPPORT_PHONE_NUMBER },
        canDelivery = canDelivery,
        handoverLocation = canHandover,
        canHandoverInAnotherCity = allyCompany.canHandoverInAntherCity ?: false,
        paymentMethod = paymentMethod,
        branchLocation = getBranchLocation(districtName, area.name),
        extraServices = allyCompany.allyExtraServicesForAlly?.filter { it.isActive }
            ?.mapNotNull { it.toAllyExtraServiceItem() },
        branchExtraServices = branchExtraServices?.filter { it.isActive || it.isRequired }
            ?.mapNotNull { it.toBranchExtraServiceItem() },
        availableHandoverBranches = availableHandoverBranches?.map { it.toHandoverLocation() },
        availableHandoverCities = availableHandoverCities?.map {
            it.toHandoverCity(homeLocationId)
        },
        deliveryPaymentMethod = deliveryPaymentMethod
    )


    private fun CarProfileQuery.AvailableHandoverBranch.toHandoverLocation(): HandoverBranch {
        // Both ids are parsed with toInt, so a non-numeric id throws.
        return HandoverBranch(id = id.toInt(), districtId = area.id.toInt(), isActive, districtName)
    }

    /**
     * Shows the city at the other end of the route from the home location. If the drop-off city is
     * the home location, the pick-up city is used, otherwise the drop-off city. For example, home
     * "3", pick-up "3", drop-off "7" gives city 7.
     */
    private fun CarProfileQuery.AvailableHandoverCity.toHandoverCity(locationId: String): HandoverCity {
        val id = if (dropOffCityId == locationId) {
            pickUpCityId
        } else {
            dropOffCityId
        }
        val name =
            if (dropOffCityId == locationId) {
                pickUpCity?.name
            } else {
                dropOffCity?.name
            }
        return HandoverCity(
            id = id.toInt(),
            name = name,
            price = price,
            isFree = isFree
        )
    }

    private fun CarProfileQuery.AllyExtraServicesForAlly.toAllyExtraServiceItem(): AllyExtraServiceItem? {
        return extraService?.let {
            AllyExtraServiceItem(
                serviceId = it.id.toInt(),
                allyExtraServiceId = this.id.toInt(),
                isRequired = isRequired,
                name = it.title,
                subtitle = getExtraServiceSubtitle(subtitle),
                description = it.description,
            )
        }
    }

    private fun CarProfileQuery.BranchExtraService.toBranchExtraServiceItem(): BranchExtraServiceItem? {
        return allyExtraService?.extraService?.let {
            BranchExtraServiceItem(
                serviceId = it.id.toInt(),
                branchExtraServiceId = this.id.toInt(),
                isRequired = isRequired,
                isActive = isActive,
                name = it.title,
                subtitle = getExtraServiceSubtitle(subtitle),
                description = it.description,
            )
        }
    }

    fun buildGoogleStaticMap(
        userLocation: ApplicationLocation,
        centerLat: Double,
        centerLng: Double,
        imageHeight: Int,
        imageWidth: Int
    ): String {
        val googleMapBaseUrl = "https://maps.googleapis.com/maps/api/staticmap?"
        val center = String.format("center=%s,%s", centerLat.toString(), centerLng.toString())
        val zoom = String.format("&zoom=%s", "13")
        // Size is half the requested pixels because scale=2 doubles it back. For example, 800x600
        // gives size=400x300. Odd values lose a pixel: 801 becomes 400, which renders 800.
        val size = String.format("&size=%sx%s", (imageWidth / 2).toString(), (imageHeight / 2).toString())
        val scale = String.format("&scale=%s", "2")
        val mapType = String.format("&maptype=%s", "roadmap")
        val marker = String.format(
            "&markers=%s",
            "anchor:center|icon:https://i.ibb.co/2hNbdY1/User-Point.png|" + "${userLocation.lat},${userLocation.lng}"
        )
        val apiKey = String.format("&key=%s", "YOUR_GOOGLE_MAPS_API_KEY")
        return googleMapBaseUrl + center + zoom + size + scale + mapType + marker + apiKey
    }

    /**
     * With no district, only the area name is returned. Otherwise both are placed into the
     * area_format string.
     */
    private fun getBranchLocation(districtName: String?, name: String): String =
        districtName?.let {
            String.format(getApplicationResource().getString(R.string.area_format), name, it)
        } ?: name
}
