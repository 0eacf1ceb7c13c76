/*
 * Gives typed access to the item_header_parent_branch layout's arrow image and name text. The
 * non-deprecated inflate and bind overloads fill in DataBindingUtil's default component and
 * forward to the deprecated overloads that take an explicit component, which then call into
 * ViewDataBinding.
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

/**
 * Data-binding holder for item_header_parent_branch. inflateInternal and bind return a concrete
 * subclass for this layout, with the two views below set.
 */
public abstract class ItemHeaderParentBranchBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icArrowImageView;

  @NonNull
  public final TextView nameTextView;

  /**
   * Only subclasses call this; the two views arrive as arguments and are stored in final fields,
   * so they stay fixed for the binding's life.
   */
  protected ItemHeaderParentBranchBinding(@Nullable Object bindingComponent, @NonNull View root,
      int localFieldCount, @NonNull ImageView icArrowImageView, @NonNull TextView nameTextView) {
    super(bindingComponent, root, localFieldCount);
    this.icArrowImageView = icArrowImageView;
    this.nameTextView = nameTextView;
  }

  @NonNull
  public static ItemHeaderParentBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderParentBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot through unchanged to the library's inflation.
    return ViewDataBinding.<ItemHeaderParentBranchBinding>inflateInternal(inflater, R.layout.item_header_parent_branch, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHeaderParentBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderParentBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root view is attached to nothing, so the
    // caller must add it.
    return ViewDataBinding.<ItemHeaderParentBranchBinding>inflateInternal(inflater, R.layout.item_header_parent_branch, null, false, component);
  }

  @NonNull
  public static ItemHeaderParentBranchBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from this layout, as the overload below
    // requires.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHeaderParentBranchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build. view must have been inflated from
    // item_header_parent_branch.
    return (ItemHeaderParentBranchBinding)bind(component, view, R.layout.item_header_parent_branch);
  }
}
