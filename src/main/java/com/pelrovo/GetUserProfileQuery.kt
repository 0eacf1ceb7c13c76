/*
 * Defines a GraphQL query that fetches one user by id, together with the user's roles and customer
 * profile, and maps the JSON reply into nested immutable Kotlin objects. The query instance holds
 * the id, exposes it as the only variable, and gives the library the minified document, the
 * operation name and the operation id. Parsing runs from the parse overloads through
 * SimpleOperationResponseParser into Data, then User, then CustomerProfile, Role and the small
 * nested types, each built by its companion invoke from a ResponseReader. Each nested type also
 * has a marshaller that writes its fields back out through the same RESPONSE_FIELDS array, so
 * within each type the reader indices, writer indices and array order must stay aligned.
 */
package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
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
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Equality and hashCode come only from id, because variables is not a constructor property, so two
 * queries for the same id compare equal.
 */
data class GetUserProfileQuery(val id: String) : Query<GetUserProfileQuery.Data, GetUserProfileQuery.Data, Operation.Variables> {
  /**
   * Built once per query instance and marked transient so the JVM serialized form skips it; it
   * reads id through the enclosing instance each time it is asked.
   */
  @Transient
  private val variables: Operation.Variables = object : Operation.Variables() {
      // Builds a new map on each call with the single key "id"; that key must equal the variable
      // name in QUERY_DOCUMENT and the variableName in Data's argument map, or the variable
      // reference would not resolve.
      override fun valueMap(): Map<String, Any?> {
        val result = mutableMapOf<String, Any?>()
        result["id"] = id
        return result
      }

      // Writes id as the custom scalar CustomType.ID, so the request body encodes it through
      // whatever adapter the ScalarTypeAdapters in use map to that type.
      override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller.invoke { writer ->
            writer.writeCustom("id", CustomType.ID, id)        }
    }

  /**
   * Returns the document that was minified once, when the companion initialized; every instance
   * shares it.
   */
  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  /**
   * The mapper builds Data straight from the root reader; the nested readers then build User and
   * the rest depth-first.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
        Data(reader)
      }

  /**
   * Every parse overload ends here: the parser reads the JSON body and passes its data object to
   * responseFieldMapper, returning a Response that carries the Data and any errors in the body.
   */
  override fun parse(source: BufferedSource,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a fresh okio Buffer so the ByteString path reuses the streaming parse
   * above.
   */
  override fun parse(byteString: ByteString,
      scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

  /**
   * Uses ScalarTypeAdapters.DEFAULT when the caller has no custom scalar adapters.
   */
  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * These defaults send the full query text and no persisted-query extension; to change that, use
   * the three-argument overload.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = scalarTypeAdapters)

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = false, withQueryDocument = true, scalarTypeAdapters = ScalarTypeAdapters.DEFAULT)

  /**
   * With autoPersistQueries true the body carries OPERATION_ID as the persisted-query hash, and
   * with withQueryDocument false it leaves out the query text, so the server must already know the
   * id.
   */
  override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
      scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(operation = this, autoPersistQueries = autoPersistQueries, withQueryDocument = withQueryDocument, scalarTypeAdapters = scalarTypeAdapters)

  /**
   * Returns a fixed constant that is not recomputed from QUERY_DOCUMENT, so editing the document
   * leaves this id unchanged.
   */
  override fun operationId(): String = OPERATION_ID

  /**
   * Identity: the raw and the wrapped data types are both Data, so nothing is converted and a null
   * stays null.
   */
  override fun wrapData(data: Data?): Data? = data

