/*
 * Binds the list_item_faq_child layout, a ConstraintLayout root with a divider and a content text.
 * The inflate overloads create the layout detached and pass its root to bind. bind finds both
 * children and throws, naming the first one missing; the divider is checked before the content
 * text.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class ListItemFaqChildBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View childDividerView;

  /**
   * ListItemAllyPolicyChildBinding uses the same contentTextView id, and both take it from
   * com.calridex.base.R.
   */
  @NonNull
  public final TextView contentTextView;

  private ListItemFaqChildBinding(@NonNull ConstraintLayout rootView, @NonNull View childDividerView,
      @NonNull TextView contentTextView) {
    this.rootView = rootView;
    this.childDividerView = childDividerView;
    this.contentTextView = contentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaqChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. When attachToParent is true, addView needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.list_item_faq_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaqChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // If both children are absent, the divider check fails first, so the message names
    // childDividerView.
    missingId: {
      id = R.id.childDividerView;
      View childDividerView = ViewBindings.findChildViewById(rootView, id);
      if (childDividerView == null) {
        break missingId;
      }

      // This id is resolved from com.calridex.base.R, not this app's R.
      id = com.calridex.base.R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ListItemFaqChildBinding((ConstraintLayout) rootView, childDividerView,
          contentTextView);
    }
    // Builds the message from the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
