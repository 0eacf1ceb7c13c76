/*
 * Wraps the paging error block: a LinearLayout holding an error message text view, a progress bar
 * and a retry button. It can be built on its own through inflate or bind.
 * NotificationsFragmentBinding also nests it by passing the included layout's root to bind. bind
 * checks the three children in order and throws naming the first missing id, so a returned binding
 * has all three fields set.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class PagingErrorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final ProgressBar loadingIndicator;

  @NonNull
  public final Button retryButton;

  private PagingErrorLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errorMessageTextView, @NonNull ProgressBar loadingIndicator,
      @NonNull Button retryButton) {
    this.rootView = rootView;
    this.errorMessageTextView = errorMessageTextView;
    this.loadingIndicator = loadingIndicator;
    this.retryButton = retryButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PagingErrorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PagingErrorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the block's root rather than the parent.
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.paging_error_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PagingErrorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set to the missing id, so only failure reaches the throw
    // after the block.
    missingId: {
      // This id comes from com.calridex.base.R, not this app's R. The layout must use that
      // module's id for the message view.
      id = com.calridex.base.R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      // Looked up through this app's R, unlike the message view above.
      id = R.id.loadingIndicator;
      ProgressBar loadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loadingIndicator == null) {
        break missingId;
      }

      id = R.id.retryButton;
      Button retryButton = ViewBindings.findChildViewById(rootView, id);
      if (retryButton == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, including when this layout is included in the
      // notifications screen and bound from there.
      return new PagingErrorLayoutBinding((LinearLayout) rootView, errorMessageTextView,
          loadingIndicator, retryButton);
    }
    // For a missing message view, the reported name is the base module's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
