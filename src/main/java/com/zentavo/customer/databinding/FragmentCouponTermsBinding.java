/*
 * Binds the fragment_coupon_terms layout, whose root is a NestedScrollView, to final fields for
 * its id'd views. The inflate overloads create the layout, optionally attach it to a parent, and
 * pass the root to bind. bind finds the constraint container, button, two text views and recycler
 * view under that root. The container field is the root itself, taken without a lookup. A missing
 * child makes bind throw a NullPointerException that names the first missing id.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCouponTermsBinding implements ViewBinding {
  /**
   * The same object as the container field; both point at the NestedScrollView passed to bind.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constrainContainer;

  /**
   * Set from the root itself rather than by a lookup, so it always equals what getRoot returns.
   */
  @NonNull
  public final NestedScrollView container;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TextView generalTermsTitleTextView;

  @NonNull
  public final TextView generalTermsValueTextView;

  @NonNull
  public final RecyclerView termsRecyclerView;

  private FragmentCouponTermsBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constrainContainer, @NonNull NestedScrollView container,
      @NonNull MaterialButton doneButton, @NonNull TextView generalTermsTitleTextView,
      @NonNull TextView generalTermsValueTextView, @NonNull RecyclerView termsRecyclerView) {
    this.rootView = rootView;
    this.constrainContainer = constrainContainer;
    this.container = container;
    this.doneButton = doneButton;
    this.generalTermsTitleTextView = generalTermsTitleTextView;
    this.generalTermsValueTextView = generalTermsValueTextView;
    this.termsRecyclerView = termsRecyclerView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCouponTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCouponTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_coupon_terms, parent, false);
    // parent must be non-null when attachToParent is true; inflation above always leaves
    // attachment to this step.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCouponTermsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found.
    missingId: {
      id = R.id.constrainContainer;
      ConstraintLayout constrainContainer = ViewBindings.findChildViewById(rootView, id);
      if (constrainContainer == null) {
        break missingId;
      }

      // The container id belongs to the root, and the lookups search only below the root, so the
      // root is cast here instead of looked up; id is not changed, since this step cannot fail by
      // a missing id, only by a ClassCastException.
      NestedScrollView container = (NestedScrollView) rootView;

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.generalTermsTitleTextView;
      TextView generalTermsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalTermsTitleTextView == null) {
        break missingId;
      }

      id = R.id.generalTermsValueTextView;
      TextView generalTermsValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (generalTermsValueTextView == null) {
        break missingId;
      }

      id = R.id.termsRecyclerView;
      RecyclerView termsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (termsRecyclerView == null) {
        break missingId;
      }

      // The root is passed twice, once as the private root and once as container, so both fields
      // share the one view.
      return new FragmentCouponTermsBinding((NestedScrollView) rootView, constrainContainer,
          container, doneButton, generalTermsTitleTextView, generalTermsValueTextView,
          termsRecyclerView);
    }
    // The numeric id is turned into its resource name so the message says which view was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
