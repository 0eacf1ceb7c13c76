/*
 * Holds typed references to the views of the rent-to-own advantages layout: a MaterialCardView
 * root holding four advantage layouts, four check icons, a label, an outer advantages layout, a
 * logo and a learn-more button. A caller either inflates the layout through an inflate method or
 * passes an existing root to bind. Both paths end in bind, which looks up every child by id and
 * throws if any is missing, so a binding that is returned holds no null view.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class RentToOwnAdvantagesLayoutBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot, which returns it typed as MaterialCardView rather than
   * View.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ConstraintLayout advantageLayout1;

  @NonNull
  public final ConstraintLayout advantageLayout2;

  @NonNull
  public final ConstraintLayout advantageLayout3;

  @NonNull
  public final ConstraintLayout advantageLayout4;

  @NonNull
  public final TextView advantagesLabelTextView;

  @NonNull
  public final ConstraintLayout advantagesLayout;

  @NonNull
  public final ImageView checkIcon1ImageView;

  @NonNull
  public final ImageView checkIcon2ImageView;

  @NonNull
  public final ImageView checkIcon3ImageView;

  @NonNull
  public final ImageView checkIcon4ImageView;

  @NonNull
  public final MaterialButton learnMoreButton;

  @NonNull
  public final ImageView rentToOwnLogoImageView;

  private RentToOwnAdvantagesLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull ConstraintLayout advantageLayout1, @NonNull ConstraintLayout advantageLayout2,
      @NonNull ConstraintLayout advantageLayout3, @NonNull ConstraintLayout advantageLayout4,
      @NonNull TextView advantagesLabelTextView, @NonNull ConstraintLayout advantagesLayout,
      @NonNull ImageView checkIcon1ImageView, @NonNull ImageView checkIcon2ImageView,
      @NonNull ImageView checkIcon3ImageView, @NonNull ImageView checkIcon4ImageView,
      @NonNull MaterialButton learnMoreButton, @NonNull ImageView rentToOwnLogoImageView) {
    this.rootView = rootView;
    this.advantageLayout1 = advantageLayout1;
    this.advantageLayout2 = advantageLayout2;
    this.advantageLayout3 = advantageLayout3;
    this.advantageLayout4 = advantageLayout4;
    this.advantagesLabelTextView = advantagesLabelTextView;
    this.advantagesLayout = advantagesLayout;
    this.checkIcon1ImageView = checkIcon1ImageView;
    this.checkIcon2ImageView = checkIcon2ImageView;
    this.checkIcon3ImageView = checkIcon3ImageView;
    this.checkIcon4ImageView = checkIcon4ImageView;
    this.learnMoreButton = learnMoreButton;
    this.rentToOwnLogoImageView = rentToOwnLogoImageView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentToOwnAdvantagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RentToOwnAdvantagesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so the parent supplies layout params only, and
    // attaches by hand below so that root is the layout's own view, not the parent. parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.rent_to_own_advantages_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentToOwnAdvantagesLayoutBinding bind(@NonNull View rootView) {
    int id;
    // In this labeled block, each lookup stores its id in id before searching. A break therefore
    // leaves id naming the first view not found, and the code after the block reports it.
    missingId: {
      id = R.id.advantageLayout1;
      // findChildViewById searches below rootView, not rootView itself. Lookups run in field order
      // and stop at the first null.
      ConstraintLayout advantageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (advantageLayout1 == null) {
        break missingId;
      }

      id = R.id.advantageLayout2;
      ConstraintLayout advantageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (advantageLayout2 == null) {
        break missingId;
      }

      id = R.id.advantageLayout3;
      ConstraintLayout advantageLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (advantageLayout3 == null) {
        break missingId;
      }

      id = R.id.advantageLayout4;
      ConstraintLayout advantageLayout4 = ViewBindings.findChildViewById(rootView, id);
      if (advantageLayout4 == null) {
        break missingId;
      }

      id = R.id.advantagesLabelTextView;
      TextView advantagesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (advantagesLabelTextView == null) {
        break missingId;
      }

      id = R.id.advantagesLayout;
      ConstraintLayout advantagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (advantagesLayout == null) {
        break missingId;
      }

      id = R.id.checkIcon1ImageView;
      ImageView checkIcon1ImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon1ImageView == null) {
        break missingId;
      }

      id = R.id.checkIcon2ImageView;
      ImageView checkIcon2ImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon2ImageView == null) {
        break missingId;
      }

      id = R.id.checkIcon3ImageView;
      ImageView checkIcon3ImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon3ImageView == null) {
        break missingId;
      }

      id = R.id.checkIcon4ImageView;
      ImageView checkIcon4ImageView = ViewBindings.findChildViewById(rootView, id);
      if (checkIcon4ImageView == null) {
        break missingId;
      }

      id = R.id.learnMoreButton;
      MaterialButton learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      id = R.id.rentToOwnLogoImageView;
      ImageView rentToOwnLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (rentToOwnLogoImageView == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed. The cast throws ClassCastException if the
      // given root is not a MaterialCardView.
      return new RentToOwnAdvantagesLayoutBinding((MaterialCardView) rootView, advantageLayout1,
          advantageLayout2, advantageLayout3, advantageLayout4, advantagesLabelTextView,
          advantagesLayout, checkIcon1ImageView, checkIcon2ImageView, checkIcon3ImageView,
          checkIcon4ImageView, learnMoreButton, rentToOwnLogoImageView);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
