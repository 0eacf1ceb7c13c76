/*
 * Gives typed access to the eight named child views of the view_card_coupon layout. inflate adds
 * the layout's contents directly into a caller-supplied parent and then passes that parent to
 * bind. bind looks up each child by ID and either builds the binding or throws a
 * NullPointerException naming the first ID it could not find. The constructor is private, so bind
 * is the only way an instance is created.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class ViewCardCouponBinding implements ViewBinding {
  /**
   * Root handed to bind; when the binding comes from inflate this is the caller's parent
   * ViewGroup, so getRoot returns that container rather than a view created from the layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final MaterialCardView aboutZentavoContainer;

  @NonNull
  public final TextView couponApplyTextView;

  @NonNull
  public final AppCompatEditText couponEditText;

  @NonNull
  public final TextView couponMessageTextView;

  @NonNull
  public final TextView couponRemoveTextView;

  @NonNull
  public final TextView couponUsageTermsTextView;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final MaterialButton viewCarListButton;

  private ViewCardCouponBinding(@NonNull View rootView,
      @NonNull MaterialCardView aboutZentavoContainer, @NonNull TextView couponApplyTextView,
      @NonNull AppCompatEditText couponEditText, @NonNull TextView couponMessageTextView,
      @NonNull TextView couponRemoveTextView, @NonNull TextView couponUsageTermsTextView,
      @NonNull ConstraintLayout topLayout, @NonNull MaterialButton viewCarListButton) {
    this.rootView = rootView;
    this.aboutZentavoContainer = aboutZentavoContainer;
    this.couponApplyTextView = couponApplyTextView;
    this.couponEditText = couponEditText;
    this.couponMessageTextView = couponMessageTextView;
    this.couponRemoveTextView = couponRemoveTextView;
    this.couponUsageTermsTextView = couponUsageTermsTextView;
    this.topLayout = topLayout;
    this.viewCarListButton = viewCarListButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardCouponBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check because @NonNull is not enforced at run time; a null parent would leave
    // nothing to inflate into or bind against.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, inflate attaches the new views to parent and
    // returns parent, so the return value is dropped and parent itself is bound next.
    inflater.inflate(R.layout.view_card_coupon, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardCouponBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so a break leaves id holding the ID that failed and
    // falls through to the error code below; full success returns from inside the block.
    missingId: {
      id = R.id.aboutZentavoContainer;
      // findChildViewById searches rootView's descendants; a view of the wrong class under this ID
      // fails the implicit cast with ClassCastException instead of reaching the null check.
      MaterialCardView aboutZentavoContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoContainer == null) {
        break missingId;
      }

      id = R.id.couponApplyTextView;
      TextView couponApplyTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponApplyTextView == null) {
        break missingId;
      }

      id = R.id.couponEditText;
      AppCompatEditText couponEditText = ViewBindings.findChildViewById(rootView, id);
      if (couponEditText == null) {
        break missingId;
      }

      id = R.id.couponMessageTextView;
      TextView couponMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponMessageTextView == null) {
        break missingId;
      }

      id = R.id.couponRemoveTextView;
      TextView couponRemoveTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponRemoveTextView == null) {
        break missingId;
      }

      id = R.id.couponUsageTermsTextView;
      TextView couponUsageTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponUsageTermsTextView == null) {
        break missingId;
      }

      id = R.id.topLayout;
      ConstraintLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.viewCarListButton;
      MaterialButton viewCarListButton = ViewBindings.findChildViewById(rootView, id);
      if (viewCarListButton == null) {
        break missingId;
      }

      return new ViewCardCouponBinding(rootView, aboutZentavoContainer, couponApplyTextView,
          couponEditText, couponMessageTextView, couponRemoveTextView, couponUsageTermsTextView,
          topLayout, viewCarListButton);
    }
    // getResourceName turns the int ID into its full package:type/entry name for the message.
    // Lookups run in field order, so if both couponEditText and topLayout are absent only
    // couponEditText is reported. The String may reuse the label's name because Java keeps labels
    // and variables apart.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
