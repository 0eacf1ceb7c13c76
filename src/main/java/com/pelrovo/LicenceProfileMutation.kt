/*
 * Defines one GraphQL mutation for the Apollo Android runtime. It carries a LicenseProfileInput,
 * sends it as the variable input alongside a fixed query document, and turns the server's JSON
 * reply into a tree of immutable response classes. On the way out, the variables object marshals
 * the input, and OperationRequestBodyComposer builds the request body from the document, name, id
 * and variables. On the way in, every parse overload ends in SimpleOperationResponseParser, which
 * drives responseFieldMapper; Data reads licenseProfile, which reads user, which reads
 * customerProfile and roles, down to City and Nationality. Each response class keeps a private
 * RESPONSE_FIELDS array whose order its reader and marshaller share, and QUERY_DOCUMENT must
 * select the same fields.
 */
package com.pelrovo

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import com.pelrovo.type.LicenseProfileInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only input is constructor state, so equals, hashCode and copy depend on input alone. The three
 * type arguments make Data both the parsed data and the wrapped result that wrapData returns.
 */
data class LicenceProfileMutation(val input: LicenseProfileInput) : Mutation<LicenceProfileMutation.Data, LicenceProfileMutation.Data, Operation.Variables> {
  
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // Returns a new mutable map on every call, holding a single entry keyed "input". That key must
    // match both the $input variable in QUERY_DOCUMENT and the variableName in Data's field
    // arguments; renaming one without the others breaks argument resolution.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      result["input"] = input
      return result
    }
    
    // Writes the variables as JSON for the request body by delegating to LicenseProfileInput's own
    // marshaller under the key input, so the shape sent is whatever that type writes.
    override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
      writer.writeObject("input", this@LicenceProfileMutation.input.marshaller())
    }
  }
  
  /**
   * Returns the minified document held in the companion; it is the same string for every instance,
   * whatever the input.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT
  
  override fun variables(): Operation.Variables = variables
  
  override fun name(): OperationName = OPERATION_NAME
  
  /**
   * Entry point for reading the response: the parser hands over a reader positioned at the root
   * data object, and Data(it) reads the licenseProfile field from there, recursing through the
   * nested classes.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }
  
  /**
   * All other parse overloads funnel into this one. The parser reads the JSON envelope, maps the
   * data object through responseFieldMapper and returns it inside a Response; reading problems
   * surface as the declared IOException.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  
  /**
   * Copies the bytes into a fresh okio Buffer, which is a BufferedSource, so byte input goes
   * through the same source-based parser.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)
  
  /**
   * Uses ScalarTypeAdapters.DEFAULT, so only the default scalar adapters are available; callers
   * with registered adapters for custom types need the two-argument overloads.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)
  
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)
  
  /**
   * Builds the JSON request body with the full query document and automatic persisted queries
   * turned off, so the server receives the document text rather than just OPERATION_ID.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )
  
  /**
   * Same as the previous overload, but encodes the variables with ScalarTypeAdapters.DEFAULT.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )
  
  /**
   * Lets the caller choose persisted-query behaviour. With autoPersistQueries on and
   * withQueryDocument off, the body can omit the document text and leave the server to match on
   * the operation id.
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
   * Returns the fixed OPERATION_ID string. It is not computed from QUERY_DOCUMENT here, so editing
   * the document leaves this id unchanged.
   */
  override fun operationId(): String = OPERATION_ID
  
  /**
   * Identity: Data is already the wrapped type, so a null argument gives a null result.
   */
  override fun wrapData(data: Data?): Data? = data
  
  /**
   * Nested object selected as city inside customerProfile; id, name and __typename are non-null
   * both in RESPONSE_FIELDS and in the constructor. The __typename default applies only when an
   * instance is built in code, because parsing takes the value from the response.
   */
  data class City(
    val __typename: String = "City",
    val id: String,
    val name: String
  ) {
    /**
     * Writes the three fields back in the same index order that invoke reads them, so a parsed
     * City can be re-serialized with the same field layout.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }
    }
    
    companion object {
      /**
       * Index order is the contract between marshaller and invoke: index 0 is __typename, 1 is id
       * and 2 is name. The false optional flag marks each field non-null, and id is declared as
       * the custom ID scalar.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null)
          )
      
      /**
       * Reads each field by its ResponseField. The !! turns a missing or null value into a
       * NullPointerException, so a response with null in any of these three fields fails the whole
       * parse instead of producing a partial City.
       */
      operator fun invoke(reader: ResponseReader): City = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // The array holds plain ResponseField, so the element is cast back to CustomTypeField to
        // go through the custom-scalar path; the ID value is requested as a String.
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        City(
          __typename = __typename,
          id = id,
          name = name
        )
      }
      
      /**
       * Wraps invoke as a ResponseFieldMapper for callers that need a mapper object; the parent
       * class reads City by calling invoke directly.
       */
      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke {
        City(it)
      }
    }
  }
  
  /**
   * Same shape and rules as City, read from the nationality field of customerProfile. The two
   * classes are separate, so a change to one selection does not carry over to the other.
   */
  data class Nationality(
    val __typename: String = "Nationality",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null)
          )
      
      /**
       * As with City, a null among __typename, id and name throws instead of returning a
       * Nationality.
       */
      operator fun invoke(reader: ResponseReader): Nationality = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        Nationality(
          __typename = __typename,
          id = id,
          name = name
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Nationality> = ResponseFieldMapper.invoke {
        Nationality(it)
      }
    }
  }
  
  /**
   * Every field except __typename, isYakeenVerified and yakeenTriesLeft is nullable and declared
   * optional in RESPONSE_FIELDS, so a sparse profile still parses. Those three are non-null in
   * both places, and a missing value for any of them fails the parse. Dates and image fields
   * arrive as plain strings with no conversion here.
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
     * Writes the 32 fields in index order 0 to 31. Adding a field means inserting it at one index
     * in RESPONSE_FIELDS, here and in invoke, and shifting every later index in all three.
     */
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], visaImage)
        writer.writeString(RESPONSE_FIELDS[2], customerClass)
        writer.writeString(RESPONSE_FIELDS[3], customerClassLocalized)
        writer.writeString(RESPONSE_FIELDS[4], businessCard)
        // A null city passes a null marshaller through the ?. operator, which writes a null object
        // for the field; nationality is handled the same way below.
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
    }
    
    companion object {
      /**
       * Thirty-two entries: index 5 (city) and index 22 (nationality) are objects, 30 is a
       * Boolean, 31 is an Int, and the rest are strings. For example, index 19 is name and index
       * 20 is nationalIdExpireAt.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("visaImage", "visaImage", null, true, null),
          ResponseField.forString("customerClass", "customerClass", null, true, null),
          ResponseField.forString("customerClassLocalized", "customerClassLocalized", null, true, null),
          ResponseField.forString("businessCard", "businessCard", null, true, null),
          ResponseField.forObject("city", "city", null, true, null),
          ResponseField.forString("companyName", "companyName", null, true, null),
          ResponseField.forString("dob", "dob", null, true, null),
          ResponseField.forString("driverLicense", "driverLicense", null, true, null),
          ResponseField.forString("nidImage", "nidImage", null, true, null),
          ResponseField.forString("driverLicenseExpireAt", "driverLicenseExpireAt", null, true, null),
          ResponseField.forString("driverLicenseStatus", "driverLicenseStatus", null, true, null),
          ResponseField.forString("email", "email", null, true, null),
          ResponseField.forString("firstName", "firstName", null, true, null),
          ResponseField.forString("gender", "gender", null, true, null),
          ResponseField.forString("lastName", "lastName", null, true, null),
          ResponseField.forString("licenseFrontImage", "licenseFrontImage", null, true, null),
          ResponseField.forString("licenseSelfieImage", "licenseSelfieImage", null, true, null),
          ResponseField.forString("middleName", "middleName", null, true, null),
          ResponseField.forString("name", "name", null, true, null),
          ResponseField.forString("nationalIdExpireAt", "nationalIdExpireAt", null, true, null),
          ResponseField.forString("nationalIdVersion", "nationalIdVersion", null, true, null),
          ResponseField.forObject("nationality", "nationality", null, true, null),
          ResponseField.forString("nid", "nid", null, true, null),
          ResponseField.forString("passportExpireAt", "passportExpireAt", null, true, null),
          ResponseField.forString("passportFrontImage", "passportFrontImage", null, true, null),
          ResponseField.forString("passportNumber", "passportNumber", null, true, null),
          ResponseField.forString("borderNumber", "borderNumber", null, true, null),
          ResponseField.forString("status", "status", null, true, null),
          ResponseField.forString("title", "title", null, true, null),
          ResponseField.forBoolean("isYakeenVerified", "isYakeenVerified", null, false, null),
          ResponseField.forInt("yakeenTriesLeft", "yakeenTriesLeft", null, false, null)
          )
      
      /**
       * Reads the fields in array order. Nullable strings pass straight through, while the final
       * Boolean and Int are forced with !!, so a null isYakeenVerified or yakeenTriesLeft raises a
       * NullPointerException for the whole response.
       */
      operator fun invoke(reader: ResponseReader): CustomerProfile = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val visaImage = readString(RESPONSE_FIELDS[1])
        val customerClass = readString(RESPONSE_FIELDS[2])
        val customerClassLocalized = readString(RESPONSE_FIELDS[3])
        val businessCard = readString(RESPONSE_FIELDS[4])
        // The lambda runs only when the field holds an object, so an absent or null city yields
        // null. A failure inside City(reader) on its own non-null fields propagates up through
        // this profile.
        val city = readObject<City>(RESPONSE_FIELDS[5]) { reader ->
          City(reader)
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
          Nationality(reader)
        }
        val nid = readString(RESPONSE_FIELDS[23])
        val passportExpireAt = readString(RESPONSE_FIELDS[24])
        val passportFrontImage = readString(RESPONSE_FIELDS[25])
        val passportNumber = readString(RESPONSE_FIELDS[26])
        val borderNumber = readString(RESPONSE_FIELDS[27])
        val status = readString(RESPONSE_FIELDS[28])
        val title = readString(RESPONSE_FIELDS[29])
        // Both values are forced here, so a profile object that omits them cannot be built even if
        // every string field is present.
        val isYakeenVerified = readBoolean(RESPONSE_FIELDS[30])!!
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
      
      fun Mapper(): ResponseFieldMapper<CustomerProfile> = ResponseFieldMapper.invoke {
        CustomerProfile(it)
      }
    }
  }
  
  /**
   * One element of the user's roles list, with id as the custom ID scalar and name and description
   * as strings, all declared non-null.
   */
  data class Role(
    val __typename: String = "Role",
    val id: String,
    val name: String,
    val description: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], description)
      }
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forString("name", "name", null, false, null),
          ResponseField.forString("description", "description", null, false, null)
          )
      
      /**
       * Each !! enforces a non-null declaration, so a role whose description is null throws here
       * and aborts the surrounding list read.
       */
      operator fun invoke(reader: ResponseReader): Role = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val id = readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = readString(RESPONSE_FIELDS[2])!!
        val description = readString(RESPONSE_FIELDS[3])!!
        Role(
          __typename = __typename,
          id = id,
          name = name,
          description = description
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Role> = ResponseFieldMapper.invoke {
        Role(it)
      }
    }
  }
  
  /**
   * The class is named after the field user, while its __typename default is "Profile"; that
   * default matters only for instances built in code, since parsing reads the value from the
   * response. id, isActive, isCustomerProfileCompleted and mobile are non-null, while
   * customerProfile, emailConfirmed, profileImage and roles may be null.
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
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], customerProfile?.marshaller())
        writer.writeString(RESPONSE_FIELDS[2], emailConfirmed)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
        writer.writeBoolean(RESPONSE_FIELDS[4], isActive)
        writer.writeBoolean(RESPONSE_FIELDS[5], isCustomerProfileCompleted)
        writer.writeString(RESPONSE_FIELDS[6], mobile)
        writer.writeString(RESPONSE_FIELDS[7], profileImage)
        // The ?. operator means the lambda writes no items when value is null. Each Role that is
        // present is written as an object through its own marshaller, in list order.
        writer.writeList(RESPONSE_FIELDS[8], roles) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeObject(value.marshaller())
          }
        }
      }
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forObject("customerProfile", "customerProfile", null, true, null),
          ResponseField.forString("emailConfirmed", "emailConfirmed", null, true, null),
          ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
          ResponseField.forBoolean("isActive", "isActive", null, false, null),
          ResponseField.forBoolean("isCustomerProfileCompleted", "isCustomerProfileCompleted", null, false, null),
          ResponseField.forString("mobile", "mobile", null, false, null),
          ResponseField.forString("profileImage", "profileImage", null, true, null),
          ResponseField.forList("roles", "roles", null, true, null)
          )
      
      operator fun invoke(reader: ResponseReader): User = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        // customerProfile is null when the response carries null for it. Otherwise every
        // CustomerProfile rule applies, so one null in a non-null field deep inside the profile
        // fails the whole User.
        val customerProfile = readObject<CustomerProfile>(RESPONSE_FIELDS[1]) { reader ->
          CustomerProfile(reader)
        }
        val emailConfirmed = readString(RESPONSE_FIELDS[2])
        val id = readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val isActive = readBoolean(RESPONSE_FIELDS[4])!!
        val isCustomerProfileCompleted = readBoolean(RESPONSE_FIELDS[5])!!
        val mobile = readString(RESPONSE_FIELDS[6])!!
        val profileImage = readString(RESPONSE_FIELDS[7])
        // readList yields a list of nullable Roles. The trailing map with !! keeps a null list as
        // null but throws on any null element: a list such as [role, null] fails, while a null
        // roles field parses to null.
        val roles = readList<Role>(RESPONSE_FIELDS[8]) { reader ->
          reader.readObject<Role> { reader ->
            Role(reader)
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
      
      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke {
        User(it)
      }
    }
  }
  
  /**
   * Payload of the licenseProfile field. clientMutationId, errors, status and user are all
   * nullable, so a response with only __typename parses to a payload whose other fields are null.
   * errors holds plain strings here and is separate from any GraphQL errors the parser places on
   * the Response.
   */
  data class LicenseProfile(
    val __typename: String = "LicenseProfilePayload",
    val clientMutationId: String?,
    val errors: List<String>?,
    val status: String?,
    val user: User?
  ) {
    fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], clientMutationId)
        // Writes each error string as a list item; the ?. operator writes no items when errors is
        // null.
        writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          value?.forEach { value ->
            listItemWriter.writeString(value)
          }
        }
        writer.writeString(RESPONSE_FIELDS[3], status)
        writer.writeObject(RESPONSE_FIELDS[4], user?.marshaller())
      }
    }
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forString("clientMutationId", "clientMutationId", null, true, null),
          ResponseField.forList("errors", "errors", null, true, null),
          ResponseField.forString("status", "status", null, true, null),
          ResponseField.forObject("user", "user", null, true, null)
          )
      
      operator fun invoke(reader: ResponseReader): LicenseProfile = reader.run {
        val __typename = readString(RESPONSE_FIELDS[0])!!
        val clientMutationId = readString(RESPONSE_FIELDS[1])
        // Each list item is read as a string. map { it!! } rejects a null item, so errors like
        // ["a", null] throw, while a missing or null errors field stays null.
        val errors = readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()
        }?.map { it!! }
        val status = readString(RESPONSE_FIELDS[3])
        // user is null when absent; otherwise the User reader applies its own non-null rules to
        // the nested objects.
        val user = readObject<User>(RESPONSE_FIELDS[4]) { reader ->
          User(reader)
        }
        LicenseProfile(
          __typename = __typename,
          clientMutationId = clientMutationId,
          errors = errors,
          status = status,
          user = user
        )
      }
      
      fun Mapper(): ResponseFieldMapper<LicenseProfile> = ResponseFieldMapper.invoke {
        LicenseProfile(it)
      }
    }
  }
  
  /**
   * Root of the parsed data and the only class here implementing Operation.Data. It holds the
   * single top-level field, which is null when the server returns null for licenseProfile.
   */
  data class Data(
    val licenseProfile: LicenseProfile?
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = object : ResponseFieldMarshaller {
      override fun marshal(writer: ResponseWriter) {
        writer.writeObject(RESPONSE_FIELDS[0], licenseProfile?.marshaller())
      }
    }
    
    companion object {
      /**
       * The argument map records that the field's input argument comes from the operation variable
       * named input rather than a literal. Apollo then resolves it from valueMap whenever it needs
       * the field's arguments, for example when building cache keys.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject("licenseProfile", "licenseProfile", mapOf<String, Any>(
            "input" to mapOf<String, Any>(
              "kind" to "Variable",
              "variableName" to "input")), true, null)
          )
      
      /**
       * Top of the read chain: Data reads licenseProfile, LicenseProfile reads user, User reads
       * customerProfile and roles, and CustomerProfile reads city and nationality. Any
       * NullPointerException from a nested !! escapes through here.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        val licenseProfile = readObject<LicenseProfile>(RESPONSE_FIELDS[0]) { reader ->
          LicenseProfile(reader)
        }
        Data(
          licenseProfile = licenseProfile
        )
      }
      
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        Data(it)
      }
    }
  }
  
  companion object {
    /**
     * Fixed identifier returned by operationId(), which the request body composer uses when
     * persisted queries are enabled; the value is taken as given and not derived here.
     */
    const val OPERATION_ID: String = "9dc44382c895c73b37124cb1cbc119e272ea71a09feb3a44d948d469769fbb96"
    
    /**
     * Minified once, when the companion initializes. ${'$'} emits a literal dollar sign inside the
     * raw string, where a bare $ would start a Kotlin template. Each field selected here needs a
     * matching ResponseField in the class that reads it, and the reverse, since readers look
     * fields up by response name.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          mutation licenceProfile(${'$'}input: LicenseProfileInput!) {
            licenseProfile(input: ${'$'}input) {
              __typename
              clientMutationId
              errors
              status
              user {
                __typename
                customerProfile {
                  __typename
                  visaImage
                  customerClass
                  customerClassLocalized
                  businessCard
                  city {
                    __typename
                    id
                    name
                  }
                  companyName
                  dob
                  driverLicense
                  nidImage
                  driverLicenseExpireAt
                  driverLicenseStatus
                  email
                  firstName
                  gender
                  lastName
                  licenseFrontImage
                  licenseSelfieImage
                  middleName
                  name
                  nationalIdExpireAt
                  nationalIdVersion
                  nationality {
                    __typename
                    id
                    name
                  }
                  nid
                  passportExpireAt
                  passportFrontImage
                  passportNumber
                  borderNumber
                  status
                  title
                  isYakeenVerified
                  yakeenTriesLeft
                }
                emailConfirmed
                id
                isActive
                isCustomerProfileCompleted
                mobile
                profileImage
                roles {
                  __typename
                  id
                  name
                  description
                }
              }
            }
          }
          """
    )
    
    /**
     * Returns "licenceProfile", matching the operation name in QUERY_DOCUMENT, while the selected
     * field is spelled licenseProfile. The two spellings are independent, and this name is what
     * the request body sends as the operation name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "licenceProfile"
    }
  }
}
