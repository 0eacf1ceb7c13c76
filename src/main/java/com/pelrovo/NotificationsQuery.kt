package com.pelrovo

import com.apollographql.apollo.api.Input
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
import kotlin.jvm.Transient
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

data class NotificationsQuery(
	val page: Input<Int> = Input.absent(),
	val limit: Input<Int> = Input.absent()
) : Query<NotificationsQuery.Data, NotificationsQuery.Data, Operation.Variables> {
	/**
	 * Kept out of Java serialization; equals and hashCode use only page and limit, since this is
	 * not a constructor property.
	 */
	@Transient
	private val variables: Operation.Variables = object : Operation.Variables() {
		// Only inputs that are defined go into the map, so an absent page or limit is left out of
		// the request entirely rather than sent as null. An input that is defined with a null
		// value is still included.
		override fun valueMap(): Map<String, Any?> {
			val __result = mutableMapOf<String, Any?>()
			if(page.defined) {
				__result["page"] = page.value
			}
			if(limit.defined) {
				__result["limit"] = limit.value
			}
			return __result
		}

		// Follows the same defined-only rule as valueMap so that the written variables and the map
		// stay in step.
		override fun marshaller(): InputFieldMarshaller = InputFieldMarshaller { writer ->
			if(page.defined) {
				writer.writeInt("page", page.value)
			}
			if(limit.defined) {
				writer.writeInt("limit", limit.value)
			}
		}
	}

	override fun operationId(): String = OPERATION_ID

	override fun queryDocument(): String = QUERY_DOCUMENT

	override fun variables(): Operation.Variables = variables

	override fun name(): OperationName = OPERATION_NAME

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { Data(it) }

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	/**
	 * The bytes are wrapped in a Buffer so both input kinds share one parser path.
	 */
	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
			parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
			OperationRequestBodyComposer.compose(
				operation = this,
				autoPersistQueries = false,
				withQueryDocument = true,
				scalarTypeAdapters = scalarTypeAdapters
			)

	/**
	 * Uses the default scalar adapters. A custom ISO8601DATETIME adapter is applied only through
	 * the overload that takes adapters.
	 */
	override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
		operation = this,
		autoPersistQueries = false,
		withQueryDocument = true,
		scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
	)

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

	override fun wrapData(data: Data?): Data? = data

	data class Data(
		val notifications: Notifications
	) : Operation.Data {
		override fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeObject(RESPONSE_FIELDS[0], notifications.marshaller())
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forObject(
					responseName = "notifications",
					fieldName = "notifications",
					arguments = mapOf(
					"page" to mapOf(
						"kind" to "Variable",
						"variableName" to "page"
					),
					"limit" to mapOf(
						"kind" to "Variable",
						"variableName" to "limit"
					)
				),
					optional = false,
					conditions = null
				)
			)

			operator fun invoke(reader: ResponseReader): Data {
				val notifications = reader.readObject<Notifications>(RESPONSE_FIELDS[0]) { reader ->
					Notifications(reader)
				}!!
				return Data(
					notifications = notifications
				)
			}

			fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class Notifications(
		val __typename: String = "NotificationCollection",
		val metadata: Metadata,
		val collection: List<Collection>
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeObject(RESPONSE_FIELDS[1], metadata.marshaller())
			writer.writeList(RESPONSE_FIELDS[2], collection) { value, listItemWriter ->
				value?.forEach { listItemWriter.writeObject(it.marshaller()) }
			}
		}

		companion object {
			/**
			 * Both marshaller and invoke address these entries by position. Reordering the array
			 * without updating every index mixes up fields.
			 */
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forObject("metadata", "metadata", null, false, null),
				ResponseField.forList(
					responseName = "collection",
					fieldName = "collection",
					arguments = null,
					optional = false,
					conditions = null
				)
			)

			operator fun invoke(reader: ResponseReader): Notifications {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val metadata = reader.readObject<Metadata>(RESPONSE_FIELDS[1]) { reader ->
					Metadata(reader)
				}!!
				// A null list throws here. A null element inside the list throws later, at the map
				// below.
				val collection = reader.readList<Collection>(RESPONSE_FIELDS[2]) { reader ->
					reader.readObject<Collection> { reader ->
						Collection(reader)
					}
				}!!
				return Notifications(
					__typename = __typename,
					metadata = metadata,
					collection = collection.map { it!! }
				)
			}

			fun Mapper(): ResponseFieldMapper<Notifications> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class Collection(
		val __typename: String = "Notification",
		val id: String,
		val title: String?,
		val body: String?,
		val createdAt: Any?,
		val seenAt: Any?,
		val view: String?,
		val viewId: String?,
		val notificationType: String
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			// This cast holds only because entry 1 is built with forCustomType. Turning it into
			// forString would throw ClassCastException here and in invoke.
			writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
			writer.writeString(RESPONSE_FIELDS[2], title)
			writer.writeString(RESPONSE_FIELDS[3], body)
			writer.writeCustom(RESPONSE_FIELDS[4] as ResponseField.CustomTypeField, createdAt)
			writer.writeCustom(RESPONSE_FIELDS[5] as ResponseField.CustomTypeField, seenAt)
			writer.writeString(RESPONSE_FIELDS[6], view)
			writer.writeString(RESPONSE_FIELDS[7], viewId)
			writer.writeString(RESPONSE_FIELDS[8], notificationType)
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forCustomType(
					responseName = "id",
					fieldName = "id",
					arguments = null,
					optional = false,
					conditions = null,
					scalarType = CustomType.ID
				),
				ResponseField.forString("title", "title", null, true, null),
				ResponseField.forString("body", "body", null, true, null),
				ResponseField.forCustomType(
					responseName = "createdAt",
					fieldName = "createdAt",
					arguments = null,
					optional = true,
					conditions = null,
					scalarType = CustomType.ISO8601DATETIME
				),
				ResponseField.forCustomType(
					responseName = "seenAt",
					fieldName = "seenAt",
					arguments = null,
					optional = true,
					conditions = null,
					scalarType = CustomType.ISO8601DATETIME
				),
				ResponseField.forString("view", "view", null, true, null),
				ResponseField.forString("viewId", "viewId", null, true, null),
				ResponseField.forString("notificationType", "notificationType", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Collection {
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val id = reader.readCustomType<String>(RESPONSE_FIELDS[1] as
						ResponseField.CustomTypeField)!!
				val title = reader.readString(RESPONSE_FIELDS[2])
				val body = reader.readString(RESPONSE_FIELDS[3])
				// These are read as Any? because the runtime type of an ISO8601DATETIME value
				// depends on the ScalarTypeAdapters passed to parse. A null value is kept, since
				// the field is optional.
				val createdAt = reader.readCustomType<Any>(RESPONSE_FIELDS[4] as
						ResponseField.CustomTypeField)
				val seenAt = reader.readCustomType<Any>(RESPONSE_FIELDS[5] as
						ResponseField.CustomTypeField)
				val view = reader.readString(RESPONSE_FIELDS[6])
				val viewId = reader.readString(RESPONSE_FIELDS[7])
				// notificationType is declared non-optional, so a null from the server throws
				// NullPointerException instead of building a partial Collection.
				val notificationType = reader.readString(RESPONSE_FIELDS[8])!!
				return Collection(
					__typename = __typename,
					id = id,
					title = title,
					body = body,
					createdAt = createdAt,
					seenAt = seenAt,
					view = view,
					viewId = viewId,
					notificationType = notificationType
				)
			}

			fun Mapper(): ResponseFieldMapper<Collection> = ResponseFieldMapper { invoke(it) }
		}
	}

	data class Metadata(
		val __typename: String = "CollectionMetadata",
		val currentPage: Int,
		val limitValue: Int,
		val totalCount: Int,
		val totalPages: Int
	) {
		fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller { writer ->
			writer.writeString(RESPONSE_FIELDS[0], __typename)
			writer.writeInt(RESPONSE_FIELDS[1], currentPage)
			writer.writeInt(RESPONSE_FIELDS[2], limitValue)
			writer.writeInt(RESPONSE_FIELDS[3], totalCount)
			writer.writeInt(RESPONSE_FIELDS[4], totalPages)
		}

		companion object {
			private val RESPONSE_FIELDS = arrayOf(
				ResponseField.forString("__typename", "__typename", null, false, null),
				ResponseField.forInt("currentPage", "currentPage", null, false, null),
				ResponseField.forInt("limitValue", "limitValue", null, false, null),
				ResponseField.forInt("totalCount", "totalCount", null, false, null),
				ResponseField.forInt("totalPages", "totalPages", null, false, null)
			)

			operator fun invoke(reader: ResponseReader): Metadata {
				// Every Metadata field is non-optional, so a missing value fails the whole parse.
				val __typename = reader.readString(RESPONSE_FIELDS[0])!!
				val currentPage = reader.readInt(RESPONSE_FIELDS[1])!!.toInt()
				val limitValue = reader.readInt(RESPONSE_FIELDS[2])!!.toInt()
				val totalCount = reader.readInt(RESPONSE_FIELDS[3])!!.toInt()
				val totalPages = reader.readInt(RESPONSE_FIELDS[4])!!.toInt()
				return Metadata(
					__typename = __typename,
					currentPage = currentPage,
					limitValue = limitValue,
					totalCount = totalCount,
					totalPages = totalPages
				)
			}

			fun Mapper(): ResponseFieldMapper<Metadata> = ResponseFieldMapper { invoke(it) }
		}
	}

	companion object {
		/**
		 * Sent as the operation id only when a request body is composed with autoPersistQueries
		 * set. The two overloads without flags never set it, so they always send the full
		 * document.
		 */
		const val OPERATION_ID: String =
				"e3cc0cbbeb01b35ef05a95be91da27b9cf40ba818d12596b2cbb9e0395da43ae"

		/**
		 * The ${'$'} escapes write a literal dollar sign. A bare $page inside this raw string
		 * would interpolate the Kotlin property instead of naming the GraphQL variable.
		 */
		val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
				"""
        |query Notifications(${'$'}page: Int, ${'$'}limit: Int) {
        |  notifications(page: ${'$'}page, limit: ${'$'}limit) {
        |    __typename
        |    metadata {
        |      __typename
        |      currentPage
        |      limitValue
        |      totalCount
        |      totalPages
        |    }
        |    collection {
        |      __typename
        |      id
        |      title
        |      body
        |      createdAt
        |      seenAt
        |      view
        |      viewId
        |      notificationType
        |    }
        |  }
        |}
        """.trimMargin())

		val OPERATION_NAME: OperationName = object : OperationName {
			// This must match the operation name in QUERY_DOCUMENT.
			override fun name(): String = "Notifications"
		}
	}
}
