/*
 * Holds typed references to the six views of the fragment_delivery_warning layout under its
 * FrameLayout root: two image views, two text views and two buttons. Callers get an instance
 * through inflate, which inflates the layout and delegates to bind, or through bind on an already
 * inflated view. bind resolves every child ID in turn and either returns a fully populated binding
 * or throws, so no field is ever null in a returned object.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDeliveryWarningBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView iconImageView;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final MaterialButton pickCarFromBranchButton;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final MaterialButton viewCarsButton;

  /**
   * Only bind calls this, passing views it has already checked for null.
   */
  private FragmentDeliveryWarningBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull AppCompatImageView iconImageView,
      @NonNull TextView messageTextView, @NonNull MaterialButton pickCarFromBranchButton,
      @NonNull TextView titleTextView, @NonNull MaterialButton viewCarsButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.iconImageView = iconImageView;
    this.messageTextView = messageTextView;
    this.pickCarFromBranchButton = pickCarFromBranchButton;
    this.titleTextView = titleTextView;
    this.viewCarsButton = viewCarsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryWarningBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for callers with no container: the view is inflated detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used here only to compute layout parameters; attachment happens
    // on the next lines so that bind always receives the layout's own root rather than the parent,
    // and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_delivery_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDeliveryWarningBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findChildViewById searches beneath the root, not the root itself; each null result breaks
    // out of this block with id left pointing at the view that was not found, so the first missing
    // view in this order is the one reported.
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      AppCompatImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.pickCarFromBranchButton;
      MaterialButton pickCarFromBranchButton = ViewBindings.findChildViewById(rootView, id);
      if (pickCarFromBranchButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewCarsButton;
      MaterialButton viewCarsButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCarsButton == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new FragmentDeliveryWarningBinding((FrameLayout) rootView, closeImageView, iconImageView,
          messageTextView, pickCarFromBranchButton, titleTextView, viewCarsButton);
    }
    // Turns the integer ID into its resource name, e.g. com.zentavo.customer:id/viewCarsButton, so
    // the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
