/*
 * Binds the four required views of the fragment_ally_policy_bottom_sheet_dialog layout to typed
 * fields under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind
 * checks the RecyclerView, the close icon, the done button and the tab layout in that order. It
 * builds the binding only when all four exist, and otherwise throws a NullPointerException naming
 * the first missing id.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

public final class FragmentAllyPolicyBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView allyPolicyRecyclerView;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * doneButton and tabLayout are typed as Material Components classes, so the views under these
   * ids must be those classes or their subclasses for bind to succeed.
   */
  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Private, so every instance comes from bind with all four references found.
   */
  private FragmentAllyPolicyBottomSheetDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView allyPolicyRecyclerView, @NonNull AppCompatImageView closeImageView,
      @NonNull MaterialButton doneButton, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.allyPolicyRecyclerView = allyPolicyRecyclerView;
    this.closeImageView = closeImageView;
    this.doneButton = doneButton;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllyPolicyBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllyPolicyBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that attachment is decided only by the flag below, using the parent
    // at most for layout parameters.
    View root = inflater.inflate(R.layout.fragment_ally_policy_bottom_sheet_dialog, parent, false);
    // A true flag with a null parent makes addView throw a NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllyPolicyBottomSheetDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.allyPolicyRecyclerView;
      RecyclerView allyPolicyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allyPolicyRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      // If the view under doneButton is some other widget, the implicit cast to MaterialButton
      // throws a ClassCastException instead of reaching the missing-view path.
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // tabLayout is the last check, so its absence is reported only when the other three views
      // are all present.
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout and runs only after every lookup
      // has succeeded.
      return new FragmentAllyPolicyBottomSheetDialogBinding((ConstraintLayout) rootView,
          allyPolicyRecyclerView, closeImageView, doneButton, tabLayout);
    }
    // id holds the value set just before the failing check; e.g. a missing close icon yields
    // R.id.closeImageView, whose resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
