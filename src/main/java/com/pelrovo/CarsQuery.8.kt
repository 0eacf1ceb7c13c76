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

@Suppress("NAME_SHADOWING", "unused", "PLATFORM_CLASS_MAPPED_TO_KOTLIN", "MemberVisibilityCanBePrivate")
class CarsQuery(canDelivery: Input<Boolean>) : Query<CarsQuery.Data, CarsQuery.Data, Operation.Variables> {
  /**
   * Input lets a caller leave the variable out entirely, which differs from sending an explicit
   * null.
   */
  private val canDelivery: Input<Boolean> = canDelivery

  companion object {
    /**
     * The same $input, $canDelivery, $branchClass, $allyCompany, $selectedAdditionalFacilities,
     * $priceType and $priceRange feed both carClasses and its nested branches, so one variable
     * value filters both levels. $priceRange reaches branches under the argument name
     * pricingRange. Only branches receive $limit, $offset and $orderBy.
     */
    val QUERY_DOCUMENT: String = //language=GraphQL
        ("query(\n" + "    \$carClasses: [String!]!\n" + "    \$priceRange: PriceInputType\n" +
        "    \$lat: String!\n" + "    \$lng: String!\n" + "    \$radius: String!\n" +
        "    \$carTrans: [String!]!\n" + "    \$carSeats: [String!]!\n" +
        "    \$carDoors: [String!]!\n" + "    \$branchClass: [String!]!\n" +
        "    \$allyCompany: String!\n" + "    \$canDelivery: Boolean\n" +
        "    \$selectedAdditionalFacilities: [AdditionalFacilityInput!]\n" +
        "    \$priceType: PricingTypeEnum\n" + "    \$input: BranchInputType!\n" +
        "    \$limit: Int!\n" + "    \$offset: Int!\n" +
        "    \$orderBy: OrderByInputType\n" +
        "    \$carClassesAllyCompanyClassesIsMixed: Boolean\n" +
        "    \$carClassesAllyCompanyRatings: [String!]\n" + ") {\n" + "  carClasses(\n" +
        "    names: \$carClasses\n" + "    priceRange: \$priceRange\n" + "    lat: \$lat\n" +
        "    lng: \$lng\n" + "    radius: \$radius\n" + "    carTransmissions: \$carTrans\n" +
        "    carSeats: \$carSeats\n" + "    carDoors: \$carDoors\n" +
        "    branchClasses: \$branchClass\n" + "    allyCompanyDomain: \$allyCompany\n" +
        "    canDelivery: \$canDelivery\n" +
        "    additionalFacilities: \$selectedAdditionalFacilities\n" +
        "    priceType: \$priceType\n" +
        "    classesAllyCompaniesIsMixed: \$carClassesAllyCompanyClassesIsMixed\n" +
        "    allyCompanyRatings: \$carClassesAllyCompanyRatings\n" +
        "    input: \$input\n" +
        "  ) {\n" + "    totalCount\n" +
        "    branches(\n" + "      input: \$input\n" + "      canDelivery: \$canDelivery\n" +
        "      branchClasses: \$branchClass\n" + "      allyCompanyDomain: \$allyCompany\n" +
        "      additionalFacilities: \$selectedAdditionalFacilities\n" +
        "      priceType: \$priceType\n" + "      pricingRange: \$priceRange\n" +
        "      limit: \$limit\n" + "      offset: \$offset\n" + "      orderBy: \$orderBy\n" +
        "    ) {\n" + "      allyCompany {\n" + "        name\n" + "        nameEn\n" +
        "        domain\n" + "      }\n" + "      branchExtraServices {\n" + "        id\n" +
        "        name\n" + "        nameEn\n" + "      }\n" + "      id\n" +
        "      name\n" + "      branchClass\n" + "      branchState\n" + "      area {\n" +
        "        id\n" + "        name\n" + "        nameEn\n" + "      }\n" +
        "      address\n" + "      deliverToAirport\n" +
        "      distanceBetweenBranchUser\n" + "      cheapestCarPrice\n" +
        "      canDelivery\n" + "      districtName\n" + "    }\n" + "    cars {\n" +
        "      Car {\n" + "        id\n" + "        image\n" + "        name\n" +
        "        modelYear\n" + "        price\n" + "        branchId\n" +
        "        carBrand {\n" + "          name\n" + "          nameEn\n" +
        "        }\n" + "        carClass {\n" + "          name\n" + "          nameEn\n" +
        "        }\n" + "        carTransmission {\n" + "          name\n" + "          nameEn\n" +
        "        }\n" + "        carSpec {\n" + "          seats\n" + "          doors\n" + "        }\n" +
        "        carSpecOptions {\n" + "          isChecked\n" + "          carSpecOption\n" +
        "        }\n}" + "      CarOfDay{\n" +
        "        id\n" + "        image\n" + "        name\n" + "        modelYear\n" +
        "        price\n" + "        carBrand {\n" + "          name\n" + "          nameEn\n" +
        "        }\n" + "        carClass {\n" + "          name\n" + "          nameEn\n" +
        "        }\n" + "        carTransmission {\n" + "          name\n" + "          nameEn\n" +
        "        }\n" + "        carSpec {\n" + "          seats\n" + "          doors\n" + "        }\n" +
        "      }" +
        "      pricingDetails {\n" + "        originalPrice\n" +
        "        pricePerDay\n" + "        discountPerDay\n" + "        strikethroughPerDay\n" +
        "        priceOfPeriod {\n" + "          monthly\n" + "          weekly\n" +
        "        }\n" + "        discountOfPeriod{\n" +
        "          yearly\n" + "          quarterly\n" +
        "          monthly\n" + "          weekly\n" +
        "        }\n" + "      }\n" +
        "    }\n" + "    fetchedCarClasses {\n" +
        "      name\n" + "      nameEn\n" + "    }\n" +
        "    fetchedCarTransmission {\n" + "      name\n" + "      nameEn\n" +
        "    }\n" +
        "    fetchedCarSpecs {\n" +
        "      seats\n" + "      doors\n" +
        "    }\n" +
        "   }\n" +
        "}"
        )

    /**
     * The operation is identified as "Cars" wherever an operation name is needed.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Cars"
    }

  }

  /**
   * Field order and nullability mirror RESPONSE_FIELDS; a nullable property here pairs with an
   * entry flagged optional there.
   */
  data class Branch(
    val __typename: String = "Branch",
    val allyCompany: AllyCompany,
    val branchExtraServices: List<BranchExtraService>?,
    val id: String,
    val name: String,
    val branchClass: String?,
    val branchState: String,
    val area: Area,
    val address: String,
    val deliverToAirport: Boolean,
    val distanceBetweenBranchUser: String?,
    val cheapestCarPrice: Double?,
    val canDelivery: Boolean,
    val districtName: String?
  ) {
    /**
     * Writes fields in RESPONSE_FIELDS order, so output from this writer can be read back by
     * invoke() into an equal Branch.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], allyCompany.marshaller())
      // branchExtraServices is requested with the argument isActive = true.
      writer.writeList(RESPONSE_FIELDS[2], branchExtraServices) { value, listItemWriter ->
        value!!.forEach { value -> listItemWriter.writeObject(value.marshaller()) }
      }
      // Same cast as in invoke(); this must stay a CustomTypeField entry.
      writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[4], name)
      writer.writeString(RESPONSE_FIELDS[5], branchClass)
      writer.writeString(RESPONSE_FIELDS[6], branchState)
      writer.writeObject(RESPONSE_FIELDS[7], area.marshaller())
      writer.writeString(RESPONSE_FIELDS[8], address)
      writer.writeBoolean(RESPONSE_FIELDS[9], deliverToAirport)
      writer.writeString(RESPONSE_FIELDS[10], distanceBetweenBranchUser)
      writer.writeDouble(RESPONSE_FIELDS[11], cheapestCarPrice)
      writer.writeBoolean(RESPONSE_FIELDS[12], canDelivery)
      writer.writeString(RESPONSE_FIELDS[13], districtName)
    }

    companion object {
      /**
       * Adapts invoke() to the ResponseFieldMapper interface so a Branch can be parsed wherever a
       * mapper is expected.
       */
      fun Mapper(): ResponseFieldMapper<Branch> = ResponseFieldMapper.invoke { reader ->
        Branch(reader)
      }

      /**
       * Entry positions are a contract: both marshaller() and invoke() address fields by index, so
       * inserting or reordering an entry here shifts every later field in both places. The fourth
       * argument is the optional flag; false entries are read with !! below.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("allyCompany", "allyCompany", null, false, null),
          ResponseField.forList("branchExtraServices", "branchExtraServices", mapOf<String,
          String>("isActive" to "true"), true, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("branchClass", "branchClass", null, true, null),
          ResponseField.forString("branchState", "branchState", null, false, null),
          ResponseField.forObject("area", "area", null, false, null),
          ResponseField.forString("address", "address", null, false, null),
          ResponseField.forBoolean("deliverToAirport", "deliverToAirport", null, false, null),
          ResponseField.forString("distanceBetweenBranchUser", "distanceBetweenBranchUser", null,
          true, null),
          ResponseField.forDouble("cheapestCarPrice", "cheapestCarPrice", null, true, null),
          ResponseField.forBoolean("canDelivery", "canDelivery", null, false, null),
          ResponseField.forString("districtName", "districtName", null, true, null)
      )

      /**
       * Builds a Branch from one response object. Any field whose entry says non-optional throws a
       * NullPointerException if the reader yields null for it, instead of producing a partial
       * Branch.
       */
      operator fun invoke(reader: ResponseReader): Branch = reader.run {
        // __typename is required in the response even though the constructor defaults it to
        // "Branch"; that default only applies when a Branch is built directly in code.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val allyCompany = readObject<AllyCompany>(RESPONSE_FIELDS[1]) { reader ->
          AllyCompany(reader)
        }!!
        // The list itself may be null and stays null, but a null element inside a present list
        // fails at it!!.
        val branchExtraServices = readList<BranchExtraService>(RESPONSE_FIELDS[2]) { reader ->
          reader.readObject<BranchExtraService> { reader ->
            BranchExtraService(reader)
          }
        }?.map { it!! }
        // The cast only succeeds while index 3 is built with forCustomType; turning it into a
        // plain string field would throw ClassCastException here and in marshaller().
        val id = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[4])!!
        val branchClass = readString(RESPONSE_FIELDS[5])
        val branchState = readString(RESPONSE_FIELDS[6])!!
        val area = readObject<Area>(RESPONSE_FIELDS[7]) { reader ->
          Area(reader)
        }!!
        val address = readString(RESPONSE_FIELDS[8])!!
        // deliverToAirport and canDelivery are non-null Booleans, so a missing value throws rather
        // than defaulting to false.
        val deliverToAirport = readBoolean(RESPONSE_FIELDS[9])!!
        val distanceBetweenBranchUser = readString(RESPONSE_FIELDS[10])
        val cheapestCarPrice = readDouble(RESPONSE_FIELDS[11])
        val canDelivery = readBoolean(RESPONSE_FIELDS[12])!!
        val districtName = readString(RESPONSE_FIELDS[13])
        Branch(
          __typename = __typename,
          allyCompany = allyCompany,
          branchExtraServices = branchExtraServices,
          id = id,
          name = name,
          branchClass = branchClass,
          branchState = branchState,
          area = area,
          address = address,
          deliverToAirport = deliverToAirport,
          distanceBetweenBranchUser = distanceBetweenBranchUser,
          cheapestCarPrice = cheapestCarPrice,
          canDelivery = canDelivery,
          districtName = districtName
        )
      }
    }
  }

}
