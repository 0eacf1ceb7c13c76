package com.zentavo.customer.features.car.module

import com.zentavo.customer.R
import com.zentavo.customer.features.car.module.domain.AllyExtraServiceItem
import com.zentavo.customer.features.car.module.domain.Branch
import com.zentavo.customer.features.car.module.domain.BranchExtraServiceItem
import com.zentavo.customer.features.car.module.domain.Car
import com.zentavo.customer.features.car.module.domain.CarInsurance
import com.zentavo.customer.features.car.module.domain.CarInsuranceId
import com.zentavo.customer.features.car.module.domain.CarVersion
import com.zentavo.customer.features.car.module.domain.ListData
import com.zentavo.customer.features.car.module.domain.ListMetadata
import com.zentavo.customer.features.car.module.domain.SimpleCar
import com.zentavo.customer.features.car.module.view.CarItemView
import com.zentavo.customer.features.car.module.view.CarPropertyItemView
import com.zentavo.customer.utils.LocalizationUtils
import com.zentavo.customer.utils.removeTrailingZeros
import com.pelrovo.CarsOnMapQuery
import com.pelrovo.CarsQuery
import com.pelrovo.SimpleCarQuery

/**
 * Maps GraphQL query results and domain objects to list data and view models.
 */
object Mapper {

    /**
     * Each query has its own generated Metadata type, so every query needs its own toListMetadata
     * overload even though the bodies are identical.
     */
    fun CarsOnMapQuery.Data.toCarsMapListData() = ListData(cars.metadata.toListMetadata(), cars.collection.toCarsMapList())
    fun CarsQuery.Metadata.toListMetadata() = ListMetadata.listMetadata(currentPage, limitValue, totalCount, totalPages)
    fun CarsOnMapQuery.Metadata.toListMetadata() = ListMetadata.listMetadata(currentPage, limitValue, totalCount, totalPages)

    fun SimpleCarQuery.Data.toSimpleCarsListData() = ListData(simpleCars.metadata.toListMetadata(), simpleCars.collection.toSimpleCarsList())
    fun SimpleCarQuery.Metadata.toListMetadata() = ListMetadata.listMetadata(currentPage, limitValue, totalCount, totalPages)
    fun List<SimpleCarQuery.Collection>.toSimpleCarsList() = map { it.toSimpleCar() }
    /**
     * Builds a SimpleCar from one query row, with the vehicle type assembled from the row's id,
     * name and image.
     */
    fun SimpleCarQuery.Collection.toSimpleCar() = SimpleCar(
        allyClass = allyClass,
        carId = carId,
        makeName = makeName,
        versionName = versionName,
        makeId = makeId,
        carModelId = carModelId,
        canDelivery = canDelivery,
        carVersionId = carVersionId,
        branchesCount = branchesCount,
        images = images,
        isSameAlly = isSameAlly,
        logo = logo,
        maxDistance = maxDistance,
        minDailyPrice = minimumCarPrice?.toDouble() ?: 0.0,
        minTotalMonthlyPrice = minimumCarMonthsPrice?.toDouble() ?: 0.0,
        modelName = modelName,
        transmission = transmission,
        year = year,
        vehicleType = getVehicleType(vehicleTypeId, vehicleName, vehicleImage))





    /**
     * Builds a list row for a full Car. Its property rows come from getCarGroupItemViewList using
     * the car's own branch.
     */
    fun Car.toCarItemView(): CarItemView {
        val tags = mutableListOf<String>()
        // The delivery tag is the only tag. A car whose branch cannot deliver gets an empty tag
        // list.
        if (branch.canDelivery)
            tags.add(getApplicationResource().getString(R.string.label_delivery))

        // The name puts the year on its own line after a line break. The distance label receives
        // an empty argument when the user distance is null, and carImage is null when the car has
        // no images.
        return CarItemView(
                carId = this.id,
                name = "$makeName $modelName ${carVersion.name} \n$year",
                carImage = this.carImages.firstOrNull(),
                transmission = this.transmissionType,
                distance = getApplicationResource().getString(R.string.label_km, this.distanceBetweenCarUser ?: ""),
                minDailyPrice = this.dailyPrice,
                minTotalMonthlyPrice = this.totalMonthlyPrice,
                deliverToLocationPrice = this.deliverToCustomerLocationCost,
                branch = this.branch,
                tagList = tags,
                makeName = this.makeName,
                modelName = this.modelName,
                year = this.year,
                carVersion = this.carVersion,
                vehicleType = this.vehicleType,
                carItemViewProperties = getCarGroupItemViewList(
                        distancePerDay = this.distanceByDay,
                        additionalDistanceCost = this.additionalDistanceCost,
                        carInsurances = this.carInsurances,
                        isUnlimited = this.isUnlimited,
                        isUnlimitedFree = this.isUnlimitedFree,
                        canHandoverInAntherCity = this.branch.canHandoverAnotherCity,
                        unlimitedFeePerDay = this.unlimitedFeePerDay,
                        branch = this.branch
                ))
    }

