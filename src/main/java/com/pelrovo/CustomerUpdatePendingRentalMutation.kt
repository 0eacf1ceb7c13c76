/*
 * Defines one GraphQL mutation for the Apollo client: it carries the variables for changing a
 * pending rental, sends them with the full query text, and turns the JSON reply into typed
 * objects. Variables reach the wire along two paths, valueMap() and marshaller(), and both leave
 * out any optional Input that was never set. Replies travel from the parse overloads through
 * SimpleOperationResponseParser into responseFieldMapper(), and then down the nested companion
 * invoke() readers, from Data to CustomerUpdatePendingRental to Rental, and on to
 * RentalExtraService and WalletTransactions. Each nested class has a private RESPONSE_FIELDS
 * array, and its reader and its marshaller both index that same array.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The NAME_SHADOWING suppression covers the inner lambda parameters named value, which hide the
 * outer value in the list writers and readers below.
 */
@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName",
    "RedundantVisibilityModifier", "DeprecatedCallableAddReplaceWith", "PropertyName", "RemoveExplicitTypeArguments",
    "ClassName", "SpellCheckingInspection", "LocalVariableName", "MemberVisibilityCanBePrivate", "RedundantModalityModifier")
/**
 * Only rentalId is required. Each other argument defaults to Input.absent(), which leaves its
 * variable out of the request entirely. A caller who wants to send an explicit null has to pass a
 * defined Input that holds null. Because these are primary-constructor properties, they alone
 * decide equals, hashCode and copy.
 */
