package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

// Nested Feature, CarInsurance and Make types, each with its field list, marshaller and reader.
class CarProfileQuery(val id: String) :
    Query<CarProfileQuery.Data, CarProfileQuery.Data, Operation.Variables> {

  data class Feature(
    val __typename: String = "Feature",
    val id: String,
    val name: String,
    val icon: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], icon)
      }
    }

    companion object {
      /**
       * Each position in this array is the index that marshaller() and invoke() use, so reordering
       * or inserting an entry means updating every RESPONSE_FIELDS[n] below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("icon", "icon", null, false, null)
      )

      /**
       * reader.run lets the read calls go without a receiver; fields are read in the same order
       * the array lists them.
       */
      operator fun invoke(reader: ResponseReader): Feature = reader.run {
        // The !! turns a null into a NullPointerException, so a response that omits a non-null
        // field fails the whole parse instead of building a partial Feature.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The array is typed as ResponseField, so the custom-type read needs this downcast; a
        // mismatch between the entry and the cast throws ClassCastException.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val icon = readString(RESPONSE_FIELDS[3])!!
        Feature(
          __typename = __typename,
          id = id,
          name = name,
          icon = icon
        )
      }

      /**
       * Adapter that lets Apollo parse a Feature through the same invoke() as a direct call.
       */
      fun Mapper(): ResponseFieldMapper<Feature> = object : ResponseFieldMapper<Feature> {
        override fun map(reader: ResponseReader): Feature = Feature.invoke(reader)
      }
    }
  }

  /**
   * The reader always supplies __typename from the response, so the default only applies when the
   * object is built by hand.
   */
  data class CarInsurance(
    val __typename: String = "CarInsurance",
    val id: String,
    val insuranceId: String,
    val insuranceName: String,
    val insuranceDetails: String,
    val value: Double,
    val monthlyValue: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            id)
        writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField,
            insuranceId)
        writer.writeString(RESPONSE_FIELDS[3], insuranceName)
        writer.writeString(RESPONSE_FIELDS[4], insuranceDetails)
        writer.writeDouble(RESPONSE_FIELDS[5], value)
        // monthlyValue may be null here and is written through as null rather than skipped.
        writer.writeDouble(RESPONSE_FIELDS[6], monthlyValue)
      }
    }

    companion object {
      /**
       * Only monthlyValue is marked nullable (true); every other field is required and read with
       * !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forCustomType("insuranceId", "insuranceId", null, false, CustomType.ID,
            null),
        ResponseField.forString("insuranceName", "insuranceName", null, false, null),
        ResponseField.forString("insuranceDetails", "insuranceDetails", null, false, null),
        ResponseField.forDouble("value", "value", null, false, null),
        ResponseField.forDouble("monthlyValue", "monthlyValue", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CarInsurance = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val insuranceId = readCustomType<String>(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField)!!
        val insuranceName = readString(RESPONSE_FIELDS[3])!!
        val insuranceDetails = readString(RESPONSE_FIELDS[4])!!
        val value = readDouble(RESPONSE_FIELDS[5])!!
        // No !! here because monthlyValue is declared optional, matching its Double? property.
        val monthlyValue = readDouble(RESPONSE_FIELDS[6])
        CarInsurance(
          __typename = __typename,
          id = id,
          insuranceId = insuranceId,
          insuranceName = insuranceName,
          insuranceDetails = insuranceDetails,
          value = value,
          monthlyValue = monthlyValue
        )
      }

      fun Mapper(): ResponseFieldMapper<CarInsurance> = object : ResponseFieldMapper<CarInsurance> {
        override fun map(reader: ResponseReader): CarInsurance = CarInsurance.invoke(reader)
      }
    }
  }

  data class Make(
    val __typename: String = "Make",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller {
        writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField,
            id)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }
    }

    companion object {
      /**
       * Indices 0 to 2 back the marshaller and reader below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Make = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        Make(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Make> = object : ResponseFieldMapper<Make> {
        override fun map(reader: ResponseReader): Make = Make.invoke(reader)
      }
    }
  }
}
