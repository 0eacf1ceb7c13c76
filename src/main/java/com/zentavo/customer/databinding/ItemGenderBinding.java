/*
 * Wraps the item_gender layout, whose root is itself a TextView, so binding needs no child lookup
 * and exposes that one view twice.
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

public final class ItemGenderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView textViewGender;

  private ItemGenderBinding(@NonNull TextView rootView, @NonNull TextView textViewGender) {
    this.rootView = rootView;
    this.textViewGender = textViewGender;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGenderBinding bind(@NonNull View rootView) {
    // An explicit null check, since there is no id lookup that would otherwise report a missing
    // view.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // textViewGender and rootView are the same object, so changing either changes the one view. A
    // root that is not a TextView throws ClassCastException here.
    TextView textViewGender = (TextView) rootView;

    return new ItemGenderBinding((TextView) rootView, textViewGender);
  }
}
