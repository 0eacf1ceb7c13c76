/*
 * Binds the action_bar_container layout, rooted at a ConstraintLayout, to three paired controls:
 * negative, positive and today. Each pair is an AppCompatButton with a TwoLinesTextView from the
 * primedatepicker library. The single-argument inflate delegates to the three-argument form, which
 * inflates detached, optionally adds the root to parent, and passes the root to bind. bind looks
 * up all six ids in a fixed order and returns a binding only when every one is found.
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

public final class ActionBarContainerBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the given root to that class before storing it.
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

  private ActionBarContainerBinding(@NonNull ConstraintLayout rootView,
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
  public static ActionBarContainerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActionBarContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attach false lets the inflater derive the root's layout params from
    // parent while keeping it detached until addView. attachToParent true therefore requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.action_bar_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActionBarContainerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run negative, then positive, then today, each button before its text view. The first
    // null breaks out with id naming that view, so later views are not checked.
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

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActionBarContainerBinding((ConstraintLayout) rootView, negativeButton,
          negativeTwoLineTextView, positiveButton, positiveTwoLineTextView, todayButton,
          todayTwoLineTextView);
    }
    // Turns the recorded id into its package:id/entry resource name; for example, a missing
    // todayButton is reported under the entry todayButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
