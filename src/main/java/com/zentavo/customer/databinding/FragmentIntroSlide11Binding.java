/*
 * Binds the root of R.layout.fragment_intro_slide11 to six required child views. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks the ids up in order and
 * either builds the binding through the private constructor or throws NullPointerException naming
 * the first id not found. The fields never change after construction.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class FragmentIntroSlide11Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * headerView and middleView are typed as plain View, so bind checks only that views with these
   * ids exist, not their class.
   */
  @NonNull
  public final View headerView;

  @NonNull
  public final ConstraintLayout middle;

  @NonNull
  public final View middleView;

  /**
   * slideContentTextView, slideImageView and slideTitleTextView share their ids with fields of
   * FragmentIntroSlideBinding. Each bind searches only its own root, so the two layouts don't
   * clash.
   */
  @NonNull
  public final TextView slideContentTextView;

  @NonNull
  public final AppCompatImageView slideImageView;

  @NonNull
  public final TextView slideTitleTextView;

  private FragmentIntroSlide11Binding(@NonNull ConstraintLayout rootView, @NonNull View headerView,
      @NonNull ConstraintLayout middle, @NonNull View middleView,
      @NonNull TextView slideContentTextView, @NonNull AppCompatImageView slideImageView,
      @NonNull TextView slideTitleTextView) {
    this.rootView = rootView;
    this.headerView = headerView;
    this.middle = middle;
    this.middleView = middleView;
    this.slideContentTextView = slideContentTextView;
    this.slideImageView = slideImageView;
    this.slideTitleTextView = slideTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntroSlide11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntroSlide11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only to build the root's layout params. Attaching is done next by hand, since
    // attachToRoot true would make inflate return parent instead of the root.
    View root = inflater.inflate(R.layout.fragment_intro_slide11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntroSlide11Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: if middle is absent but headerView is present, the break leaves id at R.id.middle
    // and the message names com.zentavo.customer:id/middle.
    missingId: {
      id = R.id.headerView;
      View headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.middle;
      ConstraintLayout middle = ViewBindings.findChildViewById(rootView, id);
      if (middle == null) {
        break missingId;
      }

      id = R.id.middleView;
      View middleView = ViewBindings.findChildViewById(rootView, id);
      if (middleView == null) {
        break missingId;
      }

      id = R.id.slideContentTextView;
      TextView slideContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (slideContentTextView == null) {
        break missingId;
      }

      id = R.id.slideImageView;
      AppCompatImageView slideImageView = ViewBindings.findChildViewById(rootView, id);
      if (slideImageView == null) {
        break missingId;
      }

      id = R.id.slideTitleTextView;
      TextView slideTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (slideTitleTextView == null) {
        break missingId;
      }

      return new FragmentIntroSlide11Binding((ConstraintLayout) rootView, headerView, middle,
          middleView, slideContentTextView, slideImageView, slideTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
