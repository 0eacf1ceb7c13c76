/*
 * Shows the monthly search tab, whose location fields, same-city checkbox, pickup date field and
 * months slider read from and write to a SearchViewModel taken from the parent fragment. On view
 * creation it draws the current pickup location and seeds the months from DateTimeFilter. It then
 * wires the listeners and observes the location and date LiveData, so the text fields follow the
 * view model. Taps navigate from the search destination to the areas or date picker screens, and
 * slider moves push the month count back to the view model.
 */
package com.zentavo.customer.features.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.Loading
import com.calridex.base.utils.dateTimeFormatter
import com.calridex.base.utils.isNotNull
import com.zentavo.customer.R
import com.zentavo.customer.databinding.ViewMonthlyBinding
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.screens.DateTimeFilter
import com.zentavo.customer.utils.LocalizationUtils
import java.text.NumberFormat
import java.time.LocalDateTime
import java.util.Locale

class MonthlyTabFragment : BaseFragment<SearchViewModel>() {

    private lateinit var binding: ViewMonthlyBinding

    override fun getScreenName() = "search_monthly_tab"

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): LinearLayout {
        binding = ViewMonthlyBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Draws the location already held before observers are attached, and seeds the view
        // model's months from the same stored value that setupSliderData puts on the slider.
        updatePickupLocationView(viewModel.pickupLocation.value)
        viewModel.updateMonths(DateTimeFilter.getMonthlySliderValue())
        setListeners()
        setObservers()
    }

    private fun setObservers() {
        viewModel.pickupLocation.observe(viewLifecycleOwner) {
            updatePickupLocationView(it)
        }
        // startDate and dates both write pickupDateTextView, so whichever emits last decides
        // whether a single date or a range shows; a null start, or a pair with either side null,
        // leaves the text as it was.
        viewModel.startDate.observe(viewLifecycleOwner) {
            it?.let { updatePickupDateView(it) }
        }
        viewModel.dates.observe(viewLifecycleOwner){
            it.first?.let { start -> it.second?.let { end -> updateMonthlyOrDeliveryPickupDateView(start, end) } }
        }
    }

    private fun updateMonthlyOrDeliveryPickupDateView(startDate: LocalDateTime, endDate: LocalDateTime){
        val strDate = startDate.format(dateTimeFormatter) + " - " + endDate.format(dateTimeFormatter)
        binding.pickupDateTextView.text = strDate
    }

    private fun updatePickupDateView(selectedDate: LocalDateTime) {
        binding.pickupDateTextView.text = selectedDate.format(dateTimeFormatter)
    }

    private fun updatePickupLocationView(locationView: ApplicationLocationView?) {
        locationView?.run {
            // With an airport selected in CarFilter, the text joins the airport name and this
            // location's name through city_airport_format; a null location changes nothing.
            if (CarFilter.airportItemView.isNotNull()) {
                binding.pickupLocationTextView.text =
                    getString(R.string.city_airport_format, CarFilter.airportItemView?.name, name)
            } else {
                binding.pickupLocationTextView.text = name
            }
        }
    }

    /**
     * The parent fragment is the view model store owner, so this tab uses the parent's view model
     * scope.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return requireParentFragment() as ViewModelStoreOwner
    }

    private fun setListeners() {
        binding.pickupLocationTextView.setOnClickListener {
            // The key argument tells the areas screen which field is being chosen:
            // KEY_PICKUP_LOCATION here, and KEY_RETURN_LOCATION for the return field below.
            if (isDestinationFound(R.id.searchFragment)) {
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToAreasFragment(
                        "KEY_PICKUP_LOCATION",
                        getString(R.string.areas_title_choose_location)
                    )
                )
            }
        }

        binding.returnLocationTextView.setOnClickListener {
            if (isDestinationFound(R.id.searchFragment)) {
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToAreasFragment(
                        "KEY_RETURN_LOCATION",
                        getString(R.string.areas_title_choose_location)
                    )
                )
            }
        }

        binding.returnToSameCityCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.isSameCity.value = isChecked
        }
        binding.monthsSlider.apply {
            // Slider step 13 stands for two years, so moving to 13 sets the title and view model
            // months to 24, while other values pass through truncated (6.0 becomes 6).
            addOnChangeListener { _, value, _ ->
                val currentValue = when (value.toInt()) {
                    13 -> 24 // Map 13 to 24
                    else -> value.toInt()
                }
                setMonthsTitle(currentValue)
                viewModel.updateMonths(currentValue)
            }

            setLabelFormatter { value ->
                val labelValue = when (value.toInt()) {
                    13 -> 24 // Map 13 to 24
                    else -> value.toInt()
                }
                NumberFormat.getInstance(Locale.ENGLISH).format(labelValue)
            }
        }
        setupSliderData()
        binding.pickupDateTextView.setOnClickListener {
            // Opens the picker only when the start date is valid, and passes the start and end
            // values as LocalDateTime strings, so endDate must also be set at this point.
            if (viewModel.isStartDateValid() && isDestinationFound(R.id.searchFragment))
                findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToSelectDateTimeFragment(
                        startDate = viewModel.startDate.value!!.toString(),
                        endDate = viewModel.endDate.value!!.toString(),
                        isSingleDate = true
                    )
                )
        }
    }



    private fun setMonthsTitle(months: Int) {
        // Finds the title through the fragment's root view, so it works only while that view
        // exists; the formatted text then goes through LocalizationUtils.replaceArabicNumbers.
        val numberOfMonthsTextView: TextView =
            view!!.findViewById(R.id.monthsTextView)

        numberOfMonthsTextView.text = LocalizationUtils.replaceArabicNumbers(
            getString(R.string.search_monthly_number_of_months, months)
        )
    }

    override fun hideLoading(loading: Loading) {
        // do nothing
    }

    override fun showLoading(loading: Loading) {
        // do nothing
    }

    private fun setupSliderData() {
        // The title comes from its own stored value rather than from the slider position.
        binding.monthsSlider.value = DateTimeFilter.getMonthlySliderValue().toFloat()
        setMonthsTitle(DateTimeFilter.getMonthlySliderTitleValue())
    }

    companion object {
        private const val TWO_YEARS = 24
    }
}
