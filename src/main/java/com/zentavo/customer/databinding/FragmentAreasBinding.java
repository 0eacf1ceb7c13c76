/*
 * Binds the seven required views of the fragment_areas layout to typed fields under a
 * ConstraintLayout root. One of the seven is an included layout bound through
 * ViewAreasNoResultBinding. inflate builds the tree and hands its root to bind, which checks the
 * ids in the order the fields are declared and binds the included layout last. bind calls the
 * private constructor only when all lookups and the nested bind succeed; otherwise it throws a
 * NullPointerException naming the first missing id.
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

import com.calridex.uikit.databinding.ViewAreasNoResultBinding;
import com.zentavo.customer.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentAreasBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView areasRecyclerView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final AppCompatImageView currentLocationImageView;

  /**
   * The field name is camel-cased, but the layout id it is looked up by is edit_text_text_search.
   */
  @NonNull
  public final TextInputEditText editTextTextSearch;

  @NonNull
  public final ConstraintLayout searchContainer;

  @NonNull
  public final TextView textView8;

  /**
   * The included no-result view is held as a binding object; its inner views are fields of that
   * binding.
   */
  @NonNull
  public final ViewAreasNoResultBinding viewNoResult;

  private FragmentAreasBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView areasRecyclerView, @NonNull AppCompatImageView closeImageView,
      @NonNull AppCompatImageView currentLocationImageView,
      @NonNull TextInputEditText editTextTextSearch,
      @NonNull ConstraintLayout searchContainer, @NonNull TextView textView8,
      @NonNull ViewAreasNoResultBinding viewNoResult) {
    this.rootView = rootView;
    this.areasRecyclerView = areasRecyclerView;
    this.closeImageView = closeImageView;
    this.currentLocationImageView = currentLocationImageView;
    this.editTextTextSearch = editTextTextSearch;
    this.searchContainer = searchContainer;
    this.textView8 = textView8;
    this.viewNoResult = viewNoResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAreasBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that only the flag below decides attachment; the parent serves at
    // most for layout parameters.
    View root = inflater.inflate(R.layout.fragment_areas, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAreasBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.areasRecyclerView;
      RecyclerView areasRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (areasRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.currentLocationImageView;
      AppCompatImageView currentLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentLocationImageView == null) {
        break missingId;
      }

      // This reference uses the snake-case id, so renaming that id in the layout means changing
      // this line too.
      id = R.id.edit_text_text_search;
      TextInputEditText editTextTextSearch = ViewBindings.findChildViewById(rootView, id);
      if (editTextTextSearch == null) {
        break missingId;
      }

      id = R.id.searchContainer;
      // The search container must be a ConstraintLayout; a view of another class here throws a
      // ClassCastException at the assignment.
      ConstraintLayout searchContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchContainer == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.viewNoResult;
      // viewNoResult is an included layout whose binding class comes from com.calridex.uikit. Its
      // bind also throws if its own views are missing.
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      // This is the last lookup, so a failure inside the nested bind appears only after all six
      // earlier views have been found.
      ViewAreasNoResultBinding binding_viewNoResult = ViewAreasNoResultBinding.bind(viewNoResult);

      // The root cast requires a ConstraintLayout and is reached only after the nested bind has
      // returned.
      return new FragmentAreasBinding((ConstraintLayout) rootView, areasRecyclerView, closeImageView,
          currentLocationImageView, editTextTextSearch, searchContainer, textView8,
          binding_viewNoResult);
    }
    // Example: if searchContainer is missing, id holds R.id.searchContainer here, and its name of
    // the form package:id/searchContainer ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