data class CustomerUpdatePendingRentalMutation(
    val rentalId: String,
    val pickupDate: Input<String> = Input.absent(),
    val pickupTime: Input<String> = Input.absent(),
    val dropOffDate: Input<String> = Input.absent(),
    val dropOffTime: Input<String> = Input.absent(),
    val allyExtraService: Input<List<String>> = Input.absent(),
    val branchExtraService: Input<List<String>> = Input.absent()
) : Mutation<CustomerUpdatePendingRentalMutation.Data, CustomerUpdatePendingRentalMutation.Data, Operation.Variables> {
  /**
   * Returns the fixed OPERATION_ID. That value is not computed from QUERY_DOCUMENT at runtime, so
   * editing the document does not change it.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * QUERY_DOCUMENT is minified a single time, when the companion initialises, so this call costs
   * nothing beyond the field read.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Serves as the entry point for reading a reply: the parser hands over a reader positioned at
   * the root data object, and Data.invoke pulls every nested level out from there.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
    Data(reader)
  }

  /**
   * Both the data type and the wrapped type are Data, so the parsed value passes through
   * unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Builds the variables map that the request uses. rentalId is always added. Each optional
    // argument adds its key only when its Input is defined. For example, pickupDate =
    // Input.absent() adds no key at all, while a defined Input that holds null adds "pickupDate"
    // mapped to null.
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["rentalId"] = rentalId
      if (pickupDate.defined) {
        result["pickupDate"] = pickupDate.value
      }

      if (pickupTime.defined) {
        result["pickupTime"] = pickupTime.value
      }

      if (dropOffDate.defined) {
        result["dropOffDate"] = dropOffDate.value
      }

      if (dropOffTime.defined) {
        result["dropOffTime"] = dropOffTime.value
      }

      if (allyExtraService.defined) {
        result["allyExtraService"] = allyExtraService.value
      }

      if (branchExtraService.defined) {
        result["branchExtraService"] = branchExtraService.value
      }

      return result
    }

    // Writes the variables JSON. Its presence rules match valueMap(), but it writes with types:
    // rentalId goes through writeCustom using CustomType.ID, so the registered ID adapter converts
    // it. Dates and times are written as plain strings.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("rentalId", CustomType.ID, rentalId)
      if (pickupDate.defined) {
        writer.writeString("pickupDate", pickupDate.value)
      }

      if (pickupTime.defined) {
        writer.writeString("pickupTime", pickupTime.value)
      }

      if (dropOffDate.defined) {
        writer.writeString("dropOffDate", dropOffDate.value)
      }

      if (dropOffTime.defined) {
        writer.writeString("dropOffTime", dropOffTime.value)
      }

      // When the list is defined but null, the let call returns null, so writeList gets a null
      // ListWriter in place of an empty one. Each element of a non-null list is written as a
      // custom ID, which matches the [ID!] declaration.
      if (allyExtraService.defined) {
        writer.writeList("allyExtraService", allyExtraService.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeCustom(CustomType.ID, value)
            }
          }
        })
      }

      // Follows the same rules as allyExtraService: a defined null list hands over a null
      // ListWriter, and each element of a non-null list is written through the CustomType.ID
      // adapter.
      if (branchExtraService.defined) {
        writer.writeList("branchExtraService", branchExtraService.value?.let { value ->
          InputFieldWriter.ListWriter { listItemWriter ->
            value.forEach { value ->
              listItemWriter.writeCustom(CustomType.ID, value)
            }
          }
        })
      }

    }
  }

  /**
   * Parses the reply through the library. The parser calls responseFieldMapper() and wrapData(),
   * so the Response carries the Data built by the companion readers.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so the BufferedSource overload can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().apply { write(byteString) }, scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT, so extraServiceId is converted by whatever that default
   * registers for CustomType.ID.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  /**
   * Uses the default adapters like the overload above, and reaches parsing by way of the Buffer
   * copy.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Builds the request body with the full query text and with automatic persisted queries switched
   * off. The caller supplies the adapters, which are used when writing rentalId and the ID lists.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  /**
   * Does the same as the adapter overload, but with ScalarTypeAdapters.DEFAULT fixed in.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * The only overload that lets the caller choose automatic persisted queries or leave out the
   * query text. The other two always send the document and never persist.
   */
  public override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString =
      OperationRequestBodyComposer.compose(this,
          autoPersistQueries,
          withQueryDocument,
          scalarTypeAdapters)

  /**
   * Holds the mutation's payload object. rental is nullable, so a successful reply may still carry
   * no rental.
   */
  data class CustomerUpdatePendingRental(
    val __typename: String = "CustomerUpdatePendingRentalPayload",
    val rental: Rental?
  ) {
    // Writes the payload back out in RESPONSE_FIELDS order. A null rental gives writeObject a null
    // marshaller.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], rental?.marshaller())
    }

    companion object {
      /**
       * Holds two fields. Index 0, __typename, is marked non-optional, and index 1, rental, is
       * marked optional. The reader and the marshaller both depend on these indexes.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forObject("rental", "rental", null, true,
          null))

      /**
       * Reads the payload. If __typename is missing or null, the !! throws a NullPointerException.
       * When rental is null, readObject returns null without calling the nested reader.
       */
      operator fun invoke(reader: ResponseReader): CustomerUpdatePendingRental = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val rental = readObject<Rental>(RESPONSE_FIELDS[1]) { reader ->
          Rental(reader)
        }
        CustomerUpdatePendingRental(
          __typename = __typename,
          rental = rental
        )
      }

      /**
       * Wraps invoke in a ResponseFieldMapper for callers that need a mapper object rather than a
       * reader function.
       */
      fun Mapper(): ResponseFieldMapper<CustomerUpdatePendingRental> = ResponseFieldMapper { reader ->
        CustomerUpdatePendingRental(reader)
      }
    }
  }

  /**
   * Holds the rental as the server returns it after the update. Eight fields are non-null:
   * __typename, pickUpDate, pickUpTime, pricePerDay, taxValue, valueAddedTaxPercentage,
   * rentalExtraServices and withWallet. All the others may be null. These flags match the optional
   * flags in RESPONSE_FIELDS.
   */
  data class Rental(
    val __typename: String = "Rental",
    val couponCode: String?,
    val couponDiscount: Double?,
    val dropOffDate: String?,
    val dropOffTime: String?,
    val pickUpDate: String,
    val pickUpTime: String,
    val numberOfDays: Int?,
    val addsPrice: Double?,
    val dailyPrice: Double?,
    val deliverAddress: String?,
    val deliverLat: Double?,
    val deliverLng: Double?,
    val deliverType: String?,
    val deliveryPrice: Double?,
    val discountPercentage: Double?,
    val discountType: String?,
    val discountValue: Double?,
    val insuranceIncluded: Boolean?,
    val newGrandTotal: Double?,
    val priceBeforeDiscount: Double?,
    val priceBeforeInsurance: Double?,
    val priceBeforeTax: Double?,
    val pricePerDay: Double,
    val taxValue: Double,
    val totalBookingPrice: Double?,
    val totalInsurancePrice: Double?,
    val valueAddedTaxPercentage: Double,
    val isUnlimited: Boolean?,
    val isUnlimitedFree: Boolean?,
    val unlimitedFeePerDay: Double?,
    val totalUnlimitedFee: Double?,
    val rentalExtraServices: List<RentalExtraService>,
    val walletTransactions: WalletTransactions?,
    val withWallet: Boolean,
    val closingReason: List<String>?
  ) {
    /**
     * Writes every one of the 36 fields, from index 0 to 35, in array order. Each index must match
     * the field type: writeDouble goes with forDouble entries, writeInt with index 7, and so on.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], couponCode)
      writer.writeDouble(RESPONSE_FIELDS[2], couponDiscount)
      writer.writeString(RESPONSE_FIELDS[3], dropOffDate)
      writer.writeString(RESPONSE_FIELDS[4], dropOffTime)
      writer.writeString(RESPONSE_FIELDS[5], pickUpDate)
      writer.writeString(RESPONSE_FIELDS[6], pickUpTime)
      writer.writeInt(RESPONSE_FIELDS[7], numberOfDays)
      writer.writeDouble(RESPONSE_FIELDS[8], addsPrice)
      writer.writeDouble(RESPONSE_FIELDS[9], dailyPrice)
      writer.writeString(RESPONSE_FIELDS[10], deliverAddress)
      writer.writeDouble(RESPONSE_FIELDS[11], deliverLat)
      writer.writeDouble(RESPONSE_FIELDS[12], deliverLng)
      writer.writeString(RESPONSE_FIELDS[13], deliverType)
      writer.writeDouble(RESPONSE_FIELDS[14], deliveryPrice)
      writer.writeDouble(RESPONSE_FIELDS[15], discountPercentage)
      writer.writeString(RESPONSE_FIELDS[16], discountType)
      writer.writeDouble(RESPONSE_FIELDS[17], discountValue)
      writer.writeBoolean(RESPONSE_FIELDS[18], insuranceIncluded)
      writer.writeDouble(RESPONSE_FIELDS[19], newGrandTotal)
      writer.writeDouble(RESPONSE_FIELDS[20], priceBeforeDiscount)
      writer.writeDouble(RESPONSE_FIELDS[21], priceBeforeInsurance)
      writer.writeDouble(RESPONSE_FIELDS[22], priceBeforeTax)
      writer.writeDouble(RESPONSE_FIELDS[23], pricePerDay)
      writer.writeDouble(RESPONSE_FIELDS[24], taxValue)
      writer.writeDouble(RESPONSE_FIELDS[25], totalBookingPrice)
      writer.writeDouble(RESPONSE_FIELDS[26], totalInsurancePrice)
      writer.writeDouble(RESPONSE_FIELDS[27], valueAddedTaxPercentage)
      writer.writeBoolean(RESPONSE_FIELDS[28], isUnlimited)
      writer.writeBoolean(RESPONSE_FIELDS[29], isUnlimitedFree)
      writer.writeDouble(RESPONSE_FIELDS[30], unlimitedFeePerDay)
      writer.writeDouble(RESPONSE_FIELDS[31], totalUnlimitedFee)
      // Writes each extra service as a nested object using that service's own marshaller. The
      // value?. guard is there only because the writer lambda's parameter type is nullable.
      writer.writeList(RESPONSE_FIELDS[32], rentalExtraServices) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
      writer.writeObject(RESPONSE_FIELDS[33], walletTransactions?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[34], withWallet)
      // Writes closingReason as a list of strings. When the list itself is null, nothing is
      // iterated.
      writer.writeList(RESPONSE_FIELDS[35], closingReason) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
    }

    companion object {
      /**
       * Holds 36 descriptors, and each index is shared by the reader and the marshaller. Inserting
       * or reordering an entry means updating both of them, and the QUERY_DOCUMENT selection as
       * well. Entries 32 and 35 are lists, and entry 33 is an object.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forString("couponCode", "couponCode", null,
          true, null), ResponseField.forDouble("couponDiscount", "couponDiscount", null,
          true, null), ResponseField.forString("dropOffDate", "dropOffDate", null,
          true, null), ResponseField.forString("dropOffTime", "dropOffTime", null,
          true, null), ResponseField.forString("pickUpDate", "pickUpDate", null,
          false, null), ResponseField.forString("pickUpTime", "pickUpTime", null,
          false, null), ResponseField.forInt("numberOfDays", "numberOfDays", null,
          true, null), ResponseField.forDouble("addsPrice", "addsPrice", null,
          true, null), ResponseField.forDouble("dailyPrice", "dailyPrice", null,
          true, null), ResponseField.forString("deliverAddress", "deliverAddress",
          null, true, null), ResponseField.forDouble("deliverLat", "deliverLat", null,
          true, null), ResponseField.forDouble("deliverLng", "deliverLng", null,
          true, null), ResponseField.forString("deliverType", "deliverType", null,
          true, null), ResponseField.forDouble("deliveryPrice", "deliveryPrice", null,
          true, null), ResponseField.forDouble("discountPercentage", "discountPercentage",
          null, true, null), ResponseField.forString("discountType", "discountType",
          null, true, null), ResponseField.forDouble("discountValue", "discountValue",
          null, true, null), ResponseField.forBoolean("insuranceIncluded", "insuranceIncluded",
          null, true, null), ResponseField.forDouble("newGrandTotal", "newGrandTotal",
          null, true, null), ResponseField.forDouble("priceBeforeDiscount", "priceBeforeDiscount",
          null, true, null), ResponseField.forDouble("priceBeforeInsurance", "priceBeforeInsurance",
          null, true, null), ResponseField.forDouble("priceBeforeTax", "priceBeforeTax",
          null, true, null), ResponseField.forDouble("pricePerDay", "pricePerDay",
          null, false, null), ResponseField.forDouble("taxValue", "taxValue", null,
          false, null), ResponseField.forDouble("totalBookingPrice", "totalBookingPrice",
          null, true, null), ResponseField.forDouble("totalInsurancePrice", "totalInsurancePrice",
          null, true, null), ResponseField.forDouble("valueAddedTaxPercentage", "valueAddedTaxPercentage",
          null, false, null), ResponseField.forBoolean("isUnlimited", "isUnlimited",
          null, true, null), ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree",
          null, true, null), ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay",
          null, true, null), ResponseField.forDouble("totalUnlimitedFee", "totalUnlimitedFee",
          null, true, null), ResponseField.forList("rentalExtraServices", "rentalExtraServices",
          null, false, null), ResponseField.forObject("walletTransactions", "walletTransactions",
          null, true, null), ResponseField.forBoolean("withWallet", "withWallet", null,
          false, null), ResponseField.forList("closingReason", "closingReason", null,
          true, null))

      /**
       * Reads each field by its RESPONSE_FIELDS index. The strings marked non-null are forced with
       * !! straight away. The non-null doubles and withWallet are read as nullable and forced only
       * when the constructor is called, so a null from the server throws a NullPointerException at
       * that point.
       */
      operator fun invoke(reader: ResponseReader): Rental = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val couponCode = readString(RESPONSE_FIELDS[1])
        val couponDiscount = readDouble(RESPONSE_FIELDS[2])
        val dropOffDate = readString(RESPONSE_FIELDS[3])
        val dropOffTime = readString(RESPONSE_FIELDS[4])
        val pickUpDate = readString(RESPONSE_FIELDS[5])!!
        val pickUpTime = readString(RESPONSE_FIELDS[6])!!
        val numberOfDays = readInt(RESPONSE_FIELDS[7])
        val addsPrice = readDouble(RESPONSE_FIELDS[8])
        val dailyPrice = readDouble(RESPONSE_FIELDS[9])
        val deliverAddress = readString(RESPONSE_FIELDS[10])
        val deliverLat = readDouble(RESPONSE_FIELDS[11])
        val deliverLng = readDouble(RESPONSE_FIELDS[12])
        val deliverType = readString(RESPONSE_FIELDS[13])
        val deliveryPrice = readDouble(RESPONSE_FIELDS[14])
        val discountPercentage = readDouble(RESPONSE_FIELDS[15])
        val discountType = readString(RESPONSE_FIELDS[16])
        val discountValue = readDouble(RESPONSE_FIELDS[17])
        val insuranceIncluded = readBoolean(RESPONSE_FIELDS[18])
        val newGrandTotal = readDouble(RESPONSE_FIELDS[19])
        val priceBeforeDiscount = readDouble(RESPONSE_FIELDS[20])
        val priceBeforeInsurance = readDouble(RESPONSE_FIELDS[21])
        val priceBeforeTax = readDouble(RESPONSE_FIELDS[22])
        val pricePerDay = readDouble(RESPONSE_FIELDS[23])
        val taxValue = readDouble(RESPONSE_FIELDS[24])
        val totalBookingPrice = readDouble(RESPONSE_FIELDS[25])
        val totalInsurancePrice = readDouble(RESPONSE_FIELDS[26])
        val valueAddedTaxPercentage = readDouble(RESPONSE_FIELDS[27])
        val isUnlimited = readBoolean(RESPONSE_FIELDS[28])
        val isUnlimitedFree = readBoolean(RESPONSE_FIELDS[29])
        val unlimitedFeePerDay = readDouble(RESPONSE_FIELDS[30])
        val totalUnlimitedFee = readDouble(RESPONSE_FIELDS[31])
        // Two !! checks apply here: a null list throws, and so does any null element inside it. An
        // empty list is fine and produces an empty rentalExtraServices.
        val rentalExtraServices = readList<RentalExtraService>(RESPONSE_FIELDS[32]) { reader ->
          reader.readObject<RentalExtraService> { reader ->
            RentalExtraService(reader)
          }
        }!!.map { it!! }
        // A null walletTransactions object yields null without calling WalletTransactions.invoke.
        val walletTransactions = readObject<WalletTransactions>(RESPONSE_FIELDS[33]) { reader ->
          WalletTransactions(reader)
        }
        val withWallet = readBoolean(RESPONSE_FIELDS[34])
        // The list itself may be null and then stays null. A non-null list containing a null
        // element throws at it!!.
        val closingReason = readList<String>(RESPONSE_FIELDS[35]) { reader ->
          reader.readString()
        }?.map { it!! }
        Rental(
          __typename = __typename,
          couponCode = couponCode,
          couponDiscount = couponDiscount,
          dropOffDate = dropOffDate,
          dropOffTime = dropOffTime,
          pickUpDate = pickUpDate,
          pickUpTime = pickUpTime,
          numberOfDays = numberOfDays,
          addsPrice = addsPrice,
          dailyPrice = dailyPrice,
          deliverAddress = deliverAddress,
          deliverLat = deliverLat,
          deliverLng = deliverLng,
          deliverType = deliverType,
          deliveryPrice = deliveryPrice,
          discountPercentage = discountPercentage,
          discountType = discountType,
          discountValue = discountValue,
          insuranceIncluded = insuranceIncluded,
          newGrandTotal = newGrandTotal,
          priceBeforeDiscount = priceBeforeDiscount,
          priceBeforeInsurance = priceBeforeInsurance,
          priceBeforeTax = priceBeforeTax,
          pricePerDay = pricePerDay!!,
          taxValue = taxValue!!,
          totalBookingPrice = totalBookingPrice,
          totalInsurancePrice = totalInsurancePrice,
          valueAddedTaxPercentage = valueAddedTaxPercentage!!,
          isUnlimited = isUnlimited,
          isUnlimitedFree = isUnlimitedFree,
          unlimitedFeePerDay = unlimitedFeePerDay,
          totalUnlimitedFee = totalUnlimitedFee,
          rentalExtraServices = rentalExtraServices,
          walletTransactions = walletTransactions,
          withWallet = withWallet!!,
          closingReason = closingReason
        )
      }

      fun Mapper(): ResponseFieldMapper<Rental> = ResponseFieldMapper { reader ->
        Rental(reader)
      }
    }
  }

  /**
   * Describes one extra service on the rental. Every field except __typename is nullable.
   * extraServiceId is an ID scalar that is converted through the custom-type adapter, unlike the
   * other fields, which are plain strings.
   */
  data class RentalExtraService(
    val __typename: String = "RentalExtraService",
    val extraServiceId: String?,
    val title: String?,
    val subtitle: String?,
    val isRequired: Boolean?,
    val extraServiceType: String?,
    val description: String?,
    val totalServiceValue: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast works because index 1 was built with forCustomType. writeCustom needs the
      // CustomTypeField subtype so that it can look up the adapter for CustomType.ID.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, extraServiceId)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], subtitle)
      writer.writeBoolean(RESPONSE_FIELDS[4], isRequired)
      writer.writeString(RESPONSE_FIELDS[5], extraServiceType)
      writer.writeString(RESPONSE_FIELDS[6], description)
      writer.writeDouble(RESPONSE_FIELDS[7], totalServiceValue)
    }

    companion object {
      /**
       * Holds eight descriptors. Only index 1 is a custom type, and it is optional, so a null id
       * is read without error.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forCustomType("extraServiceId", "extraServiceId", null,
          true, CustomType.ID, null), ResponseField.forString("title", "title", null,
          true, null), ResponseField.forString("subtitle", "subtitle", null,
          true, null), ResponseField.forBoolean("isRequired", "isRequired", null,
          true, null), ResponseField.forString("extraServiceType", "extraServiceType",
          null, true, null), ResponseField.forString("description", "description",
          null, true, null), ResponseField.forDouble("totalServiceValue", "totalServiceValue",
          null, true, null))

      operator fun invoke(reader: ResponseReader): RentalExtraService = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // Uses the same cast as the marshaller. The adapter registered for CustomType.ID turns the
        // JSON value into a String, and a null value stays null.
        val extraServiceId = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)
        val title = readString(RESPONSE_FIELDS[2])
        val subtitle = readString(RESPONSE_FIELDS[3])
        val isRequired = readBoolean(RESPONSE_FIELDS[4])
        val extraServiceType = readString(RESPONSE_FIELDS[5])
        val description = readString(RESPONSE_FIELDS[6])
        val totalServiceValue = readDouble(RESPONSE_FIELDS[7])
        RentalExtraService(
          __typename = __typename,
          extraServiceId = extraServiceId,
          title = title,
          subtitle = subtitle,
          isRequired = isRequired,
          extraServiceType = extraServiceType,
          description = description,
          totalServiceValue = totalServiceValue
        )
      }

      fun Mapper(): ResponseFieldMapper<RentalExtraService> = ResponseFieldMapper { reader ->
        RentalExtraService(reader)
      }
    }
  }

  /**
   * Holds a single object, not a list, with only a nullable amount. Its default __typename is
   * "WalletTransaction".
   */
  data class WalletTransactions(
    val __typename: String = "WalletTransaction",
    val amount: Double?
  ) {
    /**
     * Writes __typename first and then amount, following RESPONSE_FIELDS order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], amount)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null,
          false, null), ResponseField.forDouble("amount", "amount", null, true, null))

      /**
       * A missing __typename throws at the !!, but a null amount passes through.
       */
      operator fun invoke(reader: ResponseReader): WalletTransactions = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val amount = readDouble(RESPONSE_FIELDS[1])
        WalletTransactions(
          __typename = __typename,
          amount = amount
        )
      }

      fun Mapper(): ResponseFieldMapper<WalletTransactions> = ResponseFieldMapper { reader ->
        WalletTransactions(reader)
      }
    }
  }

  /**
   * Forms the root of the reply. Its single field is non-null, so a reply without
   * customerUpdatePendingRental cannot be turned into a Data.
   */
  data class Data(
    val customerUpdatePendingRental: CustomerUpdatePendingRental
  ) : Operation.Data {
    /**
     * Writes the payload back under its single root field by delegating to the payload's own
     * marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], customerUpdatePendingRental.marshaller())
    }

    companion object {
      /**
       * The argument map links each server argument name to the variable it reads, and several of
       * them differ. For example, the pickUpDate argument reads the pickupDate variable, and
       * allyExtraServices reads allyExtraService. These names must stay in step with
       * QUERY_DOCUMENT and with the keys in valueMap().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(ResponseField.forObject("customerUpdatePendingRental",
          "customerUpdatePendingRental",
          mapOf<String, Any>(Pair("rentalId", mapOf<String, Any>(Pair("kind",
          "Variable"), Pair("variableName", "rentalId"))), Pair("pickUpDate",
          mapOf<String, Any>(Pair("kind", "Variable"), Pair("variableName",
          "pickupDate"))), Pair("pickUpTime", mapOf<String, Any>(Pair("kind",
          "Variable"), Pair("variableName", "pickupTime"))), Pair("dropOffDate",
          mapOf<String, Any>(Pair("kind", "Variable"), Pair("variableName",
          "dropOffDate"))), Pair("dropOffTime", mapOf<String, Any>(Pair("kind",
          "Variable"), Pair("variableName", "dropOffTime"))), Pair("allyExtraServices",
          mapOf<String, Any>(Pair("kind", "Variable"), Pair("variableName",
          "allyExtraService"))), Pair("branchExtraServices", mapOf<String, Any>(Pair("kind",
          "Variable"), Pair("variableName", "branchExtraService")))), false, null))

      /**
       * If the root field comes back null, the !! throws a NullPointerException rather than
       * producing a Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val customerUpdatePendingRental = readObject<CustomerUpdatePendingRental>(RESPONSE_FIELDS[0]) { reader ->
          CustomerUpdatePendingRental(reader)
        }
        Data(
          customerUpdatePendingRental = customerUpdatePendingRental!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  companion object {
    /**
     * Returned as is by operationId(). No code in this class computes or checks it.
     */
    const val OPERATION_ID: String =
        "5d061b5e3865dbadf0f395f59b2bbb06ef08eb864af61bcac5df5cd020d91544"

    /**
     * In the Kotlin raw string, ${'$'} produces a literal dollar sign. trimMargin removes
     * everything up to each leading bar, and minify then compresses the whitespace. Only $rentalId
     * is declared non-null, as ID!. The two lists are [ID!], so they may be null themselves, but
     * their elements may not.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |mutation CustomerUpdatePendingRental(${'$'}rentalId: ID!, ${'$'}pickupDate: String, ${'$'}pickupTime: String, ${'$'}dropOffDate:String, ${'$'}dropOffTime: String, ${'$'}allyExtraService: [ID!], ${'$'}branchExtraService: [ID!]) {
          |  customerUpdatePendingRental(rentalId: ${'$'}rentalId, pickUpDate: ${'$'}pickupDate, pickUpTime: ${'$'}pickupTime, dropOffDate: ${'$'}dropOffDate, dropOffTime: ${'$'}dropOffTime, allyExtraServices: ${'$'}allyExtraService, branchExtraServices: ${'$'}branchExtraService) {
          |    __typename
          |    rental {
          |      __typename
          |      couponCode
          |      couponDiscount
          |      dropOffDate
          |      dropOffTime
          |      pickUpDate
          |      pickUpTime
          |      numberOfDays
          |      addsPrice
          |      dailyPrice
          |      deliverAddress
          |      deliverLat
          |      deliverLng
          |      deliverType
          |      deliveryPrice
          |      discountPercentage
          |      discountType
          |      discountValue
          |      insuranceIncluded
          |      newGrandTotal
          |      numberOfDays
          |      priceBeforeDiscount
          |      priceBeforeInsurance
          |      priceBeforeTax
          |      pricePerDay
          |      taxValue
          |      totalBookingPrice
          |      totalInsurancePrice
          |      valueAddedTaxPercentage
          |      isUnlimited
          |      isUnlimitedFree
          |      unlimitedFeePerDay
          |      totalUnlimitedFee
          |      rentalExtraServices {
          |        __typename
          |        extraServiceId
          |        title
          |        subtitle
          |        isRequired
          |        extraServiceType
          |        description
          |        totalServiceValue
          |      }
          |      walletTransactions {
          |        __typename
          |        amount
          |      }
          |      withWallet
          |      closingReason
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * Its value must equal the operation name in QUERY_DOCUMENT, "CustomerUpdatePendingRental".
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CustomerUpdatePendingRental"
    }
  }
}
