package com.calridex.base.utils.widget

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.snackbar.Snackbar

/**
 * Shows messages and dialogs to the user.
 */
object MessageUtils {

    /**
     * A short banner at the bottom of the activity. backgroundColor is a colour resource id; the
     * title, when not blank, goes before the message.
     */
    fun showMessage(
        activity: Activity,
        title: String,
        message: String,
        backgroundColor: Int?,
        icon: Int?
    ): Snackbar {
        val text = if (title.isBlank()) message else "$title\n$message"
        val snackbar = Snackbar.make(
            activity.findViewById<View>(android.R.id.content),
            text,
            Snackbar.LENGTH_LONG
        )
        backgroundColor?.let {
            snackbar.view.setBackgroundColor(ContextCompat.getColor(activity, it))
        }
        icon?.let {
            snackbar.view.findViewById<android.widget.TextView>(com.google.android.material.R.id.snackbar_text)
                ?.setCompoundDrawablesRelativeWithIntrinsicBounds(it, 0, 0, 0)
        }
        snackbar.show()
        return snackbar
    }

    /**
     * A dialog with one button. With dismissOnClickButton false the dialog stays open after the
     * click, and cannot be cancelled by back or an outside tap.
     */
    fun showErrorDialog(
        activity: Activity,
        title: String?,
        message: String?,
        positiveButtonText: String,
        onPositiveButtonClick: () -> Unit = {},
        dismissOnClickButton: Boolean = true
    ) {
        val dialog = MaterialAlertDialogBuilder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(dismissOnClickButton)
            .setPositiveButton(positiveButtonText, null)
            .show()
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).setOnClickListener {
            if (dismissOnClickButton) dialog.dismiss()
            onPositiveButtonClick()
        }
    }

    /**
     * An information dialog with an OK button.
     */
    fun showDialog(context: Context?, message: String?, title: String?) {
        context ?: return
        MaterialAlertDialogBuilder(context)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
