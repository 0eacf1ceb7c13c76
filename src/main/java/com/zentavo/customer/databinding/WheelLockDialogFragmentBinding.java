/*
 * Holds direct references to the four views of the wheel_lock_dialog_fragment layout, one button,
 * two text views and one image view, under a ConstraintLayout root. inflate passes the inflated
 * root to bind. bind looks up each view by id and either builds the binding or throws, naming the
 * first id it could not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class WheelLockDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton backToHomePageButton;

  @NonNull
  public final TextView countDownTextView;

  @NonNull
  public final TextView tryAgainAfterLabelTextView;

  @NonNull
  public final ImageView wheelLockImageView;

  /**
   * Private, so instances come only from bind, after it has checked that all four views are
   * present.
   */
  private WheelLockDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton backToHomePageButton, @NonNull TextView countDownTextView,
      @NonNull TextView tryAgainAfterLabelTextView, @NonNull ImageView wheelLockImageView) {
    this.rootView = rootView;
    this.backToHomePageButton = backToHomePageButton;
    this.countDownTextView = countDownTextView;
    this.tryAgainAfterLabelTextView = tryAgainAfterLabelTextView;
    this.wheelLockImageView = wheelLockImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WheelLockDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WheelLockDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by hand so that the returned root
    // is the inflated view itself and not the parent.
    View root = inflater.inflate(R.layout.wheel_lock_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WheelLockDialogFragmentBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path
    // while id still holds the missing view's id.
    missingId: {
      // Lookups run in a fixed order, so if several views are absent the error names the first one
      // in this sequence.
      id = R.id.backToHomePageButton;
      MaterialButton backToHomePageButton = ViewBindings.findChildViewById(rootView, id);
      if (backToHomePageButton == null) {
        break missingId;
      }

      id = R.id.countDownTextView;
      TextView countDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (countDownTextView == null) {
        break missingId;
      }

      id = R.id.tryAgainAfterLabelTextView;
      TextView tryAgainAfterLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (tryAgainAfterLabelTextView == null) {
        break missingId;
      }

      id = R.id.wheelLockImageView;
      ImageView wheelLockImageView = ViewBindings.findChildViewById(rootView, id);
      if (wheelLockImageView == null) {
        break missingId;
      }

      // The cast assumes that the layout's root is a ConstraintLayout.
      return new WheelLockDialogFragmentBinding((ConstraintLayout) rootView,
          backToHomePageButton, countDownTextView, tryAgainAfterLabelTextView,
          wheelLockImageView);
    }
    // Turns the numeric id into its full package:type/entry resource name, so a missing
    // countDownTextView is reported with a name ending in id/countDownTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
