package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

/**
 * The query takes no arguments because the FINANCING filter is written into the document, so
 * variables stay empty and Data serves as both the raw and the wrapped result.
 */
class CarsQuery : Query<CarsQuery.Data, CarsQuery.Data, Operation.Variables> {
  private val variables: Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName {
    return OPERATION_NAME
  }

  override fun variables(): Operation.Variables {
    return variables
  }

  /**
   * Identity mapping, since both result type parameters are the same Data type.
   */
  override fun wrapData(data: CarsQuery.Data): CarsQuery.Data {
    return data
  }

  data class Rate(
    val __typename: String = "Rate",
    val name: String,
    val nominalRate: Double,
    val effectiveRate: Double,
    val value: Double
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
        writer.writeDouble(RESPONSE_FIELDS[2], nominalRate)
        writer.writeDouble(RESPONSE_FIELDS[3], effectiveRate)
        writer.writeDouble(RESPONSE_FIELDS[4], value)
      }
    }

    public companion object {
      /**
       * Each index here is shared by marshaller and invoke. Reordering or inserting an entry means
       * updating both, or values land in the wrong fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forDouble("nominalRate", "nominalRate", null, false, null),
        ResponseField.forDouble("effectiveRate", "effectiveRate", null, false, null),
        ResponseField.forDouble("value", "value", null, false, null)
      )

      /**
       * Fields are read in RESPONSE_FIELDS order. Every field is declared non-null, so each !!
       * throws NullPointerException if the response holds null for it.
       */
      operator fun invoke(reader: ResponseReader): Rate = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        val nominalRate = readDouble(RESPONSE_FIELDS[2])!!
        val effectiveRate = readDouble(RESPONSE_FIELDS[3])!!
        val value = readDouble(RESPONSE_FIELDS[4])!!
        Rate(__typename, name, nominalRate, effectiveRate, value)
      }

      fun Mapper(): ResponseFieldMapper<Rate> = ResponseFieldMapper.invoke { reader ->
        Rate.invoke(reader)
      }
    }
  }

  data class VehicleType(
    val __typename: String = "VehicleType",
    val id: String,
    val name: String,
    val image: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // This cast holds because entry 1 was built with forCustomType. The ID scalar is carried
        // as a String.
        writer.writeCustom(RESPONSE_FIELDS[1] as (ResponseField.CustomTypeField), id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], image)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("image", "image", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): VehicleType = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // ID is read as String. A null id fails at the !! rather than producing a partly filled
        // VehicleType.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as (ResponseField.CustomTypeField))!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val image = readString(RESPONSE_FIELDS[3])!!
        VehicleType(__typename, id, name, image)
      }

      fun Mapper(): ResponseFieldMapper<VehicleType> = ResponseFieldMapper.invoke { reader ->
        VehicleType.invoke(reader)
      }
    }
  }

  data class CarInsurance(
    val __typename: String = "CarInsurance",
    val id: String,
    val carId: String,
    val insuranceDetails: String,
    val insuranceId: String,
    val insuranceName: String,
    val value: Double,
    val monthlyValue: Double?
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as (ResponseField.CustomTypeField), id)
        writer.writeCustom(RESPONSE_FIELDS[2] as (ResponseField.CustomTypeField), carId)
        writer.writeString(RESPONSE_FIELDS[3], insuranceDetails)
        writer.writeCustom(RESPONSE_FIELDS[4] as (ResponseField.CustomTypeField), insuranceId)
        writer.writeString(RESPONSE_FIELDS[5], insuranceName)
        writer.writeDouble(RESPONSE_FIELDS[6], value)
        // monthlyValue may be null here, which matches its field being declared nullable.
        writer.writeDouble(RESPONSE_FIELDS[7], monthlyValue)
      }
    }

    public companion object {
      /**
       * Three of the eight entries are ID custom types, and only monthlyValue has its nullable
       * flag set to true.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID as ScalarType, null),
        ResponseField.forCustomType("carId", "carId", null, false, CustomType.ID as ScalarType, null),
        ResponseField.forString("insuranceDetails", "insuranceDetails", null, false, null),
        ResponseField.forCustomType("insuranceId", "insuranceId", null, false, CustomType.ID as ScalarType, null),
        ResponseField.forString("insuranceName", "insuranceName", null, false, null),
        ResponseField.forDouble("value", "value", null, false, null),
        ResponseField.forDouble("monthlyValue", "monthlyValue", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): CarInsurance = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as (ResponseField.CustomTypeField))!!
        val carId = readCustomType<String>(RESPONSE_FIELDS[2] as (ResponseField.CustomTypeField))!!
        val insuranceDetails = readString(RESPONSE_FIELDS[3])!!
        val insuranceId = readCustomType<String>(RESPONSE_FIELDS[4] as (ResponseField.CustomTypeField))!!
        val insuranceName = readString(RESPONSE_FIELDS[5])!!
        val value = readDouble(RESPONSE_FIELDS[6])!!
        // monthlyValue is the one optional field, so it is read without !! and stays null when the
        // response omits it or sends null.
        val monthlyValue = readDouble(RESPONSE_FIELDS[7])
        CarInsurance(__typename, id, carId, insuranceDetails, insuranceId, insuranceName, value,
            monthlyValue)
      }

      fun Mapper(): ResponseFieldMapper<CarInsurance> = ResponseFieldMapper.invoke { reader ->
        CarInsurance.invoke(reader)
      }
    }
  }

  /**
   * This is the same GraphQL type as Rate, hence the "Rate" typename default. allyRates selects
   * only name, so it needs its own class with just that field.
   */
  data class AllyRate(
    val __typename: String = "Rate",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller {
      return ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], name)
      }
    }

    public companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Only two fields are read. A response carrying nominalRate or other Rate fields here
       * ignores them.
       */
      operator fun invoke(reader: ResponseReader): AllyRate = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val name = readString(RESPONSE_FIELDS[1])!!
        AllyRate(__typename, name)
      }

      fun Mapper(): ResponseFieldMapper<AllyRate> = ResponseFieldMapper.invoke { reader ->
        AllyRate.invoke(reader)
      }
    }
  }

  /**
   * OPERATION_NAME must match the name after "query" in QUERY_DOCUMENT.
   */
  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String {
        return "Cars"
      }
    }

    /**
     * trimMargin strips each line's indentation and leading "|", leaving plain GraphQL text. The
     * selections for generalRates, allyRates and insuranceRates must keep the same fields as Rate,
     * AllyRate and CarInsurance.
     */
    val QUERY_DOCUMENT: String = """
        |query Cars {
        |  vehicle {
        |    __typename
        |    brand
        |    type {
        |      __typename
        |      id
        |      name
        |      image
        |    }
        |    types {
        |      __typename
        |      name
        |    }
        |    city {
        |      __typename
        |      id
        |      name
        |    }
        |    model
        |    name
        |    pictures
        |    price
        |    year
        |    zeroToHundred
        |    id
        |    fuelType
        |    carRates(type: FINANCING) {
        |      __typename
        |      id
        |      term
        |      rateProduct
        |      type
        |      ally {
        |        __typename
        |        name
        |      }
        |      originator {
        |        __typename
        |        name
        |      }
        |      typeCapital
        |      typeRate
        |      generalRates {
        |        __typename
        |        name
        |        nominalRate
        |        effectiveRate
        |        value
        |      }
        |      allyRates {
        |        __typename
        |        name
        |      }
        |    }
        |    insuranceRates {
        |      __typename
        |      id
        |      carId
        |      insuranceDetails
        |      insuranceId
        |      insuranceName
        |      value
        |      monthlyValue
        |    }
        |  }
        |}
        """.trimMargin()
  }
}
