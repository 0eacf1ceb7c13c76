/*
 * Binds the eight views of a feedback booking list item, whose root is a MaterialCardView, to
 * typed fields. The inflate overloads create the item and pass its root to bind, which resolves
 * the views by ID in a fixed order and constructs the binding only if all of them are found. One
 * ID comes from a resource class other than the app's own R, so the layout depends on an ID
 * defined outside it. When a list attaches rows itself, the three-argument inflate with the list
 * as parent and attachToParent false gives the card layout params from that list.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class FeedbackBookingListItemBinding implements ViewBinding {
  /**
   * Typed as MaterialCardView, so getRoot gives callers the card directly without a cast.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView blockNoteTextView;

  @NonNull
  public final TextView bookingNoTextView;

  /**
   * A child container found by ID like the text views, distinct from the card root.
   */
  @NonNull
  public final ConstraintLayout bottomSectionLayout;

  @NonNull
  public final ImageView carImageImageView;

  @NonNull
  public final TextView carSpecsTextView;

  @NonNull
  public final TextView cityAndDurationTextView;

  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final ConstraintLayout topSectionLayout;

  private FeedbackBookingListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView blockNoteTextView, @NonNull TextView bookingNoTextView,
      @NonNull ConstraintLayout bottomSectionLayout, @NonNull ImageView carImageImageView,
      @NonNull TextView carSpecsTextView, @NonNull TextView cityAndDurationTextView,
      @NonNull TextView statusTextView, @NonNull ConstraintLayout topSectionLayout) {
    this.rootView = rootView;
    this.blockNoteTextView = blockNoteTextView;
    this.bookingNoTextView = bookingNoTextView;
    this.bottomSectionLayout = bottomSectionLayout;
    this.carImageImageView = carImageImageView;
    this.carSpecsTextView = carSpecsTextView;
    this.cityAndDurationTextView = cityAndDurationTextView;
    this.statusTextView = statusTextView;
    this.topSectionLayout = topSectionLayout;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackBookingListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the card's own layout attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackBookingListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the card layout params from that parent while
    // still returning the card, the form to use when the caller adds the view itself.
    View root = inflater.inflate(R.layout.feedback_booking_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackBookingListItemBinding bind(@NonNull View rootView) {
    // Eight lookups follow; id tracks each in turn so a missing view is named exactly in the
    // exception.
    int id;
    missingId: {
      id = R.id.blockNoteTextView;
      TextView blockNoteTextView = ViewBindings.findChildViewById(rootView, id);
      if (blockNoteTextView == null) {
        break missingId;
      }

      id = R.id.bookingNoTextView;
      TextView bookingNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoTextView == null) {
        break missingId;
      }

      id = R.id.bottomSectionLayout;
      ConstraintLayout bottomSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSectionLayout == null) {
        break missingId;
      }

      id = R.id.carImageImageView;
      ImageView carImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (carImageImageView == null) {
        break missingId;
      }

      id = R.id.carSpecsTextView;
      TextView carSpecsTextView = ViewBindings.findChildViewById(rootView, id);
      if (carSpecsTextView == null) {
        break missingId;
      }

      id = R.id.cityAndDurationTextView;
      TextView cityAndDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (cityAndDurationTextView == null) {
        break missingId;
      }

      // This ID comes from com.calridex.base.R, not the app's R, so the layout must use that ID
      // for this view. Renaming it in the app's resources alone leaves this lookup failing.
      id = com.calridex.base.R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.topSectionLayout;
      // Last lookup, so if it fails every earlier view was found and the message names
      // topSectionLayout.
      ConstraintLayout topSectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (topSectionLayout == null) {
        break missingId;
      }

      // The cast needs a MaterialCardView root; the XML root and this type must change together.
      return new FeedbackBookingListItemBinding((MaterialCardView) rootView, blockNoteTextView,
          bookingNoTextView, bottomSectionLayout, carImageImageView, carSpecsTextView,
          cityAndDurationTextView, statusTextView, topSectionLayout);
    }
    // Example: a layout that omits carSpecsTextView stops at that lookup, and the exception
    // message ends with the resource name of that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
