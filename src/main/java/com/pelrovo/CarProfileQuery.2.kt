package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

/**
 * The id given here is the value bound to $id in the field arguments below.
 */
data class CarProfileQuery(
  val id: String
) : Query<CarProfileQuery.Data, CarProfileQuery.Data, Operation.Variables> {
  override fun name(): OperationName = OPERATION_NAME

  override fun operationId(): String = OPERATION_ID

  /**
   * Parsing starts at Data.invoke, which builds each nested type from its own reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  data class Data(
    val allyRate: AllyRate?,
    val extraServiceExpertWithUserInput: ExtraServiceExpertWithUserInput?,
    val allyExtraServicesForAlly: List<AllyExtraServicesForAlly?>?
  ) : Operation.Data {
    // Writes the fields in the same index order that invoke reads them.
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], allyRate?.marshaller())
      writer.writeObject(RESPONSE_FIELDS[1], extraServiceExpertWithUserInput?.marshaller())
      // A null element is written as a null object, so nulls inside the list survive a write and a
      // later read.
      writer.writeList(RESPONSE_FIELDS[2], allyExtraServicesForAlly) { value, listItemWriter ->
        value?.forEach { value -> listItemWriter.writeObject(value?.marshaller()) }
      }
    }

    companion object {
      /**
       * Order matters because every marshaller and invoke reads this array by index. Both allyRate
       * and allyExtraServicesForAlly take their argument from the same $id variable, so one id
       * drives both lookups. "first" is always the fixed literal "3".
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("allyRate", "allyRate", mapOf(Pair("id", "$" + "id")), true, emptyList()),
        ResponseField.forObject("extraServiceExpertWithUserInput", "extraServiceExpertWithUserInput", mapOf(Pair("first", "3")), true, emptyList()),
        ResponseField.forList("allyExtraServicesForAlly", "allyExtraServicesForAlly", mapOf(Pair("allyId", "$" + "id")), true, emptyList())
      )

      operator fun invoke(reader: ResponseReader): Data {
        val allyRate = reader.readObject<AllyRate>(RESPONSE_FIELDS[0]) { reader -> AllyRate(reader) }
        val extraServiceExpertWithUserInput = reader.readObject<ExtraServiceExpertWithUserInput>(RESPONSE_FIELDS[1]) { reader -> ExtraServiceExpertWithUserInput(reader) }
        // Each list element is read as an object and may be null. The list itself is null when the
        // server sends null.
        val allyExtraServicesForAlly = reader.readList<AllyExtraServicesForAlly>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<AllyExtraServicesForAlly> { reader -> AllyExtraServicesForAlly(reader) }
        }
        return Data(allyRate = allyRate, extraServiceExpertWithUserInput = extraServiceExpertWithUserInput,
            allyExtraServicesForAlly = allyExtraServicesForAlly)
      }

      /**
       * Wraps invoke so that the reader can be passed where a ResponseFieldMapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * The __typename default applies only when this is built directly. invoke always passes the
   * value read from the response.
   */
  data class AllyRate(
    val __typename: String = "Rate",
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): AllyRate {
        // !! throws NullPointerException when a field declared non-null in RESPONSE_FIELDS arrives
        // as null, so one bad field fails the whole parse.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val name = reader.readString(RESPONSE_FIELDS[1])!!
        return AllyRate(__typename = __typename, name = name)
      }

      fun Mapper(): ResponseFieldMapper<AllyRate> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class ExtraServiceExpertWithUserInput(
    val __typename: String = "ExtraServiceExpert",
    val id: String,
    val desc: String,
    val price: Int?,
    val normalPrice: Int,
    val title: String,
    val whatsapp: String,
    val photo: String?,
    val expertOwner: ExpertOwner
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      // The cast is needed because the array is typed as plain ResponseField. It throws
      // ClassCastException if index 1 stops being built with forCustomType.
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], desc)
      writer.writeInt(RESPONSE_FIELDS[3], price)
      writer.writeInt(RESPONSE_FIELDS[4], normalPrice)
      writer.writeString(RESPONSE_FIELDS[5], title)
      writer.writeString(RESPONSE_FIELDS[6], whatsapp)
      writer.writeString(RESPONSE_FIELDS[7], photo)
      writer.writeObject(RESPONSE_FIELDS[8], expertOwner.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, emptyList()),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, emptyList()),
        ResponseField.forString("desc", "desc", null, false, emptyList()),
        ResponseField.forInt("price", "price", null, true, emptyList()),
        ResponseField.forInt("normalPrice", "normalPrice", null, false, emptyList()),
        ResponseField.forString("title", "title", null, false, emptyList()),
        ResponseField.forString("whatsapp", "whatsapp", null, false, emptyList()),
        ResponseField.forString("photo", "photo", null, true, emptyList()),
        ResponseField.forObject("expertOwner", "expertOwner", null, false, emptyList())
      )

      operator fun invoke(reader: ResponseReader): ExtraServiceExpertWithUserInput {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast to String throws when the reader returns null, which has the same effect as the
        // !! used in the other classes.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField) as String
        val desc = reader.readString(RESPONSE_FIELDS[2])!!
        // price is nullable and is read without !!, while normalPrice is required. Callers must
        // handle a missing price but can rely on normalPrice.
        val price = reader.readInt(RESPONSE_FIELDS[3])
        // A missing normalPrice throws here instead of defaulting to zero.
        val normalPrice = reader.readInt(RESPONSE_FIELDS[4])!!
        val title = reader.readString(RESPONSE_FIELDS[5])!!
        val whatsapp = reader.readString(RESPONSE_FIELDS[6])!!
        val photo = reader.readString(RESPONSE_FIELDS[7])
        // expertOwner is required, so a null owner fails the parse of this whole object.
        val expertOwner = reader.readObject<ExpertOwner>(RESPONSE_FIELDS[8]) { reader -> ExpertOwner(reader) }!!
        return ExtraServiceExpertWithUserInput(__typename = __typename, id = id,
            desc = desc, price = price, normalPrice = normalPrice, title = title,
            whatsapp = whatsapp, photo = photo, expertOwner = expertOwner)
      }

      fun Mapper(): ResponseFieldMapper<ExtraServiceExpertWithUserInput> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  data class ExtraService(
    val __typename: String = "ExtraService",
    val id: String,
    val title: String,
    val description: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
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

      operator fun invoke(reader: ResponseReader): ExtraService {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])!!
        return ExtraService(__typename = __typename, id = id, title = title,
            description = description)
      }

      fun Mapper(): ResponseFieldMapper<ExtraService> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }

  /**
   * Ally Extra Service
   */
  data class AllyExtraServicesForAlly(
    val __typename: String = "AllyExtraService",
    val id: String,
    val isRequired: Boolean,
    val isActive: Boolean,
    val subtitle: String?,
    val extraService: ExtraService?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[2], isRequired)
      writer.writeBoolean(RESPONSE_FIELDS[3], isActive)
      writer.writeString(RESPONSE_FIELDS[4], subtitle)
      writer.writeObject(RESPONSE_FIELDS[5], extraService?.marshaller())
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isRequired", "isRequired", null, false, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forString("subtitle", "subtitle", null, true, null),
        ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyExtraServicesForAlly {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        // Both flags are required, and a missing value throws rather than defaulting to false.
        val isRequired = reader.readBoolean(RESPONSE_FIELDS[2])!!
        val isActive = reader.readBoolean(RESPONSE_FIELDS[3])!!
        val subtitle = reader.readString(RESPONSE_FIELDS[4])
        // extraService is optional. When it is null, the marshaller writes a null object.
        val extraService = reader.readObject<ExtraService>(RESPONSE_FIELDS[5]) { reader -> ExtraService(reader) }
        return AllyExtraServicesForAlly(__typename = __typename, id = id, isRequired =
            isRequired, isActive = isActive, subtitle = subtitle, extraService = extraService)
      }

      fun Mapper(): ResponseFieldMapper<AllyExtraServicesForAlly> {
        return ResponseFieldMapper { invoke(it) }
      }
    }
  }
}
