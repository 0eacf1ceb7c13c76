/*
 * Holds typed references to the rent-failure layout's back button, rental-details button and close
 * icon under a FrameLayout root. The inflate overloads create the view tree and pass it to bind,
 * which finds each child by id and throws, naming the first one missing.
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
import com.google.android.material.button.MaterialButton;

public final class FragmentRentFailedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final MaterialButton checkRentalDetailsButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  private FragmentRentFailedBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton backButton, @NonNull MaterialButton checkRentalDetailsButton,
      @NonNull AppCompatImageView closeImageView) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.checkRentalDetailsButton = checkRentalDetailsButton;
    this.closeImageView = closeImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRentFailedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRentFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind sees the layout's own root; attaching afterwards needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_rent_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentFailedBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error
    int id;
    // A failed lookup leaves id set to that view and jumps past the return to the error path.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.checkRentalDetailsButton;
      MaterialButton checkRentalDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (checkRentalDetailsButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a FrameLayout for the cast.
      return new FragmentRentFailedBinding((FrameLayout) rootView, backButton,
          checkRentalDetailsButton, closeImageView);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
