/*
 * Shows a paged list of rent-to-own cars filtered by pickup location, new or used, and a search
 * query, all held in CarsListViewModel. Every filter change writes the view model field and then
 * calls getCars, whose result arrives as a CarsLoaded view state and is pushed into the paging
 * adapter. A location picked on the areas screen comes back through the current back stack entry's
 * saved state under "KEY_PICKUP_LOCATION". The adapter's refresh load state decides which of the
 * list, loading, empty or error layouts is visible, and tapping a car opens its groupings for the
 * current pickup location.
 */
package com.zentavo.customer.features.rentToOwn.ui.carsList

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.LoadState
import androidx.paging.PagingData
import com.calridex.base.data.model.AppResult
import com.calridex.base.platform.BaseFragment
import com.calridex.base.utils.ApplicationException
import com.calridex.base.utils.ErrorType
import com.calridex.base.utils.debounce
import com.calridex.base.utils.hide
import com.calridex.base.utils.show
import com.zentavo.customer.R
import com.zentavo.customer.databinding.RentToOwnCarsListFragmentBinding
import com.zentavo.customer.features.car.screens.carsFilter.CarFilter
import com.zentavo.customer.features.car.screens.list.BaseLoadStateAdapter
import com.zentavo.customer.features.car.screens.locationanddate.area.AreasFragmentArgs
import com.zentavo.customer.features.home.module.Mapper.toApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.AirportItemView
import com.zentavo.customer.features.home.module.entites.view.ApplicationLocationView
import com.zentavo.customer.features.home.module.entites.view.BaseLocationView
import com.zentavo.customer.features.rentToOwn.ui.carGrouping.CarGroupingsFragmentArgs
import timber.log.Timber

class CarsListFragment : BaseFragment<CarsListViewModel>() {

    /**
     * Set in onCreateView and set back to null in onDestroyView, so every access goes through safe
     * calls.
     */
    private var binding: RentToOwnCarsListFragmentBinding? = null
    private val args by navArgs<CarsListFragmentArgs>()

    /**
     * The pickup location id is read when the car is tapped, not when the adapter is built, so it
     * follows the latest picked location; cars with a null id do nothing.
     */
    private val carsAdapter by lazy {
        CarsAdapter(
            onCarClick = { car ->
                car.id?.let {
                    findNavController().navigate(
                        R.id.rentToOwnCarGroupingsFragment,
                        CarGroupingsFragmentArgs(it, viewModel.pickupLocationId).toBundle()
                    )
                }
            }
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Seeds the filter from the navigation args once per fragment instance; a null selected
        // location leaves the id null, and later picks overwrite it.
        viewModel.pickupLocationId = args.selectedLocation?.id
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates only when no binding is held; otherwise the existing root is returned.
        if (binding != null) return binding?.root
        binding = RentToOwnCarsListFragmentBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, including a return from a screen further down the back
        // stack.
        viewModel.getCars()
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is CarsListViewModel.ViewState.CarsLoaded -> {
                    // Submitting an empty page first drops the items of the previous filter before
                    // the new stream is shown.
                    carsAdapter.submitData(viewLifecycleOwner.lifecycle, PagingData.empty())
                    carsAdapter.submitData(viewLifecycleOwner.lifecycle, state.cars)
                }
            }
        }
        // Initial label only; the saved-state observer below replaces it when a location is
        // returned.
        binding?.selectedCityTextView?.text = args.selectedLocation?.name
        // LiveData hands its latest value to a new observer, so after view recreation the last
        // picked location is applied again and the cars are reloaded.
        findNavController().currentBackStackEntry?.savedStateHandle?.getLiveData<BaseLocationView>(
            "KEY_PICKUP_LOCATION"
        )?.observe(viewLifecycleOwner) { baseLocation ->
            val locationView = when (baseLocation) {
                is ApplicationLocationView -> {
                    // A plain location clears the shared airport selection held on CarFilter.
                    CarFilter.airportItemView = null
                    baseLocation
                }
                is AirportItemView -> {
                    // An airport is kept on CarFilter, while its city becomes the pickup location.
                    CarFilter.airportItemView = baseLocation
                    baseLocation.cityItemView.toApplicationLocationView()
                }
                else -> {
                    // Any other location type clears both the label and the pickup id.
                    null
                }
            }
            binding?.selectedCityTextView?.text = locationView?.name
            viewModel.pickupLocationId = locationView?.id
            viewModel.getCars()
        }