    private fun getCarGroupItemViewList(
            distancePerDay: Double,
            additionalDistanceCost: Double,
            carInsurances: List<CarInsurance>?,
            isUnlimited: Boolean,
            isUnlimitedFree: Boolean,
            canHandoverInAntherCity: Boolean,
            unlimitedFeePerDay: Double,
            branch: Branch
    ): List<CarPropertyItemView> {
        // Row order is fixed here and is the display order: distance rows, insurances,
        // unlimited-km, branch services, ally services, then return in another city.
        val list: MutableList<CarPropertyItemView> = mutableListOf()

        // When unlimited kilometres are free, the daily allowance and extra-kilometre cost would
        // be meaningless, so both rows are left out.
        if (!isUnlimitedFree) {
            list.add(getDistancePerDayItemView(distancePerDay))
            list.add(getAdditionalDistanceCostItemView(additionalDistanceCost))
        }
        list.addAll(getCarInsurancesItemView(carInsurances))
        // Adds a row only when the car is unlimited; a limited car gets no unlimited-km row.
        getIsUnlimitedItemView(isUnlimited, isUnlimitedFree, unlimitedFeePerDay)?.let { list.add(it) }
        branch.branchExtraServiceItemList?.let { list.addAll(getBranchExtraServiceItemView(it)) }
        branch.allyExtraServiceItemList?.let { list.addAll(getAllyExtraServiceItemView(it)) }
        if (canHandoverInAntherCity)
            list.add(getCanHandoverInAntherCity())


        return list
    }

    private fun getBranchExtraServiceItemView(branchExtraServiceItemList: List<BranchExtraServiceItem>): List<CarPropertyItemView> {
        return branchExtraServiceItemList.map {
            it.toCarPropertyItemView()
        }
    }
    private fun getAllyExtraServiceItemView(allyExtraServiceItemList: List<AllyExtraServiceItem>): List<CarPropertyItemView> {
        return allyExtraServiceItemList.map { it.toCarPropertyItemView() }
    }

    private fun AllyExtraServiceItem.toCarPropertyItemView(): CarPropertyItemView {
        return CarPropertyItemView(
                title = this.title,
                value = getApplicationResource().getString(R.string.available),
                valueTextColor = R.color.extra_service_green,
                iconUrl = this.imageUrl,
                iconResId =  R.drawable.ic_car_placeholder
        )
    }

    private fun BranchExtraServiceItem.toCarPropertyItemView(): CarPropertyItemView {
        return CarPropertyItemView(
                title = this.title,
                value = getApplicationResource().getString(R.string.available),
                valueTextColor = R.color.extra_service_green,
                iconUrl = this.imageUrl,
                iconResId =  R.drawable.ic_car_placeholder
        )
    }

    /**
     * Free unlimited shows a green "available" value. Paid unlimited shows the daily fee with no
     * value colour, so the default text colour applies.
     */
    private fun getIsUnlimitedItemView(isUnlimited: Boolean, isUnlimitedFree: Boolean, unlimitedFeePerDay: Double): CarPropertyItemView? {
        return when {
            // isUnlimitedFree alone has no effect here; without isUnlimited the result is null.
            isUnlimited && isUnlimitedFree -> CarPropertyItemView(
                    title = getApplicationResource().getString(
                            R.string.unlimited_kilometer,
                            getApplicationResource().getString(R.string.free)),
                    value = getApplicationResource().getString(R.string.available),
                    valueTextColor = R.color.extra_service_green,
                    iconResId = R.drawable.ic_km_free
            )
            isUnlimited && !isUnlimitedFree -> CarPropertyItemView(
                    title = getApplicationResource().getString(
                            R.string.unlimited_kilometer,
                            getApplicationResource().getString(R.string.cost)),
                    value = getApplicationResource().getString(R.string.x_sar_per_day_single_line, unlimitedFeePerDay.removeTrailingZeros()),
                    iconResId = R.drawable.ic_km
            )
            else -> null
        }
    }

