/*
 * Binds the fragment_features_bottom_sheet_dialog layout to an object that keeps its root
 * ConstraintLayout, a RecyclerView, a close image and two text views. inflate creates the tree and
 * delegates to bind, which resolves the four children by ID in a fixed order and throws as soon as
 * one is absent. Callers that already hold an inflated root can call bind directly.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class FragmentFeaturesBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView featuresRecyclerView;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView9;

  private FragmentFeaturesBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView featuresRecyclerView, @NonNull AppCompatImageView imageViewClose,
      @NonNull TextView textView6, @NonNull TextView textView9) {
    this.rootView = rootView;
    this.featuresRecyclerView = featuresRecyclerView;
    this.imageViewClose = imageViewClose;
    this.textView6 = textView6;
    this.textView9 = textView9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeaturesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached and no parent layout params are applied; adding getRoot() to a container
    // is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeaturesBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is split from inflating: the parent only shapes the layout params here, and
    // addView below throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_features_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeaturesBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Lookups run in the order the fields are declared, so when several views are missing, only
    // the first one in that order is named in the exception.
    missingId: {
      id = R.id.featuresRecyclerView;
      RecyclerView featuresRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (featuresRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageViewClose;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view passed in is a ConstraintLayout.
      return new FragmentFeaturesBottomSheetDialogBinding((ConstraintLayout) rootView,
          featuresRecyclerView, imageViewClose, textView6, textView9);
    }
    // getResourceName turns the integer ID left by the failed lookup into a readable name, such as
    // the textView9 entry when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
