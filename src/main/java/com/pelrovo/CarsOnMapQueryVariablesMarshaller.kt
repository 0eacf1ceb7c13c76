/*
 * Writes the query's variables into an InputFieldWriter, one named entry per variable. Each
 * variable is written only when its defined flag is set, so undefined variables are left out of
 * the output entirely. The writer call follows the variable's type: ID-typed values go through
 * writeCustom with CustomType.ID, and the rest use the matching scalar writer. Entries are written
 * in the order of the checks below.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

/**
 * An implementation for [com.apollographql.apollo.api.internal.InputFieldMarshaller] that
 * knows how to serialize input object of [CarsOnMapQuery] query into JSON format.
 */
public class CarsOnMapQueryVariablesMarshaller(
  private val query: CarsOnMapQuery
) : InputFieldMarshaller {
  /**
   * Only reads the query's fields and never changes them.
   */
  override fun marshal(writer: InputFieldWriter) {
    // Example: if only limit and page are defined, the output holds just limit and then page, and
    // every other check is skipped.
    if (query.dropOffLocationId.defined) {
      // IDs go through the custom-type path, so the adapter registered for CustomType.ID decides
      // how they are encoded.
      writer.writeCustom("dropOffLocationId", CustomType.ID,
          query.dropOffLocationId.value )
    }
    if (query.isActive.defined) {
      writer.writeBoolean("isActive", query.isActive.value)
    }
    if (query.limit.defined) {
      writer.writeInt("limit", query.limit.value)
    }
    if (query.page.defined) {
      writer.writeInt("page", query.page.value)
    }
    // Dates are passed on as plain strings, with no parsing or validation here.
    if (query.pickEndDate.defined) {
      writer.writeString("pickEndDate", query.pickEndDate.value)
    }
    if (query.pickStartDate.defined) {
      writer.writeString("pickStartDate", query.pickStartDate.value)
    }
    if (query.pickUpLocationId.defined) {
      writer.writeCustom("pickUpLocationId", CustomType.ID,
          query.pickUpLocationId.value )
    }
    if (query.sortBy.defined) {
      writer.writeString("sortBy", query.sortBy.value)
    }
    // The keys are the variable names sent with the request, so they keep their snake_case form
    // exactly as written.
    if (query.user_lat.defined) {
      writer.writeDouble("user_lat", query.user_lat.value)
    }
    if (query.user_lng.defined) {
      writer.writeDouble("user_lng", query.user_lng.value)
    }
    if (query.branchId.defined) {
      writer.writeCustom("branchId", CustomType.ID, query.branchId.value )
    }
    if (query.pickUpDeliverLat.defined) {
      writer.writeDouble("pickUpDeliverLat", query.pickUpDeliverLat.value)
    }
    if (query.pickUpDeliverLng.defined) {
      writer.writeDouble("pickUpDeliverLng", query.pickUpDeliverLng.value)
    }
    if (query.dropOffDeliverLat.defined) {
      writer.writeDouble("dropOffDeliverLat", query.dropOffDeliverLat.value)
    }
    if (query.dropOffDeliverLng.defined) {
      writer.writeDouble("dropOffDeliverLng", query.dropOffDeliverLng.value)
    }
    if (query.canDelivery.defined) {
      writer.writeBoolean("canDelivery", query.canDelivery.value)
    }
    // The From and To bounds are written independently, and nothing checks that the lower bound is
    // below the upper.
    if (query.dailyPriceFrom.defined) {
      writer.writeInt("dailyPriceFrom", query.dailyPriceFrom.value)
    }
    if (query.dailyPriceTo.defined) {
      writer.writeInt("dailyPriceTo", query.dailyPriceTo.value)
    }
    if (query.insuranceType.defined) {
      writer.writeInt("insuranceType", query.insuranceType.value)
    }
    if (query.make.defined) {
      writer.writeCustom("make", CustomType.ID, query.make.value )
    }
    if (query.modelId.defined) {
      writer.writeCustom("modelId", CustomType.ID, query.modelId.value )
    }
    if (query.transmission.defined) {
      writer.writeString("transmission", query.transmission.value)
    }
    if (query.vehicleType.defined) {
      writer.writeCustom("vehicleType", CustomType.ID,
          query.vehicleType.value )
    }
    if (query.yearFrom.defined) {
      writer.writeInt("yearFrom", query.yearFrom.value)
    }
    if (query.yearTo.defined) {
      writer.writeInt("yearTo", query.yearTo.value)
    }
    if (query.isUnlimited.defined) {
      writer.writeBoolean("isUnlimited", query.isUnlimited.value)
    }
    // If the variable is defined but its value is null, writeList receives null instead of a
    // ListWriter; otherwise ExtraServiceIdsWriter writes each id.
    if (query.extraServiceIds.defined) {
      writer.writeList("extraServiceIds",
              query.extraServiceIds.value?.let {
                ExtraServiceIdsWriter(it)
              })
    }
    if (query.airportId.defined) {
      writer.writeCustom("airportId", CustomType.ID, query.airportId.value )
    }
  }
}
