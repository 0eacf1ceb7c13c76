/*
 * Defines the BranchDetails GraphQL query for the Apollo runtime: it holds a required id and two
 * optional user coordinates, exposes them as operation variables, and sends them together with the
 * minified query text. On the way back, parse hands the response to SimpleOperationResponseParser,
 * which calls Data.Mapper. Data.invoke reads the branch object and passes nested readers down to
 * Branch, AllyCompany, Area, the two working-day lists and the two extra-service chains. Each
 * nested class has a private RESPONSE_FIELDS array whose indexes line up with both its invoke
 * reader and its marshaller. Because of that, reading and writing walk the same fields in the same
 * order, and a field added in one place must be added at the same index in all three.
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
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import com.pelrovo.type.DeliveryPaymentMethod
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Query for the details of a single branch.
 */
data class BranchDetailsQuery(
  val id: String,
  val userLat: Input<Double> = Input.absent(),
  val userLng: Input<Double> = Input.absent()
) : Query<BranchDetailsQuery.Data, BranchDetailsQuery.Data, Operation.Variables> {
  /**
   * Returns the text minified once in the companion object. The same string goes into the request
   * body, because every composeRequestBody overload here, apart from the fully parameterised one,
   * passes withQueryDocument = true.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the single variables object built from the constructor values. Its map and
   * marshaller read id, userLat and userLng afresh on every call, so both always reflect those
   * values.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * The name matches the operation name "BranchDetails" in QUERY_DOCUMENT.
   */
  override fun name(): OperationName = OPERATION_NAME

  /**
   * A new mapper is built on each call. Its lambda captures nothing, so mappers from different
   * calls behave the same.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Every parse overload ends here. SimpleOperationResponseParser reads the JSON and uses this
   * query's responseFieldMapper to build Data, with scalarTypeAdapters applied to custom scalars
   * such as the ID fields.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload above does the real
   * work.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the two-argument form, but with the library's default scalar adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Byte form with default adapters: it goes through the ByteString overload, then the
   * BufferedSource overload.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Builds a request body with the full query text and automatic persisted queries turned off,
   * using the caller's scalar adapters to encode variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same body as the overload above, but with ScalarTypeAdapters.DEFAULT, so ID and other custom
   * scalars are encoded with the default adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose whether to send the query text and whether to
   * use automatic persisted queries. The other two fix those flags to false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
  )

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Example: BranchDetailsQuery("42", userLat = Input.fromNullable(1.5)) gives {"id" to "42",
    // "userLat" to 1.5}, with no userLng key because that Input is still absent.
    override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply { 
      put("id", id)
      // The defined flag decides whether the key is present. An absent Input leaves the key out.
      // An Input defined with a null value still adds "userLat" mapped to null, so the variable is
      // sent as an explicit null.
      if (userLat.defined) {
        put("userLat", userLat.value)
      }
      if (userLng.defined) {
        put("userLng", userLng.value)
      }
    }

    // Writes the same keys under the same conditions as valueMap. The two must be changed
    // together, or the JSON variables would disagree with the map view.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller {
      writer -> 
      writer.writeString("id", id)
      if (userLat.defined) {
        // userLat.value can be null when the Input was defined with null. That null goes straight
        // to writeDouble, which receives a nullable value.
        writer.writeDouble("userLat", userLat.value)
      }
      if (userLng.defined) {
        writer.writeDouble("userLng", userLng.value)
      }
    }
  }

  /**
   * Returns the fixed OPERATION_ID string from the companion object.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The query's data type and its wrapped result type are both Data, so the parsed value is
   * returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the parsed response: the single top-level branch field, declared non-null.
   */
  data class Data(
    val branch: Branch
  ) : Operation.Data {
    /**
     * Writes branch through its own marshaller under RESPONSE_FIELDS[0], the same field definition
     * that invoke reads from.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], branch.marshaller())
    }

    companion object {
      /**
       * The branch field's arguments are marked as variable references ("kind" to "Variable")
       * rather than literal values. The runtime therefore resolves id, userLat and userLng by name
       * from this operation's variables. The fourth argument, false, marks the field as
       * non-optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("branch", "branch", mapOf<String, Any>("id" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "id"
        ),
          "userLat" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "userLat"
        ),
          "userLng" to mapOf<String, Any>(
          "kind" to "Variable",
          "variableName" to "userLng"
        )), false, null)
      )

      /**
       * readObject yields null when the branch field is null in the response, and the !! then
       * throws a NullPointerException during parsing instead of returning Data.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val branch = reader.readObject<Branch>(RESPONSE_FIELDS[0]) {
          reader -> Branch(reader)
        }!!

        return Data(branch)
      }

      /**
       * A factory function, not a class, named so that call sites read like a constructor. Each
       * call returns a fresh mapper that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        reader -> Data(reader)
      }
    }
  }

  /**
   * Properties typed as nullable are exactly the entries marked optional (fourth argument true) in
   * RESPONSE_FIELDS. Every other property is unwrapped with !! in invoke. The __typename default
   * only applies when a Branch is built by hand; invoke always passes the value it reads.
   */
  data class Branch(
    val __typename: String = "Branch",
    val deliveryPaymentMethod: DeliveryPaymentMethod?,
    val address: String,
    val allyCompanyId: String,
    val allyCompany: AllyCompany,
    val branchExtraServices: List<BranchExtraService>?,
    val area: Area,
    val branchState: String,
    val bankCardImage: String?,
    val branchClass: String?,
    val districtName: String?,
    val branchWorkingDays: List<BranchWorkingDay>?,
    val deliveryBranchWorkingDays: List<DeliveryBranchWorkingDay>?,
    val deliverToAirport: Boolean,
    val distanceBetweenBranchUser: String?,
    val id: String,
    val lat: Double,
    val lng: Double,
    val name: String,
    val officeNumber: String,
    val canDelivery: Boolean,
    val isOnlinePayEnable: Boolean?
  ) {
    /**
     * Field indexes 0 to 21 follow the order of RESPONSE_FIELDS. Each write must use the index
     * whose definition has the same name and kind, or the value is written under the wrong key.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // Writes the enum back as its rawValue string, or null when deliveryPaymentMethod is null.
      // This mirrors invoke, which reads a string and converts it with safeValueOf.
      writer.writeString(RESPONSE_FIELDS[1], deliveryPaymentMethod?.rawValue)
      writer.writeString(RESPONSE_FIELDS[2], address)
      // The cast only succeeds because index 3 was built with forCustomType. Moving that entry, or
      // turning it into a plain string field, would make this line throw ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, allyCompanyId)
      writer.writeObject(RESPONSE_FIELDS[4], allyCompany.marshaller())
      // A null list is passed through as null. The lambda's value?.forEach then writes nothing,
      // and each element that is present is written as an object through its own marshaller. The
      // same pattern is used for the two working-day lists below.
      writer.writeList(RESPONSE_FIELDS[5], branchExtraServices) { value, writer ->
          value?.forEach { writer.writeObject(it.marshaller()) }
      }
      writer.writeObject(RESPONSE_FIELDS[6], area.marshaller())
      writer.writeString(RESPONSE_FIELDS[7], branchState)
      writer.writeString(RESPONSE_FIELDS[8], bankCardImage)
      writer.writeString(RESPONSE_FIELDS[9], branchClass)
      writer.writeString(RESPONSE_FIELDS[10], districtName)
      writer.writeList(RESPONSE_FIELDS[11], branchWorkingDays) { value, writer ->
          value?.forEach { writer.writeObject(it.marshaller()) }
      }
      writer.writeList(RESPONSE_FIELDS[12], deliveryBranchWorkingDays) { value, writer ->
          value?.forEach { writer.writeObject(it.marshaller()) }
      }
      writer.writeBoolean(RESPONSE_FIELDS[13], deliverToAirport)
      writer.writeString(RESPONSE_FIELDS[14], distanceBetweenBranchUser)
      writer.writeCustom(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField, id)
      writer.writeDouble(RESPONSE_FIELDS[16], lat)
      writer.writeDouble(RESPONSE_FIELDS[17], lng)
      writer.writeString(RESPONSE_FIELDS[18], name)
      writer.writeString(RESPONSE_FIELDS[19], officeNumber)
      writer.writeBoolean(RESPONSE_FIELDS[20], canDelivery)
      writer.writeBoolean(RESPONSE_FIELDS[21], isOnlinePayEnable)
    }

    companion object {
      /**
       * 22 definitions, indexes 0 to 21. In each call the arguments are: response name, field
       * name, arguments (none here), optional flag and conditions. The optional flag must agree
       * with the nullability of the matching Branch property.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forEnum("deliveryPaymentMethod", "deliveryPaymentMethod", null, true, null),
          ResponseField.forString("address", "address", null, false, null),
          ResponseField.forCustomType("allyCompanyId", "allyCompanyId", null, false,
          CustomType.ID, null),
          ResponseField.forObject("allyCompany", "allyCompany", null, false, null),
          ResponseField.forList("branchExtraServices", "branchExtraServices", null, true, null),
          ResponseField.forObject("area", "area", null, false, null),
          ResponseField.forString("branchState", "branchState", null, false, null),
          ResponseField.forString("bankCardImage", "bankCardImage", null, true, null),
          ResponseField.forString("branchClass", "branchClass", null, true, null),
          ResponseField.forString("districtName", "districtName", null, true, null),
          ResponseField.forList("branchWorkingDays", "branchWorkingDays", null, true, null),
          ResponseField.forList("deliveryBranchWorkingDays", "deliveryBranchWorkingDays", null,
          true, null),
          ResponseField.forBoolean("deliverToAirport", "deliverToAirport", null, false, null),
          ResponseField.forString("distanceBetweenBranchUser", "distanceBetweenBranchUser", null,
          true, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forDouble("lat", "lat", null, false, null),
          ResponseField.forDouble("lng", "lng", null, false, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("officeNumber", "officeNumber", null, false, null),
          ResponseField.forBoolean("canDelivery", "canDelivery", null, false, null),
          ResponseField.forBoolean("isOnlinePayEnable", "isOnlinePayEnable", null, true, null)
      )

      /**
       * Reads every field by its RESPONSE_FIELDS index. Each !! turns a null in a non-optional
       * field into a NullPointerException, which aborts the whole parse.
       */
      operator fun invoke(reader: ResponseReader): Branch {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null or missing value stays null without calling safeValueOf. Only a present string is
        // converted to DeliveryPaymentMethod.
        val deliveryPaymentMethod = reader.readString(RESPONSE_FIELDS[1])?.let {
            DeliveryPaymentMethod.safeValueOf(it) }
        val address = reader.readString(RESPONSE_FIELDS[2])!!
        val allyCompanyId = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)!!
        val allyCompany = reader.readObject<AllyCompany>(RESPONSE_FIELDS[4]) { reader ->
          AllyCompany(reader)
        }!!
        // The outer list may be null and stays null. The map { it!! } step then requires every
        // element to be non-null, so a list such as [obj, null] throws, while an empty list gives
        // an empty list.
        val branchExtraServices = reader.readList<BranchExtraService>(RESPONSE_FIELDS[5]) {
            reader ->
          reader.readObject<BranchExtraService> {
            reader -> BranchExtraService(reader)
          }
        }?.map { it!! }
        val area = reader.readObject<Area>(RESPONSE_FIELDS[6]) { reader ->
          Area(reader)
        }!!
        val branchState = reader.readString(RESPONSE_FIELDS[7])!!
        // These three optional strings are taken as read, with no !!, so null passes into the
        // Branch unchanged.
        val bankCardImage = reader.readString(RESPONSE_FIELDS[8])
        val branchClass = reader.readString(RESPONSE_FIELDS[9])
        val districtName = reader.readString(RESPONSE_FIELDS[10])
        val branchWorkingDays = reader.readList<BranchWorkingDay>(RESPONSE_FIELDS[11]) { reader
            ->
          reader.readObject<BranchWorkingDay> {
            reader -> BranchWorkingDay(reader)
          }
        }?.map { it!! }
        val deliveryBranchWorkingDays =
            reader.readList<DeliveryBranchWorkingDay>(RESPONSE_FIELDS[12]) { reader ->
          reader.readObject<DeliveryBranchWorkingDay> {
            reader -> DeliveryBranchWorkingDay(reader)
          }
        }?.map { it!! }
        // readBoolean returns a nullable Boolean, and !! unwraps it for the non-optional
        // deliverToAirport. A missing value throws rather than defaulting to false.
        val deliverToAirport = reader.readBoolean(RESPONSE_FIELDS[13])!!
        val distanceBetweenBranchUser = reader.readString(RESPONSE_FIELDS[14])
        // The ID custom type is read as a String through the cast CustomTypeField at index 15. The
        // scalar adapters given to parse decide how the raw value becomes that String.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[15] as ResponseField.CustomTypeField)!!
        val lat = reader.readDouble(RESPONSE_FIELDS[16])!!
        val lng = reader.readDouble(RESPONSE_FIELDS[17])!!
        val name = reader.readString(RESPONSE_FIELDS[18])!!
        val officeNumber = reader.readString(RESPONSE_FIELDS[19])!!
        val canDelivery = reader.readBoolean(RESPONSE_FIELDS[20])!!
        // Left nullable, so a caller can tell a null isOnlinePayEnable apart from an explicit
        // false.
        val isOnlinePayEnable = reader.readBoolean(RESPONSE_FIELDS[21])

        return Branch(
          __typename = __typename,
          deliveryPaymentMethod = deliveryPaymentMethod,
          address = address,
          allyCompanyId = allyCompanyId,
          allyCompany = allyCompany,
          branchExtraServices = branchExtraServices,
          area = area,
          branchState = branchState,
          bankCardImage = bankCardImage,
          branchClass = branchClass,
          districtName = districtName,
          branchWorkingDays = branchWorkingDays,
          deliveryBranchWorkingDays = deliveryBranchWorkingDays,
          deliverToAirport = deliverToAirport,
          distanceBetweenBranchUser = distanceBetweenBranchUser,
          id = id,
          lat = lat,
          lng = lng,
          name = name,
          officeNumber = officeNumber,
          canDelivery = canDelivery,
          isOnlinePayEnable = isOnlinePayEnable
        )
      }

      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper {
        reader -> Branch(reader)
      }
    }
  }

  /**
   * Same fields and field definitions as DeliveryBranchWorkingDay, but a separate Kotlin type. The
   * two lists in Branch cannot be swapped or mixed without converting between the types.
   */
  data class BranchWorkingDay(
    val __typename: String = "BranchWorkingDay",
    val id: String,
    val isOn: Boolean,
    val startTime: String,
    val endTime: String,
    val weekDay: Int,
    val weekDayString: String,
    val is24hAvailable: Boolean
  ) {
    /**
     * Writes the eight fields in RESPONSE_FIELDS order. weekDay goes out as an Int through
     * writeInt, and id goes out as the ID custom type.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isOn)
      writer.writeString(RESPONSE_FIELDS[3], startTime)
      writer.writeString(RESPONSE_FIELDS[4], endTime)
      writer.writeInt(RESPONSE_FIELDS[5], weekDay)
      writer.writeString(RESPONSE_FIELDS[6], weekDayString)
      writer.writeBoolean(RESPONSE_FIELDS[7], is24hAvailable)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("isOn", "isOn", null, false, null),
          ResponseField.forString("startTime", "startTime", null, false, null),
          ResponseField.forString("endTime", "endTime", null, false, null),
          ResponseField.forInt("weekDay", "weekDay", null, false, null),
          ResponseField.forString("weekDayString", "weekDayString", null, false, null),
          ResponseField.forBoolean("is24hAvailable", "is24hAvailable", null, false, null)
      )

      /**
       * All eight fields are non-optional, so a null in any of them throws at its !!. The first
       * such field ends the read of this list element, and with it the whole Branch.
       */
      operator fun invoke(reader: ResponseReader): BranchWorkingDay {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val isOn = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val startTime = reader.readString(RESPONSE_FIELDS[3])!!
        val endTime = reader.readString(RESPONSE_FIELDS[4])!!
        val weekDay = reader.readInt(RESPONSE_FIELDS[5])!!
        val weekDayString = reader.readString(RESPONSE_FIELDS[6])!!
        val is24hAvailable = reader.readBoolean(RESPONSE_FIELDS[7])!!

        return BranchWorkingDay(
          __typename = __typename,
          id = id,
          isOn = isOn,
          startTime = startTime,
          endTime = endTime,
          weekDay = weekDay,
          weekDayString = weekDayString,
          is24hAvailable = is24hAvailable
        )
      }

      fun Mapper(): ResponseFieldMapper<BranchWorkingDay> = ResponseFieldMapper {
        reader -> BranchWorkingDay(reader)
      }
    }
  }

  /**
   * The object type for extraService inside AllyExtraServicesForAlly, on the allyCompany path. Its
   * fields match ExtraService1, but the two are separate types.
   */
  data class ExtraService(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String,
    val description: String
  ) {
    /**
     * Writes __typename, id (as the ID custom type), title and description under the indexes that
     * invoke reads them from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], description)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("description", "description", null, false, null)
      )

      /**
       * id, title and description are all required, so a null in any of them throws.
       */
      operator fun invoke(reader: ResponseReader): ExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])!!

        return ExtraService(
          __typename = __typename,
          id = id,
          title = title,
          description = description
        )
      }

      fun Mapper(): ResponseFieldMapper<ExtraService> = ResponseFieldMapper {
        reader -> ExtraService(reader)
      }
    }
  }

  /**
   * Element type of Branch.branchExtraServices. Its optional entries at indexes 2, 4 and 5 map to
   * the nullable totalServiceValue, subtitle and allyExtraService.
   */
  data class BranchExtraService(
    val __typename: String = "BranchExtraService",
    val id: String,
    val totalServiceValue: Double?,
    val isRequired: Boolean,
    val subtitle: String?,
    val allyExtraService: AllyExtraService?
  ) {
    /**
     * totalServiceValue and subtitle may be null and are written as nulls. isRequired is always
     * written as a Boolean.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeDouble(RESPONSE_FIELDS[2], totalServiceValue)
      writer.writeBoolean(RESPONSE_FIELDS[3], isRequired)
      writer.writeString(RESPONSE_FIELDS[4], subtitle)
      // When allyExtraService is null, the safe call passes a null marshaller, and the field is
      // written as null instead of as a nested object.
      writer.writeObject(RESPONSE_FIELDS[5], allyExtraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forDouble("totalServiceValue", "totalServiceValue", null, true, null),
          ResponseField.forBoolean("isRequired", "isRequired", null, false, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forObject("allyExtraService", "allyExtraService", null, true, null)
      )

      /**
       * Only __typename, id and isRequired are unwrapped with !!. The other three fields are
       * optional and keep their nulls.
       */
      operator fun invoke(reader: ResponseReader): BranchExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[2])
        val isRequired = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val subtitle = reader.readString(RESPONSE_FIELDS[4])
        // No !! here because the field is optional: a null object stays null and
        // AllyExtraService.invoke is never called.
        val allyExtraService = reader.readObject<AllyExtraService>(RESPONSE_FIELDS[5]) { reader ->
          AllyExtraService(reader)
        }

        return BranchExtraService(
          __typename = __typename,
          id = id,
          totalServiceValue = totalServiceValue,
          isRequired = isRequired,
          subtitle = subtitle,
          allyExtraService = allyExtraService
        )
      }

      fun Mapper(): ResponseFieldMapper<BranchExtraService> = ResponseFieldMapper {
        reader -> BranchExtraService(reader)
      }
    }
  }

  /**
   * Wraps the optional extraService, typed as ExtraService1, for each branch extra service.
   */
  data class AllyExtraService(
    val __typename: String = "AllyExtraService",
    val extraService: ExtraService1?
  ) {
    /**
     * A null extraService is written as null through the safe call on its marshaller.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], extraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      /**
       * Only __typename is required. A null extraService produces an AllyExtraService whose
       * extraService is null.
       */
      operator fun invoke(reader: ResponseReader): AllyExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val extraService = reader.readObject<ExtraService1>(RESPONSE_FIELDS[1]) { reader ->
          ExtraService1(reader)
        }

        return AllyExtraService(
          __typename = __typename,
          extraService = extraService
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyExtraService> = ResponseFieldMapper {
        reader -> AllyExtraService(reader)
      }
    }
  }

  /**
   * Same fields as ExtraService, with the same "ExtraService" typename default. It is reached only
   * through Branch.branchExtraServices, then allyExtraService, then extraService, whereas
   * ExtraService is reached through allyCompany.
   */
  data class ExtraService1(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String,
    val description: String
  ) {
    /**
     * Writes __typename, id as the ID custom type, title and description, in the same order as
     * invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], description)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("title", "title", null, false, null),
          ResponseField.forString("description", "description", null, false, null)
      )

      /**
       * All three data fields are required and unwrapped with !!, matching the false optional
       * flags at indexes 1 to 3.
       */
      operator fun invoke(reader: ResponseReader): ExtraService1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])!!

        return ExtraService1(
          __typename = __typename,
          id = id,
          title = title,
          description = description
        )
      }

      fun Mapper(): ResponseFieldMapper<ExtraService1> = ResponseFieldMapper {
        reader -> ExtraService1(reader)
      }
    }
  }

  /**
   * Everything but __typename is optional. A branch can therefore carry an AllyCompany whose rate,
   * allyRate and service list are all null, even though the allyCompany object itself is required
   * on Branch.
   */
  data class AllyCompany(
    val __typename: String = "AllyCompany",
    val canHandoverInAntherCity: Boolean?,
    val rate: Double?,
    val allyRate: AllyRate?,
    val allyExtraServicesForAlly: List<AllyExtraServicesForAlly>?
  ) {
    /**
     * Writes the fields in RESPONSE_FIELDS order. A null allyRate or list is written as null
     * instead of as a nested value.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], canHandoverInAntherCity)
      writer.writeDouble(RESPONSE_FIELDS[2], rate)
      writer.writeObject(RESPONSE_FIELDS[3], allyRate?.marshaller())
      // A null list goes through as null, and each element that is present is written with its own
      // marshaller.
      writer.writeList(RESPONSE_FIELDS[4], allyExtraServicesForAlly) { value, writer ->
          value?.forEach { writer.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("canHandoverInAntherCity", "canHandoverInAntherCity", null,
          true, null),
          ResponseField.forDouble("rate", "rate", null, true, null),
          ResponseField.forObject("allyRate", "allyRate", null, true, null),
          ResponseField.forList("allyExtraServicesForAlly", "allyExtraServicesForAlly", null,
          true, null)
      )

      /**
       * No !! except on __typename, so every optional member keeps a null from the response.
       */
      operator fun invoke(reader: ResponseReader): AllyCompany {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val canHandoverInAntherCity = reader.readBoolean(RESPONSE_FIELDS[1])
        val rate = reader.readDouble(RESPONSE_FIELDS[2])
        val allyRate = reader.readObject<AllyRate>(RESPONSE_FIELDS[3]) { reader ->
          AllyRate(reader)
        }
        // The list may be null. Any element inside it must be non-null, otherwise map { it!! }
        // throws.
        val allyExtraServicesForAlly =
            reader.readList<AllyExtraServicesForAlly>(RESPONSE_FIELDS[4]) { reader ->
          reader.readObject<AllyExtraServicesForAlly> {
            reader -> AllyExtraServicesForAlly(reader)
          }
        }?.map { it!! }

        return AllyCompany(
          __typename = __typename,
          canHandoverInAntherCity = canHandoverInAntherCity,
          rate = rate,
          allyRate = allyRate,
          allyExtraServicesForAlly = allyExtraServicesForAlly
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyCompany> = ResponseFieldMapper {
        reader -> AllyCompany(reader)
      }
    }
  }

  /**
   * A required object on Branch with a required ID and name.
   */
  data class Area(
    val __typename: String = "Area",
    val id: String,
    val name: String
  ) {
    /**
     * id is written as the ID custom type and name as a plain string, in RESPONSE_FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * A null id or name throws at its !!, which aborts the enclosing Branch read.
       */
      operator fun invoke(reader: ResponseReader): Area {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!

        return Area(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper {
        reader -> Area(reader)
      }
    }
  }

  /**
   * The __typename default is "AllyExtraService", not the class name. It only matters for
   * hand-built instances, because invoke always passes the value read from the response.
   */
  data class AllyExtraServicesForAlly(
    val __typename: String = "AllyExtraService",
    val id: String,
    val totalServiceValue: Double?,
    val isRequired: Boolean,
    val subtitle: String?,
    val extraService: ExtraService?
  ) {
    /**
     * A null extraService is written as null. Otherwise ExtraService's marshaller writes its four
     * fields.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeDouble(RESPONSE_FIELDS[2], totalServiceValue)
      writer.writeBoolean(RESPONSE_FIELDS[3], isRequired)
      writer.writeString(RESPONSE_FIELDS[4], subtitle)
      writer.writeObject(RESPONSE_FIELDS[5], extraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forDouble("totalServiceValue", "totalServiceValue", null, true, null),
          ResponseField.forBoolean("isRequired", "isRequired", null, false, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      /**
       * Same nullability as BranchExtraService, but the nested object is read as ExtraService, not
       * through an AllyExtraService wrapper.
       */
      operator fun invoke(reader: ResponseReader): AllyExtraServicesForAlly {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[2])
        val isRequired = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val subtitle = reader.readString(RESPONSE_FIELDS[4])
        val extraService = reader.readObject<ExtraService>(RESPONSE_FIELDS[5]) { reader ->
          ExtraService(reader)
        }

        return AllyExtraServicesForAlly(
          __typename = __typename,
          id = id,
          totalServiceValue = totalServiceValue,
          isRequired = isRequired,
          subtitle = subtitle,
          extraService = extraService
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyExtraServicesForAlly> = ResponseFieldMapper {
        reader -> AllyExtraServicesForAlly(reader)
      }
    }
  }

  /**
   * Element type of Branch.deliveryBranchWorkingDays. It is parsed and written exactly like
   * BranchWorkingDay, with its own RESPONSE_FIELDS array.
   */
  data class DeliveryBranchWorkingDay(
    val __typename: String = "DeliveryBranchWorkingDay",
    val id: String,
    val isOn: Boolean,
    val startTime: String,
    val endTime: String,
    val weekDay: Int,
    val weekDayString: String,
    val is24hAvailable: Boolean
  ) {
    /**
     * Writes the eight fields in RESPONSE_FIELDS order, the same way BranchWorkingDay does.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isOn)
      writer.writeString(RESPONSE_FIELDS[3], startTime)
      writer.writeString(RESPONSE_FIELDS[4], endTime)
      writer.writeInt(RESPONSE_FIELDS[5], weekDay)
      writer.writeString(RESPONSE_FIELDS[6], weekDayString)
      writer.writeBoolean(RESPONSE_FIELDS[7], is24hAvailable)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("isOn", "isOn", null, false, null),
          ResponseField.forString("startTime", "startTime", null, false, null),
          ResponseField.forString("endTime", "endTime", null, false, null),
          ResponseField.forInt("weekDay", "weekDay", null, false, null),
          ResponseField.forString("weekDayString", "weekDayString", null, false, null),
          ResponseField.forBoolean("is24hAvailable", "is24hAvailable", null, false, null)
      )

      /**
       * Every field is required, so one null throws and discards the whole response.
       */
      operator fun invoke(reader: ResponseReader): DeliveryBranchWorkingDay {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val isOn = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val startTime = reader.readString(RESPONSE_FIELDS[3])!!
        val endTime = reader.readString(RESPONSE_FIELDS[4])!!
        val weekDay = reader.readInt(RESPONSE_FIELDS[5])!!
        val weekDayString = reader.readString(RESPONSE_FIELDS[6])!!
        val is24hAvailable = reader.readBoolean(RESPONSE_FIELDS[7])!!

        return DeliveryBranchWorkingDay(
          __typename = __typename,
          id = id,
          isOn = isOn,
          startTime = startTime,
          endTime = endTime,
          weekDay = weekDay,
          weekDayString = weekDayString,
          is24hAvailable = is24hAvailable
        )
      }

      fun Mapper(): ResponseFieldMapper<DeliveryBranchWorkingDay> = ResponseFieldMapper {
        reader -> DeliveryBranchWorkingDay(reader)
      }
    }
  }

  /**
   * The __typename default is "Rate", which differs from the class name. A value read from the
   * response replaces it.
   */
  data class AllyRate(
    val __typename: String = "Rate",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Both fields are required. A null name throws even though allyRate itself is optional on
       * AllyCompany.
       */
      operator fun invoke(reader: ResponseReader): AllyRate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!

        return AllyRate(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyRate> = ResponseFieldMapper {
        reader -> AllyRate(reader)
      }
    }
  }

  /**
   * Holds the per-operation constants shared by every BranchDetailsQuery instance.
   */
  companion object {
    /**
     * A fixed string returned by operationId(). Nothing here derives it from QUERY_DOCUMENT, so
     * editing the query text leaves it unchanged.
     */
    const val OPERATION_ID: String =
        "01dd42ca9482f9c8c2e824be4a7458f8bcab6d7521ab9dd0af99aba7718d51c0"

    /**
     * Minified once, when the companion object is first initialised. The declared variables, $id
     * as ID! and $userLat and $userLng as Float, match the required id and the two optional
     * Input<Double> parameters. The field list mirrors the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query BranchDetails(\$id: ID!, \$userLat: Float, \$userLng: Float) {\n  branch(id: \$id, userLat: \$userLat, userLng: \$userLng) {\n    __typename\n    deliveryPaymentMethod\n    address\n    allyCompanyId\n    allyCompany {\n      __typename\n      canHandoverInAntherCity\n      rate\n      allyRate {\n        __typename\n        name\n      }\n      allyExtraServicesForAlly {\n        __typename\n        id\n        totalServiceValue\n        isRequired\n        subtitle\n        extraService {\n          __typename\n          id\n          title\n          description\n        }\n      }\n    }\n    branchExtraServices {\n      __typename\n      id\n      totalServiceValue\n      isRequired\n      subtitle\n      allyExtraService {\n        __typename\n        extraService {\n          __typename\n          id\n          title\n          description\n        }\n      }\n    }\n    area {\n      __typename\n      id\n      name\n    }\n    branchState\n    bankCardImage\n    branchClass\n    branchState\n    districtName\n    branchWorkingDays {\n      __typename\n      id\n      isOn\n      startTime\n      endTime\n      weekDay\n      weekDayString\n      is24hAvailable\n    }\n    deliveryBranchWorkingDays {\n      __typename\n      id\n      isOn\n      startTime\n      endTime\n      weekDay\n      weekDayString\n      is24hAvailable\n    }\n    deliverToAirport\n    distanceBetweenBranchUser\n    id\n    lat\n    lng\n    name\n    officeNumber\n    canDelivery\n    isOnlinePayEnable\n  }\n}")

    /**
     * Supplies "BranchDetails" to name(), the same name the query document declares.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BranchDetails"
    }
  }
}
