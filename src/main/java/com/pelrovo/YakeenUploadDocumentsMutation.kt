/*
 * Sends an UpdateProfileImagesInput as the single variable of a mutation and parses a deep reply.
 * The reply holds a payload with an error list and success flag, the user, that user's roles and
 * customer profile, and the profile's city and nationality. The runtime pulls the id, document,
 * name and variables from this object, builds the body through composeRequestBody, and parses
 * through overloads that all reach SimpleOperationResponseParser and so Data.invoke. Each invoke
 * hands nested objects to the child class's Mapper, so parsing runs Data, UpdateProfileImages,
 * User, then CustomerProfile with City and Nationality, and Role. Each class's RESPONSE_FIELDS
 * indices are shared by its marshaller and its invoke.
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
import com.pelrovo.type.UpdateProfileImagesInput
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Uploads the identity documents (licence, passport, licence selfie) and reads back the profile.
 */
data class YakeenUploadDocumentsMutation(
  val input: UpdateProfileImagesInput
) : Mutation<YakeenUploadDocumentsMutation.Data, YakeenUploadDocumentsMutation.Data, Operation.Variables>
{
  /**
   * Transient keeps the anonymous variables object out of Java serialization. It also sits outside
   * the data class's equals, hashCode and copy.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
    // The map is typed Map<String, Any>, so no value may be null. input is non-null by its
    // constructor type, so the single entry always fits.
    override fun valueMap(): Map<String, Any> {
      val result = mutableMapOf<String, Any>()
      // The qualified this@ reaches the mutation's input property from inside the anonymous
      // object.
      result["input"] = this@YakeenUploadDocumentsMutation.input
      return result
    }

    // Serialises input as a nested object with UpdateProfileImagesInput's marshaller. The key must
    // match the $input variable in the document.
    override fun marshaller(): InputFieldMarshaller {
      return InputFieldMarshaller.invoke { writer ->
            writer.writeObject("input", this@YakeenUploadDocumentsMutation.input.marshaller())
          }
    }
  }

  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * Returns the one variables object created with this instance, so repeated calls share it.
   */
  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * Hands Data.invoke to the response parser as the top-level mapper.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> =
      ResponseFieldMapper.invoke { Data(it) }

  /**
   * Data serves as both the raw and the wrapped type, so the value passes through unchanged.
   */
  override fun wrapData(data: Data?): Data? = data

  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Copies the bytes into a fresh okio Buffer and reuses the stream overload.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * The shorter overloads supply ScalarTypeAdapters.DEFAULT, so custom types such as CustomType.ID
   * are read with the default adapters.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  /**
   * Default composition sends no automatic persisted query and puts the full document in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
    operation = this@YakeenUploadDocumentsMutation,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
    operation = this@YakeenUploadDocumentsMutation,
    autoPersistQueries = false,
    withQueryDocument = true,
    scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  /**
   * Passes the caller's flags unchanged to the composer. The two shorter overloads fix them at
   * false and true.
   */
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString {
    return OperationRequestBodyComposer.compose(
        operation = this@YakeenUploadDocumentsMutation,
        autoPersistQueries = autoPersistQueries,
        withQueryDocument = withQueryDocument,
        scalarTypeAdapters = scalarTypeAdapters
      )
  }

  data class Data(
    val updateProfileImages: UpdateProfileImages?
  ) : Operation.Data {
    /**
     * A null payload is written as a null object rather than skipped.
     */
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], updateProfileImages?.marshaller())
        }

    companion object {
      /**
       * The argument map binds updateProfileImages(input:) to the operation variable input. The
       * field is optional (true), so the payload may be null.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("updateProfileImages", "updateProfileImages",
            mapOf<String, Any>(
            "input" to mapOf<String, Any>(
            "kind" to "Variable",
            "variableName" to "input"
            )), true, null)
        )

      /**
       * Reads through UpdateProfileImages.Mapper. A null payload gives Data(null) without error,
       * unlike the sibling operations whose top field is required.
       */
      operator fun invoke(reader: ResponseReader): YakeenUploadDocumentsMutation.Data {
        val updateProfileImages = reader.readObject<UpdateProfileImages>(RESPONSE_FIELDS[0]) { reader ->
          UpdateProfileImages.Mapper().map(reader)
        }

        return Data(
          updateProfileImages = updateProfileImages
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
        YakeenUploadDocumentsMutation.Data(it)
      }
    }
  }

  /**
   * success is the one required value besides __typename, so it is present even when errors and
   * user are null.
   */
  data class UpdateProfileImages(
    val __typename: String = "UpdateProfileImagesPayload",
    val clientMutationId: String?,
    val errors: List<String>?,
    val success: Boolean,
    val user: User?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeString(RESPONSE_FIELDS[1], clientMutationId)
        // The lambda writes each error as a string item and tolerates a null list by writing none.
        writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeString(item)
          }
        }
        writer.writeBoolean(RESPONSE_FIELDS[3], success)
        writer.writeObject(RESPONSE_FIELDS[4], user?.marshaller())
      }

    companion object {
      /**
       * The indices are 0 __typename, 1 clientMutationId, 2 errors, 3 success and 4 user. Only 0
       * and 3 are required.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("clientMutationId", "clientMutationId", null, true, null),
        ResponseField.forList("errors", "errors", null, true, null),
        ResponseField.forBoolean("success", "success", null, false, null),
        ResponseField.forObject("user", "user", null, true, null)
        )

      operator fun invoke(reader: ResponseReader): YakeenUploadDocumentsMutation.UpdateProfileImages {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val clientMutationId = reader.readString(RESPONSE_FIELDS[1])
        // The !! on each item and the later map { it!! } throw on a null entry. So ["a", null]
        // fails, while a null errors list stays null and an empty one stays empty.
        val errors = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
          reader.readString()!!
        }?.map { it!! }

        // A missing success throws. It is never defaulted to false.
        val success = reader.readBoolean(RESPONSE_FIELDS[3])!!
        // The user object is parsed by User.Mapper only when present, otherwise user is null.
        val user = reader.readObject<User>(RESPONSE_FIELDS[4]) { reader ->
          User.Mapper().map(reader)
        }

        return YakeenUploadDocumentsMutation.UpdateProfileImages(
          __typename = __typename,
          clientMutationId = clientMutationId,
          errors = errors,
          success = success,
          user = user
        )
      }

      fun Mapper(): ResponseFieldMapper<UpdateProfileImages> = ResponseFieldMapper.invoke {
        YakeenUploadDocumentsMutation.UpdateProfileImages(it)
      }
    }
  }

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
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeObject(RESPONSE_FIELDS[1], customerProfile?.marshaller())
        writer.writeString(RESPONSE_FIELDS[2], emailConfirmed)
        writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, id)
        writer.writeBoolean(RESPONSE_FIELDS[4], isActive)
        writer.writeBoolean(RESPONSE_FIELDS[5], isCustomerProfileCompleted)
        writer.writeString(RESPONSE_FIELDS[6], mobile)
        writer.writeString(RESPONSE_FIELDS[7], profileImage)
        // Each role is written as an object through its own marshaller, and a null roles list
        // yields no items.
        writer.writeList(RESPONSE_FIELDS[8], roles) { value, listItemWriter ->
          value?.forEach { item ->
            listItemWriter.writeObject(item.marshaller())
          }
        }
      }

    companion object {
      /**
       * Required here are __typename, id, isActive, isCustomerProfileCompleted and mobile.
       * customerProfile, emailConfirmed, profileImage and roles may be null.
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

      operator fun invoke(reader: ResponseReader): YakeenUploadDocumentsMutation.User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A present customer profile is parsed by CustomerProfile.Mapper, which in turn parses its
        // city and nationality.
        val customerProfile = reader.readObject<CustomerProfile>(RESPONSE_FIELDS[1]) {
            reader ->
          CustomerProfile.Mapper().map(reader)
        }

        val emailConfirmed = reader.readString(RESPONSE_FIELDS[2])
        // id comes through the custom type ID as a String and must not be null.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as
            ResponseField.CustomTypeField)!!
        val isActive = reader.readBoolean(RESPONSE_FIELDS[4])!!
        // Both flags are required, so a reply that omits either one fails rather than reading as
        // false.
        val isCustomerProfileCompleted = reader.readBoolean(RESPONSE_FIELDS[5])!!
        val mobile = reader.readString(RESPONSE_FIELDS[6])!!
        val profileImage = reader.readString(RESPONSE_FIELDS[7])
        // Each list item is read as an object by Role.Mapper. Two roles parse to a list of two,
        // while [role, null] throws at map { it!! }.
        val roles = reader.readList<Role>(RESPONSE_FIELDS[8]) { reader ->
          reader.readObject<Role> { reader ->
            Role.Mapper().map(reader)
          }
        }?.map { it!! }

        return YakeenUploadDocumentsMutation.User(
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
        YakeenUploadDocumentsMutation.User(it)
      }
    }
  }

  /**
   * All four fields are required, so a role without its description makes the whole reply fail.
   */
  data class Role(
    val __typename: String = "Role",
    val id: String,
    val name: String,
    val description: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        // The cast holds because index 1 was built with forCustomType.
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
        writer.writeString(RESPONSE_FIELDS[3], description)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): YakeenUploadDocumentsMutation.Role {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // A null role id or name throws here, which rejects the reply even though the roles list
        // itself is optional.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])!!
        return YakeenUploadDocumentsMutation.Role(
          __typename = __typename,
          id = id,
          name = name,
          description = description
        )
      }

      fun Mapper(): ResponseFieldMapper<Role> = ResponseFieldMapper.invoke {
        YakeenUploadDocumentsMutation.Role(it)
      }
    }
  }

  /**
   * Holds the profile and identity-document details. Of its 32 fields, only __typename,
   * isYakeenVerified and yakeenTriesLeft are required.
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
     * Writes all 32 fields in index order. city and nationality go through their own marshallers
     * and are written as null objects when absent.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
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
       * Positions 0 to 31 line up one for one with the marshaller and invoke. Inserting a field
       * means shifting every later index in both.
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

      operator fun invoke(reader: ResponseReader): YakeenUploadDocumentsMutation.CustomerProfile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val visaImage = reader.readString(RESPONSE_FIELDS[1])
        val customerClass = reader.readString(RESPONSE_FIELDS[2])
        val customerClassLocalized = reader.readString(RESPONSE_FIELDS[3])
        val businessCard = reader.readString(RESPONSE_FIELDS[4])
        // city is optional, but a present city must carry both id and name or City.invoke throws.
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
        // As with city, a present nationality missing id or name makes the whole reply fail.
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
        // These two !! make a reply without isYakeenVerified or yakeenTriesLeft fail, even though
        // every other profile field may be null. For example yakeenTriesLeft 2 reads as the Int 2,
        // and null throws.
        val isYakeenVerified = reader.readBoolean(RESPONSE_FIELDS[30])!!
        val yakeenTriesLeft = reader.readInt(RESPONSE_FIELDS[31])!!
        // Arguments are passed by name, so their order here is free, unlike the index order of
        // RESPONSE_FIELDS.
        return YakeenUploadDocumentsMutation.CustomerProfile(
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
        YakeenUploadDocumentsMutation.CustomerProfile(it)
      }
    }
  }

  /**
   * Every field is required, so a nationality object must carry id and name.
   */
  data class Nationality(
    val __typename: String = "Nationality",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): YakeenUploadDocumentsMutation.Nationality {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast holds because index 1 was built with forCustomType, and the ID value must not
        // be null.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return YakeenUploadDocumentsMutation.Nationality(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<Nationality> = ResponseFieldMapper.invoke {
        YakeenUploadDocumentsMutation.Nationality(it)
      }
    }
  }

  /**
   * Same shape and rules as Nationality, with all three fields required.
   */
  data class City(
    val __typename: String = "City",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
        writer.writeString(RESPONSE_FIELDS[2], name)
      }

    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
        )

      operator fun invoke(reader: ResponseReader): YakeenUploadDocumentsMutation.City {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The cast holds because index 1 was built with forCustomType, and a null id throws.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
            ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return YakeenUploadDocumentsMutation.City(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke {
        YakeenUploadDocumentsMutation.City(it)
      }
    }
  }

  companion object {
    const val OPERATION_ID: String = "265f09bb208b31d84ca21b5f68360a226245ed55afa99f408f3f43da235eee49"

    /**
     * This raw string has no margin bars, so it goes to the minifier without trimMargin. The
     * selection must list every field the nested RESPONSE_FIELDS arrays read.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
          """
          mutation YakeenUploadDocuments(${'$'}input: UpdateProfileImagesInput!) {
            updateProfileImages(input: ${'$'}input) {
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
     * name() returns this object, and the runtime sends its text as the operation name.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "YakeenUploadDocuments"
    }
  }
}
