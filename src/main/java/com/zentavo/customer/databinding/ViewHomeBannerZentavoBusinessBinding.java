/*
 * Gives typed access to a card layout: its MaterialCardView root, three TextViews and a
 * MaterialButton. Both inflate forms end in bind, which locates the four children by id in
 * declaration order and passes them, with the cast root, to the private constructor. A missing
 * child stops the lookups and produces a NullPointerException carrying that child's resource name,
 * so a returned binding never holds a null field.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * The {@code ViewHomeBannerZentavoBusinessBinding} class is a binding class for the
 * {@code view_home_banner_zentavo_business.xml} layout file. It provides references to all the root and merge views
 * within the layout, as well as references for any views in the layout that include an {@code android:id} attribute.
 */
public final class ViewHomeBannerZentavoBusinessBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView zentavoBusinessSubtitleTextView;

  @NonNull
  public final TextView zentavoBusinessTitleBaselineTextView;

  @NonNull
  public final TextView zentavoBusinessTitleTextView;

  @NonNull
  public final MaterialButton requestNowButton;

  private ViewHomeBannerZentavoBusinessBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView zentavoBusinessSubtitleTextView,
      @NonNull TextView zentavoBusinessTitleBaselineTextView,
      @NonNull TextView zentavoBusinessTitleTextView, @NonNull MaterialButton requestNowButton) {
    this.rootView = rootView;
    this.zentavoBusinessSubtitleTextView = zentavoBusinessSubtitleTextView;
    this.zentavoBusinessTitleBaselineTextView = zentavoBusinessTitleBaselineTextView;
    this.zentavoBusinessTitleTextView = zentavoBusinessTitleTextView;
    this.requestNowButton = requestNowButton;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeBannerZentavoBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflater has no container from which to build layout params for
    // the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHomeBannerZentavoBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so bind always gets the card itself. Attaching follows
    // separately and needs parent to be non-null when requested.
    View root = inflater.inflate(R.layout.view_home_banner_zentavo_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHomeBannerZentavoBusinessBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Control leaves this block either through the return at its end or through a break after a
    // null lookup; only the break reaches the throw.
    missingId: {
      id = R.id.zentavoBusinessSubtitleTextView;
      TextView zentavoBusinessSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (zentavoBusinessSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.zentavoBusinessTitleBaselineTextView;
      TextView zentavoBusinessTitleBaselineTextView = ViewBindings.findChildViewById(rootView, id);
      if (zentavoBusinessTitleBaselineTextView == null) {
        break missingId;
      }

      id = R.id.zentavoBusinessTitleTextView;
      TextView zentavoBusinessTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (zentavoBusinessTitleTextView == null) {
        break missingId;
      }

      id = R.id.requestNowButton;
      // requestNowButton must be a MaterialButton; a view of another class with this id makes the
      // assignment throw ClassCastException.
      MaterialButton requestNowButton = ViewBindings.findChildViewById(rootView, id);
      if (requestNowButton == null) {
        break missingId;
      }

      return new ViewHomeBannerZentavoBusinessBinding((MaterialCardView) rootView,
          zentavoBusinessSubtitleTextView, zentavoBusinessTitleBaselineTextView,
          zentavoBusinessTitleTextView, requestNowButton);
    }
    // Example: with the three TextViews present but no requestNowButton, id ends as
    // R.id.requestNowButton and its full resource name is appended to the message. If the id were
    // unknown to these resources, getResourceName would throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
