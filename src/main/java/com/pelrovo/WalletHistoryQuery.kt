/*
 * Builds the WalletHistory GraphQL query, which asks for one page of the wallet's transactions,
 * and turns the server's JSON reply into typed Kotlin objects. A WalletHistoryQuery carries the
 * optional page and limit inputs and hands them to Apollo as variables. QUERY_DOCUMENT gives the
 * query text and composeRequestBody builds the request bytes. On the way back, parse feeds the
 * reply to Apollo, which calls responseFieldMapper, and each nested data class builds itself
 * through its companion invoke from a ResponseReader. Every nested class keeps a RESPONSE_FIELDS
 * array whose order must match both its reader and its marshaller.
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
import com.pelrovo.type.WalletTransactionType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * A Query whose raw and wrapped data types are both Data; page and limit default to absent, so a
 * bare WalletHistoryQuery() sends no variables at all.
 */
@Suppress("NAME_SHADOWING", "PackageDirectoryMismatch")
data class WalletHistoryQuery(
      val page: Input<Int> = Input.absent(),
      val limit: Input<Int> = Input.absent()
): Query<WalletHistoryQuery.Data, WalletHistoryQuery.Data, Operation.Variables> {
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
        // Puts in only the inputs marked defined. For example, page = Input.optional(2) with limit
        // left absent gives {page=2}, while Input.optional(null) gives a page entry holding null.
        override fun valueMap(): Map<String, Any?> {
          val result = mutableMapOf<String, Any?>()
          // The defined check is what tells a variable never set apart from one set to null on
          // purpose.
          if (page.defined) {
            result["page"] = page.value
          }
          if (limit.defined) {
            result["limit"] = limit.value
          }
          return result
        }

        // Writes the same defined-only set of variables as valueMap, but through Apollo's input
        // writer when the request body is built; the two must stay in step.
        override fun marshaller(): InputFieldMarshaller {
          return InputFieldMarshaller { writer ->
              if (page.defined) {
                writer.writeInt("page", page.value)
              }
              if (limit.defined) {
                writer.writeInt("limit", limit.value)
              }
            }
        }
      }

  /**
   * The document is minified once in the companion and reused by every instance.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Apollo calls this to turn the top-level data object of a reply into Data, starting the chain
   * of companion invoke calls.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return object : ResponseFieldMapper<Data> {
      override fun map(responseReader: ResponseReader): Data {
        return Data(responseReader)
      }
    }
  }

  /**
   * All parse overloads end up here; SimpleOperationResponseParser reads the JSON and uses this
   * operation's field mapper to build the Response.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in an okio Buffer so that they go through the same source-based parse.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The single-argument overloads use ScalarTypeAdapters.DEFAULT, so a custom scalar that needs a
   * registered adapter needs the two-argument forms.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Always puts in the full query text and turns automatic persisted queries off.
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

  /**
   * Lets the caller choose whether to send the query document and whether to use automatic
   * persisted queries.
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
   * Returns the fixed OPERATION_ID string unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Data is used as it is, with no wrapping, because the query's data and wrapped data types are
   * the same.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Root of the reply; viewWallet is declared non-null, so a reply without it fails while being
   * read rather than later.
   */
  data class Data(
        val viewWallet: ViewWallet
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], viewWallet.marshaller())
      }
    }

    companion object {
      /**
       * Holds a single entry, so index 0 in both the marshaller and invoke means viewWallet.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("viewWallet", "viewWallet", null, false, null)
      )

      /**
       * The !! throws NullPointerException when the reply has a null or missing viewWallet.
       */
      operator fun invoke (reader: ResponseReader): Data = reader.run {
        return Data(
          viewWallet = readObject<ViewWallet>(RESPONSE_FIELDS[0]) { reader ->
            ViewWallet(reader)
          }!!
        )
      }

      /**
       * Gives a mapper for Data on its own, outside this query's responseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Data> = object : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
          return Data(responseReader)
        }
      }
    }
  }

  /**
   * The __typename default is used only when code builds the object by hand; invoke always reads
   * the value from the reply.
   */
  data class ViewWallet(
        val __typename: String = "Wallet",
        val walletTransactions: WalletTransactions?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], walletTransactions?.marshaller())
      }
    }

    companion object {
      /**
       * The walletTransactions arguments name the page and limit variables rather than fixed
       * values, matching walletTransactions(page: $page, limit: $limit) in QUERY_DOCUMENT.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("walletTransactions", "walletTransactions", mapOf<String, Any>(
          "page" to mapOf(
            "kind" to "Variable",
            "variableName" to "page"
          ),
          "limit" to mapOf(
            "kind" to "Variable",
            "variableName" to "limit"
          )
        ), true, null)
      )

      /**
       * walletTransactions is nullable and has no !!, so a null object in the reply gives null
       * here, not an exception.
       */
      operator fun invoke (reader: ResponseReader): ViewWallet = reader.run {
        return ViewWallet(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          walletTransactions = readObject<WalletTransactions>(RESPONSE_FIELDS[1]) { reader ->
            WalletTransactions(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<ViewWallet> = object : ResponseFieldMapper<ViewWallet> {
        override fun map(responseReader: ResponseReader): ViewWallet {
          return ViewWallet(responseReader)
        }
      }
    }
  }

  /**
   * One page of transactions: metadata describes the paging and collection holds the entries; both
   * are declared non-null.
   */
  data class WalletTransactions(
        val __typename: String = "WalletTransactionCollection",
        val metadata: Metadata,
        val collection: List<Collection>
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
        // The list writer passes the list back in as a nullable value, so the null check is needed
        // even though collection is non-null here.
        writer.writeList(RESPONSE_FIELDS[2], collection) { value, listItemWriter ->
          if (value != null) {
            val it = value.iterator()
            while (it.hasNext()) {
              listItemWriter.writeObject(it.next().marshaller())
            }
          }
        }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("metadata", "metadata", null, false, null),
        ResponseField.forList("collection", "collection", null, false, null)
      )

      /**
       * A null list or a null item inside the list throws, through the !! on readList and the !!
       * in map; an empty list gives an empty collection.
       */
      operator fun invoke (reader: ResponseReader): WalletTransactions = reader.run {
        return WalletTransactions(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          metadata = readObject<Metadata>(RESPONSE_FIELDS[1]) { reader ->
            Metadata(reader)
          }!!,
          collection = readList<Collection>(RESPONSE_FIELDS[2]) { reader ->
            reader.readObject<Collection> { reader ->
              Collection(reader)
            }
          }!!.map { it!! }
        )
      }

      /**
       * Same pattern as Data.Mapper, for a WalletTransactions object read on its own.
       */
      fun Mapper(): ResponseFieldMapper<WalletTransactions> = object :
          ResponseFieldMapper<WalletTransactions> {
        override fun map(responseReader: ResponseReader): WalletTransactions {
          return WalletTransactions(responseReader)
        }
      }
    }
  }

  /**
   * Paging numbers as the server reports them; no check is made that, say, currentPage is at most
   * totalPages.
   */
  data class Metadata(
        val __typename: String = "CollectionMetadata",
        val totalCount: Int,
        val currentPage: Int,
        val limitValue: Int,
        val totalPages: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], totalCount)
        writer.writeInt(RESPONSE_FIELDS[2], currentPage)
        writer.writeInt(RESPONSE_FIELDS[3], limitValue)
        writer.writeInt(RESPONSE_FIELDS[4], totalPages)
      }
    }

    companion object {
      /**
       * Indices 1 to 4 must stay in this order, because the marshaller and invoke both address the
       * fields by position.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forInt("currentPage", "currentPage", null, false, null),
        ResponseField.forInt("limitValue", "limitValue", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null)
      )

      /**
       * Every field goes through !!, so one null or missing count makes the whole reply fail to
       * read.
       */
      operator fun invoke (reader: ResponseReader): Metadata = reader.run {
        return Metadata(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          totalCount = readInt(RESPONSE_FIELDS[1])!!,
          currentPage = readInt(RESPONSE_FIELDS[2])!!,
          limitValue = readInt(RESPONSE_FIELDS[3])!!,
          totalPages = readInt(RESPONSE_FIELDS[4])!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Metadata> = object : ResponseFieldMapper<Metadata> {
        override fun map(responseReader: ResponseReader): Metadata {
          return Metadata(responseReader)
        }
      }
    }
  }

  /**
   * One transaction. Every field but __typename is nullable, so partial rows from the server are
   * kept instead of rejected.
   */
  data class Collection(
        val __typename: String = "WalletTransaction",
        val id: String?,
        val amount: Double?,
        val bookingNo: String?,
        val currentBalance: Double?,
        val transactionNo: String?,
        val transactionDate: Any?,
        val transactionType: WalletTransactionType?,
        val isIncoming: Boolean?,
        val walletSource: WalletSource?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast works only because index 1 was built with forCustomType; reordering
        // RESPONSE_FIELDS would turn this into a ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeDouble(RESPONSE_FIELDS[2], amount)
        writer.writeString(RESPONSE_FIELDS[3], bookingNo)
        writer.writeDouble(RESPONSE_FIELDS[4], currentBalance)
        writer.writeString(RESPONSE_FIELDS[5], transactionNo)
        writer.writeCustom(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField, transactionDate)
        // The enum is written back as its raw string, the reverse of the safeValueOf step in
        // invoke.
        writer.writeString(RESPONSE_FIELDS[7], transactionType?.rawValue)
        writer.writeBoolean(RESPONSE_FIELDS[8], isIncoming)
        writer.writeObject(RESPONSE_FIELDS[9], walletSource?.marshaller())
      }
    }

    companion object {
      /**
       * id uses the ID scalar and transactionDate uses ISO8601DATE, so how those values are
       * converted depends on the scalar adapters given to parse.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, true, CustomType.ID,
            null),
        ResponseField.forDouble("amount", "amount", null, true, null),
        ResponseField.forString("bookingNo", "bookingNo", null, true, null),
        ResponseField.forDouble("currentBalance", "currentBalance", null, true, null),
        ResponseField.forString("transactionNo", "transactionNo", null, true, null),
        ResponseField.forCustomType("transactionDate", "transactionDate", null, true,
            CustomType.ISO8601DATE, null),
        ResponseField.forEnum("transactionType", "transactionType", null, true, null),
        ResponseField.forBoolean("isIncoming", "isIncoming", null, true, null),
        ResponseField.forObject("walletSource", "walletSource", null, true, null)
      )

      /**
       * Reads the fields in RESPONSE_FIELDS order. transactionDate is read as Any, so its runtime
       * type is whatever the ISO8601DATE adapter returns.
       */
      operator fun invoke (reader: ResponseReader): Collection = reader.run {
        return Collection(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField),
          amount = readDouble(RESPONSE_FIELDS[2]),
          bookingNo = readString(RESPONSE_FIELDS[3]),
          currentBalance = readDouble(RESPONSE_FIELDS[4]),
          transactionNo = readString(RESPONSE_FIELDS[5]),
          transactionDate = readCustomType<Any>(RESPONSE_FIELDS[6] as ResponseField.CustomTypeField),
          transactionType = readString(RESPONSE_FIELDS[7])?.let {
            // Runs only when the reply has a non-null string; a null transactionType stays null
            // and skips the conversion.
            WalletTransactionType.safeValueOf(it)
          },
          isIncoming = readBoolean(RESPONSE_FIELDS[8]),
          walletSource = readObject<WalletSource>(RESPONSE_FIELDS[9]) { reader ->
            WalletSource(reader)
          }
        )
      }

      fun Mapper(): ResponseFieldMapper<Collection> = object : ResponseFieldMapper<Collection> {
        override fun map(responseReader: ResponseReader): Collection {
          return Collection(responseReader)
        }
      }
    }
  }

  /**
   * Where the money came from or went to; id and name are required, while img may be absent.
   */
  data class WalletSource(
        val __typename: String = "WalletSource",
        val id: String,
        val name: String,
        val img: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], img)
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("img", "img", null, true, null)
      )

      /**
       * id and name go through !!, so a source object missing either one makes the reply fail,
       * while a missing img just gives null.
       */
      operator fun invoke (reader: ResponseReader): WalletSource = reader.run {
        return WalletSource(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
          name = readString(RESPONSE_FIELDS[2])!!,
          img = readString(RESPONSE_FIELDS[3])
        )
      }

      fun Mapper(): ResponseFieldMapper<WalletSource> = object : ResponseFieldMapper<WalletSource> {
        override fun map(responseReader: ResponseReader): WalletSource {
          return WalletSource(responseReader)
        }
      }
    }
  }

  companion object {
    /**
     * Returned as it is by operationId().
     */
    const val OPERATION_ID: String =
        "49a5a6ddd9c9c8c49c989092ab3adedb7071c4b17b6622287f53246a90f39ca3"

    /**
     * The ${'$'} pieces put a literal dollar sign into the raw string, and trimMargin removes
     * everything up to each | before minify packs the text down. Every field listed here must
     * match the RESPONSE_FIELDS of the class that reads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query WalletHistory(${'$'}page: Int, ${'$'}limit: Int) {
          |  viewWallet {
          |    __typename
          |    walletTransactions(page: ${'$'}page, limit: ${'$'}limit) {
          |      __typename
          |      metadata {
          |        __typename
          |        totalCount
          |        currentPage
          |        limitValue
          |        totalPages
          |      }
          |      collection {
          |        __typename
          |        id
          |        amount
          |        bookingNo
          |        currentBalance
          |        transactionNo
          |        transactionDate
          |        transactionType
          |        isIncoming
          |        walletSource {
          |          __typename
          |          id
          |          name
          |          img
          |        }
          |      }
          |    }
          |  }
          |}
          """.trimMargin()
        )

    /**
     * The name matches the one in the query WalletHistory header of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "WalletHistory"
    }
  }
}
