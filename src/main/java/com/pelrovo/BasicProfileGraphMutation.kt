/*
 * Defines one GraphQL mutation that sends a single BasicProfileInput as the variable "input" and
 * turns the server's reply into a tree of immutable data classes. Outgoing requests go through
 * composeRequestBody, which hands this operation, with its query document, name and variables, to
 * OperationRequestBodyComposer. Replies come back through parse, where
 * SimpleOperationResponseParser calls responseFieldMapper, so Data reads BasicProfile, which reads
 * User, then CustomerProfile, City, Nationality and Role. Each nested class keeps a private
 * RESPONSE_FIELDS array whose index order must match both its invoke reader and its marshaller
 * writer, and the selection in QUERY_DOCUMENT must stay in step with those arrays.
 */
package com.pelrovo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ResponseField.Companion.forBoolean
import com.apollographql.apollo.api.ResponseField.Companion.forCustomType
import com.apollographql.apollo.api.ResponseField.Companion.forInt
import com.apollographql.apollo.api.ResponseField.Companion.forList
import com.apollographql.apollo.api.ResponseField.Companion.forObject
import com.apollographql.apollo.api.ResponseField.Companion.forString
import com.apollographql.apollo.api.ResponseField.CustomTypeField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.BasicProfileInput
import com.pelrovo.type.CustomType
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * input is the only constructor property, so equals, hashCode and copy compare and copy input
 * alone; the variables object lives in the body and plays no part in them. Data fills both the raw
 * and the wrapped type parameters, which is why wrapData can hand its argument straight back.
 */
