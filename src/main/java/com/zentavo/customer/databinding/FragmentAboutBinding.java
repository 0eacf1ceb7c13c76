/*
 * Gives typed access to the thirteen required views of the fragment_about layout, all under a
 * ConstraintLayout root. Both inflate overloads build the tree from R.layout.fragment_about and
 * pass its root to bind. bind checks each id in the same order as the fields are declared. It
 * calls the private constructor only after all thirteen are found; otherwise it throws a
 * NullPointerException naming the first id it could not find. None of the views is optional:
 * removing any one from the layout makes every bind of this layout fail.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class FragmentAboutBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns the exact view passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView aboutZentavoContainer;

  @NonNull
  public final TextView aboutZentavoEndTextView;

  /**
   * Each numbered title view is a separate required field, so the layout must keep all seven ids
   * for bind to succeed.
   */
  @NonNull
  public final TextView aboutZentavoTitle1TextView;

  @NonNull
  public final TextView aboutZentavoTitle2TextView;

  @NonNull
  public final TextView aboutZentavoTitle3TextView;

  @NonNull
  public final TextView aboutZentavoTitle4TextView;

  @NonNull
  public final TextView aboutZentavoTitle5TextView;

  @NonNull
  public final TextView aboutZentavoTitle6TextView;

  @NonNull
  public final TextView aboutZentavoTitle7TextView;

  @NonNull
  public final TextView appVersionTextView;

  /**
   * The guideline is looked up like any other view and must exist under this id, even though it
   * only positions other views.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final AppCompatImageView icToolbarBackImageView;

  @NonNull
  public final TextView titleToolbarTextView;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * reference it passes here.
   */
  private FragmentAboutBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView aboutZentavoContainer, @NonNull TextView aboutZentavoEndTextView,
      @NonNull TextView aboutZentavoTitle1TextView, @NonNull TextView aboutZentavoTitle2TextView,
      @NonNull TextView aboutZentavoTitle3TextView, @NonNull TextView aboutZentavoTitle4TextView,
      @NonNull TextView aboutZentavoTitle5TextView, @NonNull TextView aboutZentavoTitle6TextView,
      @NonNull TextView aboutZentavoTitle7TextView, @NonNull TextView appVersionTextView,
      @NonNull Guideline guideline2, @NonNull AppCompatImageView icToolbarBackImageView,
      @NonNull TextView titleToolbarTextView) {
    this.rootView = rootView;
    this.aboutZentavoContainer = aboutZentavoContainer;
    this.aboutZentavoEndTextView = aboutZentavoEndTextView;
    this.aboutZentavoTitle1TextView = aboutZentavoTitle1TextView;
    this.aboutZentavoTitle2TextView = aboutZentavoTitle2TextView;
    this.aboutZentavoTitle3TextView = aboutZentavoTitle3TextView;
    this.aboutZentavoTitle4TextView = aboutZentavoTitle4TextView;
    this.aboutZentavoTitle5TextView = aboutZentavoTitle5TextView;
    this.aboutZentavoTitle6TextView = aboutZentavoTitle6TextView;
    this.aboutZentavoTitle7TextView = aboutZentavoTitle7TextView;
    this.appVersionTextView = appVersionTextView;
    this.guideline2 = guideline2;
    this.icToolbarBackImageView = icToolbarBackImageView;
    this.titleToolbarTextView = titleToolbarTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that attachment is decided only by the flag below, and the binding is
    // built from the same root either way.
    View root = inflater.inflate(R.layout.fragment_about, parent, false);
    // A true flag requires a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aboutZentavoContainer;
      // The result is assigned as a CardView, so a view with this id of another class throws a
      // ClassCastException here rather than being reported as missing.
      CardView aboutZentavoContainer = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoContainer == null) {
        break missingId;
      }

      id = R.id.aboutZentavoEndTextView;
      TextView aboutZentavoEndTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoEndTextView == null) {
        break missingId;
      }

      id = R.id.aboutZentavoTitle1TextView;
      TextView aboutZentavoTitle1TextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoTitle1TextView == null) {
        break missingId;
      }

      id = R.id.aboutZentavoTitle2TextView;
      TextView aboutZentavoTitle2TextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoTitle2TextView == null) {
        break missingId;
      }

      // Because the checks run in a fixed order, when several views are missing the message names
      // the earliest one; e.g. with Title3 and Title6 both absent, bind breaks here and reports
      // Title3.
      id = R.id.aboutZentavoTitle3TextView;
      TextView aboutZentavoTitle3TextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoTitle3TextView == null) {
        break missingId;
      }

      id = R.id.aboutZentavoTitle4TextView;
      TextView aboutZentavoTitle4TextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoTitle4TextView == null) {
        break missingId;
      }

      id = R.id.aboutZentavoTitle5TextView;
      TextView aboutZentavoTitle5TextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoTitle5TextView == null) {
        break missingId;
      }

      id = R.id.aboutZentavoTitle6TextView;
      TextView aboutZentavoTitle6TextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoTitle6TextView == null) {
        break missingId;
      }

      id = R.id.aboutZentavoTitle7TextView;
      TextView aboutZentavoTitle7TextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoTitle7TextView == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // A Guideline is a View subclass, so the same lookup and null check apply to it.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.icToolbarBackImageView;
      AppCompatImageView icToolbarBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (icToolbarBackImageView == null) {
        break missingId;
      }

      id = R.id.titleToolbarTextView;
      TextView titleToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout and is reached only after all
      // thirteen lookups succeed.
      return new FragmentAboutBinding((ConstraintLayout) rootView, aboutZentavoContainer,
          aboutZentavoEndTextView, aboutZentavoTitle1TextView, aboutZentavoTitle2TextView,
          aboutZentavoTitle3TextView, aboutZentavoTitle4TextView, aboutZentavoTitle5TextView,
          aboutZentavoTitle6TextView, aboutZentavoTitle7TextView, appVersionTextView, guideline2,
          icToolbarBackImageView, titleToolbarTextView);
    }
    // id still holds the last value assigned before the break, which is the missing view;
    // getResourceName turns it into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
