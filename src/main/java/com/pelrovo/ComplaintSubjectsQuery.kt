/*
 * Defines a GraphQL query for Apollo that fetches the feedback topics for one required complaint
 * type and an optional topic filter. The constructor arguments become the request variables.
 * composeRequestBody sends them together with the minified query document. On the way back, parse
 * hands the bytes to SimpleOperationResponseParser. That parser uses responseFieldMapper to build
 * Data, and Data builds each FeedbackTopic from its own field table. The marshaller methods write
 * the same fields back out in the same order.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import com.pelrovo.type.FeedbackAbout
import com.pelrovo.type.FeedbackType
import java.io.IOException
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * The default Input.absent() leaves feedbackTopic out of the variables entirely. An Input that is
 * defined but holds null sends feedbackTopic as null.
 */
data class ComplaintSubjectsQuery(
	val complaintType: FeedbackType,
	val feedbackTopic: Input<FeedbackAbout> = Input.absent()
) : Query<ComplaintSubjectsQuery.Data, ComplaintSubjectsQuery.Data, Operation.Variables> {

	// Built once per query instance and not serialized with it
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// For an absent topic the map has one entry, complaintType. For a defined topic whose
		// value is null, the map has two entries and feedbackTopic maps to null.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["complaintType"] = this@ComplaintSubjectsQuery.complaintType
			if (this@ComplaintSubjectsQuery.feedbackTopic.defined)
				result["feedbackTopic"] = this@ComplaintSubjectsQuery.feedbackTopic.value
			return result
		}

		// Both enums are written as their rawValue strings. The defined check matches valueMap, so
		// the JSON variables and the value map agree on which keys exist.
		override fun marshaller(): InputFieldMarshaller =
			InputFieldMarshaller.invoke { writer: InputFieldWriter ->
				writer.writeString("complaintType", complaintType.rawValue)
				if (feedbackTopic.defined)
					// The null-safe call writes a null string when the Input is defined but empty.
					writer.writeString("feedbackTopic", feedbackTopic.value?.rawValue)
			}
	}

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * All four parse overloads end in the BufferedSource version. The no-adapter forms pass
	 * ScalarTypeAdapters.DEFAULT.
	 */
	@Throws(IOException::class)
	override fun parse(byteString: ByteString): Response<Data> =
		parse(byteString, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		// Copying the ByteString into an okio Buffer lets byte input reuse the stream parsing
		// path.
		return parse(Buffer().write(byteString), scalarTypeAdapters)
	}

	@Throws(IOException::class)
	override fun parse(source: BufferedSource): Response<Data> =
		parse(source, ScalarTypeAdapters.DEFAULT)

	@Throws(IOException::class)
	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
		// The parser reads the response through this operation's responseFieldMapper, which leads
		// to Data.invoke.
		return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
	}

	override fun composeRequestBody(): ByteString =
		composeRequestBody(ScalarTypeAdapters.DEFAULT)

	/**
	 * With these settings the full query document goes into the body and the operation is not sent
	 * as an automatically persisted query.
	 */
	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(
				operation = this,
				autoPersistQueries = false,
				withQueryDocument = true,
				scalarTypeAdapters = scalarTypeAdapters
		)
	}

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean,
			scalarTypeAdapters: ScalarTypeAdapters): ByteString {
		return OperationRequestBodyComposer.compose(
				operation = this,
				autoPersistQueries = autoPersistQueries,
				withQueryDocument = withQueryDocument,
				scalarTypeAdapters = scalarTypeAdapters
		)
	}

	/**
	 * Every parse reaches Data.invoke through this mapper.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
			responseReader: ResponseReader -> Data.invoke(responseReader) }

	data class Data(
		val feedbackTopics: List<FeedbackTopic>
	) : Operation.Data {

		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke {
			// Each topic is written as a nested object through its own marshaller. The safe call
			// skips the loop when the list is null.
			writer -> writer.writeList(RESPONSE_FIELDS[0], feedbackTopics) {
					list, listItemWriter -> list?.forEach { item -> listItemWriter.writeObject(item.marshaller())
				}
			}
		}

		companion object {
			/**
			 * The argument maps name the variables complaintType and feedbackTopic. Those names
			 * must match the keys produced by valueMap and the marshaller.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forList(
					responseName = "feedbackTopics",
					fieldName = "feedbackTopics",
					arguments = mapOf("feedbackType" to mapOf(
							"kind" to "Variable",
							"variableName" to "complaintType"
					), "feedbackAbout" to mapOf(
							"kind" to "Variable",
							"variableName" to "feedbackTopic"
					)),
					optional = false,
					conditions = null
				))

			/**
			 * The !! on the list and on each item throw a NullPointerException if the server
			 * returns null for this non-optional field or for any element.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				return Data(
					feedbackTopics = reader.readList<FeedbackTopic>(RESPONSE_FIELDS[0]) { reader ->
							reader.readObject<FeedbackTopic> { responseReader: ResponseReader -> FeedbackTopic.invoke(
									responseReader) } }!!.map { it!! })
			}

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
					responseReader: ResponseReader -> invoke(responseReader) }
		}
	}

	data class FeedbackTopic(
		val __typename: String = "FeedbackTopic",
		val id: String,
		val name: String,
		val nameEn: String,
		val nameAr: String
	) {

		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// id is declared as the custom scalar ID. It goes through the scalar adapters, and the
			// cast is needed because the table is typed as plain ResponseField.
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
			writer.writeString(RESPONSE_FIELDS[2], name)
			writer.writeString(RESPONSE_FIELDS[3], nameEn)
			writer.writeString(RESPONSE_FIELDS[4], nameAr)
		}

		companion object {
			/**
			 * marshaller and invoke both address these fields by index, so reordering this array
			 * would write and read the wrong fields.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString(
					responseName = "__typename",
					fieldName = "__typename",
					arguments = null,
					optional = false,
					conditions = null
				),
				ResponseField.forCustomType(
					responseName = "id",
					fieldName = "id",
					arguments = null,
					optional = false,
					scalarType = CustomType.ID,
					conditions = null
				),
				ResponseField.forString(
					responseName = "name",
					fieldName = "name",
					arguments = null,
					optional = false,
					conditions = null
				),
				ResponseField.forString(
					responseName = "nameEn",
					fieldName = "nameEn",
					arguments = null,
					optional = false,
					conditions = null
				),
				ResponseField.forString(
					responseName = "nameAr",
					fieldName = "nameAr",
					arguments = null,
					optional = false,
					conditions = null
				))

			/**
			 * Every field is required: a null for any of the five makes its !! throw instead of
			 * building a partial topic.
			 */
			operator fun invoke(reader: ResponseReader): FeedbackTopic {
				return FeedbackTopic(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,
					name = reader.readString(RESPONSE_FIELDS[2])!!,
					nameEn = reader.readString(RESPONSE_FIELDS[3])!!,
					nameAr = reader.readString(RESPONSE_FIELDS[4])!!)
			}

			fun Mapper(): ResponseFieldMapper<FeedbackTopic> = ResponseFieldMapper.invoke {
					responseReader: ResponseReader -> invoke(responseReader) }
		}
	}

	companion object {
		/**
		 * operationId() returns this fixed identifier for the operation.
		 */
		const val OPERATION_ID: String =
				"ee387e2247aa4c0f1248364e0ddd49784510ef8c6e04a2ff8bd39a2d62af3cbb"

		/**
		 * Minified once when the companion is initialized. ${'$'} puts a literal dollar sign into
		 * the Kotlin string, so the GraphQL variables keep their $ prefix.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"query ComplaintSubjects(${'$'}complaintType: FeedbackType!, ${'$'}feedbackTopic: FeedbackAbout) {\n  feedbackTopics(feedbackType: ${'$'}complaintType, feedbackAbout: ${'$'}feedbackTopic) {\n    __typename\n    id\n    name\n    nameEn\n    nameAr\n  }\n}")

		/**
		 * This name matches the operation name declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "ComplaintSubjects"
		}
	}
}
