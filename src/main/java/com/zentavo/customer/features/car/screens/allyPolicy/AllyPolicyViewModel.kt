/*
 * Builds the policy list shown on the screen and checks whether the user has earlier complaints.
 * Four string-array resources are read in step, and each title becomes one policy wrapped in its
 * own group with an empty group title. The complaint check runs the use case inside
 * wrapBlockingOperation and publishes the data through a single-shot live event.
 */
package com.zentavo.customer.features.car.screens.allyPolicy

import com.calridex.base.utils.SingleLiveEvent
import com.zentavo.customer.R
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.domain.ally.AllyPolicy
import com.zentavo.customer.features.car.module.domain.ally.AllyPolicyGroup
import com.zentavo.customer.features.more.module.useCases.HasPreviousComplaintsUseCase

class AllyPolicyViewModel(private val hasPreviousComplaintsUseCase: HasPreviousComplaintsUseCase) : AppBaseViewModel() {

    val hasPreviousComplaints = SingleLiveEvent<Boolean>()

    fun getAllyPolicyGroupList(): List<AllyPolicyGroup> {
        val list = mutableListOf<AllyPolicyGroup>()
        val allyPolicyList = getAllyPolicyList()
        // Each group holds exactly one policy, and the adapter reads that policy as items[0].
        allyPolicyList.forEach { allyPolicy ->
            list.add(AllyPolicyGroup("", mutableListOf(allyPolicy)))
        }
        return list
    }

    fun hasPreviousComplaints() {
        wrapBlockingOperation {
            // Only a success handler is given here, so hasPreviousComplaints is set only when the
            // use case succeeds.
            handleResult(hasPreviousComplaintsUseCase(), onSuccess = { hasPreviousComplaints.value = it.data })
        }
    }

    private fun getAllyPolicyList(): List<AllyPolicy> {
        // Subtitles and contents are indexed by title position, so each of those arrays must be at
        // least as long as the titles array or the loop throws.
        val titlesArray = applicationResource.getStringArray(R.array.allyPolicyTitles)
        val subTitlesArray = applicationResource.getStringArray(R.array.allyPolicySubtitles)
        val contentArray = applicationResource.getStringArray(R.array.allyPolicyContents)
        val cancellationPolicies = applicationResource.getStringArray(R.array.allyCancellationPolicies).toList()
        val allyPolicyList = mutableListOf<AllyPolicy>()
        // Index 2, the third title, is the only entry that gets the cancellation list; every other
        // policy gets null.
        for (x in titlesArray.indices) {
            // only the third policy carries the cancellation list
            val policy = AllyPolicy(titlesArray[x],
                    subTitlesArray[x],
                    contentArray[x],
                    if (x == 2) cancellationPolicies else null
            )
            allyPolicyList.add(policy)
        }
        return allyPolicyList

    }
}
