/*
 * Reads one list element as an object: readObject hands its nested ResponseReader to
 * DeliveryBranchWorkingDayReader, and the DeliveryBranchWorkingDay that reader builds is returned.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.ResponseReader

internal object DeliveryBranchWorkingDayListItemReader :
    Function1<ResponseReader.ListItemReader, CarProfileQuery.DeliveryBranchWorkingDay> {
    override operator fun invoke(reader: ResponseReader.ListItemReader): CarProfileQuery.DeliveryBranchWorkingDay =
			reader.readObject<CarProfileQuery.DeliveryBranchWorkingDay> {
  		  DeliveryBranchWorkingDayReader.invoke(it)
			}
}
