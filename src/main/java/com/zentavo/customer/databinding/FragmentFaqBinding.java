/*
 * Wraps the FAQ screen layout, fragment_faq, in an object holding its root ConstraintLayout and
 * four child views as final fields, so callers reach those views without looking them up. Both
 * inflate methods build the view tree and hand it to bind. bind finds each child by ID and calls
 * the private constructor only when all four are present, so a finished binding never holds a null
 * view.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class FragmentFaqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView faqRecyclerView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView icToolbarBackImageView;

  @NonNull
  public final TextView titleToolbarTextView;

  private FragmentFaqBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView faqRecyclerView, @NonNull Guideline guideline,
      @NonNull AppCompatImageView icToolbarBackImageView,
      @NonNull TextView titleToolbarTextView) {
    this.rootView = rootView;
    this.faqRecyclerView = faqRecyclerView;
    this.guideline = guideline;
    this.icToolbarBackImageView = icToolbarBackImageView;
    this.titleToolbarTextView = titleToolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no parent layout params and is not attached, so
    // the caller must place getRoot() in a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the parent only supplies layout params;
    // attaching happens through addView, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_faq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaqBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labelled block with id still naming the view that was
    // not found; reaching the return means every lookup succeeded.
    missingId: {
      id = R.id.faqRecyclerView;
      RecyclerView faqRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (faqRecyclerView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.icToolbarBackImageView;
      AppCompatImageView icToolbarBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (icToolbarBackImageView == null) {
        break missingId;
      }

      id = R.id.titleToolbarTextView;
      TextView titleToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTextView == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, since any other root type makes this cast
      // throw ClassCastException.
      return new FragmentFaqBinding((ConstraintLayout) rootView, faqRecyclerView, guideline,
          icToolbarBackImageView, titleToolbarTextView);
    }
    // Example: if faqRecyclerView is found but guideline is not, id is R.id.guideline here, and
    // the message ends with that ID's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
