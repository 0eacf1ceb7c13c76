/*
 * Shows a bottom sheet listing a coupon's terms. On view creation it hands the navigation
 * argument's coupon to the view model, then renders the term rows the view model publishes in a
 * RecyclerView and the general terms text below them. Both general-terms views are hidden when
 * that text is null or empty. After the first layout pass the sheet is resized to the scroll
 * container's measured height and expanded, and the done button dismisses it.
 */
package com.zentavo.customer.features.home.screens.couponTerms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout

import com.calridex.base.platform.BaseBottomSheetDialogFragment
import com.zentavo.customer.R
import com.zentavo.customer.features.home.screens.adapters.CouponTermsAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import androidx.navigation.fragment.navArgs
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton

class CouponTermsDialogFragment : BaseBottomSheetDialogFragment<CouponTermsViewModel>() {

    private val args: CouponTermsDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_coupon_terms, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start sets both LiveData values synchronously, so the observers registered below receive
        // them once the view lifecycle reaches the started state.
        viewModel.start(args.couponViewData)

        // The adapter must be attached before the list observer runs, because that observer casts
        // the current adapter to CouponTermsAdapter.
        view.termsRecyclerView.adapter = CouponTermsAdapter()

        viewModel.couponViewDataList.observe(viewLifecycleOwner) {
            (requireView().termsRecyclerView.adapter as CouponTermsAdapter).submitList(it)
        }

        viewModel.generalTerms.observe(viewLifecycleOwner) {
            // The view model publishes an empty string when the coupon has no general terms, so
            // this branch hides both the title and the value in that case.
            if (it.isNullOrEmpty()) {
                requireView().generalTermsTitleTextView.visibility = View.GONE
                requireView().generalTermsValueTextView.visibility = View.GONE
            } else {
                requireView().generalTermsValueTextView.text = it
            }
        }

        // Size the sheet once the content has been laid out, then stop listening
        requireView().container.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            // Removing the listener after the first call stops later layout passes, including the
            // one caused by resizing the sheet itself, from running setupDialogHeight again.
            override fun onGlobalLayout() {
                setupDialogHeight()
                requireView().container.viewTreeObserver.removeOnGlobalLayoutListener(this)
            }

        })

        requireView().doneButton.setOnClickListener {
            this.dismiss()
        }

    }

    /**
     * Looks up the Material bottom-sheet frame through the parent of this fragment's view and
     * returns early if it is not found. It then sets the frame's height to the scroll container's
     * laid-out height and expands it, so the whole content shows at once. The scroll to the top is
     * posted so it runs after the relayout caused by the new height.
     */
    private fun setupDialogHeight() {
        val bottomSheet =
            (view?.parent as View).findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        val layoutParams: ViewGroup.LayoutParams? = bottomSheet.layoutParams
        layoutParams?.height = requireView().container.height
        bottomSheet.layoutParams = layoutParams
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        requireView().container.post {
            requireView().container.smoothScrollTo(0, 0)
        }
    }


    override fun getScreenName(): String {
        return "coupon_terms"
    }

}

/**
 * Each of these getters runs a fresh findViewById on the receiver every time it is read; nothing
 * is cached.
 */
private val View.termsRecyclerView: RecyclerView get() = findViewById(R.id.termsRecyclerView)
private val View.generalTermsTitleTextView: TextView get() = findViewById(R.id.generalTermsTitleTextView)
private val View.generalTermsValueTextView: TextView get() = findViewById(R.id.generalTermsValueTextView)
private val View.container: NestedScrollView get() = findViewById(R.id.container)
private val View.doneButton: MaterialButton get() = findViewById(R.id.doneButton)
