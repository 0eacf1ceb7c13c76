/*
 * Binds the bottom_sheet_fragment_search_types layout: a root ConstraintLayout with a close image,
 * a search text field, a toolbar ConstraintLayout, a toolbar title and a list. inflate inflates
 * that layout and hands the root to bind. bind finds the five children by id and throws on the
 * first one that is absent, so a returned binding has every field set.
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
import com.google.android.material.textfield.TextInputEditText;

public final class BottomSheetFragmentSearchTypesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView closeImageView;

  /**
   * This field is typed as TextInputEditText, so the layout must place that class or a subclass
   * under searchEditText. A plain EditText there makes bind throw ClassCastException.
   */
  @NonNull
  public final TextInputEditText searchEditText;

  @NonNull
  public final ConstraintLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitleTextView;

  @NonNull
  public final RecyclerView typesRecyclerView;

  private BottomSheetFragmentSearchTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView closeImageView, @NonNull TextInputEditText searchEditText,
      @NonNull ConstraintLayout toolbarContainer, @NonNull TextView toolbarTitleTextView,
      @NonNull RecyclerView typesRecyclerView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.searchEditText = searchEditText;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitleTextView = toolbarTitleTextView;
    this.typesRecyclerView = typesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFragmentSearchTypesBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflate(inflater, null, false). With no parent, the root is returned
    // unattached and its layout_ attributes are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFragmentSearchTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_fragment_search_types, parent, false);
    // The inflater is told not to attach, so attaching happens here only on request. parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFragmentSearchTypesBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Lookups run in alphabetical order of field name and stop at the first null, which leaves id
    // on that entry.
    missingId: {
      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      TextInputEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      ConstraintLayout toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }

      id = R.id.toolbarTitleTextView;
      TextView toolbarTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitleTextView == null) {
        break missingId;
      }

      id = R.id.typesRecyclerView;
      RecyclerView typesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typesRecyclerView == null) {
        break missingId;
      }

      // The binding is built only after all five lookups succeed. The cast requires the root
      // element to be a ConstraintLayout.
      return new BottomSheetFragmentSearchTypesBinding((ConstraintLayout) rootView,
          closeImageView, searchEditText, toolbarContainer, toolbarTitleTextView,
          typesRecyclerView);
    }
    // With searchEditText absent, id is R.id.searchEditText and the message reads "Missing
    // required view with ID: " followed by a name of the form package:id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
