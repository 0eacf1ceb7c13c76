/*
 * Writes the returned ApplicationLocation into a shared Ref.ObjectRef so the code holding that ref
 * can read it after the call.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.data.model.AppResult
import com.zentavo.customer.features.home.module.domain.ApplicationLocation

import kotlin.jvm.internal.Ref

internal class CurrentDeliveryLocationHandler(private val applicationLocation: Ref.ObjectRef<ApplicationLocation>) :
    (AppResult.Success<ApplicationLocation>) -> Unit {

    override fun invoke(it: AppResult.Success<ApplicationLocation>) {
        // Overwrites any earlier value; the ref keeps only the latest.
        applicationLocation.element = it.data
    }
}
