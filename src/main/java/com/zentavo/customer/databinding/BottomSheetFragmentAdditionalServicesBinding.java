/*
 * Binds the bottom_sheet_fragment_additional_services layout to typed fields: the root
 * ConstraintLayout, a list, an apply button, a close image, a header title and a toolbar
 * ConstraintLayout. inflate inflates the layout and calls bind. bind looks up the five children by
 * id and stops at the first one that is absent. It builds the object only once all five are found,
 * so every field is non-null.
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
import com.google.android.material.button.MaterialButton;

public final class BottomSheetFragmentAdditionalServicesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView additionalServicesRecyclerView;

  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final TextView titleHeaderTextView;

  /**
   * This is a second ConstraintLayout found below the root and held apart from rootView; getRoot
   * never returns it.
   */
  @NonNull
  public final ConstraintLayout toolbarContainer;

  private BottomSheetFragmentAdditionalServicesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView additionalServicesRecyclerView, @NonNull MaterialButton applyButton,
      @NonNull AppCompatImageView closeImageView, @NonNull TextView titleHeaderTextView,
      @NonNull ConstraintLayout toolbarContainer) {
    this.rootView = rootView;
    this.additionalServicesRecyclerView = additionalServicesRecyclerView;
    this.applyButton = applyButton;
    this.closeImageView = closeImageView;
    this.titleHeaderTextView = titleHeaderTextView;
    this.toolbarContainer = toolbarContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentAdditionalServicesBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentAdditionalServicesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the parent only supplies its layout params. Passing
    // attachToParent as true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_additional_services, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentAdditionalServicesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.additionalServicesRecyclerView;
      RecyclerView additionalServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (additionalServicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.applyButton;
      MaterialButton applyButton = ViewBindings.findChildViewById(rootView, id);
      if (applyButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      // findChildViewById casts to the variable's type. A view under this id that is not an
      // AppCompatImageView therefore throws ClassCastException at this assignment instead of
      // yielding null.
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.titleHeaderTextView;
      TextView titleHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleHeaderTextView == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout. Calling bind on a
      // view of any other type fails here even when all five children exist.
      return new BottomSheetFragmentAdditionalServicesBinding((ConstraintLayout) rootView,
          additionalServicesRecyclerView, applyButton, closeImageView, titleHeaderTextView,
          toolbarContainer);
    }
    // id is the one whose lookup returned null, so the exception names only the first absent view,
    // even if later views are missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