        if (viewModel.isNewCar) setNewCarsButtonSelected() else setUsedCarsButtonSelected()
        // Typing is wrapped in a 300 ms debounce tied to the fragment's lifecycle scope before the
        // query is stored and cars are reloaded.
        val notifyInputDebounce = debounce<String>(300, lifecycleScope) {
            viewModel.searchQuery.value = it
            viewModel.getCars()
        }
        binding?.searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                p0?.let {
                    // Compares trimmed text, so typing "bmw " after "bmw" does not trigger a
                    // reload.
                    if (viewModel.searchQuery.value != it.toString().trim()) {
                        notifyInputDebounce.invoke(it.toString().trim())
                    }
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }
        })
        setupList()
        setupClickListener()
    }

    private fun setupList() {
        val footerAdapter = BaseLoadStateAdapter { carsAdapter.retry() }
        // Only the refresh state drives the full-screen layouts; append progress is left to the
        // footer.
        carsAdapter.addLoadStateListener { loadState ->
            when (loadState.refresh) {
                is LoadState.Loading -> {
                    binding?.carsRecyclerView?.hide()
                    binding?.loadingLayout?.root?.show()
                    binding?.emptyLayout?.root?.hide()
                    binding?.errorLayout?.root?.hide()
                }
                is LoadState.NotLoading -> {
                    binding?.loadingLayout?.root?.hide()
                    binding?.errorLayout?.root?.hide()
                    // Empty is shown only when there are no items and paging reports no further
                    // pages; zero items with more pages possible still shows the list.
                    if (carsAdapter.itemCount <= 0 && loadState.append.endOfPaginationReached) {
                        Timber.d("==> to show empty view")
                        binding?.carsRecyclerView?.hide()
                        binding?.emptyLayout?.root?.show()
                    } else {
                        Timber.d("==> to hide empty view")
                        binding?.carsRecyclerView?.show()
                        binding?.emptyLayout?.root?.hide()
                    }
                }
                is LoadState.Error -> {
                    val error =
                        (loadState.refresh as LoadState.Error).error as ApplicationException
                    // A blacklisted token is handed to the base fragment's showError; every other
                    // error shows the inline error layout.
                    if (error.type == ErrorType.Network.TokenBlackListed) {
                        showError(AppResult.Error(error))
                    } else {
                        binding?.carsRecyclerView?.hide()
                        binding?.loadingLayout?.root?.hide()
                        binding?.emptyLayout?.root?.hide()
                        binding?.errorLayout?.root?.show()
                        binding?.errorLayout?.loadingIndicator?.hide()
                        binding?.errorLayout?.errorMessageTextView?.text = error.errorMessageString
                        // Retry re-runs the failed load in the adapter without calling getCars
                        // again.
                        binding?.errorLayout?.retryButton?.setOnClickListener { carsAdapter.retry() }
                    }
                }
            }
        }
        binding?.carsRecyclerView?.apply {
            setHasFixedSize(true)
            // The footer adapter shows append loading and errors, with its own retry.
            adapter = carsAdapter.withLoadStateFooter(footerAdapter)
        }
    }

    private fun setupClickListener() {
        binding?.arrowBackImageView?.setOnClickListener {
            findNavController().navigateUp()
        }
        binding?.searchImageView?.setOnClickListener {
            binding?.cityGroup?.visibility = View.GONE
            binding?.searchGroup?.visibility = View.VISIBLE
            // Swaps the city header for the search bar and focuses the field.
            binding?.searchEditText?.showSoftKeyboard()
        }

        binding?.closeSearchImageView?.setOnClickListener {
            binding?.searchGroup?.visibility = View.GONE
            binding?.cityGroup?.visibility = View.VISIBLE
            // Closing search keeps the typed query and current results; it only hides the bar and
            // keyboard.
            hideKeyboard()
        }
        binding?.selectedCityCardView?.setOnClickListener {
            // Passes the same key the saved-state observer listens on, so the chosen location
            // returns to this screen.
            findNavController().navigate(
                R.id.areasFragment,
                AreasFragmentArgs(
                    keyForReturnData = "KEY_PICKUP_LOCATION",
                    screenTitle = getString(R.string.areas_title_choose_location)
                ).toBundle()
            )
        }
        binding?.newCarsButton?.setOnClickListener {
            setNewCarsButtonSelected()
            // The selection state, the flag and then the reload are applied in this order so
            // getCars reads the new flag.
            viewModel.isNewCar = true
            viewModel.getCars()
        }
        binding?.usedCarsButton?.setOnClickListener {
            setUsedCarsButtonSelected()
            viewModel.isNewCar = false
            viewModel.getCars()
        }
        binding?.learnMoreCardView?.setOnClickListener {
            findNavController().navigate(R.id.rentToOwnLearnMoreDialogFragment)
        }
        binding?.swipeRefreshLayout?.setOnRefreshListener {
            viewModel.getCars()
            // The pull-to-refresh spinner is cleared at once; loading progress is shown by the
            // load state listener instead.
            binding?.swipeRefreshLayout?.isRefreshing = false
        }
    }

    private fun setNewCarsButtonSelected() {
        binding?.newCarsButton?.isSelected = true
        binding?.usedCarsButton?.isSelected = false
    }

    private fun setUsedCarsButtonSelected() {
        binding?.usedCarsButton?.isSelected = true
        binding?.newCarsButton?.isSelected = false
    }

    private fun View.showSoftKeyboard() {
        // The keyboard is requested only when the view actually took focus.
        if (requestFocus()) {
            val imm = requireContext().getSystemService(
                InputMethodManager::class.java
            )
            imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun onDestroyView() {
        // Releases the view hierarchy so the next onCreateView inflates a new binding.
        binding = null
        super.onDestroyView()
    }

    /**
     * Name this screen reports to the base fragment.
     */
    override fun getScreenName(): String = "RentToOwnCarsList"

}
