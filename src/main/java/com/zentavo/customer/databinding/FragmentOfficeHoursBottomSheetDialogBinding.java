/*
 * Binds the views of the office-hours bottom-sheet layout, whose root is a ConstraintLayout, to
 * typed final fields for its buttons, labels, tabs and containers. The inflate methods inflate the
 * layout and hand the root to bind, which can also be called on a root inflated elsewhere. bind
 * resolves each id in a fixed order and either builds the object from all of them or throws a
 * NullPointerException naming the first id it could not find.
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

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentOfficeHoursBottomSheetDialogBinding
implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final LinearLayout contentLinearLayout;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView fromTextView;

  @NonNull
  public final ConstraintLayout headerTimeContainer;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView toTextView;

  /**
   * Private, so instances come only from bind once all seven lookups have succeeded; each argument
   * is stored as given.
   */
  private FragmentOfficeHoursBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull LinearLayout contentLinearLayout,
      @NonNull MaterialButton doneButton, @NonNull TextView fromTextView,
      @NonNull ConstraintLayout headerTimeContainer, @NonNull TabLayout tabLayout,
      @NonNull TextView toTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.contentLinearLayout = contentLinearLayout;
    this.doneButton = doneButton;
    this.fromTextView = fromTextView;
    this.headerTimeContainer = headerTimeContainer;
    this.tabLayout = tabLayout;
    this.toTextView = toTextView;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfficeHoursBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfficeHoursBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets LayoutParams; attaching is done by hand so the
    // returned view is the inflated root, not the parent, and parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_office_hours_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfficeHoursBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    // Leaving this block happens only through a break, since its last statement returns.
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayout contentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.fromTextView;
      TextView fromTextView = ViewBindings.findChildViewById(rootView, id);
      if (fromTextView == null) {
        break missingId;
      }

      id = R.id.headerTimeContainer;
      // This ConstraintLayout is a child found by id, separate from the root ConstraintLayout,
      // which is the view passed in and cast at the end.
      ConstraintLayout headerTimeContainer = ViewBindings.findChildViewById(rootView, id);
      if (headerTimeContainer == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toTextView;
      TextView toTextView = ViewBindings.findChildViewById(rootView, id);
      if (toTextView == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new FragmentOfficeHoursBottomSheetDialogBinding((ConstraintLayout) rootView,
          closeImageView, contentLinearLayout, doneButton, fromTextView, headerTimeContainer,
          tabLayout, toTextView);
    }
    // id is the first missing view in lookup order. For example: "Missing required view with ID:
    // com.zentavo.customer:id/doneButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
