package com.zentavo.customer.features.more

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.R
import com.zentavo.customer.features.splash.AppRun

/** The row at [position] of a list, scrolled into view once the list holds it. */
fun AppRun.row(list: RecyclerView, position: Int): View {
    waitUntil { (list.adapter?.itemCount ?: 0) > position }
    list.scrollToPosition(position)
    waitUntil { list.findViewHolderForAdapterPosition(position) != null }
    return list.findViewHolderForAdapterPosition(position)!!.itemView
}

/** The first row of a list whose texts include [text], once it shows: the list scrolls a row a step until then. */
fun AppRun.row(list: RecyclerView, text: String): View {
    var found: View? = null
    var next = 0
    waitUntil {
        val count = list.adapter?.itemCount ?: 0
        found = (0 until count).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
            .firstOrNull { row -> texts(row).any { text in it } }
        if (found == null && count > 0) list.scrollToPosition(next++ % count)
        found != null
    }
    return found!!
}

/** [view] scrolled wholly into the window, as a person scrolls to it before tapping it. */
fun <T : View> AppRun.reach(view: T): T {
    view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
    waitUntil { android.graphics.Rect().let { view.getGlobalVisibleRect(it) && it.height() == view.height } }
    return view
}

/** Chooses Arabic, the first language, on a first start's onboarding and waits for the app to restart in it. */
fun AppRun.chooseArabicOnTheOnboarding() {
    launch()
    click(at(R.id.onBoardingFragment).find(R.id.languageLinearLayout))
    click(row(at(R.id.languageFragment).find(R.id.languageList), 0))
    click(screen.find(R.id.confirmLanguageButton))
    waitUntil { activity.isFinishing }
}

/** The texts of the text views under [view]. */
fun texts(view: View): List<String> = when (view) {
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    is TextView -> listOf(view.text.toString())
    else -> emptyList()
}
