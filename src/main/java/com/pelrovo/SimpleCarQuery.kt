package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType
import java.util.Collections

/**
 * Every argument is wrapped in Input so that each one can be left out of the request entirely.
 * Arguments typed Input<Any?> are GraphQL ID variables and are written through the CustomType.ID
 * adapter rather than as plain strings.
 */
data class SimpleCarQuery(val carModelName: Input<String?>, val carVersionName: Input<String?>, val distance: Input<Double?>, val dropOffLocationId: Input<Any?>, val filter: Input<String?>, val isActive: Input<Boolean?>, val kmFrom: Input<Double?>, val kmTo: Input<Double?>, val lat: Input<Double?>, val limit: Input<Int?>, val lng: Input<Double?>, val makeName: Input<String?>, val page: Input<Int?>, val pickEndDate: Input<String?>, val pickEndTime: Input<String?>, val pickStartDate: Input<String?>, val pickStartTime: Input<String?>, val pickUpLocationId: Input<Any?>, val sortBy: Input<String?>, val user_lat: Input<Double?>, val user_lng: Input<Double?>, val pickUpDeliverLat: Input<Double?>, val pickUpDeliverLng: Input<Double?>, val dropOffDeliverLat: Input<Double?>, val dropOffDeliverLng: Input<Double?>, val version: Input<Any?>, val canDelivery: Input<Boolean?>, val dailyPriceFrom: Input<Int?>, val dailyPriceTo: Input<Int?>, val insuranceType: Input<Int?>, val make: Input<Any?>, val modelId: Input<Any?>, val transmission: Input<String?>, val vehicleType: Input<Any?>, val yearFrom: Input<Int?>, val yearTo: Input<Int?>, val isUnlimited: Input<Boolean?>, val isInstantConfirmation: Input<Boolean?>, val extraServiceIds: Input<List<String>?>, val couponId: Input<Any?>, val handoverAnotherCity: Input<Boolean?>, val airportId: Input<Any?>, val bannerId: Input<Any?>) : Query<SimpleCarQuery.Data, SimpleCarQuery.Data, Operation.Variables> {
    /**
     * valueMap and marshaller must stay in step, covering the same 43 variables under the same
     * names. If they drift apart, the reported variable map and the variables actually written
     * will disagree.
     */
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun valueMap(): Map<String, Any?> {
            val builder = mutableMapOf<String, Any?>()
            // A variable is put in the map only when its Input is defined. A defined Input holding
            // null still adds the key with a null value, which is different from leaving the key
            // out. The key strings here must match the marshaller below and the $-names in
            // queryDocument.
            if (carModelName.defined) builder["carModelName"] = carModelName.value
            if (carVersionName.defined) builder["carVersionName"] = carVersionName.value
            if (distance.defined) builder["distance"] = distance.value
            if (dropOffLocationId.defined) builder["dropOffLocationId"] = dropOffLocationId.value
            if (filter.defined) builder["filter"] = filter.value
            if (isActive.defined) builder["isActive"] = isActive.value
            if (kmFrom.defined) builder["kmFrom"] = kmFrom.value
            if (kmTo.defined) builder["kmTo"] = kmTo.value
            if (lat.defined) builder["lat"] = lat.value
            if (limit.defined) builder["limit"] = limit.value
            if (lng.defined) builder["lng"] = lng.value
            if (makeName.defined) builder["makeName"] = makeName.value
            if (page.defined) builder["page"] = page.value
            if (pickEndDate.defined) builder["pickEndDate"] = pickEndDate.value
            if (pickEndTime.defined) builder["pickEndTime"] = pickEndTime.value
            if (pickStartDate.defined) builder["pickStartDate"] = pickStartDate.value
            if (pickStartTime.defined) builder["pickStartTime"] = pickStartTime.value
            if (pickUpLocationId.defined) builder["pickUpLocationId"] = pickUpLocationId.value
            if (sortBy.defined) builder["sortBy"] = sortBy.value
            if (user_lat.defined) builder["user_lat"] = user_lat.value
            if (user_lng.defined) builder["user_lng"] = user_lng.value
            if (pickUpDeliverLat.defined) builder["pickUpDeliverLat"] = pickUpDeliverLat.value
            if (pickUpDeliverLng.defined) builder["pickUpDeliverLng"] = pickUpDeliverLng.value
            if (dropOffDeliverLat.defined) builder["dropOffDeliverLat"] = dropOffDeliverLat.value
            if (dropOffDeliverLng.defined) builder["dropOffDeliverLng"] = dropOffDeliverLng.value
            if (version.defined) builder["version"] = version.value
            if (canDelivery.defined) builder["canDelivery"] = canDelivery.value
            if (dailyPriceFrom.defined) builder["dailyPriceFrom"] = dailyPriceFrom.value
            if (dailyPriceTo.defined) builder["dailyPriceTo"] = dailyPriceTo.value
            if (insuranceType.defined) builder["insuranceType"] = insuranceType.value
            if (make.defined) builder["make"] = make.value
            if (modelId.defined) builder["modelId"] = modelId.value
            if (transmission.defined) builder["transmission"] = transmission.value
            if (vehicleType.defined) builder["vehicleType"] = vehicleType.value
            if (yearFrom.defined) builder["yearFrom"] = yearFrom.value
            if (yearTo.defined) builder["yearTo"] = yearTo.value
            if (isUnlimited.defined) builder["isUnlimited"] = isUnlimited.value
            if (isInstantConfirmation.defined) builder["isInstantConfirmation"] = isInstantConfirmation.value
            if (extraServiceIds.defined) builder["extraServiceIds"] = extraServiceIds.value
            if (couponId.defined) builder["couponId"] = couponId.value
            if (handoverAnotherCity.defined) builder["handoverAnotherCity"] = handoverAnotherCity.value
            if (airportId.defined) builder["airportId"] = airportId.value
            if (bannerId.defined) builder["bannerId"] = bannerId.value
            // Wrapped unmodifiable so callers cannot add or drop variables from the returned map.
            // Each call builds a fresh map from the Inputs.
            return Collections.unmodifiableMap(builder)
        }

