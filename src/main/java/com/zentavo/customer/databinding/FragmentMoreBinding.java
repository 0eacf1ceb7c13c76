/*
 * Binds the views of the fragment_more layout, whose root is a LinearLayout, to typed final fields
 * so callers reach each card, label, icon and panel without their own lookups. Callers either use
 * one of the two inflate methods, both of which end in bind, or call bind on a view they already
 * inflated. bind looks up every required id beneath the root in a fixed order and builds the
 * object only when all are found. The first id that is absent ends the lookups and is reported by
 * resource name in a NullPointerException. A built object holds no other state: its fields are set
 * once in the private constructor and never reassigned.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds one reference per required id in the layout; instances come only from bind, since the
 * constructor is private.
 */
public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the very view passed to bind, not a child
   * found by id.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView aboutZentavoCardView;

  @NonNull
  public final TextView aboutZentavoSubtitleTextView;

  @NonNull
  public final TextView aboutZentavoTitleTextView;

  @NonNull
  public final TextView appVersionTextView;

  @NonNull
  public final AppCompatImageView arrowIconImageView;

  @NonNull
  public final CardView becomeAnAllyCardView;

  @NonNull
  public final ImageView becomeAnAllyIconImageView;

  @NonNull
  public final TextView becomeAnAllySubtitleTextView;

  @NonNull
  public final TextView becomeAnAllyTitleTextView;

  @NonNull
  public final ImageView zentavoIconImageView;

  /**
   * Typed as plain View, so only View methods are reachable without a cast; its id is resolved
   * from the other R class noted in bind.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final CardView helpAndSupportCardView;

  @NonNull
  public final ImageView helpAndSupportIconImageView;

  @NonNull
  public final CardView privacyPolicyCardView;

  @NonNull
  public final ImageView privacyPolicyIconImageView;

  @NonNull
  public final CardView rateCardView;

  @NonNull
  public final ImageView rateIconImageView;

  @NonNull
  public final TextView rateSubtitleTextView;

  @NonNull
  public final TextView rateTitleTextView;

  @NonNull
  public final AppCompatImageView refundArrowIconImageView;

  @NonNull
  public final CardView refundCardView;

  @NonNull
  public final ImageView refundIconImageView;

  @NonNull
  public final TextView refundSubtitleTextView;

  @NonNull
  public final TextView refundTitleTextView;

  @NonNull
  public final CardView settingsCardView;

  @NonNull
  public final ImageView settingsIconImageView;

  @NonNull
  public final TextView settingsSubtitleTextView;

  @NonNull
  public final TextView settingsTitleTextView;

  @NonNull
  public final CardView termsAndConditionsCardView;

  @NonNull
  public final ImageView termsAndConditionsIconImageView;

  @NonNull
  public final TextView userClassTextView;

  /**
   * Declared with the circular image type from the imported library; the lookup in bind casts to
   * this type, so the layout element must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView userImageImageView;

  @NonNull
  public final CardView userInfoCardView;

  @NonNull
  public final ConstraintLayout userInfoLayout;

  @NonNull
  public final TextView userNameTextView;

  @NonNull
  public final TextView walletBalanceTextView;

  @NonNull
  public final CardView walletCardView;

  @NonNull
  public final ImageView walletIconImageView;

  @NonNull
  public final TextView walletTitleTextView;

  /**
   * Arguments arrive in the same order as the lookups in bind, and each is stored as given.
   */
  private FragmentMoreBinding(@NonNull LinearLayout rootView, @NonNull CardView aboutZentavoCardView,
      @NonNull TextView aboutZentavoSubtitleTextView, @NonNull TextView aboutZentavoTitleTextView,
      @NonNull TextView appVersionTextView, @NonNull AppCompatImageView arrowIconImageView,
      @NonNull CardView becomeAnAllyCardView, @NonNull ImageView becomeAnAllyIconImageView,
      @NonNull TextView becomeAnAllySubtitleTextView, @NonNull TextView becomeAnAllyTitleTextView,
      @NonNull ImageView zentavoIconImageView, @NonNull View dividerView,
      @NonNull CardView helpAndSupportCardView, @NonNull ImageView helpAndSupportIconImageView,
      @NonNull CardView privacyPolicyCardView, @NonNull ImageView privacyPolicyIconImageView,
      @NonNull CardView rateCardView, @NonNull ImageView rateIconImageView,
      @NonNull TextView rateSubtitleTextView, @NonNull TextView rateTitleTextView,
      @NonNull AppCompatImageView refundArrowIconImageView, @NonNull CardView refundCardView,
      @NonNull ImageView refundIconImageView, @NonNull TextView refundSubtitleTextView,
      @NonNull TextView refundTitleTextView, @NonNull CardView settingsCardView,
      @NonNull ImageView settingsIconImageView, @NonNull TextView settingsSubtitleTextView,
      @NonNull TextView settingsTitleTextView, @NonNull CardView termsAndConditionsCardView,
      @NonNull ImageView termsAndConditionsIconImageView, @NonNull TextView userClassTextView,
      @NonNull CircleImageView userImageImageView, @NonNull CardView userInfoCardView,
      @NonNull ConstraintLayout userInfoLayout, @NonNull TextView userNameTextView,
      @NonNull TextView walletBalanceTextView, @NonNull CardView walletCardView,
      @NonNull ImageView walletIconImageView, @NonNull TextView walletTitleTextView) {
    this.rootView = rootView;
    this.aboutZentavoCardView = aboutZentavoCardView;
    this.aboutZentavoSubtitleTextView = aboutZentavoSubtitleTextView;
    this.aboutZentavoTitleTextView = aboutZentavoTitleTextView;
    this.appVersionTextView = appVersionTextView;
    this.arrowIconImageView = arrowIconImageView;
    this.becomeAnAllyCardView = becomeAnAllyCardView;
    this.becomeAnAllyIconImageView = becomeAnAllyIconImageView;
    this.becomeAnAllySubtitleTextView = becomeAnAllySubtitleTextView;
    this.becomeAnAllyTitleTextView = becomeAnAllyTitleTextView;
    this.zentavoIconImageView = zentavoIconImageView;
    this.dividerView = dividerView;
    this.helpAndSupportCardView = helpAndSupportCardView;
    this.helpAndSupportIconImageView = helpAndSupportIconImageView;
    this.privacyPolicyCardView = privacyPolicyCardView;
    this.privacyPolicyIconImageView = privacyPolicyIconImageView;
    this.rateCardView = rateCardView;
    this.rateIconImageView = rateIconImageView;
    this.rateSubtitleTextView = rateSubtitleTextView;
    this.rateTitleTextView = rateTitleTextView;
    this.refundArrowIconImageView = refundArrowIconImageView;
    this.refundCardView = refundCardView;
    this.refundIconImageView = refundIconImageView;
    this.refundSubtitleTextView = refundSubtitleTextView;
    this.refundTitleTextView = refundTitleTextView;
    this.settingsCardView = settingsCardView;
    this.settingsIconImageView = settingsIconImageView;
    this.settingsSubtitleTextView = settingsSubtitleTextView;
    this.settingsTitleTextView = settingsTitleTextView;
    this.termsAndConditionsCardView = termsAndConditionsCardView;
    this.termsAndConditionsIconImageView = termsAndConditionsIconImageView;
    this.userClassTextView = userClassTextView;
    this.userImageImageView = userImageImageView;
    this.userInfoCardView = userInfoCardView;
    this.userInfoLayout = userInfoLayout;
    this.userNameTextView = userNameTextView;
    this.walletBalanceTextView = walletBalanceTextView;
    this.walletCardView = walletCardView;
    this.walletIconImageView = walletIconImageView;
    this.walletTitleTextView = walletTitleTextView;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root's
   * LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a container
   * and the view is left detached for the caller to add.
   */
  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams for the root; attachToRoot
    // stays false so the call returns the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    // When attaching, parent must be non-null, otherwise addView throws NullPointerException
    // before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so the view is already inside the parent even if a required id
    // then turns out to be missing and bind throws.
    return bind(root);
  }

  /**
   * Works on a view inflated elsewhere too, as long as it came from this layout; each call repeats
   * all the lookups and returns a new binding.
   */
  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // id is assigned before each lookup, so whenever a lookup comes back null, id holds exactly
      // the id that failed.
      id = R.id.aboutZentavoCardView;
      // The generic lookup returns whatever type the assignment asks for, so a view with this id
      // but of an unrelated class throws ClassCastException here rather than yielding null.
      CardView aboutZentavoCardView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoCardView == null) {
        // break jumps to the code after the block; because the block ends in a return, reaching
        // that code always means a lookup failed.
        break missingId;
      }

      id = R.id.aboutZentavoSubtitleTextView;
      TextView aboutZentavoSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.aboutZentavoTitleTextView;
      TextView aboutZentavoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutZentavoTitleTextView == null) {
        break missingId;
      }

      id = R.id.appVersionTextView;
      TextView appVersionTextView = ViewBindings.findChildViewById(rootView, id);
      if (appVersionTextView == null) {
        break missingId;
      }

      id = R.id.arrowIconImageView;
      AppCompatImageView arrowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImageView == null) {
        break missingId;
      }

      id = R.id.becomeAnAllyCardView;
      CardView becomeAnAllyCardView = ViewBindings.findChildViewById(rootView, id);
      if (becomeAnAllyCardView == null) {
        break missingId;
      }

      id = R.id.becomeAnAllyIconImageView;
      ImageView becomeAnAllyIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (becomeAnAllyIconImageView == null) {
        break missingId;
      }

      id = R.id.becomeAnAllySubtitleTextView;
      TextView becomeAnAllySubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (becomeAnAllySubtitleTextView == null) {
        break missingId;
      }

      id = R.id.becomeAnAllyTitleTextView;
      TextView becomeAnAllyTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (becomeAnAllyTitleTextView == null) {
        break missingId;
      }

      id = R.id.zentavoIconImageView;
      ImageView zentavoIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (zentavoIconImageView == null) {
        break missingId;
      }

      // This id comes from com.calridex.base.R, not this app's R. The layout must use that same
      // id, or the lookup finds no divider.
      id = com.calridex.base.R.id.dividerView;
      // The target type is plain View, so any view class carrying this id is accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.helpAndSupportCardView;
      CardView helpAndSupportCardView = ViewBindings.findChildViewById(rootView, id);
      if (helpAndSupportCardView == null) {
        break missingId;
      }

      id = R.id.helpAndSupportIconImageView;
      ImageView helpAndSupportIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (helpAndSupportIconImageView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyCardView;
      CardView privacyPolicyCardView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyCardView == null) {
        break missingId;
      }

      id = R.id.privacyPolicyIconImageView;
      ImageView privacyPolicyIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyIconImageView == null) {
        break missingId;
      }

      id = R.id.rateCardView;
      CardView rateCardView = ViewBindings.findChildViewById(rootView, id);
      if (rateCardView == null) {
        break missingId;
      }

      id = R.id.rateIconImageView;
      ImageView rateIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (rateIconImageView == null) {
        break missingId;
      }

      id = R.id.rateSubtitleTextView;
      TextView rateSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.rateTitleTextView;
      TextView rateTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (rateTitleTextView == null) {
        break missingId;
      }

      id = R.id.refundArrowIconImageView;
      AppCompatImageView refundArrowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (refundArrowIconImageView == null) {
        break missingId;
      }

      id = R.id.refundCardView;
      CardView refundCardView = ViewBindings.findChildViewById(rootView, id);
      if (refundCardView == null) {
        break missingId;
      }

      id = R.id.refundIconImageView;
      ImageView refundIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (refundIconImageView == null) {
        break missingId;
      }

      id = R.id.refundSubtitleTextView;
      TextView refundSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.refundTitleTextView;
      TextView refundTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundTitleTextView == null) {
        break missingId;
      }

      id = R.id.settingsCardView;
      CardView settingsCardView = ViewBindings.findChildViewById(rootView, id);
      if (settingsCardView == null) {
        break missingId;
      }

      id = R.id.settingsIconImageView;
      ImageView settingsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsIconImageView == null) {
        break missingId;
      }

      id = R.id.settingsSubtitleTextView;
      TextView settingsSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.settingsTitleTextView;
      TextView settingsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleTextView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsCardView;
      CardView termsAndConditionsCardView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsCardView == null) {
        break missingId;
      }

      id = R.id.termsAndConditionsIconImageView;
      ImageView termsAndConditionsIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (termsAndConditionsIconImageView == null) {
        break missingId;
      }

      id = R.id.userClassTextView;
      TextView userClassTextView = ViewBindings.findChildViewById(rootView, id);
      if (userClassTextView == null) {
        break missingId;
      }

      id = R.id.userImageImageView;
      CircleImageView userImageImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageImageView == null) {
        break missingId;
      }

      id = R.id.userInfoCardView;
      CardView userInfoCardView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoCardView == null) {
        break missingId;
      }

      id = R.id.userInfoLayout;
      ConstraintLayout userInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (userInfoLayout == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      id = R.id.walletBalanceTextView;
      TextView walletBalanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletBalanceTextView == null) {
        break missingId;
      }

      id = R.id.walletCardView;
      CardView walletCardView = ViewBindings.findChildViewById(rootView, id);
      if (walletCardView == null) {
        break missingId;
      }

      id = R.id.walletIconImageView;
      ImageView walletIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (walletIconImageView == null) {
        break missingId;
      }

      id = R.id.walletTitleTextView;
      // Last lookup; once it succeeds every field will hold a non-null view, matching the @NonNull
      // annotations on the fields.
      TextView walletTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletTitleTextView == null) {
        break missingId;
      }

      // Reached only when no lookup broke out. The cast assumes the layout's top element is a
      // LinearLayout; any other root type throws ClassCastException here.
      return new FragmentMoreBinding((LinearLayout) rootView, aboutZentavoCardView,
          aboutZentavoSubtitleTextView, aboutZentavoTitleTextView, appVersionTextView,
          arrowIconImageView, becomeAnAllyCardView, becomeAnAllyIconImageView,
          becomeAnAllySubtitleTextView, becomeAnAllyTitleTextView, zentavoIconImageView, dividerView,
          helpAndSupportCardView, helpAndSupportIconImageView, privacyPolicyCardView,
          privacyPolicyIconImageView, rateCardView, rateIconImageView, rateSubtitleTextView,
          rateTitleTextView, refundArrowIconImageView, refundCardView, refundIconImageView,
          refundSubtitleTextView, refundTitleTextView, settingsCardView, settingsIconImageView,
          settingsSubtitleTextView, settingsTitleTextView, termsAndConditionsCardView,
          termsAndConditionsIconImageView, userClassTextView, userImageImageView, userInfoCardView,
          userInfoLayout, userNameTextView, walletBalanceTextView, walletCardView,
          walletIconImageView, walletTitleTextView);
    }
    // Only the first failure is reported: if refundCardView and walletCardView were both absent,
    // the break happens at refundCardView, so id names it and walletCardView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails at bind time, named by its resource, rather than surfacing later as a
    // null field. For example: "Missing required view with ID:
    // com.zentavo.customer:id/walletCardView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
