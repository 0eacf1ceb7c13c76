/*
 * Fetches one feedback record by id over GraphQL and maps the JSON reply into nested immutable
 * data classes, which can also be written back out. A caller builds the query with an id, and the
 * variables object sends that id. composeRequestBody packs the query text and variables into a
 * request body. parse hands the reply to SimpleOperationResponseParser, which calls
 * responseFieldMapper; that starts Data.invoke, and each nested class's invoke then builds its own
 * children. In every nested class, the position of each entry in the private RESPONSE_FIELDS array
 * links the field to both its read in invoke and its write in marshaller.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import com.pelrovo.type.FeedbackReplyUser
import com.pelrovo.type.RentalStatus
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Only id is a constructor property, so the generated equals, hashCode and copy depend on id
 * alone; two queries with the same id compare equal even though each builds its own variables
 * object.
 */
data class ComplaintDetailsQuery(
    val id: String
) : Query<ComplaintDetailsQuery.Data, ComplaintDetailsQuery.Data, Operation.Variables> {

    /**
     * Returns the minified text built once in the companion, not the indented literal, so the
     * whitespace sent over the wire is already reduced.
     */
    override fun queryDocument(): String = QUERY_DOCUMENT


    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        // Exposes the variables as a plain name-to-value map with the raw id string, without going
        // through any scalar adapter.
        override fun valueMap(): Map<String, Any?> = mutableMapOf<String, Any?>().apply {
            put("id", id)
        }

        // Writes id as the ID custom scalar, so the adapter registered for CustomType.ID decides
        // its JSON form; the name "id" must match the $id declared in QUERY_DOCUMENT or the server
        // sees an undefined variable.
        override fun marshaller(): com.apollographql.apollo.api.internal.InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeCustom("id", CustomType.ID, this@ComplaintDetailsQuery.id)
            }
        }
    }

    /**
     * Returns the same cached object on every call instead of building a new one.
     */
    override fun variables(): Operation.Variables = variables

    /**
     * Returns the shared companion constant, so every instance reports the same operation name.
     */
    override fun name(): OperationName = OPERATION_NAME

    /**
     * Called by the response parser with a reader over the "data" object; it delegates to
     * Data.invoke, which starts the nested read.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper.invoke { Data(it) }
    }

    /**
     * Reads a full response body from the stream, including data and any errors, and turns the
     * data part into Data through responseFieldMapper; read or JSON failures surface as
     * IOException.
     */
    @Throws(IOException::class)
    override fun parse(
        source: BufferedSource,
        scalarTypeAdapters: ScalarTypeAdapters
    ): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Copies the bytes into a new okio Buffer so the stream-based overload can do the actual
     * parsing.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    /**
     * Same as the two-argument stream overload, but uses the default adapter set, so only scalars
     * that the default set handles get decoded.
     */
    @Throws(IOException::class)
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * Byte-string form of the default-adapter parse; it chains through the byte-string overload
     * and then the stream overload.
     */
    @Throws(IOException::class)
    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The fixed arguments turn off automatic persisted queries and always include the query
     * document, so this body always carries the full query text together with the variables.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    /**
     * Shortcut that composes the full-document body with the default scalar adapters.
     */
    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    /**
     * The general form, which lets the caller choose whether to ask for persisted-query handling
     * and whether to include the document text; both flags go to the composer unchanged.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(
            this, autoPersistQueries, withQueryDocument, scalarTypeAdapters
        )
    }

    /**
     * Returns the fixed string held in the companion.
     */
    override fun operationId(): String = OPERATION_ID

    /**
     * Data is both the raw and the wrapped data type here, so wrapping hands back the same object,
     * and null stays null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * Root of the reply; it holds exactly one non-null feedbackDetails object.
     */
    data class Data(val feedbackDetails: FeedbackDetails) : Operation.Data {

        override fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                // Writes the single root field through the nested object's marshaller, so writing
                // the root also writes every nested field.
                it.writeObject(RESPONSE_FIELDS[0], feedbackDetails.marshaller())
            }
        }

        companion object {
            /**
             * The argument map states that the feedbackDetails argument named id is taken from the
             * operation variable "id", not from a literal; the false flag marks the field as
             * non-optional.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forObject("feedbackDetails", "feedbackDetails", mapOf("id" to mapOf("kind" to "Variable", "variableName" to "id")), false, null)
            )

            /**
             * A standalone mapper that does the same work as responseFieldMapper, for callers that
             * only need to map Data.
             */
            fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
                Data(it)
            }

            operator fun invoke(reader: ResponseReader): Data {
                // The !! throws NullPointerException when the reply has a null or missing
                // feedbackDetails, so a successful call always yields a fully built object.
                return Data(reader.readObject<FeedbackDetails>(RESPONSE_FIELDS[0]) { FeedbackDetails(it) }!!)
            }
        }
    }

    /**
     * Nullable properties line up with the entries flagged true (optional) in RESPONSE_FIELDS;
     * non-null ones are enforced with !! in invoke, and __typename defaults to "Feedback" only
     * when built by hand.
     */
    data class FeedbackDetails(
        val __typename: String = "Feedback",
        val id: String,
        val feedbackType: String,
        val status: String?,
        val feedbackTopic: com.pelrovo.ComplaintDetailsQuery.FeedbackTopic,
        val topicReason: String?,
        val feedbackAbout: String?,
        val description: String?,
        val attachment: String?,
        val feedbackBank: com.pelrovo.ComplaintDetailsQuery.FeedbackBank?,
        val accountFullName: String?,
        val accountIban: String?,
        val rental: com.pelrovo.ComplaintDetailsQuery.Rental,
        val feedbackReplies: List<com.pelrovo.ComplaintDetailsQuery.FeedbackReply>
    ) {

        /**
         * Writes every property in the same index order that invoke reads them, which lets a
         * marshalled object be read back into an equal one.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is needed because writeCustom takes a CustomTypeField; it only works
                // while index 1 stays a forCustomType entry.
                it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                it.writeString(RESPONSE_FIELDS[2], feedbackType)
                it.writeString(RESPONSE_FIELDS[3], status)
                it.writeObject(RESPONSE_FIELDS[4], feedbackTopic.marshaller())
                it.writeString(RESPONSE_FIELDS[5], topicReason)
                it.writeString(RESPONSE_FIELDS[6], feedbackAbout)
                it.writeString(RESPONSE_FIELDS[7], description)
                it.writeString(RESPONSE_FIELDS[8], attachment)
                // When feedbackBank is null, the safe call passes a null marshaller, which writes
                // the field as null instead of skipping it.
                it.writeObject(RESPONSE_FIELDS[9], feedbackBank?.marshaller())
                it.writeString(RESPONSE_FIELDS[10], accountFullName)
                it.writeString(RESPONSE_FIELDS[11], accountIban)
                it.writeObject(RESPONSE_FIELDS[12], rental.marshaller())
                // Each reply is written as a nested object with its own marshaller; value?.forEach
                // simply writes nothing if the list argument is null.
                it.writeList(RESPONSE_FIELDS[13], feedbackReplies) { value, listItemWriter ->
                    value?.forEach {
                        listItemWriter.writeObject(it.marshaller())
                    }
                }
            }
        }

        companion object {
            /**
             * The order here is the contract: marshaller and invoke both address fields by index,
             * so inserting or removing an entry shifts every later index and both methods must
             * change together.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("feedbackType", "feedbackType", null, false, null),
                ResponseField.forString("status", "status", null, true, null),
                ResponseField.forObject("feedbackTopic", "feedbackTopic", null, false, null),
                ResponseField.forString("topicReason", "topicReason", null, true, null),
                ResponseField.forString("feedbackAbout", "feedbackAbout", null, true, null),
                ResponseField.forString("description", "description", null, true, null),
                ResponseField.forString("attachment", "attachment", null, true, null),
                ResponseField.forObject("feedbackBank", "feedbackBank", null, true, null),
                ResponseField.forString("accountFullName", "accountFullName", null, true, null),
                ResponseField.forString("accountIban", "accountIban", null, true, null),
                ResponseField.forObject("rental", "rental", null, false, null),
                ResponseField.forList("feedbackReplies", "feedbackReplies", null, false, null)
            )

            /**
             * Mapper for reading a FeedbackDetails object by itself through invoke.
             */
            fun Mapper(): ResponseFieldMapper<FeedbackDetails> = ResponseFieldMapper.invoke {
                FeedbackDetails(it)
            }

            /**
             * Reads the fields in index order; each required field ends in !!, so a null where the
             * schema promises a value throws instead of producing a partly filled object.
             */
            operator fun invoke(reader: ResponseReader): FeedbackDetails {
                return FeedbackDetails(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readObject<FeedbackTopic>(RESPONSE_FIELDS[4]) {
                        // The nested reader is scoped to the feedbackTopic object, and
                        // FeedbackTopic.invoke reads its four fields from it.
                        FeedbackTopic(it)
                    }!!,
                    reader.readString(RESPONSE_FIELDS[5]),
                    reader.readString(RESPONSE_FIELDS[6]),
                    reader.readString(RESPONSE_FIELDS[7]),
                    reader.readString(RESPONSE_FIELDS[8]),
                    reader.readObject<FeedbackBank>(RESPONSE_FIELDS[9]) {
                        // No !! here, because feedbackBank is optional and a null object stays
                        // null.
                        FeedbackBank(it)
                    },
                    reader.readString(RESPONSE_FIELDS[10]),
                    reader.readString(RESPONSE_FIELDS[11]),
                    reader.readObject<Rental>(RESPONSE_FIELDS[12]) {
                        // The rental is required, so a null rental object fails at the following
                        // !!.
                        Rental(it)
                    }!!,
                    reader.readList<FeedbackReply>(RESPONSE_FIELDS[13]) { listItemReader ->
                        listItemReader.readObject<FeedbackReply> {
                            // Each list element is read as a nested object; the trailing !!.map {
                            // it!! } throws if the list itself or any single element is null, so
                            // the result is a List with no nulls.
                            FeedbackReply(it)
                        }
                    }!!.map { it!! }
                )
            }
        }
    }

    /**
     * Topic attached to the feedback; id, name and nameEn are all required and each is enforced
     * with !! in invoke.
     */
    data class FeedbackTopic(
        val __typename: String = "FeedbackTopic",
        val id: String,
        val name: String,
        val nameEn: String
    ) {

        /**
         * Writes the four fields in the same index order used by invoke.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                it.writeString(RESPONSE_FIELDS[2], name)
                it.writeString(RESPONSE_FIELDS[3], nameEn)
            }
        }

        companion object {
            /**
             * Field index order shared by marshaller and invoke; index 1 must stay the ID custom
             * type for the casts to hold.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("nameEn", "nameEn", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<FeedbackTopic> = ResponseFieldMapper.invoke {
                FeedbackTopic(it)
            }

            /**
             * Any null among the four required fields throws NullPointerException.
             */
            operator fun invoke(reader: ResponseReader): FeedbackTopic {
                return FeedbackTopic(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3])!!
                )
            }
        }
    }

    /**
     * Bank linked to the feedback, with three name fields that are all required; the whole object
     * may still be null on FeedbackDetails.
     */
    data class FeedbackBank(
        val __typename: String = "FeedbackBank",
        val id: String,
        val name: String,
        val nameEn: String,
        val nameAr: String
    ) {

        /**
         * Index order must match RESPONSE_FIELDS below and the reads in invoke.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                it.writeString(RESPONSE_FIELDS[2], name)
                it.writeString(RESPONSE_FIELDS[3], nameEn)
                it.writeString(RESPONSE_FIELDS[4], nameAr)
            }
        }

        companion object {
            /**
             * Every entry is flagged false (required), which matches the !! on every read in
             * invoke.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forString("nameEn", "nameEn", null, false, null),
                ResponseField.forString("nameAr", "nameAr", null, false, null)
            )

            fun Mapper(): ResponseFieldMapper<FeedbackBank> = ResponseFieldMapper.invoke {
                FeedbackBank(it)
            }

            /**
             * Builds the bank only when every one of its five fields is present.
             */
            operator fun invoke(reader: ResponseReader): FeedbackBank {
                return FeedbackBank(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3])!!,
                    reader.readString(RESPONSE_FIELDS[4])!!
                )
            }
        }
    }

    /**
     * Rental tied to the feedback. Dates, times and year stay as the plain strings the server sent
     * and are not parsed, while status is mapped to the RentalStatus enum.
     */
    data class Rental(
        val __typename: String = "Rental",
        val id: String,
        val bookingNo: String,
        val carImage: String?,
        val makeName: String,
        val modelName: String,
        val year: String,
        val pickUpCityName: String,
        val dropOffCityName: String?,
        val pickUpDate: String,
        val pickUpTime: String,
        val dropOffDate: String?,
        val dropOffTime: String?,
        val status: RentalStatus
    ) {

        /**
         * Writes the fields in index order; the optional image, drop-off city, drop-off date and
         * drop-off time may be written as null.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                it.writeString(RESPONSE_FIELDS[2], bookingNo)
                it.writeString(RESPONSE_FIELDS[3], carImage)
                it.writeString(RESPONSE_FIELDS[4], makeName)
                it.writeString(RESPONSE_FIELDS[5], modelName)
                it.writeString(RESPONSE_FIELDS[6], year)
                it.writeString(RESPONSE_FIELDS[7], pickUpCityName)
                it.writeString(RESPONSE_FIELDS[8], dropOffCityName)
                it.writeString(RESPONSE_FIELDS[9], pickUpDate)
                it.writeString(RESPONSE_FIELDS[10], pickUpTime)
                it.writeString(RESPONSE_FIELDS[11], dropOffDate)
                it.writeString(RESPONSE_FIELDS[12], dropOffTime)
                // The enum goes out as its rawValue string, which is the same form invoke reads
                // and passes to safeValueOf, so a write followed by a read round-trips the status.
                it.writeString(RESPONSE_FIELDS[13], status.rawValue)
            }
        }

        companion object {
            /**
             * The status entry is declared with forEnum but is read and written as a string, and
             * the enum mapping happens in invoke and marshaller.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("bookingNo", "bookingNo", null, false, null),
                ResponseField.forString("carImage", "carImage", null, true, null),
                ResponseField.forString("makeName", "makeName", null, false, null),
                ResponseField.forString("modelName", "modelName", null, false, null),
                ResponseField.forString("year", "year", null, false, null),
                ResponseField.forString("pickUpCityName", "pickUpCityName", null, false, null),
                ResponseField.forString("dropOffCityName", "dropOffCityName", null, true, null),
                ResponseField.forString("pickUpDate", "pickUpDate", null, false, null),
                ResponseField.forString("pickUpTime", "pickUpTime", null, false, null),
                ResponseField.forString("dropOffDate", "dropOffDate", null, true, null),
                ResponseField.forString("dropOffTime", "dropOffTime", null, true, null),
                ResponseField.forEnum("status", "status", null, false, null)
            )

            /**
             * Mapper for reading a Rental object by itself.
             */
            fun Mapper(): ResponseFieldMapper<Rental> = ResponseFieldMapper.invoke {
                Rental(it)
            }

            /**
             * Reads the fields in index order; for status, a null string skips the let block and
             * fails at the final !!, and any non-null string is converted by
             * RentalStatus.safeValueOf.
             */
            operator fun invoke(reader: ResponseReader): Rental {
                return Rental(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2])!!,
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readString(RESPONSE_FIELDS[4])!!,
                    reader.readString(RESPONSE_FIELDS[5])!!,
                    reader.readString(RESPONSE_FIELDS[6])!!,
                    reader.readString(RESPONSE_FIELDS[7])!!,
                    reader.readString(RESPONSE_FIELDS[8]),
                    reader.readString(RESPONSE_FIELDS[9])!!,
                    reader.readString(RESPONSE_FIELDS[10])!!,
                    reader.readString(RESPONSE_FIELDS[11]),
                    reader.readString(RESPONSE_FIELDS[12]),
                    reader.readString(RESPONSE_FIELDS[13])?.let { RentalStatus.safeValueOf(it) }!!
                )
            }
        }
    }

    /**
     * One reply in the feedback thread. createdAt is typed Any because its ISO8601DATETIME scalar
     * is produced by whatever adapter the caller's ScalarTypeAdapters holds; userType is optional.
     */
    data class FeedbackReply(
        val __typename: String = "FeedbackReply",
        val id: String,
        val replyText: String?,
        val replyAttachment: String?,
        val createdAt: Any,
        val userType: FeedbackReplyUser?
    ) {

        /**
         * Writes each reply field in index order.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                it.writeString(RESPONSE_FIELDS[0], __typename)
                it.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                it.writeString(RESPONSE_FIELDS[2], replyText)
                it.writeString(RESPONSE_FIELDS[3], replyAttachment)
                // createdAt is handed back to the ISO8601DATETIME custom scalar handling, so it
                // should be the same kind of value that reading produced.
                it.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, createdAt)
                it.writeString(RESPONSE_FIELDS[5], userType?.rawValue)
            }
        }

        companion object {
            /**
             * Index 4 declares the date-time custom scalar and index 5 the optional user-type
             * enum; marshaller and invoke cast or convert by these positions.
             */
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("replyText", "replyText", null, true, null),
                ResponseField.forString("replyAttachment", "replyAttachment", null, true, null),
                ResponseField.forCustomType("createdAt", "createdAt", null, false, CustomType.ISO8601DATETIME, null),
                ResponseField.forEnum("userType", "userType", null, true, null)
            )

            /**
             * Mapper for reading one reply object by itself.
             */
            fun Mapper(): ResponseFieldMapper<FeedbackReply> = ResponseFieldMapper.invoke {
                FeedbackReply(it)
            }

            /**
             * createdAt is read as Any through the registered scalar adapter and is required,
             * while userType stays null when absent; otherwise it goes through
             * FeedbackReplyUser.safeValueOf.
             */
            operator fun invoke(reader: ResponseReader): FeedbackReply {
                return FeedbackReply(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readCustomType<Any>(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField)!!,
                    reader.readString(RESPONSE_FIELDS[5])?.let { FeedbackReplyUser.safeValueOf(it) }
                )
            }
        }
    }

    /**
     * Constants shared by every query instance.
     */
    companion object {
        /**
         * Returned as-is by operationId(), and available to the request composer when
         * persisted-query handling is asked for.
         */
        const val OPERATION_ID: String = "739c439a9e26785c0510c0a1f74034882e3434eee8af7c104a25ec1305a4fcc7"
        /**
         * The document is minified once, when the class loads. `${'$'}` puts a literal dollar sign
         * into the raw string, and every selected field must match the RESPONSE_FIELDS arrays
         * above, or reads will find missing keys.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
            """
        query ComplaintDetails(${'$'}id: ID!) {
          feedbackDetails(id: ${'$'}id) {
            __typename
            id
            feedbackType
            status
            feedbackTopic {
              __typename
              id
              name
              nameEn
            }
            topicReason
            feedbackAbout
            description
            attachment
            feedbackBank {
              __typename
              id
              name
              nameEn
              nameAr
            }
            accountFullName
            accountIban
            rental {
              __typename
              id
              bookingNo
              carImage
              makeName
              modelName
              year
              pickUpCityName
              dropOffCityName
              pickUpDate
              pickUpTime
              dropOffDate
              dropOffTime
              status
            }
            feedbackReplies {
              __typename
              id
              replyText
              replyAttachment
              createdAt
              userType
            }
          }
        }
        """.trimIndent()
        )
        /**
         * The name "ComplaintDetails" matches the name after the query keyword in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "ComplaintDetails"
        }
    }
}
