package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

class CarsQuery(private val isActive: Input<Boolean>) : Query<CarsQuery.Data, CarsQuery.Data, Operation.Variables> {
  /**
   * __typename defaults to the schema type name, but invoke() always replaces it with the value
   * read from the response.
   */
  data class ExtraService1(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String,
    val iconUrl: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], iconUrl)
    }

    companion object {
      /**
       * Indices into this array are used by marshaller() and invoke(), so reordering or inserting
       * an entry shifts every index and all three must change together. Only iconUrl is declared
       * nullable.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("iconUrl", "iconUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ExtraService1 {
        // Non-null fields use !!, so a null or absent value throws NullPointerException rather
        // than building a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // id is the GraphQL ID custom type mapped to String. The cast is needed because the array
        // holds plain ResponseField values.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val iconUrl = reader.readString(RESPONSE_FIELDS[3])
        return ExtraService1(
          __typename = __typename,
          id = id,
          title = title,
          iconUrl = iconUrl
        )
      }

      /**
       * Wraps invoke() so this type can be parsed through a standalone ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<ExtraService1> = ResponseFieldMapper { reader ->
        ExtraService1(reader)
      }
    }
  }

  data class AllyExtraService(
    val __typename: String = "AllyExtraService",
    val extraService: ExtraService1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A null extraService passes a null marshaller, which writes null for this nullable field.
      writer.writeObject(RESPONSE_FIELDS[1], extraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Yields null when extraService is null in the response. Otherwise it builds ExtraService1
        // from the nested reader.
        val extraService = reader.readObject(RESPONSE_FIELDS[1]) { reader ->
          ExtraService1(reader)
        }
        return AllyExtraService(
          __typename = __typename,
          extraService = extraService
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyExtraService> = ResponseFieldMapper { reader ->
        AllyExtraService(reader)
      }
    }
  }

  data class BranchExtraService(
    val __typename: String = "BranchExtraService",
    val id: String,
    val isActive: Boolean,
    val allyExtraService: AllyExtraService?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isActive)
      writer.writeObject(RESPONSE_FIELDS[3], allyExtraService?.marshaller())
    }

    companion object {
      /**
       * The same index rule applies here: position 3 is the only nullable field, so
       * allyExtraService may be null.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forObject("allyExtraService", "allyExtraService", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BranchExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // readBoolean returns a nullable Boolean, and !! enforces the non-null declaration in
        // RESPONSE_FIELDS.
        val isActive = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val allyExtraService = reader.readObject(RESPONSE_FIELDS[3]) { reader ->
          AllyExtraService(reader)
        }
        return BranchExtraService(
          __typename = __typename,
          id = id,
          isActive = isActive,
          allyExtraService = allyExtraService
        )
      }

      fun Mapper(): ResponseFieldMapper<BranchExtraService> = ResponseFieldMapper { reader ->
        BranchExtraService(reader)
      }
    }
  }

  data class Area(
    val __typename: String = "Area",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Area {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return Area(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper { reader ->
        Area(reader)
      }
    }
  }
}
