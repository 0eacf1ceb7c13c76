package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.type.CustomType

// Nested response types of the query. Each one carries its field list, a
// marshaller that writes it out, and a reader that builds it back.
class RentToOwnCarDetailsQuery(
  public val id: String
) : Query<RentToOwnCarDetailsQuery.Data, Data, Operation.Variables> {

  data class AllyCompany(
    val __typename: String = "AllyCompany",
    val rate: Double?,
    val allyRate: AllyRate?,
    val canHandoverInAntherCity: Boolean?,
    val allyExtraServicesForAlly: List<AllyExtraServicesForAlly>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeDouble(RESPONSE_FIELDS[1], rate)
      // An absent allyRate is written as null rather than skipped.
      writer.writeObject(RESPONSE_FIELDS[2], allyRate?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[3], canHandoverInAntherCity)
      // A null list is written as null. Each element writes itself through its own marshaller.
      writer.writeList(RESPONSE_FIELDS[4], allyExtraServicesForAlly) { value, listItemWriter ->
        value?.forEach { listItemWriter.writeObject(it.marshaller()) }
      }
    }

    companion object {
      /**
       * Indices into this array are fixed by position in marshaller() and invoke(). Reordering or
       * inserting an entry silently pairs values with the wrong field.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("rate", "rate", null, true, null),
        ResponseField.forObject("allyRate", "allyRate", null, true, null),
        ResponseField.forBoolean("canHandoverInAntherCity", "canHandoverInAntherCity", null, true,
            null),
        ResponseField.forList("allyExtraServicesForAlly", "allyExtraServicesForAlly", null, true,
            null)
      )

      /**
       * __typename is declared non-optional, so a null read fails here with NullPointerException.
       * A null list stays null, but a null element inside it also throws through it!!.
       */
      operator fun invoke(reader: ResponseReader): AllyCompany = reader.run {
        AllyCompany(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          rate = readDouble(RESPONSE_FIELDS[1]),
          allyRate = readObject<AllyRate>(RESPONSE_FIELDS[2]) { reader ->
            AllyRate(reader)
          },
          canHandoverInAntherCity = readBoolean(RESPONSE_FIELDS[3]),
          allyExtraServicesForAlly = readList<AllyExtraServicesForAlly>(RESPONSE_FIELDS[4]) { reader ->
            reader.readObject<AllyExtraServicesForAlly> { reader ->
              AllyExtraServicesForAlly(reader)
            }
          }?.map { it!! }
        )
      }

      /**
       * The capital M breaks Kotlin function naming rules, hence the suppression.
       */
      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AllyCompany> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class ExtraService1(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String,
    val description: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast holds only while index 1 is built with forCustomType. The ID scalar is carried as
      // a String.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], title)
      writer.writeString(RESPONSE_FIELDS[3], description)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("description", "description", null, false, null)
      )

      /**
       * Every field here is non-optional, so any null from the reader throws instead of producing
       * a partial object.
       */
      operator fun invoke(reader: ResponseReader): ExtraService1 = reader.run {
        ExtraService1(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          id = readCustomType<String>(RESPONSE_FIELDS[1] as
              ResponseField.CustomTypeField)!!,
          title = readString(RESPONSE_FIELDS[2])!!,
          description = readString(RESPONSE_FIELDS[3])!!
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<ExtraService1> = ResponseFieldMapper { invoke(it) }
    }
  }

  data class AllyExtraService(
    val __typename: String = "AllyExtraService",
    val extraService: ExtraService1?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // A missing extraService is written as null, the same way as allyRate.
      writer.writeObject(RESPONSE_FIELDS[1], extraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyExtraService = reader.run {
        AllyExtraService(
          __typename = readString(RESPONSE_FIELDS[0])!!,
          extraService = readObject<ExtraService1>(RESPONSE_FIELDS[1]) { reader ->
            ExtraService1(reader)
          }
        )
      }

      @Suppress("FunctionName")
      fun Mapper(): ResponseFieldMapper<AllyExtraService> = ResponseFieldMapper { invoke(it) }
    }
  }

}
