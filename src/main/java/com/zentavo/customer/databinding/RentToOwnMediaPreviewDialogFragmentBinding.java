/*
 * Binds rent_to_own_media_preview_dialog_fragment into a holder with a FrameLayout root and three
 * required children. Both inflate overloads end in bind, which looks up the close view, the photo
 * view and the player view in that order. It throws on the first one absent, naming its id. On
 * success, the root is cast to FrameLayout and the three views are stored as public final fields.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

/**
 * Binds rent_to_own_media_preview_dialog_fragment: a video player and an image view, one of which
 * shows the media, and the close button.
 */
public final class RentToOwnMediaPreviewDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView photoView;

  /**
   * The binding only holds this player view and sets up no player for it.
   */
  @NonNull
  public final StyledPlayerView playerView;

  private RentToOwnMediaPreviewDialogFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull AppCompatImageView photoView,
      @NonNull StyledPlayerView playerView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.photoView = photoView;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnMediaPreviewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnMediaPreviewDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while the view stays detached; attaching is left to the
    // optional addView below.
    View root = inflater.inflate(R.layout.rent_to_own_media_preview_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnMediaPreviewDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in the order close, photo, player, so when several are missing the exception
      // names the earliest of them in that order.
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.photoView;
      AppCompatImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      id = R.id.playerView;
      StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // The root view itself must be a FrameLayout, or this cast throws ClassCastException.
      return new RentToOwnMediaPreviewDialogFragmentBinding((FrameLayout) rootView, closeImageView,
          photoView, playerView);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
