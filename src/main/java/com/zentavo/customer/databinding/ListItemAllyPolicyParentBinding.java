/*
 * Binds the list_item_ally_policy_parent layout, a ConstraintLayout root holding an arrow image, a
 * divider, a policy image and a title/subtitle container with its two texts. The inflate overloads
 * create the layout detached and give the root to bind. bind resolves the six children in order
 * and throws, naming the first one missing. The arrowImageView, parentDividerView and
 * titleTextView lookups use the same ids as the matching fields of ListItemFaqParentBinding.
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

public final class ListItemAllyPolicyParentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final View parentDividerView;

  @NonNull
  public final AppCompatImageView policyImageView;

  @NonNull
  public final TextView subTitleTextView;

  /**
   * subTitleTextView and titleTextView are looked up from rootView, not from this container, so
   * they are found anywhere under the root.
   */
  @NonNull
  public final ConstraintLayout titleSubtitleContainer;

  @NonNull
  public final TextView titleTextView;

  private ListItemAllyPolicyParentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull View parentDividerView,
      @NonNull AppCompatImageView policyImageView, @NonNull TextView subTitleTextView,
      @NonNull ConstraintLayout titleSubtitleContainer, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.parentDividerView = parentDividerView;
    this.policyImageView = policyImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleSubtitleContainer = titleSubtitleContainer;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAllyPolicyParentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAllyPolicyParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. addView runs only when attachToParent is true, and
    // it then needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_ally_policy_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAllyPolicyParentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id naming that view. For example, a layout missing only
    // policyImageView passes the arrow and divider checks, then jumps to the throw with
    // policyImageView's id.
    missingId: {
      // arrowImageView's id belongs to com.calridex.base.R, which this class shares with
      // ListItemFaqParentBinding. Renaming it there breaks both bindings.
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

      id = R.id.policyImageView;
      AppCompatImageView policyImageView = ViewBindings.findChildViewById(rootView, id);
      if (policyImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      TextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleSubtitleContainer;
      ConstraintLayout titleSubtitleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleSubtitleContainer == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a ConstraintLayout.
      return new ListItemAllyPolicyParentBinding((ConstraintLayout) rootView, arrowImageView,
          parentDividerView, policyImageView, subTitleTextView, titleSubtitleContainer, titleTextView);
    }
    // getResourceName resolves the failed id to its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
