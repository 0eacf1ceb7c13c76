/*
 * Turns an inflated item_load_state_view into a holder for its error text, its retry button and a
 * nested placeholder binding. Both inflate overloads end in bind. bind looks up each required
 * child by id in a fixed order and fails on the first one missing, naming it in the exception. The
 * placeholder is found as a plain View and wrapped by ViewLoadingPlaceHolderBinding.bind, so its
 * children are reached through that nested binding.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

/**
 * Binds item_load_state_view: the loading placeholder (an included layout), the error message and
 * the retry button shown under a paged list.
 */
public final class ItemLoadStateViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final ViewLoadingPlaceHolderBinding viewLoadingPlaceHolder;

  private ItemLoadStateViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessageTextView, @NonNull MaterialButton retryButton,
      @NonNull ViewLoadingPlaceHolderBinding viewLoadingPlaceHolder) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
    this.retryButton = retryButton;
    this.viewLoadingPlaceHolder = viewLoadingPlaceHolder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadStateViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadStateViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent supply layout params. The attach
    // happens next, and if attachToParent is true with a null parent, it throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_load_state_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadStateViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, when the block breaks, it holds the id that was not
      // found.
      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.retryButton;
      MaterialButton retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.viewLoadingPlaceHolder;
      View viewLoadingPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (viewLoadingPlaceHolder == null) {
        break missingId;
      }
      ViewLoadingPlaceHolderBinding binding_viewLoadingPlaceHolder = ViewLoadingPlaceHolderBinding.bind(viewLoadingPlaceHolder);

      // The root must be a LinearLayout; any other view type fails here with ClassCastException.
      return new ItemLoadStateViewBinding((LinearLayout) rootView, errorMessageTextView, retryButton,
          binding_viewLoadingPlaceHolder);
    }
    // getResourceName turns the id into a readable name, so a missing retry button gives a message
    // ending in id/retryButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
