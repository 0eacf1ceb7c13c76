/*
 * Starts a one-second countdown to the next local midnight when the view is made, and cancels it
 * when the view is destroyed, before the binding is released. The back button pops to the home
 * fragment and keeps it on the stack.
 */
package com.zentavo.customer.features.home.screens.luckyWheel

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import com.zentavo.customer.R
import com.zentavo.customer.databinding.WheelLockDialogFragmentBinding
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.Locale

/**
 * Shown when the wheel is locked for today: counts down to midnight, when it can be spun again,
 * and leads back to the home page.
 */
class WheelLockDialogFragment : DialogFragment() {

    private var binding: WheelLockDialogFragmentBinding? = null
    private var countDownTimer: CountDownTimer? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WheelLockDialogFragmentBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Measured from now to the start of tomorrow in the device's time zone. At 22:30:00 this
        // is 1.5 hours, or 5,400,000 ms.
        val untilMidnight = Duration.between(LocalDateTime.now(), LocalDate.now().plusDays(1).atStartOfDay())
        countDownTimer = object : CountDownTimer(untilMidnight.toMillis(), 1_000L) {
            override fun onTick(millisUntilFinished: Long) {
                // With 3,725,000 ms left this gives 3725 s: 3725/3600 = 1 hour, 125/60 = 2 minutes
                // and 5 seconds, shown as "01:02:05". The English locale keeps the digits Western.
                val seconds = millisUntilFinished / 1_000
                binding?.countDownTextView?.text =
                    String.format(Locale.ENGLISH, "%02d:%02d:%02d", seconds / 3_600, seconds % 3_600 / 60, seconds % 60)
            }

            override fun onFinish() {
                binding?.countDownTextView?.text = String.format(Locale.ENGLISH, "%02d:%02d:%02d", 0, 0, 0)
            }
        }.start()
        binding?.backToHomePageButton?.setOnClickListener {
            findNavController().popBackStack(R.id.homeFragment, false)
        }
    }

    override fun onDestroyView() {
        countDownTimer?.cancel()
        binding = null
        super.onDestroyView()
    }
}
