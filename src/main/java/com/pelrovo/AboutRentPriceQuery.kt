/*
 * Sends one GraphQL query for the aboutRentPrice field and turns the JSON reply into typed Kotlin
 * objects. The required IDs, dates and times sit beside many optional Input values. The outer data
 * class holds the variables, and its Variables object exposes them two ways: as a plain map, and
 * through a marshaller that writes them as JSON. OperationRequestBodyComposer builds a request
 * from QUERY_DOCUMENT, those variables and OPERATION_ID. A reply goes through parse into
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data, and Data then
 * builds AboutRentPrice and its nested lists. Each nested class reads and writes its fields
 * through its own RESPONSE_FIELDS table, with matching indices in invoke and marshaller.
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
import com.pelrovo.type.AboutPricePaymentMethod
import com.pelrovo.type.CouponPaymentBrand
import com.pelrovo.type.CustomType
import com.pelrovo.type.InstallmentStatus
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The six plain String parameters are always sent. Every Input parameter defaults to
 * Input.absent(), which leaves that variable out of the request entirely. Input.fromNullable(null)
 * is different: it counts as defined and sends an explicit null. Because this is a data class, two
 * queries with equal arguments compare equal.
 */
data class AboutRentPriceQuery (
  val carId: String,
  val insuranceId: String,
  val deliveryType: Input<String> = Input.absent(),
  val pickUpDate: String,
  val pickUpTime: String,
  val dropOffDate: String,
  val dropOffTime: String,
  val pickUpDeliverLat: Input<Double> = Input.absent(),
  val pickUpDeliverLng: Input<Double> = Input.absent(),
  val allyExtraServices: Input<List<String>> = Input.absent(),
  val branchExtraServices: Input<List<String>> = Input.absent(),
  val isUnlimited: Input<Boolean> = Input.absent(),
  val handoverBranchId: Input<String> = Input.absent(),
  val couponId: Input<String> = Input.absent(),
  val paymentMethod: Input<AboutPricePaymentMethod> = Input.absent(),
  val withWallet: Input<Boolean> = Input.absent(),
  val payWithInstallments: Input<Boolean> = Input.absent(),
  val paymentBrand: Input<CouponPaymentBrand> = Input.absent()

) : Query<AboutRentPriceQuery.Data, AboutRentPriceQuery.Data, Operation.Variables> {
   @Transient
   private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a fresh map on every call. The six required keys are always present, and each
      // optional key is added only when its Input is defined. For example, with only withWallet =
      // Input.fromNullable(true) supplied, the map holds seven entries: carId, insuranceId,
      // pickUpDate, pickUpTime, dropOffDate, dropOffTime and withWallet.
      override fun valueMap(): Map<String, Any?> {
         val result = mutableMapOf<String, Any?>()
            result["carId"] = carId
            result["insuranceId"] = insuranceId
            // An Input counts as defined whenever it was not left absent, so a defined value can
            // still be null. A null value still puts the key in the map, with null as its value.
            if (deliveryType.defined) {
               result["deliveryType"] = deliveryType.value
            }
            result["pickUpDate"] = pickUpDate
            result["pickUpTime"] = pickUpTime
            result["dropOffDate"] = dropOffDate
            result["dropOffTime"] = dropOffTime
            if (pickUpDeliverLat.defined) {
               result["pickUpDeliverLat"] = pickUpDeliverLat.value
            }
            if (pickUpDeliverLng.defined) {
               result["pickUpDeliverLng"] = pickUpDeliverLng.value
            }
            if (allyExtraServices.defined) {
               result["allyExtraServices"] = allyExtraServices.value
            }
            if (branchExtraServices.defined) {
               result["branchExtraServices"] = branchExtraServices.value
            }
            if (isUnlimited.defined) {
               result["isUnlimited"] = isUnlimited.value
            }
            if (handoverBranchId.defined) {
               result["handoverBranchId"] = handoverBranchId.value
            }
            if (couponId.defined) {
               result["couponId"] = couponId.value
            }
            // Here the enum object itself goes into the map, whereas the marshaller below writes
            // its rawValue string instead.
            if (paymentMethod.defined) {
               result["paymentMethod"] = paymentMethod.value
            }
            if (withWallet.defined) {
               result["withWallet"] = withWallet.value
            }
            if (payWithInstallments.defined) {
               result["payWithInstallments"] = payWithInstallments.value
            }
            if (paymentBrand.defined) {
               result["paymentBrand"] = paymentBrand.value
            }
         return result
      }

      // Writes the same variables as valueMap, in the same order and with the same defined checks,
      // but converts each value to its wire form. ID-typed values go through writeCustom with
      // CustomType.ID, so the ScalarTypeAdapters in use decide how they are encoded. Enums are
      // written as their rawValue strings.
      override fun marshaller(): InputFieldMarshaller {
         // Inside the anonymous Variables object, this refers to the Variables instance. The outer
         // query is captured explicitly so the lambda can read its properties.
         val query = this@AboutRentPriceQuery
         return InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("carId", CustomType.ID, query.carId)
            writer.writeCustom("insuranceId", CustomType.ID, query.insuranceId)
            if (query.deliveryType.defined) {
               writer.writeString("deliveryType", query.deliveryType.value)
            }
            writer.writeString("pickUpDate", query.pickUpDate)
            writer.writeString("pickUpTime", query.pickUpTime)
            writer.writeString("dropOffDate", query.dropOffDate)
            writer.writeString("dropOffTime", query.dropOffTime)
            // pickUpDeliverLat and pickUpDeliverLng match the Float variables in QUERY_DOCUMENT.
            // The server receives them under the argument names deliverLat and deliverLng.
            if (query.pickUpDeliverLat.defined) {
               writer.writeDouble("pickUpDeliverLat", query.pickUpDeliverLat.value)
            }
            if (query.pickUpDeliverLng.defined) {
               writer.writeDouble("pickUpDeliverLng", query.pickUpDeliverLng.value)
            }
            if (query.allyExtraServices.defined) {
               // When the Input is defined but holds null, the let block is skipped and null is
               // passed in place of a ListWriter. Otherwise each element is written lazily, once
               // the writer asks for the list.
               writer.writeList("allyExtraServices", query.allyExtraServices.value?.let { value ->
                  object : InputFieldWriter.ListWriter {
                     override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                        // Each element is an ID, matching the [ID!] list type in QUERY_DOCUMENT.
                        // An empty list writes an empty array rather than omitting the key.
                        value.forEach { item -> listItemWriter.writeCustom(CustomType.ID, item) }
                     }
                  }
               })
            }
            if (query.branchExtraServices.defined) {
               writer.writeList("branchExtraServices", query.branchExtraServices.value?.let { value ->
                  object : InputFieldWriter.ListWriter {
                     override fun write(listItemWriter: InputFieldWriter.ListItemWriter) {
                        value.forEach { item -> listItemWriter.writeCustom(CustomType.ID, item) }
                     }
                  }
               })
            }
            if (query.isUnlimited.defined) {
               writer.writeBoolean("isUnlimited", query.isUnlimited.value)
            }
            // Both handoverBranchId and couponId are ID variables, so they use the custom ID
            // adapter. Note the name mapping: the query passes handoverBranchId to the server
            // argument named handoverBranch.
            if (query.handoverBranchId.defined) {
               writer.writeCustom("handoverBranchId", CustomType.ID, query.handoverBranchId.value)
            }
            if (query.couponId.defined) {
               writer.writeCustom("couponId", CustomType.ID, query.couponId.value)
            }
            if (query.paymentMethod.defined) {
               // The safe call means a defined Input holding null writes a null string rather than
               // failing. A non-null enum writes its rawValue, which must match the server's enum
               // name for AboutPricePaymentMethod.
               writer.writeString("paymentMethod", query.paymentMethod.value?.rawValue)
            }
            if (query.withWallet.defined) {
               writer.writeBoolean("withWallet", query.withWallet.value)
            }
            if (query.payWithInstallments.defined) {
               writer.writeBoolean("payWithInstallments", query.payWithInstallments.value)
            }
            if (query.paymentBrand.defined) {
               // The same rule applies here: a defined-null Input writes null, and otherwise the
               // CouponPaymentBrand rawValue is sent.
               writer.writeString("paymentBrand", query.paymentBrand.value?.rawValue)
            }
         }
      }
   }

   /**
    * Returns the minified document built once in the companion object, so every instance shares
    * the same string.
    */
   override fun queryDocument(): String = QUERY_DOCUMENT

   /**
    * Returns the single Variables object created with this instance. It reads the constructor
    * values live, but they are vals and cannot change.
    */
   override fun variables(): Operation.Variables = variables

   override fun name(): OperationName = OPERATION_NAME

   /**
    * SimpleOperationResponseParser uses this as the entry point. It hands over a reader positioned
    * at the response's data object, and Data's invoke builds the whole tree from there.
    */
   override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
      Data(it)
   }

   /**
    * This is the only parse overload that does real work. The other three wrap their input or fill
    * in ScalarTypeAdapters.DEFAULT and then call it.
    */
   override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
       Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the ByteString in a fresh okio Buffer so that it can be read as a BufferedSource.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so any custom scalars in the reply are decoded with the
   * built-in adapters only.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query document and never asks for automatic persisted queries. Only
   * the scalar adapters can vary.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same as the overload above, but with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose the persisted-query flag and whether to include
   * the document. With autoPersistQueries true, the composer can use OPERATION_ID from
   * operationId().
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

  /**
   * Returns the fixed OPERATION_ID constant. It is the same for every variable set.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is already the wrapped type for this query, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Models the extraService object nested directly under allyExtraServices. All three fields are
   * declared non-null. The __typename default applies only when code builds an instance itself;
   * parsing always takes __typename from the reply.
   */
  data class ExtraService(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String
  ) {
     /**
      * Writes the fields back in RESPONSE_FIELDS order. Index 1 must stay the CustomTypeField for
      * id, or the cast here fails.
      */
     fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeString(RESPONSE_FIELDS[2], title)
        }
     }

     /**
      * RESPONSE_FIELDS is the shared table that both invoke and marshaller index into. Reordering
      * or inserting entries means updating every index that refers to it.
      */
     companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("title", "title", null, false, null)
        )
        /**
         * Reads one ExtraService object. Each !! throws a NullPointerException if the reply is
         * missing a non-null field, so a malformed object fails the whole parse rather than
         * yielding a partial value.
         */
        operator fun invoke(reader: ResponseReader): ExtraService {
           val __typename = reader.readString(RESPONSE_FIELDS[0])!!
           // The id is read as a String through the ID custom-type adapter. The cast to
           // CustomTypeField relies on index 1 being created with forCustomType.
           val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
           val title = reader.readString(RESPONSE_FIELDS[2])!!
           return ExtraService(
               __typename =__typename,
               id = id,
               title = title
           )
        }
        /**
         * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object rather than
         * the operator function.
         */
        fun Mapper(): ResponseFieldMapper<ExtraService> = ResponseFieldMapper.invoke {
           ExtraService(it)
        }
     }
  }

  /**
   * One element of allyExtraServices. Only __typename and id are required; totalServiceValue,
   * subtitle and extraService may each be null.
   */
  data class AllyExtraService(
    val __typename: String = "AllyExtraService",
    val id: String,
    val totalServiceValue: Double?,
    val subtitle: String?,
    val extraService: ExtraService?
  ) {
     /**
      * Writes the five fields in table order. When extraService is null, writeObject receives a
      * null marshaller.
      */
     fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeDouble(RESPONSE_FIELDS[2], totalServiceValue)
          writer.writeString(RESPONSE_FIELDS[3], subtitle)
          // The nested object is written by calling ExtraService's own marshaller, so the nesting
          // in the output mirrors the nesting in the reply.
          writer.writeObject(RESPONSE_FIELDS[4], extraService?.marshaller())
        }
     }

     companion object {
        /**
         * The nullable fields are declared with the optional flag set to true, and the id and
         * __typename fields with false. These flags must agree with the nullability of the Kotlin
         * properties.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forDouble("totalServiceValue", "totalServiceValue", null, true, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forObject("extraService", "extraService", null, true, null)
        )
        /**
         * Reads __typename and id strictly. The nullable fields are taken as they come, so a null
         * totalServiceValue stays null rather than becoming 0.0.
         */
        operator fun invoke(reader: ResponseReader): AllyExtraService {
           val __typename = reader.readString(RESPONSE_FIELDS[0])!!
           val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
           val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[2])
           val subtitle = reader.readString(RESPONSE_FIELDS[3])
           // readObject calls the lambda only when the field holds an object, so a null
           // extraService in the reply yields null here without calling ExtraService.
           val extraService = reader.readObject<ExtraService>(RESPONSE_FIELDS[4]) { reader ->
              ExtraService(reader)
           }
           return AllyExtraService(
               __typename =__typename,
               id = id,
               totalServiceValue = totalServiceValue,
               subtitle = subtitle,
               extraService = extraService
           )
        }
        /**
         * Mapper form of invoke, the same as in the other nested classes.
         */
        fun Mapper(): ResponseFieldMapper<AllyExtraService> = ResponseFieldMapper.invoke {
           AllyExtraService(it)
        }
     }
  }

  /**
   * Has the same fields as ExtraService, but is the type reached only through
   * branchExtraServices.allyExtraService.extraService. Keeping it separate lets that path change
   * its selection without affecting the allyExtraServices path.
   */
  data class ExtraService1(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String
  ) {
     fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeString(RESPONSE_FIELDS[2], title)
        }
     }

     companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("title", "title", null, false, null)
        )
        operator fun invoke(reader: ResponseReader): ExtraService1 {
           val __typename = reader.readString(RESPONSE_FIELDS[0])!!
           val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
           val title = reader.readString(RESPONSE_FIELDS[2])!!
           return ExtraService1(
               __typename =__typename,
               id = id,
               title = title
           )
        }
        fun Mapper(): ResponseFieldMapper<ExtraService1> = ResponseFieldMapper.invoke {
           ExtraService1(it)
        }
     }
  }

  /**
   * A trimmed view of an AllyExtraService, used only inside BranchExtraService. It selects just
   * __typename and extraService, matching the nested selection in QUERY_DOCUMENT. That is why it
   * has no id or price fields, unlike AllyExtraService.
   */
  data class AllyExtraService1(
    val __typename: String = "AllyExtraService",
    val extraService: ExtraService1?
  ) {
     /**
      * Writes only the two selected fields. A null extraService is passed on as a null marshaller.
      */
     fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeObject(RESPONSE_FIELDS[1], extraService?.marshaller())
        }
     }

     companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("extraService", "extraService", null, true, null)
        )
        /**
         * Only __typename is required. A missing allyExtraService.extraService in the reply gives
         * a null extraService, not an error.
         */
        operator fun invoke(reader: ResponseReader): AllyExtraService1 {
           val __typename = reader.readString(RESPONSE_FIELDS[0])!!
           val extraService = reader.readObject<ExtraService1>(RESPONSE_FIELDS[1]) {
              reader ->
              ExtraService1(reader)
           }
           return AllyExtraService1(
               __typename =__typename,
               extraService = extraService
           )
        }
        fun Mapper(): ResponseFieldMapper<AllyExtraService1> = ResponseFieldMapper.invoke {
           AllyExtraService1(it)
        }
     }
  }

  /**
   * One element of branchExtraServices. It has the same shape as AllyExtraService except for its
   * last field, which nests AllyExtraService1 rather than ExtraService.
   */
  data class BranchExtraService(
    val __typename: String = "BranchExtraService",
    val id: String,
    val totalServiceValue: Double?,
    val subtitle: String?,
    val allyExtraService: AllyExtraService1?
  ) {
     fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeDouble(RESPONSE_FIELDS[2], totalServiceValue)
          writer.writeString(RESPONSE_FIELDS[3], subtitle)
          // Delegates to AllyExtraService1's marshaller, which in turn delegates to
          // ExtraService1's, giving three levels of nesting.
          writer.writeObject(RESPONSE_FIELDS[4], allyExtraService?.marshaller())
        }
     }

     companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forDouble("totalServiceValue", "totalServiceValue", null, true, null),
          ResponseField.forString("subtitle", "subtitle", null, true, null),
          ResponseField.forObject("allyExtraService", "allyExtraService", null, true, null)
        )
        /**
         * Reads the required __typename and id with !!, and the rest as nullable. The nested
         * allyExtraService is built only when the reply holds an object there.
         */
        operator fun invoke(reader: ResponseReader): BranchExtraService {
           val __typename = reader.readString(RESPONSE_FIELDS[0])!!
           val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
           val totalServiceValue = reader.readDouble(RESPONSE_FIELDS[2])
           val subtitle = reader.readString(RESPONSE_FIELDS[3])
           val allyExtraService = reader.readObject<AllyExtraService1>(RESPONSE_FIELDS[4]) {
              reader ->
              AllyExtraService1(reader)
           }
           return BranchExtraService(
               __typename =__typename,
               id = id,
               totalServiceValue = totalServiceValue,
               subtitle = subtitle,
               allyExtraService = allyExtraService
           )
        }
        fun Mapper(): ResponseFieldMapper<BranchExtraService> = ResponseFieldMapper.invoke {
           BranchExtraService(it)
        }
     }
  }

  /**
   * One entry in packages. Every field except __typename is nullable. The __typename default
   * "Packages" differs from the class name, and parsing replaces it with whatever the reply sends.
   */
  data class Package(
    val __typename: String = "Packages",
    val name: String?,
    val daysCount: Int?,
    val price: Double?,
    val highlyRequested: Boolean?,
    val smallestRate: Boolean?,
    val selected: Boolean?
  ) {
     /**
      * Writes the seven fields in table order. Null Int, Double or Boolean values are passed on as
      * null rather than defaults.
      */
     fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], name)
          writer.writeInt(RESPONSE_FIELDS[2], daysCount)
          writer.writeDouble(RESPONSE_FIELDS[3], price)
          writer.writeBoolean(RESPONSE_FIELDS[4], highlyRequested)
          writer.writeBoolean(RESPONSE_FIELDS[5], smallestRate)
          writer.writeBoolean(RESPONSE_FIELDS[6], selected)
        }
     }

     companion object {
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forInt("daysCount", "daysCount", null, true, null),
          ResponseField.forDouble("price", "price", null, true, null),
          ResponseField.forBoolean("highlyRequested", "highlyRequested", null, true, null),
          ResponseField.forBoolean("smallestRate", "smallestRate", null, true, null),
          ResponseField.forBoolean("selected", "selected", null, true, null)
        )
        /**
         * Only __typename is forced non-null. A package with no name, daysCount or price still
         * parses, with those fields null.
         */
        operator fun invoke(reader: ResponseReader): Package {
           val __typename = reader.readString(RESPONSE_FIELDS[0])!!
           val name = reader.readString(RESPONSE_FIELDS[1])
           val daysCount = reader.readInt(RESPONSE_FIELDS[2])
           val price = reader.readDouble(RESPONSE_FIELDS[3])
           val highlyRequested = reader.readBoolean(RESPONSE_FIELDS[4])
           val smallestRate = reader.readBoolean(RESPONSE_FIELDS[5])
           val selected = reader.readBoolean(RESPONSE_FIELDS[6])
           return Package(
               __typename =__typename,
               name = name,
               daysCount = daysCount,
               price = price,
               highlyRequested = highlyRequested,
               smallestRate = smallestRate,
               selected = selected
           )
        }
        fun Mapper(): ResponseFieldMapper<Package> = ResponseFieldMapper.invoke {
           Package(it)
        }
     }
  }

  /**
   * One entry in installmentsBreakdown. Unlike the other nested types, most fields here are
   * required: installmentNumber, dueDate, amount and amountDue are all non-null, and only status
   * may be null.
   */
  data class InstallmentsBreakdown(
    val __typename: String = "InstallmentBreakdown",
    val installmentNumber: Int,
    val dueDate: Any,
    val amount: Double,
    val amountDue: Double,
    val status: InstallmentStatus?
  ) {
     /**
      * status is written as its rawValue string. This mirrors how it is read back as a string and
      * converted.
      */
     fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
          // dueDate is written through the adapter registered for CustomType.ISO8601DATE, so it
          // round-trips only if that adapter can encode whatever object parsing produced.
          writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, dueDate)
          writer.writeDouble(RESPONSE_FIELDS[3], amount)
          writer.writeDouble(RESPONSE_FIELDS[4], amountDue)
          writer.writeString(RESPONSE_FIELDS[5], status?.rawValue)
        }
     }

     companion object {
        /**
         * Index 2 uses forCustomType with ISO8601DATE, so the date is decoded by the adapter
         * rather than read as a plain string. Index 5 uses forEnum.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forInt("installmentNumber", "installmentNumber", null, false, null),
          ResponseField.forCustomType("dueDate", "dueDate", null, false, CustomType.ISO8601DATE,
              null),
          ResponseField.forDouble("amount", "amount", null, false, null),
          ResponseField.forDouble("amountDue", "amountDue", null, false, null),
          ResponseField.forEnum("status", "status", null, true, null)
        )
        /**
         * The four required value fields are each forced with !!. A reply that leaves out any of
         * them, or sends null for one, fails with a NullPointerException.
         */
        operator fun invoke(reader: ResponseReader): InstallmentsBreakdown {
           val __typename = reader.readString(RESPONSE_FIELDS[0])!!
           val installmentNumber = reader.readInt(RESPONSE_FIELDS[1])!!
           // The type is Any because the Kotlin type of a date depends on the ScalarTypeAdapters
           // passed to parse. With the defaults, the value is whatever the default handling yields
           // for an unregistered custom scalar.
           val dueDate = reader.readCustomType<Any>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
           val amount = reader.readDouble(RESPONSE_FIELDS[3])!!
           val amountDue = reader.readDouble(RESPONSE_FIELDS[4])!!
           // The enum is read as a raw string. A null status stays null without calling
           // InstallmentStatus.safeValueOf; any other string is converted by that function.
           val status = reader.readString(RESPONSE_FIELDS[5])?.let { InstallmentStatus.safeValueOf(it) }
           return InstallmentsBreakdown(
               __typename =__typename,
               installmentNumber = installmentNumber,
               dueDate = dueDate,
               amount = amount,
               amountDue = amountDue,
               status = status
           )
        }
        fun Mapper(): ResponseFieldMapper<InstallmentsBreakdown> = ResponseFieldMapper.invoke {
           InstallmentsBreakdown(it)
        }
     }
  }

  /**
   * The object returned for the aboutRentPrice field: 35 fields, matching RESPONSE_FIELDS indices
   * 0 to 34. Only __typename is required. Every price, flag and list may be null, so a caller has
   * to handle null for each one.
   */
  data class AboutRentPrice(
    val __typename: String = "RentPrice",
    val availablePaymentMethods: String?,
    val couponCode: String?,
    val couponErrorMessage: String?,
    val isCouponApplied: Boolean?,
    val couponDiscount: Double?,
    val addsPrice: Double?,
    val dailyPrice: Double?,
    val deliveryPrice: Double?,
    val discountPercentage: Double?,
    val discountType: String?,
    val discountValue: Double?,
    val insuranceIncluded: Boolean?,
    val insuranceValue: Double?,
    val numberOfDays: Int?,
    val priceBeforeDiscount: Double?,
    val priceBeforeInsurance: Double?,
    val priceBeforeTax: Double?,
    val pricePerDay: Double?,
    val handoverAntherCity: Boolean?,
    val taxValue: Double?,
    val totalPrice: Double?,
    val totalAmountDue: Double?,
    val valueAddedTaxPercentage: Double?,
    val handoverPrice: Double?,
    val handoverInTheSameCityPrice: Double?,
    val allyExtraServices: List<AllyExtraService>?,
    val branchExtraServices: List<BranchExtraService>?,
    val totalUnlimitedFee: Double?,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val walletAmount: Double?,
    val packages: List<Package>?,
    val installmentsBreakdown: List<InstallmentsBreakdown>?
  ) {
     /**
      * Writes all 35 fields in index order. Scalars go directly to the writer. Each list is
      * written element by element through the element's own marshaller, so a change to a nested
      * class's fields shows up here automatically.
      */
     fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeString(RESPONSE_FIELDS[1], availablePaymentMethods)
          writer.writeString(RESPONSE_FIELDS[2], couponCode)
          writer.writeString(RESPONSE_FIELDS[3], couponErrorMessage)
          writer.writeBoolean(RESPONSE_FIELDS[4], isCouponApplied)
          writer.writeDouble(RESPONSE_FIELDS[5], couponDiscount)
          writer.writeDouble(RESPONSE_FIELDS[6], addsPrice)
          writer.writeDouble(RESPONSE_FIELDS[7], dailyPrice)
          writer.writeDouble(RESPONSE_FIELDS[8], deliveryPrice)
          writer.writeDouble(RESPONSE_FIELDS[9], discountPercentage)
          writer.writeString(RESPONSE_FIELDS[10], discountType)
          writer.writeDouble(RESPONSE_FIELDS[11], discountValue)
          writer.writeBoolean(RESPONSE_FIELDS[12], insuranceIncluded)
          writer.writeDouble(RESPONSE_FIELDS[13], insuranceValue)
          writer.writeInt(RESPONSE_FIELDS[14], numberOfDays)
          writer.writeDouble(RESPONSE_FIELDS[15], priceBeforeDiscount)
          writer.writeDouble(RESPONSE_FIELDS[16], priceBeforeInsurance)
          writer.writeDouble(RESPONSE_FIELDS[17], priceBeforeTax)
          writer.writeDouble(RESPONSE_FIELDS[18], pricePerDay)
          writer.writeBoolean(RESPONSE_FIELDS[19], handoverAntherCity)
          writer.writeDouble(RESPONSE_FIELDS[20], taxValue)
          writer.writeDouble(RESPONSE_FIELDS[21], totalPrice)
          writer.writeDouble(RESPONSE_FIELDS[22], totalAmountDue)
          writer.writeDouble(RESPONSE_FIELDS[23], valueAddedTaxPercentage)
          writer.writeDouble(RESPONSE_FIELDS[24], handoverPrice)
          writer.writeDouble(RESPONSE_FIELDS[25], handoverInTheSameCityPrice)
          // The lambda gets the list as value. The safe call means a null list writes no items,
          // while an empty list writes an empty array.
          writer.writeList(RESPONSE_FIELDS[26], allyExtraServices) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
          writer.writeList(RESPONSE_FIELDS[27], branchExtraServices) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
          writer.writeDouble(RESPONSE_FIELDS[28], totalUnlimitedFee)
          writer.writeBoolean(RESPONSE_FIELDS[29], isUnlimited)
          writer.writeBoolean(RESPONSE_FIELDS[30], isUnlimitedFree)
          writer.writeDouble(RESPONSE_FIELDS[31], unlimitedFeePerDay)
          writer.writeDouble(RESPONSE_FIELDS[32], walletAmount)
          writer.writeList(RESPONSE_FIELDS[33], packages) { value, listItemWriter -> value?.forEach {
              value -> listItemWriter.writeObject(value.marshaller()) } }
          writer.writeList(RESPONSE_FIELDS[34], installmentsBreakdown) { value, listItemWriter ->
          value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) } }
        }
     }

     companion object {
        /**
         * The order here defines what every index in invoke and marshaller refers to. For example,
         * index 26 is allyExtraServices and index 34 is installmentsBreakdown. Adding a field in
         * the middle shifts every later index.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("availablePaymentMethods", "availablePaymentMethods", null, true,
              null),
          ResponseField.forString("couponCode", "couponCode", null, true, null),
          ResponseField.forString("couponErrorMessage", "couponErrorMessage", null, true, null),
          ResponseField.forBoolean("isCouponApplied", "isCouponApplied", null, true, null),
          ResponseField.forDouble("couponDiscount", "couponDiscount", null, true, null),
          ResponseField.forDouble("addsPrice", "addsPrice", null, true, null),
          ResponseField.forDouble("dailyPrice", "dailyPrice", null, true, null),
          ResponseField.forDouble("deliveryPrice", "deliveryPrice", null, true, null),
          ResponseField.forDouble("discountPercentage", "discountPercentage", null, true, null),
          ResponseField.forString("discountType", "discountType", null, true, null),
          ResponseField.forDouble("discountValue", "discountValue", null, true, null),
          ResponseField.forBoolean("insuranceIncluded", "insuranceIncluded", null, true, null),
          ResponseField.forDouble("insuranceValue", "insuranceValue", null, true, null),
          ResponseField.forInt("numberOfDays", "numberOfDays", null, true, null),
          ResponseField.forDouble("priceBeforeDiscount", "priceBeforeDiscount", null, true, null),
          ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance", null, true, null),
          ResponseField.forDouble("priceBeforeTax", "priceBeforeTax", null, true, null),
          ResponseField.forDouble("pricePerDay", "pricePerDay", null, true, null),
          ResponseField.forBoolean("handoverAntherCity", "handoverAntherCity", null, true, null),
          ResponseField.forDouble("taxValue", "taxValue", null, true, null),
          ResponseField.forDouble("totalPrice", "totalPrice", null, true, null),
          ResponseField.forDouble("totalAmountDue", "totalAmountDue", null, true, null),
          ResponseField.forDouble("valueAddedTaxPercentage", "valueAddedTaxPercentage", null, true,
              null),
          ResponseField.forDouble("handoverPrice", "handoverPrice", null, true, null),
          ResponseField.forDouble("handoverInTheSameCityPrice", "handoverInTheSameCityPrice", null,
              true, null),
          ResponseField.forList("allyExtraServices", "allyExtraServices", null, true, null),
          ResponseField.forList("branchExtraServices", "branchExtraServices", null, true, null),
          ResponseField.forDouble("totalUnlimitedFee", "totalUnlimitedFee", null, true, null),
          ResponseField.forBoolean("isUnlimited", "isUnlimited", null, true, null),
          ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, true, null),
          ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, true, null),
          ResponseField.forDouble("walletAmount", "walletAmount", null, true, null),
          ResponseField.forList("packages", "packages", null, true, null),
          ResponseField.forList("installmentsBreakdown", "installmentsBreakdown", null, true, null)
        )
        /**
         * Reads each scalar as nullable, then builds the four lists, then assembles the object.
         * Only __typename uses !!, so a reply missing any other field still parses.
         */
        operator fun invoke(reader: ResponseReader): AboutRentPrice {
           val __typename = reader.readString(RESPONSE_FIELDS[0])!!
           val availablePaymentMethods = reader.readString(RESPONSE_FIELDS[1])
           val couponCode = reader.readString(RESPONSE_FIELDS[2])
           val couponErrorMessage = reader.readString(RESPONSE_FIELDS[3])
           val isCouponApplied = reader.readBoolean(RESPONSE_FIELDS[4])
           val couponDiscount = reader.readDouble(RESPONSE_FIELDS[5])
           val addsPrice = reader.readDouble(RESPONSE_FIELDS[6])
           val dailyPrice = reader.readDouble(RESPONSE_FIELDS[7])
           val deliveryPrice = reader.readDouble(RESPONSE_FIELDS[8])
           val discountPercentage = reader.readDouble(RESPONSE_FIELDS[9])
           val discountType = reader.readString(RESPONSE_FIELDS[10])
           val discountValue = reader.readDouble(RESPONSE_FIELDS[11])
           val insuranceIncluded = reader.readBoolean(RESPONSE_FIELDS[12])
           val insuranceValue = reader.readDouble(RESPONSE_FIELDS[13])
           val numberOfDays = reader.readInt(RESPONSE_FIELDS[14])
           val priceBeforeDiscount = reader.readDouble(RESPONSE_FIELDS[15])
           val priceBeforeInsurance = reader.readDouble(RESPONSE_FIELDS[16])
           val priceBeforeTax = reader.readDouble(RESPONSE_FIELDS[17])
           val pricePerDay = reader.readDouble(RESPONSE_FIELDS[18])
           val handoverAntherCity = reader.readBoolean(RESPONSE_FIELDS[19])
           val taxValue = reader.readDouble(RESPONSE_FIELDS[20])
           val totalPrice = reader.readDouble(RESPONSE_FIELDS[21])
           val totalAmountDue = reader.readDouble(RESPONSE_FIELDS[22])
           val valueAddedTaxPercentage = reader.readDouble(RESPONSE_FIELDS[23])
           val handoverPrice = reader.readDouble(RESPONSE_FIELDS[24])
           val handoverInTheSameCityPrice = reader.readDouble(RESPONSE_FIELDS[25])
           // readList gives null for a null list. The inner readObject builds each element, and
           // map { it!! } turns the list non-nullable. A null element inside the array throws,
           // while a null array stays null.
           val allyExtraServices = reader.readList<AllyExtraService>(RESPONSE_FIELDS[26]) { reader ->
            reader.readObject<AllyExtraService> { reader ->
              AllyExtraService(reader)
            }
          }?.map { it!! }
           // The same list pattern as allyExtraServices. Each element is a BranchExtraService,
           // with its own nested AllyExtraService1.
           val branchExtraServices = reader.readList<BranchExtraService>(RESPONSE_FIELDS[27]) {
              reader ->
            reader.readObject<BranchExtraService> { reader ->
              BranchExtraService(reader)
            }
          }?.map { it!! }
           val totalUnlimitedFee = reader.readDouble(RESPONSE_FIELDS[28])
           val isUnlimited = reader.readBoolean(RESPONSE_FIELDS[29])
           val isUnlimitedFree = reader.readBoolean(RESPONSE_FIELDS[30])
           val unlimitedFeePerDay = reader.readDouble(RESPONSE_FIELDS[31])
           val walletAmount = reader.readDouble(RESPONSE_FIELDS[32])
           // Packages follow the same rule: a null array gives null, and a null entry throws.
           val packages = reader.readList<Package>(RESPONSE_FIELDS[33]) { reader ->
            reader.readObject<Package> { reader ->
              Package(reader)
            }
          }?.map { it!! }
           // Installment entries are built with InstallmentsBreakdown's strict reads. A single
           // entry missing amount or dueDate makes this whole list, and so the whole parse, fail.
           val installmentsBreakdown = reader.readList<InstallmentsBreakdown>(RESPONSE_FIELDS[34]) {
              reader ->
            reader.readObject<InstallmentsBreakdown> { reader ->
              InstallmentsBreakdown(reader)
            }
          }?.map { it!! }
           // Every value is passed by name, so the order of the constructor call does not need to
           // match RESPONSE_FIELDS.
           return AboutRentPrice(
               __typename =__typename,
               availablePaymentMethods = availablePaymentMethods,
               couponCode = couponCode,
               couponErrorMessage = couponErrorMessage,
               isCouponApplied = isCouponApplied,
               couponDiscount = couponDiscount,
               addsPrice = addsPrice,
               dailyPrice = dailyPrice,
               deliveryPrice = deliveryPrice,
               discountPercentage = discountPercentage,
               discountType = discountType,
               discountValue = discountValue,
               insuranceIncluded = insuranceIncluded,
               insuranceValue = insuranceValue,
               numberOfDays = numberOfDays,
               priceBeforeDiscount = priceBeforeDiscount,
               priceBeforeInsurance = priceBeforeInsurance,
               priceBeforeTax = priceBeforeTax,
               pricePerDay = pricePerDay,
               handoverAntherCity = handoverAntherCity,
               taxValue = taxValue,
               totalPrice = totalPrice,
               totalAmountDue = totalAmountDue,
               valueAddedTaxPercentage = valueAddedTaxPercentage,
               handoverPrice = handoverPrice,
               handoverInTheSameCityPrice = handoverInTheSameCityPrice,
               allyExtraServices = allyExtraServices,
               branchExtraServices = branchExtraServices,
               totalUnlimitedFee = totalUnlimitedFee,
               isUnlimited = isUnlimited,
               isUnlimitedFree = isUnlimitedFree,
               unlimitedFeePerDay = unlimitedFeePerDay,
               walletAmount = walletAmount,
               packages = packages,
               installmentsBreakdown = installmentsBreakdown
           )
        }
        fun Mapper(): ResponseFieldMapper<AboutRentPrice> = ResponseFieldMapper.invoke {
           AboutRentPrice(it)
        }
     }
  }

  /**
   * The root of the response. It holds the one selected field, and that field is required.
   */
  data class Data(
    val aboutRentPrice: AboutRentPrice
  ) : Operation.Data {
     /**
      * Writes the root object by delegating to AboutRentPrice's marshaller. The nested marshallers
      * are chained from there.
      */
     override fun marshaller(): ResponseFieldMarshaller {
        return ResponseFieldMarshaller { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], aboutRentPrice.marshaller())
        }
     }

     companion object {
        /**
         * The one root field carries its arguments. Each maps a server argument name to the
         * variable that supplies it. Most share a name, but deliverLat takes pickUpDeliverLat,
         * deliverLng takes pickUpDeliverLng, and handoverBranch takes handoverBranchId. The
         * optional flag is false, matching the non-null aboutRentPrice property.
         */
        private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("aboutRentPrice", "aboutRentPrice",
              mapOf<String, Any>(
                  "paymentMethod" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "paymentMethod"
                  ),
                  "couponId" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "couponId"
                  ),
                  "carId" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "carId"
                  ),
                  "insuranceId" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "insuranceId"
                  ),
                  "deliveryType" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "deliveryType"
                  ),
                  "pickUpDate" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "pickUpDate"
                  ),
                  "pickUpTime" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "pickUpTime"
                  ),
                  "dropOffDate" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "dropOffDate"
                  ),
                  "dropOffTime" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "dropOffTime"
                  ),
                  "deliverLat" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "pickUpDeliverLat"
                  ),
                  "deliverLng" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "pickUpDeliverLng"
                  ),
                  "allyExtraServices" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "allyExtraServices"
                  ),
                  "branchExtraServices" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "branchExtraServices"
                  ),
                  "isUnlimited" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "isUnlimited"
                  ),
                  "handoverBranch" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "handoverBranchId"
                  ),
                  "withWallet" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "withWallet"
                  ),
                  "payWithInstallments" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "payWithInstallments"
                  ),
                  "paymentBrand" to mapOf<String, Any>(
                      "kind" to "Variable",
                      "variableName" to "paymentBrand"
                  )
              ), false, null)
        )
        /**
         * Builds Data from the root reader. The !! means a reply whose data has a null or missing
         * aboutRentPrice fails here with a NullPointerException rather than yielding a Data with
         * no price.
         */
        operator fun invoke(reader: ResponseReader): Data {
           val aboutRentPrice = reader.readObject<AboutRentPrice>(RESPONSE_FIELDS[0]) { reader ->
              AboutRentPrice(reader)
           }!!
           return Data(
               aboutRentPrice = aboutRentPrice
           )
        }
        /**
         * Mapper form of invoke. It does the same work as responseFieldMapper on the outer query.
         */
        fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
           Data(it)
        }
     }
  }

  companion object {
     /**
      * The dollar signs are escaped so that Kotlin does not treat them as string templates. minify
      * squeezes the whitespace out of the text before it is stored. The selection set here must
      * match the RESPONSE_FIELDS tables and the nested classes field for field, and the variable
      * list must match the names used in valueMap and the marshaller.
      */
     val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
         "query AboutRentPrice(\$carId: ID!, \$insuranceId: ID!, \$deliveryType: String, \$pickUpDate: String!, \$pickUpTime: String!, \$dropOffDate: String!, \$dropOffTime: String!, \$pickUpDeliverLat: Float, \$pickUpDeliverLng: Float, \$allyExtraServices: [ID!], \$branchExtraServices: [ID!], \$isUnlimited:Boolean, \$handoverBranchId: ID, \$couponId: ID, \$paymentMethod: AboutPricePaymentMethod, \$withWallet: Boolean, \$payWithInstallments: Boolean, \$paymentBrand: CouponPaymentBrand) {\n  aboutRentPrice(paymentMethod: \$paymentMethod, couponId: \$couponId, carId: \$carId, insuranceId: \$insuranceId, deliveryType: \$deliveryType, pickUpDate: \$pickUpDate, pickUpTime: \$pickUpTime, dropOffDate: \$dropOffDate, dropOffTime: \$dropOffTime, deliverLat: \$pickUpDeliverLat, deliverLng: \$pickUpDeliverLng, allyExtraServices: \$allyExtraServices, branchExtraServices: \$branchExtraServices, isUnlimited: \$isUnlimited, handoverBranch: \$handoverBranchId, withWallet: \$withWallet, payWithInstallments: \$payWithInstallments, paymentBrand: \$paymentBrand) {\n    __typename\n    availablePaymentMethods\n    couponCode\n    couponErrorMessage\n    isCouponApplied\n    couponDiscount\n    couponCode\n    addsPrice\n    dailyPrice\n    deliveryPrice\n    discountPercentage\n    discountType\n    discountValue\n    insuranceIncluded\n    insuranceValue\n    numberOfDays\n    priceBeforeDiscount\n    priceBeforeInsurance\n    priceBeforeTax\n    pricePerDay\n    handoverAntherCity\n    taxValue\n    totalPrice\n    totalAmountDue\n    valueAddedTaxPercentage\n    handoverPrice\n    handoverInTheSameCityPrice\n    allyExtraServices {\n      __typename\n      id\n      totalServiceValue\n      subtitle\n      extraService {\n        __typename\n        id\n        title\n      }\n    }\n    branchExtraServices {\n      __typename\n      id\n      totalServiceValue\n      subtitle\n      allyExtraService {\n        __typename\n        extraService {\n          __typename\n          id\n          title\n        }\n      }\n    }\n    totalUnlimitedFee\n    isUnlimited\n    isUnlimitedFree\n    unlimitedFeePerDay\n    walletAmount\n    packages {\n      __typename\n      name\n      daysCount\n      price\n      highlyRequested\n      smallestRate\n      selected\n    }\n    installmentsBreakdown {\n      __typename\n      installmentNumber\n      dueDate\n      amount\n      amountDue\n      status\n    }\n  }\n}")

    /**
     * The value returned by operationId(). composeRequestBody passes this operation to
     * OperationRequestBodyComposer, which can use it when autoPersistQueries is true.
     */
    const val OPERATION_ID: String =
        "f4c7c6838474cb946c78fc47d31129c7aeb019f0a8e73944d002a934ad8f211a"

    /**
     * Returns "AboutRentPrice", the same name that follows the query keyword in QUERY_DOCUMENT. It
     * is created once and shared by every instance.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
       override fun name(): String = "AboutRentPrice"
    }
  }
}
