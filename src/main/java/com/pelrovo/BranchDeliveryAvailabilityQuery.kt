/*
 * Asks a GraphQL server whether a branch can deliver to a given latitude and longitude, using the
 * Apollo runtime. The three constructor values feed a Variables object, which is sent together
 * with the operation id and the minified document when a request body is composed. Responses go
 * through SimpleOperationResponseParser, which uses responseFieldMapper to build Data. Data holds
 * one required nested object with a typename and a nullable status flag.
 */
package com.pelrovo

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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString
import java.io.IOException

data class BranchDeliveryAvailabilityQuery(
  val branchId: String,
  val pickUpDeliverLat: Double,
  val pickUpDeliverLng: Double
) : Query<
    BranchDeliveryAvailabilityQuery.Data, BranchDeliveryAvailabilityQuery.Data,
    Operation.Variables,
    > {
  @Transient
  private val variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> = mapOf(
        "branchId" to branchId,
        "pickUpDeliverLat" to pickUpDeliverLat,
        "pickUpDeliverLng" to pickUpDeliverLng
    )

    // branchId is written with writeCustom and CustomType.ID, so the ID scalar adapter decides its
    // wire form. The coordinates are plain doubles, matching ID! and Float! in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
      writer.writeCustom("branchId", CustomType.ID, branchId)
      writer.writeDouble("pickUpDeliverLat", pickUpDeliverLat)
      writer.writeDouble("pickUpDeliverLng", pickUpDeliverLng)
    }
  }

  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  /**
   * Data is also the wrapped type, so the parsed value passes through unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data


  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke<Data> { responseReader ->
      Data.invoke(responseReader)
    }
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
    // The ByteString is copied into a new okio Buffer so the BufferedSource overload can read it.
    return parse(Buffer().write(byteString), scalarTypeAdapters)
  }

  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> {
    return parse(source, ScalarTypeAdapters.DEFAULT)
  }

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> {
    return parse(byteString, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    // Flags are autoPersistQueries false and withQueryDocument true, so the default body carries
    // the full document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
        scalarTypeAdapters)
  }

  data class Data(
    val branchDeliveryAvailability: BranchDeliveryAvailability
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller {
          it.writeObject(RESPONSE_FIELDS[0], branchDeliveryAvailability.marshaller())
        }

    companion object {
      /**
       * Each argument points at a query variable by name, so its value is taken from the
       * Variables. The false marks the field non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
              "branchDeliveryAvailability", "branchDeliveryAvailability", mapOf(
              "branchId" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "branchId"
              ),
              "pickUpDeliverLat" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "pickUpDeliverLat"
              ),
              "pickUpDeliverLng" to mapOf(
                  "kind" to "Variable",
                  "variableName" to "pickUpDeliverLng"
              )
          ), false, null)
      )
      
      operator fun invoke(reader: ResponseReader): Data {
        val branchDeliveryAvailability =
            reader.readObject<BranchDeliveryAvailability>(RESPONSE_FIELDS[0]) {
              BranchDeliveryAvailability.invoke(it)
            }!!

        return Data(
            branchDeliveryAvailability = branchDeliveryAvailability
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke<Data> { responseReader ->
          Data.invoke(responseReader)
        }
      }
    }
  }

  /**
   * The "CarAvailability" default applies only when this class is built by hand; invoke always
   * passes the typename read from the response.
   */
  data class BranchDeliveryAvailability(
    val __typename: String = "CarAvailability",
    val status: Boolean?
  ) {
    fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller {it.apply {
          writeString(RESPONSE_FIELDS[0], __typename)
          writeBoolean(RESPONSE_FIELDS[1], status)
        }
        }

    companion object {
      /**
       * The order is fixed: index 0 is the required __typename and index 1 the nullable status.
       * Both marshaller and invoke use these positions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("status", "status", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BranchDeliveryAvailability {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // status stays null when the server sends null, unlike __typename above, where !! fails if
        // it is absent.
        val status = reader.readBoolean(RESPONSE_FIELDS[1])
        return BranchDeliveryAvailability(
            __typename = __typename,
            status = status
        )
      }

      fun Mapper(): ResponseFieldMapper<BranchDeliveryAvailability> {
        return ResponseFieldMapper.invoke<BranchDeliveryAvailability> { responseReader ->
          BranchDeliveryAvailability.invoke(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Identifies this query for persisted-query requests; whether it replaces the document depends
     * on the composeRequestBody flags.
     */
    const val OPERATION_ID: String =
        "6bd7e3983358a6f231b5aa1bc1ce51df166f33a856703939e29690a10f56c80d"

    /**
     * ${'$'} produces a literal dollar sign for GraphQL variables, and trimMargin strips the pipe
     * margins before minify compacts whitespace.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """query BranchDeliveryAvailability(${'$'}branchId: ID!, ${'$'}pickUpDeliverLat: Float!, ${'$'}pickUpDeliverLng: Float!) {
      |  branchDeliveryAvailability(branchId:${'$'}branchId, pickUpDeliverLat: ${'$'}pickUpDeliverLat, pickUpDeliverLng: ${'$'}pickUpDeliverLng) {
      |    __typename
      |    status
      |  }
      |}""".trimMargin()
    )


    /**
     * Matches the operation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "BranchDeliveryAvailability"
    }

  }
}
