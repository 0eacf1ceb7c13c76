/*
 * Binds the loyalty_partner_list_item layout, a MaterialCardView root holding a partner logo, a
 * nested card with a points-rate text, and a selection switch. The inflate overloads create the
 * layout detached and pass the root to bind. bind resolves the four children in order and throws,
 * naming the first one missing. The binding keeps only view references; reading or changing the
 * switch state goes through selectPartnerSwitch.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;

public final class LoyaltyPartnerListItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView partnerLogoImageView;

  /**
   * This is a second MaterialCardView nested under the root. getRoot returns the outer card, not
   * this one.
   */
  @NonNull
  public final MaterialCardView pointsRateCardView;

  @NonNull
  public final TextView pointsRateTextView;

  @NonNull
  public final SwitchCompat selectPartnerSwitch;

  private LoyaltyPartnerListItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView partnerLogoImageView, @NonNull MaterialCardView pointsRateCardView,
      @NonNull TextView pointsRateTextView, @NonNull SwitchCompat selectPartnerSwitch) {
    this.rootView = rootView;
    this.partnerLogoImageView = partnerLogoImageView;
    this.pointsRateCardView = pointsRateCardView;
    this.pointsRateTextView = pointsRateTextView;
    this.selectPartnerSwitch = selectPartnerSwitch;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyPartnerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyPartnerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. When attachToParent is true, addView is called,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.loyalty_partner_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyPartnerListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups go logo, rate card, rate text, switch. For example, a layout with the card but no
    // rate text stops at the third check and reports pointsRateTextView.
    missingId: {
      id = R.id.partnerLogoImageView;
      ImageView partnerLogoImageView = ViewBindings.findChildViewById(rootView, id);
      if (partnerLogoImageView == null) {
        break missingId;
      }

      id = R.id.pointsRateCardView;
      MaterialCardView pointsRateCardView = ViewBindings.findChildViewById(rootView, id);
      if (pointsRateCardView == null) {
        break missingId;
      }

      id = R.id.pointsRateTextView;
      TextView pointsRateTextView = ViewBindings.findChildViewById(rootView, id);
      if (pointsRateTextView == null) {
        break missingId;
      }

      id = R.id.selectPartnerSwitch;
      SwitchCompat selectPartnerSwitch = ViewBindings.findChildViewById(rootView, id);
      if (selectPartnerSwitch == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless rootView is a MaterialCardView.
      return new LoyaltyPartnerListItemBinding((MaterialCardView) rootView, partnerLogoImageView,
          pointsRateCardView, pointsRateTextView, selectPartnerSwitch);
    }
    // Puts the name of the id left by the failed lookup into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
