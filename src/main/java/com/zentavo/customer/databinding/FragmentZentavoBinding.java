/*
 * Gives field access to the views of the fragment_zentavo layout: a back button, a title, and two
 * cards that each hold an icon and a title. The inflate overloads create the layout and pass its
 * root to bind. bind checks the eight ids under that root and builds the binding only if all are
 * present; otherwise it throws a NullPointerException naming the missing one. getRoot returns the
 * ConstraintLayout those views were found under, and no field changes after construction.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

/**
 * Typed references to the id'd views of fragment_zentavo. The card and icon views are separate
 * fields, so each can be reached without walking the hierarchy.
 */
public final class FragmentZentavoBinding implements ViewBinding {
  /**
   * The root handed to bind; it is not looked up, because the lookups search beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView aboutZentavoCardView;

  @NonNull
  public final AppCompatImageView aboutZentavoIconImageView;

  @NonNull
  public final TextView aboutZentavoTitleTextView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final CardView faqCardView;

  @NonNull
  public final AppCompatImageView faqIconImageView;

  @NonNull
  public final TextView faqTitleTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentZentavoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView aboutZentavoCardView, @NonNull AppCompatImageView aboutZentavoIconImageView,
      @NonNull TextView aboutZentavoTitleTextView, @NonNull AppCompatImageView backImageView,
      @NonNull CardView faqCardView, @NonNull AppCompatImageView faqIconImageView,
      @NonNull TextView faqTitleTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.aboutZentavoCardView = aboutZentavoCardView;
    this.aboutZentavoIconImageView = aboutZentavoIconImageView;
    this.aboutZentavoTitleTextView = aboutZentavoTitleTextView;
    this.backImageView = backImageView;
    this.faqCardView = faqCardView;
    this.faqIconImageView = faqIconImageView;
    this.faqTitleTextView = faqTitleTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * The return type is narrowed to ConstraintLayout so callers need no cast to use the root.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZentavoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root gets no LayoutParams derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZentavoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive LayoutParams; attaching is never done by the inflater
    // here, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_zentavo, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZentavoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so on break it holds the first missing id in this order,
    // from aboutZentavoCardView to titleTextView.
    missingId: {
      id = R.id.aboutZentavoCardView;
      CardView aboutZentavoCardView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoCardView == null) {
        break missingId;
      }

      id = R.id.aboutZentavoIconImageView;
      AppCompatImageView aboutZentavoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoIconImageView == null) {
        break missingId;
      }

      id = R.id.aboutZentavoTitleTextView;
      TextView aboutZentavoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoTitleTextView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.faqCardView;
      CardView faqCardView = ViewBindings.findChildViewById(rootView, id);
      if (faqCardView == null) {
        break missingId;
      }

      id = R.id.faqIconImageView;
      AppCompatImageView faqIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (faqIconImageView == null) {
        break missingId;
      }

      id = R.id.faqTitleTextView;
      TextView faqTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (faqTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All eight lookups have succeeded by this point; if the root is not a ConstraintLayout, the
      // cast still throws ClassCastException here.
      return new FragmentZentavoBinding((ConstraintLayout) rootView, aboutZentavoCardView,
          aboutZentavoIconImageView, aboutZentavoTitleTextView, backImageView, faqCardView,
          faqIconImageView, faqTitleTextView, titleTextView);
    }
    // Turns the id recorded at the failed step into its resource name, e.g. the full name of
    // faqCardView if that was the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees no caller receives a binding with an empty
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
