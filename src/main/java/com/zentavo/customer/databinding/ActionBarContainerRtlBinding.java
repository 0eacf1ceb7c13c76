/*
 * Binds the action_bar_container_rtl layout using the same six ids and field types as
 * ActionBarContainerBinding, so the negative, positive and today controls are read the same way
 * whichever of the two layouts was inflated. The single-argument inflate forwards to the
 * three-argument one, which inflates detached and adds the root to parent only on request. It then
 * calls bind, which resolves each id in order and throws, naming the first one missing.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.aminography.primedatepicker.picker.component.TwoLinesTextView;
import com.zentavo.customer.R;

public final class ActionBarContainerRtlBinding implements ViewBinding {
  /**
   * bind casts the root to ConstraintLayout, so this field is never any other view type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final TwoLinesTextView negativeTwoLineTextView;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final TwoLinesTextView positiveTwoLineTextView;

  @NonNull
  public final AppCompatButton todayButton;

  @NonNull
  public final TwoLinesTextView todayTwoLineTextView;

  private ActionBarContainerRtlBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton negativeButton,
      @NonNull TwoLinesTextView negativeTwoLineTextView, @NonNull AppCompatButton positiveButton,
      @NonNull TwoLinesTextView positiveTwoLineTextView, @NonNull AppCompatButton todayButton,
      @NonNull TwoLinesTextView todayTwoLineTextView) {
    this.rootView = rootView;
    this.negativeButton = negativeButton;
    this.negativeTwoLineTextView = negativeTwoLineTextView;
    this.positiveButton = positiveButton;
    this.positiveTwoLineTextView = positiveTwoLineTextView;
    this.todayButton = todayButton;
    this.todayTwoLineTextView = todayTwoLineTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionBarContainerRtlBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attach false is the only combination this overload uses, so it never
    // touches a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarContainerRtlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent here only supplies layout params for the root; actual attachment happens below, and
    // only when attachToParent is true, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.action_bar_container_rtl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarContainerRtlBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The ids checked are identical to ActionBarContainerBinding's, so a layout missing any of
    // them fails at the same point in both bindings.
    missingId: {
      id = R.id.negativeButton;
      AppCompatButton negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.negativeTwoLineTextView;
      TwoLinesTextView negativeTwoLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (negativeTwoLineTextView == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      AppCompatButton positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.positiveTwoLineTextView;
      TwoLinesTextView positiveTwoLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (positiveTwoLineTextView == null) {
        break missingId;
      }

      id = R.id.todayButton;
      AppCompatButton todayButton = ViewBindings.findChildViewById(rootView, id);
      if (todayButton == null) {
        break missingId;
      }

      id = R.id.todayTwoLineTextView;
      TwoLinesTextView todayTwoLineTextView = ViewBindings.findChildViewById(rootView, id);
      if (todayTwoLineTextView == null) {
        break missingId;
      }

      // ClassCastException is thrown here if the rtl layout's root is not a ConstraintLayout.
      return new ActionBarContainerRtlBinding((ConstraintLayout) rootView, negativeButton,
          negativeTwoLineTextView, positiveButton, positiveTwoLineTextView, todayButton,
          todayTwoLineTextView);
    }
    // Reports only the first missing id in lookup order; for example, if both positive views are
    // absent, only positiveButton is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