  /**
   * Holds the customer profile; only __typename, isYakeenVerified and yakeenTriesLeft are
   * non-null, matching the three entries declared with optional set to false in RESPONSE_FIELDS.
   * The __typename default applies only when the class is built by hand, since invoke always
   * passes the value it read.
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
    val yakeenTriesLeft: Int,
    val alfursanMembership: AlfursanMembership?
  ) {
    /**
     * Writes every property under the descriptor at the same index that invoke reads it from; for
     * an absent nested object the safe call passes a null marshaller instead of a nested writer.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@CustomerProfile.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@CustomerProfile.visaImage)
          writer.writeString(RESPONSE_FIELDS[2], this@CustomerProfile.customerClass)
          writer.writeString(RESPONSE_FIELDS[3], this@CustomerProfile.customerClassLocalized)
          writer.writeString(RESPONSE_FIELDS[4], this@CustomerProfile.businessCard)
          writer.writeObject(RESPONSE_FIELDS[5], this@CustomerProfile.city?.marshaller())
          writer.writeString(RESPONSE_FIELDS[6], this@CustomerProfile.companyName)
          writer.writeString(RESPONSE_FIELDS[7], this@CustomerProfile.dob)
          writer.writeString(RESPONSE_FIELDS[8], this@CustomerProfile.driverLicense)
          writer.writeString(RESPONSE_FIELDS[9], this@CustomerProfile.nidImage)
          writer.writeString(RESPONSE_FIELDS[10], this@CustomerProfile.driverLicenseExpireAt)
          writer.writeString(RESPONSE_FIELDS[11], this@CustomerProfile.driverLicenseStatus)
          writer.writeString(RESPONSE_FIELDS[12], this@CustomerProfile.email)
          writer.writeString(RESPONSE_FIELDS[13], this@CustomerProfile.firstName)
          writer.writeString(RESPONSE_FIELDS[14], this@CustomerProfile.gender)
          writer.writeString(RESPONSE_FIELDS[15], this@CustomerProfile.lastName)
          writer.writeString(RESPONSE_FIELDS[16], this@CustomerProfile.licenseFrontImage)
          writer.writeString(RESPONSE_FIELDS[17], this@CustomerProfile.licenseSelfieImage)
          writer.writeString(RESPONSE_FIELDS[18], this@CustomerProfile.middleName)
          writer.writeString(RESPONSE_FIELDS[19], this@CustomerProfile.name)
          writer.writeString(RESPONSE_FIELDS[20], this@CustomerProfile.nationalIdExpireAt)
          writer.writeString(RESPONSE_FIELDS[21], this@CustomerProfile.nationalIdVersion)
          writer.writeObject(RESPONSE_FIELDS[22], this@CustomerProfile.nationality?.marshaller())
          writer.writeString(RESPONSE_FIELDS[23], this@CustomerProfile.nid)
          writer.writeString(RESPONSE_FIELDS[24], this@CustomerProfile.passportExpireAt)
          writer.writeString(RESPONSE_FIELDS[25], this@CustomerProfile.passportFrontImage)
          writer.writeString(RESPONSE_FIELDS[26], this@CustomerProfile.passportNumber)
          writer.writeString(RESPONSE_FIELDS[27], this@CustomerProfile.borderNumber)
          writer.writeString(RESPONSE_FIELDS[28], this@CustomerProfile.status)
          writer.writeString(RESPONSE_FIELDS[29], this@CustomerProfile.title)
          // isYakeenVerified and yakeenTriesLeft are non-null Kotlin values, so they are always
          // written with a real value, never as null.
          writer.writeBoolean(RESPONSE_FIELDS[30], this@CustomerProfile.isYakeenVerified)
          writer.writeInt(RESPONSE_FIELDS[31], this@CustomerProfile.yakeenTriesLeft)
          writer.writeObject(RESPONSE_FIELDS[32], this@CustomerProfile.alfursanMembership?.marshaller())
        }

    companion object {
      /**
       * Holds thirty-three descriptors, indices 0 to 32, and the fourth argument of each is the
       * optional flag. The marshaller and invoke index into this array by position, so inserting a
       * field means shifting every later index in both.
       */
      private val RESPONSE_FIELDS = arrayOf(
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
        ResponseField.forInt("yakeenTriesLeft", "yakeenTriesLeft", null, false, null),
        ResponseField.forObject("alfursanMembership", "alfursanMembership", null, true, null)
      )

