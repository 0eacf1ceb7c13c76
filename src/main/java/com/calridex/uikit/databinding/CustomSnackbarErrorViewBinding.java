/*
 * Binds the snackbar error layout to typed references to its root ConstraintLayout and six child
 * views. Both inflate overloads build the view tree from the layout and hand it to bind, which
 * looks up each child by id and either builds the binding or throws naming the first absent view.
 * Callers may also skip inflation and pass an already built tree to bind; the object keeps no
 * other state and its fields never change after construction.
 */
package com.calridex.uikit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calridex.uikit.R;

public final class CustomSnackbarErrorViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView icCloseImageView;

  @NonNull
  public final ImageView icStartImageView;

  @NonNull
  public final TextView shiftsTextView;

  @NonNull
  public final TextView viewButtonTextView;

  private CustomSnackbarErrorViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull TextView contentTextView,
      @NonNull ImageView icCloseImageView, @NonNull ImageView icStartImageView,
      @NonNull TextView shiftsTextView, @NonNull TextView viewButtonTextView) {
    this.rootView = rootView;
    this.container = container;
    this.contentTextView = contentTextView;
    this.icCloseImageView = icCloseImageView;
    this.icStartImageView = icStartImageView;
    this.shiftsTextView = shiftsTextView;
    this.viewButtonTextView = viewButtonTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomSnackbarErrorViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomSnackbarErrorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so parent, if given, only supplies layout parameters
    // and the returned root is the inflated view itself rather than parent; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.custom_snackbar_error_view, parent, false);
    // attachToParent true with a null parent fails at addView with a NullPointerException; the
    // one-argument overload always passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomSnackbarErrorViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order and the first null breaks out, so when both contentTextView
    // and shiftsTextView are absent only contentTextView is reported.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.icCloseImageView;
      ImageView icCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (icCloseImageView == null) {
        break missingId;
      }

      id = R.id.icStartImageView;
      ImageView icStartImageView = ViewBindings.findChildViewById(rootView, id);
      if (icStartImageView == null) {
        break missingId;
      }

      id = R.id.shiftsTextView;
      TextView shiftsTextView = ViewBindings.findChildViewById(rootView, id);
      if (shiftsTextView == null) {
        break missingId;
      }

      id = R.id.viewButtonTextView;
      TextView viewButtonTextView = ViewBindings.findChildViewById(rootView, id);
      if (viewButtonTextView == null) {
        break missingId;
      }

      // rootView is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new CustomSnackbarErrorViewBinding((ConstraintLayout) rootView, container,
          contentTextView, icCloseImageView, icStartImageView, shiftsTextView, viewButtonTextView);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
