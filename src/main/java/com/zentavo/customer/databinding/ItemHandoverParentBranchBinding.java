/*
 * Declares the data-binding holder for item_handover_parent_branch, exposing an arrow ImageView
 * and name and price TextViews. The class is abstract and extends ViewDataBinding. Every inflate
 * and bind overload resolves through the library's inflateInternal or bind, keyed by this layout
 * id, and casts the result to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zentavo.customer.R;

public abstract class ItemHandoverParentBranchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icArrowImageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  /**
   * Protected, so it is reached only through a subclass. localFieldCount is forwarded to
   * ViewDataBinding as the number of observable local fields it tracks.
   */
  protected ItemHandoverParentBranchBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView icArrowImageView, @NonNull TextView nameTextView,
      @NonNull TextView priceTextView) {
    super(bindingComponent, root, localFieldCount);
    this.icArrowImageView = icArrowImageView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
  }

  @NonNull
  public static ItemHandoverParentBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoverParentBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Unlike the view-binding classes, attachToRoot goes straight to inflateInternal, which
    // handles attaching to root itself.
    return ViewDataBinding.<ItemHandoverParentBranchBinding>inflateInternal(inflater, R.layout.item_handover_parent_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHandoverParentBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoverParentBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the inflated view is returned detached.
    return ViewDataBinding.<ItemHandoverParentBranchBinding>inflateInternal(inflater, R.layout.item_handover_parent_branch, null, false, component);
  }

  @NonNull
  public static ItemHandoverParentBranchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHandoverParentBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the cast narrows the
    // ViewDataBinding it returns.
    return (ItemHandoverParentBranchBinding)bind(component, view, R.layout.item_handover_parent_branch);
  }
}
