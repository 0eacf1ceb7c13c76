/*
 * Runs the lucky wheel screen. It asks the view model whether the wheel is locked. When the wheel
 * is unlocked, a Try now tap or a long enough left or down swipe requests a prize and spins the
 * wheel image. isSpinning is set by the rotation's listener and blocks new spins while the wheel
 * turns. When a spin ends, a prize object that differs from the one held before the spin opens the
 * prize dialog; a locked wheel opens the lock dialog instead.
 */
package com.zentavo.customer.features.home.screens.luckyWheel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import androidx.navigation.fragment.findNavController
import com.calridex.base.platform.BaseFragment
import com.zentavo.customer.R
import com.zentavo.customer.databinding.LuckyWheelFragmentBinding
import kotlin.math.abs

class LuckyWheelFragment : BaseFragment<LuckyWheelViewModel>() {

    companion object {
        /**
         * Minimum travel in pixels along the dominant axis, measured between the down and up
         * events, for a swipe to start a spin.
         */
        private const val SWIPE_DISTANCE_THRESHOLD = 100
    }

    private var binding: LuckyWheelFragmentBinding? = null

    // Values for right to left swipe
    private var x1: Float = 0f
    private var x2: Float = 0f

    // Values for top to bottom swipe
    private var y1: Float = 0f
    private var y2: Float = 0f

    // Distance of the swipe
    private var dx = 0f
    private var dy = 0f

    private var isSpinning = false

    // Prize held before the current spin began, so an earlier result is not shown again.
    private var prizeBeforeSpin: Any? = null

    override fun getScreenName() = "lucky_wheel"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is inflated once and its root is returned again when the view is recreated,
        // so the same wheel views are reused.
        return if (binding?.root != null) {
            binding?.root
        } else {
            binding = LuckyWheelFragmentBinding.inflate(inflater, container, false)
            binding?.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.isLuckyWheelLocked()

        viewModel.isLuckyWheelLocked.observe(viewLifecycleOwner) { isLuckyWheelLocked ->
            binding?.wheelLayout?.visibility = View.VISIBLE
            if (isLuckyWheelLocked) {
                binding?.tryNowButton?.visibility = View.GONE
                binding?.wheelSwipeImageView?.visibility = View.GONE
                // Dropping the touch listener means swipes can no longer spin a locked wheel.
                binding?.wheelImageView?.setOnTouchListener(null)
                findNavController().navigate(R.id.wheelLockDialogFragment)
            } else {
                binding?.tryNowButton?.visibility = View.VISIBLE
                binding?.wheelSwipeImageView?.visibility = View.VISIBLE
                binding?.wheelImageView?.setOnTouchListener(onTouchListener)
            }
        }

        viewModel.luckyWheelPrizeError.observe(viewLifecycleOwner) {
            binding?.wheelImageView?.clearAnimation()
        }

        binding?.closeImageView?.setOnClickListener { findNavController().navigateUp() }

        binding?.tryNowButton?.setOnClickListener {
            if (!isSpinning) {
                viewModel.getLuckyWheelPrize()
                spinWheel()
            }
        }
    }

    private fun spinWheel() {
        // Kept by reference so that onAnimationEnd can tell a prize posted for this spin from one
        // left over from an earlier spin.
        prizeBeforeSpin = viewModel.luckyWheelPrizeSuccess.value

        // 2880 degrees is eight full turns about the image centre, so with fillAfter the wheel
        // rests at its starting angle after 3.6 seconds of slowing spin.
        val rotate = RotateAnimation(
            0F, 2880F,
            Animation.RELATIVE_TO_SELF, 0.5F,
            Animation.RELATIVE_TO_SELF, 0.5F
        )
        rotate.duration = 3600L
        rotate.fillAfter = true
        rotate.interpolator = DecelerateInterpolator()
        rotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {

            }

            override fun onAnimationStart(animation: Animation?) {
                isSpinning = true
            }

            override fun onAnimationEnd(animation: Animation?) {
                isSpinning = false
                // This is an identity check: a prize is shown only if it replaced the pre-spin
                // value, and if none has arrived by the end of the animation, no dialog opens.
                viewModel.luckyWheelPrizeSuccess.value?.takeIf { it !== prizeBeforeSpin }?.let { luckyWheelPrizeView ->
                    findNavController().navigate(
                        R.id.wheelPrizeDialogFragment, WheelPrizeDialogFragmentArgs(
                            luckyWheelPrizeView
                        ).toBundle()
                    )
                }
            }
        })
        binding?.wheelImageView?.startAnimation(rotate)
    }

    private val onTouchListener = View.OnTouchListener { _, event ->
        if (isSpinning) return@OnTouchListener false
        // Action 0 is ACTION_DOWN and 1 is ACTION_UP; only their positions decide the swipe.
        when (event?.action) {
            0 -> {
                x1 = event.x
                y1 = event.y
            }

            1 -> {
                x2 = event.x
                y2 = event.y
                dx = x2 - x1
                dy = y2 - y1

                // Horizontal swipe (right to left)
                if (abs(dx) > abs(dy)) {
                    if (dx < 0 && abs(dx) > SWIPE_DISTANCE_THRESHOLD) {
                        viewModel.getLuckyWheelPrize()
                        spinWheel()
                    }
                } else { // Vertical swipe (top to bottom)
                    if (dy > 0 && abs(dy) > SWIPE_DISTANCE_THRESHOLD) {
                        viewModel.getLuckyWheelPrize()
                        spinWheel()
                    }
                }
            }
        }
        // Consuming the down event keeps the matching up event coming to this listener.
        return@OnTouchListener true
    }
}
