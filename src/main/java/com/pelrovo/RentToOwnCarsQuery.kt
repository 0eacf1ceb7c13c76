/*
 * Describes one GraphQL query that fetches a paged list of rent-to-own cars, and turns the answer
 * into Kotlin objects. The query class holds five optional inputs, and its variables object
 * exposes only the inputs marked as defined. composeRequestBody passes the operation to
 * OperationRequestBodyComposer, which builds the request body from the query document and those
 * variables. On the way back, parse hands the response to SimpleOperationResponseParser, which
 * uses responseFieldMapper: Data reads listRentToOwnCars, which in turn reads metadata and each
 * collection item. Each nested class pairs a RESPONSE_FIELDS table with a reader and a marshaller,
 * and both index that table in the same order.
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
 * Any argument left as Input.absent() is left out of the variables completely. An Input that is
 * defined but holds null is still sent, with a null value. Only the five constructor inputs count
 * toward data-class equality; the variables object does not.
 */
data class RentToOwnCarsQuery(
  val filter: Input<String> = Input.absent(),
  val isNewCar: Input<Boolean> = Input.absent(),
  val limit: Input<Int> = Input.absent(),
  val page: Input<Int> = Input.absent(),
  val pickUpLocationId: Input<String> = Input.absent()
) : Query<RentToOwnCarsQuery.Data, RentToOwnCarsQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Entries follow the fixed order filter, isNewCar, limit, page, pickUpLocationId. For example,
    // if only page is defined and holds 2, the map is just page to 2.
    override fun valueMap(): Map<String, Any?> = buildMap {
      if (filter.defined) {
        put("filter", filter.value)
      }
      if (isNewCar.defined) {
        put("isNewCar", isNewCar.value)
      }
      if (limit.defined) {
        put("limit", limit.value)
      }
      if (page.defined) {
        put("page", page.value)
      }
      if (pickUpLocationId.defined) {
        put("pickUpLocationId", pickUpLocationId.value)
      }
    }

    // These defined checks must match the ones in valueMap, or the variables map and the written
    // request would disagree.
    override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
      override fun marshal(writer: InputFieldWriter) {
        if (filter.defined) {
          writer.writeString("filter", filter.value)
        }
        if (isNewCar.defined) {
          writer.writeBoolean("isNewCar", isNewCar.value)
        }
        if (limit.defined) {
          writer.writeInt("limit", limit.value)
        }
        if (page.defined) {
          writer.writeInt("page", page.value)
        }
        if (pickUpLocationId.defined) {
          // pickUpLocationId goes through CustomType.ID rather than writeString, matching its ID
          // type in the query document. The scalar adapters passed to composeRequestBody therefore
          // decide its JSON form.
          writer.writeCustom("pickUpLocationId", CustomType.ID, pickUpLocationId.value)
        }
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands the reader for the response's data object to Data's invoke operator, which is what
   * Data.Mapper() also does.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data(responseReader)
  }

  /**
   * The ByteString overload and the default-adapter overloads all end up in this method.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the source-based parser can read them.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the no-argument one always include the full query text and never turn on
   * automatic persisted queries. Only the three-argument overload lets a caller choose both flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
        operation = this,
        autoPersistQueries = false,
        withQueryDocument = true,
        scalarTypeAdapters = scalarTypeAdapters
      )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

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

  override fun operationId(): String = OPERATION_ID

  /**
   * Data already serves as the view type, so it is returned unchanged, and null stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the response tree. Because listRentToOwnCars is non-nullable, an answer without it
   * makes invoke throw instead of producing a Data.
   */
  data class Data(
    val listRentToOwnCars: ListRentToOwnCars
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], listRentToOwnCars.marshaller())
    }

    companion object {
      /**
       * The arguments record that each argument of listRentToOwnCars takes the query variable of
       * the same name, just as the query document does.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "listRentToOwnCars",
          fieldName = "listRentToOwnCars",
          arguments = mapOf<String, Any>(
            "filter" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "filter"
            ),
            "isNewCar" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "isNewCar"
            ),
            "limit" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "limit"
            ),
            "page" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "page"
            ),
            "pickUpLocationId" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "pickUpLocationId"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
          // The !! throws NullPointerException if the field comes back null, since it is declared
          // with optional = false.
          val listRentToOwnCars = reader.readObject<ListRentToOwnCars>(RESPONSE_FIELDS[0]) { reader ->
            ListRentToOwnCars(reader)
          }!!
        return Data(listRentToOwnCars)
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        Data(responseReader)
      }
    }
  }

  /**
   * The __typename default is used only when a caller builds the object by hand. invoke always
   * passes the value read from the response.
   */
  data class ListRentToOwnCars(
    val __typename: String = "RentToOwnCarCollection",
    val metadata: Metadata,
    val collection: List<Collection>
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
      // A null list writes no items. Each Collection entry writes itself through its own
      // marshaller.
      writer.writeList(RESPONSE_FIELDS[2], collection) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("metadata", "metadata", null, false, null),
        ResponseField.forList("collection", "collection", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ListRentToOwnCars {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val metadata = reader.readObject<Metadata>(RESPONSE_FIELDS[1]) { reader ->
          Metadata(reader)
        }!!
        // There are two null checks here. The !! requires the list itself to be present, and the
        // map with it!! requires every entry to be non-null, so a single null item makes the whole
        // read throw.
        val collection = reader.readList<Collection>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<Collection> { reader ->
            Collection(reader)
          }
        }!!.map { it!! }
        return ListRentToOwnCars(__typename, metadata, collection)
      }

      fun Mapper(): ResponseFieldMapper<ListRentToOwnCars> = ResponseFieldMapper { responseReader ->
        ListRentToOwnCars(responseReader)
      }
    }
  }

  /**
   * Holds the paging figures exactly as the server returns them. Nothing here checks that
   * totalPages agrees with totalCount and limitValue.
   */
  data class Metadata(
    val __typename: String = "CollectionMetadata",
    val currentPage: Int,
    val limitValue: Int,
    val totalCount: Int,
    val totalPages: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeInt(RESPONSE_FIELDS[1], currentPage)
      writer.writeInt(RESPONSE_FIELDS[2], limitValue)
      writer.writeInt(RESPONSE_FIELDS[3], totalCount)
      writer.writeInt(RESPONSE_FIELDS[4], totalPages)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("currentPage", "currentPage", null, false, null),
        ResponseField.forInt("limitValue", "limitValue", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null)
      )

      /**
       * Reads the five fields in table order, and a null in any of them throws through !!.
       */
      operator fun invoke(reader: ResponseReader): Metadata {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val currentPage = reader.readInt(RESPONSE_FIELDS[1])!!
        val limitValue = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalCount = reader.readInt(RESPONSE_FIELDS[3])!!
        val totalPages = reader.readInt(RESPONSE_FIELDS[4])!!
        return Metadata(__typename, currentPage, limitValue, totalCount, totalPages)
      }

      fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper { responseReader ->
        Metadata(responseReader)
      }
    }
  }

  /**
   * carThumb and availableCarsCount are the only nullable properties, matching the two
   * RESPONSE_FIELDS entries marked optional = true.
   */
  data class Collection(
    val __typename: String = "RentToOwnCar",
    val id: String,
    val carThumb: String?,
    val carMakeName: String,
    val carModelName: String,
    val year: Int,
    val availableCarsCount: Int?,
    val minimumMonthlyInstallment: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because writeCustom takes a CustomTypeField. It holds only while index
      // 1 stays the forCustomType entry.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], carThumb)
      writer.writeString(RESPONSE_FIELDS[3], carMakeName)
      writer.writeString(RESPONSE_FIELDS[4], carModelName)
      writer.writeInt(RESPONSE_FIELDS[5], year)
      // writeInt accepts a null value here, so a missing count is written back out as null.
      writer.writeInt(RESPONSE_FIELDS[6], availableCarsCount)
      writer.writeDouble(RESPONSE_FIELDS[7], minimumMonthlyInstallment)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("carThumb", "carThumb", null, true, null),
        ResponseField.forString("carMakeName", "carMakeName", null, false, null),
        ResponseField.forString("carModelName", "carModelName", null, false, null),
        ResponseField.forInt("year", "year", null, false, null),
        ResponseField.forInt("availableCarsCount", "availableCarsCount", null, true, null),
        ResponseField.forDouble("minimumMonthlyInstallment", "minimumMonthlyInstallment", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Collection {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads id through the ID scalar adapter as a String. The same index-1 cast rule applies
        // as in the marshaller.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // There is no !! on this line or on availableCarsCount, so nulls from the server pass
        // straight into the object.
        val carThumb = reader.readString(RESPONSE_FIELDS[2])
        val carMakeName = reader.readString(RESPONSE_FIELDS[3])!!
        val carModelName = reader.readString(RESPONSE_FIELDS[4])!!
        val year = reader.readInt(RESPONSE_FIELDS[5])!!
        val availableCarsCount = reader.readInt(RESPONSE_FIELDS[6])
        val minimumMonthlyInstallment = reader.readDouble(RESPONSE_FIELDS[7])!!
        return Collection(__typename, id, carThumb, carMakeName, carModelName, year, availableCarsCount,
            minimumMonthlyInstallment)
      }

      fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { responseReader ->
        Collection(responseReader)
      }
    }
  }

  companion object {
    /**
     * operationId() returns this string unchanged.
     */
    const val OPERATION_ID: String =
        "3f01c3b6a53fb73bd35cf5503c90e22727c5e49acecf248a4ffe0f542551f325"

    /**
     * The document is minified once, when the companion object is first loaded. The \$ escapes
     * stop Kotlin from treating the GraphQL variable names as string templates. Its selection sets
     * must stay in step with the RESPONSE_FIELDS tables, because the readers look up response
     * fields by those names.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          "query RentToOwnCars(\$filter: String, \$isNewCar: Boolean, \$limit: Int, \$page: Int, \$pickUpLocationId: ID) {\n  listRentToOwnCars(filter: \$filter, isNewCar: \$isNewCar, limit: \$limit, page: \$page, pickUpLocationId: \$pickUpLocationId) {\n    __typename\n    metadata {\n      __typename\n      currentPage\n      limitValue\n      totalCount\n      totalPages\n    }\n    collection {\n      __typename\n      id\n      carThumb\n      carMakeName\n      carModelName\n      year\n      availableCarsCount\n      minimumMonthlyInstallment\n    }\n  }\n}"
        )

    /**
     * Returns the same operation name that QUERY_DOCUMENT declares after the query keyword.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RentToOwnCars"
    }
  }
}
