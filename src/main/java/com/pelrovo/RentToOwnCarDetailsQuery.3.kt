package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.type.CustomType

class RentToOwnCarDetailsQuery(
  val id: String
) : Query<RentToOwnCarDetailsQuery.Data, RentToOwnCarDetailsQuery.Data, Operation.Variables> {

data class OwnCarDetail(
  val __typename: String = "OwnCarDetail",
  val isNewCar: Boolean?,
  val isRented: Boolean?,
  val availableAfterDays: Int?,
  val displayColor: String?,
  val ownCarFeature: OwnCarFeature,
  val ownCarMedia: List<OwnCarMedium>,
  val ownCarPlans: List<OwnCarPlan>
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    writer.writeBoolean(RESPONSE_FIELDS[1], isNewCar)
    writer.writeBoolean(RESPONSE_FIELDS[2], isRented)
    writer.writeInt(RESPONSE_FIELDS[3], availableAfterDays)
    writer.writeString(RESPONSE_FIELDS[4], displayColor)
    writer.writeObject(RESPONSE_FIELDS[5], ownCarFeature.marshaller())
    // The property is non-nullable, so value is never null here. The safe call only satisfies the
    // callback's nullable parameter. Each item is written through its own marshaller.
    writer.writeList(RESPONSE_FIELDS[6], ownCarMedia) { value, listItemWriter ->
      value?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
    writer.writeList(RESPONSE_FIELDS[7], ownCarPlans) { value, listItemWriter ->
      value?.forEach { item ->
        listItemWriter.writeObject(item.marshaller())
      }
    }
  }

  companion object {
    /**
     * Each entry's position is the index that marshaller() and invoke() use, so reordering or
     * inserting an entry shifts every index and reads or writes the wrong field. The fourth
     * argument marks the field as nullable.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forBoolean("isNewCar", "isNewCar", null, true, null),
      ResponseField.forBoolean("isRented", "isRented", null, true, null),
      ResponseField.forInt("availableAfterDays", "availableAfterDays", null, true, null),
      ResponseField.forString("displayColor", "displayColor", null, true, null),
      ResponseField.forObject("ownCarFeature", "ownCarFeature", null, false, null),
      ResponseField.forList("ownCarMedia", "ownCarMedia", null, false, null),
      ResponseField.forList("ownCarPlans", "ownCarPlans", null, false, null)
    )

    operator fun invoke(reader: ResponseReader): OwnCarDetail {
      // Arguments follow the constructor order. A null __typename, ownCarFeature or list throws a
      // NullPointerException through !!, and so does a null element in either list through map {
      // it!! }. No partial object is built.
      return OwnCarDetail(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readBoolean(RESPONSE_FIELDS[1]),
        reader.readBoolean(RESPONSE_FIELDS[2]),
        reader.readInt(RESPONSE_FIELDS[3]),
        reader.readString(RESPONSE_FIELDS[4]),
        reader.readObject<OwnCarFeature>(RESPONSE_FIELDS[5]) { reader ->
            OwnCarFeature.invoke(reader)
          }!!,
        reader.readList<OwnCarMedium>(RESPONSE_FIELDS[6]) { reader ->
            reader.readObject<OwnCarMedium> { reader ->
              OwnCarMedium.invoke(reader)
            }
          }!!.map { it!! },
        reader.readList<OwnCarPlan>(RESPONSE_FIELDS[7]) { reader ->
            reader.readObject<OwnCarPlan> { reader ->
              OwnCarPlan.invoke(reader)
            }
          }!!.map { it!! }
      )
    }

    fun Mapper(): ResponseFieldMapper<OwnCarDetail> = ResponseFieldMapper.invoke { reader ->
        OwnCarDetail.invoke(reader)
      }
  }
}

data class OwnCarPlan(
  val __typename: String = "OwnCarPlan",
  val id: String,
  val noOfMonths: Int?,
  val firstInstallment: Double?,
  val finalInstallment: Double?,
  val monthlyInstallment: Double?,
  val isActive: Boolean?
) {
  fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
    writer.writeString(RESPONSE_FIELDS[0], __typename)
    // The cast holds only while index 1 is built with forCustomType. Changing that factory call
    // makes this cast and the one in invoke() fail at runtime.
    writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
    writer.writeInt(RESPONSE_FIELDS[2], noOfMonths)
    writer.writeDouble(RESPONSE_FIELDS[3], firstInstallment)
    writer.writeDouble(RESPONSE_FIELDS[4], finalInstallment)
    writer.writeDouble(RESPONSE_FIELDS[5], monthlyInstallment)
    writer.writeBoolean(RESPONSE_FIELDS[6], isActive)
  }

  companion object {
    /**
     * Same index contract as in OwnCarDetail. Index 1 is the ID field that both marshaller() and
     * invoke() cast.
     */
    private val RESPONSE_FIELDS = arrayOf(
      ResponseField.forString("__typename", "__typename", null, false, null),
      ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
      ResponseField.forInt("noOfMonths", "noOfMonths", null, true, null),
      ResponseField.forDouble("firstInstallment", "firstInstallment", null, true, null),
      ResponseField.forDouble("finalInstallment", "finalInstallment", null, true, null),
      ResponseField.forDouble("monthlyInstallment", "monthlyInstallment", null, true, null),
      ResponseField.forBoolean("isActive", "isActive", null, true, null)
    )

    operator fun invoke(reader: ResponseReader): OwnCarPlan {
      // Only __typename and id are required. The month count, the three installment amounts and
      // isActive may be absent and stay null.
      return OwnCarPlan(
        reader.readString(RESPONSE_FIELDS[0])!!,
        reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
        reader.readInt(RESPONSE_FIELDS[2]),
        reader.readDouble(RESPONSE_FIELDS[3]),
        reader.readDouble(RESPONSE_FIELDS[4]),
        reader.readDouble(RESPONSE_FIELDS[5]),
        reader.readBoolean(RESPONSE_FIELDS[6])
      )
    }

    fun Mapper(): ResponseFieldMapper<OwnCarPlan> = ResponseFieldMapper.invoke { reader ->
        OwnCarPlan.invoke(reader)
      }
  }
}
}
