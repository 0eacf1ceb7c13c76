/*
 * Binds the fragment_airports layout's three required views to typed fields under a
 * ConstraintLayout root. inflate builds the tree and hands its root to bind, which checks
 * airportsRecyclerView, closeImageView and textView8 in that order. bind calls the private
 * constructor only when all three are found; otherwise it throws a NullPointerException naming the
 * first missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class FragmentAirportsBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView airportsRecyclerView;

  @NonNull
  public final AppCompatImageView closeImageView;

  @NonNull
  public final TextView textView8;

  private FragmentAirportsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView airportsRecyclerView, @NonNull AppCompatImageView closeImageView,
      @NonNull TextView textView8) {
    this.rootView = rootView;
    this.airportsRecyclerView = airportsRecyclerView;
    this.closeImageView = closeImageView;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAirportsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root gets no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAirportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachment happens solely in the addView
    // below, which needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.fragment_airports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAirportsBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The order of these checks fixes which id is reported when several views are missing: the
      // RecyclerView first, then the close icon, then textView8.
      id = R.id.airportsRecyclerView;
      RecyclerView airportsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (airportsRecyclerView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      // A view under this id that is not an AppCompatImageView fails the implicit cast with a
      // ClassCastException.
      AppCompatImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to pass; it runs only after all three
      // lookups succeed.
      return new FragmentAirportsBinding((ConstraintLayout) rootView, airportsRecyclerView,
          closeImageView, textView8);
    }
    // Example: if the RecyclerView and close icon are present but textView8 is not, id holds
    // R.id.textView8 and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
