package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forBoolean
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

class CarProfileQuery(
  val id: String
) : Query<CarProfileQuery.Data, CarProfileQuery.Data, Operation.Variables> {
  data class BranchExtraService(
    val __typename: String = "BranchExtraService",
    val id: String,
    val isRequired: Boolean,
    val isActive: Boolean,
    val subtitle: String?,
    val allyExtraService: AllyExtraService?
  ) {
    /**
     * Writes fields in the same index order that invoke reads them, so a marshalled object can be
     * read back through Mapper.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isRequired)
      writer.writeBoolean(RESPONSE_FIELDS[3], isActive)
      writer.writeString(RESPONSE_FIELDS[4], subtitle)
      // A null allyExtraService passes null to writeObject instead of a nested marshaller, so the
      // field is written out as null.
      writer.writeObject(RESPONSE_FIELDS[5], allyExtraService?.marshaller())
    }

    companion object {
      /**
       * The index of each entry is what ties it to the marshaller writes and the reads in invoke.
       * Reordering, inserting or removing an entry means updating every RESPONSE_FIELDS[n] in this
       * class. The fourth argument is the optional flag: only subtitle and allyExtraService may be
       * absent.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forBoolean("isRequired", "isRequired", null, false, null),
        forBoolean("isActive", "isActive", null, false, null),
        forString("subtitle", "subtitle", null, true, null),
        forObject("allyExtraService", "allyExtraService", null, true, null)
      )

      /**
       * Builds the object from a reader positioned on one BranchExtraService response object;
       * nested allyExtraService is read by AllyExtraService's own reader.
       */
      operator fun invoke(reader: ResponseReader): BranchExtraService {
        // Fields declared non-optional are asserted with !!, so a response missing any of them
        // throws NullPointerException instead of yielding a partial object.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast is needed because the array is typed as ResponseField while readCustomType
        // takes a CustomTypeField. It holds only while index 1 is built with forCustomType.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val isRequired = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val isActive = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // Optional fields are read without !!, so an absent subtitle or allyExtraService becomes
        // null.
        val subtitle = reader.readString(RESPONSE_FIELDS[4])
        val allyExtraService = reader.readObject<AllyExtraService>(RESPONSE_FIELDS[5]) { reader ->
          AllyExtraService(reader)
        }
        return BranchExtraService(
          __typename = __typename,
          id = id,
          isRequired = isRequired,
          isActive = isActive,
          subtitle = subtitle,
          allyExtraService = allyExtraService
        )
      }

      /**
       * Wraps invoke so this type can be passed wherever a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<BranchExtraService> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class Area1(
    val __typename: String = "Area",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      /**
       * Same layout rule as BranchExtraService: the index order is shared with the marshaller and
       * invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Area1 {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return Area1(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Area1> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

  data class BranchWorkingDay(
    val __typename: String = "BranchWorkingDay",
    val id: String,
    val isOn: Boolean,
    val weekDayString: String,
    val startTime: String,
    val endTime: String,
    val is24hAvailable: Boolean,
    val weekDay: Int
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isOn)
      writer.writeString(RESPONSE_FIELDS[3], weekDayString)
      writer.writeString(RESPONSE_FIELDS[4], startTime)
      writer.writeString(RESPONSE_FIELDS[5], endTime)
      writer.writeBoolean(RESPONSE_FIELDS[6], is24hAvailable)
      writer.writeInt(RESPONSE_FIELDS[7], weekDay)
    }

    companion object {
      /**
       * Every entry here is non-optional, so invoke asserts all eight reads with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forBoolean("isOn", "isOn", null, false, null),
        forString("weekDayString", "weekDayString", null, false, null),
        forString("startTime", "startTime", null, false, null),
        forString("endTime", "endTime", null, false, null),
        forBoolean("is24hAvailable", "is24hAvailable", null, false, null),
        forInt("weekDay", "weekDay", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): BranchWorkingDay {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val isOn = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val weekDayString = reader.readString(RESPONSE_FIELDS[3])!!
        val startTime = reader.readString(RESPONSE_FIELDS[4])!!
        val endTime = reader.readString(RESPONSE_FIELDS[5])!!
        val is24hAvailable = reader.readBoolean(RESPONSE_FIELDS[6])!!
        val weekDay = reader.readInt(RESPONSE_FIELDS[7])!!
        return BranchWorkingDay(
          __typename = __typename,
          id = id,
          isOn = isOn,
          weekDayString = weekDayString,
          startTime = startTime,
          endTime = endTime,
          is24hAvailable = is24hAvailable,
          weekDay = weekDay
        )
      }

      fun Mapper(): ResponseFieldMapper<BranchWorkingDay> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }

}
