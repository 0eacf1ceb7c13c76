/*
 * Wraps the inflated fragment_date_types layout, whose LinearLayout root holds a button, a
 * RecyclerView and a TextView, and exposes direct references to those three views. Both inflate
 * overloads end in bind, which resolves each child by ID once and throws if any is absent, so a
 * returned object always carries all three views.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentDateTypesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton confirmDateTypeButton;

  @NonNull
  public final RecyclerView dateTypesRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private so that instances come only from bind, after every view has been found; the fields are
   * final, so one binding stays tied to one view tree.
   */
  private FragmentDateTypesBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton confirmDateTypeButton, @NonNull RecyclerView dateTypesRecyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.confirmDateTypeButton = confirmDateTypeButton;
    this.dateTypesRecyclerView = dateTypesRecyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDateTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDateTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout's own root, which bind needs,
    // and the parent only supplies layout parameters; when attachToParent is true the root is
    // added by hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_date_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDateTypesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, with id still
    // holding the ID that failed; lookups run in field order, so if both confirmDateTypeButton and
    // titleTextView are absent, only confirmDateTypeButton is reported.
    missingId: {
      id = R.id.confirmDateTypeButton;
      MaterialButton confirmDateTypeButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmDateTypeButton == null) {
        break missingId;
      }

      id = R.id.dateTypesRecyclerView;
      RecyclerView dateTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dateTypesRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a LinearLayout.
      return new FragmentDateTypesBinding((LinearLayout) rootView, confirmDateTypeButton,
          dateTypesRecyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
