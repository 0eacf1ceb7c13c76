package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query

/**
 * Carries 42 optional inputs for one cars query. Each is an Input, so "not supplied" stays
 * distinct from a supplied value. Value semantics rest on equals, hashCode and toString below,
 * which must each list every field.
 */
class CarsQuery(
        val carVersionName: Input<String>,
        val pickUpDeliverLat: Input<Double>,
        val pickUpDeliverLng: Input<Double>,
        val dropOffDeliverLat: Input<Double>,
        val dropOffDeliverLng: Input<Double>,
        val dailyPriceFrom: Input<Int>,
        val dailyPriceTo: Input<Int>,
        val distance: Input<Double>,
        val dropOffLocationId: Input<String>,
        val filter: Input<String>,
        val isActive: Input<Boolean>,
        val kmFrom: Input<Double>,
        val kmTo: Input<Double>,
        val lat: Input<Double>,
        val limit: Input<Int>,
        val lng: Input<Double>,
        val page: Input<Int>,
        val carModelName: Input<String>,
        val makeName: Input<String>,
        val pickEndDate: Input<String>,
        val pickEndTime: Input<String>,
        val pickStartDate: Input<String>,
        val pickStartTime: Input<String>,
        val pickUpLocationId: Input<String>,
        val user_lat: Input<Double>,
        val user_lng: Input<Double>,
        val version: Input<String>,
        val sortBy: Input<String>,
        val insuranceType: Input<Int>,
        val transmission: Input<String>,
        val vehicleType: Input<String>,
        val yearFrom: Input<Int>,
        val yearTo: Input<Int>,
        val isUnlimited: Input<Boolean>,
        val make: Input<String>,
        val modelId: Input<String>,
        val canDelivery: Input<Boolean>,
        val isInstantConfirmation: Input<Boolean>,
        val extraServiceId: Input<List<String>>,
        val couponId: Input<String>,
        val handoverAnotherCity: Input<Boolean>,
        val airportId: Input<String>
) : Query<CarsQuery.Data, CarsQuery.Data, Operation.Variables> {

    // Passes arguments to the constructor by position, so this list must follow the constructor's
    // order exactly. Many neighbours share a type (the Input<Double> coordinates, the Input<Int>
    // ranges), so a swapped pair still compiles and quietly exchanges values.
    fun copy(carVersionName: Input<String> = this.carVersionName, pickUpDeliverLat: Input<Double> = this.pickUpDeliverLat,
        pickUpDeliverLng: Input<Double> = this.pickUpDeliverLng,
        dropOffDeliverLat: Input<Double> = this.dropOffDeliverLat,
        dropOffDeliverLng: Input<Double> = this.dropOffDeliverLng, dailyPriceFrom: Input<Int> =
            this.dailyPriceFrom, dailyPriceTo: Input<Int> = this.dailyPriceTo, distance: Input<Double> =
            this.distance, dropOffLocationId: Input<String> = this.dropOffLocationId, filter: Input<String> =
            this.filter, isActive: Input<Boolean> = this.isActive, kmFrom: Input<Double> = this.kmFrom,
        kmTo: Input<Double> = this.kmTo, lat: Input<Double> = this.lat, limit: Input<Int> = this.limit, lng:
            Input<Double> = this.lng, page: Input<Int> = this.page, carModelName: Input<String> = this.carModelName,
        makeName: Input<String> = this.makeName, pickEndDate: Input<String> = this.pickEndDate, pickEndTime: Input<String> =
            this.pickEndTime, pickStartDate: Input<String> = this.pickStartDate, pickStartTime: Input<String> =
            this.pickStartTime, pickUpLocationId: Input<String> = this.pickUpLocationId, user_lat: Input<Double> =
            this.user_lat, user_lng: Input<Double> = this.user_lng, version: Input<String> = this.version, sortBy:
            Input<String> = this.sortBy, insuranceType: Input<Int> = this.insuranceType, transmission: Input<String> =
            this.transmission, vehicleType: Input<String> = this.vehicleType, yearFrom: Input<Int> = this.yearFrom,
        yearTo: Input<Int> = this.yearTo, isUnlimited: Input<Boolean> = this.isUnlimited, make: Input<String> =
            this.make, modelId: Input<String> = this.modelId, canDelivery: Input<Boolean> = this.canDelivery,
        isInstantConfirmation: Input<Boolean> = this.isInstantConfirmation,
        extraServiceId: Input<List<String>> = this.extraServiceId, couponId: Input<String> = this.couponId,
        handoverAnotherCity: Input<Boolean> = this.handoverAnotherCity, airportId: Input<String> = this.airportId): CarsQuery = CarsQuery(carVersionName, pickUpDeliverLat, pickUpDeliverLng,
            dropOffDeliverLat, dropOffDeliverLng, dailyPriceFrom, dailyPriceTo, distance, dropOffLocationId,
            filter, isActive, kmFrom, kmTo, lat, limit, lng, page, carModelName, makeName, pickEndDate, pickEndTime,
            pickStartDate, pickStartTime, pickUpLocationId, user_lat, user_lng, version, sortBy, insuranceType,
            transmission, vehicleType, yearFrom, yearTo, isUnlimited, make, modelId, canDelivery,
            isInstantConfirmation, extraServiceId, couponId, handoverAnotherCity, airportId)

    // Two queries are equal only when all 42 inputs are pairwise equal under Input.equals. A field
    // added to the constructor but not here would let queries that differ only in that field
    // compare equal.
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit; it also makes x.equals(x) true without walking every field.
        if (this === other) {
            return true
        }
        // Rejects null and any non-CarsQuery, since the is-check fails for null.
        if (other !is CarsQuery) {
            return false
        }
        if (carVersionName != other.carVersionName) {
            return false
        }
        if (pickUpDeliverLat != other.pickUpDeliverLat) {
            return false
        }
        if (pickUpDeliverLng != other.pickUpDeliverLng) {
            return false
        }
        if (dropOffDeliverLat != other.dropOffDeliverLat) {
            return false
        }
        if (dropOffDeliverLng != other.dropOffDeliverLng) {
            return false
        }
        if (dailyPriceFrom != other.dailyPriceFrom) {
            return false
        }
        if (dailyPriceTo != other.dailyPriceTo) {
            return false
        }
        if (distance != other.distance) {
            return false
        }
        if (dropOffLocationId != other.dropOffLocationId) {
            return false
        }
        if (filter != other.filter) {
            return false
        }
        if (isActive != other.isActive) {
            return false
        }
        if (kmFrom != other.kmFrom) {
            return false
        }
        if (kmTo != other.kmTo) {
            return false
        }
        if (lat != other.lat) {
            return false
        }
        if (limit != other.limit) {
            return false
        }
        if (lng != other.lng) {
            return false
        }
        if (page != other.page) {
            return false
        }
        if (carModelName != other.carModelName) {
            return false
        }
        if (makeName != other.makeName) {
            return false
        }
        if (pickEndDate != other.pickEndDate) {
            return false
        }
        if (pickEndTime != other.pickEndTime) {
            return false
        }
        if (pickStartDate != other.pickStartDate) {
            return false
        }
        if (pickStartTime != other.pickStartTime) {
            return false
        }
        if (pickUpLocationId != other.pickUpLocationId) {
            return false
        }
        if (user_lat != other.user_lat) {
            return false
        }
        if (user_lng != other.user_lng) {
            return false
        }
        if (version != other.version) {
            return false
        }
        if (sortBy != other.sortBy) {
            return false
        }
        if (insuranceType != other.insuranceType) {
            return false
        }
        if (transmission != other.transmission) {
            return false
        }
        if (vehicleType != other.vehicleType) {
            return false
        }
        if (yearFrom != other.yearFrom) {
            return false
        }
        if (yearTo != other.yearTo) {
            return false
        }
        if (isUnlimited != other.isUnlimited) {
            return false
        }
        if (make != other.make) {
            return false
        }
        if (modelId != other.modelId) {
            return false
        }
        if (canDelivery != other.canDelivery) {
            return false
        }
        if (isInstantConfirmation != other.isInstantConfirmation) {
            return false
        }
        if (extraServiceId != other.extraServiceId) {
            return false
        }
        if (couponId != other.couponId) {
            return false
        }
        if (handoverAnotherCity != other.handoverAnotherCity) {
            return false
        }
        // Last field check; new constructor fields need a matching check here and a matching term
        // in hashCode.
        if (airportId != other.airportId) {
            return false
        }
        return true
    }

    // Folds the same 42 fields that equals compares, so equal queries always hash equal. Dropping
    // a field here stays correct but raises collisions, while hashing a field that equals skips
    // breaks hash-based lookups.
    override fun hashCode(): Int {
        // The seed is the first field's hash, not a constant, so an all-default query still
        // depends on its first input.
        var result = carVersionName.hashCode()
        // Each step multiplies by 31 and adds the next field. For example, hashes 1 and 2 give 31
        // * 1 + 2 = 33, and swapping them gives 31 * 2 + 1 = 63, so the field order changes the
        // result. Int arithmetic wraps on overflow without error, which only affects the spread of
        // values.
        result = 31 * result + pickUpDeliverLat.hashCode()
        result = 31 * result + pickUpDeliverLng.hashCode()
        result = 31 * result + dropOffDeliverLat.hashCode()
        result = 31 * result + dropOffDeliverLng.hashCode()
        result = 31 * result + dailyPriceFrom.hashCode()
        result = 31 * result + dailyPriceTo.hashCode()
        result = 31 * result + distance.hashCode()
        result = 31 * result + dropOffLocationId.hashCode()
        result = 31 * result + filter.hashCode()
        result = 31 * result + isActive.hashCode()
        result = 31 * result + kmFrom.hashCode()
        result = 31 * result + kmTo.hashCode()
        result = 31 * result + lat.hashCode()
        result = 31 * result + limit.hashCode()
        result = 31 * result + lng.hashCode()
        result = 31 * result + page.hashCode()
        result = 31 * result + carModelName.hashCode()
        result = 31 * result + makeName.hashCode()
        result = 31 * result + pickEndDate.hashCode()
        result = 31 * result + pickEndTime.hashCode()
        result = 31 * result + pickStartDate.hashCode()
        result = 31 * result + pickStartTime.hashCode()
        result = 31 * result + pickUpLocationId.hashCode()
        result = 31 * result + user_lat.hashCode()
        result = 31 * result + user_lng.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + sortBy.hashCode()
        result = 31 * result + insuranceType.hashCode()
        result = 31 * result + transmission.hashCode()
        result = 31 * result + vehicleType.hashCode()
        result = 31 * result + yearFrom.hashCode()
        result = 31 * result + yearTo.hashCode()
        result = 31 * result + isUnlimited.hashCode()
        result = 31 * result + make.hashCode()
        result = 31 * result + modelId.hashCode()
        result = 31 * result + canDelivery.hashCode()
        result = 31 * result + isInstantConfirmation.hashCode()
        result = 31 * result + extraServiceId.hashCode()
        result = 31 * result + couponId.hashCode()
        result = 31 * result + handoverAnotherCity.hashCode()
        result = 31 * result + airportId.hashCode()
        return result
    }

    // The same constant for every instance, whatever inputs it holds, so the inputs never change
    // which operation is named.
    override fun operationId(): String = OPERATION_ID

    // Lists every input in constructor order, including couponId and the user and pickup
    // coordinates, so logging an instance records all of them.
    override fun toString(): String = "CarsQuery(carVersionName=$carVersionName, pickUpDeliverLat=$pickUpDeliverLat, pickUpDeliverLng=$pickUpDeliverLng, dropOffDeliverLat=$dropOffDeliverLat, dropOffDeliverLng=$dropOffDeliverLng, dailyPriceFrom=$dailyPriceFrom, dailyPriceTo=$dailyPriceTo, distance=$distance, dropOffLocationId=$dropOffLocationId, filter=$filter, isActive=$isActive, kmFrom=$kmFrom, kmTo=$kmTo, lat=$lat, limit=$limit, lng=$lng, page=$page, carModelName=$carModelName, makeName=$makeName, pickEndDate=$pickEndDate, pickEndTime=$pickEndTime, pickStartDate=$pickStartDate, pickStartTime=$pickStartTime, pickUpLocationId=$pickUpLocationId, user_lat=$user_lat, user_lng=$user_lng, version=$version, sortBy=$sortBy, insuranceType=$insuranceType, transmission=$transmission, vehicleType=$vehicleType, yearFrom=$yearFrom, yearTo=$yearTo, isUnlimited=$isUnlimited, make=$make, modelId=$modelId, canDelivery=$canDelivery, isInstantConfirmation=$isInstantConfirmation, extraServiceId=$extraServiceId, couponId=$couponId, handoverAnotherCity=$handoverAnotherCity, airportId=$airportId)"

    // Returns its argument unchanged, because the raw and wrapped data types are both Data.
    override fun wrapData(data: Data): Data = data

    companion object {
        /**
         * Fixed operation identifier returned by operationId(). Editing it changes the identifier
         * that every CarsQuery reports.
         */
        const val OPERATION_ID: String = "c5ea15a50d2af64701ce2c647254ca29406750a1f8e3b2b09738353c94715059"
    }
}
