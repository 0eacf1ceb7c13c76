/*
 * Serializes the mutation's variables into an InputFieldWriter. The rental ID is always written as
 * an ID custom scalar. The pickup and drop-off date and time strings and the two extra-service ID
 * lists are written only when their inputs are marked defined. Each list is wrapped in its own
 * list writer, which emits the IDs later, when the InputFieldWriter calls it.
 */
package com.pelrovo

import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.pelrovo.type.CustomType

import java.io.IOException

public class CustomerUpdatePendingRentalVariablesMarshaller(
    private val mutation: CustomerUpdatePendingRentalMutation,
) : InputFieldMarshaller {
    // Optional inputs are written only when defined; a defined null list is written as null.
    @Throws(IOException::class)
    override fun marshal(writer: InputFieldWriter) {
        // rentalId has no defined check, so it is sent on every marshal call.
        writer.writeCustom("rentalId", CustomType.ID, mutation.rentalId)
        if (mutation.pickupDate.defined) {
            writer.writeString("pickupDate", mutation.pickupDate.value)
        }
        if (mutation.pickupTime.defined) {
            writer.writeString("pickupTime", mutation.pickupTime.value)
        }
        if (mutation.dropOffDate.defined) {
            writer.writeString("dropOffDate", mutation.dropOffDate.value)
        }
        if (mutation.dropOffTime.defined) {
            writer.writeString("dropOffTime", mutation.dropOffTime.value)
        }
        if (mutation.allyExtraService.defined) {
            writer.writeList("allyExtraService", mutation.allyExtraService.value?.let { AllyExtraServiceIdsWriter(it) })
        }
        if (mutation.branchExtraService.defined) {
            writer.writeList("branchExtraService", mutation.branchExtraService.value?.let { BranchExtraServiceIdsWriter(it) })
        }
    }
}
