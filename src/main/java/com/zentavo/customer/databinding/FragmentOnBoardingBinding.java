/*
 * Gives direct typed references to the views of the on-boarding layout, so a screen can use them
 * without its own id lookups. Both inflate overloads inflate R.layout.fragment_on_boarding and
 * pass the root to bind. bind looks up each required child by id in a fixed order and builds the
 * instance only when all nine are found. If any lookup fails, bind throws a NullPointerException
 * naming the resource of the first missing id. The layout's root must be a ConstraintLayout,
 * because bind casts it to that type.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

public final class FragmentOnBoardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotsIndicator dotsIndicator;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final MaterialButton getStartedButton;

  @NonNull
  public final MaterialButton guestButton;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatImageView languageImageView;

  @NonNull
  public final LinearLayout languageLinearLayout;

  @NonNull
  public final TextView languageTextView;

  @NonNull
  public final ViewPager2 slideViewpager;

  private FragmentOnBoardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotsIndicator dotsIndicator, @NonNull ConstraintLayout footer,
      @NonNull MaterialButton getStartedButton, @NonNull MaterialButton guestButton,
      @NonNull ConstraintLayout header, @NonNull AppCompatImageView languageImageView,
      @NonNull LinearLayout languageLinearLayout, @NonNull TextView languageTextView,
      @NonNull ViewPager2 slideViewpager) {
    this.rootView = rootView;
    this.dotsIndicator = dotsIndicator;
    this.footer = footer;
    this.getStartedButton = getStartedButton;
    this.guestButton = guestButton;
    this.header = header;
    this.languageImageView = languageImageView;
    this.languageLinearLayout = languageLinearLayout;
    this.languageTextView = languageTextView;
    this.slideViewpager = slideViewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add the returned root to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOnBoardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false, even when attachToParent is true, so parent only supplies
    // layout parameters and the view is added explicitly on the next step.
    View root = inflater.inflate(R.layout.fragment_on_boarding, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call fails with a
      // NullPointerException.
      parent.addView(root);
    }
    // Binding always happens after any attach, so the lookups run against the fully inflated tree
    // either way.
    return bind(root);
  }

  @NonNull
  public static FragmentOnBoardingBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Every failed lookup breaks out of this block to the throw below, which skips the return;
    // reaching the end of the block means all views were found.
    missingId: {
      id = R.id.dotsIndicator;
      // Searches among the descendants of rootView rather than rootView itself, returning null
      // when no view with this id exists.
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.footer;
      ConstraintLayout footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }

      id = R.id.getStartedButton;
      MaterialButton getStartedButton = ViewBindings.findChildViewById(rootView, id);
      if (getStartedButton == null) {
        break missingId;
      }

      id = R.id.guestButton;
      MaterialButton guestButton = ViewBindings.findChildViewById(rootView, id);
      if (guestButton == null) {
        break missingId;
      }

      id = R.id.header;
      ConstraintLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.languageImageView;
      AppCompatImageView languageImageView = ViewBindings.findChildViewById(rootView, id);
      if (languageImageView == null) {
        break missingId;
      }

      id = R.id.languageLinearLayout;
      LinearLayout languageLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLinearLayout == null) {
        break missingId;
      }

      id = R.id.languageTextView;
      TextView languageTextView = ViewBindings.findChildViewById(rootView, id);
      if (languageTextView == null) {
        break missingId;
      }

      id = R.id.slideViewpager;
      ViewPager2 slideViewpager = ViewBindings.findChildViewById(rootView, id);
      if (slideViewpager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout, even
      // when all child lookups succeeded.
      return new FragmentOnBoardingBinding((ConstraintLayout) rootView, dotsIndicator, footer,
          getStartedButton, guestButton, header, languageImageView, languageLinearLayout,
          languageTextView, slideViewpager);
    }
    // getResourceName yields the full package:type/entry form, so a missing footer produces a
    // message ending in id/footer rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
