package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarType
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.pelrovo.type.CustomType
import com.pelrovo.type.OwnCarMediaEnum

class RentToOwnCarDetailsQuery(val id: String) :
    Query<RentToOwnCarDetailsQuery.Data, RentToOwnCarDetailsQuery.Data, Operation.Variables> {

  data class Feature(
    val __typename: String = "Feature",
      val id: String,
      val name: String,
      val icon: String
  ) {


    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.name)
      writer.writeString(RESPONSE_FIELDS[3], this.icon)
    }

    companion object {
      /**
       * Index order here is the contract for marshaller() and invoke(). Both address fields by
       * position, so reordering or inserting an entry must be mirrored in both.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
            CustomType.ID as ScalarType, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("icon", "icon", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): Feature = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The cast is needed because the array is typed as plain ResponseField. The `!!` throws if
        // the response carries null for this non-null field.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val icon = readString(RESPONSE_FIELDS[3])!!
        Feature(__typename, id, name, icon)
      }

      fun Mapper(): ResponseFieldMapper<Feature> = ResponseFieldMapper.invoke { Feature(it) }
    }
  }

  data class OwnCarFeature(
    val __typename: String = "OwnCarFeature",
      val km: Double?,
      val colorName: String?,
      val transmissionName: String?,
      val features: List<com.pelrovo.RentToOwnCarDetailsQuery.Feature>
  ) {


    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeDouble(RESPONSE_FIELDS[1], this.km)
      writer.writeString(RESPONSE_FIELDS[2], this.colorName)
      writer.writeString(RESPONSE_FIELDS[3], this.transmissionName)
      // features is never null on this class; the null-safe call only satisfies the writer
      // lambda's nullable parameter.
      writer.writeList(RESPONSE_FIELDS[4], this.features) { value, listItemWriter ->
        value?.forEach { item -> listItemWriter.writeObject(item.marshaller()) }
      }
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("km", "km", null, true, null),
        ResponseField.forString("colorName", "colorName", null, true, null),
        ResponseField.forString("transmissionName", "transmissionName", null, true, null),
        ResponseField.forList("features", "features", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): OwnCarFeature = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // km, colorName and transmissionName are nullable in the schema, so they are read without
        // `!!` and written back as null when absent.
        val km = readDouble(RESPONSE_FIELDS[1])
        val colorName = readString(RESPONSE_FIELDS[2])
        val transmissionName = readString(RESPONSE_FIELDS[3])
        // Both the list and each element are non-null in the schema, so a null list or a null item
        // throws instead of being dropped.
        val features = readList<Feature>(RESPONSE_FIELDS[4]) { listReader ->
          listReader.readObject<Feature> { objectReader -> Feature(objectReader) }
        }!!.map { it!! }
        OwnCarFeature(__typename, km, colorName, transmissionName, features)
      }

      fun Mapper(): ResponseFieldMapper<OwnCarFeature> = ResponseFieldMapper.invoke { OwnCarFeature(it) }
    }
  }

  /**
   * The __typename default is the schema type "OwnCarMedia", not the class name; invoke() always
   * passes the value read from the response.
   */
  data class OwnCarMedium(
    val __typename: String = "OwnCarMedia",
      val id: String,
      val mediaType: OwnCarMediaEnum?,
      val mediaUrl: String?
  ) {


    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this.__typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this.id)
      writer.writeString(RESPONSE_FIELDS[2], this.mediaType?.rawValue)
      writer.writeString(RESPONSE_FIELDS[3], this.mediaUrl)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false,
            CustomType.ID as ScalarType, null),
        ResponseField.forEnum("mediaType", "mediaType", null, true, null),
        ResponseField.forString("mediaUrl", "mediaUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): OwnCarMedium = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // The enum travels as its raw string, and marshaller() writes mediaType?.rawValue back, so
        // read and write go through the same text. A null value stays null.
        val mediaType = readString(RESPONSE_FIELDS[2])?.let { OwnCarMediaEnum.safeValueOf(it) }
        val mediaUrl = readString(RESPONSE_FIELDS[3])
        OwnCarMedium(__typename, id, mediaType, mediaUrl)
      }

      fun Mapper(): ResponseFieldMapper<OwnCarMedium> = ResponseFieldMapper.invoke { OwnCarMedium(it) }
    }
  }
}
