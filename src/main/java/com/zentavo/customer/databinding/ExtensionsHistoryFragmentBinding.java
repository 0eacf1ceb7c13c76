/*
 * Binds the three views of the extensions-history layout to typed fields. inflate creates the
 * layout, optionally attaches it to a parent, and delegates to bind, which finds each view by ID
 * and throws NullPointerException naming the first absent one. The returned binding's getRoot
 * gives the ConstraintLayout root.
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

public final class ExtensionsHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowBackImageView;

  @NonNull
  public final TextView extensionRequestLogsLabelTextView;

  /**
   * This class sets neither an adapter nor a layout manager on the list; it only holds the
   * reference.
   */
  @NonNull
  public final RecyclerView rentalExtensionsRecyclerView;

  private ExtensionsHistoryFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowBackImageView,
      @NonNull TextView extensionRequestLogsLabelTextView,
      @NonNull RecyclerView rentalExtensionsRecyclerView) {
    this.rootView = rootView;
    this.arrowBackImageView = arrowBackImageView;
    this.extensionRequestLogsLabelTextView = extensionRequestLogsLabelTextView;
    this.rentalExtensionsRecyclerView = rentalExtensionsRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExtensionsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtensionsHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates into a detached root; the parent, if given, only supplies layout params until the
    // optional addView below.
    View root = inflater.inflate(R.layout.extensions_history_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtensionsHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup assigns id before searching, so the value survives a break and is used for the
      // message at the end.
      id = R.id.arrowBackImageView;
      AppCompatImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.extensionRequestLogsLabelTextView;
      TextView extensionRequestLogsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (extensionRequestLogsLabelTextView == null) {
        break missingId;
      }

      id = R.id.rentalExtensionsRecyclerView;
      // A view with this ID but of another class fails with ClassCastException at this assignment,
      // not with the missing-view error.
      RecyclerView rentalExtensionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalExtensionsRecyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ExtensionsHistoryFragmentBinding((ConstraintLayout) rootView, arrowBackImageView,
          extensionRequestLogsLabelTextView, rentalExtensionsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
