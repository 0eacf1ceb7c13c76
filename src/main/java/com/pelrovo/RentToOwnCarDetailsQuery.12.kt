package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter

class RentToOwnCarDetailsQuery(
  val id: String,
  val lat: Input<Double>,
  val lng: Input<Double>
) : Query<RentToOwnCarDetailsQuery.Data, Data, Operation.Variables> {
  override fun name(): OperationName = OPERATION_NAME

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Data needs no wrapping and is returned unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  override fun variables(): Operation.Variables =
      object : Operation.Variables() {
        // These keys must stay in step with the variableName entries in RESPONSE_FIELDS. lat and
        // lng are passed as their Input wrappers, not as bare doubles.
        override fun valueMap() = mapOf(
          "id" to id,
          "lat" to lat,
          "lng" to lng
        )
      }

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Response data of the query, holding the requested car profile.
   */
  data class Data(
    val carProfile: CarProfile
  ) : Operation.Data {
    // Writing uses the same descriptor as reading, so a round trip keeps the carProfile field
    // name.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], carProfile.marshaller())
    }

    companion object {
      /**
       * Arguments point to variables by name, not by value, so each variableName must match a key
       * returned by variables().
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject(
          responseName = "carProfile",
          fieldName = "carProfile",
          arguments = mapOf<String, Any>(
            "id" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "id"
            ),
            "lat" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "lat"
            ),
            "lng" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "lng"
            )
          ),
          optional = false,
          conditions = null
        )
      )

      operator fun invoke(reader: ResponseReader): Data {
        // The field is declared non-optional, so a null carProfile throws here instead of yielding
        // Data without a profile.
        val carProfile = reader.readObject<CarProfile>(RESPONSE_FIELDS[0]) { reader ->
          CarProfile(reader)
        }!!

        return Data(
          carProfile = carProfile
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader ->
        Data(reader)
      }
    }
  }

  companion object {
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "RentToOwnCarDetails"
    }
  }
}
