package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

class RentToOwnCarDetailsQuery(val id: String) : Query<RentToOwnCarDetailsQuery.Data, RentToOwnCarDetailsQuery.Data, Operation.Variables> {

  companion object {
    /**
     * ${'$'} emits a literal "$", so the text is "$id" for the GraphQL variable rather than a
     * Kotlin template reading the id property.
     */
    val QUERY_DOCUMENT: String = 
      "query rentToOwnCarDetails(${'$'}id: ID!) {\n" +
      "  car: car(id: ${'$'}id) {\n" +
      "    __typename\n" +
      "    id\n" +
      "    carMakeName\n" +
      "    carModelName\n" +
      "    year\n" +
      "    distanceBetweenCarUser\n" +
      "    distanceByMonth\n" +
      "    additionalDistanceCost\n" +
      "    carInsurances {\n" +
      "      __typename\n" +
      "      isUnlimitedFree\n" +
      "      unlimitedFeePerDay\n" +
      "      carInsuranceDeductibleFee\n" +
      "      carInsuranceDeductibleFeePercentage\n" +
      "    }\n" +
      "    ownCarDetail {\n" +
      "      __typename\n" +
      "      months\n" +
      "      totalPrice\n" +
      "      monthlyInstallmentPrice\n" +
      "    }\n" +
      "    isUnlimited\n" +
      "    isUnlimitedFree\n" +
      "    unlimitedFeePerDay\n" +
      "    branch {\n" +
      "      __typename\n" +
      "      id\n" +
      "      name\n" +
      "    }\n" +
      "    carImages\n" +
      "  }\n" +
      "}"

    val OPERATION_NAME: OperationName = object : OperationName {
      // Must equal the operation name written in QUERY_DOCUMENT.
      override fun name(): String = "rentToOwnCarDetails"
    }
  }

  /**
   * __typename defaults to "Car", but invoke() always passes the value read from the response.
   */
  data class CarProfile(
    val __typename: String = "Car",
    val id: String,
    val carMakeName: String,
    val carModelName: String,
    val year: Int,
    val distanceBetweenCarUser: String?,
    val distanceByMonth: Double,
    val additionalDistanceCost: Double,
    val carInsurances: List<CarInsurance>?,
    val ownCarDetail: OwnCarDetail?,
    val isUnlimited: Boolean,
    val isUnlimitedFree: Boolean,
    val unlimitedFeePerDay: Double,
    val branch: Branch,
    val carImages: List<String>?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      // The cast must match the forCustomType entry at index 1, or it throws ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.carMakeName)
      writer.writeString(RESPONSE_FIELDS[3], this.carModelName)
      writer.writeInt(RESPONSE_FIELDS[4], this.year)
      writer.writeString(RESPONSE_FIELDS[5], this.distanceBetweenCarUser)
      writer.writeDouble(RESPONSE_FIELDS[6], this.distanceByMonth)
      writer.writeDouble(RESPONSE_FIELDS[7], this.additionalDistanceCost)
      // When carInsurances is null, nothing is iterated and the field is written as null.
      writer.writeList(RESPONSE_FIELDS[8], this.carInsurances) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) } }
      // A null ownCarDetail writes a null object; branch below has no such path.
      writer.writeObject(RESPONSE_FIELDS[9], this.ownCarDetail?.marshaller())
      writer.writeBoolean(RESPONSE_FIELDS[10], this.isUnlimited)
      writer.writeBoolean(RESPONSE_FIELDS[11], this.isUnlimitedFree)
      writer.writeDouble(RESPONSE_FIELDS[12], this.unlimitedFeePerDay)
      writer.writeObject(RESPONSE_FIELDS[13], this.branch.marshaller())
      writer.writeList(RESPONSE_FIELDS[14], this.carImages) { value, listItemWriter -> value?.forEach { item -> listItemWriter.writeString(item) } }
    }

    companion object {

      operator fun invoke(reader: ResponseReader): CarProfile {
        // Each !! turns a missing non-nullable field into a NullPointerException rather than a
        // partly built CarProfile.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast is needed because readCustomType takes a CustomTypeField. The ID scalar is read
        // back as a String.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val carMakeName = reader.readString(RESPONSE_FIELDS[2])!!
        val carModelName = reader.readString(RESPONSE_FIELDS[3])!!
        val year = reader.readInt(RESPONSE_FIELDS[4])!!
        val distanceBetweenCarUser = reader.readString(RESPONSE_FIELDS[5])
        val distanceByMonth = reader.readDouble(RESPONSE_FIELDS[6])!!
        val additionalDistanceCost = reader.readDouble(RESPONSE_FIELDS[7])!!
        // A null list is kept as null, but a null element inside it throws a NullPointerException.
        val carInsurances = reader.readList<CarInsurance>(RESPONSE_FIELDS[8]) { listReader -> listReader.readObject<CarInsurance> { mapper -> CarInsurance(mapper) } }?.map{ it!! }
        val ownCarDetail = reader.readObject<OwnCarDetail>(RESPONSE_FIELDS[9]) { reader -> OwnCarDetail(reader) }
        val isUnlimited = reader.readBoolean(RESPONSE_FIELDS[10])!!
        val isUnlimitedFree = reader.readBoolean(RESPONSE_FIELDS[11])!!
        val unlimitedFeePerDay = reader.readDouble(RESPONSE_FIELDS[12])!!
        val branch = reader.readObject<Branch>(RESPONSE_FIELDS[13]) { reader -> Branch(reader) }!!
        // Same rule as carInsurances: the list may be absent, its strings may not.
        val carImages = reader.readList<String>(RESPONSE_FIELDS[14]) { listReader -> listReader.readString() }?.map{ it!! }
        return CarProfile(__typename, id, carMakeName, carModelName, year, distanceBetweenCarUser,
            distanceByMonth, additionalDistanceCost, carInsurances, ownCarDetail, isUnlimited,
            isUnlimitedFree, unlimitedFeePerDay, branch, carImages)
      }

      /**
       * Delegates to invoke(reader) so callers can hand the parser around as a
       * ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<CarProfile> = ResponseFieldMapper.invoke { reader ->
        com.pelrovo.RentToOwnCarDetailsQuery.CarProfile(reader)
      }

      /**
       * Every index used in marshaller() and invoke() points into this array, so reordering or
       * inserting entries silently pairs values with the wrong fields. The fourth argument is
       * nullability and must agree with the !! used when reading.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("carMakeName", "carMakeName", null, false, null),
        ResponseField.forString("carModelName", "carModelName", null, false, null),
        ResponseField.forInt("year", "year", null, false, null),
        ResponseField.forString("distanceBetweenCarUser", "distanceBetweenCarUser", null, true, null),
        ResponseField.forDouble("distanceByMonth", "distanceByMonth", null, false, null),
        ResponseField.forDouble("additionalDistanceCost", "additionalDistanceCost", null, false, null),
        ResponseField.forList("carInsurances", "carInsurances", null, true, null),
        ResponseField.forObject("ownCarDetail", "ownCarDetail", null, true, null),
        ResponseField.forBoolean("isUnlimited", "isUnlimited", null, false, null),
        ResponseField.forBoolean("isUnlimitedFree", "isUnlimitedFree", null, false, null),
        ResponseField.forDouble("unlimitedFeePerDay", "unlimitedFeePerDay", null, false, null),
        ResponseField.forObject("branch", "branch", null, false, null),
        ResponseField.forList("carImages", "carImages", null, true, null)
      )
    }
  }
}
