/*
 * Declares a GraphQL query that takes no arguments and fetches a lucky-wheel prize, together with
 * the typed model its response is read into and written back from. The outer class gives the
 * Apollo runtime the query text, id, name and empty variables. Each parse overload ends in
 * SimpleOperationResponseParser, which uses responseFieldMapper to build a Data. Reading goes down
 * from Data to LuckyWheelPrize, then to LuckyWheelPrize1 and Coupon, and from Coupon to Area. Each
 * nested type's companion invoke reads its fields from a ResponseReader by indexes into that
 * type's RESPONSE_FIELDS array. Each marshaller writes through the same indexes, so reading and
 * writing share one field table per type.
 */
package com.pelrovo

import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.ResponseWriter
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import com.pelrovo.type.CustomType
import com.pelrovo.type.WheelPrize
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Data serves as both the raw and the wrapped data type, and plain Operation.Variables is used
 * because the query has no arguments.
 */
class GetLuckyWheelPrizeQuery: Query<GetLuckyWheelPrizeQuery.Data, GetLuckyWheelPrizeQuery.Data, Operation.Variables> {
    /**
     * Returns the fixed OPERATION_ID constant, so every instance reports the same id.
     */
    override fun operationId(): String {
        return OPERATION_ID
    }

    override fun queryDocument(): String {
        return QUERY_DOCUMENT
    }

    override fun name(): OperationName {
        return OPERATION_NAME
    }

    /**
     * The wrapped type equals the raw type, so the data is returned as is and null stays null.
     */
    override fun wrapData(data: Data?): Data? {
        return data
    }

    /**
     * No arguments exist, so the shared empty variables object is returned.
     */
    override fun variables(): Operation.Variables {
        return Operation.EMPTY_VARIABLES
    }

