/*
 * Supplies shared nationality logic to view models through default interface members, while
 * implementers provide the LiveData holders, the use case, a resource lookup and a BaseViewModel.
 * The two suspend loaders run the use case on the IO dispatcher and return whatever the view
 * model's handleResult yields. The lists held in the LiveData fields are then read by
 * getNationalitiesList and isNationalitiesListEmpty.
 */
package com.zentavo.customer.features.register.screens.driverlicense

import androidx.lifecycle.MutableLiveData
import com.calridex.base.common.IApplicationResource
import com.calridex.base.platform.BaseViewModel
import com.zentavo.customer.R
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.module.usecases.GetAllNationalitiesUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

interface NationalityListViewModel {

    val nationalities: MutableLiveData<List<Nationality>>
    val gulfNationalities: MutableLiveData<List<Nationality>>

    val nationality: MutableLiveData<Nationality?>

    val nationalityTitle: String
        get() = resource.getString(R.string.licence_profile_visitor_select_nationality)

    // True when either the general or the gulf list is not loaded or empty
    val isNationalitiesListEmpty: Boolean
        get() = nationalities.value.isNullOrEmpty() || gulfNationalities.value.isNullOrEmpty()

    /**
     * The key "gulf_citizen" returns the gulf list and every other key returns the general list;
     * the !! throws if the chosen list was never set, so both must be loaded first.
     */
    fun getNationalitiesList(statusKey: String): List<Nationality> =
        when (statusKey) {
            "gulf_citizen" -> gulfNationalities.value!!
            else -> nationalities.value!!
        }

    suspend fun getNationalities(): List<Nationality>? =
        withContext(Dispatchers.IO) {
            viewModel.handleResult(getAllNationalitiesUseCase.invoke())
        }

    suspend fun getGulfNationalities(): List<Nationality>? =
        withContext(Dispatchers.IO) {
            // Passes true to the use case where getNationalities relies on its default argument.
            viewModel.handleResult(getAllNationalitiesUseCase.invoke(true))
        }

    val getAllNationalitiesUseCase: GetAllNationalitiesUseCase

    val resource: IApplicationResource
    val viewModel: BaseViewModel
}
