/*
 * Defines one GraphQL mutation that sends a single rental ID and reads back the result of a cash
 * installment payment. The rentalId value reaches the request twice: as a plain map from valueMap
 * and through a marshaller that writes it as the ID scalar. OperationRequestBodyComposer then
 * joins these with the minified query text and the operation name. Responses pass through parse to
 * SimpleOperationResponseParser, which calls responseFieldMapper to build Data. Data builds
 * InstallmentCashPayment, which builds an optional Installment, each read in the order of its own
 * RESPONSE_FIELDS array. The marshaller methods use the same array indexes to write objects back
 * out, so readers, writers and arrays must stay in step.
 */
package com.pelrovo

import com.apollographql.apollo.api.Mutation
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
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class PayInstallmentWithCashMutation(val rentalId: String) : Mutation<PayInstallmentWithCashMutation.Data, PayInstallmentWithCashMutation.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // The key must match the $rentalId variable declared in QUERY_DOCUMENT, so renaming one
      // means renaming the other.
      val result = mutableMapOf<String, Any>()
      result["rentalId"] = rentalId
      
      return result
    }

    // The value is written as CustomType.ID, so any adapter registered for that scalar in
    // ScalarTypeAdapters decides how it is encoded.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller { writer ->
        writer.writeCustom("rentalId", CustomType.ID, rentalId)
      }
    }
  }

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
    Data.invoke(responseReader)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer and hands them to the BufferedSource overload. The
   * one-argument overloads below fall back to ScalarTypeAdapters.DEFAULT.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * This overload and the next both send the full query text with automatic persisted queries
   * turned off. Only the three-argument form lets the caller change those flags.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun composeRequestBody(): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
    )
  }

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = autoPersistQueries,
      withQueryDocument = withQueryDocument,
      scalarTypeAdapters = scalarTypeAdapters
    )
  }

  override fun operationId(): String = OPERATION_ID

  /**
   * Data is used for both type parameters, so it is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  data class Data(
    val installmentCashPayment: InstallmentCashPayment
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], installmentCashPayment.marshaller())
      }
    }

    companion object {
      /**
       * The argument map says that the field's rentalId argument comes from the operation variable
       * of the same name, not from a literal. The false marks the field as non-null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("installmentCashPayment", "installmentCashPayment", mapOf(
          "rentalId" to mapOf(
            "kind" to "Variable",
            "variableName" to "rentalId"
          )
        ), false, null)
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The !! turns a missing payload into a NullPointerException, matching the non-null field
        // declaration.
        val installmentCashPayment = reader.readObject<InstallmentCashPayment>(RESPONSE_FIELDS[0]){ reader ->
          InstallmentCashPayment.invoke(reader)
        }!!
        
        return Data(
          installmentCashPayment = installmentCashPayment
        )
      }

      /**
       * Gives the same result as the outer responseFieldMapper, for callers that only hold the
       * Data type.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * status, errors and installment may all be null. __typename defaults to the payload type name
   * when it is built by hand.
   */
  data class InstallmentCashPayment(
    val __typename: String = "InstallmentCashPaymentPayload",
    val status: String?,
    val errors: List<String>?,
    val installment: Installment?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], status)
        // If errors is null the safe call skips the loop, so no items are written.
        writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          value?.forEach {
            listItemWriter.writeString(it)
          }
        }
        // A null installment passes a null marshaller, which writes the field as null.
        writer.writeObject(RESPONSE_FIELDS[3], installment?.marshaller())
      }
    }

    companion object {
      /**
       * Indexes 0 to 3 here must line up with the reads in invoke and the writes in marshaller.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("status", "status", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forObject("installment", "installment", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): InstallmentCashPayment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val status = reader.readString(RESPONSE_FIELDS[1])
        // The list itself may be null, but each item is forced with !!. A list such as ["a", null]
        // therefore throws instead of keeping the null.
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]){ reader ->
          reader.readString()
        }?.map { it!! }
        val installment = reader.readObject<Installment>(RESPONSE_FIELDS[3]){ reader ->
          Installment.invoke(reader)
        }
        
        return InstallmentCashPayment(
          __typename = __typename,
          status = status,
          errors = errors,
          installment = installment
        )
      }

      fun Mapper(): ResponseFieldMapper<InstallmentCashPayment> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  /**
   * Both fields are non-null: the reads below use !!, and the marshaller writes them without a
   * null check.
   */
  data class Installment(
    val __typename: String = "Installment",
    val installmentNumber: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], installmentNumber)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("installmentNumber", "installmentNumber", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Installment {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A missing installmentNumber throws here instead of producing a default of zero.
        val installmentNumber = reader.readInt(RESPONSE_FIELDS[1])!!
        
        return Installment(
          __typename = __typename,
          installmentNumber = installmentNumber
        )
      }

      fun Mapper(): ResponseFieldMapper<Installment> = ResponseFieldMapper { responseReader ->
        invoke(responseReader)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "35c9b90a16ebb4f33c544f33f51711241d3b7c59829b01ef2aae906be56b37c7"

    /**
     * trimMargin removes the leading "|" margins, ${'$'} puts in a literal dollar sign so Kotlin
     * does not treat $rentalId as a template, and minify compacts the whitespace. The selection
     * set must match the RESPONSE_FIELDS arrays above.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation PayInstallmentWithCash(${'$'}rentalId: ID!) {
        |  installmentCashPayment(rentalId: ${'$'}rentalId) {
        |    __typename
        |    status
        |    errors
        |    installment {
        |      __typename
        |      installmentNumber
        |    }
        |  }
        |}
      """.trimMargin()
    )

    /**
     * Returns the same name that the mutation declares in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "PayInstallmentWithCash"
    }
  }
}
