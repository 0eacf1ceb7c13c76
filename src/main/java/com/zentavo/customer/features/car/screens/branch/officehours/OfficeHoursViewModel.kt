/*
 * Turns a branch's working days into one multi-line text, putting days that share the same start
 * and end time on one line.
 */
package com.zentavo.customer.features.car.screens.branch.officehours

import androidx.lifecycle.MutableLiveData
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView

class OfficeHoursViewModel : AppBaseViewModel() {

  val workingDays = MutableLiveData<String>()

  fun start(branchWorkingDays: Array<BranchWorkingDayView>) {
    workingDays.value =
      branchWorkingDays
        .groupBy { "${it.startTime} - ${it.endTime}" }
        .entries
        .joinToString(separator = "\n") {
          val workingDay = it.value
          // Group size picks the format, e.g. Mon, Tue, Wed at 09:00 - 18:00 become "Mon - Wed:
          // 09:00 - 18:00", two days are comma-joined and one day stands alone.
          when (workingDay.size) {
            1 -> "${workingDay.first().weekDayString}: ${it.key}"
            2 -> "${workingDay.first().weekDayString}, ${workingDay.last().weekDayString}: ${it.key}"
            else -> "${workingDay.first().weekDayString} - ${workingDay.last().weekDayString}: ${it.key}"
          }
        }
  }
}
