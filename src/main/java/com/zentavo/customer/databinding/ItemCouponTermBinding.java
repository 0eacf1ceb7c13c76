/*
 * Binds the item_coupon_term layout, a ConstraintLayout root holding a barrier, a divider view and
 * title and value text views. Every inflate overload ends in bind, which looks up the four
 * children in a fixed order and wraps them together with the root. The first id not found stops
 * the lookups and is reported by resource name in a NullPointerException.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class ItemCouponTermBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a Barrier, so the view under this id must be a Barrier or a subclass at runtime; the
   * typed assignment in bind fails with ClassCastException otherwise.
   */
  @NonNull
  public final Barrier headerBottomBarrier;

  @NonNull
  public final View parentDividerView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView valueTextView;

  private ItemCouponTermBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier headerBottomBarrier, @NonNull View parentDividerView,
      @NonNull TextView titleTextView, @NonNull TextView valueTextView) {
    this.rootView = rootView;
    this.headerBottomBarrier = headerBottomBarrier;
    this.parentDividerView = parentDividerView;
    this.titleTextView = titleTextView;
    this.valueTextView = valueTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponTermBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponTermBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated layout root as the returned view for bind. The parent, when
    // given, only supplies layout params until the explicit addView below.
    View root = inflater.inflate(R.layout.item_coupon_term, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponTermBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // For example, a layout lacking titleTextView passes the barrier and divider lookups and then
    // throws naming titleTextView.
    missingId: {
      id = R.id.headerBottomBarrier;
      Barrier headerBottomBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBottomBarrier == null) {
        break missingId;
      }

      id = R.id.parent_divider_view;
      View parentDividerView = ViewBindings.findChildViewById(rootView, id);
      if (parentDividerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This id comes from the com.calridex.base module's resources, not this app's R. The view in
      // the layout must carry that id.
      id = com.calridex.base.R.id.valueTextView;
      TextView valueTextView = ViewBindings.findChildViewById(rootView, id);
      if (valueTextView == null) {
        break missingId;
      }

      return new ItemCouponTermBinding((ConstraintLayout) rootView, headerBottomBarrier,
          parentDividerView, titleTextView, valueTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
