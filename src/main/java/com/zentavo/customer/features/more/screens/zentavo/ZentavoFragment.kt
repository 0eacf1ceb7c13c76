/*
 * Screen with a back button and two cards that open the About and FAQ screens through
 * ZentavoFragmentDirections. It keeps a view binding that is created in onCreateView and dropped
 * in onDestroyView.
 */
package com.zentavo.customer.features.more.screens.zentavo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.calridex.base.platform.BaseFragment
import com.zentavo.customer.databinding.FragmentZentavoBinding

class ZentavoFragment : BaseFragment<ZentavoViewModel>() {

    override fun getScreenName() = "zentavo"

    private var binding: FragmentZentavoBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Reuses an existing binding instead of inflating again. Because onDestroyView nulls it,
        // this only happens if onCreateView runs twice without onDestroyView in between.
        binding?.let { return it.root }
        binding = FragmentZentavoBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back pops this screen off the navigation stack.
        binding?.backImageView?.setOnClickListener { findNavController().popBackStack() }
        binding?.aboutZentavoCardView?.setOnClickListener {
            findNavController().navigate(ZentavoFragmentDirections.actionZentavoFragmentToAboutFragment())
        }
        binding?.faqCardView?.setOnClickListener {
            findNavController().navigate(ZentavoFragmentDirections.actionZentavoFragmentToFAQFragment())
        }


    }

    override fun onDestroyView() {
        // Dropping the binding means the fragment holds no views after its view is gone, and the
        // next onCreateView inflates a new layout.
        binding = null
        super.onDestroyView()
    }
}
