/*
 * Shows the result of a lucky-wheel spin as a non-cancelable dialog, filling one shared layout
 * according to the prize type in the navigation arguments. Coupon prizes can be copied to the
 * clipboard or applied through the LuckyWheelViewModel. Its couponData LiveData then either opens
 * the cars list or shows the status message in a toast. The OK button removes both this dialog and
 * the wheel screen from the back stack.
 */
package com.zentavo.customer.features.home.screens.luckyWheel

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calridex.base.platform.BaseDialogFragment
import com.zentavo.customer.R
import com.zentavo.customer.databinding.WheelPrizeDialogFragmentBinding
import com.zentavo.customer.features.car.screens.list.CarsListFragmentArgs
import com.zentavo.customer.features.home.module.domain.PrizeType

class WheelPrizeDialogFragment : BaseDialogFragment<LuckyWheelViewModel>() {

    private val args: WheelPrizeDialogFragmentArgs by navArgs()

    /**
     * Holds the inflated layout; once set, onCreateView reuses it, so a recreated view gets the
     * same root with the texts and visibility already applied.
     */
    private var binding: WheelPrizeDialogFragmentBinding? = null

    override fun getScreenName() = "wheel_prize"

    override fun

            onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // Returns the existing root rather than inflating a second copy of the layout.
        if (binding != null)
            return binding?.root
        binding = WheelPrizeDialogFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onStart() {
        super.onStart()
        // A transparent window lets the layout's own background shape show; the dialog spans the
        // full width and wraps its height.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Back presses and outside taps do not close the dialog, so it can only be left through
        // its buttons or navigation.
        dialog?.setCancelable(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each branch only switches views to VISIBLE; views it does not touch keep whatever
        // visibility the layout gives them.
        when (args.luckyWheelPrize.type) {
            PrizeType.Coupon -> {
                binding?.let {
                    it.iconImageView.setImageResource(R.drawable.ic_wheel_congratulations_2)
                    it.titleTextView.text = getString(R.string.congratulations)
                    it.prizeLabelTextView.text = getString(R.string.you_have_won)
                    // The prize name is shown in quotes; a null name would appear as the text
                    // null.
                    it.prizeNameTextView.text = "\"" + args.luckyWheelPrize.name + "\""
                    // The note and the body are shown on two lines of one text view.
                    it.prizeMessageTextView.text =
                        "${args.luckyWheelPrize.note}\n${args.luckyWheelPrize.body}"
                    it.prizeNoteTextView.text = getString(R.string.save_coupon_for_later_use)
                    it.couponTextView.text = args.luckyWheelPrize.couponCode
                    it.prizeLabelTextView.visibility = View.VISIBLE
                    it.prizeNameTextView.visibility = View.VISIBLE
                    it.prizeMessageTextView.visibility = View.VISIBLE
                    it.prizeNoteTextView.visibility = View.VISIBLE
                    it.couponCardView.visibility = View.VISIBLE
                    it.applyNowButton.visibility = View.VISIBLE
                    it.okButton.visibility = View.VISIBLE
                }
            }
            // TryAgain reuses the prize-name view for the waiting-period message and shows only
            // that text and OK.
            PrizeType.TryAgain -> {
                binding?.let {
                    it.iconImageView.setImageResource(R.drawable.ic_wheel_try_again)
                    it.titleTextView.text = getString(R.string.try_again)
                    it.prizeNameTextView.text = getString(R.string.after_24_hours)
                    it.prizeNameTextView.visibility = View.VISIBLE
                    it.okButton.visibility = View.VISIBLE
                }
            }
            PrizeType.Withdraw -> {
                binding?.let {
                    it.iconImageView.setImageResource(R.drawable.ic_wheel_congratulations_2)
                    it.titleTextView.text = getString(R.string.congratulations)
                    it.prizeLabelTextView.text = getString(R.string.you_have_entered_a_draw_on)
                    it.prizeNameTextView.text = "\"" + args.luckyWheelPrize.name + "\""
                    it.prizeMessageTextView.text =
                        getString(R.string.withdraw_will_be_announced_through_social_media)
                    it.prizeLabelTextView.visibility = View.VISIBLE
                    it.prizeNameTextView.visibility = View.VISIBLE
                    it.prizeMessageTextView.visibility = View.VISIBLE
                    it.okButton.visibility = View.VISIBLE
                }
            }
            else -> {
                // other prize types leave the layout untouched
            }
        }

        binding?.copyButton?.setOnClickListener {
            // Does nothing when the prize has no coupon code; the clip label is left empty.
            args.luckyWheelPrize.couponCode?.let { couponCode ->
                val clipboard =
                    requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clip: ClipData = ClipData.newPlainText("", couponCode)
                clipboard.setPrimaryClip(clip)
                Toast.makeText(requireContext(), getString(R.string.copied), Toast.LENGTH_LONG)
                    .show()
            }
        }

        binding?.okButton?.setOnClickListener {
            // Pops up to and including luckyWheelFragment, so the wheel screen is removed together
            // with this dialog, which dismiss then closes.
            findNavController().popBackStack(R.id.luckyWheelFragment, true)
            dismiss()
        }

        binding?.applyNowButton?.setOnClickListener {
            // Applying a coupon has no direct result here; the outcome arrives through the
            // couponData observer below.
            args.luckyWheelPrize.couponCode?.let { couponCode ->
                viewModel.onCouponApplyButtonClick(true, couponCode, true)
            }
        }

        // Bound to the view lifecycle so no updates arrive after the view is destroyed; a
        // non-empty couponValue counts as success.
        viewModel.couponData.observe(viewLifecycleOwner) { couponData ->
            if (couponData.couponValue.isNotEmpty()) {
                viewModel.wrapBlockingCode {
                    // The user's city location is passed as both of the first two cars-list
                    // arguments.
                    val location = viewModel.getUserCityLocation()
                    // popUpTo the home fragment, not inclusive, keeps home on the back stack and
                    // removes everything above it, including the wheel and this dialog.
                    findNavController().navigate(
                        R.id.carsListFragment, CarsListFragmentArgs(
                            location,
                            location,
                            null,
                            "daily",
                            true,
                        ).toBundle(),
                        NavOptions.Builder().setPopUpTo(R.id.homeFragment, false).build()
                    )
                }
            } else {
                // On failure the dialog stays open and the server's status message is shown
                // instead.
                Toast.makeText(requireContext(), couponData.statusMessage, Toast.LENGTH_LONG)
                    .show()
            }
        }
    }

}
