/*
 * A dialog that sets its own texts and reports the user's choice through the previous back stack
 * entry's SavedStateHandle rather than a direct call, so whichever screen is under it can read the
 * result. Closing writes nothing, so only allowing leaves a result.
 */
package com.zentavo.customer.features.car.screens.notificationAlert

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.calridex.base.platform.BaseDialogFragment
import com.zentavo.customer.R
import com.zentavo.customer.databinding.DialogNotificationAlertBinding

/**
 * Asks for notifications before renting; allowing hands "result-key-allow-notification-action"
 * to the car details screen, which opens the notification settings.
 */
class NotificationAlertDialog : BaseDialogFragment<NotificationAlertDialogViewModel>() {

    private var binding: DialogNotificationAlertBinding? = null

    override fun getScreenName() = "notification_alert"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogNotificationAlertBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.titleTextView?.setText(R.string.notification_alert_title)
        binding?.messageTextView?.setText(R.string.notification_alert_message)
        binding?.closeImageView?.setOnClickListener { dismiss() }
        binding?.allowButton?.setOnClickListener {
            // If there is no previous entry, the ?. chain skips the write and the dialog still
            // closes. The key must match the one the receiving screen reads, character for
            // character.
            findNavController().previousBackStackEntry?.savedStateHandle
                ?.set("result-key-allow-notification-action", true)
            dismiss()
        }
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
