/*
 * Gives typed access to a rental packages section: a card root holding a header, labels, a
 * RecyclerView for the package entries and separator views. inflate builds the tree from the
 * rental_packages_layout layout and passes it to bind, and bind can also be called alone on an
 * existing tree. bind checks the seven ids one by one. It either returns an instance whose fields
 * are all non-null or throws for the first id it cannot find.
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
import com.google.android.material.card.MaterialCardView;

public final class RentalPackagesLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView rentalPackagesIconImageView;

  @NonNull
  public final TextView rentalPackagesLabelTextView;

  @NonNull
  public final RecyclerView rentalPackagesRecyclerView;

  @NonNull
  public final TextView selectYourPreferredPackageLabelTextView;

  @NonNull
  public final View separatorView1;

  @NonNull
  public final View separatorView2;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   */
  private RentalPackagesLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView rentalPackagesIconImageView,
      @NonNull TextView rentalPackagesLabelTextView,
      @NonNull RecyclerView rentalPackagesRecyclerView,
      @NonNull TextView selectYourPreferredPackageLabelTextView, @NonNull View separatorView1,
      @NonNull View separatorView2) {
    this.rootView = rootView;
    this.headerLayout = headerLayout;
    this.rentalPackagesIconImageView = rentalPackagesIconImageView;
    this.rentalPackagesLabelTextView = rentalPackagesLabelTextView;
    this.rentalPackagesRecyclerView = rentalPackagesRecyclerView;
    this.selectYourPreferredPackageLabelTextView = selectYourPreferredPackageLabelTextView;
    this.separatorView1 = separatorView1;
    this.separatorView2 = separatorView2;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalPackagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent yields a detached tree whose root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentalPackagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even though attach is false so the root's layout attributes are resolved
    // against it. addView then attaches only when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.rental_packages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalPackagesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block works as an early exit: any null lookup breaks out with id still holding
    // the failing id and skips the return. All seven lookups must succeed to reach the
    // constructor.
    missingId: {
      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.rentalPackagesIconImageView;
      ImageView rentalPackagesIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentalPackagesIconImageView == null) {
        break missingId;
      }

      id = R.id.rentalPackagesLabelTextView;
      TextView rentalPackagesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalPackagesLabelTextView == null) {
        break missingId;
      }

      id = R.id.rentalPackagesRecyclerView;
      // The list is only located here; nothing in this class sets its adapter or layout manager.
      RecyclerView rentalPackagesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalPackagesRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectYourPreferredPackageLabelTextView;
      TextView selectYourPreferredPackageLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectYourPreferredPackageLabelTextView == null) {
        break missingId;
      }

      id = R.id.separatorView1;
      View separatorView1 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView1 == null) {
        break missingId;
      }

      id = R.id.separatorView2;
      View separatorView2 = ViewBindings.findChildViewById(rootView, id);
      if (separatorView2 == null) {
        break missingId;
      }

      // The root is cast to MaterialCardView only at this point, so a tree with a different root
      // type passes every lookup and then fails with ClassCastException.
      return new RentalPackagesLayoutBinding((MaterialCardView) rootView, headerLayout,
          rentalPackagesIconImageView, rentalPackagesLabelTextView, rentalPackagesRecyclerView,
          selectYourPreferredPackageLabelTextView, separatorView1, separatorView2);
    }
    // The message names the missing view by its full resource name rather than its number. For
    // example, a layout without separatorView2 fails after six successful lookups and reports that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
