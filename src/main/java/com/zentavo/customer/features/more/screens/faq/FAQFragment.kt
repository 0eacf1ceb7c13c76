/*
 * Shows a fixed list of FAQ entries as expandable rows. The view model turns string resources into
 * one group per question, and FAQAdapter renders them. Tapping a collapsed question scrolls its
 * answer into view, and the toolbar back icon pops the navigation back stack.
 */
package com.zentavo.customer.features.more.screens.faq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.platform.BaseFragment
import com.zentavo.customer.R
import com.zentavo.customer.features.more.screens.faq.adapter.FAQAdapter

class FAQFragment : BaseFragment<FAQViewModel>() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(
            R.layout.fragment_faq,
            container,
            false,
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<AppCompatImageView>(R.id.icToolbarBackImageView).setOnClickListener {
            findNavController().popBackStack()
        }
        setupRecyclerView()
    }

    private fun setupRecyclerView() {
        // The list is built once each time the view is created, with no observer, so its content
        // changes only when the view is recreated.
        val faqAdapter = FAQAdapter(viewModel.getFAQGroupList())
        faqAdapter.setOnGroupClickListener { groupPosition ->
            if (!faqAdapter.isGroupExpanded(groupPosition)) {
                requireView().findViewById<RecyclerView>(R.id.faqRecyclerView).smoothScrollToPosition(
                    groupPosition + 1,
                )
            }
            true
        }
        requireView().findViewById<RecyclerView>(R.id.faqRecyclerView).adapter = faqAdapter
    }

    override fun getScreenName(): String {
        return "faq"
    }
}