    /**
     * Every other parse overload ends here; the response parser reads the body from source using
     * this operation and the given scalar adapters.
     */
    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * Uses ScalarTypeAdapters.DEFAULT when the caller supplies no adapters for custom scalars.
     */
    override fun parse(source: BufferedSource): Response<Data> {
        return parse(source, ScalarTypeAdapters.DEFAULT)
    }

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        // Writes the bytes into a fresh okio Buffer, so the BufferedSource overload can read them.
        return parse(Buffer().write(byteString), scalarTypeAdapters)
    }

    override fun parse(byteString: ByteString): Response<Data> {
        return parse(byteString, ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(): ByteString {
        return composeRequestBody(ScalarTypeAdapters.DEFAULT)
    }

    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        // Defaults to autoPersistQueries false and withQueryDocument true, so the full query text
        // goes into the body.
        return composeRequestBody(false, true, scalarTypeAdapters)
    }

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString {
        // Hands this operation and the three settings to the Apollo body composer, which builds
        // the request bytes.
        return OperationRequestBodyComposer.compose(
            this,
            autoPersistQueries,
            withQueryDocument,
            scalarTypeAdapters
        )
    }

    /**
     * The parser calls this mapper at the response root; each call reads a new Data from the
     * reader it is given.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> {
        return ResponseFieldMapper { reader: ResponseReader ->
            Data.invoke(reader)
        }
    }

    /**
     * Response root. luckyWheelPrize is not nullable, so a null prize from the server fails in
     * invoke instead of producing an empty Data.
     */
    data class Data(val luckyWheelPrize: LuckyWheelPrize): Operation.Data {
        override fun marshaller(): ResponseFieldMarshaller {
            // Writes the single root field and delegates the nested object to the prize's own
            // marshaller.
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeObject(RESPONSE_FIELDS[0], luckyWheelPrize.marshaller())
            }
        }

        companion object {
            /**
             * One field with no arguments. The fourth argument, false, marks it as non-null.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forObject(
                    "luckyWheelPrize",
                    "luckyWheelPrize",
                    null,
                    false,
                    null
                )
            )
            /**
             * The !! turns a null or missing luckyWheelPrize into a NullPointerException during
             * parsing.
             */
            operator fun invoke(reader: ResponseReader): Data {
                return Data(reader.readObject(RESPONSE_FIELDS[0]) {
                    LuckyWheelPrize.invoke(it)
                }!!)
            }

            /**
             * Returns a mapper that wraps invoke, so it behaves the same as responseFieldMapper.
             */
            fun Mapper(): ResponseFieldMapper<Data> {
                return ResponseFieldMapper { reader: ResponseReader ->
                    invoke(
                        reader
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The value that operationId() returns.
         */
        const val OPERATION_ID = "4bc207bbbe21f570f3dad0ef94e02dfcddbde36ef7385684fd55e30e0fb962bb"
        /**
         * Minified once, when the companion object is first used. Its selection set must keep
         * matching the field names in the RESPONSE_FIELDS arrays below, because the readers look
         * up response keys by those names.
         */
        val QUERY_DOCUMENT = QueryDocumentMinifier.minify("query GetLuckyWheelPrize {\n  luckyWheelPrize {\n    __typename\n    luckyWheelPrize {\n      __typename\n      id\n      name\n    }\n    coupon {\n      __typename\n      id\n      code\n      expireAt\n      numOfUsagesPerUser\n      maxLimitValue\n      discountType\n      discountTypeKey\n      discountValue\n      generalTerms\n      areas {\n        __typename\n        name\n        id\n      }\n      localizedPaymentMethod\n      minRentPrice\n      numOfDays\n      minRentDays\n    }\n    title\n    body\n    note\n    type\n  }\n}")
        /**
         * Single shared instance returned by name(). It always reports "GetLuckyWheelPrize".
         */
        val OPERATION_NAME: OperationName = object :
            OperationName {
            override fun name(): String {
                return "GetLuckyWheelPrize"
            }
        }
    }

    /**
     * __typename defaults to "Prize" only when the object is built by hand; invoke always passes
     * the value it read.
     */
    data class LuckyWheelPrize(val __typename: String = "Prize",
                               val luckyWheelPrize: LuckyWheelPrize1,
                               val coupon: Coupon?,
                               val title: String?,
                               val body: String?,
                               val note: String?,
                               val type: WheelPrize?) {
        /**
         * Writes the fields in index order. Each write must use the index whose ResponseField
         * describes that property.
         */
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller {
                writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeObject(RESPONSE_FIELDS[1], luckyWheelPrize.marshaller())
                // A null coupon is written as a null object under its key rather than left out.
                writer.writeObject(RESPONSE_FIELDS[2], if (coupon == null) null else coupon.marshaller())

                writer.writeString(RESPONSE_FIELDS[3], title)
                writer.writeString(RESPONSE_FIELDS[4], body)
                writer.writeString(RESPONSE_FIELDS[5], note)
                // The enum is written as its rawValue string, and a null type is written as null.
                writer.writeString(RESPONSE_FIELDS[6], if (type == null) null else type.rawValue)
            }
        }

        companion object {
            /**
             * These indexes are shared with invoke and marshaller: 0 is __typename, 1 is the inner
             * prize, 2 is the coupon, 3 to 5 are title, body and note, and 6 is the enum type. The
             * fourth argument is the optional flag, so only indexes 0 and 1 are required.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject(
                    "luckyWheelPrize",
                    "luckyWheelPrize",
                    null,
                    false,
                    null
                ),
                ResponseField.forObject("coupon", "coupon", null, true, null),
                ResponseField.forString("title", "title", null, true, null),
                ResponseField.forString("body", "body", null, true, null),
                ResponseField.forString("note", "note", null, true, null),
                ResponseField.forEnum("type", "type", null, true, null)
            )
            /**
             * Arguments are positional, in RESPONSE_FIELDS order. Only __typename and the inner
             * prize are forced with !!, so a null in either one throws, while the other five may
             * be null.
             */
            operator fun invoke(reader: ResponseReader): LuckyWheelPrize {
                return LuckyWheelPrize(
                    reader.readString(RESPONSE_FIELDS[0])!!, reader.readObject(
                        RESPONSE_FIELDS[1]
                    ) {
                        LuckyWheelPrize1.invoke(it)
                    }!!, reader.readObject(
                        RESPONSE_FIELDS[2]
                    ) {
                        Coupon.invoke(it)
                    },
                    reader.readString(RESPONSE_FIELDS[3]),
                    reader.readString(RESPONSE_FIELDS[4]),
                    reader.readString(RESPONSE_FIELDS[5]),
                    reader.readString(
                        RESPONSE_FIELDS[6]
                    )
                        .let {
                            // WheelPrize.safeValueOf is called only for a non-null string; a null
                            // or absent type stays null.
                            if (it != null) WheelPrize.safeValueOf(
                                it
                            ) else null
                        }
                )
            }

            /**
             * Mapper that wraps invoke, for callers that need a ResponseFieldMapper for this type.
             */
            fun Mapper(): ResponseFieldMapper<LuckyWheelPrize> {
                return ResponseFieldMapper { reader: ResponseReader ->
                    invoke(
                        reader
                    )
                }
            }
        }
    }

    /**
     * One element of a coupon's areas list. All three fields are required.
     */
    data class Area(val __typename: String = "Area",
                    val name: String,
                    val id: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeString(RESPONSE_FIELDS[1], name)
                // id is declared with forCustomType and CustomType.ID, so the cast to
                // CustomTypeField holds and the value goes through writeCustom.
                writer.writeCustom(RESPONSE_FIELDS[2] as ResponseField.CustomTypeField, id)
            }
        }

        companion object {
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("name", "name", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null)
            )
            /**
             * Reads fields 0 to 2 in constructor order. A null in any of them throws at its !!.
             */
            operator fun invoke(reader: ResponseReader): Area {
                return Area(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readString(RESPONSE_FIELDS[1])!!,
                    reader.readCustomType<String>(
                        RESPONSE_FIELDS[2] as ResponseField.CustomTypeField
                    )!!
                )
            }

            fun Mapper(): ResponseFieldMapper<Area> {
                return ResponseFieldMapper { reader: ResponseReader ->
                    invoke(
                        reader
                    )
                }
            }
        }
    }

    /**
     * Identity of the wheel prize, nested inside LuckyWheelPrize. The id is a custom ID scalar,
     * and all fields are required.
     */
    data class LuckyWheelPrize1(val __typename: String = "LuckyWheelPrize", val id: String, val name: String) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                // The cast is valid because index 1 is built with forCustomType.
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
             * Order follows the indexes: __typename, then id read as a String custom type, then
             * name. Each !! makes a null value fail.
             */
            operator fun invoke(reader: ResponseReader): LuckyWheelPrize1 {
                return LuckyWheelPrize1(
                    reader.readString(RESPONSE_FIELDS[0])!!,
                    reader.readCustomType<String>(
                        RESPONSE_FIELDS[1] as ResponseField.CustomTypeField
                    )!!,
                    reader.readString(RESPONSE_FIELDS[2])!!
                )
            }

            /**
             * Mapper that wraps invoke.
             */
            fun Mapper(): ResponseFieldMapper<LuckyWheelPrize1> {
                return ResponseFieldMapper { reader: ResponseReader ->
                    invoke(
                        reader
                    )
                }
            }
        }
    }

    /**
     * Only __typename and id are required; every other property may be null. expireAt has the type
     * Any? because it is read as the ISO8601DATETIME custom scalar with no fixed Kotlin type here.
     */
    data class Coupon(val __typename: String = "Coupon",
                      val id: String,
                      val code: String?,
                      val expireAt: Any?,
                      val numOfUsagesPerUser: Int?,
                      val maxLimitValue: Double?,
                      val discountType: String?,
                      val discountTypeKey: String?,
                      val discountValue: Double?,
                      val generalTerms: String?,
                      val areas: List<Area>?,
                      val localizedPaymentMethod: String?,
                      val minRentPrice: Int?,
                      val numOfDays: Int?,
                      val minRentDays: Int?) {
        fun marshaller(): ResponseFieldMarshaller {
            return ResponseFieldMarshaller { writer: ResponseWriter ->
                writer.writeString(RESPONSE_FIELDS[0], __typename)
                writer.writeCustom(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField, id)
                writer.writeString(RESPONSE_FIELDS[2], code)
                // expireAt goes to writeCustom unchanged, and the scalar adapters decide how it is
                // encoded; null is allowed because the field is optional.
                writer.writeCustom(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField, expireAt)
                writer.writeInt(RESPONSE_FIELDS[4], numOfUsagesPerUser)
                writer.writeDouble(RESPONSE_FIELDS[5], maxLimitValue)
                writer.writeString(RESPONSE_FIELDS[6], discountType)
                writer.writeString(RESPONSE_FIELDS[7], discountTypeKey)
                writer.writeDouble(RESPONSE_FIELDS[8], discountValue)
                writer.writeString(RESPONSE_FIELDS[9], generalTerms)
                // Each Area is written through its own marshaller. When areas is null, the lambda
                // skips the loop and adds no items.
                writer.writeList(RESPONSE_FIELDS[10], areas) { value, listItemWriter ->
                    if (value != null) {
                        for (item in value) {
                            listItemWriter.writeObject(item.marshaller())
                        }
                    }
                }
                writer.writeString(RESPONSE_FIELDS[11], localizedPaymentMethod)
                writer.writeInt(RESPONSE_FIELDS[12], minRentPrice)
                writer.writeInt(RESPONSE_FIELDS[13], numOfDays)
                writer.writeInt(RESPONSE_FIELDS[14], minRentDays)
            }
        }

        companion object {
            /**
             * Fifteen entries. Indexes 0 to 14 follow the Coupon constructor's parameter order,
             * which invoke and marshaller both rely on.
             */
            private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forCustomType("id", "id", null, false, CustomType.ID, null),
                ResponseField.forString("code", "code", null, true, null),
                ResponseField.forCustomType(
                    "expireAt",
                    "expireAt",
                    null,
                    true,
                    CustomType.ISO8601DATETIME,
                    null
                ),
                ResponseField.forInt(
                    "numOfUsagesPerUser",
                    "numOfUsagesPerUser",
                    null,
                    true,
                    null
                ),
                ResponseField.forDouble(
                    "maxLimitValue",
                    "maxLimitValue",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "discountType",
                    "discountType",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "discountTypeKey",
                    "discountTypeKey",
                    null,
                    true,
                    null
                ),
                ResponseField.forDouble(
                    "discountValue",
                    "discountValue",
                    null,
                    true,
                    null
                ),
                ResponseField.forString(
                    "generalTerms",
                    "generalTerms",
                    null,
                    true,
                    null
                ),
                ResponseField.forList("areas", "areas", null, true, null),
                ResponseField.forString(
                    "localizedPaymentMethod",
                    "localizedPaymentMethod",
                    null,
                    true,
                    null
                ),
                ResponseField.forInt(
                    "minRentPrice",
                    "minRentPrice",
                    null,
                    true,
                    null
                ),
                ResponseField.forInt("numOfDays", "numOfDays", null, true, null),
                ResponseField.forInt("minRentDays", "minRentDays", null, true, null)
            )
            /**
             * Arguments are positional and follow the index order, so adding a field means
             * changing the array, this call and marshaller together. For areas, each list item is
             * read as an Area object. A null list stays null, but map { it!! } makes any null
             * element throw.
             */
            operator fun invoke(reader: ResponseReader): Coupon {
                return Coupon(
                    reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(
                        RESPONSE_FIELDS[1] as ResponseField.CustomTypeField
                    )!!,
                    reader.readString(RESPONSE_FIELDS[2]),
                    reader.readCustomType<Any>(RESPONSE_FIELDS[3] as ResponseField.CustomTypeField)
                    ,
                    reader.readInt(RESPONSE_FIELDS[4]),
                    reader.readDouble(RESPONSE_FIELDS[5]),
                    reader.readString(RESPONSE_FIELDS[6]),
                    reader.readString(RESPONSE_FIELDS[7]),
                    reader.readDouble(RESPONSE_FIELDS[8]),
                    reader.readString(RESPONSE_FIELDS[9]),
                    reader.readList(
                        RESPONSE_FIELDS[10]
                    ) { listItemReader: ResponseReader.ListItemReader ->
                        listItemReader.readObject { areaReader: ResponseReader ->
                            Area.invoke(areaReader)
                        }
                    }?.map { it!! },
                    reader.readString(RESPONSE_FIELDS[11]),
                    reader.readInt(RESPONSE_FIELDS[12]),
                    reader.readInt(RESPONSE_FIELDS[13]),
                    reader.readInt(RESPONSE_FIELDS[14])
                )
            }

            /**
             * Mapper that wraps invoke, so the result is the same as calling Coupon.invoke
             * directly.
             */
            fun Mapper(): ResponseFieldMapper<Coupon> {
                return ResponseFieldMapper { reader: ResponseReader ->
                    invoke(
                        reader
                    )
                }
            }
        }
    }
}
