/*
 * Loads the city list, groups it into alphabetical header sections, and exposes them through
 * LiveData for a searchable, single-choice city picker. start must be called first, because the
 * preselected city's id decides which child is marked selected when the sections are built.
 * headerAlphabetList keeps the full grouping, while headerFilterList is what the screen shows and
 * what the query filter replaces. Both lists hold the same CityChildView instances. A click clears
 * the selection flags in both lists, marks the clicked child and stores it as cityChildView.
 */
package com.zentavo.customer.features.more.screens.filterCity.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calridex.base.platform.RetryOperation
import com.calridex.base.utils.Loading
import com.calridex.base.utils.LoadingStatus
import com.calridex.base.utils.expandablelist.ParentListItem
import com.zentavo.customer.common.viewModel.AppBaseViewModel
import com.zentavo.customer.features.home.module.Mapper.toCityChildView
import com.zentavo.customer.features.home.module.entites.view.CityChildView
import com.zentavo.customer.features.home.module.entites.view.HeaderItemView
import com.zentavo.customer.features.more.module.domain.CityItem
import com.zentavo.customer.features.more.module.useCases.GetCitiesUseCase
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class SelectingCountryCityViewModel constructor(
    private val getCitiesUseCase: GetCitiesUseCase
) : AppBaseViewModel() {

    /**
     * Unfiltered sections. performFiltering always reads from here, so each query filters the full
     * list rather than the previous result.
     */
    private val headerAlphabetList = MutableLiveData<List<ParentListItem>>()

    val headerFilterList = MutableLiveData<List<ParentListItem>>()

    /**
     * Currently chosen city, written only by start and by clicks.
     */
    var cityChildView: CityChildView? = null
        private set

    fun start(cityChildView: CityChildView?) {
        this.cityChildView = cityChildView
        fetchCityList()
    }

    private fun fetchCityList() {
        // A non-cancelable full-screen loading state stays shown until the finally block hides it,
        // on success or failure.
        Loading(LoadingStatus.Show.FullScreenNotCancelable).let { loading ->
            this.loading.value = loading
            // The fetch is kept as a lambda so the same work can be stored and rerun as a retry.
            val op: suspend () -> Unit = {
                handleResult(getCitiesUseCase()) { result ->
                    getAlphabetCitiesMap(cities = result.data).run {
                        // Keys are sorted by char code, so uppercase initials come before
                        // lowercase ones. For example, Berlin, Athens and Bonn give A [Athens] and
                        // B [Berlin, Bonn], and within a section the use case's order is kept.
                        mutableListOf<HeaderItemView>().also { headerList ->
                            keys
                                .sorted()
                                .forEach { headerKey ->
                                    this[headerKey]?.let { cityHeaderList ->
                                        headerList.add(
                                            HeaderItemView(
                                                title = headerKey.toString(),
                                                childItemList = cityHeaderList.map {
                                                    // The flag is true when this city's id equals the
                                                    // preselected city's id.
                                                    it.toCityChildView(
                                                        cityChildView?.id == it.id
                                                    )
                                                }
                                            )
                                        )
                                    }
                                }
                        }
                    }.run {
                        headerAlphabetList.value = this
                        // Both LiveData now hold the same list object until a filter replaces
                        // headerFilterList.
                        headerFilterList.value = headerAlphabetList.value
                    }
                }
            }
            viewModelScope.launch {
                try {
                    op.invoke()
                } catch (ex: Throwable) {
                    // Cancellation is rethrown so that coroutine cancellation propagates instead
                    // of being reported as a load error.
                    if (ex is CancellationException) throw ex
                    // The retry keeps the same loading state and lambda, so retrying reruns the
                    // whole fetch and rebuild.
                    latestRetry = RetryOperation(loading, op)
                    handelError(ex)
                    Timber.e(ex)
                } finally {
                    hideLoading(loading)
                }
            }
        }
    }

    // Groups the cities by the first letter of their name.
    private fun getAlphabetCitiesMap(
        cities: List<CityItem>
    ): HashMap<Char, MutableList<CityItem>> {
        val map = HashMap<Char, MutableList<CityItem>>()
        cities.forEach { city ->
            when {
                // Grouping is case-sensitive, so "a" and "A" become separate sections.
                map.containsKey(city.name[0]) -> {
                    map[city.name[0]]!!.add(city)
                }
                else -> {
                    map[city.name[0]] = arrayListOf<CityItem>().apply { add(city) }
                }
            }
        }
        return map
    }

    fun onCityChildClicked(child: CityChildView) {
        // Clearing before setting keeps at most one child selected.
        clearCurrentSelection()
        setCityChildSelection(child)
    }

    /**
     * Only the first selected child in each section is reset, which is enough while single
     * selection holds.
     */
    private fun clearCurrentSelection() {
        headerFilterList.value?.forEach { parentSerItem ->
            (parentSerItem as HeaderItemView)
                .childItemList.firstOrNull { it.isSelected }?.isSelected = false
        }

        // Children hidden by the current filter can be reached only through the full list, so it
        // is cleared as well.
        headerAlphabetList.value?.forEach { parentSerItem ->
            (parentSerItem as HeaderItemView)
                .childItemList.firstOrNull { it.isSelected }?.isSelected = false
        }
    }

    private fun setCityChildSelection(child: CityChildView) {
        child.isSelected = true
        cityChildView = child
    }

    fun performFiltering(query: String) {
        // A query of only spaces restores the full list. Matching uses the untrimmed query, so
        // trailing spaces must also match.
        headerFilterList.value = if (query.trim().isNotEmpty()) {
            val filterList = mutableListOf<ParentListItem>()
            headerAlphabetList.value?.forEach { parentSerItem ->
                val filteredChild = mutableListOf<CityChildView>()
                parentSerItem.childItemList.forEach {
                    val itemText = (it as CityChildView).name
                    if (!itemText.isNullOrEmpty()
                        && itemText.contains(query, ignoreCase = true)
                    ) {
                        filteredChild.add(it)
                    }
                }
                // Sections with no match are dropped. For example, the query "on" over A [Athens]
                // and B [Berlin, Bonn] yields only B [Bonn].
                if (filteredChild.isNotEmpty()) {
                    filterList.add(
                        HeaderItemView(
                            (parentSerItem as HeaderItemView).title,
                            filteredChild
                        )
                    )
                }
            }
            filterList
        } else {
            headerAlphabetList.value
        }
    }
}