    private fun getCarInsurancesItemView(carInsurances: List<CarInsurance>?): List<CarPropertyItemView> {
        val carInsurancesList: MutableList<CarPropertyItemView> = mutableListOf()


        // A null insurance list yields an empty list, so the caller can always addAll.
        carInsurances?.forEach {

            // Only STANDARD and FULL ids produce rows and any other id is dropped. Because FULL is
            // inserted at index 0, several FULL entries end up in reverse input order, ahead of
            // all STANDARD rows.
            when (it.carInsuranceId.value) {
                CarInsuranceId.STANDARD.value -> carInsurancesList.add(
                        getCarInsuranceStandardItemView(it))
                // full insurance is always listed first
                CarInsuranceId.FULL.value -> carInsurancesList.add(0,
                        getCarInsuranceFullItemView(it))
            }
        }

        return carInsurancesList
    }

    private fun getCarInsuranceStandardItemView(carInsurance: CarInsurance): CarPropertyItemView {
        return CarPropertyItemView(
                title = getApplicationResource().getString(R.string.insurance_standard),
                value = getApplicationResource().getString(R.string.x_sar, carInsurance.value.removeTrailingZeros()),
                iconResId = R.drawable.ic_insurance
        )
    }

    private fun getCarInsuranceFullItemView(carInsurance: CarInsurance): CarPropertyItemView {
        return CarPropertyItemView(
                title = getApplicationResource().getString(R.string.insurance_full),
                value = getApplicationResource().getString(R.string.x_sar, carInsurance.value.removeTrailingZeros()),
                iconResId = R.drawable.ic_insurance
        )
    }

    private fun getAdditionalDistanceCostItemView(additionalDistanceCost: Double): CarPropertyItemView {
        return CarPropertyItemView(
                title = getApplicationResource().getString(R.string.additional_km),
                value = additionalDistanceCost.removeTrailingZeros().run {
                    // Here `this` is the trimmed cost string produced by removeTrailingZeros.
                    LocalizationUtils.replaceArabicNumbers(getApplicationResource().getString(R.string.x_sar_per_km, this))
                },
                iconResId = R.drawable.ic_money
        )
    }

    private fun getDistancePerDayItemView(distanceByDay: Double): CarPropertyItemView {
        return CarPropertyItemView(
                title = getApplicationResource().getString(R.string.allowed_distance_per_day),
                value = LocalizationUtils.replaceArabicNumbers(getApplicationResource().getString(
                        R.string.label_km_per_day, distanceByDay.toInt())),
                iconResId = R.drawable.ic_cruise_control
        )
    }

    private fun getCanHandoverInAntherCity(): CarPropertyItemView {
        return CarPropertyItemView(
                title = getApplicationResource().getString(R.string.car_return_in_another_branch),
                value = getApplicationResource().getString(R.string.available),
                valueTextColor = R.color.extra_service_green,
                iconResId = R.drawable.ic_gps
        )

    }

    /**
     * SimpleCar rows have no branch or delivery price, so both are null. The branch count is
     * passed instead.
     */
    fun SimpleCar.toCatItemView(): CarItemView {
        val tags = mutableListOf<String>()
        if (canDelivery)
            tags.add(getApplicationResource().getString(R.string.label_delivery))

        // The logo takes priority over the images. With neither present, carImage is null.
        return CarItemView(
                carId = carId,
                name = "$makeName $modelName \n$year",
                carImage = this.logo ?: this.images?.firstOrNull(),
                transmission = getTransmissionViewValue(transmission),
                distance = LocalizationUtils.replaceArabicNumbers(getApplicationResource().getString(R.string.label_km, this.maxDistance.removeTrailingZeros())),
                minDailyPrice = minDailyPrice,
                minTotalMonthlyPrice = minTotalMonthlyPrice,
                deliverToLocationPrice = null,
                branch = null,
                tagList = tags,
                makeName = makeId,
                carVersion = CarVersion(this.carVersionId, this.versionName),
                modelName = this.carModelId,
                year = this.year,
                branchCount = branchesCount,
                vehicleType = vehicleType,
                isSameAlly = isSameAlly
        )
    }

}
