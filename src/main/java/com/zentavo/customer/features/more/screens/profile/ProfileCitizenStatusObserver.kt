/*
 * Publishes to a MediatorLiveData whether each new citizen view's key is "citizen", so the
 * mediator holds a flag that follows the latest source value.
 */
package com.zentavo.customer.features.more.screens.profile

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

import com.calridex.base.data.model.Markable
import com.zentavo.customer.features.register.module.view.entities.CitizenView

class ProfileCitizenStatusObserver<T>(
    private val mediatorLiveData: MediatorLiveData<T>,
    private val defaultValue: T?
) : Observer<Markable<CitizenView>> {
    /**
     * The comparison yields true only for the exact key "citizen" (for example, "visitor" gives
     * false), and the Boolean is cast to T, so T should accept a Boolean.
     */
    override fun onChanged(markableCitizenView: Markable<CitizenView>) {
        markableCitizenView.let {
            markableCitizenView.data.let { citizenViews ->
                mediatorLiveData.value = (citizenViews.key == "citizen") as T
            }

        }
    }


}
