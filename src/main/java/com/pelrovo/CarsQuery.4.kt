package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader

class CarsQuery(
  val version: Input<String>
) : Query<CarsQuery.Data, CarsQuery.Data, Operation.Variables>  {

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Cars"
    }

    /**
     * Each ${'$'} puts a literal dollar sign into the text, so $version reaches the server as a
     * GraphQL variable rather than a Kotlin template. Only the paging counts of carsList are
     * selected here.
     */
    val QUERY_DOCUMENT: String = "query Cars(${'$'}version: String!) {  carsList(name_Icontains: \"${'$'}{\"\"}\", version_Name: ${'$'}version, name_Icontains: \"\", defaults: true, limit: 15, offset: 0) {    __typename    currentPage    limitValue    totalCount    totalPages  }}"
  }

  override fun name() = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Raw and wrapped data are the same type, so the parsed result is handed back unchanged.
   */
  override fun wrapData(data: CarsQuery.Data?): CarsQuery.Data? = data

  override fun variables(): Operation.Variables = object : Operation.Variables {
    // The key "version" must match the $version name declared in QUERY_DOCUMENT, or the variable
    // is not bound.
    override fun valueMap(): Map<String, Any?> = mapOf(
      "version" to version
    )
  }

  /**
   * The __typename defaults to the GraphQL type name and is overwritten by whatever the reader
   * returns.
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
      operator fun invoke(reader: ResponseReader): Metadata {
        // Every field here is declared non-optional, so the !! throws NullPointerException when
        // the response holds null or omits the field.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val currentPage = reader.readInt(RESPONSE_FIELDS[1])!!
        val limitValue = reader.readInt(RESPONSE_FIELDS[2])!!
        val totalCount = reader.readInt(RESPONSE_FIELDS[3])!!
        val totalPages = reader.readInt(RESPONSE_FIELDS[4])!!
        return Metadata(
            __typename = __typename,
            currentPage = currentPage,
            limitValue = limitValue,
            totalCount = totalCount,
            totalPages = totalPages
        )
      }

      /**
       * Parsing is delegated to invoke, so both paths apply the same null rules.
       */
      fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper { Metadata(it) }

      /**
       * The marshaller and reader reach these entries by position, so reordering this array means
       * changing every index in both places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("currentPage", "currentPage", null, false, null),
        ResponseField.forInt("limitValue", "limitValue", null, false, null),
        ResponseField.forInt("totalCount", "totalCount", null, false, null),
        ResponseField.forInt("totalPages", "totalPages", null, false, null)
      )
    }
  }

  data class Make(
    val __typename: String = "Make",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): Make {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return Make(
            __typename = __typename,
            name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Make> = ResponseFieldMapper { Make(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )
    }
  }

  data class CarModel(
    val __typename: String = "CarModel",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CarModel {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return CarModel(
            __typename = __typename,
            name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<CarModel> = ResponseFieldMapper { CarModel(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )
    }
  }

  /**
   * The name may be null, and the marshaller writes it as null in that case.
   */
  data class CarVersion(
    val __typename: String = "CarVersion",
    val name: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      operator fun invoke(reader: ResponseReader): CarVersion {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Unlike Make and CarModel, the name is declared optional, so a null is kept instead of
        // failing the whole read.
        val name = reader.readString(RESPONSE_FIELDS[1])
        return CarVersion(
            __typename = __typename,
            name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<CarVersion> = ResponseFieldMapper { CarVersion(it) }

      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, true, null)
      )
    }
  }

}
