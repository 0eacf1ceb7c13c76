/*
 * Defines one GraphQL mutation for the Apollo Android client: it sends a single input object and
 * maps the nested reply into immutable Kotlin data classes. Outgoing requests are built by
 * composeRequestBody from the minified QUERY_DOCUMENT, OPERATION_NAME and the variables object.
 * Replies go through parse to SimpleOperationResponseParser, which calls responseFieldMapper to
 * build Data; each nested invoke then hands a sub-reader to the next mapper, from Data to
 * YakeenVerifyProfile to User, and from User to Role and CustomerProfile, which in turn reaches
 * City and Nationality. Every nested class keeps a private RESPONSE_FIELDS array whose indices its
 * invoke reads and its marshaller writes, so the three must stay aligned.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import com.pelrovo.type.YakeenVerifyProfileInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * As a data class with only input in its constructor, two instances are equal and hash alike
 * exactly when their inputs are equal; the variables property declared in the body takes no part
 * in equals, hashCode or toString.
 */
data class YakeenVerifyProfileMutation(
  val input: YakeenVerifyProfileInput
) : Mutation<YakeenVerifyProfileMutation.Data, YakeenVerifyProfileMutation.Data, Operation.Variables>
{
  /**
   * Transient keeps this anonymous object out of Java serialization of the mutation; it holds no
   * copy of input and reads it through the enclosing instance on each call.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    override fun valueMap(): Map<String, Any> {
      // A new map is built on every call, so callers may change the returned map without affecting
      // later calls.
      val result = mutableMapOf<String, Any>()
      // The key must equal the $input variable declared in QUERY_DOCUMENT and the variableName in
      // Data's field arguments, or the server and the argument lookup see no value.
      result["input"] = this@YakeenVerifyProfileMutation.input
      return result
    }

    override fun marshaller(): InputFieldMarshaller {
      // Serializes the input as a nested object under "input", leaving its inner fields to the
      // input type's own marshaller; this is the form written into the request body's variables.
      return InputFieldMarshaller.invoke { writer ->
            writer.writeObject("input", this@YakeenVerifyProfileMutation.input.marshaller())
          }
    }
  }

  /**
   * Returns the fixed OPERATION_ID; nothing in this class derives it from QUERY_DOCUMENT, so the
   * two are kept in step by hand.
   */
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Hands out the same variables instance every time, so its output always reflects the current
   * input.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Entry point the response parser uses for the root object; it delegates to Data.invoke with the
   * root reader.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  /**
   * Data serves as both the raw and the wrapped result type, so wrapping returns the value
   * unchanged, null included.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * The whole JSON reply is read from source; data goes through responseFieldMapper, and a
   * required field that comes back null throws from a !! below.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer so byte input follows the same path as streamed
   * input.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * With ScalarTypeAdapters.DEFAULT, custom scalar fields such as the ID fields are read with the
   * default adapters only.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Same as the byte-string overload above, but using the default scalar adapters.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Always includes the full query text and never sets the auto-persisted-query flag; use the
   * three-argument form to change either.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this@YakeenVerifyProfileMutation,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  /**
   * Equivalent to the overload above with ScalarTypeAdapters.DEFAULT, so custom scalar adapters
   * supplied elsewhere are not used here.
   */
  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this@YakeenVerifyProfileMutation,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * General form; the other overloads fix autoPersistQueries to false and withQueryDocument to
   * true, while this one passes the caller's flags through unchanged.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this@YakeenVerifyProfileMutation,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )
  }

  /**
   * Root of the reply; yakeenVerifyProfile is null when the server returns null for that field.
   */
  data class Data(
    val yakeenVerifyProfile: YakeenVerifyProfile?
  ) : Operation.Data {
    /**
     * Writes the root field back under the same ResponseField used for reading, passing a null
     * marshaller when the payload is absent.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], yakeenVerifyProfile?.marshaller())
        }

    companion object {
      /**
       * The argument map marks the input argument as a Variable named "input", so the client
       * resolves its value from variables() rather than a literal; the true flag makes the whole
       * field optional.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("yakeenVerifyProfile", "yakeenVerifyProfile",
            mapOf<String, Any>(
            "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
            )), true, null)
        )

      operator fun invoke(reader: ResponseReader): YakeenVerifyProfileMutation.Data {
        // readObject gives null for a null field; otherwise the nested reader is passed to the
        // payload mapper.
        val yakeenVerifyProfile = reader.readObject<YakeenVerifyProfile>(RESPONSE_FIELDS[0]) { reader ->
          YakeenVerifyProfile.Mapper().map(reader)
        }

        return Data(
          yakeenVerifyProfile = yakeenVerifyProfile
        )
      }

      /**
       * Wraps invoke as a ResponseFieldMapper so parent readers can take this type like any other
       * nested object.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        YakeenVerifyProfileMutation.Data(it)
      }
    }
  }

  /**
   * The __typename default is used only when an instance is built by hand; the reader always
   * passes the value the server sent.
   */
  data class YakeenVerifyProfile(
    val __typename: String = "YakeenVerifyProfilePayload",
    val clientMutationId: String?,
    val errors: List<String>?,
    val success: Boolean,
    val user: User?
  ) {
    /**
     * Writes fields in index order 0 to 4, matching RESPONSE_FIELDS and invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], clientMutationId)
        // A null errors list is passed through as null; for a non-null list each string is written
        // as one item.
        writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeString(item)
          }
        }
        writer.writeBoolean(RESPONSE_FIELDS[3], success)
        // A null user is written as null through a null marshaller.
        writer.writeObject(RESPONSE_FIELDS[4], user?.marshaller())
      }

    companion object {
      /**
       * The fourth argument marks optional fields: clientMutationId, errors and user may be null,
       * while __typename and success must be present.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("clientMutationId", "clientMutationId", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forObject("user", "user", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): YakeenVerifyProfileMutation.YakeenVerifyProfile {
        // !! throws NullPointerException if __typename is missing or null, which aborts parsing of
        // the whole reply.
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val clientMutationId = reader.readString(RESPONSE_FIELDS[1])
        // A null list stays null through ?.map, but a null item inside it throws; for example
        // ["a", null] fails while null and [] both succeed.
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()!!
        }?.map { it!! }

        // success is required; a missing or null value throws instead of defaulting to false.
        val success = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // The nested reader for user is handed to User's mapper; a null user object yields null.
        val user = reader.readObject<User>(RESPONSE_FIELDS[4]) { reader ->
          User.Mapper().map(reader)
        }

        return YakeenVerifyProfileMutation.YakeenVerifyProfile(
          __typename = __typename,
          clientMutationId = clientMutationId,
          errors = errors,
          success = success,
          user = user
        )
      }

      /**
       * Mapper lets the parent read this payload through a nested reader.
       */
      fun Mapper(): ResponseFieldMapper<YakeenVerifyProfile> = ResponseFieldMapper.invoke {
        YakeenVerifyProfileMutation.YakeenVerifyProfile(it)
      }
    }
  }

  /**
   * The required fields here are __typename, id, isActive, isCustomerProfileCompleted and mobile;
   * the rest may be null.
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
     * Writes the nine fields in the same index order, 0 to 8, that invoke reads them.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], customerProfile?.marshaller())
        writer.writeString(RESPONSE_FIELDS[2], emailConfirmed)
        // The cast succeeds only because index 3 was built with forCustomType; moving entries in
        // RESPONSE_FIELDS would turn this into a ClassCastException.
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
        writer.writeBoolean(RESPONSE_FIELDS[4], isActive)
        writer.writeBoolean(RESPONSE_FIELDS[5], isCustomerProfileCompleted)
        writer.writeString(RESPONSE_FIELDS[6], mobile)
        writer.writeString(RESPONSE_FIELDS[7], profileImage)
        // Each role is written as a nested object through its own marshaller; a null roles list is
        // written as null.
        writer.writeList(RESPONSE_FIELDS[8], roles) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }

    companion object {
      /**
       * Index 3 is the only custom-scalar field (CustomType.ID); the other entries use plain
       * scalar, object or list factories.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forObject("customerProfile", "customerProfile", null, true, null),
        ResponseField.forString("emailConfirmed", "emailConfirmed", null, true, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forBoolean("isActive", "isActive", null, false, null),
        ResponseField.forBoolean("isCustomerProfileCompleted", "isCustomerProfileCompleted", null,
            false, null),
        ResponseField.forString("mobile", "mobile", null, false, null),
        ResponseField.forString("profileImage", "profileImage", null, true, null),
        ResponseField.forList("roles", "roles", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): YakeenVerifyProfileMutation.User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null customerProfile field yields null; otherwise the nested reader goes to
        // CustomerProfile's mapper.
        val customerProfile = reader.readObject<CustomerProfile>(RESPONSE_FIELDS[1]) {
            reader ->
          CustomerProfile.Mapper().map(reader)
        }

        val emailConfirmed = reader.readString(RESPONSE_FIELDS[2])
        // The ID scalar is read through the scalar adapters as a String, and !! rejects a null id.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)!!
        // Both booleans are required and throw when absent, rather than defaulting to false.
        val isActive = reader.readBoolean(RESPONSE_FIELDS[4])!!
        val isCustomerProfileCompleted = reader.readBoolean(RESPONSE_FIELDS[5])!!
        // mobile is a required String; a null value aborts the parse.
        val mobile = reader.readString(RESPONSE_FIELDS[6])!!
        val profileImage = reader.readString(RESPONSE_FIELDS[7])
        // Each list element is read as a nested Role object; a null element fails at it!!, so
        // [role, null] throws while a null roles list is kept as null.
        val roles = reader.readList<Role>(RESPONSE_FIELDS[8]) { reader ->
          reader.readObject<Role> { reader ->
            Role.Mapper().map(reader)
          }
        }?.map { it!! }

        return YakeenVerifyProfileMutation.User(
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

      /**
       * Mapper adapts invoke for use by the payload's nested reader.
       */
      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke {
        YakeenVerifyProfileMutation.User(it)
      }
    }
  }

  /**
   * Every Role field is required; there are no nullable members.
   */
  data class Role(
    val __typename: String = "Role",
    val id: String,
    val name: String,
    val description: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // Index 1 must remain the forCustomType entry for this cast to hold.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], description)
      }

    companion object {
      /**
       * All four fields are declared non-optional, matching the !! on each read in invoke.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, false, null)
        )

      /**
       * Any of the four fields missing or null makes this throw and aborts the whole parse.
       */
      operator fun invoke(reader: ResponseReader): YakeenVerifyProfileMutation.Role {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])!!
        return YakeenVerifyProfileMutation.Role(
          __typename = __typename,
          id = id,
          name = name,
          description = description
        )
      }

      /**
       * Mapper lets the roles list reader build each element.
       */
      fun Mapper(): ResponseFieldMapper<Role> = ResponseFieldMapper.invoke {
        YakeenVerifyProfileMutation.Role(it)
      }
    }
  }

  /**
   * Holds 32 fields, of which only __typename, isYakeenVerified and yakeenTriesLeft are required;
   * date-like values such as dob and the ExpireAt fields stay as raw Strings with no parsing.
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
     * Writes all 32 fields in index order 0 to 31; adding a field means adding it here, in
     * RESPONSE_FIELDS, in invoke and in the query.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], visaImage)
        writer.writeString(RESPONSE_FIELDS[2], customerClass)
        writer.writeString(RESPONSE_FIELDS[3], customerClassLocalized)
        writer.writeString(RESPONSE_FIELDS[4], businessCard)
        // A null city is written as null through a null marshaller.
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
        // nationality is handled the same way as city: a nested object when present, null
        // otherwise.
        writer.writeObject(RESPONSE_FIELDS[22], nationality?.marshaller())
        writer.writeString(RESPONSE_FIELDS[23], nid)
        writer.writeString(RESPONSE_FIELDS[24], passportExpireAt)
        writer.writeString(RESPONSE_FIELDS[25], passportFrontImage)
        writer.writeString(RESPONSE_FIELDS[26], passportNumber)
        writer.writeString(RESPONSE_FIELDS[27], borderNumber)
        writer.writeString(RESPONSE_FIELDS[28], status)
        writer.writeString(RESPONSE_FIELDS[29], title)
        // isYakeenVerified and yakeenTriesLeft are the only non-String scalars in this type.
        writer.writeBoolean(RESPONSE_FIELDS[30], isYakeenVerified)
        writer.writeInt(RESPONSE_FIELDS[31], yakeenTriesLeft)
      }

    companion object {
      /**
       * The array holds 32 entries, and position k must match marshaller index k and invoke index
       * k; inserting an entry in the middle shifts every later index in all three places.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("visaImage", "visaImage", null, true, null),
        ResponseField.forString("customerClass", "customerClass", null, true, null),
        ResponseField.forString("customerClassLocalized", "customerClassLocalized", null, true,
            null),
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
       * Reads every field by its index; only indices 0, 30 and 31 use !!, so every other field may
       * be null.
       */
      operator fun invoke(reader: ResponseReader): YakeenVerifyProfileMutation.CustomerProfile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val visaImage = reader.readString(RESPONSE_FIELDS[1])
        val customerClass = reader.readString(RESPONSE_FIELDS[2])
        val customerClassLocalized = reader.readString(RESPONSE_FIELDS[3])
        val businessCard = reader.readString(RESPONSE_FIELDS[4])
        // city is read through City's mapper, and a null city field gives null.
        val city = reader.readObject<City>(RESPONSE_FIELDS[5]) { reader ->
          City.Mapper().map(reader)
        }

        val companyName = reader.readString(RESPONSE_FIELDS[6])
        val dob = reader.readString(RESPONSE_FIELDS[7])
        val driverLicense = reader.readString(RESPONSE_FIELDS[8])
        val nidImage = reader.readString(RESPONSE_FIELDS[9])
        val driverLicenseExpireAt = reader.readString(RESPONSE_FIELDS[10])
        val driverLicenseStatus = reader.readString(RESPONSE_FIELDS[11])
        val email = reader.readString(RESPONSE_FIELDS[12])
        val firstName = reader.readString(RESPONSE_FIELDS[13])
        val gender = reader.readString(RESPONSE_FIELDS[14])
        val lastName = reader.readString(RESPONSE_FIELDS[15])
        val licenseFrontImage = reader.readString(RESPONSE_FIELDS[16])
        val licenseSelfieImage = reader.readString(RESPONSE_FIELDS[17])
        val middleName = reader.readString(RESPONSE_FIELDS[18])
        val name = reader.readString(RESPONSE_FIELDS[19])
        val nationalIdExpireAt = reader.readString(RESPONSE_FIELDS[20])
        val nationalIdVersion = reader.readString(RESPONSE_FIELDS[21])
        // The nationality reader follows the same pattern as city at index 5.
        val nationality = reader.readObject<Nationality>(RESPONSE_FIELDS[22]) {
            reader ->
          Nationality.Mapper().map(reader)
        }

        val nid = reader.readString(RESPONSE_FIELDS[23])
        val passportExpireAt = reader.readString(RESPONSE_FIELDS[24])
        val passportFrontImage = reader.readString(RESPONSE_FIELDS[25])
        val passportNumber = reader.readString(RESPONSE_FIELDS[26])
        val borderNumber = reader.readString(RESPONSE_FIELDS[27])
        val status = reader.readString(RESPONSE_FIELDS[28])
        val title = reader.readString(RESPONSE_FIELDS[29])
        // A missing isYakeenVerified throws rather than being treated as false.
        val isYakeenVerified = reader.readBoolean(RESPONSE_FIELDS[30])!!
        // yakeenTriesLeft is a required Int; a null value throws, and no range check is applied,
        // so zero or negative values pass through.
        val yakeenTriesLeft = reader.readInt(RESPONSE_FIELDS[31])!!
        return YakeenVerifyProfileMutation.CustomerProfile(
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

      /**
       * Mapper is what the User reader uses at index 1.
       */
      fun Mapper(): ResponseFieldMapper<CustomerProfile> = ResponseFieldMapper.invoke {
        YakeenVerifyProfileMutation.CustomerProfile(it)
      }
    }
  }

  /**
   * Nationality has the same three-field shape as City but is kept as a separate type with its own
   * field array.
   */
  data class Nationality(
    val __typename: String = "Nationality",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast relies on index 1 being the forCustomType entry.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }

    companion object {
      /**
       * All three fields are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
        )

      /**
       * A null __typename, id or name throws and aborts the surrounding parse.
       */
      operator fun invoke(reader: ResponseReader): YakeenVerifyProfileMutation.Nationality {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return YakeenVerifyProfileMutation.Nationality(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      /**
       * Used by CustomerProfile at index 22.
       */
      fun Mapper(): ResponseFieldMapper<Nationality> = ResponseFieldMapper.invoke {
        YakeenVerifyProfileMutation.Nationality(it)
      }
    }
  }

  /**
   * The id is a custom ID scalar kept as a String, and name is required.
   */
  data class City(
    val __typename: String = "City",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast relies on index 1 being the forCustomType entry.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }

    companion object {
      /**
       * All three fields are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
        )

      /**
       * A null value in any of the three fields throws via !!.
       */
      operator fun invoke(reader: ResponseReader): YakeenVerifyProfileMutation.City {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return YakeenVerifyProfileMutation.City(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      /**
       * Used by CustomerProfile at index 5.
       */
      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke {
        YakeenVerifyProfileMutation.City(it)
      }
    }
  }

  companion object {
    /**
     * Opaque fixed identifier returned by operationId(); no code here checks it against the query
     * text.
     */
    const val OPERATION_ID: String =
        "da183c6b5c116d2fec891991e53a75edd73ba55744cbe3614e0360c99b0c4689"

    /**
     * The ${'$'} escapes put a literal $ into the raw string so $input reaches the server as a
     * GraphQL variable; minify runs once when the companion is initialized. The selection set must
     * name every field in the RESPONSE_FIELDS arrays, or required ones come back missing and fail
     * parsing.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          mutation YakeenVerifyProfile(${'$'}input: YakeenVerifyProfileInput!) {
            yakeenVerifyProfile(input: ${'$'}input) {
              __typename
              clientMutationId
              errors
              success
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
     * The returned name matches the mutation name declared in QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "YakeenVerifyProfile"
    }
  }
}
