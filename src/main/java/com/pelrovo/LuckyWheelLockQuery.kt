/*
 * Defines an Apollo GraphQL query that takes no variables and fetches one object holding a type
 * name and a boolean lock flag. To build a request, the query passes itself to
 * OperationRequestBodyComposer, which reads the minified document, name and id from the companion
 * object. To read a response, SimpleOperationResponseParser calls responseFieldMapper, so
 * Data.invoke reads the outer object and LuckyWheelLock.invoke reads its two fields. The
 * marshallers write the same fields back, indexed through the same RESPONSE_FIELDS arrays.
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
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import java.io.IOException

import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * query LuckyWheelLock {
 *  luckyWheelLock {
 *    __typename
 *    shouldLockWheel
 *  }
 * }
 */
class LuckyWheelLockQuery : Query<LuckyWheelLockQuery.Data, LuckyWheelLockQuery.Data, Operation.Variables> {
  
  override fun queryDocument() = QUERY_DOCUMENT
  
  override fun variables(): Operation.Variables = Operation.EMPTY_VARIABLES
  
  override fun name() = OPERATION_NAME
  
  /**
   * All four parse overloads end in SimpleOperationResponseParser, which uses this mapper to turn
   * the response's data object into Data.
   */
  override fun responseFieldMapper(): ResponseFieldMapper<Data> {
    return ResponseFieldMapper.invoke { Data.invoke(it) }
  }
  
  @Throws(IOException::class)
  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
  
  /**
   * Copies the bytes into a fresh okio Buffer so that the BufferedSource overload does the actual
   * parsing.
   */
  @Throws(IOException::class)
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> =
      parse(Buffer().write(byteString), scalarTypeAdapters)
  
  /**
   * Both overloads without adapters fall back to ScalarTypeAdapters.DEFAULT, which covers this
   * query because it reads only built-in String and Boolean scalars.
   */
  @Throws(IOException::class)
  override fun parse(source: BufferedSource): Response<Data> =
      parse(source, ScalarTypeAdapters.DEFAULT)
  
  @Throws(IOException::class)
  override fun parse(byteString: ByteString): Response<Data> =
      parse(byteString, ScalarTypeAdapters.DEFAULT)
  
  /**
   * The short overloads pass autoPersistQueries false and withQueryDocument true, so the full
   * minified query text goes into every request body.
   */
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
  
  override fun composeRequestBody(): ByteString =
      OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
  
  override fun composeRequestBody(
    autoPersistQueries: Boolean,
    withQueryDocument: Boolean,
    scalarTypeAdapters: ScalarTypeAdapters
  ): ByteString = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument,
      scalarTypeAdapters)
  
  override fun operationId(): String = OPERATION_ID
  
  
  /**
   * The wrapped data type is Data itself, so the value passes through unchanged and null stays
   * null.
   */
  override fun wrapData(data: Data?): Data? {
    return data
  }
  
  data class Data(
    val luckyWheelLock: LuckyWheelLock
  ) : Operation.Data {
    override fun marshaller(): ResponseFieldMarshaller =
        ResponseFieldMarshaller.invoke { writer ->
          writer.writeObject(RESPONSE_FIELDS[0], this@Data.luckyWheelLock.marshaller())
        }
    
    
    
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forObject(
          "luckyWheelLock", 
          "luckyWheelLock", 
          null, 
          false, 
          null)
      )
      
      /**
       * The result of readObject is forced with !!, so a null or missing luckyWheelLock throws
       * NullPointerException rather than producing a Data.
       */
      fun invoke(reader: ResponseReader): Data = Data(
          luckyWheelLock = reader.readObject<LuckyWheelLock>(RESPONSE_FIELDS[0]) {
            LuckyWheelLock.invoke(it)
          }!!
      )
      
      fun Mapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }
  
  /**
   * The default __typename applies only to instances built in code; parsed instances take whatever
   * string the response carried.
   */
  data class LuckyWheelLock(
    val __typename: String = "LuckyWheelLock",
    val shouldLockWheel: Boolean
  ) {
    /**
     * Writes index 0 and then index 1, so the order of RESPONSE_FIELDS must stay in step with both
     * this marshaller and invoke.
     */
    fun marshaller(): ResponseFieldMarshaller = ResponseFieldMarshaller.invoke { writer ->
      writer.writeString(RESPONSE_FIELDS[0], this@LuckyWheelLock.__typename)
      writer.writeBoolean(RESPONSE_FIELDS[1], this@LuckyWheelLock.shouldLockWheel)
    }
    
    
    companion object {
      private val RESPONSE_FIELDS: Array<ResponseField> = arrayOf(
          ResponseField.forString("__typename", "__typename", null, false, null),
          ResponseField.forBoolean("shouldLockWheel", "shouldLockWheel", null, false, null)
      )
      
      /**
       * Both reads are forced non-null, so a response with a null __typename or shouldLockWheel
       * throws instead of yielding a LuckyWheelLock.
       */
      fun invoke(reader: ResponseReader): LuckyWheelLock = LuckyWheelLock(
          __typename = reader.readString(RESPONSE_FIELDS[0])!!,
          shouldLockWheel = reader.readBoolean(RESPONSE_FIELDS[1])!!
      )
      
      fun Mapper(): ResponseFieldMapper<LuckyWheelLock> = ResponseFieldMapper.invoke { invoke(it) }
    }
  }
  
  companion object {
    /**
     * Returned by operationId() as a fixed constant; it is not recomputed when QUERY_DOCUMENT
     * changes.
     */
    const val OPERATION_ID: String =
        "f87ce7412de5c2c0278b29edd0da8870649537258a4dd15267d52cff75c03ea5"
    
    /**
     * Minified once at class initialisation, so every request reuses the same compact string
     * instead of the indented source text.
     */
    val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify(
      "query LuckyWheelLock {\n"
          + "  luckyWheelLock {\n"
          + "    __typename\n"
          + "    shouldLockWheel\n"
          + "  }\n"
          + "}"
    )
    
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "LuckyWheelLock"
    }
  }
}
