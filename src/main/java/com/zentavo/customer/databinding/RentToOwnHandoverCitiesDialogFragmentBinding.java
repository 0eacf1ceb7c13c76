/*
 * Binds the rent_to_own_handover_cities_dialog_fragment layout: a cities list, a close image, a
 * confirm button, a label and a search field with its input layout, under a ConstraintLayout root.
 * Callers inflate it through either inflate method or hand an existing root to bind. bind looks up
 * the six views in a fixed order and throws with the resource name of the first id that is absent.
 * Because the constructor is private, a binding exists only after every view has been found.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class RentToOwnHandoverCitiesDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The list view only; its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView citiesRecyclerView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView dropOffLocationLabelTextView;

  /**
   * The editable field, kept apart from searchTextInputLayout; both must exist under their own ids
   * or bind fails.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  /**
   * The Material TextInputLayout that holds the search field, exposed so callers can reach its
   * hint, error or end icon directly.
   */
  @NonNull
  public final TextInputLayout searchTextInputLayout;

  /**
   * Private, so the only way to build an instance is through bind, after all six lookups succeed.
   */
  private RentToOwnHandoverCitiesDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView citiesRecyclerView, @NonNull ImageView closeImageView,
      @NonNull MaterialButton confirmButton, @NonNull TextView dropOffLocationLabelTextView,
      @NonNull TextInputEditText searchEditText, @NonNull TextInputLayout searchTextInputLayout) {
    this.rootView = rootView;
    this.citiesRecyclerView = citiesRecyclerView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.dropOffLocationLabelTextView = dropOffLocationLabelTextView;
    this.searchEditText = searchEditText;
    this.searchTextInputLayout = searchTextInputLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnHandoverCitiesDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, leaving the root's layout params unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnHandoverCitiesDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated detached; when attachToParent is true it is attached below, and a null
    // parent then throws on addView.
    View root = inflater.inflate(R.layout.rent_to_own_handover_cities_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static RentToOwnHandoverCitiesDialogFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error thrown below.
    int id;
    // Lookups go in this order: citiesRecyclerView, closeImageView, confirmButton,
    // dropOffLocationLabelTextView, searchEditText, searchTextInputLayout. If the last two are
    // both missing, only searchEditText is reported.
    missingId: {
      id = R.id.citiesRecyclerView;
      RecyclerView citiesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (citiesRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.dropOffLocationLabelTextView;
      TextView dropOffLocationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dropOffLocationLabelTextView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // The input layout is looked up by its own id after the edit text, not taken from the edit
      // text's parent.
      id = R.id.searchTextInputLayout;
      TextInputLayout searchTextInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchTextInputLayout == null) {
        break missingId;
      }

      // Built only once every lookup has returned a view; the root is cast to ConstraintLayout
      // here, and any other root type throws ClassCastException.
      return new RentToOwnHandoverCitiesDialogFragmentBinding((ConstraintLayout) rootView,
          citiesRecyclerView, closeImageView, confirmButton, dropOffLocationLabelTextView,
          searchEditText, searchTextInputLayout);
    }
    // id still names the lookup that broke out, so the message shows that view's resource name
    // rather than the last one in the list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
