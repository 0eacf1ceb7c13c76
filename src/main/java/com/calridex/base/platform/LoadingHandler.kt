/*
 * Tracks one loader dialog across screens. show creates it only for the two full-screen statuses
 * and only when none is already showing, and stop dismisses it and drops the reference.
 */
package com.calridex.base.platform

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.ProgressBar
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus

/**
 * The full-screen loader: one dialog with a progress wheel over the current screen.
 */
object LoadingHandler {

    private var dialog: Dialog? = null

    fun show(activity: Activity, loading: Loading) {
        val cancelable = when (loading.status) {
            LoadingStatus.Show.FullScreenNotCancelable -> false
            LoadingStatus.Show.FullScreenCancelable -> true
            else -> return
        }
        // A finishing activity cannot host a new dialog, and an open one is kept rather than
        // stacked.
        if (activity.isFinishing || dialog?.isShowing == true) return
        dialog = Dialog(activity).apply {
            setContentView(ProgressBar(activity))
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(cancelable)
            show()
        }
    }

    fun stop() {
        dialog?.takeIf { it.isShowing }?.dismiss()
        dialog = null
    }
}
