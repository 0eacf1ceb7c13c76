/*
 * Serializes the variables of a CarsQuery into an Apollo InputFieldWriter so they can be sent with
 * the request. marshal walks the query's fields in a fixed order. For each field marked defined,
 * it calls the writer method for that field's GraphQL type: writeString, writeDouble, writeInt,
 * writeBoolean, writeCustom with the ID scalar, or writeList for the extra service IDs. Variables
 * that are not defined are left out of the output entirely, and no state is kept between calls.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

/**
 * Holds only a reference to the query, so marshal writes whatever values the query carries at the
 * moment it is called.
 */
class CarsQueryVariablesMarshaller(private val query: CarsQuery) : InputFieldMarshaller {
  override fun marshal(writer: InputFieldWriter) {
    // The defined flag, not the value, decides whether a key is emitted. A variable set explicitly
    // to null still reaches the writer with a null value, while one never set produces no key at
    // all.
    if(query.carVersionName.defined) {
      writer.writeString("carVersionName", query.carVersionName.value)
    }
    if(query.pickUpDeliverLat.defined) {
      // The value is not converted. If a boxed Int was stored where a Double is expected,
      // it throws ClassCastException here when the variables are written.
      writer.writeDouble("pickUpDeliverLat", query.pickUpDeliverLat.value)
    }
    if(query.pickUpDeliverLng.defined) {
      writer.writeDouble("pickUpDeliverLng", query.pickUpDeliverLng.value)
    }
    if(query.dropOffDeliverLat.defined) {
      writer.writeDouble("dropOffDeliverLat", query.dropOffDeliverLat.value)
    }
    if(query.dropOffDeliverLng.defined) {
      writer.writeDouble("dropOffDeliverLng", query.dropOffDeliverLng.value)
    }
    // Prices go through writeInt while distance and kilometre bounds use writeDouble, so each
    // stored value must already have the matching boxed type.
    if(query.dailyPriceFrom.defined) {
      writer.writeInt("dailyPriceFrom", query.dailyPriceFrom.value)
    }
    if(query.dailyPriceTo.defined) {
      writer.writeInt("dailyPriceTo", query.dailyPriceTo.value)
    }
    if(query.distance.defined) {
      writer.writeDouble("distance", query.distance.value)
    }
    if(query.dropOffLocationId.defined) {
      // ID inputs go through writeCustom with CustomType.ID, so the adapter for
      // that scalar decides how the stored value is serialized.
      writer.writeCustom("dropOffLocationId", CustomType.ID, query.dropOffLocationId.value)
    }
    if(query.filter.defined) {
      writer.writeString("filter", query.filter.value)
    }
    if(query.isActive.defined) {
      writer.writeBoolean("isActive", query.isActive.value)
    }
    if(query.kmFrom.defined) {
      writer.writeDouble("kmFrom", query.kmFrom.value)
    }
    if(query.kmTo.defined) {
      writer.writeDouble("kmTo", query.kmTo.value)
    }
    if(query.lat.defined) {
      writer.writeDouble("lat", query.lat.value)
    }
    // limit and page are passed through unchanged; zero or negative values are not checked here.
    if(query.limit.defined) {
      writer.writeInt("limit", query.limit.value)
    }
    if(query.lng.defined) {
      writer.writeDouble("lng", query.lng.value)
    }
    if(query.page.defined) {
      writer.writeInt("page", query.page.value)
    }
    if(query.carModelName.defined) {
      writer.writeString("carModelName", query.carModelName.value)
    }
    if(query.makeName.defined) {
      writer.writeString("makeName", query.makeName.value)
    }
    if(query.pickEndDate.defined) {
      writer.writeString("pickEndDate", query.pickEndDate.value)
    }
    if(query.pickEndTime.defined) {
      writer.writeString("pickEndTime", query.pickEndTime.value)
    }
    if(query.pickStartDate.defined) {
      writer.writeString("pickStartDate", query.pickStartDate.value)
    }
    if(query.pickStartTime.defined) {
      writer.writeString("pickStartTime", query.pickStartTime.value)
    }
    if(query.pickUpLocationId.defined) {
      writer.writeCustom("pickUpLocationId", CustomType.ID, query.pickUpLocationId.value)
    }
    // Key strings are written verbatim, underscore included, and must match the variable names
    // declared in the query document.
    if(query.user_lat.defined) {
      writer.writeDouble("user_lat", query.user_lat.value)
    }
    if(query.user_lng.defined) {
      writer.writeDouble("user_lng", query.user_lng.value)
    }
    // version is sent through the ID scalar adapter, like the location IDs, rather than as a
    // string or number.
    if(query.version.defined) {
      writer.writeCustom("version", CustomType.ID, query.version.value)
    }
    if(query.sortBy.defined) {
      writer.writeString("sortBy", query.sortBy.value)
    }
    if(query.insuranceType.defined) {
      writer.writeInt("insuranceType", query.insuranceType.value)
    }
    if(query.transmission.defined) {
      writer.writeString("transmission", query.transmission.value)
    }
    if(query.vehicleType.defined) {
      writer.writeCustom("vehicleType", CustomType.ID, query.vehicleType.value)
    }
    if(query.yearFrom.defined) {
      writer.writeInt("yearFrom", query.yearFrom.value)
    }
    if(query.yearTo.defined) {
      writer.writeInt("yearTo", query.yearTo.value)
    }
    if(query.isUnlimited.defined) {
      writer.writeBoolean("isUnlimited", query.isUnlimited.value)
    }
    if(query.make.defined) {
      writer.writeCustom("make", CustomType.ID, query.make.value)
    }
    if(query.modelId.defined) {
      writer.writeCustom("modelId", CustomType.ID, query.modelId.value)
    }
    if(query.canDelivery.defined) {
      writer.writeBoolean("canDelivery", query.canDelivery.value)
    }
    if(query.isInstantConfirmation.defined) {
      writer.writeBoolean("isInstantConfirmation", query.isInstantConfirmation.value)
    }
    // Entries are not checked here. Each element is written by IdListWriter.
    if(query.extraServiceId.defined) {
      // A null list is written as null rather than as an empty list
      writer.writeList("extraServiceId", query.extraServiceId.value?.let { value_ ->
        IdListWriter(value_)
      })
    }
    // As with the other ID fields, a defined null couponId goes to writeCustom without a null
    // check.
    if(query.couponId.defined) {
      writer.writeCustom("couponId", CustomType.ID, query.couponId.value)
    }
    if(query.handoverAnotherCity.defined) {
      writer.writeBoolean("handoverAnotherCity", query.handoverAnotherCity.value)
    }
    // This is the last key written. Keys appear in the order of these blocks, so a new variable
    // lands wherever its block is placed.
    if(query.airportId.defined) {
      writer.writeCustom("airportId", CustomType.ID, query.airportId.value)
    }
  }
}
