/*
 * Checks how a two-click date range forms and which days of neighbouring months fall in its band.
 * getSelection starts a range on a first click, closes it on a strictly later day, and otherwise
 * starts over. The in-date and out-date checks include a neighbour-month day only when the range
 * crosses from it into the shown month.
 */
package com.zentavo.customer.features.calendar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.LocalDate

class ContinuousSelectionHelperTest {

    private val first = LocalDate.of(2030, 3, 10)

    @Test
    fun aLaterDayClosesTheRangeAndAnyOtherClickStartsANewOne() {
        val started = ContinuousSelectionHelper.getSelection(first, DateSelection())
        assertEquals(DateSelection(first, null), started)
        val closed = ContinuousSelectionHelper.getSelection(first.plusDays(4), started)
        assertEquals(DateSelection(first, first.plusDays(4)), closed)
        // 10 to 14 March closes a range of four days.
        assertEquals(4L, closed.daysBetween)
        // the same or an earlier day, or any day once the range is closed, starts over
        assertEquals(DateSelection(first, null), ContinuousSelectionHelper.getSelection(first, started))
        // An earlier day does not close or extend the range; it starts a new one from itself.
        assertEquals(DateSelection(first.minusDays(1), null), ContinuousSelectionHelper.getSelection(first.minusDays(1), started))
        assertEquals(DateSelection(first.plusDays(9), null), ContinuousSelectionHelper.getSelection(first.plusDays(9), closed))
    }

    @Test
    fun daysOfTheNeighbourMonthsAreInTheBandOnlyWhenTheRangeCrossesIntoTheShownMonth() {
        // 28 Feb shown before March, 1 April shown after March
        val inDate = LocalDate.of(2030, 2, 28)
        val outDate = LocalDate.of(2030, 4, 1)
        assertTrue(ContinuousSelectionHelper.isInDateBetweenSelection(inDate, LocalDate.of(2030, 2, 20), LocalDate.of(2030, 3, 1)))
        // A range ending on 28 February itself never reaches March, so that day is not banded.
        assertFalse(ContinuousSelectionHelper.isInDateBetweenSelection(inDate, LocalDate.of(2030, 2, 20), inDate))
        // A range starting on 1 March does not reach back to 28 February.
        assertFalse(ContinuousSelectionHelper.isInDateBetweenSelection(inDate, LocalDate.of(2030, 3, 1), LocalDate.of(2030, 3, 5)))
        assertTrue(ContinuousSelectionHelper.isOutDateBetweenSelection(outDate, LocalDate.of(2030, 3, 31), LocalDate.of(2030, 4, 3)))
        // A range starting on the out-date itself, 1 April, starts after March, so 1 April is not
        // banded.
        assertFalse(ContinuousSelectionHelper.isOutDateBetweenSelection(outDate, outDate, LocalDate.of(2030, 4, 3)))
        assertFalse(ContinuousSelectionHelper.isOutDateBetweenSelection(outDate, LocalDate.of(2030, 3, 20), LocalDate.of(2030, 3, 31)))
    }
}
