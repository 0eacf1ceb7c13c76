/*
 * Fetches the profile with no variables and reads only its type name and unseen notification
 * count. The Apollo runtime takes the id, document and name from this object and builds the body
 * through composeRequestBody. The parse overloads all end in SimpleOperationResponseParser, which
 * calls Data.invoke and then Profile.invoke. The profile is required and the count is nullable, so
 * a missing profile stops parsing while a missing count stays null.
 */
package com.pelrovo

import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * How many notifications the signed-in customer has not seen.
 */
class UnseenNotificationsCountQuery : Query<UnseenNotificationsCountQuery.Data, UnseenNotificationsCountQuery.Data, Operation.Variables> {
  override fun operationId(): String = OPERATION_ID

  override fun queryDocument(): String = QUERY_DOCUMENT

  /**
   * The document declares no variables, so the shared empty set from Operation is returned.
   */
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES

  override fun name(): OperationName = OPERATION_NAME

  override fun wrapData(data: Data?): Data? = data

  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  /**
   * Wraps the bytes in a new okio Buffer and reuses the stream overload, so both input forms share
   * one parser.
   */
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)

  override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

  /**
   * False and true mean no automatic persisted query and the full query text in the body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

  data class Profile(
    val __typename: String = "User",
    val unseenNotificationCount: Int?
  ) {
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeString(RESPONSE_FIELDS[0], __typename)
        writer.writeInt(RESPONSE_FIELDS[1], unseenNotificationCount)
    }

    companion object {
      /**
       * The fourth argument false marks __typename required and true marks the count optional.
       * invoke and marshaller both address these entries by index.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forString("__typename", "__typename", null, false, null),
        ResponseField.forInt("unseenNotificationCount", "unseenNotificationCount", null, true, null)
      )

      /**
       * {"__typename":"User","unseenNotificationCount":4} gives Profile("User", 4). A null count
       * stays null, and a null __typename throws at the !!.
       */
      operator fun invoke(reader: ResponseReader): Profile = reader.run {
        Profile(
            __typename = readString(RESPONSE_FIELDS[0])!!,
            unseenNotificationCount = readInt(RESPONSE_FIELDS[1])
        )
      }

      fun Mapper(): ResponseFieldMapper<Profile> = ResponseFieldMapper.invoke { Profile(it) }
    }
  }
  data class Data(
    val profile: Profile
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
        writer.writeObject(RESPONSE_FIELDS[0], profile.marshaller())
    }

    companion object {
      /**
       * profile is flagged required (false), which matches the non-null property on Data.
       */
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
        ResponseField.forObject("profile", "profile", null, false, null)
      )

      /**
       * The !! turns a null profile in the reply into an exception, so a built Data never lacks
       * its profile.
       */
      operator fun invoke(reader: ResponseReader): Data = reader.run {
        Data(
            profile = readObject<Profile>(RESPONSE_FIELDS[0]) { reader -> Profile(reader) }!!
        )
      }

      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { Data(it) }
    }
  }

  companion object {
    const val OPERATION_ID: String = "014c64ec13a856eb3062cedbccaac95343d80898fd7de4fc5a08ee7d2bd96ddf"

    /**
     * Every field read through RESPONSE_FIELDS must be selected here, because the reply carries
     * only what the document asks for.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
        """
        |query UnseenNotificationsCount {
        |  profile {
        |    __typename
        |    unseenNotificationCount
        |  }
        |}
        """.trimMargin()
    )

    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "UnseenNotificationsCount"
    }
  }
}
