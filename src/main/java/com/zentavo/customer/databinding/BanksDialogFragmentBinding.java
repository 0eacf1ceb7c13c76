/*
 * Gives typed access to the views of the banks_dialog_fragment layout: its root ConstraintLayout
 * and four children, which are a list, a close image, a confirm button and a title. The inflate
 * overloads inflate that layout and pass its root to bind. bind can also take a view inflated
 * elsewhere. It finds all four children before the private constructor runs, so an instance never
 * holds a null view. If any of them is missing, bind throws instead of returning.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class BanksDialogFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView banksRecyclerView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final MaterialButton confirmButton;

  @NonNull
  public final TextView titleTextView;

  private BanksDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView banksRecyclerView, @NonNull ImageView closeImageView,
      @NonNull MaterialButton confirmButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.banksRecyclerView = banksRecyclerView;
    this.closeImageView = closeImageView;
    this.confirmButton = confirmButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BanksDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BanksDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then adding the root by hand lets the parent supply
    // the root's layout params, while the flag alone decides whether the root is attached. parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.banks_dialog_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BanksDialogFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Breaking out of this block is the only way to reach the throw below; when all four views are
    // found, the method returns from inside it.
    missingId: {
      id = R.id.banksRecyclerView;
      RecyclerView banksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (banksRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new BanksDialogFragmentBinding((ConstraintLayout) rootView, banksRecyclerView,
          closeImageView, confirmButton, titleTextView);
    }
    // Lookups stop at the first view that is not found, so id holds that view's id. With the list
    // present but closeImageView absent, the message ends in a resource name of the form
    // package:id/closeImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
