/*
 * Wraps the fragment_support layout in typed references to its back arrow, social icons, contact
 * cards, phone text and title, so callers skip findViewById. inflate always parses the layout
 * detached and then defers to bind. bind resolves ten required ids one after another in a fixed
 * order and fails fast on the first absent one. The binding holds only final references, fixed to
 * the views bind found when it ran.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

public final class FragmentSupportBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns the top-level view of the layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the view with this id must be that class or a subclass. A view
   * of another type fails with ClassCastException when bind assigns it.
   */
  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final ImageView facebookIconImageView;

  @NonNull
  public final ImageView instagramIconImageView;

  @NonNull
  public final CardView mailCardView;

  @NonNull
  public final CardView phoneCardView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final CardView reportFeedbackCardView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView twitterIconImageView;

  @NonNull
  public final CardView whatsappCardView;

  private FragmentSupportBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView, @NonNull ImageView facebookIconImageView,
      @NonNull ImageView instagramIconImageView, @NonNull CardView mailCardView,
      @NonNull CardView phoneCardView, @NonNull TextView phoneTextView,
      @NonNull CardView reportFeedbackCardView, @NonNull TextView titleTextView,
      @NonNull ImageView twitterIconImageView, @NonNull CardView whatsappCardView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.facebookIconImageView = facebookIconImageView;
    this.instagramIconImageView = instagramIconImageView;
    this.mailCardView = mailCardView;
    this.phoneCardView = phoneCardView;
    this.phoneTextView = phoneTextView;
    this.reportFeedbackCardView = reportFeedbackCardView;
    this.titleTextView = titleTextView;
    this.twitterIconImageView = twitterIconImageView;
    this.whatsappCardView = whatsappCardView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a container, so nothing is attached and the root gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets it produce layout params for the root without attaching it.
    // Attachment happens only in the branch below, and a null parent there throws.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.facebookIconImageView;
      ImageView facebookIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (facebookIconImageView == null) {
        break missingId;
      }

      id = R.id.instagramIconImageView;
      ImageView instagramIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (instagramIconImageView == null) {
        break missingId;
      }

      id = R.id.mailCardView;
      CardView mailCardView = ViewBindings.findChildViewById(rootView, id);
      if (mailCardView == null) {
        break missingId;
      }

      id = R.id.phoneCardView;
      CardView phoneCardView = ViewBindings.findChildViewById(rootView, id);
      if (phoneCardView == null) {
        break missingId;
      }

      id = R.id.phoneTextView;
      TextView phoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (phoneTextView == null) {
        break missingId;
      }

      id = R.id.reportFeedbackCardView;
      CardView reportFeedbackCardView = ViewBindings.findChildViewById(rootView, id);
      if (reportFeedbackCardView == null) {
        break missingId;
      }

      // Unlike the camelCase ids around it, this is the snake_case title_text_view id that the
      // splash binding also uses from the app's R. A rename in the XML must be matched here.
      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.twitterIconImageView;
      ImageView twitterIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (twitterIconImageView == null) {
        break missingId;
      }

      id = R.id.whatsappCardView;
      CardView whatsappCardView = ViewBindings.findChildViewById(rootView, id);
      if (whatsappCardView == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. Argument order must match the
      // constructor's parameters: several share a type (four CardViews, three ImageViews, two
      // TextViews), so a swap would compile but bind the wrong views.
      return new FragmentSupportBinding((ConstraintLayout) rootView, backImageView,
          facebookIconImageView, instagramIconImageView, mailCardView, phoneCardView, phoneTextView,
          reportFeedbackCardView, titleTextView, twitterIconImageView, whatsappCardView);
    }
    // id still holds the last id tried. If facebookIconImageView and mailCardView were both
    // absent, only facebookIconImageView is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
