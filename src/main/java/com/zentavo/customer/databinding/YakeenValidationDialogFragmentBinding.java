/*
 * Binds the three views of the yakeen_validation_dialog_fragment layout, a close image, an error
 * message text and an OK button, to final fields. inflate builds the layout and passes its root to
 * bind, which finds each child by ID and throws on the first one that is missing. A returned
 * instance therefore has every field set.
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

public final class YakeenValidationDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView errorMessageTextView;

  @NonNull
  public final MaterialButton okButton;

  /**
   * Private; only bind calls it, after it has checked each view for null.
   */
  private YakeenValidationDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView errorMessageTextView,
      @NonNull MaterialButton okButton) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.errorMessageTextView = errorMessageTextView;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static YakeenValidationDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static YakeenValidationDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand so that bind
    // receives the inflated root rather than the parent. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.yakeen_validation_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static YakeenValidationDialogFragmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the last lookup tried, so after a break it names the missing view.
    // For instance, a layout lacking okButton leaves id as R.id.okButton.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.errorMessageTextView;
      TextView errorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageTextView == null) {
        break missingId;
      }

      id = R.id.okButton;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException if bind is given a root of another
      // type.
      return new YakeenValidationDialogFragmentBinding((ConstraintLayout) rootView, closeImageView,
          errorMessageTextView, okButton);
    }
    // Only a break from the block above reaches this line. The ID is converted to its resource
    // name so the exception message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
