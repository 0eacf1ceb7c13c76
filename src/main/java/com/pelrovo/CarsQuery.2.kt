package com.pelrovo

import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.Buffer
import okio.BufferedSource
import okio.ByteString

/**
 * Every input defaults to Input.absent(), so an unset variable is left out of the request rather
 * than sent as an explicit null.
 */
data class CarsQuery(
  val carVersionName: Input<String> = Input.absent(),
  val pickUpDeliverLat: Input<Double> = Input.absent(),
  val pickUpDeliverLng: Input<Double> = Input.absent(),
  val dropOffDeliverLat: Input<Double> = Input.absent(),
  val dropOffDeliverLng: Input<Double> = Input.absent(),
  val dailyPriceFrom: Input<Int> = Input.absent(),
  val dailyPriceTo: Input<Int> = Input.absent(),
  val distance: Input<Double> = Input.absent(),
  val dropOffLocationId: Input<String> = Input.absent(),
  val filter: Input<String> = Input.absent(),
  val isActive: Input<Boolean> = Input.absent(),
  val kmFrom: Input<Double> = Input.absent(),
  val kmTo: Input<Double> = Input.absent(),
  val lat: Input<Double> = Input.absent(),
  val limit: Input<Int> = Input.absent(),
  val lng: Input<Double> = Input.absent(),
  val page: Input<Int> = Input.absent(),
  val carModelName: Input<String> = Input.absent(),
  val makeName: Input<String> = Input.absent(),
  val pickEndDate: Input<String> = Input.absent(),
  val pickEndTime: Input<String> = Input.absent(),
  val pickStartDate: Input<String> = Input.absent(),
  val pickStartTime: Input<String> = Input.absent(),
  val pickUpLocationId: Input<String> = Input.absent(),
  val user_lat: Input<Double> = Input.absent(),
  val user_lng: Input<Double> = Input.absent(),
  val version: Input<String> = Input.absent(),
  val sortBy: Input<String> = Input.absent(),
  val insuranceType: Input<Int> = Input.absent(),
  val transmission: Input<String> = Input.absent(),
  val vehicleType: Input<String> = Input.absent(),
  val yearFrom: Input<Int> = Input.absent(),
  val yearTo: Input<Int> = Input.absent(),
  val isUnlimited: Input<Boolean> = Input.absent(),
  val make: Input<String> = Input.absent(),
  val modelId: Input<String> = Input.absent(),
  val canDelivery: Input<Boolean> = Input.absent(),
  val isInstantConfirmation: Input<Boolean> = Input.absent(),
  val extraServiceId: Input<List<String>> = Input.absent(),
  val couponId: Input<String> = Input.absent(),
  val handoverAnotherCity: Input<Boolean> = Input.absent(),
  val airportId: Input<String> = Input.absent()
) : Query<CarsQuery.Data, CarsQuery.Data, Operation.Variables> {
  // Built once per instance from the constructor values and kept out of Java serialization. The
  // arguments are positional and many share a type (several Doubles and Strings), so this order
  // must match CarsQueryVariables exactly; a swapped pair still compiles.
  @Transient
  private val variables: Operation.Variables = CarsQueryVariables(carVersionName, pickUpDeliverLat, pickUpDeliverLng, dropOffDeliverLat, dropOffDeliverLng, dailyPriceFrom, dailyPriceTo, distance, dropOffLocationId, filter, isActive, kmFrom, kmTo, lat, limit, lng, page, carModelName, makeName, pickEndDate, pickEndTime, pickStartDate, pickStartTime, pickUpLocationId, user_lat, user_lng, version, sortBy, insuranceType, transmission, vehicleType, yearFrom, yearTo, isUnlimited, make, modelId, canDelivery, isInstantConfirmation, extraServiceId, couponId, handoverAnotherCity, airportId)

  override fun queryDocument(): String = QUERY_DOCUMENT

  override fun variables(): Operation.Variables = variables

  override fun name(): OperationName = OPERATION_NAME

  // Builds a new Data from the response reader each time a response is read.
  override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke {
    Data(it)
  }

  override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters):
      Response<CarsQuery.Data>
      = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

  // Wraps the bytes in a Buffer so that both inputs go through the same parser.
  override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters):
      Response<CarsQuery.Data>
      = parse(Buffer().write(byteString), scalarTypeAdapters)

  // Uses the default adapters, so no custom scalar mappings apply.
  override fun parse(source: BufferedSource): Response<CarsQuery.Data> = parse(source,
      ScalarTypeAdapters.DEFAULT)

  override fun parse(byteString: ByteString): Response<CarsQuery.Data> = parse(byteString,
      ScalarTypeAdapters.DEFAULT)

  // The full query text is always sent and automatic persisted queries stay off, so the server
  // never has to know a query hash.
  override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString =
      OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false,
      withQueryDocument = true,
      scalarTypeAdapters = scalarTypeAdapters
  )

  override fun composeRequestBody(): ByteString = OperationRequestBodyComposer.compose(
      operation = this,
      autoPersistQueries = false, withQueryDocument = true,
      scalarTypeAdapters = ScalarTypeAdapters.DEFAULT
  )

  // This is the only overload that lets the caller turn on persisted queries or drop the query
  // text.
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

  companion object {
    // This is a single shared instance, so name() returns the same object for every query.
    val OPERATION_NAME: OperationName = object : OperationName {
      override fun name(): String = "Cars"
    }
  }
}
