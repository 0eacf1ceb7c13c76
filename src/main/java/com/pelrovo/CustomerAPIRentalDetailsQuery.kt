/*
 * Builds the GraphQL query that fetches one rental by id, returning whether it is integrated and
 * its integration status. The id is always sent, as the required ID custom scalar. Parsing runs
 * from Data.invoke into RentalDetails.invoke, and each marshaller writes the same fields back in
 * the index order of its class's RESPONSE_FIELDS. Both rentalDetails and three of its four fields
 * are required, so a response that nulls any of them fails to parse instead of producing a partial
 * result.
 */
package com.pelrovo

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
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

/**
 * Whether a rental is booked through an ally's integration, and that integration's status.
 */
data class CustomerAPIRentalDetailsQuery(
  val id: String
) : Query<CustomerAPIRentalDetailsQuery.Data, CustomerAPIRentalDetailsQuery.Data, Operation.Variables> {
  /**
   * Transient keeps this object out of Java serialisation. Because id is a plain String rather
   * than an Input, it needs no defined check and is always present.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
      result["id"] = id
      return result
    }

    // Writes id as the ID custom scalar instead of a plain string, matching the $id: ID!
    // declaration in QUERY_DOCUMENT.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeCustom("id", CustomType.ID, id)
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Data serves as both the raw and the wrapped type, so it is returned as is.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  /**
   * The other parse overloads wrap bytes in a Buffer or supply ScalarTypeAdapters.DEFAULT, then
   * call this one.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * The short forms fix autoPersistQueries = false and withQueryDocument = true. Only the
   * three-argument form can change them.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * rentalIntegrationStatus is the only nullable field, matching the true flag on
   * RESPONSE_FIELDS[3]. invoke always replaces the "Rental" default for __typename.
   */
  data class RentalDetails(
    val __typename: String = "Rental",
    val id: String,
    val isIntegratedRental: Boolean,
    val rentalIntegrationStatus: String?
  ) {
    // The indices match invoke's reads. writeString accepts a null status and writes it as null.
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeBoolean(RESPONSE_FIELDS[2], isIntegratedRental)
        writer.writeString(RESPONSE_FIELDS[3], rentalIntegrationStatus)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isIntegratedRental", "isIntegratedRental", null, false, null),
        ResponseField.forString("rentalIntegrationStatus", "rentalIntegrationStatus", null, true, null)
      )

      /**
       * The three required fields use !! and throw if they are missing or null. The status is read
       * without !!, so a null stays null.
       */
      operator fun invoke(reader: ResponseReader): RentalDetails = reader.run {
        RentalDetails(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
            isIntegratedRental = readBoolean(RESPONSE_FIELDS[2])!!,
            rentalIntegrationStatus = readString(RESPONSE_FIELDS[3])
        )
      }

      fun Mapper(): ResponseFieldMapper<RentalDetails> = ResponseFieldMapper.invoke { RentalDetails(it) }
    }
  }
  data class Data(
    val rentalDetails: RentalDetails
  ) : Operation.Data {
    /**
     * Written without a null check, because rentalDetails is non-null by type.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], rentalDetails.marshaller())
    }

    companion object {
      /**
       * The argument map binds the field's id argument to the id variable. The false flag marks
       * rentalDetails as non-nullable.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("rentalDetails", "rentalDetails", mapOf<String, Any>(
            "id" to mapOf<String, Any>("kind" to "Variable", "variableName" to "id")), false, null)
      )

      /**
       * The !! throws when the server returns a null rentalDetails, so an unknown rental surfaces
       * as a parse failure rather than as empty Data.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            rentalDetails = readObject<RentalDetails>(RESPONSE_FIELDS[0]) { reader -> RentalDetails(reader) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "5ca0c0ac2a5300b3ffefe8672001695e063194a2d5d3dbcbfd2875a30f7ff327"

    /**
     * $id is declared ID!, a required value, which matches the non-Input id constructor parameter.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query CustomerAPIRentalDetails(${'$'}id: ID!) {
        |  rentalDetails(id: ${'$'}id) {
        |    __typename
        |    id
        |    isIntegratedRental
        |    rentalIntegrationStatus
        |  }
        |}
        """.trimMargin()
    )

    /**
     * Returns the name that QUERY_DOCUMENT declares for the operation.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "CustomerAPIRentalDetails"
    }
  }
}