      /**
       * Reads each field through its descriptor. Nullable fields pass a null value straight
       * through, while the `!!` on __typename, isYakeenVerified and yakeenTriesLeft throws a
       * NullPointerException out of this call if the reply holds null there.
       */
      operator fun invoke(reader: ResponseReader): CustomerProfile {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val visaImage = reader.readString(RESPONSE_FIELDS[1])
        val customerClass = reader.readString(RESPONSE_FIELDS[2])
        val customerClassLocalized = reader.readString(RESPONSE_FIELDS[3])
        val businessCard = reader.readString(RESPONSE_FIELDS[4])
        // readObject hands the lambda a reader scoped to the nested city object, and yields null
        // when city is null.
        val city = reader.readObject<City>(RESPONSE_FIELDS[5]) { reader ->
          City(reader)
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
        val nationality = reader.readObject<Nationality>(RESPONSE_FIELDS[22]) { reader ->
          Nationality(reader)
        }
        val nid = reader.readString(RESPONSE_FIELDS[23])
        val passportExpireAt = reader.readString(RESPONSE_FIELDS[24])
        val passportFrontImage = reader.readString(RESPONSE_FIELDS[25])
        val passportNumber = reader.readString(RESPONSE_FIELDS[26])
        val borderNumber = reader.readString(RESPONSE_FIELDS[27])
        val status = reader.readString(RESPONSE_FIELDS[28])
        val title = reader.readString(RESPONSE_FIELDS[29])
        // Example: a reply with "isYakeenVerified": null reaches this `!!` and throws, even though
        // every string field around it may be null.
        val isYakeenVerified = reader.readBoolean(RESPONSE_FIELDS[30])!!
        val yakeenTriesLeft = reader.readInt(RESPONSE_FIELDS[31])!!
        // Follows the same nullable nested pattern as city; a null membership gives null, while a
        // present one must carry a non-null __typename.
        val alfursanMembership = reader.readObject<AlfursanMembership>(RESPONSE_FIELDS[32]) { reader ->
          AlfursanMembership(reader)
        }
        return CustomerProfile(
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
          yakeenTriesLeft = yakeenTriesLeft,
          alfursanMembership = alfursanMembership
        )
      }

      /**
       * Adapts invoke to the ResponseFieldMapper interface for callers that need a mapper object
       * rather than a function.
       */
      fun Mapper(): ResponseFieldMapper<CustomerProfile> = ResponseFieldMapper.invoke { reader ->
            CustomerProfile.invoke(reader)
          }
    }
  }

  /**
   * Has the same shape as Nationality: all three fields are required, so a city object in the
   * reply must carry __typename, id and name or invoke throws.
   */
  data class City(
    val __typename: String = "City",
    val id: String,
    val name: String
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@City.__typename)
          // The cast is needed because the array is typed as ResponseField, while writeCustom
          // takes the CustomTypeField subtype that forCustomType produced at index 1; reordering
          // the array would make this cast fail at runtime.
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@City.id)
          writer.writeString(RESPONSE_FIELDS[2], this@City.name)
        }

    companion object {
      /**
       * Index 1 is the only custom scalar here; its CustomType.ID tells the reader and the writer
       * which adapter converts the id.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      operator fun invoke(reader: ResponseReader): City {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // Reads the id through the ID adapter as a String and requires it to be non-null.
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return City(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      /**
       * Wraps City.invoke as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<City> = ResponseFieldMapper.invoke { reader ->
            City.invoke(reader)
          }
    }
  }

  /**
   * Shares City's field layout and rules; the two are separate classes, so each keeps its own
   * __typename default.
   */
  data class Nationality(
    val __typename: String = "Nationality",
    val id: String,
    val name: String
  ) {
    /**
     * Index 1 is written through the ID adapter, and the other two fields as plain strings.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Nationality.__typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Nationality.id)
          writer.writeString(RESPONSE_FIELDS[2], this@Nationality.name)
        }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null)
      )

      /**
       * Every `!!` here throws on a null value, so a nationality object is either complete or the
       * read fails.
       */
      operator fun invoke(reader: ResponseReader): Nationality {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        return Nationality(
          __typename = __typename,
          id = id,
          name = name
        )
      }

      /**
       * Wraps Nationality.invoke as a ResponseFieldMapper.
       */
      fun Mapper(): ResponseFieldMapper<Nationality> = ResponseFieldMapper.invoke { reader ->
            Nationality.invoke(reader)
          }
    }
  }

  /**
   * Only membershipId may be null; __typename is required, as in each nested object type here.
   */
  data class AlfursanMembership(
    val __typename: String = "AlfursanMembership",
    val membershipId: String?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@AlfursanMembership.__typename)
          writer.writeString(RESPONSE_FIELDS[1], this@AlfursanMembership.membershipId)
        }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forString("membershipId", "membershipId", null, true, null)
      )

      /**
       * A null membershipId yields null; only a null __typename throws.
       */
      operator fun invoke(reader: ResponseReader): AlfursanMembership {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val membershipId = reader.readString(RESPONSE_FIELDS[1])
        return AlfursanMembership(
          __typename = __typename,
          membershipId = membershipId
        )
      }

      fun Mapper(): ResponseFieldMapper<AlfursanMembership> = ResponseFieldMapper.invoke { reader ->
            AlfursanMembership.invoke(reader)
          }
    }
  }

  /**
   * Describes one entry of User.roles; all four fields are required.
   */
  data class Role(
    val __typename: String = "Role",
    val id: String,
    val name: String,
    val description: String
  ) {
    /**
     * Writes the fields in array order; id goes through the ID custom scalar adapter by way of the
     * cast.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@Role.__typename)
          writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, this@Role.id)
          writer.writeString(RESPONSE_FIELDS[2], this@Role.name)
          writer.writeString(RESPONSE_FIELDS[3], this@Role.description)
        }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
        ResponseField.forString("name", "name", null, false, null),
        ResponseField.forString("description", "description", null, false, null)
      )

      /**
       * Called once per list element by the list reader in User.invoke; a null in any field throws
       * there.
       */
      operator fun invoke(reader: ResponseReader): Role {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
        val name = reader.readString(RESPONSE_FIELDS[2])!!
        val description = reader.readString(RESPONSE_FIELDS[3])!!
        return Role(
          __typename = __typename,
          id = id,
          name = name,
          description = description
        )
      }

      fun Mapper(): ResponseFieldMapper<Role> = ResponseFieldMapper.invoke { reader ->
            Role.invoke(reader)
          }
    }
  }

  /**
   * Holds the user returned by the query; id, mobile, isActive and isCustomerProfileCompleted are
   * required, and the rest are nullable. The __typename default is "Profile" and applies only when
   * the class is built by hand.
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
     * Writes each field at the index that invoke reads it from.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeString(RESPONSE_FIELDS[0], this@User.__typename)
          // A null customerProfile gives writeObject a null marshaller, so no nested fields are
          // written for it.
          writer.writeObject(RESPONSE_FIELDS[1], this@User.customerProfile?.marshaller())
          writer.writeString(RESPONSE_FIELDS[2], this@User.emailConfirmed)
          writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, this@User.id)
          writer.writeBoolean(RESPONSE_FIELDS[4], this@User.isActive)
          writer.writeBoolean(RESPONSE_FIELDS[5], this@User.isCustomerProfileCompleted)
          writer.writeString(RESPONSE_FIELDS[6], this@User.mobile)
          writer.writeString(RESPONSE_FIELDS[7], this@User.profileImage)
          // For a null roles list the lambda receives null and the safe call writes no items;
          // otherwise each Role is written through its own marshaller, in list order.
          writer.writeList(RESPONSE_FIELDS[8], this@User.roles) { value, listItemWriter ->
            value?.forEach { value ->
              listItemWriter.writeObject(value.marshaller())
            }
          }
        }

    companion object {
      private val RESPONSE_FIELDS = arrayOf(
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

      /**
       * Reads the nine fields in array order; a null customerProfile stays null, but a null id,
       * flag or mobile throws through `!!`.
       */
      operator fun invoke(reader: ResponseReader): User {
        val __typename = reader.readString(RESPONSE_FIELDS[0])!!
        // The nested reader hands the profile object to CustomerProfile.invoke, whose own `!!`
        // checks can fail the whole user read.
        val customerProfile = reader.readObject<CustomerProfile>(RESPONSE_FIELDS[1]) { reader ->
          CustomerProfile(reader)
        }
        val emailConfirmed = reader.readString(RESPONSE_FIELDS[2])
        val id = reader.readCustomType<String>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)!!
        val isActive = reader.readBoolean(RESPONSE_FIELDS[4])!!
        val isCustomerProfileCompleted = reader.readBoolean(RESPONSE_FIELDS[5])!!
        val mobile = reader.readString(RESPONSE_FIELDS[6])!!
        val profileImage = reader.readString(RESPONSE_FIELDS[7])
        // Each list item is read as a Role object, and the map then turns List<Role?> into
        // List<Role>. A null element therefore throws, while a null list stays null. Example:
        // roles [{...}, null] throws on the second element, and roles null gives roles = null.
        val roles = reader.readList<Role>(RESPONSE_FIELDS[8]) { reader ->
          reader.readObject<Role> { reader ->
            Role(reader)
          }
        }?.map { it!! }
        return User(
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

      fun Mapper(): ResponseFieldMapper<User> = ResponseFieldMapper.invoke { reader ->
            User.invoke(reader)
          }
    }
  }

  /**
   * Root of the reply: the single user field must be present and non-null.
   */
  data class Data(
    val user: User
  ) : Operation.Data {
    /**
     * Writes the user under the root field; user is non-null, so its marshaller is always written.
     */
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.user.marshaller())
        }

    companion object {
      /**
       * The argument map marks the user field's id argument as the operation variable named "id",
       * so the library takes the concrete value from valueMap when it needs the resolved argument.
       */
      private val RESPONSE_FIELDS = arrayOf(
        ResponseField.forObject("user", "user", mapOf<String, Any?>(
            "id" to mapOf<String, Any?>(
                "kind" to "Variable",
                "variableName" to "id"
              )
          ), false, null)
      )

      /**
       * The `!!` turns a null user, as in a reply with "user": null, into a NullPointerException
       * instead of a Data object.
       */
      operator fun invoke(reader: ResponseReader): Data {
        val user = reader.readObject<User>(RESPONSE_FIELDS[0]) { reader ->
          User(reader)
        }!!
        return Data(
          user = user
        )
      }

      /**
       * Wraps Data.invoke as a ResponseFieldMapper; responseFieldMapper above builds the same
       * result directly.
       */
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
            Data.invoke(reader)
          }
    }
  }

  companion object {
    /**
     * The raw string uses ${'$'} so that Kotlin emits a literal dollar sign for the GraphQL
     * variable instead of starting a string template. trimMargin strips the leading bars, and the
     * minifier collapses the whitespace once, when the companion initializes. Every field selected
     * here must have a matching entry, by name, in the RESPONSE_FIELDS of the type that reads it.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query GetUserProfile(${'$'}id: ID!) {
        |  user(id: ${'$'}id) {
        |    __typename
        |    customerProfile {
        |      __typename
        |      visaImage
        |      customerClass
        |      customerClassLocalized
        |      businessCard
        |      city {
        |        __typename
        |        id
        |        name
        |      }
        |      companyName
        |      dob
        |      driverLicense
        |      nidImage
        |      driverLicenseExpireAt
        |      driverLicenseStatus
        |      email
        |      firstName
        |      gender
        |      lastName
        |      licenseFrontImage
        |      licenseSelfieImage
        |      middleName
        |      name
        |      nationalIdExpireAt
        |      nationalIdVersion
        |      nationality {
        |        __typename
        |        id
        |        name
        |      }
        |      nid
        |      passportExpireAt
        |      passportFrontImage
        |      passportNumber
        |      borderNumber
        |      status
        |      title
        |      isYakeenVerified
        |      yakeenTriesLeft
        |      alfursanMembership {
        |        __typename
        |        membershipId
        |      }
        |    }
        |    emailConfirmed
        |    id
        |    isActive
        |    isCustomerProfileCompleted
        |    mobile
        |    profileImage
        |    roles {
        |      __typename
        |      id
        |      name
        |      description
        |    }
        |  }
        |}
        """.trimMargin()
    )

    /**
     * A fixed constant returned by operationId; it is not recomputed from QUERY_DOCUMENT, so edits
     * to the document leave it unchanged.
     */
    const val OPERATION_ID: String = "8877f2e93cb475aee14379e08ed69b6830a1236d9706a970e0c88f0df7739d81"

    /**
     * Reports "GetUserProfile", the same name declared on the query line of QUERY_DOCUMENT.
     */
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "GetUserProfile"
    }
  }
}
