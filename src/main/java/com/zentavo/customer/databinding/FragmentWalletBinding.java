/*
 * Exposes the fragment_wallet layout as typed fields: balance texts, a history list, a back arrow,
 * a divider, a guideline, an inner layout and two included sub-layouts wrapped in their own
 * binding classes. inflate parses the layout and then calls bind, which walks the eleven required
 * ids in order and stops at the first one not found. For each include, bind first finds the
 * include's root view and then hands it to that binding's bind. The wallet binding therefore keeps
 * the nested bindings, not the raw include views.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class FragmentWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView arrowBackImageView;

  @NonNull
  public final TextView currentBalanceLabelTextView;

  @NonNull
  public final TextView currentBalanceTextView;

  /**
   * Typed as plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerView;

  /**
   * A Guideline is a ConstraintLayout helper, yet it must still exist under this id or bind fails.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView historyLabelTextView;

  /**
   * A nested binding rather than a View. The included layout's children are reached through this
   * object's fields.
   */
  @NonNull
  public final ItemLoadStateViewBinding itemLoadStateView;

  @NonNull
  public final ViewWalletNoResultBinding viewNoResult;

  @NonNull
  public final RecyclerView walletHistoryRecyclerView;

  @NonNull
  public final ImageView walletImageView;

  @NonNull
  public final ConstraintLayout walletLayout;

  private FragmentWalletBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView arrowBackImageView,
      @NonNull TextView currentBalanceLabelTextView, @NonNull TextView currentBalanceTextView,
      @NonNull View dividerView, @NonNull Guideline guideline,
      @NonNull TextView historyLabelTextView, @NonNull ItemLoadStateViewBinding itemLoadStateView,
      @NonNull ViewWalletNoResultBinding viewNoResult,
      @NonNull RecyclerView walletHistoryRecyclerView, @NonNull ImageView walletImageView,
      @NonNull ConstraintLayout walletLayout) {
    this.rootView = rootView;
    this.arrowBackImageView = arrowBackImageView;
    this.currentBalanceLabelTextView = currentBalanceLabelTextView;
    this.currentBalanceTextView = currentBalanceTextView;
    this.dividerView = dividerView;
    this.guideline = guideline;
    this.historyLabelTextView = historyLabelTextView;
    this.itemLoadStateView = itemLoadStateView;
    this.viewNoResult = viewNoResult;
    this.walletHistoryRecyclerView = walletHistoryRecyclerView;
    this.walletImageView = walletImageView;
    this.walletLayout = walletLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWalletBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.arrowBackImageView;
      AppCompatImageView arrowBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowBackImageView == null) {
        break missingId;
      }

      id = R.id.currentBalanceLabelTextView;
      TextView currentBalanceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceLabelTextView == null) {
        break missingId;
      }

      id = R.id.currentBalanceTextView;
      TextView currentBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentBalanceTextView == null) {
        break missingId;
      }

      // dividerView's id comes from com.calridex.base.R, not the app's R. The layout must keep
      // using that resource for the lookup to match.
      id = com.calridex.base.R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.historyLabelTextView;
      TextView historyLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyLabelTextView == null) {
        break missingId;
      }

      // The include is found by its include id, and after the null check it is passed to
      // ItemLoadStateViewBinding.bind. Nothing here catches what that call throws, so any such
      // exception propagates instead of reaching this method's missingId exit.
      id = R.id.item_load_state_view;
      View itemLoadStateView = ViewBindings.findChildViewById(rootView, id);
      if (itemLoadStateView == null) {
        break missingId;
      }
      ItemLoadStateViewBinding binditemLoadStateView = ItemLoadStateViewBinding.bind(itemLoadStateView);

      id = R.id.view_no_result;
      View viewNoResult = ViewBindings.findChildViewById(rootView, id);
      if (viewNoResult == null) {
        break missingId;
      }
      // Same pattern for the no-result include: its root is found first, then wrapped by
      // ViewWalletNoResultBinding.bind before the next lookup.
      ViewWalletNoResultBinding bindviewNoResult = ViewWalletNoResultBinding.bind(viewNoResult);

      id = R.id.walletHistoryRecyclerView;
      RecyclerView walletHistoryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (walletHistoryRecyclerView == null) {
        break missingId;
      }

      id = R.id.walletImageView;
      ImageView walletImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletImageView == null) {
        break missingId;
      }

      // walletLayout is a ConstraintLayout found by id under the root. The root itself is the view
      // passed in, so the two are distinct objects.
      id = R.id.walletLayout;
      ConstraintLayout walletLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletLayout == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The nested bindings, not the raw include
      // views, go to the constructor, and the root cast throws ClassCastException if the root is
      // another type.
      return new FragmentWalletBinding((ConstraintLayout) rootView, arrowBackImageView,
          currentBalanceLabelTextView, currentBalanceTextView, dividerView, guideline,
          historyLabelTextView, binditemLoadStateView, bindviewNoResult, walletHistoryRecyclerView,
          walletImageView, walletLayout);
    }
    // If walletImageView is absent, id was set to R.id.walletImageView just before the break, so
    // the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
