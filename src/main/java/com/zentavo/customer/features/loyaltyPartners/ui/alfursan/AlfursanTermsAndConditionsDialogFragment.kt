/*
 * Shows a full-screen dialog with five title and description pairs through
 * TermsAndConditionsAdapter, plus an HTML-formatted line that passes a fixed page address to
 * openUrl on the host activity. The third description is formatted with the points rate of the
 * Alfursan entry in the shared LoyaltyPartnersFragment.loyaltyPartners list, so that list must
 * already hold the entry for a rate to appear. The binding is created in onCreateView, filled in
 * onViewCreated and cleared in onDestroyView. The close icon and the done button both dismiss the
 * dialog.
 */
package com.zentavo.customer.features.loyaltyPartners.ui.alfursan

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.text.HtmlCompat
import androidx.fragment.app.DialogFragment
import com.calridex.base.utils.openUrl
import com.zentavo.customer.R
import com.zentavo.customer.databinding.LoyaltyPartnersAlfursanTermsAndConditionsDialogFragmentBinding
import com.zentavo.customer.features.loyaltyPartners.domain.PartnerType
import com.zentavo.customer.features.loyaltyPartners.ui.LoyaltyPartnersFragment

class AlfursanTermsAndConditionsDialogFragment : DialogFragment() {
    /**
     * The binding is only set between onCreateView and onDestroyView, so every access uses a safe
     * call and does nothing when no view exists.
     */
    private var binding: LoyaltyPartnersAlfursanTermsAndConditionsDialogFragmentBinding? =
        null
    /**
     * Created lazily once per fragment instance, so the same adapter and its submitted list
     * survive view recreation and are reattached to each new RecyclerView.
     */
    private val termsAndConditionsAdapter by lazy { TermsAndConditionsAdapter() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Reuses a binding that is still held; otherwise it inflates with attachToRoot false,
        // because the fragment system adds the returned view to the dialog itself.
        return binding?.root ?: run {
            binding =
                LoyaltyPartnersAlfursanTermsAndConditionsDialogFragmentBinding.inflate(
                    inflater,
                    container,
                    false
                )
            binding?.root
        }
    }

    override fun onStart() {
        super.onStart()
        // The dialog's window exists only once the dialog is built, so sizing happens here;
        // without setLayout the dialog would wrap its content instead of filling the screen.
        dialog?.window?.run {
            setBackgroundDrawableResource(android.R.color.white)
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
            // These flags let the layout extend under the status bar while keeping the reported
            // insets stable.
            decorView.systemUiVisibility = (
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If the list has no Alfursan entry, pointsRate is null, and that null is passed unchanged
        // as the format argument for item 3.
        val pointsRate = LoyaltyPartnersFragment.loyaltyPartners.firstOrNull {
            it.type == PartnerType.Alfursan
        }?.pointsRate

        // The pairs appear in the order listed here; only item 3 takes a format argument.
        termsAndConditionsAdapter.submitList(
            listOf(
                Pair(
                    getString(R.string.loyalty_partners_alfursan_terms_and_conditions_item_1_title),
                    getString(R.string.loyalty_partners_alfursan_terms_and_conditions_item_1_description)
                ),
                Pair(
                    getString(R.string.loyalty_partners_alfursan_terms_and_conditions_item_2_title),
                    getString(R.string.loyalty_partners_alfursan_terms_and_conditions_item_2_description)
                ),
                Pair(
                    getString(R.string.loyalty_partners_alfursan_terms_and_conditions_item_3_title),
                    getString(
                        R.string.loyalty_partners_alfursan_terms_and_conditions_item_3_description,
                        pointsRate
                    )
                ),
                Pair(
                    getString(R.string.loyalty_partners_alfursan_terms_and_conditions_item_4_title),
                    getString(R.string.loyalty_partners_alfursan_terms_and_conditions_item_4_description)
                ),
                Pair(
                    getString(R.string.loyalty_partners_alfursan_terms_and_conditions_item_5_title),
                    getString(R.string.loyalty_partners_alfursan_terms_and_conditions_item_5_description)
                )
            )
        )

        binding?.run {
            termsAndConditionsRecyclerView.adapter = termsAndConditionsAdapter
            // COMPACT mode renders the resource's markup with single line breaks between block
            // elements.
            moreTermsAndConditionsTextView.text =
                HtmlCompat.fromHtml(
                    getString(R.string.loyalty_partners_alfursan_more_terms_and_conditions),
                    HtmlCompat.FROM_HTML_MODE_COMPACT
                )

            closeImageView.setOnClickListener { dismiss() }
            moreTermsAndConditionsTextView.setOnClickListener {
                requireActivity().openUrl("https://www.saudia.com/pages/help/useful-links/legal-and-terms-and-conditions")
            }
            doneButton.setOnClickListener { dismiss() }
        }
    }

    /**
     * Clearing the binding before super keeps the fragment from holding views after they are
     * destroyed, while the adapter stays with the fragment.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }
}
