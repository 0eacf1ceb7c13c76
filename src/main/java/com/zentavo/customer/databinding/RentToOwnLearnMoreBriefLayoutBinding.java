/*
 * Wraps the rent_to_own_learn_more_brief_layout resource, whose whole content is a single TextView
 * root. There are no child lookups: bind only null-checks the view and casts it.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zentavo.customer.R;

public final class RentToOwnLearnMoreBriefLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private RentToOwnLearnMoreBriefLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnLearnMoreBriefLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnLearnMoreBriefLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps the returned view as the TextView itself; addView attaches it
    // only on request.
    View root = inflater.inflate(R.layout.rent_to_own_learn_more_brief_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnLearnMoreBriefLayoutBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException with the message rootView. A root that is not a
    // TextView throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RentToOwnLearnMoreBriefLayoutBinding((TextView) rootView);
  }
}
