/*
 * Binds a bottom sheet layout with a label, a recycler view and a close image to typed fields.
 * Both inflate overloads inflate the layout and pass its root to bind. bind looks up the three
 * children by id in a fixed order and builds the instance only when all of them exist. If any is
 * absent, it throws with the resource name of the first missing one. The fields are final, so an
 * instance keeps the same view references for as long as the caller holds it.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class RentToOwnCarFeaturesBottomSheetFragmentBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts its argument to ConstraintLayout only after every child is
   * found, so a different top element gives a ClassCastException instead of the missing-view
   * error.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView carFeaturesLabelTextView;

  @NonNull
  public final RecyclerView carFeaturesRecyclerView;

  @NonNull
  public final ImageView closeImageView;

  private RentToOwnCarFeaturesBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView carFeaturesLabelTextView, @NonNull RecyclerView carFeaturesRecyclerView,
      @NonNull ImageView closeImageView) {
    this.rootView = rootView;
    this.carFeaturesLabelTextView = carFeaturesLabelTextView;
    this.carFeaturesRecyclerView = carFeaturesRecyclerView;
    this.closeImageView = closeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnCarFeaturesBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has nothing to resolve the root's layout_ attributes against.
    // The caller must give the view layout params when it adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnCarFeaturesBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so parent only supplies layout params and the attach
    // happens below. If attachToParent is true, parent must not be null, because addView is called
    // on it.
    View root = inflater.inflate(R.layout.rent_to_own_car_features_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnCarFeaturesBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.carFeaturesLabelTextView;
      TextView carFeaturesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesLabelTextView == null) {
        break missingId;
      }

      id = R.id.carFeaturesRecyclerView;
      // The lookup order sets which id is reported: if both the recycler view and the close image
      // are missing, the message names carFeaturesRecyclerView.
      RecyclerView carFeaturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      return new RentToOwnCarFeaturesBottomSheetFragmentBinding((ConstraintLayout) rootView,
          carFeaturesLabelTextView, carFeaturesRecyclerView, closeImageView);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message names
    // the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