data class BasicProfileGraphMutation(
  val input: BasicProfileInput
) : Mutation<BasicProfileGraphMutation.Data, BasicProfileGraphMutation.Data, Operation.Variables> {
  /**
   * Returns the companion constant, so every instance reports the same id whatever its input.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * The document is minified once when the companion is initialised, and every call returns that
   * same string.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Returns the object built at construction; its values come from input, so they cannot drift
   * from this instance.
   */
  override fun variables(): Operation.Variables = variables

  /**
   * Builds a new, stateless mapper on each call; the parser uses it to run Data.invoke on the
   * reply's root.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = Data.Mapper()

  /**
   * Data is already the wrapped type, so no conversion is needed here.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The parser reads the JSON from source, builds Data through responseFieldMapper and uses
   * scalarTypeAdapters to turn custom scalars such as the ID fields into Kotlin values.
   */
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into an okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Same as the overload above but with the library's default scalar adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Byte-string form with default adapters; it ends up in the BufferedSource overload through the
   * one above.
   */
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * The flags are fixed: automatic persisted queries off and the full query text included, so the
   * body always carries QUERY_DOCUMENT next to the variables.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Same fixed flags as the overload above, with the library's default scalar adapters.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes both flags through unchanged. Unlike the two overloads above, it lets the caller turn
   * on automatic persisted queries or leave the query text out.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(
    operation = this,
    autoPersistQueries = autoPersistQueries,
    withQueryDocument = withQueryDocument,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Root of the reply; basicProfile is nullable because its response field is declared optional.
   */
  data class Data(
    val basicProfile: BasicProfile?
  ) : Operation.Data {
    // Writes the tree back in response shape; a null basicProfile passes a null marshaller, so the
    // field is written as null.
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller { writer ->
      writer.writeObject(RESPONSE_FIELDS[0], basicProfile?.marshaller())
    }
    companion object {
      /**
       * The arguments map tells the library that the basicProfile field's "input" argument takes
       * its value from the operation variable named "input", matching basicProfile(input: $input)
       * in QUERY_DOCUMENT. The true flag marks the field optional and null means it has no
       * conditions.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forObject(
          "basicProfile",
          "basicProfile",
          mapOf<String, Any>("input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
          )),
          true,
          null
        )
      )

      /**
       * Reads the single root field; the lambda gets a reader scoped to the basicProfile object
       * and builds it through BasicProfile.invoke.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val basicProfile = readObject<BasicProfile>(RESPONSE_FIELDS[0]) { reader ->
          BasicProfile.invoke(reader)
        }
        Data(basicProfile)
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface; responseFieldMapper uses it for the
       * whole reply.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { reader -> invoke(reader) }
    }
  }

  /**
   * The __typename default is used only when this class is built by hand; invoke always passes the
   * value read from the reply.
   */
  data class BasicProfile(
    val __typename: String = "BasicProfilePayload",
    val clientMutationId: String?,
    val errors: List<String>?,
    val status: String?,
    val user: User?
  ) {
    /**
     * Writes in RESPONSE_FIELDS index order. If a field is added, it needs the same index here, in
     * the array and in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], clientMutationId)
      // A null errors list skips the forEach, so no items are written; otherwise each entry is
      // written as a string item.
      writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeString(value)
        }
      }
      writer.writeString(RESPONSE_FIELDS[3], status)
      writer.writeObject(RESPONSE_FIELDS[4], user?.marshaller())
    }

    companion object {
      /**
       * __typename is the only entry marked non-optional (false), which matches the only !! on a
       * top-level read in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("clientMutationId", "clientMutationId", null, true, null),
        forList("errors", "errors", null, true, null),
        forString("status", "status", null, true, null),
        forObject("user", "user", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): BasicProfile = reader.run {
        // Throws NullPointerException if the reply lacks __typename or carries it as null.
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val clientMutationId = readString(RESPONSE_FIELDS[1])
        // Each list item goes through readString()!!, so a null entry throws; the map then narrows
        // the list type to List<String>, while an absent list stays null.
        val errors = readList<String>(RESPONSE_FIELDS[2]) { listItemReader ->
          listItemReader.readString()!!
        }?.map { it!! }
        val status = readString(RESPONSE_FIELDS[3])
        // The lambda gets a reader scoped to the user object and builds it through User.invoke.
        val user = readObject<User>(RESPONSE_FIELDS[4]) { reader ->
          User.invoke(reader)
        }
        BasicProfile(
          __typename = __typename,
          clientMutationId = clientMutationId,
          errors = errors,
          status = status,
          user = user
        )
      }

      fun Mapper(): ResponseFieldMapper<BasicProfile> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * id is declared as the custom ID scalar in RESPONSE_FIELDS but held as a String. The four
   * non-null fields besides __typename (id, isActive, isCustomerProfileCompleted, mobile) must be
   * present in every reply.
   */
  data class User(
    val __typename: String = "Profile",
    val customerProfile: CustomerProfile?,
    val emailConfirmed: String?,
    val id: String,
    val isActive: Boolean,
    val isCustomerProfileCompleted: Boolean,
    val mobile: String,
    val profileImage: String?,
    val roles: List<Role>?
  ) {
    /**
     * Writes in RESPONSE_FIELDS order, index 0 through 8.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeObject(RESPONSE_FIELDS[1], customerProfile?.marshaller())
      writer.writeString(RESPONSE_FIELDS[2], emailConfirmed)
      // The cast holds only because index 3 is built with forCustomType; if that entry were
      // changed to another factory, this line and the read in invoke would throw
      // ClassCastException.
      writer.writeCustom(RESPONSE_FIELDS[3] as CustomTypeField, id)
      writer.writeBoolean(RESPONSE_FIELDS[4], isActive)
      writer.writeBoolean(RESPONSE_FIELDS[5], isCustomerProfileCompleted)
      writer.writeString(RESPONSE_FIELDS[6], mobile)
      writer.writeString(RESPONSE_FIELDS[7], profileImage)
      // Each Role is written as a nested object through its own marshaller; a null roles list
      // writes no items.
      writer.writeList(RESPONSE_FIELDS[8], roles) { value, listItemWriter ->
        value?.forEach { value ->
          listItemWriter.writeObject(value.marshaller())
        }
      }
    }

    companion object {
      /**
       * Entries marked false here (__typename, id, isActive, isCustomerProfileCompleted, mobile)
       * are exactly the ones invoke unwraps with !!.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forObject("customerProfile", "customerProfile", null, true, null),
        forString("emailConfirmed", "emailConfirmed", null, true, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forBoolean("isActive", "isActive", null, false, null),
        forBoolean("isCustomerProfileCompleted", "isCustomerProfileCompleted", null, false, null),
        forString("mobile", "mobile", null, false, null),
        forString("profileImage", "profileImage", null, true, null),
        forList("roles", "roles", null, true, null)
      )

      operator fun invoke(reader: ResponseReader): User = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The lambda gets a reader scoped to the customerProfile object and builds it through
        // CustomerProfile.invoke.
        val customerProfile = readObject<CustomerProfile>(RESPONSE_FIELDS[1]) { reader ->
          CustomerProfile.invoke(reader)
        }
        val emailConfirmed = readString(RESPONSE_FIELDS[2])
        // The ScalarTypeAdapters passed to parse convert the ID value, and the type argument
        // expects a String. A missing id throws at !!.
        val id = readCustomType<String>(RESPONSE_FIELDS[3] as CustomTypeField)!!
        // readBoolean yields a nullable Boolean; !! unwraps it into the non-null property, so a
        // missing isActive throws instead of defaulting to false.
        val isActive = readBoolean(RESPONSE_FIELDS[4])!!
        val isCustomerProfileCompleted = readBoolean(RESPONSE_FIELDS[5])!!
        val mobile = readString(RESPONSE_FIELDS[6])!!
        val profileImage = readString(RESPONSE_FIELDS[7])
        // Each list element is read as a nested object through Role.invoke; the map rejects null
        // elements with !!, while an absent roles list stays null.
        val roles = readList<Role>(RESPONSE_FIELDS[8]) { reader ->
          reader.readObject<Role> { reader ->
            Role.invoke(reader)
          }
        }?.map { it!! }
        User(
          __typename = __typename,
          customerProfile = customerProfile,
          emailConfirmed = emailConfirmed,
          id = id,
          isActive = isActive,
          isCustomerProfileCompleted = isCustomerProfileCompleted,
          mobile = mobile,
          profileImage = profileImage,
          roles = roles
        )
      }

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * All four fields are non-optional in RESPONSE_FIELDS, so invoke unwraps each one with !!.
   */
  data class Role(
    val __typename: String = "Role",
    val id: String,
    val name: String,
    val description: String
  ) {
    /**
     * Index 1 is written through writeCustom so the ID scalar adapter handles it, as it does when
     * reading.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
      writer.writeString(RESPONSE_FIELDS[3], description)
    }

    companion object {
      /**
       * Order here fixes the indices that marshaller and invoke use; for example, name is always
       * index 2.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forString("name", "name", null, false, null),
        forString("description", "description", null, false, null)
      )

      /**
       * Any missing or null field in a role object throws NullPointerException at its !!.
       */
      operator fun invoke(reader: ResponseReader): Role = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val description = readString(RESPONSE_FIELDS[3])!!
        Role(
          __typename = __typename,
          id = id,
          name = name,
          description = description
        )
      }

      fun Mapper(): ResponseFieldMapper<Role> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Holds 32 fields at indices 0 to 31. Only __typename, isYakeenVerified and yakeenTriesLeft are
   * non-null; the rest, including the date fields, are nullable strings or nested objects and are
   * stored without parsing.
   */
  data class CustomerProfile(
    val __typename: String = "CustomerProfile",
    val visaImage: String?,
    val customerClass: String?,
    val customerClassLocalized: String?,
    val businessCard: String?,
    val city: City?,
    val companyName: String?,
    val dob: String?,
    val driverLicense: String?,
    val nidImage: String?,
    val driverLicenseExpireAt: String?,
    val driverLicenseStatus: String?,
    val email: String?,
    val firstName: String?,
    val gender: String?,
    val lastName: String?,
    val licenseFrontImage: String?,
    val licenseSelfieImage: String?,
    val middleName: String?,
    val name: String?,
    val nationalIdExpireAt: String?,
    val nationalIdVersion: String?,
    val nationality: Nationality?,
    val nid: String?,
    val passportExpireAt: String?,
    val passportFrontImage: String?,
    val passportNumber: String?,
    val borderNumber: String?,
    val status: String?,
    val title: String?,
    val isYakeenVerified: Boolean,
    val yakeenTriesLeft: Int
  ) {
    /**
     * Writes indices 0 to 31 in array order. Only index 5 (city) and index 22 (nationality) are
     * nested objects; the last two are the boolean and the int.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeString(RESPONSE_FIELDS[1], visaImage)
      writer.writeString(RESPONSE_FIELDS[2], customerClass)
      writer.writeString(RESPONSE_FIELDS[3], customerClassLocalized)
      writer.writeString(RESPONSE_FIELDS[4], businessCard)
      writer.writeObject(RESPONSE_FIELDS[5], city?.marshaller())
      writer.writeString(RESPONSE_FIELDS[6], companyName)
      writer.writeString(RESPONSE_FIELDS[7], dob)
      writer.writeString(RESPONSE_FIELDS[8], driverLicense)
      writer.writeString(RESPONSE_FIELDS[9], nidImage)
      writer.writeString(RESPONSE_FIELDS[10], driverLicenseExpireAt)
      writer.writeString(RESPONSE_FIELDS[11], driverLicenseStatus)
      writer.writeString(RESPONSE_FIELDS[12], email)
      writer.writeString(RESPONSE_FIELDS[13], firstName)
      writer.writeString(RESPONSE_FIELDS[14], gender)
      writer.writeString(RESPONSE_FIELDS[15], lastName)
      writer.writeString(RESPONSE_FIELDS[16], licenseFrontImage)
      writer.writeString(RESPONSE_FIELDS[17], licenseSelfieImage)
      writer.writeString(RESPONSE_FIELDS[18], middleName)
      writer.writeString(RESPONSE_FIELDS[19], name)
      writer.writeString(RESPONSE_FIELDS[20], nationalIdExpireAt)
      writer.writeString(RESPONSE_FIELDS[21], nationalIdVersion)
      writer.writeObject(RESPONSE_FIELDS[22], nationality?.marshaller())
      writer.writeString(RESPONSE_FIELDS[23], nid)
      writer.writeString(RESPONSE_FIELDS[24], passportExpireAt)
      writer.writeString(RESPONSE_FIELDS[25], passportFrontImage)
      writer.writeString(RESPONSE_FIELDS[26], passportNumber)
      writer.writeString(RESPONSE_FIELDS[27], borderNumber)
      writer.writeString(RESPONSE_FIELDS[28], status)
      writer.writeString(RESPONSE_FIELDS[29], title)
      writer.writeBoolean(RESPONSE_FIELDS[30], isYakeenVerified)
      writer.writeInt(RESPONSE_FIELDS[31], yakeenTriesLeft)
    }

    companion object {
      /**
       * If a field is inserted, every later index moves, so marshaller and invoke must be
       * renumbered from that point on, or values land in the wrong fields.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forString("visaImage", "visaImage", null, true, null),
        forString("customerClass", "customerClass", null, true, null),
        forString("customerClassLocalized", "customerClassLocalized", null, true, null),
        forString("businessCard", "businessCard", null, true, null),
        forObject("city", "city", null, true, null),
        forString("companyName", "companyName", null, true, null),
        forString("dob", "dob", null, true, null),
        forString("driverLicense", "driverLicense", null, true, null),
        forString("nidImage", "nidImage", null, true, null),
        forString("driverLicenseExpireAt", "driverLicenseExpireAt", null, true, null),
        forString("driverLicenseStatus", "driverLicenseStatus", null, true, null),
        forString("email", "email", null, true, null),
        forString("firstName", "firstName", null, true, null),
        forString("gender", "gender", null, true, null),
        forString("lastName", "lastName", null, true, null),
        forString("licenseFrontImage", "licenseFrontImage", null, true, null),
        forString("licenseSelfieImage", "licenseSelfieImage", null, true, null),
        forString("middleName", "middleName", null, true, null),
        forString("name", "name", null, true, null),
        forString("nationalIdExpireAt", "nationalIdExpireAt", null, true, null),
        forString("nationalIdVersion", "nationalIdVersion", null, true, null),
        forObject("nationality", "nationality", null, true, null),
        forString("nid", "nid", null, true, null),
        forString("passportExpireAt", "passportExpireAt", null, true, null),
        forString("passportFrontImage", "passportFrontImage", null, true, null),
        forString("passportNumber", "passportNumber", null, true, null),
        forString("borderNumber", "borderNumber", null, true, null),
        forString("status", "status", null, true, null),
        forString("title", "title", null, true, null),
        forBoolean("isYakeenVerified", "isYakeenVerified", null, false, null),
        forInt("yakeenTriesLeft", "yakeenTriesLeft", null, false, null)
      )

      /**
       * Reads fields in index order. A nested city or nationality is built through its own invoke
       * with a reader scoped to that object.
       */
      operator fun invoke(reader: ResponseReader): CustomerProfile = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val visaImage = readString(RESPONSE_FIELDS[1])
        val customerClass = readString(RESPONSE_FIELDS[2])
        val customerClassLocalized = readString(RESPONSE_FIELDS[3])
        val businessCard = readString(RESPONSE_FIELDS[4])
        // city is optional, so its absence leaves the property null rather than failing.
        val city = readObject<City>(RESPONSE_FIELDS[5]) { reader ->
          City.invoke(reader)
        }
        val companyName = readString(RESPONSE_FIELDS[6])
        val dob = readString(RESPONSE_FIELDS[7])
        val driverLicense = readString(RESPONSE_FIELDS[8])
        val nidImage = readString(RESPONSE_FIELDS[9])
        val driverLicenseExpireAt = readString(RESPONSE_FIELDS[10])
        val driverLicenseStatus = readString(RESPONSE_FIELDS[11])
        val email = readString(RESPONSE_FIELDS[12])
        val firstName = readString(RESPONSE_FIELDS[13])
        val gender = readString(RESPONSE_FIELDS[14])
        val lastName = readString(RESPONSE_FIELDS[15])
        val licenseFrontImage = readString(RESPONSE_FIELDS[16])
        val licenseSelfieImage = readString(RESPONSE_FIELDS[17])
        val middleName = readString(RESPONSE_FIELDS[18])
        val name = readString(RESPONSE_FIELDS[19])
        val nationalIdExpireAt = readString(RESPONSE_FIELDS[20])
        val nationalIdVersion = readString(RESPONSE_FIELDS[21])
        val nationality = readObject<Nationality>(RESPONSE_FIELDS[22]) { reader ->
          Nationality.invoke(reader)
        }
        val nid = readString(RESPONSE_FIELDS[23])
        val passportExpireAt = readString(RESPONSE_FIELDS[24])
        val passportFrontImage = readString(RESPONSE_FIELDS[25])
        val passportNumber = readString(RESPONSE_FIELDS[26])
        val borderNumber = readString(RESPONSE_FIELDS[27])
        val status = readString(RESPONSE_FIELDS[28])
        val title = readString(RESPONSE_FIELDS[29])
        // Non-optional in RESPONSE_FIELDS, so a missing value throws here instead of defaulting to
        // false.
        val isYakeenVerified = readBoolean(RESPONSE_FIELDS[30])!!
        // readInt gives a nullable Int; !! unwraps it, so a missing yakeenTriesLeft throws instead
        // of becoming 0.
        val yakeenTriesLeft = readInt(RESPONSE_FIELDS[31])!!
        CustomerProfile(
          __typename = __typename,
          visaImage = visaImage,
          customerClass = customerClass,
          customerClassLocalized = customerClassLocalized,
          businessCard = businessCard,
          city = city,
          companyName = companyName,
          dob = dob,
          driverLicense = driverLicense,
          nidImage = nidImage,
          driverLicenseExpireAt = driverLicenseExpireAt,
          driverLicenseStatus = driverLicenseStatus,
          email = email,
          firstName = firstName,
          gender = gender,
          lastName = lastName,
          licenseFrontImage = licenseFrontImage,
          licenseSelfieImage = licenseSelfieImage,
          middleName = middleName,
          name = name,
          nationalIdExpireAt = nationalIdExpireAt,
          nationalIdVersion = nationalIdVersion,
          nationality = nationality,
          nid = nid,
          passportExpireAt = passportExpireAt,
          passportFrontImage = passportFrontImage,
          passportNumber = passportNumber,
          borderNumber = borderNumber,
          status = status,
          title = title,
          isYakeenVerified = isYakeenVerified,
          yakeenTriesLeft = yakeenTriesLeft
        )
      }

      fun Mapper(): ResponseFieldMapper<CustomerProfile> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Same shape as Nationality but a separate type, so each keeps its own __typename default and
   * its own RESPONSE_FIELDS.
   */
  data class City(
    val __typename: String = "City",
    val id: String,
    val name: String
  ) {
    /**
     * The ID at index 1 goes through writeCustom, matching the readCustomType call in invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forString("name", "name", null, false, null)
      )

      /**
       * All three fields are required; a city object lacking any of them throws at the matching
       * !!.
       */
      operator fun invoke(reader: ResponseReader): City = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        City(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  /**
   * Mirrors City field for field; only the __typename default differs.
   */
  data class Nationality(
    val __typename: String = "Nationality",
    val id: String,
    val name: String
  ) {
    /**
     * Writes __typename, the ID scalar and name in that index order.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
      writer.writeString(RESPONSE_FIELDS[0], __typename)
      writer.writeCustom(RESPONSE_FIELDS[1] as CustomTypeField, id)
      writer.writeString(RESPONSE_FIELDS[2], name)
    }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        forString("__typename", "__typename", null, false, null),
        forCustomType("id", "id", null, false, CustomType.ID, null),
        forString("name", "name", null, false, null)
      )

      /**
       * All three fields are required; a missing value throws NullPointerException at its !!.
       */
      operator fun invoke(reader: ResponseReader): Nationality = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        Nationality(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Nationality> = ResponseFieldMapper { reader ->
        invoke(reader)
      }
    }
  }

  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The key "input" must match the $input variable declared in QUERY_DOCUMENT and the
    // variableName in Data's RESPONSE_FIELDS arguments.
    override fun valueMap(): Map<String, Any> = mapOf(
      "input" to input
    )

    // Delegates field writing to the input object's own marshaller, under the same "input" name.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", input.marshaller())
    }
  }

  companion object {
    /**
     * Returned unchanged by operationId for every instance.
     */
    const val OPERATION_ID: String =
        "99762c3900208e8399008cbb6aa4d0f7ead52f9b0aa9a34b9bdbee8393588986"

    /**
     * trimMargin strips the leading | from each line and minify then compacts the text. ${'$'}
     * puts a literal dollar sign in the text so that $input is not read as a Kotlin string
     * template. The ! after BasicProfileInput declares the variable non-null.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      """
        |mutation basicProfileGraph(${'$'}input: BasicProfileInput!) {
        |  basicProfile(input: ${'$'}input) {
        |    __typename
        |    clientMutationId
        |    errors
        |    status
        |    user {
        |      __typename
        |      customerProfile {
        |        __typename
        |        visaImage
        |        customerClass
        |        customerClassLocalized
        |        businessCard
        |        city {
        |          __typename
        |          id
        |          name
        |        }
        |        companyName
        |        dob
        |        driverLicense
        |        nidImage
        |        driverLicenseExpireAt
        |        driverLicenseStatus
        |        email
        |        firstName
        |        gender
        |        lastName
        |        licenseFrontImage
        |        licenseSelfieImage
        |        middleName
        |        name
        |        nationalIdExpireAt
        |        nationalIdVersion
        |        nationality {
        |          __typename
        |          id
        |          name
        |        }
        |        nid
        |        passportExpireAt
        |        passportFrontImage
        |        passportNumber
        |        borderNumber
        |        status
        |        title
        |        isYakeenVerified
        |        yakeenTriesLeft
        |      }
        |      emailConfirmed
        |      id
        |      isActive
        |      isCustomerProfileCompleted
        |      mobile
        |      profileImage
        |      roles {
        |        __typename
        |        id
        |        name
        |        description
        |      }
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * The name returned here matches the operation name written after mutation in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "basicProfileGraph"
    }
  }
}
