// Stand-in for PrimeDatePicker's light theme (com.aminography:primedatepicker is not served). The
// stand-in picker picks a day with number wheels and has no week row, so the week label formatter
// that the app overrides is never asked for.
package com.aminography.primedatepicker.picker.theme

import com.aminography.primecalendar.PrimeCalendar

open class LightThemeFactory {
    open fun getCalendarViewWeekLabelFormatter(): (PrimeCalendar) -> String = { "" }
}
