/*
 * Orders branch working days by start time, parsing each local am/pm string into a Date and
 * comparing its 24-hour rendering.
 */
package com.zentavo.customer.features.car.screens.details

import com.calridex.base.utils.hourMinute24Formatter
import com.calridex.base.utils.hourMinuteAmPmFormatterLocal
import com.zentavo.customer.features.car.module.view.BranchWorkingDayView

import java.util.Date

internal class BranchWorkingHoursComparator : Comparator<BranchWorkingDayView> {

    /**
     * Compares formatted strings, not dates, so order is chronological only while the 24-hour
     * format has a fixed width; e.g. with HH:mm, 1:30 PM gives 13:30 and sorts after 09:00.
     */
    override fun compare(a: BranchWorkingDayView, b: BranchWorkingDayView): Int =
        compareValues(
            hourMinute24Formatter.format(hourMinuteAmPmFormatterLocal.parse(a.startTime) as Date),
            hourMinute24Formatter.format(
                hourMinuteAmPmFormatterLocal.parse(b.startTime) as Date
            )
        )

}
