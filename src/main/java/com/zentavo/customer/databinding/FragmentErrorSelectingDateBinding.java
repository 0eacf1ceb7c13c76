/*
 * Gives typed access to the four views of the fragment_error_selecting_date layout under a
 * FrameLayout root: a back button, a close image, a description text and a second button,
 * navigationToCarsButton. Instances come only from bind, called directly or through inflate, and
 * exist only when all four views were found.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentErrorSelectingDateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton backButton;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final MaterialButton navigationToCarsButton;

  /**
   * Takes views already null-checked by bind; the fields are final, so a binding stays tied to one
   * view tree.
   */
  private FragmentErrorSelectingDateBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton backButton, @NonNull AppCompatImageView closeImageView,
      @NonNull TextView descriptionTextView, @NonNull MaterialButton navigationToCarsButton) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeImageView = closeImageView;
    this.descriptionTextView = descriptionTextView;
    this.navigationToCarsButton = navigationToCarsButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentErrorSelectingDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentErrorSelectingDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root is returned because attachToRoot is false; if attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_error_selecting_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentErrorSelectingDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A missing view breaks out with id holding its ID; if descriptionTextView is absent,
    // backButton and closeImageView are found first, the sequence stops there, and
    // navigationToCarsButton is never looked up.
    missingId: {
      id = R.id.backButton;
      MaterialButton backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.navigationToCarsButton;
      MaterialButton navigationToCarsButton = ViewBindings.findChildViewById(rootView, id);
      if (navigationToCarsButton == null) {
        break missingId;
      }

      // The root must be a FrameLayout or this cast throws ClassCastException.
      return new FragmentErrorSelectingDateBinding((FrameLayout) rootView, backButton,
          closeImageView, descriptionTextView, navigationToCarsButton);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
