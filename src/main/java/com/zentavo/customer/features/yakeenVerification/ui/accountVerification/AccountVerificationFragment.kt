/*
 * Shows a verification form that collects customer type, nationality and several dates, backed by
 * a view model shared across the verification navigation graph. The layout is bound to that view
 * model, and the fragment observes its customer type list and its two calendar triggers, opening a
 * Gregorian or Hijri picker whose result is written back to the view model. Date fields first
 * record which date is being edited, then navigate to a date-type screen. The Int result comes
 * back through this back stack entry's saved state and is forwarded to the view model. Nationality
 * is picked from a dialog, and the verify button opens a confirmation dialog.
 */
package com.zentavo.customer.features.yakeenVerification.ui.accountVerification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.text.HtmlCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.openUrl
import com.aminography.primecalendar.common.CalendarType
import com.zentavo.customer.R
import com.zentavo.customer.constants.Constant
import com.zentavo.customer.databinding.YakeenAccountVerificationFragmentBinding
import com.zentavo.customer.features.more.screens.dateTypes.DateTypesFragmentArgs
import com.zentavo.customer.features.register.module.domain.DateType
import com.zentavo.customer.features.register.module.domain.Nationality
import com.zentavo.customer.features.register.screens.driverlicense.CalendarViewIf
import com.zentavo.customer.features.yakeenVerification.ui.YakeenVerificationViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class AccountVerificationFragment : BaseFragment<YakeenVerificationViewModel>(), CalendarViewIf {
    /**
     * Null until onCreateView runs; every use goes through safe calls, so a listener or observer
     * that fires without a view does nothing.
     */
    private var binding: YakeenAccountVerificationFragmentBinding? = null
    /**
     * Scoped to the navigation_yakeen_verification graph, so every destination that asks for this
     * scope gets the same instance and its state outlives this fragment.
     */
    override val viewModel by navGraphViewModels<YakeenVerificationViewModel>(R.id.navigation_yakeen_verification)
    override fun getScreenName() = "YakeenAccountVerification"

    /**
     * Created on first use; a tapped item is written straight into selectedCustomerType.
     */
    private val customerTypesAdapter by lazy { CustomerTypesAdapter { viewModel.selectedCustomerType.value = it } }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Start the view model after a short delay
        lifecycleScope.launch {
            // Runs in the fragment's lifecycleScope, so if the fragment is destroyed within the
            // 300 ms, start() is skipped. A recreated fragment calls start() again on the same
            // graph-scoped instance.
            delay(300)
            viewModel.start()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding: YakeenAccountVerificationFragmentBinding =
            DataBindingUtil.inflate(inflater, R.layout.yakeen_account_verification_fragment, container, false)
        this.binding = binding
        // Needed so LiveData expressions in the layout refresh while this fragment is alive.
        binding.lifecycleOwner = this
        binding.vm = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.termsAndConditionsTextView?.text = HtmlCompat.fromHtml(
            getString(R.string.installments_rental_terms_and_conditions),
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )

        // Each emission reattaches the same lazy adapter and then diffs the new list into it.
        viewModel.customerTypes.observe(viewLifecycleOwner) { list ->
            binding?.customerTypesRecyclerView?.adapter = customerTypesAdapter
            customerTypesAdapter.submitList(list)
        }

        viewModel.navigateToGregorianCalendarView.observe(viewLifecycleOwner) {
            // Passes the selected date, the minimum date and the isDateAfterNow flag to the
            // picker; the picked year, month and day go to the Gregorian handler.
            openCalender(
                parentFragmentManager,
                CalendarType.CIVIL,
                viewModel.currentDateSelected,
                viewModel.minDateCalendar, viewModel.isDateAfterNow
            ) { year, month, day -> viewModel.onGregorianDateChanged(year, month, day) }
        }
        viewModel.navigateToHijriCalendarView.observe(viewLifecycleOwner) {
            // Same picker in Hijri mode; its result goes to the Hijri handler instead.
            openCalender(
                parentFragmentManager,
                CalendarType.HIJRI,
                viewModel.currentDateSelected,
                viewModel.minDateCalendar, viewModel.isDateAfterNow
            ) { year, month, day ->
                viewModel.onHijriDateChanged(
                    year,
                    month,
                    day
                )
            }
        }

        // Drop any stale date type result before observing new ones
        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Any>("result-key-date-type-value")
        // Uses the same key that was just cleared, so only values set after this view is created
        // reach onDateTypeChanged.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<Int>("result-key-date-type-value")
            ?.observe(viewLifecycleOwner) {
                viewModel.onDateTypeChanged(it)
            }
        setupClickListener()
    }

    private fun setupClickListener() {
        binding?.backImageView?.setOnClickListener {
            findNavController().navigateUp()
        }

        binding?.termsAndConditionsTextView?.setOnClickListener {
            requireActivity().openUrl(Constant.termsUrl)
        }

        binding?.nationalityTextView?.setOnClickListener {
            // If no nationality list is loaded yet, the tap is ignored.
            viewModel.nationalities?.let {
                showNationalitiesDialog(it)
            }
        }

        binding?.dateOfBirthTextView?.setOnClickListener {
            // Marks which field the next date result belongs to; date of birth is represented by
            // null, the passport and licence fields by their DateType.
            viewModel.currentDateTypeSelected = null
            findNavController().navigate(
                R.id.dateTypesFragment,
                DateTypesFragmentArgs(getString(R.string.date_of_birth)).toBundle()
            )
        }

        binding?.passportExpiryDateTextView?.setOnClickListener {
            viewModel.currentDateTypeSelected = DateType.PASSPORT_NUMBER
            findNavController().navigate(
                R.id.dateTypesFragment,
                DateTypesFragmentArgs(getString(R.string.passport_expiry_date)).toBundle()
            )
        }

        binding?.driverLicenseExpiryDateTextView?.setOnClickListener {
            viewModel.currentDateTypeSelected = DateType.DRIVER_LICENCE
            findNavController().navigate(
                R.id.dateTypesFragment,
                DateTypesFragmentArgs(getString(R.string.driver_licence_expiry_date_title)).toBundle()
            )
        }

        binding?.verifyButton?.setOnClickListener {
            // Navigates without passing arguments; any data the dialog shows has to come from
            // elsewhere, such as the shared view model.
            findNavController().navigate(R.id.dataConfirmationDialogFragment)
        }
    }

    private fun showNationalitiesDialog(nationalities: List<Nationality>) {
        val builder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogTheme
            )
        )
        builder.setTitle(getString(R.string.licence_profile_visitor_select_nationality))
        val arrayAdapter = ArrayAdapter<String>(
            requireContext(),
            R.layout.select_dialog_singlechoice
        )
        // Adapter positions follow the order of nationalities, so each index maps to one item in
        // that list.
        arrayAdapter.addAll(nationalities.map {
            it.name
        })
        // Cancelling leaves the current nationality unchanged.
        builder.setNegativeButton(android.R.string.cancel) { dialog, _ -> dialog.dismiss() }
        // Matches by display name, so if two nationalities share a name, the first one in the list
        // is chosen.
        builder.setAdapter(arrayAdapter) { _, which ->
            viewModel.nationality.value =
                nationalities.firstOrNull { it.name == arrayAdapter.getItem(which) }
        }
        builder.show()
    }

}
