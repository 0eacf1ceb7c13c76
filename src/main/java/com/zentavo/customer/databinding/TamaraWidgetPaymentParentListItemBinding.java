/*
 * Binds one list item layout that holds a nested RecyclerView to five typed fields. Either inflate
 * overload builds the tree and hands its root to bind. bind looks up the five children by id in
 * constructor order, returns a new instance only when each is present, and otherwise throws a
 * NullPointerException naming the first missing id. The nested RecyclerView gets no adapter here,
 * so the caller attaches one after binding.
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

public final class TamaraWidgetPaymentParentListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowIndicatorImageView;

  @NonNull
  public final RecyclerView dueDatesRecyclerView;

  @NonNull
  public final TextView payPerMonthTextView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView splitInTextView;

  /**
   * Private, so every instance comes from bind, after all five lookups returned non-null.
   */
  private TamaraWidgetPaymentParentListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowIndicatorImageView, @NonNull RecyclerView dueDatesRecyclerView,
      @NonNull TextView payPerMonthTextView, @NonNull View separatorView,
      @NonNull TextView splitInTextView) {
    this.rootView = rootView;
    this.arrowIndicatorImageView = arrowIndicatorImageView;
    this.dueDatesRecyclerView = dueDatesRecyclerView;
    this.payPerMonthTextView = payPerMonthTextView;
    this.separatorView = separatorView;
    this.splitInTextView = splitInTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TamaraWidgetPaymentParentListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TamaraWidgetPaymentParentListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind gets the item's own root; when attachToParent is
    // true the root is added to parent afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.tamara_widget_payment_parent_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TamaraWidgetPaymentParentListItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Leaving this block by break skips the return and reaches the throw. For example, if only
    // splitInTextView is absent, the four earlier lookups succeed and the message names
    // splitInTextView.
    missingId: {
      id = R.id.arrowIndicatorImageView;
      ImageView arrowIndicatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIndicatorImageView == null) {
        break missingId;
      }

      id = R.id.dueDatesRecyclerView;
      RecyclerView dueDatesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dueDatesRecyclerView == null) {
        break missingId;
      }

      id = R.id.payPerMonthTextView;
      TextView payPerMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (payPerMonthTextView == null) {
        break missingId;
      }

      id = R.id.separatorView;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      id = R.id.splitInTextView;
      TextView splitInTextView = ViewBindings.findChildViewById(rootView, id);
      if (splitInTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other type throws
      // ClassCastException here, even after all children were found.
      return new TamaraWidgetPaymentParentListItemBinding((ConstraintLayout) rootView,
          arrowIndicatorImageView, dueDatesRecyclerView, payPerMonthTextView, separatorView,
          splitInTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
