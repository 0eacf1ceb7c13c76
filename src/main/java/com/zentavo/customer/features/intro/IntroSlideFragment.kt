/*
 * Shows one page of the onboarding slider: the page index arrives in the fragment arguments, is
 * read in onCreate, and picks the image, title and body text once the view exists. The index is
 * written only through newInstance, which SliderAdapter calls for each page. When the fragment is
 * recreated from saved state, it navigates up instead of rebuilding the slide.
 */
package com.zentavo.customer.features.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.zentavo.customer.R

class IntroSlideFragment : Fragment() {
    /**
     * Stays -1 when no arguments are present, so no branch in onViewCreated matches and the layout
     * keeps its default content.
     */
    private var position = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The index is still read below after navigateUp, so the rest of onCreate runs either way.
        if (savedInstanceState != null) {
            findNavController().navigateUp()
        }
        arguments?.let {
            position = it.getInt(ARG_POSITION)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_intro_slide11, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each index from 0 to 2 fills the same three views with its own resources; for example, 1
        // sets the second drawable and the second title and content strings. Any other value
        // leaves the views untouched.
        when (position) {
            0 -> {
                requireView().findViewById<AppCompatImageView>(R.id.slideImageView).setImageResource(
                    R.drawable.ic_on_boarding_1
                )
                requireView().findViewById<TextView>(R.id.slideTitleTextView)
                    .setText(R.string.on_boarding_1_title)
                requireView().findViewById<TextView>(R.id.slideContentTextView)
                    .setText(R.string.on_boarding_1_content)
            }
            1 -> {
                requireView().findViewById<AppCompatImageView>(R.id.slideImageView).setImageResource(
                    R.drawable.ic_on_boarding_2
                )
                requireView().findViewById<TextView>(R.id.slideTitleTextView)
                    .setText(R.string.on_boarding_2_title)
                requireView().findViewById<TextView>(R.id.slideContentTextView)
                    .setText(R.string.on_boarding_2_content)
            }
            2 -> {
                requireView().findViewById<AppCompatImageView>(R.id.slideImageView).setImageResource(
                    R.drawable.ic_onboarding_3
                )
                requireView().findViewById<TextView>(R.id.slideTitleTextView)
                    .setText(R.string.on_boarding_3_title)
                requireView().findViewById<TextView>(R.id.slideContentTextView)
                    .setText(R.string.on_boarding_3_content)
            }
        }
    }

    companion object {
        /**
         * Passes the index through arguments rather than a constructor, so the framework can
         * recreate the fragment with its no-argument constructor.
         */
        fun newInstance(position: Int): IntroSlideFragment {
            val fragment = IntroSlideFragment()
            val args = Bundle()
            args.putInt(ARG_POSITION, position)
            fragment.arguments = args
            return fragment
        }

        /**
         * The same key is used to write the index in newInstance and to read it in onCreate.
         */
        private const val ARG_POSITION = "ARG_POSITION"
    }
}
