/*
 * Binds one HandoverBranch into a list row. The row shows the branch's districtName, marks a
 * selected branch with a highlight colour and a visible selection image, and passes taps on the
 * row to a callback supplied by the caller.
 */
package com.zentavo.customer.features.rentToOwn.ui.handoverCities

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zentavo.customer.databinding.RentToOwnHandoverBranchListItemBinding
import com.zentavo.customer.features.rentToOwn.domain.HandoverBranch

class HandoverBranchViewHolder(private val binding: RentToOwnHandoverBranchListItemBinding) :
    RecyclerView.ViewHolder(binding.root) {

        fun bind(item:HandoverBranch, onHandoverBranchClick: (HandoverBranch) -> Unit){
            binding.branchNameTextView.text=item.districtName
            // Both branches set the colour and the visibility because RecyclerView reuses rows;
            // setting only the selected case would leave a stale highlight on a reused row.
            if (item.isSelected) {
                binding.branchNameTextView.setTextColor(Color.parseColor("#7AB3C5"))
                binding.selectionImageView.visibility= View.VISIBLE
            }else{
                binding.branchNameTextView.setTextColor(Color.parseColor("#949396"))
                binding.selectionImageView.visibility= View.GONE
            }


            binding.root.setOnClickListener {
                onHandoverBranchClick(item)
            }
        }


}
