/*
 * Gives typed access to the fragment_handover_branches layout: a branch list, a city search field,
 * a close icon, a confirm button and a text view, under a ConstraintLayout root. inflate creates
 * the tree and passes it to bind, which checks the five children by ID one after another. bind
 * builds the binding only if all five exist and otherwise throws, naming the first missing ID.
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
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentHandoverBranchesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView branchesRecyclerView;

  @NonNull
  public final TextInputEditText citySearchEditTextText;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView textView8;

  private FragmentHandoverBranchesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView branchesRecyclerView,
      @NonNull TextInputEditText citySearchEditTextText,
      @NonNull AppCompatImageView closeImageView, @NonNull MaterialButton confirmButton,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.branchesRecyclerView = branchesRecyclerView;
    this.citySearchEditTextText = citySearchEditTextText;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHandoverBranchesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root has no parent layout params until the
    // caller places it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHandoverBranchesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent only supplies layout params, and addView then
    // attaches the root when asked, which fails with a null parent.
    View root = inflater.inflate(R.layout.fragment_handover_branches, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHandoverBranchesBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each lookup writes its ID to id before searching, so breaking out of this block leaves id
    // pointing at the view that was not found.
    missingId: {
      id = R.id.branchesRecyclerView;
      RecyclerView branchesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (branchesRecyclerView == null) {
        break missingId;
      }

      id = R.id.citySearchEditTextText;
      TextInputEditText citySearchEditTextText = ViewBindings.findChildViewById(rootView, id);
      if (citySearchEditTextText == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Requires the root view to be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new FragmentHandoverBranchesBinding((ConstraintLayout) rootView, branchesRecyclerView,
          citySearchEditTextText, closeImageView, confirmButton, textView8);
    }
    // Example: if branchesRecyclerView and citySearchEditTextText are found but closeImageView is
    // not, the message names closeImageView's resource entry. Lookups after it, such as
    // confirmButton, are never attempted.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
