package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

data class RentToOwnCarDetailsQuery(
  val id: String
) : Query<RentToOwnCarDetailsQuery.Data, RentToOwnCarDetailsQuery.Data, Operation.Variables> {
  data class Area(
    val __typename: String = "Area",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@Area.__typename)
      // The cast is needed because RESPONSE_FIELDS is typed as plain ResponseField, while
      // writeCustom and readCustomType take a CustomTypeField.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Area.id)
      writer.writeString(RESPONSE_FIELDS[2], this@Area.name)
    }

    companion object {
      /**
       * Marshaller and invoke address these entries by index, so inserting or reordering a field
       * shifts every read and write. The fourth argument marks whether the field may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Area {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The ID scalar is read as a String. Each !! turns a missing non-null field into a
        // NullPointerException rather than building a partial Area.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return Area(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      /**
       * This wraps invoke so the parser can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Area> = ResponseFieldMapper { reader -> Area(reader) }
    }
  }

  /**
   * The schema type here is Rate, so __typename defaults to "Rate". When parsing, the value read
   * from the response replaces the default.
   */
  data class AllyRate(
    val __typename: String = "Rate",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AllyRate.__typename)
      writer.writeString(RESPONSE_FIELDS[1], this@AllyRate.name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AllyRate {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return AllyRate(
          __typename = __typename,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyRate> = ResponseFieldMapper { reader -> AllyRate(reader) }
    }
  }

  data class ExtraService(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String,
    val description: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@ExtraService.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@ExtraService.id)
      writer.writeString(RESPONSE_FIELDS[2], this@ExtraService.title)
      writer.writeString(RESPONSE_FIELDS[3], this@ExtraService.description)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("description", "description", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): ExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])!!
        return ExtraService(
          __typename = __typename,
          id = id,
          title = title,
          description = description
        )
      }

      fun Mapper(): ResponseFieldMapper<ExtraService> = ResponseFieldMapper { reader -> ExtraService(reader) }
    }
  }

  data class AllyExtraServicesForAlly(
    val __typename: String = "AllyExtraService",
    val id: String,
    val isRequired: Boolean,
    val isActive: Boolean,
    val subtitle: String?,
    val extraService: ExtraService?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@AllyExtraServicesForAlly.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@AllyExtraServicesForAlly.id)
      writer.writeBoolean(RESPONSE_FIELDS[2], this@AllyExtraServicesForAlly.isRequired)
      writer.writeBoolean(RESPONSE_FIELDS[3], this@AllyExtraServicesForAlly.isActive)
      writer.writeString(RESPONSE_FIELDS[4], this@AllyExtraServicesForAlly.subtitle)
      // With no extraService, the safe call passes null, so the field is written as null rather
      // than skipped.
      writer.writeObject(RESPONSE_FIELDS[5], this@AllyExtraServicesForAlly.extraService?.marshaller())
    }

    companion object {
      /**
       * subtitle and extraService are the only entries declared nullable, and they are the only
       * reads below without !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isRequired", "isRequired", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyExtraServicesForAlly {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // readBoolean gives back a nullable Boolean. !! unwraps it, so an absent isRequired or
        // isActive fails parsing instead of defaulting to false.
        val isRequired = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val isActive = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val subtitle = reader.readString(RESPONSE_FIELDS[4])
        // The nested reader parses extraService with the same field order as ExtraService.invoke.
        // A null object leaves extraService null.
        val extraService = reader.readObject<ExtraService>(RESPONSE_FIELDS[5]) { reader ->
          ExtraService(reader)
        }
        return AllyExtraServicesForAlly(
          __typename = __typename,
          id = id,
          isRequired = isRequired,
          isActive = isActive,
          subtitle = subtitle,
          extraService = extraService
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyExtraServicesForAlly> = ResponseFieldMapper { reader -> AllyExtraServicesForAlly(reader) }
    }
  }
}
