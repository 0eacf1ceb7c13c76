/*
 * Binds the list_item_ally_policy_child layout, rooted in a LinearLayout, to typed fields. These
 * are a cancellation-policies container, a content text, a divider, three numbered policy texts
 * and a refund-request button. The inflate overloads create the layout detached and pass the root
 * to bind, which resolves the seven children in field order. Any absent child makes bind throw, so
 * a binding exists only when all seven are present.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;

public final class ListItemAllyPolicyChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout cancellationPoliciesLayout;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final View dividerView;

  /**
   * The binding exposes exactly three policy text fields. A fourth would need a new field, a
   * constructor parameter and a lookup in bind.
   */
  @NonNull
  public final TextView policy1TextView;

  @NonNull
  public final TextView policy2TextView;

  @NonNull
  public final TextView policy3TextView;

  @NonNull
  public final MaterialButton refundRequestButton;

  private ListItemAllyPolicyChildBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout cancellationPoliciesLayout, @NonNull TextView contentTextView,
      @NonNull View dividerView, @NonNull TextView policy1TextView,
      @NonNull TextView policy2TextView, @NonNull TextView policy3TextView,
      @NonNull MaterialButton refundRequestButton) {
    this.rootView = rootView;
    this.cancellationPoliciesLayout = cancellationPoliciesLayout;
    this.contentTextView = contentTextView;
    this.dividerView = dividerView;
    this.policy1TextView = policy1TextView;
    this.policy2TextView = policy2TextView;
    this.policy3TextView = policy3TextView;
    this.refundRequestButton = refundRequestButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemAllyPolicyChildBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemAllyPolicyChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the root is added with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.list_item_ally_policy_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemAllyPolicyChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and the first null breaks out with id set to that view's id.
    // Only one missing view is ever named, even if several are absent.
    missingId: {
      id = R.id.cancellationPoliciesLayout;
      LinearLayout cancellationPoliciesLayout = ViewBindings.findChildViewById(rootView, id);
      if (cancellationPoliciesLayout == null) {
        break missingId;
      }

      // contentTextView and dividerView take their ids from com.calridex.base.R, and the rest from
      // this app's R. The inflated layout must carry both sets.
      id = com.calridex.base.R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = com.calridex.base.R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.policy1TextView;
      TextView policy1TextView = ViewBindings.findChildViewById(rootView, id);
      if (policy1TextView == null) {
        break missingId;
      }

      id = R.id.policy2TextView;
      TextView policy2TextView = ViewBindings.findChildViewById(rootView, id);
      if (policy2TextView == null) {
        break missingId;
      }

      id = R.id.policy3TextView;
      TextView policy3TextView = ViewBindings.findChildViewById(rootView, id);
      if (policy3TextView == null) {
        break missingId;
      }

      id = R.id.refundRequestButton;
      MaterialButton refundRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (refundRequestButton == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups succeeded. The cast requires rootView to
      // be a LinearLayout.
      return new ListItemAllyPolicyChildBinding((LinearLayout) rootView,
          cancellationPoliciesLayout, contentTextView, dividerView, policy1TextView,
          policy2TextView, policy3TextView, refundRequestButton);
    }
    // Turns the id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
