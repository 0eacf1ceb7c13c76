/*
 * Turns each car profile update into branch card data for the mediator, copying the branch's id,
 * name, ally company rate and its name, and open state.
 */
package com.zentavo.customer.features.car.screens.details

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer
import com.calridex.uikit.widget.BranchView
import com.zentavo.customer.features.car.module.view.CarProfileView

class CarDetailsBranchObserver<T> (private val mediatorLiveData: MediatorLiveData<T>) :
    Observer<CarProfileView> {
    override fun onChanged(it: CarProfileView) {
        it.apply {
            mediatorLiveData.value = branch.let {
                // A null branch class is passed on as an empty string, so the card data always
                // gets a non-null class.
                BranchView.BranchViewData(
                    it.id,
                    it.name,
                    it.allyCompanyRate,
                    it.allyCompanyRateName,
                    it.isOpen,
                    it.branchClass ?: ""
                )
            } as T?
        }
    }
}
