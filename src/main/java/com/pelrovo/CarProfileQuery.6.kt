package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.BranchPaymentMethod
import com.pelrovo.type.DeliveryPaymentMethod

class CarProfileQuery(
  private val id: String
) : Query<CarProfileQuery.Data, CarProfileQuery.Data, Operation.Variables> {
  /**
   * One branch object from the response; only the nullable properties may be absent or null in it.
   */
  data class Branch(
    val __typename: String,
    val deliveryPaymentMethod: DeliveryPaymentMethod?,
    val officeNumber: String,
    val availableHandoverCities: List<AvailableHandoverCity>?,
    val availableHandoverBranches: List<AvailableHandoverBranch>?,
    val canHandover: Boolean,
    val canDelivery: Boolean,
    val paymentMethod: BranchPaymentMethod?,
    val allyCompany: AllyCompany,
    val branchExtraServices: List<BranchExtraService>?,
    val name: String,
    val id: String,
    val lat: Double,
    val lng: Double,
    val branchClass: String?,
    val branchState: String,
    val districtName: String?,
    val area: Area1,
    val branchWorkingDays: List<BranchWorkingDay>?,
    val deliveryBranchWorkingDays: List<DeliveryBranchWorkingDay>?,
    val address: String,
    val deliverToAirport: Boolean,
    val distanceBetweenBranchUser: String?
  ) {
    companion object {
            /**
             * Builds a Branch from the reader. Each RESPONSE_FIELDS index must match the field
             * read on that line, so reordering that array without updating these indices reads the
             * wrong values. Any required field that comes back null throws a NullPointerException
             * at its !!.
             */
            operator fun invoke(reader: ResponseReader): Branch = reader.run {
              val __typename = readString(RESPONSE_FIELDS[0])!!
              // A missing payment method stays null; only a present string is passed to
              // safeValueOf.
              val deliveryPaymentMethod = readString(RESPONSE_FIELDS[1])?.let { DeliveryPaymentMethod.safeValueOf(it) }
              val officeNumber = readString(RESPONSE_FIELDS[2])!!
              // The list itself may be null and stays null, but a null element inside it throws at
              // it!!.
              val availableHandoverCities = readList<AvailableHandoverCity>(RESPONSE_FIELDS[3]) { reader
                  ->
                reader.readObject<AvailableHandoverCity> { reader
                    ->
                  AvailableHandoverCity(reader)
                }
                      }?.map { it!! }
              val availableHandoverBranches = readList<AvailableHandoverBranch>(RESPONSE_FIELDS[4]) { reader
                  ->
                reader.readObject<AvailableHandoverBranch> { reader
                    ->
                  AvailableHandoverBranch(reader)
                }
                      }?.map { it!! }
              val canHandover = readBoolean(RESPONSE_FIELDS[5])!!
              val canDelivery = readBoolean(RESPONSE_FIELDS[6])!!
              val paymentMethod = readString(RESPONSE_FIELDS[7])?.let { BranchPaymentMethod.safeValueOf(it) }
              // The nested object is parsed by its own reader and is required, so a null object
              // throws here.
              val allyCompany = readObject<AllyCompany>(RESPONSE_FIELDS[8]) { reader
                  ->
                AllyCompany(reader)
              }!!
              val branchExtraServices = readList<BranchExtraService>(RESPONSE_FIELDS[9]) { reader
                  ->
                reader.readObject<BranchExtraService> { reader
                    ->
                  BranchExtraService(reader)
                }
                      }?.map { it!! }
              val name = readString(RESPONSE_FIELDS[10])!!
              // The id is read as a custom scalar, so the field at index 11 must be a
              // CustomTypeField or this cast throws ClassCastException.
              val id = readCustomType<String>(RESPONSE_FIELDS[11] as ResponseField.CustomTypeField)!!
              val lat = readDouble(RESPONSE_FIELDS[12])!!
              val lng = readDouble(RESPONSE_FIELDS[13])!!
              val branchClass = readString(RESPONSE_FIELDS[14])
              val branchState = readString(RESPONSE_FIELDS[15])!!
              val districtName = readString(RESPONSE_FIELDS[16])
              val area = readObject<Area1>(RESPONSE_FIELDS[17]) { reader
                  ->
                Area1(reader)
              }!!
              val branchWorkingDays = readList<BranchWorkingDay>(RESPONSE_FIELDS[18]) { reader
                  ->
                reader.readObject<BranchWorkingDay> { reader
                    ->
                  BranchWorkingDay(reader)
                }
                      }?.map { it!! }
              val deliveryBranchWorkingDays = readList<DeliveryBranchWorkingDay>(RESPONSE_FIELDS[19]) { reader
                  ->
                reader.readObject<DeliveryBranchWorkingDay> { reader
                    ->
                  DeliveryBranchWorkingDay(reader)
                }
                      }?.map { it!! }
              val address = readString(RESPONSE_FIELDS[20])!!
              val deliverToAirport = readBoolean(RESPONSE_FIELDS[21])!!
              val distanceBetweenBranchUser = readString(RESPONSE_FIELDS[22])
              Branch(
                __typename = __typename,
                deliveryPaymentMethod = deliveryPaymentMethod,
                officeNumber = officeNumber,
                availableHandoverCities = availableHandoverCities,
                availableHandoverBranches = availableHandoverBranches,
                canHandover = canHandover,
                canDelivery = canDelivery,
                paymentMethod = paymentMethod,
                allyCompany = allyCompany,
                branchExtraServices = branchExtraServices,
                name = name,
                id = id,
                lat = lat,
                lng = lng,
                branchClass = branchClass,
                branchState = branchState,
                districtName = districtName,
                area = area,
                branchWorkingDays = branchWorkingDays,
                deliveryBranchWorkingDays = deliveryBranchWorkingDays,
                address = address,
                deliverToAirport = deliverToAirport,
                distanceBetweenBranchUser = distanceBetweenBranchUser
              )
            }

            /**
             * Adapts invoke to the ResponseFieldMapper interface so the branch can be mapped
             * wherever a mapper is expected.
             */
            fun Mapper(): ResponseFieldMapper<Branch> {
              return ResponseFieldMapper { invoke(it) }
            }
          }

  }
}
