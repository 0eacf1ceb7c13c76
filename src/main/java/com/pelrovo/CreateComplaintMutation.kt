/*
 * Sends a GraphQL mutation that files a complaint about a rental through an Apollo client, and
 * reads the reply into typed objects. The constructor arguments become the request variables.
 * Required ones are always written, while the optional Input ones are written only when defined,
 * so absent ones are left out of the request entirely. Request bodies are composed from the
 * operation itself, carrying QUERY_DOCUMENT and the variables. Replies go through
 * SimpleOperationResponseParser, which uses responseFieldMapper to build Data; Data builds
 * CreateFeedback and the optional Feedback, each read by index from its own RESPONSE_FIELDS array.
 * Each marshaller walks the same array in the same order to write an object back out.
 */
package com.pelrovo

import com.apollographql.apollo.api.Input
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
import com.pelrovo.type.FeedbackAbout
import com.pelrovo.type.FeedbackType

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * rentalId, complaintType and complaintSubjectId have no default and match the non-null
 * ID!/FeedbackType! variables of the document. Because complaintSubjectId follows defaulted
 * parameters, a caller who skips any of those defaults must pass complaintSubjectId and the later
 * arguments by name.
 */
data class CreateComplaintMutation(
	val rentalId: String,
	val complaintType: FeedbackType,
	val feedbackTopic: Input<FeedbackAbout> = Input.absent(),
	val bankId: Input<String> = Input.absent(),
	val accountHolder: Input<String> = Input.absent(),
	val iban: Input<String> = Input.absent(),
	val description: Input<String> = Input.absent(),
	val attachedImageUrl: Input<String> = Input.absent(),
	val complaintSubjectId: String,
	val otherReason: Input<String> = Input.absent()
) : Mutation<CreateComplaintMutation.Data, CreateComplaintMutation.Data, Operation.Variables> {
	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	/**
	 * Data is both the raw and the wrapped result type, so the parsed value is handed back as is.
	 */
	override fun wrapData(data: Data?): Data? = data

	override fun variables(): Operation.Variables = variables

	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Separates absent from null: an Input defined with a null value, such as
		// Input.fromNullable(null) for bankId, puts a "bankId" key with a null value, whereas
		// Input.absent() leaves the key out.
		override fun valueMap(): Map<String, Any?> {
			val result = mutableMapOf<String, Any?>()
			result["rentalId"] = rentalId
			result["complaintType"] = complaintType
			if (feedbackTopic.defined) {
				result["feedbackTopic"] = feedbackTopic.value
			}
			if (bankId.defined) {
				result["bankId"] = bankId.value
			}
			if (accountHolder.defined) {
				result["accountHolder"] = accountHolder.value
			}
			if (iban.defined) {
				result["iban"] = iban.value
			}
			if (description.defined) {
				result["description"] = description.value
			}
			if (attachedImageUrl.defined) {
				result["attachedImageUrl"] = attachedImageUrl.value
			}
			result["complaintSubjectId"] = complaintSubjectId
			if (otherReason.defined) {
				result["otherReason"] = otherReason.value
			}
			return result
		}

		// Writes the same keys as valueMap. ID-typed values go through writeCustom with
		// CustomType.ID, so the scalar adapters given to composeRequestBody decide how they are
		// encoded.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			writer.writeCustom("rentalId", CustomType.ID, rentalId)
			// Enum variables are sent as their rawValue string, not as the Kotlin enum name.
			writer.writeString("complaintType", complaintType.rawValue)
			if (feedbackTopic.defined) {
				// The safe call lets a defined-but-null topic be written as an explicit null.
				writer.writeString("feedbackTopic", feedbackTopic.value?.rawValue)
			}
			if (bankId.defined) {
				writer.writeCustom("bankId", CustomType.ID, bankId.value)
			}
			if (accountHolder.defined) {
				writer.writeString("accountHolder", accountHolder.value)
			}
			if (iban.defined) {
				writer.writeString("iban", iban.value)
			}
			if (description.defined) {
				writer.writeString("description", description.value)
			}
			if (attachedImageUrl.defined) {
				writer.writeString("attachedImageUrl", attachedImageUrl.value)
			}
			writer.writeCustom("complaintSubjectId", CustomType.ID, complaintSubjectId)
			if (otherReason.defined) {
				writer.writeString("otherReason", otherReason.value)
			}
		}
	}

	override fun name(): OperationName = OPERATION_NAME

	/**
	 * The default form always embeds the full query document and disables automatic persisted
	 * queries, using the default scalar adapters.
	 */
	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = false,
		withQueryDocument = true,
		scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
	)

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = false,
		withQueryDocument = true,
		scalarTypeAdapters = scalarTypeAdapters
	)

	/**
	 * Lets the caller turn on persisted queries or omit the document text, for example when the
	 * server should match by the operation id instead.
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
	 * Every parse overload funnels into the BufferedSource-plus-adapters form; ByteString input is
	 * first copied into an okio Buffer.
	 */
	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Called by the response parser to turn the root reader into Data.
	 */
	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
		Data(responseReader)
	}

	data class Data(val createFeedback: CreateFeedback) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], createFeedback.marshaller())
		}

		companion object {
			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { reader ->
				Data(reader)
			}

			/**
			 * Maps each server argument name to the client variable feeding it, e.g. feedbackAbout
			 * reads feedbackTopic and topicReason reads otherReason. The mapping must stay in step
			 * with QUERY_DOCUMENT. The false flag marks createFeedback as non-nullable.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forObject("createFeedback", "createFeedback", mapOf<String, Any>(
					"rentalId" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "rentalId"
					),
					"feedbackType" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "complaintType"
					),
					"feedbackAbout" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "feedbackTopic"
					),
					"feedbackBankId" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "bankId"
					),
					"accountFullName" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "accountHolder"
					),
					"accountIban" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "iban"
					),
					"description" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "description"
					),
					"attachment" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "attachedImageUrl"
					),
					"feedbackTopicId" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "complaintSubjectId"
					),
					"topicReason" to mapOf<String, Any>(
						"kind" to "Variable",
						"variableName" to "otherReason"
					)
				), false, null)
			)

			/**
			 * The !! enforces that non-null flag: a null createFeedback in the reply throws
			 * instead of producing Data.
			 */
			operator fun invoke(reader: ResponseReader): Data {
				return Data(
					createFeedback = reader.readObject<CreateFeedback>(RESPONSE_FIELDS[0]) { reader ->
						CreateFeedback(reader)
					}!!
				)
			}
		}
	}

	/**
	 * status, errors and feedback are nullable, matching the true optional flags in
	 * RESPONSE_FIELDS, while __typename is required.
	 */
	data class CreateFeedback(
		val __typename: String = "CreateFeedbackPayload",
		val status: String?,
		val errors: List<String>?,
		val feedback: Feedback?
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeString(RESPONSE_FIELDS[1], status)
			// A null errors list reaches the lambda as null, and the safe call then writes no
			// items.
			writer.writeList(RESPONSE_FIELDS[2], errors) { value, listItemWriter ->
				value?.forEach { value ->
					listItemWriter.writeString(value)
				}
			}
			writer.writeObject(RESPONSE_FIELDS[3], feedback?.marshaller())
		}

		companion object {
			fun Mapper(): ResponseFieldMapper<CreateFeedback> = ResponseFieldMapper.invoke { reader ->
				CreateFeedback(reader)
			}

			/**
			 * Indices 0–3 are used positionally by both marshaller and invoke, so reordering this
			 * array would shift which field each call reads and writes.
			 */
			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forString("status", "status", null, true, null),
				ResponseField.forList("errors", "errors", null, true, null),
				ResponseField.forObject("feedback", "feedback", null, true, null)
			)

			/**
			 * A null errors list stays null, but a null element inside a present list fails at the
			 * it!! mapping.
			 */
			operator fun invoke(reader: ResponseReader): CreateFeedback {
				return CreateFeedback(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					status = reader.readString(RESPONSE_FIELDS[1]),
					errors = reader.readList<String>(RESPONSE_FIELDS[2]) { reader ->
						reader.readString()
					}?.map { it!! },
					feedback = reader.readObject<Feedback>(RESPONSE_FIELDS[3]) { reader ->
						Feedback(reader)
					}
				)
			}
		}
	}

	data class Feedback(
		val __typename: String = "Feedback",
		val id: String
	) {
		/**
		 * __typename is written first, then id through the ID adapter, following the order of
		 * RESPONSE_FIELDS.
		 */
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// The cast holds because forCustomType builds a CustomTypeField; writeCustom needs
			// that subtype to find the CustomType.ID adapter.
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
		}

		companion object {
			fun Mapper(): ResponseFieldMapper<Feedback> = ResponseFieldMapper.invoke { reader ->
				Feedback(reader)
			}

			private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
			)

			operator fun invoke(reader: ResponseReader): Feedback {
				return Feedback(
					__typename = reader.readString(RESPONSE_FIELDS[0])!!,
					id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!
				)
			}
		}
	}

	companion object {
		/**
		 * operationId() returns this fixed string for every instance, whatever the variables hold.
		 */
		const val OPERATION_ID: String = "41935b627ad519f4556227d0ab5a88f4b81f3ac6d70eaf581c0b6dbd46911c03"

		/**
		 * ${'$'} puts a literal dollar sign into the raw string, where a bare $ would start a
		 * template. trimMargin strips the | margins, and minify then compacts the text before it
		 * is sent.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
			"""
        |mutation CreateComplaint(${'$'}rentalId: ID!, ${'$'}complaintType: FeedbackType!, ${'$'}feedbackTopic: FeedbackAbout, ${'$'}bankId: ID, ${'$'}accountHolder: String, ${'$'}iban: String, ${'$'}description: String, ${'$'}attachedImageUrl: String, ${'$'}complaintSubjectId: ID!, ${'$'}otherReason: String) {
        |  createFeedback(rentalId: ${'$'}rentalId, feedbackType: ${'$'}complaintType, feedbackAbout: ${'$'}feedbackTopic, feedbackBankId: ${'$'}bankId, accountFullName: ${'$'}accountHolder, accountIban: ${'$'}iban, description: ${'$'}description, attachment: ${'$'}attachedImageUrl, feedbackTopicId: ${'$'}complaintSubjectId, topicReason: ${'$'}otherReason) {
        |    __typename
        |    status
        |    errors
        |    feedback {
        |      __typename
        |      id
        |    }
        |  }
        |}
        """.trimMargin()
		)

		/**
		 * Returned by name(); it matches the mutation name declared in QUERY_DOCUMENT.
		 */
		val OPERATION_NAME: OperationName = object : OperationName {
			override fun name(): String = "CreateComplaint"
		}
	}
}