        // Only variables that were explicitly set are written.
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller { writer ->
                if (this@SimpleCarQuery.carModelName.defined) {
                    writer.writeString("carModelName", this@SimpleCarQuery.carModelName.value)
                }
                if (this@SimpleCarQuery.carVersionName.defined) {
                    writer.writeString("carVersionName", this@SimpleCarQuery.carVersionName.value)
                }
                if (this@SimpleCarQuery.distance.defined) {
                    writer.writeDouble("distance", this@SimpleCarQuery.distance.value)
                }
                if (this@SimpleCarQuery.dropOffLocationId.defined) {
                    // ID variables go through writeCustom with CustomType.ID, so the adapter
                    // registered for ID decides how the Any? value is encoded.
                    writer.writeCustom("dropOffLocationId", CustomType.ID, this@SimpleCarQuery.dropOffLocationId.value)
                }
                if (this@SimpleCarQuery.filter.defined) {
                    writer.writeString("filter", this@SimpleCarQuery.filter.value)
                }
                if (this@SimpleCarQuery.isActive.defined) {
                    writer.writeBoolean("isActive", this@SimpleCarQuery.isActive.value)
                }
                if (this@SimpleCarQuery.kmFrom.defined) {
                    writer.writeDouble("kmFrom", this@SimpleCarQuery.kmFrom.value)
                }
                if (this@SimpleCarQuery.kmTo.defined) {
                    writer.writeDouble("kmTo", this@SimpleCarQuery.kmTo.value)
                }
                if (this@SimpleCarQuery.lat.defined) {
                    writer.writeDouble("lat", this@SimpleCarQuery.lat.value)
                }
                if (this@SimpleCarQuery.limit.defined) {
                    writer.writeInt("limit", this@SimpleCarQuery.limit.value)
                }
                if (this@SimpleCarQuery.lng.defined) {
                    writer.writeDouble("lng", this@SimpleCarQuery.lng.value)
                }
                if (this@SimpleCarQuery.makeName.defined) {
                    writer.writeString("makeName", this@SimpleCarQuery.makeName.value)
                }
                if (this@SimpleCarQuery.page.defined) {
                    writer.writeInt("page", this@SimpleCarQuery.page.value)
                }
                if (this@SimpleCarQuery.pickEndDate.defined) {
                    writer.writeString("pickEndDate", this@SimpleCarQuery.pickEndDate.value)
                }
                if (this@SimpleCarQuery.pickEndTime.defined) {
                    writer.writeString("pickEndTime", this@SimpleCarQuery.pickEndTime.value)
                }
                if (this@SimpleCarQuery.pickStartDate.defined) {
                    writer.writeString("pickStartDate", this@SimpleCarQuery.pickStartDate.value)
                }
                if (this@SimpleCarQuery.pickStartTime.defined) {
                    writer.writeString("pickStartTime", this@SimpleCarQuery.pickStartTime.value)
                }
                if (this@SimpleCarQuery.pickUpLocationId.defined) {
                    writer.writeCustom("pickUpLocationId", CustomType.ID, this@SimpleCarQuery.pickUpLocationId.value)
                }
                if (this@SimpleCarQuery.sortBy.defined) {
                    writer.writeString("sortBy", this@SimpleCarQuery.sortBy.value)
                }
                if (this@SimpleCarQuery.user_lat.defined) {
                    writer.writeDouble("user_lat", this@SimpleCarQuery.user_lat.value)
                }
                if (this@SimpleCarQuery.user_lng.defined) {
                    writer.writeDouble("user_lng", this@SimpleCarQuery.user_lng.value)
                }
                if (this@SimpleCarQuery.pickUpDeliverLat.defined) {
                    writer.writeDouble("pickUpDeliverLat", this@SimpleCarQuery.pickUpDeliverLat.value)
                }
                if (this@SimpleCarQuery.pickUpDeliverLng.defined) {
                    writer.writeDouble("pickUpDeliverLng", this@SimpleCarQuery.pickUpDeliverLng.value)
                }
                if (this@SimpleCarQuery.dropOffDeliverLat.defined) {
                    writer.writeDouble("dropOffDeliverLat", this@SimpleCarQuery.dropOffDeliverLat.value)
                }
                if (this@SimpleCarQuery.dropOffDeliverLng.defined) {
                    writer.writeDouble("dropOffDeliverLng", this@SimpleCarQuery.dropOffDeliverLng.value)
                }
                if (this@SimpleCarQuery.version.defined) {
                    writer.writeCustom("version", CustomType.ID, this@SimpleCarQuery.version.value)
                }
                if (this@SimpleCarQuery.canDelivery.defined) {
                    writer.writeBoolean("canDelivery", this@SimpleCarQuery.canDelivery.value)
                }
                if (this@SimpleCarQuery.dailyPriceFrom.defined) {
                    writer.writeInt("dailyPriceFrom", this@SimpleCarQuery.dailyPriceFrom.value)
                }
                if (this@SimpleCarQuery.dailyPriceTo.defined) {
                    writer.writeInt("dailyPriceTo", this@SimpleCarQuery.dailyPriceTo.value)
                }
                if (this@SimpleCarQuery.insuranceType.defined) {
                    writer.writeInt("insuranceType", this@SimpleCarQuery.insuranceType.value)
                }
                if (this@SimpleCarQuery.make.defined) {
                    writer.writeCustom("make", CustomType.ID, this@SimpleCarQuery.make.value)
                }
                if (this@SimpleCarQuery.modelId.defined) {
                    writer.writeCustom("modelId", CustomType.ID, this@SimpleCarQuery.modelId.value)
                }
                if (this@SimpleCarQuery.transmission.defined) {
                    writer.writeString("transmission", this@SimpleCarQuery.transmission.value)
                }
                if (this@SimpleCarQuery.vehicleType.defined) {
                    writer.writeCustom("vehicleType", CustomType.ID, this@SimpleCarQuery.vehicleType.value)
                }
                if (this@SimpleCarQuery.yearFrom.defined) {
                    writer.writeInt("yearFrom", this@SimpleCarQuery.yearFrom.value)
                }
                if (this@SimpleCarQuery.yearTo.defined) {
                    writer.writeInt("yearTo", this@SimpleCarQuery.yearTo.value)
                }
                if (this@SimpleCarQuery.isUnlimited.defined) {
                    writer.writeBoolean("isUnlimited", this@SimpleCarQuery.isUnlimited.value)
                }
                if (this@SimpleCarQuery.isInstantConfirmation.defined) {
                    writer.writeBoolean("isInstantConfirmation", this@SimpleCarQuery.isInstantConfirmation.value)
                }
                if (this@SimpleCarQuery.extraServiceIds.defined) {
                    // When the list Input is defined but holds null, the let yields null and a
                    // null list is written. Otherwise each element is written as an ID, matching
                    // the [ID!] declaration in the query text. An empty list is written as an
                    // empty list, not omitted.
                    writer.writeList("extraServiceIds", this@SimpleCarQuery.extraServiceIds.value?.let { value ->
                        InputFieldWriter.ListWriter { listItemWriter ->
                            value.forEach { item ->
                                listItemWriter.writeCustom(CustomType.ID, item)
                            }
                        }
                    })
                }
                if (this@SimpleCarQuery.couponId.defined) {
                    writer.writeCustom("couponId", CustomType.ID, this@SimpleCarQuery.couponId.value)
                }
                if (this@SimpleCarQuery.handoverAnotherCity.defined) {
                    writer.writeBoolean("handoverAnotherCity", this@SimpleCarQuery.handoverAnotherCity.value)
                }
                if (this@SimpleCarQuery.airportId.defined) {
                    writer.writeCustom("airportId", CustomType.ID, this@SimpleCarQuery.airportId.value)
                }
                if (this@SimpleCarQuery.bannerId.defined) {
                    writer.writeCustom("bannerId", CustomType.ID, this@SimpleCarQuery.bannerId.value)
                }
            }
        }
    }

    override fun name(): OperationName {
        return object : OperationName {
            override fun name(): String {
                // Must match the name after the query keyword in queryDocument.
                return "SimpleCarQuery"
            }
        }
    }

    override fun queryDocument(): String {
        // Each ${'$'} produces a literal dollar sign, because a bare $ would start a Kotlin string
        // template. Every declared variable must keep the same name and GraphQL type as its writer
        // call. The selection set must contain every field read through the RESPONSE_FIELDS arrays
        // below, including each __typename.
        return "query SimpleCarQuery(${'$'}carModelName: String, ${'$'}carVersionName: String, ${'$'}distance: Double, ${'$'}dropOffLocationId: ID, ${'$'}filter: String, ${'$'}isActive: Boolean, ${'$'}kmFrom: Double, ${'$'}kmTo: Double, ${'$'}lat: Double, ${'$'}limit: Int, ${'$'}lng: Double, ${'$'}makeName: String, ${'$'}page: Int, ${'$'}pickEndDate: String, ${'$'}pickEndTime: String, ${'$'}pickStartDate: String, ${'$'}pickStartTime: String, ${'$'}pickUpLocationId: ID, ${'$'}sortBy: String, ${'$'}user_lat: Double, ${'$'}user_lng: Double, ${'$'}pickUpDeliverLat: Double, ${'$'}pickUpDeliverLng: Double, ${'$'}dropOffDeliverLat: Double, ${'$'}dropOffDeliverLng: Double, ${'$'}version: ID, ${'$'}canDelivery: Boolean, ${'$'}dailyPriceFrom: Int, ${'$'}dailyPriceTo: Int, ${'$'}insuranceType: Int, ${'$'}make: ID, ${'$'}modelId: ID, ${'$'}transmission: String, ${'$'}vehicleType: ID, ${'$'}yearFrom: Int, ${'$'}yearTo: Int, ${'$'}isUnlimited: Boolean, ${'$'}isInstantConfirmation: Boolean, ${'$'}extraServiceIds: [ID!], ${'$'}couponId: ID, ${'$'}handoverAnotherCity: Boolean, ${'$'}airportId: ID, ${'$'}bannerId: ID) {\n  simpleCars(filter: ${'$'}filter, carModelName: ${'$'}carModelName, carVersionName: ${'$'}carVersionName, isActive: ${'$'}isActive, sortBy: ${'$'}sortBy, makeName: ${'$'}makeName, page: ${'$'}page, limit: ${'$'}limit, dropOffLocationId: ${'$'}dropOffLocationId, pickUpLocationId: ${'$'}pickUpLocationId, pickStartDate: ${'$'}pickStartDate, pickStartTime: ${'$'}pickStartTime, pickEndDate: ${'$'}pickEndDate, pickEndTime: ${'$'}pickEndTime, lat: ${'$'}lat, lng: ${'$'}lng, user_lat: ${'$'}user_lat, user_lng: ${'$'}user_lng, distance: ${'$'}distance, pickUpDeliverLat: ${'$'}pickUpDeliverLat, pickUpDeliverLng: ${'$'}pickUpDeliverLng, dropOffDeliverLat: ${'$'}dropOffDeliverLat, dropOffDeliverLng: ${'$'}dropOffDeliverLng, version: ${'$'}version, canDelivery: ${'$'}canDelivery, dailyPriceFrom: ${'$'}dailyPriceFrom, dailyPriceTo: ${'$'}dailyPriceTo, insuranceType: ${'$'}insuranceType, make: ${'$'}make, modelId: ${'$'}modelId, transmission: ${'$'}transmission, vehicleType: ${'$'}vehicleType, yearFrom: ${'$'}yearFrom, yearTo: ${'$'}yearTo, kmFrom: ${'$'}kmFrom, kmTo: ${'$'}kmTo, isUnlimited: ${'$'}isUnlimited, isInstantConfirmation: ${'$'}isInstantConfirmation, extraServiceIds: ${'$'}extraServiceIds, couponId: ${'$'}couponId, handoverAnotherCity: ${'$'}handoverAnotherCity, airportId: ${'$'}airportId, bannerId: ${'$'}bannerId) {\n    __typename\n    collection {\n      __typename\n      id\n      images\n      kmToHour\n      legacyAmenities\n      legacyIncludes\n      prefixNo\n      suffixNo\n    }\n    metadata {\n      __typename\n      total\n      page\n      limit\n    }\n  }\n}"
    }

    override fun operationId(): String {
        // Identifies this exact query document. If the text in queryDocument changes, this value
        // has to be regenerated with it, or the id and the text will no longer describe the same
        // operation.
        return "9fcf5a3b09da30eed59636ad4eddeb8ff754f597ddc04472c25681d58602c599"
    }

    /**
     * Data is both the response type and the wrapped type of this query, so the value passes
     * through unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        // Each response is parsed into a new Data through Data.invoke.
        return ResponseFieldMapper { reader -> Data(reader) }
    }

    override fun variables(): Operation.Variables {
        return variables
    }

    /**
     * Root of the response; its single field simpleCars is the only top-level selection in the
     * query.
     */
    class Data(val simpleCars: SimpleCars?) : Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // A null simpleCars is written as a null object rather than skipped.
            return ResponseFieldMarshaller { writer -> writer.writeObject(RESPONSE_FIELDS[0], simpleCars?.marshaller()) }
        }

        companion object {
            /**
             * Each argument of simpleCars is bound to the operation variable of the same name
             * rather than to a literal, so the field resolves against the values from variables().
             * The order of the map entries carries no meaning. The true flag marks simpleCars as
             * nullable, so a null result gives a Data with simpleCars null instead of a failure.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forObject("simpleCars", "simpleCars", mapOf(Pair("dropOffDeliverLat", variableReference("dropOffDeliverLat")), Pair("modelId", variableReference("modelId")), Pair("kmTo", variableReference("kmTo")), Pair("airportId", variableReference("airportId")), Pair("carVersionName", variableReference("carVersionName")), Pair("carModelName", variableReference("carModelName")), Pair("sortBy", variableReference("sortBy")), Pair("pickEndDate", variableReference("pickEndDate")), Pair("bannerId", variableReference("bannerId")), Pair("handoverAnotherCity", variableReference("handoverAnotherCity")), Pair("filter", variableReference("filter")), Pair("user_lat", variableReference("user_lat")), Pair("pickStartDate", variableReference("pickStartDate")), Pair("yearTo", variableReference("yearTo")), Pair("insuranceType", variableReference("insuranceType")), Pair("yearFrom", variableReference("yearFrom")), Pair("lng", variableReference("lng")), Pair("vehicleType", variableReference("vehicleType")), Pair("lat", variableReference("lat")), Pair("distance", variableReference("distance")), Pair("user_lng", variableReference("user_lng")), Pair("dailyPriceTo", variableReference("dailyPriceTo")), Pair("kmFrom", variableReference("kmFrom")), Pair("canDelivery", variableReference("canDelivery")), Pair("limit", variableReference("limit")), Pair("pickEndTime", variableReference("pickEndTime")), Pair("pickUpDeliverLng", variableReference("pickUpDeliverLng")), Pair("couponId", variableReference("couponId")), Pair("dailyPriceFrom", variableReference("dailyPriceFrom")), Pair("dropOffDeliverLng", variableReference("dropOffDeliverLng")), Pair("pickStartTime", variableReference("pickStartTime")), Pair("makeName", variableReference("makeName")), Pair("make", variableReference("make")), Pair("page", variableReference("page")), Pair("extraServiceIds", variableReference("extraServiceIds")), Pair("isInstantConfirmation", variableReference("isInstantConfirmation")), Pair("isUnlimited", variableReference("isUnlimited")), Pair("version", variableReference("version")), Pair("pickUpDeliverLat", variableReference("pickUpDeliverLat")), Pair("dropOffLocationId", variableReference("dropOffLocationId")), Pair("transmission", variableReference("transmission")), Pair("pickUpLocationId", variableReference("pickUpLocationId")), Pair("isActive", variableReference("isActive"))), true, Collections.emptyList()))

            // Argument value that refers to an operation variable by its name.
            private fun variableReference(name: String): Map<String, String> {
                return mapOf(Pair("kind", "Variable"), Pair("variableName", name))
            }

            operator fun invoke(reader: ResponseReader): Data {
                return reader.run {
                    // readObject gives null when the field is null; SimpleCars is then not built
                    // and Data holds null.
                    Data(readObject(RESPONSE_FIELDS[0]) { reader -> 
                        SimpleCars(reader)
                    }
                    )
                }
            }

            /**
             * Each call returns a new mapper that parses through invoke and holds no state.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    /**
     * collection is never null once read, and neither are its elements; metadata may be null.
     */
    class SimpleCars(val __typename: String, val collection: List<Collection>, val metadata: Metadata?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // A null collection writes a null list, since forEach runs only on a non-null
                // value. Each item is written through its own marshaller, in list order.
                writer.writeList(RESPONSE_FIELDS[1], collection) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
                writer.writeObject(RESPONSE_FIELDS[2], metadata?.marshaller())
            }
        }

        companion object {
            /**
             * Indices are fixed: 0 is __typename, 1 is collection, 2 is metadata, and both
             * marshaller and invoke address fields by these indices. collection is marked non-null
             * (false) while metadata is nullable (true).
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forList("collection", "collection", null, false, Collections.emptyList()),
                    ResponseField.forObject("metadata", "metadata", null, true, Collections.emptyList()))
            operator fun invoke(reader: ResponseReader): SimpleCars {
                return reader.run {
                    // Reading throws NullPointerException through !! when __typename or collection
                    // is missing. The map { it!! } also throws if any single list element came
                    // back null, so one null car fails the whole SimpleCars object rather than
                    // being skipped.
                    SimpleCars(readString(RESPONSE_FIELDS[0])!!, readList(RESPONSE_FIELDS[1]) { reader -> reader.readObject { reader -> 
                        Collection(reader)
                    } }!!.map { it!! }, readObject(RESPONSE_FIELDS[2]) { reader -> 
                        Metadata(reader)
                    }
                    )
                }
            }

            fun Mapper(): ResponseFieldMapper<SimpleCars> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    class Collection(val __typename: String, val id: Any?, val images: List<String?>?, val kmToHour: Int?, val legacyAmenities: List<String?>?, val legacyIncludes: List<String?>?, val prefixNo: Int?, val suffixNo: Int?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because the array is typed as plain ResponseField. It holds
                // only while index 1 stays a forCustomType entry, and fails with
                // ClassCastException otherwise.
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                // A null list writes null, and null elements inside it are written as null
                // strings.
                writer.writeList(RESPONSE_FIELDS[2], images) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeString(item) } }
                writer.writeInt(RESPONSE_FIELDS[3], kmToHour)
                writer.writeList(RESPONSE_FIELDS[4], legacyAmenities) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeString(item) } }
                writer.writeList(RESPONSE_FIELDS[5], legacyIncludes) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeString(item) } }
                writer.writeInt(RESPONSE_FIELDS[6], prefixNo)
                writer.writeInt(RESPONSE_FIELDS[7], suffixNo)
            }
        }

        companion object {
            /**
             * Only __typename and id are marked non-null here; every other field may be absent or
             * null.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()),
                    ResponseField.forList("images", "images", null, true, Collections.emptyList()),
                    ResponseField.forInt("kmToHour", "kmToHour", null, true, Collections.emptyList()),
                    ResponseField.forList("legacyAmenities", "legacyAmenities", null, true, Collections.emptyList()),
                    ResponseField.forList("legacyIncludes", "legacyIncludes", null, true, Collections.emptyList()),
                    ResponseField.forInt("prefixNo", "prefixNo", null, true, Collections.emptyList()),
                    ResponseField.forInt("suffixNo", "suffixNo", null, true, Collections.emptyList()))
            operator fun invoke(reader: ResponseReader): Collection {
                return reader.run {
                    // Arguments are positional and follow the RESPONSE_FIELDS order: index 1 is
                    // id, 3 is kmToHour, 6 and 7 are prefixNo and suffixNo. Unlike the collection
                    // list in SimpleCars, null elements are kept here, so images, legacyAmenities
                    // and legacyIncludes may contain nulls.
                    Collection(readString(RESPONSE_FIELDS[0])!!, readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField), readList(RESPONSE_FIELDS[2]) { reader -> reader.readString() }, readInt(RESPONSE_FIELDS[3]), readList(RESPONSE_FIELDS[4]) { reader -> reader.readString() }, readList(RESPONSE_FIELDS[5]) { reader -> reader.readString() }, readInt(RESPONSE_FIELDS[6]), readInt(RESPONSE_FIELDS[7]))
                }
            }

            fun Mapper(): ResponseFieldMapper<Collection> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }

    class Metadata(val __typename: String, val total: Int, val page: Int?, val limit: Int?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeInt(RESPONSE_FIELDS[1], total)
                writer.writeInt(RESPONSE_FIELDS[2], page)
                writer.writeInt(RESPONSE_FIELDS[3], limit)
            }
        }

        companion object {
            /**
             * Same indexed layout as the other arrays; total is the one required number.
             */
            private val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                    ResponseField.forInt("total", "total", null, false, Collections.emptyList()),
                    ResponseField.forInt("page", "page", null, true, Collections.emptyList()),
                    ResponseField.forInt("limit", "limit", null, true, Collections.emptyList()))
            operator fun invoke(reader: ResponseReader): Metadata {
                return reader.run {
                    // total is declared non-null, so a missing total throws through !!. page and
                    // limit may be null.
                    Metadata(readString(RESPONSE_FIELDS[0])!!, readInt(RESPONSE_FIELDS[1])!!, readInt(RESPONSE_FIELDS[2]), readInt(RESPONSE_FIELDS[3]))
                }
            }

            fun Mapper(): ResponseFieldMapper<Metadata> {
                return ResponseFieldMapper { reader -> invoke(reader) }
            }
        }
    }
}
