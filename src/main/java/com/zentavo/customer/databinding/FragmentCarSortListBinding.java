/*
 * Gives the sort list screen typed references to the three views in
 * R.layout.fragment_car_sort_list, whose root must be a LinearLayout. inflate inflates that layout
 * and passes the root to bind; bind looks up each view by id and builds the binding, or throws a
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentCarSortListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton applySortButton;

  @NonNull
  public final TextView clearTextView;

  @NonNull
  public final RecyclerView sortRecyclerView;

  /**
   * Private, so instances come only from bind, after all three lookups have succeeded.
   */
  private FragmentCarSortListBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton applySortButton, @NonNull TextView clearTextView,
      @NonNull RecyclerView sortRecyclerView) {
    this.rootView = rootView;
    this.applySortButton = applySortButton;
    this.clearTextView = clearTextView;
    this.sortRecyclerView = sortRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCarSortListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarSortListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the root is added to it below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_car_sort_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCarSortListBinding bind(@NonNull View rootView) {
    int id;
    // As in the other bindings, a break carries id, still naming the failed lookup, past the
    // return to the throw. For example, a missing clearTextView leaves id at R.id.clearTextView.
    missingId: {
      id = R.id.applySortButton;
      MaterialButton applySortButton = ViewBindings.findChildViewById(rootView, id);
      if (applySortButton == null) {
        break missingId;
      }

      id = R.id.clearTextView;
      TextView clearTextView = ViewBindings.findChildViewById(rootView, id);
      if (clearTextView == null) {
        break missingId;
      }

      id = R.id.sortRecyclerView;
      RecyclerView sortRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (sortRecyclerView == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root that was passed in is not a LinearLayout, even
      // when all three views were found.
      return new FragmentCarSortListBinding((LinearLayout) rootView, applySortButton, clearTextView,
          sortRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the full resource name of the missing id rather than its raw number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
