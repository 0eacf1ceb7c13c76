/*
 * Binds the list_item_faq_parent layout, a ConstraintLayout root with an arrow image, a divider
 * and a title. The inflate overloads create the layout detached and give its root to bind. bind
 * resolves the three children in that order and throws, naming the first one missing. Its three
 * views share field names and ids with ListItemAllyPolicyParentBinding, which adds a policy image,
 * a subtitle and a container.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class ListItemFaqParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The view behind this id must be an AppCompatImageView. If it is not, the assignment from
   * findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final View parentDividerView;

  @NonNull
  public final TextView titleTextView;

  private ListItemFaqParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull View parentDividerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.parentDividerView = parentDividerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemFaqParentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, there are no container layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemFaqParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, addView is called on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_faq_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemFaqParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // For example, a layout with the arrow and divider but no title passes two checks and reports
    // titleTextView.
    missingId: {
      // The arrow id comes from com.calridex.base.R, as in ListItemAllyPolicyParentBinding. The
      // layout must use that module's id.
      id = com.calridex.base.R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.parentDividerView;
      View parentDividerView = ViewBindings.findChildViewById(rootView, id);
      if (parentDividerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws.
      return new ListItemFaqParentBinding((ConstraintLayout) rootView, arrowImageView,
          parentDividerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
