/*
 * Binds the views of one layout to four typed fields: a close image, a done button, a RecyclerView
 * and a title. inflate builds the tree and passes its root to bind. bind looks each child up by id
 * in constructor order and builds the instance only when every lookup returns a view. The first
 * missing id ends binding with a NullPointerException that names it.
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

public final class TermsAndConditionsBottomSheetFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton doneButton;

  @NonNull
  public final RecyclerView termsAndConditionsRecyclerView;

  @NonNull
  public final TextView termsAndConditionsTitleTextView;

  private TermsAndConditionsBottomSheetFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull MaterialButton doneButton,
      @NonNull RecyclerView termsAndConditionsRecyclerView,
      @NonNull TextView termsAndConditionsTitleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.doneButton = doneButton;
    this.termsAndConditionsRecyclerView = termsAndConditionsRecyclerView;
    this.termsAndConditionsTitleTextView = termsAndConditionsTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TermsAndConditionsBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, since addView is called on it after
   * inflation; inflation passes false so that the returned root is the layout's own top view.
   */
  @NonNull
  public static TermsAndConditionsBottomSheetFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.terms_and_conditions_bottom_sheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TermsAndConditionsBottomSheetFragmentBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // id is declared outside the block so the throw below can still read it and report which
    // lookup failed; a break skips the return.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      MaterialButton doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsRecyclerView;
      RecyclerView termsAndConditionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsTitleTextView;
      TextView termsAndConditionsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsTitleTextView == null) {
        break missingId;
      }

      // Reached only after all four views were found; the cast throws ClassCastException when
      // rootView is not a ConstraintLayout.
      return new TermsAndConditionsBottomSheetFragmentBinding((ConstraintLayout) rootView,
          closeImageView, doneButton, termsAndConditionsRecyclerView,
          termsAndConditionsTitleTextView);
    }
    // getResourceName gives the package:type/entry form of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
