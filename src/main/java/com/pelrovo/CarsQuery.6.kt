package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.pelrovo.type.CustomType

data class CarsQuery(
  public val isActive: Input<Boolean>
) : Query<CarsQuery.Data, CarsQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun document(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  override fun variables(): Operation.Variables =
      object : Operation.Variables() {
    override fun valueMap(): Map<String, Any?> {
      val result = mutableMapOf<String, Any?>()
          // Only a defined Input is put in the map, so an absent isActive is left out of the
          // variables, while a defined null is sent as an explicit null.
          if (isActive.defined) {
            result["isActive"] = isActive.value
          }
      return result
        }
  }

  override fun responseFieldMapper(): ResponseFieldMapper<CarsQuery.Data> =
      Data.Mapper()

  /**
   * The query's data type is its own data type, so the parsed Data is returned unchanged.
   */
  override fun wrapData(data: Data?): CarsQuery.Data? = data

  companion object {
    /**
     * ${'$'} yields a literal dollar sign, because a bare $ would start a Kotlin string template.
     * Each field name here must match a response name in the RESPONSE_FIELDS arrays, or the
     * readers below find no value for it.
     */
    val QUERY_DOCUMENT: String =
        "query Cars(${'$'}isActive: Boolean) {\n" +
        "  cars(isActive: ${'$'}isActive) {\n" +
        "    __typename\n" +
        "    id\n" +
        "    name\n" +
        "    cost\n" +
        "    rate\n" +
        "    isSelfDrive\n" +
        "    isWithDriver\n" +
        "    engineType\n" +
        "    seats\n" +
        "    doorsCount\n" +
        "    transmission\n" +
        "    luggageCount\n" +
        "    imageUrl\n" +
        "    screenIconUrl\n" +
        "    carGroup {\n" +
        "      __typename\n" +
        "      id\n" +
        "      nameEn\n" +
        "    }\n" +
        "    carPricesForDriver {\n" +
        "      __typename\n" +
        "      id\n" +
        "      carId\n" +
        "      daysFrom\n" +
        "      daysUntil\n" +
        "      price\n" +
        "    }\n" +
        "    carCharacteristics {\n" +
        "      __typename\n" +
        "      id\n" +
        "      carCharacteristic {\n" +
        "        __typename\n" +
        "        id\n" +
        "        title\n" +
        "        groupTitle\n" +
        "        format\n" +
        "        iconUrl\n" +
        "      }\n" +
        "    }\n" +
        "    allyCompany {\n" +
        "      __typename\n" +
        "      rate\n" +
        "      allyRate {\n" +
        "        __typename\n" +
        "        rate\n" +
        "      }\n" +
        "      allyExtraServicesForAlly {\n" +
        "        __typename\n" +
        "        id\n" +
        "        isActive\n" +
        "        extraService {\n" +
        "          __typename\n" +
        "          id\n" +
        "          title\n" +
        "          iconUrl\n" +
        "        }\n" +
        "      }\n" +
        "      canHandoverInAntherCity\n" +
        "    }\n" +
        "    carTariffs {\n" +
        "      __typename\n" +
        "      id\n" +
        "      carId\n" +
        "      tariffId\n" +
        "      price\n" +
        "    }\n" +
        "    isFavorite\n" +
        "  }\n" +
        "  countries {\n" +
        "    __typename\n" +
        "    id\n" +
        "    iso\n" +
        "    name\n" +
        "    currencyIso\n" +
        "  }\n" +
        "  cities {\n" +
        "    __typename\n" +
        "    id\n" +
        "    name\n" +
        "  }\n" +
        "  carGroups {\n" +
        "    __typename\n" +
        "    id\n" +
        "    titleEn\n" +
        "    titleAr\n" +
        "  }\n" +
        "}"

    const val OPERATION_ID: String =
        "705ea0dd798033e359aeaeb2ecd4e2800227acf9017724f6fc04d48d7a129032"

    /**
     * The name is a fixed literal and must stay equal to the operation name in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Cars"
    }
  }

  data class ExtraService(
    public val __typename: String = "ExtraService",
    public val id: String,
    public val title: String,
    public val iconUrl: String?
  ) {
    public fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          // The cast is needed because the array is typed as plain ResponseField, but this entry
          // was built with forCustomType as CustomType.ID.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeString(RESPONSE_FIELDS[2], title)
          writer.writeString(RESPONSE_FIELDS[3], iconUrl)
        }

    companion object {
      /**
       * The marshaller and invoke both address these entries by index, so reordering this array
       * without updating both would read and write the wrong fields. The nullable flags match the
       * !! uses in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("title", "title", null, false, null),
        ResponseField.forString("iconUrl", "iconUrl", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): ExtraService {
        // The !! calls throw NullPointerException when a field declared non-null comes back null.
        // iconUrl is the only field read without !!.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val title = reader.readString(RESPONSE_FIELDS[2])!!
        val iconUrl = reader.readString(RESPONSE_FIELDS[3])
        return ExtraService(
          __typename = __typename,
          id = id,
          title = title,
          iconUrl = iconUrl
        )
      }

      /**
       * Each call builds a new mapper, and that mapper delegates to invoke.
       */
      fun Mapper(): ResponseFieldMapper<ExtraService> = ResponseFieldMapper.invoke { reader ->
          ExtraService(reader)
        }
    }
  }

  data class AllyExtraServicesForAlly(
    public val __typename: String = "AllyExtraService",
    public val id: String,
    public val isActive: Boolean,
    public val extraService: ExtraService?
  ) {
    public fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
          writer.writeBoolean(RESPONSE_FIELDS[2], isActive)
          // A null extraService is written as a null object, not skipped.
          writer.writeObject(RESPONSE_FIELDS[3], extraService?.marshaller())
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forObject("extraService", "extraService", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyExtraServicesForAlly {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val isActive = reader.readBoolean(RESPONSE_FIELDS[2])!!
        // A null response object yields null here, so the nested reader only runs when
        // extraService is present.
        val extraService = reader.readObject<ExtraService>(RESPONSE_FIELDS[3]) { reader ->
            ExtraService(reader)
          }
        return AllyExtraServicesForAlly(
          __typename = __typename,
          id = id,
          isActive = isActive,
          extraService = extraService
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyExtraServicesForAlly> = ResponseFieldMapper.invoke { reader ->
          AllyExtraServicesForAlly(reader)
        }
    }
  }

  data class AllyCompany(
    public val __typename: String = "AllyCompany",
    public val rate: Double?,
    public val allyRate: AllyRate?,
    public val allyExtraServicesForAlly: List<AllyExtraServicesForAlly>?,
    public val canHandoverInAntherCity: Boolean?
  ) {
    public fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], __typename)
          writer.writeDouble(RESPONSE_FIELDS[1], rate)
          writer.writeObject(RESPONSE_FIELDS[2], allyRate?.marshaller())
          // A null list is passed through as null. Each element is written through its own
          // marshaller.
          writer.writeList(RESPONSE_FIELDS[3], allyExtraServicesForAlly) { value, listItemWriter ->
              value?.forEach { item ->
                  listItemWriter.writeObject(item?.marshaller())
              }
            }
          writer.writeBoolean(RESPONSE_FIELDS[4], canHandoverInAntherCity)
        }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forDouble("rate", "rate", null, true, null),
        ResponseField.forObject("allyRate", "allyRate", null, true, null),
        ResponseField.forList("allyExtraServicesForAlly", "allyExtraServicesForAlly",
            null, true, null),
        ResponseField.forBoolean("canHandoverInAntherCity", "canHandoverInAntherCity",
            null, true, null)
      )

      operator fun invoke(reader: ResponseReader): AllyCompany {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val rate = reader.readDouble(RESPONSE_FIELDS[1])
        val allyRate = reader.readObject<AllyRate>(RESPONSE_FIELDS[2]) { reader ->
            AllyRate(reader)
          }
        // A null list stays null through ?.map. A null element inside a present list fails at
        // it!!, so a List with null items is never produced.
        val allyExtraServicesForAlly = reader.readList<AllyExtraServicesForAlly>(RESPONSE_FIELDS[3])
            { reader ->
            reader.readObject<AllyExtraServicesForAlly> { reader ->
                AllyExtraServicesForAlly(reader)
              }
          }?.map { it!! }
        // canHandoverInAntherCity is read as a nullable Boolean, so an absent value stays null
        // rather than defaulting to false.
        val canHandoverInAntherCity = reader.readBoolean(RESPONSE_FIELDS[4])
        return AllyCompany(
          __typename = __typename,
          rate = rate,
          allyRate = allyRate,
          allyExtraServicesForAlly = allyExtraServicesForAlly,
          canHandoverInAntherCity = canHandoverInAntherCity
        )
      }

      fun Mapper(): ResponseFieldMapper<AllyCompany> = ResponseFieldMapper.invoke { reader ->
          AllyCompany(reader)
        }
    }
  }
}
