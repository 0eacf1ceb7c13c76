/*
 * Inflates InsuranceView and LocationView under a Material theme and checks them through their own
 * layout ids.
 */
package com.calridex.uikit.widget

import android.view.ContextThemeWrapper
import android.widget.TextView
import com.calridex.uikit.R
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The widgets find the views of their own layouts.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetsTest {

    /**
     * A MaterialComponents theme is needed because TabLayout will not inflate under a non-Material
     * theme.
     */
    private val context = ContextThemeWrapper(
        RuntimeEnvironment.getApplication(),
        com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar
    )

    @Test
    fun insuranceViewShowsOneTabEachAndReportsTheChoice() {
        val view = InsuranceView(context, null)
        val basic = InsuranceView.InsuranceViewData("1", "Basic", "Free", isSelected = false)
        val full = InsuranceView.InsuranceViewData("2", "Full", "SAR 50", isSelected = true)
        var chosen: InsuranceView.InsuranceViewData? = null
        view.updateInsurance(listOf(basic, full)) { chosen = it }
        val tabs = view.findViewById<TabLayout>(R.id.insuranceTabLayout)
        // The tab of the item passed in with isSelected true, at index 1, starts selected.
        assertEquals(1, tabs.selectedTabPosition)
        // Selecting tab 0 must call the callback with that item and move the isSelected flag onto
        // it.
        tabs.getTabAt(0)!!.select()
        assertEquals(basic, chosen)
        assertTrue(basic.isSelected && !full.isSelected)
    }

    @Test
    fun locationViewShowsItsTexts() {
        val view = LocationView(context, null)
        // The texts are set through the view's methods and read back from its child TextViews by
        // id.
        view.updateLocationText("Riyadh")
        view.updateDistance("3 km")
        assertEquals("Riyadh", view.findViewById<TextView>(R.id.locationTextView).text)
        assertEquals("3 km", view.findViewById<TextView>(R.id.distanceTextView).text)
    }
}
