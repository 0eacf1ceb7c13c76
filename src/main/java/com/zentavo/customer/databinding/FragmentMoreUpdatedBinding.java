/*
 * Binds the fragment_more_updated layout to typed fields so callers can reach its views without
 * their own id lookups. Either inflate overload builds the view tree and passes its root to bind.
 * Callers that already hold an inflated root can call bind directly. bind finds each of the 28
 * child views by id in a fixed order, then hands them all to the private constructor, which stores
 * them in final fields. A root without any one of those ids makes bind throw a
 * NullPointerException naming the first missing id, so no instance is ever built with a missing
 * view.
 */
package com.zentavo.customer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds one reference per required child view plus the root. Instances come only from bind, so
 * every field is non-null once an instance exists.
 */
public final class FragmentMoreUpdatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the other public final fields are set once in the constructor and never reassigned. A
   * binding therefore always points at the views found when it was created, even if the tree
   * changes later.
   */
  @NonNull
  public final CardView zentavoContainer;

  @NonNull
  public final TextView zentavoSubTitleTextView;

  @NonNull
  public final TextView zentavoTitleTextView;

  @NonNull
  public final TextView classNameTextView;

  @NonNull
  public final AppCompatImageView faqArrowImageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView privacyArrowImageView;

  @NonNull
  public final CardView privacyZentavoContainer;

  @NonNull
  public final ConstraintLayout privacyContainer;

  @NonNull
  public final AppCompatImageView privacyImageView;

  @NonNull
  public final CardView profileCardView;

  /**
   * Declared as a plain View rather than a subclass, so any view type with this id satisfies bind.
   */
  @NonNull
  public final View profileDividerView;

  @NonNull
  public final AppCompatImageView refundArrowImageView;

  @NonNull
  public final CardView refundContainer;

  @NonNull
  public final AppCompatImageView refundImageView;

  @NonNull
  public final TextView refundSubTitleTextView;

  @NonNull
  public final TextView refundTitleTextView;

  @NonNull
  public final AppCompatImageView settingsArrowImageView;

  @NonNull
  public final CardView settingsContainer;

  @NonNull
  public final TextView settingsSubTitleTextView;

  @NonNull
  public final TextView settingsTitleTextView;

  @NonNull
  public final AppCompatImageView termsConditionsArrowImageView;

  @NonNull
  public final CardView termsConditionsZentavoContainer;

  @NonNull
  public final ConstraintLayout termsConditionsContainer;

  @NonNull
  public final AppCompatImageView termsConditionsImageView;

  @NonNull
  public final ConstraintLayout userHeaderLayout;

  /**
   * Uses CircleImageView from the de.hdodenhof library. The view carrying this id in the layout
   * must be that class or a subclass.
   */
  @NonNull
  public final CircleImageView userImageView;

  @NonNull
  public final TextView userNameTextView;

  /**
   * Private, so bind is the only way in. The parameters follow the field order one to one, and
   * bind passes its locals in that same order. A reordering in either place would silently store
   * views in the wrong fields whenever two neighbouring parameters share a type.
   */
  private FragmentMoreUpdatedBinding(@NonNull LinearLayout rootView,
      @NonNull CardView zentavoContainer, @NonNull TextView zentavoSubTitleTextView,
      @NonNull TextView zentavoTitleTextView, @NonNull TextView classNameTextView,
      @NonNull AppCompatImageView faqArrowImageView, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView privacyArrowImageView, @NonNull CardView privacyZentavoContainer,
      @NonNull ConstraintLayout privacyContainer, @NonNull AppCompatImageView privacyImageView,
      @NonNull CardView profileCardView, @NonNull View profileDividerView,
      @NonNull AppCompatImageView refundArrowImageView, @NonNull CardView refundContainer,
      @NonNull AppCompatImageView refundImageView, @NonNull TextView refundSubTitleTextView,
      @NonNull TextView refundTitleTextView, @NonNull AppCompatImageView settingsArrowImageView,
      @NonNull CardView settingsContainer, @NonNull TextView settingsSubTitleTextView,
      @NonNull TextView settingsTitleTextView,
      @NonNull AppCompatImageView termsConditionsArrowImageView,
      @NonNull CardView termsConditionsZentavoContainer,
      @NonNull ConstraintLayout termsConditionsContainer,
      @NonNull AppCompatImageView termsConditionsImageView,
      @NonNull ConstraintLayout userHeaderLayout, @NonNull CircleImageView userImageView,
      @NonNull TextView userNameTextView) {
    // Plain assignments with no checks. The non-null guarantee rests entirely on the checks bind
    // makes before calling this constructor.
    this.rootView = rootView;
    this.zentavoContainer = zentavoContainer;
    this.zentavoSubTitleTextView = zentavoSubTitleTextView;
    this.zentavoTitleTextView = zentavoTitleTextView;
    this.classNameTextView = classNameTextView;
    this.faqArrowImageView = faqArrowImageView;
    this.imageView2 = imageView2;
    this.privacyArrowImageView = privacyArrowImageView;
    this.privacyZentavoContainer = privacyZentavoContainer;
    this.privacyContainer = privacyContainer;
    this.privacyImageView = privacyImageView;
    this.profileCardView = profileCardView;
    this.profileDividerView = profileDividerView;
    this.refundArrowImageView = refundArrowImageView;
    this.refundContainer = refundContainer;
    this.refundImageView = refundImageView;
    this.refundSubTitleTextView = refundSubTitleTextView;
    this.refundTitleTextView = refundTitleTextView;
    this.settingsArrowImageView = settingsArrowImageView;
    this.settingsContainer = settingsContainer;
    this.settingsSubTitleTextView = settingsSubTitleTextView;
    this.settingsTitleTextView = settingsTitleTextView;
    this.termsConditionsArrowImageView = termsConditionsArrowImageView;
    this.termsConditionsZentavoContainer = termsConditionsZentavoContainer;
    this.termsConditionsContainer = termsConditionsContainer;
    this.termsConditionsImageView = termsConditionsImageView;
    this.userHeaderLayout = userHeaderLayout;
    this.userImageView = userImageView;
    this.userNameTextView = userNameTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout instance on every call. That is the view a fragment would hand
    // back as its content view.
    return rootView;
  }

  @NonNull
  public static FragmentMoreUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. Android's inflater applies a root's layout_
    // attributes only when a parent is given, so the caller must supply layout params when it adds
    // this root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachment and attaches by hand below. That way inflate returns the
    // layout's own root, not the parent, so bind receives the right view. Passing parent still
    // lets the inflater build layout params suited to it.
    View root = inflater.inflate(R.layout.fragment_more_updated, parent, false);
    if (attachToParent) {
      // A caller that passes true must also pass a non-null parent, because this line dereferences
      // it. With false, the parent is used only to build layout params.
      parent.addView(root);
    }
    // The tree is fully inflated and, if asked, already attached before bind runs. A missing view
    // therefore throws after the root has been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMoreUpdatedBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block with the id of the first missing view.
    int id;
    // id is written just before each lookup, so after a break it still holds the id that failed.
    // The checks run in field order, and the reported id is the first missing one in that order.
    // For example, if refundContainer and userNameTextView were both absent, the message would
    // name refundContainer and never reach the second check.
    missingId: {
      id = R.id.zentavoContainer;
      // ViewBindings.findChildViewById looks among rootView's children and their descendants, so a
      // match on rootView's own id does not count. The generic return type is inferred from the
      // local's declared type.
      CardView zentavoContainer = ViewBindings.findChildViewById(rootView, id);
      if (zentavoContainer == null) {
        break missingId;
      }

      id = R.id.zentavoSubTitleTextView;
      TextView zentavoSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (zentavoSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.zentavoTitleTextView;
      TextView zentavoTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (zentavoTitleTextView == null) {
        break missingId;
      }

      id = R.id.classNameTextView;
      TextView classNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (classNameTextView == null) {
        break missingId;
      }

      id = R.id.faqArrowImageView;
      AppCompatImageView faqArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (faqArrowImageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      // Same pattern as the others. Only presence is checked here, and the cast to
      // AppCompatImageView comes from the inferred type.
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.privacyArrowImageView;
      AppCompatImageView privacyArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyArrowImageView == null) {
        break missingId;
      }

      id = R.id.privacyZentavoContainer;
      CardView privacyZentavoContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyZentavoContainer == null) {
        break missingId;
      }

      id = R.id.privacyContainer;
      ConstraintLayout privacyContainer = ViewBindings.findChildViewById(rootView, id);
      if (privacyContainer == null) {
        break missingId;
      }

      id = R.id.privacyImageView;
      AppCompatImageView privacyImageView = ViewBindings.findChildViewById(rootView, id);
      if (privacyImageView == null) {
        break missingId;
      }

      id = R.id.profileCardView;
      CardView profileCardView = ViewBindings.findChildViewById(rootView, id);
      if (profileCardView == null) {
        break missingId;
      }

      id = R.id.profileDividerView;
      // Because the local is a plain View, this lookup checks only that the id exists, whatever
      // the view's class.
      View profileDividerView = ViewBindings.findChildViewById(rootView, id);
      if (profileDividerView == null) {
        break missingId;
      }

      id = R.id.refundArrowImageView;
      AppCompatImageView refundArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (refundArrowImageView == null) {
        break missingId;
      }

      id = R.id.refundContainer;
      CardView refundContainer = ViewBindings.findChildViewById(rootView, id);
      if (refundContainer == null) {
        break missingId;
      }

      id = R.id.refundImageView;
      AppCompatImageView refundImageView = ViewBindings.findChildViewById(rootView, id);
      if (refundImageView == null) {
        break missingId;
      }

      id = R.id.refundSubTitleTextView;
      TextView refundSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.refundTitleTextView;
      TextView refundTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (refundTitleTextView == null) {
        break missingId;
      }

      id = R.id.settingsArrowImageView;
      AppCompatImageView settingsArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingsArrowImageView == null) {
        break missingId;
      }

      id = R.id.settingsContainer;
      CardView settingsContainer = ViewBindings.findChildViewById(rootView, id);
      if (settingsContainer == null) {
        break missingId;
      }

      id = R.id.settingsSubTitleTextView;
      TextView settingsSubTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsSubTitleTextView == null) {
        break missingId;
      }

      id = R.id.settingsTitleTextView;
      TextView settingsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitleTextView == null) {
        break missingId;
      }

      id = R.id.termsConditionsArrowImageView;
      AppCompatImageView termsConditionsArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsArrowImageView == null) {
        break missingId;
      }

      id = R.id.termsConditionsZentavoContainer;
      CardView termsConditionsZentavoContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsZentavoContainer == null) {
        break missingId;
      }

      id = R.id.termsConditionsContainer;
      ConstraintLayout termsConditionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsContainer == null) {
        break missingId;
      }

      id = R.id.termsConditionsImageView;
      AppCompatImageView termsConditionsImageView = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsImageView == null) {
        break missingId;
      }

      id = R.id.userHeaderLayout;
      ConstraintLayout userHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (userHeaderLayout == null) {
        break missingId;
      }

      id = R.id.userImageView;
      // If a view with this id exists but is not a CircleImageView, the inferred cast throws
      // ClassCastException at this line rather than the NullPointerException below.
      CircleImageView userImageView = ViewBindings.findChildViewById(rootView, id);
      if (userImageView == null) {
        break missingId;
      }

      id = R.id.userNameTextView;
      TextView userNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (userNameTextView == null) {
        break missingId;
      }

      // Reached only when all 28 lookups succeeded. The cast requires the layout's root to be a
      // LinearLayout, and any other root type throws ClassCastException here.
      return new FragmentMoreUpdatedBinding((LinearLayout) rootView, zentavoContainer,
          zentavoSubTitleTextView, zentavoTitleTextView, classNameTextView, faqArrowImageView,
          imageView2, privacyArrowImageView, privacyZentavoContainer, privacyContainer,
          privacyImageView, profileCardView, profileDividerView, refundArrowImageView, refundContainer,
          refundImageView, refundSubTitleTextView, refundTitleTextView, settingsArrowImageView,
          settingsContainer, settingsSubTitleTextView, settingsTitleTextView,
          termsConditionsArrowImageView, termsConditionsZentavoContainer, termsConditionsContainer,
          termsConditionsImageView, userHeaderLayout, userImageView, userNameTextView);
    }
    // Converts the numeric id into its full resource name, in the package:type/entry form, so the
    // error names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only on the break path, since a successful run returns inside the labelled block. The
    // message combines a fixed prefix with the resource name from the previous line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
