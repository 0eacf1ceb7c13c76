package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

// This file shows part 6 of 12 of the RentToOwnCarDetailsQuery class. This part holds the
// nested BranchExtraService and BranchWorkingDay classes with their field reading and writing.
// Used here, declared in other parts:
//   companion object { val QUERY_DOCUMENT: String; val OPERATION_NAME: OperationName }
//   class AllyExtraService
class RentToOwnCarDetailsQuery(val id: String) : Query<RentToOwnCarDetailsQuery.Data, RentToOwnCarDetailsQuery.Data, Operation.Variables> {

  data class BranchExtraService(
    val __typename: String = "BranchExtraService",
    val id: String,
    val isRequired: Boolean,
    val isActive: Boolean,
    val subtitle: String?,
    val allyExtraService: AllyExtraService?
  )  {
    companion object  {
      /**
       * Each entry's position is the index used in invoke and marshaller, so reordering or
       * inserting here shifts every field unless both are updated. Only subtitle and
       * allyExtraService are optional (fourth argument true), which matches the nullable
       * properties.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
       ResponseField.forString("__typename", "__typename", null, false, null),
       ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
       ResponseField.forBoolean("isRequired", "isRequired", null, false, null),
       ResponseField.forBoolean("isActive", "isActive", null, false, null),
       ResponseField.forString("subtitle", "subtitle", null, true, null),
       ResponseField.forObject("allyExtraService", "allyExtraService", null, true, null)
      )

      /**
       * Reads the fields in RESPONSE_FIELDS order. Every required value goes through !!, so a null
       * or missing required field throws NullPointerException rather than producing a partial
       * object. When absent, subtitle and allyExtraService stay null.
       */
      operator fun  invoke(reader: ResponseReader): BranchExtraService =
      
      BranchExtraService(
        
           reader.readString(RESPONSE_FIELDS[0])
!!
        , 
      (reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField))
!!
        , 
         reader.readBoolean(RESPONSE_FIELDS[2])
!!
        , 
         reader.readBoolean(RESPONSE_FIELDS[3])
!!
        , 
         reader.readString(RESPONSE_FIELDS[4])
        , 
          reader.readObject<AllyExtraService>(RESPONSE_FIELDS[5]) { reader ->
            AllyExtraService(reader)
          }
      )
      /**
       * Each call returns a new mapper that delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<BranchExtraService> =
      ResponseFieldMapper.invoke { reader ->
        BranchExtraService(reader)
      }
    }
    /**
     * Writes in the same index order as invoke reads, so output keeps the declared field order.
     */
    fun marshaller(): ResponseFieldMarshaller =
    ResponseFieldMarshaller.
    invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The ID custom type is held as a String. The cast is needed because writeCustom takes a
      // CustomTypeField.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isRequired)
      writer.writeBoolean(RESPONSE_FIELDS[3], isActive)
      writer.writeString(RESPONSE_FIELDS[4], subtitle)
      
      // When allyExtraService is null, null is passed in place of a nested marshaller.
      writer.writeObject(RESPONSE_FIELDS[5],
      allyExtraService?.marshaller()
      )
      
    }
  }

  /**
 * The hours of operation for a day of the week
 */
  data class BranchWorkingDay(
    val __typename: String = "BranchWorkingDay",
    val id: String,
    /**
 * Whether this day of the week is active
 */
    val isOn: Boolean,
    /**
 * Week day as a string
 */
    val weekDayString: String,
    val startTime: String,
    val endTime: String,
    /**
 * Is 24 hours open on this day
 */
    val is24hAvailable: Boolean,
    /**
 * Week day number
 */
    val weekDay: Int
  )  {
    companion object  {
      /**
       * This order is shared with invoke and marshaller. All eight fields are required, so every
       * read below ends in !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
       ResponseField.forString("__typename", "__typename", null, false, null),
       ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
       ResponseField.forBoolean("isOn", "isOn", null, false, null),
       ResponseField.forString("weekDayString", "weekDayString", null, false, null),
       ResponseField.forString("startTime", "startTime", null, false, null),
       ResponseField.forString("endTime", "endTime", null, false, null),
       ResponseField.forBoolean("is24hAvailable", "is24hAvailable", null, false, null),
       ResponseField.forInt("weekDay", "weekDay", null, false, null)
      )

      /**
       * A null in any of the eight fields throws NullPointerException.
       */
      operator fun  invoke(reader: ResponseReader): BranchWorkingDay =
      
      BranchWorkingDay(
        
           reader.readString(RESPONSE_FIELDS[0])
!!
        , 
      (reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField))
!!
        , 
         reader.readBoolean(RESPONSE_FIELDS[2])
!!
        , 
         reader.readString(RESPONSE_FIELDS[3])
!!
        , 
         reader.readString(RESPONSE_FIELDS[4])
!!
        , 
         reader.readString(RESPONSE_FIELDS[5])
!!
        , 
         reader.readBoolean(RESPONSE_FIELDS[6])
!!
        , 
         reader.readInt(RESPONSE_FIELDS[7])
!!
      )
      fun Mapper(): ResponseFieldMapper<BranchWorkingDay> =
      ResponseFieldMapper.invoke { reader ->
        BranchWorkingDay(reader)
      }
    }
    fun marshaller(): ResponseFieldMarshaller =
    ResponseFieldMarshaller.
    invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isOn)
      writer.writeString(RESPONSE_FIELDS[3], weekDayString)
      writer.writeString(RESPONSE_FIELDS[4], startTime)
      writer.writeString(RESPONSE_FIELDS[5], endTime)
      writer.writeBoolean(RESPONSE_FIELDS[6], is24hAvailable)
      writer.writeInt(RESPONSE_FIELDS[7], weekDay)
    }
  }
}
