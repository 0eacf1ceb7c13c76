/*
 * Builds a header or footer row for a Paging list that shows a spinner while a page loads and
 * shows an error message with a retry button otherwise. Tapping retry calls the lambda passed to
 * the constructor.
 */
package com.zentavo.customer.features.car.screens.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calridex.base.utils.ApplicationException
import com.zentavo.customer.databinding.PagingErrorLayoutBinding

class BaseLoadStateAdapter(private val retry: () -> Unit) : LoadStateAdapter<BaseLoadStateAdapter.LoadStateViewHolder>() {

    override fun onBindViewHolder(holder: LoadStateViewHolder, loadState: LoadState) {
        holder.bind(loadState)
    }

    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadStateViewHolder {
        val binding = PagingErrorLayoutBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return LoadStateViewHolder(binding)
    }

    inner class LoadStateViewHolder(private val binding: PagingErrorLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(loadState: LoadState) {
            // NotLoading and Error both show the message and retry views; only Loading hides them
            // and shows the spinner instead.
            binding.errorMessageTextView.isVisible = loadState !is LoadState.Loading
            binding.retryButton.isVisible = loadState !is LoadState.Loading
            binding.loadingIndicator.isVisible = loadState is LoadState.Loading

            if (loadState is LoadState.Error) {
                val error = loadState.error
                // Only an ApplicationException supplies the message text; any other error leaves
                // the text view as it was.
                if (error is ApplicationException) {
                    binding.errorMessageTextView.text = error.errorMessageString
                }
            }

            // The listener is set again on each bind, and every state uses the same retry lambda.
            binding.retryButton.setOnClickListener { retry() }
        }
    }
}
