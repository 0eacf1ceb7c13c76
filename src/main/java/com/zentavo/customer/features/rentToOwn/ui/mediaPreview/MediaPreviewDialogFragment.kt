/*
 * Shows one rent-to-own media item full screen, playing a video with ExoPlayer or loading an image
 * with Glide depending on the media's type. The media comes in through the constructor, and the
 * view model only types the base dialog class. The binding and player are made when the view is
 * set up and dropped in onDestroyView, so neither outlives the view. The close icon dismisses the
 * dialog.
 */
package com.zentavo.customer.features.rentToOwn.ui.mediaPreview

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calridex.base.platform.BaseDialogFragment
import com.bumptech.glide.Glide
import com.zentavo.customer.databinding.RentToOwnMediaPreviewDialogFragmentBinding
import com.zentavo.customer.features.rentToOwn.domain.Media
import com.zentavo.customer.features.rentToOwn.domain.MediaType
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

class MediaPreviewDialogFragment(private val media: Media = Media("", null, null)) : BaseDialogFragment<MediaPreviewViewModel>() {

    private var player: ExoPlayer? = null
    private var binding: RentToOwnMediaPreviewDialogFragmentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Made again by the system (the phone turned), it has lost what it was given, so it closes
        // and is opened again from its screen.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A binding still held is reused; onDestroyView sets it to null, so a fresh view is
        // inflated each time the view is made again.
        binding = binding ?: RentToOwnMediaPreviewDialogFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no type, neither view is set up, so both keep the visibility the layout gives them.
        when (media.type) {
            MediaType.Video -> {
                binding?.playerView?.visibility = View.VISIBLE
                binding?.photoView?.visibility = View.GONE
                val mediaItem: MediaItem = MediaItem.fromUri(Uri.parse(media.url))
                // A new player is built each time the view is made; onDestroyView releases it.
                player = ExoPlayer.Builder(requireContext()).build()
                binding?.playerView?.player = player
                player?.setMediaItem(mediaItem)
                player?.prepare()
                player?.play()
            }

            MediaType.Image -> {
                binding?.photoView?.visibility = View.VISIBLE
                binding?.playerView?.visibility = View.GONE
                // The !! holds because onCreateView sets the binding before onViewCreated runs.
                Glide.with(binding?.photoView!!)
                    .load(media.url)
                    .into(binding?.photoView!!)
            }
            // Nothing is shown for a missing type, but the close listener below is still attached.
            null -> Unit
        }
        binding?.closeImageView?.setOnClickListener {
            dismiss()
        }
    }

    override fun isFullScreenDialog(): Boolean {
        return true
    }

    override fun getScreenName(): String {
        return "RentToOwnMediaPreview"
    }

    override fun onDestroyView() {
        // The player is released before the reference is cleared, so it stops and frees its
        // resources; clearing the binding lets the old views be collected.
        player?.release()
        player = null
        binding = null
        super.onDestroyView()
    }
}
