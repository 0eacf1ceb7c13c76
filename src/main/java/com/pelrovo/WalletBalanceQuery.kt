/*
 * Asks for the wallet record with no variables and reads its type name and balance as a Double.
 * The runtime takes the id, document and name from this object and composes the body through
 * composeRequestBody. The parse overloads all end in SimpleOperationResponseParser, which calls
 * Data.invoke and then ViewWallet.invoke. Both the wallet and its balance are required, so a null
 * in either makes parsing throw instead of producing a partial Data.
 */
package com.pelrovo

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The balance of the customer's wallet.
 */
class WalletBalanceQuery : Query<WalletBalanceQuery.Data, WalletBalanceQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The document declares no variables, so the shared empty set is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Buffers the bytes and reuses the stream overload.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Composes with persisted queries off and the document text included.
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

  data class ViewWallet(
    val __typename: String = "Wallet",
    val balance: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // balance is non-null, so the marshalled output always carries a number here.
        writer.writeDouble(RESPONSE_FIELDS[1], balance)
    }

    companion object {
      /**
       * Both fields are flagged required (false), which matches the non-null properties above.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("balance", "balance", null, false, null)
      )

      /**
       * {"__typename":"Wallet","balance":150.75} gives ViewWallet("Wallet", 150.75). A null
       * balance throws at the !! rather than defaulting to zero.
       */
      operator fun invoke(reader: ResponseReader): ViewWallet = reader.run {
        ViewWallet(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            balance = readDouble(RESPONSE_FIELDS[1])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<ViewWallet> = ResponseFieldMapper.invoke { ViewWallet(it) }
    }
  }
  data class Data(
    val viewWallet: ViewWallet
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], viewWallet.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewWallet", "viewWallet", null, false, null)
      )

      /**
       * A null viewWallet in the reply throws at the !!, so Data always carries a wallet.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            viewWallet = readObject<ViewWallet>(RESPONSE_FIELDS[0]) { reader -> ViewWallet(reader) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "904d5d13200dcaf5971a5a8021eec756934756018238dc3535e5ed35367816eb"

    /**
     * trimMargin strips the bars, then the minifier squeezes the text. The selected fields must
     * stay in step with RESPONSE_FIELDS.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query WalletBalance {
        |  viewWallet {
        |    __typename
        |    balance
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WalletBalance"
    }
  }
}
