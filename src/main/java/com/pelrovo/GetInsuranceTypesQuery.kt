/*
 * Defines a GraphQL query, with no variables, that fetches every insurance with its type name, id
 * and name through the Apollo runtime. To read a response, responseFieldMapper builds Data, and
 * Data's reader builds one Insurance per list item. Each marshaller writes the same fields back
 * out. Both directions index each companion's RESPONSE_FIELDS array by position, so the array
 * order and the indexes used in the code must stay in step.
 */
package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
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

class GetInsuranceTypesQuery : Query<GetInsuranceTypesQuery.Data, GetInsuranceTypesQuery.Data, Operation.Variables> {

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper delegates to Data's invoke operator, just as Data.Mapper does.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
    Data(it)
  }

  /**
   * Data is both the raw and the wrapped type, so the value passes through unchanged, null
   * included.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser
      .parse(source, this, scalarTypeAdapters)

  /**
   * The bytes are wrapped in a new okio Buffer so that this overload also ends in
   * SimpleOperationResponseParser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource):
      Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString):
      Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * Passes autoPersistQueries false and withQueryDocument true.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters):
      ByteString = OperationRequestBodyComposer.compose(this, false, true,
      scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  /**
   * Must equal OPERATION_ID; the two literals are kept separately.
   */
  override fun operationId(): String =
      "bf3848a398afccdb6dea6b47d43366f2e5c6de584c25ed035d5869734b1e50ea"

  data class Data(
    val insurances: List<Insurance>
  ) : Operation.Data {
    /**
     * A null list runs no item writes because of the safe call; each item uses
     * Insurance.marshaller.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeList(RESPONSE_FIELDS[0], insurances) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forList("insurances", "insurances", null, false, null)
      )

      /**
       * The list is declared non-null, so a missing list or a null entry throws
       * NullPointerException through !! instead of yielding a partial Data.
       */
      operator fun invoke(reader: ResponseReader): Data = Data(
          insurances = reader.readList<Insurance>(RESPONSE_FIELDS[0]) { listItemReader ->
            listItemReader.readObject<Insurance> { reader ->
              Insurance(reader)
            }
          }!!.map { it!! }
      )

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper {
        Data(it)
      }
    }
  }

  /**
   * The "Insurance" default applies only to direct construction; invoke always uses the __typename
   * read from the response.
   */
  data class Insurance(
    val __typename: String = "Insurance",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast to CustomTypeField holds only because index 1 was built with forCustomType.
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
       * id comes back as Any from the scalar adapters and is then cast to String, which throws
       * ClassCastException if the adapter for CustomType.ID returns another type.
       */
      operator fun invoke(reader: ResponseReader): Insurance = Insurance(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          id = reader.readCustomType<Any>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!! as String,
          name = reader.readString(RESPONSE_FIELDS[2])!!
      )

      fun Mapper(): ResponseFieldMapper<Insurance> = ResponseFieldMapper {
        Insurance(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "bf3848a398afccdb6dea6b47d43366f2e5c6de584c25ed035d5869734b1e50ea"

    /**
     * Minified once when the companion is initialised; the selected fields are the ones the
     * RESPONSE_FIELDS arrays read and write.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          |query GetInsuranceTypes {
          |  insurances {
          |    __typename
          |    id
          |    name
          |  }
          |}
          """.trimMargin())

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetInsuranceTypes"
    }
  }
}
