/*
 * Displays a branch phone number with call and WhatsApp buttons. The host sets the number through
 * updateBranchPhone and supplies the actions through onCallClick and onWhatsappClick.
 */
package com.calridex.uikit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.calridex.uikit.databinding.ViewBranchPhoneBinding

class BranchPhoneView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

  private val binding: ViewBranchPhoneBinding

  init {
    layoutParams = ConstraintLayout.LayoutParams(
      ConstraintLayout.LayoutParams.MATCH_PARENT,
      ConstraintLayout.LayoutParams.WRAP_CONTENT
    )
    binding =
      ViewBranchPhoneBinding.inflate(LayoutInflater.from(context), this)
  }

  fun updateBranchPhone(phone: String) {
    binding.phoneTextView.text = phone
  }

  /**
   * Each call replaces any earlier action, because a view keeps only one click listener.
   */
  fun onCallClick(onClick: () -> Unit) {
    binding.callImageView.setOnClickListener {
      onClick()
    }
  }

  fun onWhatsappClick(onClick: () -> Unit) {
    binding.whatsappImageView.setOnClickListener {
      onClick()
    }
  }
}
