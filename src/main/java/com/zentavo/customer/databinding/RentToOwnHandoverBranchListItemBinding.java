/*
 * Binds one row of the rent_to_own_handover_branch_list_item layout: a branch name text and a
 * selection image under a ConstraintLayout root. inflate creates the row and calls bind, which
 * finds both views by id or throws with the name of the missing one.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class RentToOwnHandoverBranchListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView branchNameTextView;

  /**
   * An ImageView looked up after the name text; if both views are missing, only branchNameTextView
   * is reported.
   */
  @NonNull
  public final ImageView selectionImageView;

  private RentToOwnHandoverBranchListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView branchNameTextView, @NonNull ImageView selectionImageView) {
    this.rootView = rootView;
    this.branchNameTextView = branchNameTextView;
    this.selectionImageView = selectionImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnHandoverBranchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnHandoverBranchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; it is added to parent by hand only when attachToParent is
    // true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.rent_to_own_handover_branch_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnHandoverBranchListItemBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // id is set before each lookup, so after a break it names the view that was not found.
    missingId: {
      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.selectionImageView;
      ImageView selectionImageView = ViewBindings.findChildViewById(rootView, id);
      if (selectionImageView == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast to ConstraintLayout is the only step left that can throw.
      return new RentToOwnHandoverBranchListItemBinding((ConstraintLayout) rootView,
          branchNameTextView, selectionImageView);
    }
    // The resource name of the failing id becomes part of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
