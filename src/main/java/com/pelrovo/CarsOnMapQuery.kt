/*
 * Wraps one GraphQL query, "CarsOnMap", for the Apollo client: it lists cars with their branch,
 * area and version, plus paging metadata. Up to 28 optional filters are held as Input values. Only
 * the defined ones are sent, either through valueMap or through the marshaller that writes the
 * request JSON. Responses flow from parse through SimpleOperationResponseParser into
 * responseFieldMapper and then down the tree: Data, Cars, Metadata and Collection, then CarVersion
 * and Branch, then Area. Each nested class reads and writes its fields by index into its own
 * RESPONSE_FIELDS array, so that array, invoke, marshaller and the selection set in QUERY_DOCUMENT
 * must stay in the same order.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every filter defaults to Input.absent(), which leaves it out of the request.
 * Input.fromNullable(null) sends an explicit null instead. Because this is a data class, equality
 * and copy cover only these constructor inputs; the variables object in the body is rebuilt for
 * each instance.
 */
data class CarsOnMapQuery(
  val dropOffLocationId: Input<String> = Input.absent(),
  val isActive: Input<Boolean> = Input.absent(),
  val limit: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent(),
  val pickEndDate: Input<String> = Input.absent(),
  val pickStartDate: Input<String> = Input.absent(),
  val pickUpLocationId: Input<String> = Input.absent(),
  val sortBy: Input<String> = Input.absent(),
  val user_lat: Input<Double> = Input.absent(),
  val user_lng: Input<Double> = Input.absent(),
  val branchId: Input<String> = Input.absent(),
  val pickUpDeliverLat: Input<Double> = Input.absent(),
  val pickUpDeliverLng: Input<Double> = Input.absent(),
  val dropOffDeliverLat: Input<Double> = Input.absent(),
  val dropOffDeliverLng: Input<Double> = Input.absent(),
  val canDelivery: Input<Boolean> = Input.absent(),
  val dailyPriceFrom: Input<Int> = Input.absent(),
  val dailyPriceTo: Input<Int> = Input.absent(),
  val insuranceType: Input<Int> = Input.absent(),
  val make: Input<String> = Input.absent(),
  val modelId: Input<String> = Input.absent(),
  val transmission: Input<String> = Input.absent(),
  val vehicleType: Input<String> = Input.absent(),
  val yearFrom: Input<Int> = Input.absent(),
  val yearTo: Input<Int> = Input.absent(),
  val isUnlimited: Input<Boolean> = Input.absent(),
  val extraServiceIds: Input<List<String>> = Input.absent(),
  val airportId: Input<String> = Input.absent()
) : Query<CarsOnMapQuery.Data, CarsOnMapQuery.Data, Operation.Variables> {
  // Marked @Transient so Java serialization skips this object. It holds no state of its own and
  // reads the constructor properties each time it is called.
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds a map keyed by GraphQL variable name from only the defined inputs. For example, page
    // = Input.fromNullable(2) with everything else absent gives {"page": 2}, while page =
    // Input.fromNullable(null) gives {"page": null}.
    override fun valueMap(): Map<String, Any?> {
      // mutableMapOf keeps insertion order, so the keys come out in the order of the checks below.
      val result = mutableMapOf<String, Any?>()
      if (dropOffLocationId.defined) {
        result["dropOffLocationId"] = dropOffLocationId.value
      }
      if (isActive.defined) {
        result["isActive"] = isActive.value
      }
      if (limit.defined) {
        result["limit"] = limit.value
      }
      if (page.defined) {
        result["page"] = page.value
      }
      if (pickEndDate.defined) {
        result["pickEndDate"] = pickEndDate.value
      }
      if (pickStartDate.defined) {
        result["pickStartDate"] = pickStartDate.value
      }
      if (pickUpLocationId.defined) {
        result["pickUpLocationId"] = pickUpLocationId.value
      }
      if (sortBy.defined) {
        result["sortBy"] = sortBy.value
      }
      // The key keeps the underscore because the query declares the variable as $user_lat. That
      // variable is then bound to the cars argument userLat.
      if (user_lat.defined) {
        result["user_lat"] = user_lat.value
      }
      if (user_lng.defined) {
        result["user_lng"] = user_lng.value
      }
      if (branchId.defined) {
        result["branchId"] = branchId.value
      }
      if (pickUpDeliverLat.defined) {
        result["pickUpDeliverLat"] = pickUpDeliverLat.value
      }
      if (pickUpDeliverLng.defined) {
        result["pickUpDeliverLng"] = pickUpDeliverLng.value
      }
      if (dropOffDeliverLat.defined) {
        result["dropOffDeliverLat"] = dropOffDeliverLat.value
      }
      if (dropOffDeliverLng.defined) {
        result["dropOffDeliverLng"] = dropOffDeliverLng.value
      }
      if (canDelivery.defined) {
        result["canDelivery"] = canDelivery.value
      }
      if (dailyPriceFrom.defined) {
        result["dailyPriceFrom"] = dailyPriceFrom.value
      }
      if (dailyPriceTo.defined) {
        result["dailyPriceTo"] = dailyPriceTo.value
      }
      if (insuranceType.defined) {
        result["insuranceType"] = insuranceType.value
      }
      if (make.defined) {
        result["make"] = make.value
      }
      // The variable is named modelId, but the query passes it to the cars argument named model.
      if (modelId.defined) {
        result["modelId"] = modelId.value
      }
      if (transmission.defined) {
        result["transmission"] = transmission.value
      }
      if (vehicleType.defined) {
        result["vehicleType"] = vehicleType.value
      }
      if (yearFrom.defined) {
        result["yearFrom"] = yearFrom.value
      }
      if (yearTo.defined) {
        result["yearTo"] = yearTo.value
      }
      if (isUnlimited.defined) {
        result["isUnlimited"] = isUnlimited.value
      }
      // The list is stored as given. A defined null stays a single null value and does not become
      // an empty list.
      if (extraServiceIds.defined) {
        result["extraServiceIds"] = extraServiceIds.value
      }
      if (airportId.defined) {
        result["airportId"] = airportId.value
      }
      return result
    }

    // Writes the same defined inputs into the request body. Each writer must match the type
    // declared in the query header: ID goes through writeCustom with CustomType.ID, Float through
    // writeDouble, Int through writeInt and Boolean through writeBoolean.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        if (dropOffLocationId.defined) {
          // An ID variable is encoded by whatever adapter for CustomType.ID is in the
          // ScalarTypeAdapters handed to composeRequestBody.
          writer.writeCustom("dropOffLocationId", CustomType.ID,
              dropOffLocationId.value)
        }
        if (isActive.defined) {
          writer.writeBoolean("isActive", isActive.value)
        }
        if (limit.defined) {
          writer.writeInt("limit", limit.value)
        }
        if (page.defined) {
          writer.writeInt("page", page.value)
        }
        if (pickEndDate.defined) {
          writer.writeString("pickEndDate", pickEndDate.value)
        }
        if (pickStartDate.defined) {
          writer.writeString("pickStartDate", pickStartDate.value)
        }
        if (pickUpLocationId.defined) {
          writer.writeCustom("pickUpLocationId", CustomType.ID,
              pickUpLocationId.value)
        }
        if (sortBy.defined) {
          writer.writeString("sortBy", sortBy.value)
        }
        if (user_lat.defined) {
          // The query declares this variable as Float, and GraphQL Float is double precision, so
          // the Kotlin Double is written unchanged.
          writer.writeDouble("user_lat", user_lat.value)
        }
        if (user_lng.defined) {
          writer.writeDouble("user_lng", user_lng.value)
        }
        if (branchId.defined) {
          writer.writeCustom("branchId", CustomType.ID, branchId.value)
        }
        if (pickUpDeliverLat.defined) {
          writer.writeDouble("pickUpDeliverLat", pickUpDeliverLat.value)
        }
        if (pickUpDeliverLng.defined) {
          writer.writeDouble("pickUpDeliverLng", pickUpDeliverLng.value)
        }
        if (dropOffDeliverLat.defined) {
          writer.writeDouble("dropOffDeliverLat", dropOffDeliverLat.value)
        }
        if (dropOffDeliverLng.defined) {
          writer.writeDouble("dropOffDeliverLng", dropOffDeliverLng.value)
        }
        if (canDelivery.defined) {
          writer.writeBoolean("canDelivery", canDelivery.value)
        }
        if (dailyPriceFrom.defined) {
          writer.writeInt("dailyPriceFrom", dailyPriceFrom.value)
        }
        if (dailyPriceTo.defined) {
          writer.writeInt("dailyPriceTo", dailyPriceTo.value)
        }
        if (insuranceType.defined) {
          writer.writeInt("insuranceType", insuranceType.value)
        }
        if (make.defined) {
          // make holds a String in Kotlin, but the query declares it as ID, so it is written as
          // the ID custom type rather than as a plain string.
          writer.writeCustom("make", CustomType.ID, make.value)
        }
        if (modelId.defined) {
          writer.writeCustom("modelId", CustomType.ID, modelId.value)
        }
        if (transmission.defined) {
          // transmission is declared as String in the query, unlike make and vehicleType, so it
          // uses writeString.
          writer.writeString("transmission", transmission.value)
        }
        if (vehicleType.defined) {
          // vehicleType is declared as ID in the query, so it goes through the ID adapter like
          // make.
          writer.writeCustom("vehicleType", CustomType.ID, vehicleType.value)
        }
        if (yearFrom.defined) {
          writer.writeInt("yearFrom", yearFrom.value)
        }
        if (yearTo.defined) {
          writer.writeInt("yearTo", yearTo.value)
        }
        if (isUnlimited.defined) {
          writer.writeBoolean("isUnlimited", isUnlimited.value)
        }
        if (extraServiceIds.defined) {
          // If the list is null, ?.let passes null and the field is written as an explicit null.
          // Otherwise a ListWriter writes each element as an ID. For example, ["a", "b"] becomes a
          // two-element array and an empty list becomes []. The element type List<String> matches
          // the non-null items of [ID!].
          writer.writeList("extraServiceIds", extraServiceIds.value?.let { value ->
            InputFieldWriter.ListWriter { listItemWriter ->
              value.forEach { value -> listItemWriter.writeCustom(CustomType.ID, value) }
            }
          })
        }
        if (airportId.defined) {
          writer.writeCustom("airportId", CustomType.ID, airportId.value)
        }
      }
    }
  }

  // Returns the document minified once in the companion object, so no text is rebuilt per call.
  override fun queryDocument(): String = QUERY_DOCUMENT

  // Returns the same Variables instance every time. Its maps are recomputed from the inputs on
  // each valueMap or marshal call.
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  // This is the root mapper the response parser calls. It hands the top-level reader to Data,
  // which drives the nested reads.
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  // Every other parse overload ends here. SimpleOperationResponseParser reads the JSON with this
  // operation's mapper and the given adapters, so custom ID values are decoded by the adapter
  // registered for CustomType.ID.
  override fun parse(
    source: BufferedSource,
    scalarTypeAdapters: ScalarTypeAdapters
  ): Response<Data> = SimpleOperationResponseParser.parse(source,
      this, scalarTypeAdapters)

  // Copies the bytes into a fresh okio Buffer so they can be read as a BufferedSource, then
  // delegates to the overload above.
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  // Uses ScalarTypeAdapters.DEFAULT, so custom adapters registered on a client are not applied
  // through this overload.
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  // Same as the overload above but for raw bytes; it also uses the default adapters.
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  // The flags false and true mean auto persisted queries are off and the full query text is
  // included in the body.
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  // Composes the body with the default scalar adapters and the same flags as the overload above.
  override fun composeRequestBody(): ByteString = composeRequestBody(ScalarTypeAdapters.DEFAULT)

  // Lets the caller pick the flags. For example, autoPersistQueries = true with withQueryDocument
  // = false leaves the query text out and relies on the operation id.
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries,
      withQueryDocument, scalarTypeAdapters)

  // Returns its argument unchanged because this query's Data type and wrapped type are the same
  // class.
  override fun wrapData(`data`: Data?): Data? = data

  // Returns the fixed identifier from the companion object that the library uses for this
  // operation. It must be kept in step with QUERY_DOCUMENT wherever the server looks operations up
  // by id.
  override fun operationId(): String = OPERATION_ID

  /**
   * Represents the pagination metadata.
   */
  data class Metadata(
    val __typename: String = "CollectionMetadata",
    /**
     * The current page of the result set.
     */
    val currentPage: Int,
    /**
     * The maximum number of items in the result set.
     */
    val limitValue: Int,
    /**
     * The total number of items across all pages.
     */
    val totalCount: Int,
    /**
     * The total number of pages in the result set.
     */
    val totalPages: Int
  ) {
    /**
     * Writes this object back through a ResponseWriter, the reverse of invoke. It uses the same
     * RESPONSE_FIELDS indices, so the two must change together.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Metadata.__typename)
        writer.writeInt(RESPONSE_FIELDS[1], this@Metadata.currentPage)
        writer.writeInt(RESPONSE_FIELDS[2], this@Metadata.limitValue)
        writer.writeInt(RESPONSE_FIELDS[3], this@Metadata.totalCount)
        writer.writeInt(RESPONSE_FIELDS[4], this@Metadata.totalPages)
      }
    }

    companion object {
      /**
       * Each entry gives the response name, the field name, the arguments (none here), whether the
       * field may be null, and the conditions. Both invoke and marshaller address the entries by
       * position.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forInt("currentPage", "currentPage", null, false,
            null),
        ResponseField.forInt("limitValue", "limitValue", null, false,
            null),
        ResponseField.forInt("totalCount", "totalCount", null, false,
            null),
        ResponseField.forInt("totalPages", "totalPages", null, false,
            null)
      )

      /**
       * Reads the five fields in array order. Every field is declared non-null, so !! throws
       * NullPointerException if the server sends null for any of them.
       */
      operator fun invoke(reader: ResponseReader): Metadata {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val currentPage = reader.readInt(RESPONSE_FIELDS[1])!!
        val limitValue = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalCount = reader.readInt(RESPONSE_FIELDS[3])!!
        val totalPages = reader.readInt(RESPONSE_FIELDS[4])!!
        return Metadata(
          __typename = __typename,
          currentPage = currentPage,
          limitValue = limitValue,
          totalCount = totalCount,
          totalPages = totalPages
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper for library calls that need a mapper object rather
       * than a function.
       */
      fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper.invoke { Metadata(it) }
    }
  }

  /**
   * Represents a car version.
   */
  data class CarVersion(
    val __typename: String = "CarVersion",
    /**
     * The ID of the car version.
     */
    val id: String,
    /**
     * The name of the car version.
     */
    val name: String?
  ) {
    /**
     * Writes __typename, id and name in RESPONSE_FIELDS order. A null name is passed to the writer
     * as null.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@CarVersion.__typename)
        // The cast works because entry 1 is built with forCustomType. Moving entries in the array
        // would make it fail with ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@CarVersion.id)
        writer.writeString(RESPONSE_FIELDS[2], this@CarVersion.name)
      }
    }

    companion object {
      /**
       * Only name is marked optional, which matches the nullable name property.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
            null),
        ResponseField.forString("name", "name", null, true, null)
      )

      /**
       * Reads the id through the CustomType.ID adapter as a String. A null __typename or id throws
       * at !!.
       */
      operator fun invoke(reader: ResponseReader): CarVersion {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // name is optional, so it has no !! and a null from the server stays null.
        val name = reader.readString(RESPONSE_FIELDS[2])
        return CarVersion(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<CarVersion> = ResponseFieldMapper.invoke { CarVersion(it) }
    }
  }

  /**
   * Represents an area.
   */
  data class Area(
    val __typename: String = "Area",
    /**
     * The ID of the area.
     */
    val id: String,
    /**
     * The name of the area.
     */
    val name: String
  ) {
    /**
     * Writes the three fields of Area in RESPONSE_FIELDS order. It is called from Branch's
     * marshaller as a nested object.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Area.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Area.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Area.name)
      }
    }

    companion object {
      /**
       * All three fields are non-null, unlike CarVersion where name is optional.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
            null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Builds an Area from the nested reader that Branch.invoke provides for its area field.
       */
      operator fun invoke(reader: ResponseReader): Area {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // name is required here, so a null name throws NullPointerException, whereas CarVersion
        // keeps a null name.
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return Area(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper.invoke { Area(it) }
    }
  }

  /**
   * Represents a branch.
   */
  data class Branch(
    val __typename: String = "Branch",
    /**
     * The ID of the branch.
     */
    val id: String,
    /**
     * The name of the branch.
     */
    val name: String,
    val isActive: Boolean,
    val branchClass: String?,
    val branchState: String,
    val districtName: String?,
    /**
     * The ID of the area the branch is in.
     */
    val areaId: String,
    /**
     * The area the branch is in.
     */
    val area: Area,
    /**
     * The address of the branch.
     */
    val address: String,
    /**
     * The price of the cheapest car at the branch.
     */
    val cheapestCarPrice: Double?
  ) {
    /**
     * Writes the eleven fields by index. The nested area is written through its own marshaller,
     * and the nullable fields are passed to the writer as they are.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Branch.__typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            this@Branch.id)
        writer.writeString(RESPONSE_FIELDS[2], this@Branch.name)
        writer.writeBoolean(RESPONSE_FIELDS[3], this@Branch.isActive)
        writer.writeString(RESPONSE_FIELDS[4], this@Branch.branchClass)
        writer.writeString(RESPONSE_FIELDS[5], this@Branch.branchState)
        writer.writeString(RESPONSE_FIELDS[6], this@Branch.districtName)
        writer.writeCustom(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField,
            this@Branch.areaId)
        // writeObject hands the nested Area marshaller to the writer so it can write a sub-object.
        writer.writeObject(RESPONSE_FIELDS[8], this@Branch.area.marshaller())
        writer.writeString(RESPONSE_FIELDS[9], this@Branch.address)
        writer.writeDouble(RESPONSE_FIELDS[10], this@Branch.cheapestCarPrice)
      }
    }

    companion object {
      /**
       * branchClass, districtName and cheapestCarPrice are marked optional. All the other fields
       * must be non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
            null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false,
            null),
        ResponseField.forString("branchClass", "branchClass", null, true,
            null),
        ResponseField.forString("branchState", "branchState", null, false,
            null),
        ResponseField.forString("districtName", "districtName", null, true,
            null),
        ResponseField.forCustomType("areaId", "areaId", null, false,
            CustomType.ID, null),
        ResponseField.forObject("area", "area", null, false, null),
        ResponseField.forString("address", "address", null, false, null),
        ResponseField.forDouble("cheapestCarPrice", "cheapestCarPrice", null,
            true, null)
      )

      /**
       * Reads the fields in array order. Fields that must be non-null use !!, so a null among them
       * throws NullPointerException, while the three optional ones keep null.
       */
      operator fun invoke(reader: ResponseReader): Branch {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val isActive = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // branchClass is optional, so null is kept.
        val branchClass = reader.readString(RESPONSE_FIELDS[4])
        val branchState = reader.readString(RESPONSE_FIELDS[5])!!
        val districtName = reader.readString(RESPONSE_FIELDS[6])
        val areaId = reader.readCustomType<String>(RESPONSE_FIELDS[7] as ResponseField.CustomTypeField)!!
        // readObject gives the lambda a reader scoped to the area object. A missing or null area
        // throws at !!.
        val area = reader.readObject<Area>(RESPONSE_FIELDS[8]) { reader ->
          Area(reader)
        }!!
        val address = reader.readString(RESPONSE_FIELDS[9])!!
        // The cheapest price may be null; it is read as a Double? without !!.
        val cheapestCarPrice = reader.readDouble(RESPONSE_FIELDS[10])
        return Branch(
          __typename = __typename,
          id = id,
          name = name,
          isActive = isActive,
          branchClass = branchClass,
          branchState = branchState,
          districtName = districtName,
          areaId = areaId,
          area = area,
          address = address,
          cheapestCarPrice = cheapestCarPrice
        )
      }

      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper.invoke { Branch(it) }
    }
  }

  /**
   * Represents a car.
   */
  data class Collection(
    val __typename: String = "Car",
    /**
     * The total monthly price of the car.
     */
    val totalMonthPrice: Double,
    /**
     * The ID of the car.
     */
    val id: String,
    val carImages: List<String>?,
    /**
     * The ID of the car make.
     */
    val makeId: String,
    /**
     * The name of the car make.
     */
    val carMakeName: String,
    /**
     * The ID of the car model.
     */
    val carModelId: String,
    /**
     * The name of the car model.
     */
    val carModelName: String,
    /**
     * The version of the car.
     */
    val carVersion: CarVersion,
    /**
     * The daily price of the car.
     */
    val dailyPrice: Double,
    /**
     * The year the car was made.
     */
    val year: Int,
    /**
     * The branch of the car.
     */
    val branch: Branch
  ) {
    /**
     * Writes all twelve fields by index. carVersion and branch are written through their own
     * marshallers, and carImages through a list writer.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Collection.__typename)
        writer.writeDouble(RESPONSE_FIELDS[1], this@Collection.totalMonthPrice)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            this@Collection.id)
        // The lambda writes nothing when the list is null, and otherwise writes each image string
        // in order.
        writer.writeList(RESPONSE_FIELDS[3], this@Collection.carImages) {
            value, listItemWriter -> value?.forEach { value -> listItemWriter.writeString(value)
          } }
        writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField,
            this@Collection.makeId)
        writer.writeString(RESPONSE_FIELDS[5], this@Collection.carMakeName)
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField,
            this@Collection.carModelId)
        writer.writeString(RESPONSE_FIELDS[7], this@Collection.carModelName)
        writer.writeObject(RESPONSE_FIELDS[8], this@Collection.carVersion.marshaller())
        writer.writeDouble(RESPONSE_FIELDS[9], this@Collection.dailyPrice)
        writer.writeInt(RESPONSE_FIELDS[10], this@Collection.year)
        writer.writeObject(RESPONSE_FIELDS[11], this@Collection.branch.marshaller())
      }
    }

    companion object {
      /**
       * carImages is the only optional entry. Both nested objects and every scalar field must be
       * non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forDouble("totalMonthPrice", "totalMonthPrice", null,
            false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID,
            null),
        ResponseField.forList("carImages", "carImages", null, true,
            null),
        ResponseField.forCustomType("makeId", "makeId", null, false,
            CustomType.ID, null),
        ResponseField.forString("carMakeName", "carMakeName", null, false,
            null),
        ResponseField.forCustomType("carModelId", "carModelId", null, false,
            CustomType.ID, null),
        ResponseField.forString("carModelName", "carModelName", null, false,
            null),
        ResponseField.forObject("carVersion", "carVersion", null, false,
            null),
        ResponseField.forDouble("dailyPrice", "dailyPrice", null, false,
            null),
        ResponseField.forInt("year", "year", null, false, null),
        ResponseField.forObject("branch", "branch", null, false, null)
      )

      /**
       * Builds one car from a reader for a single element of the collection list. Its nested reads
       * go down into CarVersion and Branch, which in turn reads Area.
       */
      operator fun invoke(reader: ResponseReader): Collection {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val totalMonthPrice = reader.readDouble(RESPONSE_FIELDS[1])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        // The list itself may be null and then stays null, but each element is read with !!. For
        // example, ["a", null] throws NullPointerException. map { it!! } turns the library's
        // List<String?> into List<String>.
        val carImages = reader.readList<String>(RESPONSE_FIELDS[3]) { reader ->
          reader.readString()!!
        }?.map { it!! }
        val makeId = reader.readCustomType<String>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!
        val carMakeName = reader.readString(RESPONSE_FIELDS[5])!!
        val carModelId = reader.readCustomType<String>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField)!!
        val carModelName = reader.readString(RESPONSE_FIELDS[7])!!
        // The version is required. A null carVersion throws, although its inner name may still be
        // null.
        val carVersion = reader.readObject<CarVersion>(RESPONSE_FIELDS[8]) { reader ->
          CarVersion(reader)
        }!!
        val dailyPrice = reader.readDouble(RESPONSE_FIELDS[9])!!
        val year = reader.readInt(RESPONSE_FIELDS[10])!!
        // The branch is read recursively through Branch.invoke, which also reads its Area.
        val branch = reader.readObject<Branch>(RESPONSE_FIELDS[11]) { reader ->
          Branch(reader)
        }!!
        return Collection(
          __typename = __typename,
          totalMonthPrice = totalMonthPrice,
          id = id,
          carImages = carImages,
          makeId = makeId,
          carMakeName = carMakeName,
          carModelId = carModelId,
          carModelName = carModelName,
          carVersion = carVersion,
          dailyPrice = dailyPrice,
          year = year,
          branch = branch
        )
      }

      fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper.invoke { Collection(it) }
    }
  }

  // Holds one page of results: the paging metadata and the cars on that page.
  data class Cars(
    val __typename: String = "CarCollection",
    /**
     * Represents the pagination metadata.
     */
    val metadata: Metadata,
    val collection: List<Collection>
  ) {
    /**
     * Writes the metadata object and then each car through that car's own marshaller, in list
     * order.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], this@Cars.__typename)
        writer.writeObject(RESPONSE_FIELDS[1], this@Cars.metadata.marshaller())
        // The lambda's value is nullable in the writer API. The ?. only guards that case, since
        // collection is non-null here.
        writer.writeList(RESPONSE_FIELDS[2], this@Cars.collection) { value, listItemWriter ->
            value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
      }
    }

    companion object {
      /**
       * Both metadata and the collection list must be non-null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false,
            null),
        ResponseField.forObject("metadata", "metadata", null, false,
            null),
        ResponseField.forList("collection", "collection", null, false,
            null)
      )

      /**
       * Reads the metadata, then the list. A null in either one throws NullPointerException at !!.
       */
      operator fun invoke(reader: ResponseReader): Cars {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val metadata = reader.readObject<Metadata>(RESPONSE_FIELDS[1]) { reader
          ->
          Metadata(reader)
        }!!
        // Each list item is read as an object and built by Collection.invoke. A null list or any
        // null item throws, while an empty list gives an empty collection.
        val collection = reader.readList<Collection>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Collection> {
                reader ->
            Collection(reader)
          }!!
        }!!.map { it!! }
        return Cars(
          __typename = __typename,
          metadata = metadata,
          collection = collection
        )
      }

      fun Mapper(): ResponseFieldMapper<Cars> = ResponseFieldMapper.invoke { Cars(it) }
    }
  }

  // The root of the response. It holds the single cars field that the query selects.
  data class Data(
    val cars: Cars
  ) : Operation.Data {
    /**
     * Writes the cars object under the root, delegating to Cars.marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], this@Data.cars.marshaller())
      }
    }

    companion object {
      /**
       * The arguments map for the cars field. Each key is an argument name whose value refers to a
       * query variable by name. Some names differ between the two: userLat maps to user_lat,
       * userLng to user_lng, model to modelId, and extraServices to extraServiceIds. All 28
       * entries must stay in step with the cars(...) call in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("cars", "cars", mapOf<String, Any>(
          "airportId" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "airportId"), 
          "branchId" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "branchId"), 
          "isActive" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "isActive"), 
          "page" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "page"), 
          "limit" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "limit"), 
          "pickEndDate" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "pickEndDate"), 
          "pickStartDate" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "pickStartDate"), 
          "pickUpLocationId" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "pickUpLocationId"), 
          "dropOffLocationId" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "dropOffLocationId"), 
          "sortBy" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "sortBy"), 
          "userLat" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "user_lat"), 
          "userLng" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "user_lng"), 
          "pickUpDeliverLat" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "pickUpDeliverLat"), 
          "pickUpDeliverLng" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "pickUpDeliverLng"), 
          "dropOffDeliverLat" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "dropOffDeliverLat"), 
          "dropOffDeliverLng" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "dropOffDeliverLng"), 
          "insuranceType" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "insuranceType"), 
          "canDelivery" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "canDelivery"), 
          "make" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "make"), 
          "model" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "modelId"), 
          "transmission" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "transmission"), 
          "vehicleType" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "vehicleType"), 
          "yearFrom" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "yearFrom"), 
          "yearTo" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "yearTo"), 
          "isUnlimited" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "isUnlimited"), 
          "extraServices" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "extraServiceIds"), 
          "dailyPriceFrom" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "dailyPriceFrom"), 
          "dailyPriceTo" to mapOf<String, Any>(
          "kind" to "Variable", 
          "variableName" to "dailyPriceTo")), false, null)
      )

      /**
       * Reads the top-level cars object. A null or missing cars throws, so a response without data
       * for this field fails here.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val cars = reader.readObject<Cars>(RESPONSE_FIELDS[0]) { reader ->
          Cars(reader)
        }!!
        return Data(
          cars = cars
        )
      }

      /**
       * Gives a mapper over invoke, like the one responseFieldMapper builds for the query.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  companion object {
    /**
     * A fixed identifier for this operation, returned by operationId.
     */
    const val OPERATION_ID: String =
        "98e9acba28b1ed964b0eb2ccfd14889d8bdbb896391edb4f06dbdeadcba6b8e2"

    /**
     * The ${'$'} inserts a literal dollar sign, because a bare $ would start a Kotlin string
     * template. trimMargin removes the leading "|" from each line and minify compacts the text.
     * Variable types here decide the marshaller writers; for example, Float maps to writeDouble
     * and [ID!] maps to a list of ID values. Every field in the selection set must match an entry
     * in the RESPONSE_FIELDS of the class that reads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
      |query CarsOnMap(${'$'}dropOffLocationId: ID, ${'$'}isActive: Boolean, ${'$'}limit: Int, ${'$'}page: Int, ${'$'}pickEndDate: String, ${'$'}pickStartDate: String, ${'$'}pickUpLocationId: ID, ${'$'}sortBy: String, ${'$'}user_lat: Float, ${'$'}user_lng: Float, ${'$'}branchId: ID, ${'$'}pickUpDeliverLat: Float, ${'$'}pickUpDeliverLng: Float, ${'$'}dropOffDeliverLat: Float, ${'$'}dropOffDeliverLng: Float, ${'$'}canDelivery: Boolean, ${'$'}dailyPriceFrom: Int, ${'$'}dailyPriceTo: Int, ${'$'}insuranceType: Int, ${'$'}make: ID, ${'$'}modelId: ID, ${'$'}transmission: String, ${'$'}vehicleType: ID, ${'$'}yearFrom: Int, ${'$'}yearTo: Int, ${'$'}isUnlimited: Boolean, ${'$'}extraServiceIds: [ID!], ${'$'}airportId: ID) {
      |  cars(airportId: ${'$'}airportId, branchId: ${'$'}branchId, isActive: ${'$'}isActive, page: ${'$'}page, limit: ${'$'}limit, pickEndDate: ${'$'}pickEndDate, pickStartDate: ${'$'}pickStartDate, pickUpLocationId: ${'$'}pickUpLocationId, dropOffLocationId: ${'$'}dropOffLocationId, sortBy: ${'$'}sortBy, userLat: ${'$'}user_lat, userLng: ${'$'}user_lng, pickUpDeliverLat: ${'$'}pickUpDeliverLat, pickUpDeliverLng: ${'$'}pickUpDeliverLng, dropOffDeliverLat: ${'$'}dropOffDeliverLat, dropOffDeliverLng: ${'$'}dropOffDeliverLng, insuranceType: ${'$'}insuranceType, canDelivery: ${'$'}canDelivery, make: ${'$'}make, model: ${'$'}modelId, transmission: ${'$'}transmission, vehicleType: ${'$'}vehicleType, yearFrom: ${'$'}yearFrom, yearTo: ${'$'}yearTo, isUnlimited: ${'$'}isUnlimited, extraServices: ${'$'}extraServiceIds, dailyPriceFrom: ${'$'}dailyPriceFrom, dailyPriceTo: ${'$'}dailyPriceTo) {
      |    __typename
      |    metadata {
      |      __typename
      |      currentPage
      |      limitValue
      |      totalCount
      |      totalPages
      |    }
      |    collection {
      |      __typename
      |      totalMonthPrice
      |      id
      |      carImages
      |      makeId
      |      carMakeName
      |      carModelId
      |      carModelName
      |      carVersion {
      |        __typename
      |        id
      |        name
      |      }
      |      dailyPrice
      |      year
      |      branch {
      |        __typename
      |        id
      |        name
      |        isActive
      |        branchClass
      |        branchState
      |        districtName
      |        areaId
      |        area {
      |          __typename
      |          id
      |          name
      |        }
      |        address
      |        cheapestCarPrice
      |      }
      |    }
      |  }
      |}
      """.trimMargin()
    )

    /**
     * Returns the name that appears after the query keyword in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CarsOnMap"
    }
  }
}
