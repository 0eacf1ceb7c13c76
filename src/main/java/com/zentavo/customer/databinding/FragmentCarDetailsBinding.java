/*
 * Gives screen code typed references to the views of the R.layout.fragment_car_details layout, so
 * that code needs no lookups of its own. Callers get an instance either from inflate, which
 * inflates that layout and hands the new root to bind, or by calling bind on a root that is
 * already inflated. bind looks up each required view under the root in a fixed order and wraps the
 * two included sub-layouts in their own binding classes. It then passes everything to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException that names the first
 * missing id, so no half-built binding is ever returned.
 */
package com.zentavo.customer.databinding;

import ai.tabby.android.ui.TabbySnippetWidget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.tamara.sdk.widget.TamaraWidgetText;

import com.calridex.uikit.widget.BranchDayWorkingHoursView;
import com.calridex.uikit.widget.BranchView;
import com.calridex.uikit.widget.DeliveryRentalLocationsAndDatesView;
import com.calridex.uikit.widget.HandoverInAnotherCityView;
import com.calridex.uikit.widget.LocationView;
import com.calridex.uikit.widget.PaymentView;
import com.calridex.uikit.widget.RentalDatesView;
import com.zentavo.customer.R;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Instances are immutable once built: every field is final and set once by the constructor, and
 * the only way to get one is through bind, directly or through inflate.
 */
public final class FragmentCarDetailsBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to ConstraintLayout; it is kept private and exposed
   * only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  @NonNull
  public final BranchDayWorkingHoursView branchDayWorkingHoursView;

  @NonNull
  public final BranchView branchView;

  @NonNull
  public final MaterialCardView carFeaturesCardView;

  @NonNull
  public final TextView carFeaturesLabelTextView;

  @NonNull
  public final RecyclerView carFeaturesRecyclerView;

  @NonNull
  public final ConstraintLayout carMediaLayout;

  @NonNull
  public final ViewPager2 carMediaViewPager;

  @NonNull
  public final ImageView carPlaceholderImageView;

  @NonNull
  public final DeliveryRentalLocationsAndDatesView deliveryRentalLocationsAndDatesView;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final MaterialCardView extraServicesCard;

  @NonNull
  public final ConstraintLayout extraServicesContainer;

  @NonNull
  public final TextView extraServicesLabelTextView;

  @NonNull
  public final RecyclerView extraServicesRecyclerView;

  @NonNull
  public final ConstraintLayout featuresLayout;

  @NonNull
  public final HandoverInAnotherCityView handoverInAnotherCityView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ImageView insuranceInfoImageView;

  @NonNull
  public final MaterialCardView insuranceTypeCardView;

  @NonNull
  public final ConstraintLayout insuranceTypeLayout;

  @NonNull
  public final RecyclerView insuranceTypesRecyclerView;

  @NonNull
  public final TextView kmAwayTextView;

  @NonNull
  public final TextView kmPerDayTextView;

  @NonNull
  public final FrameLayout loyaltyPartnersFragmentContainer;

  @NonNull
  public final TextView moreTextView;

  /**
   * Unlike most fields, this holds a binding object rather than a view: bind finds the included
   * layout's root by id and wraps it, so callers reach its children through this object's own
   * fields.
   */
  @NonNull
  public final PaymentAndCancellationPolicyLayoutBinding paymentAndCancellationPolicyLayout;

  @NonNull
  public final PaymentView paymentView;

  @NonNull
  public final RentalDatesView rentalDatesView;

  /**
   * Also a nested binding. It is built in bind from the included layout's root in the same way as
   * paymentAndCancellationPolicyLayout.
   */
  @NonNull
  public final RentalPackagesLayoutBinding rentalPackagesLayout;

  @NonNull
  public final LocationView returnLocationView;

  @NonNull
  public final TextView selectInsuranceTypeLabelTextView;

  @NonNull
  public final AppCompatImageView shareImageView;

  @NonNull
  public final TextView similarToTextView;

  @NonNull
  public final TabbySnippetWidget tabbySnippetWidget;

  @NonNull
  public final TamaraWidgetText tamaraWidgetText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView transmissionTextView;

  /**
   * Private, so bind is the only caller; bind passes its arguments in the same order as the fields
   * are declared, and each has already been null-checked there.
   */
  private FragmentCarDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull BranchDayWorkingHoursView branchDayWorkingHoursView,
      @NonNull BranchView branchView, @NonNull MaterialCardView carFeaturesCardView,
      @NonNull TextView carFeaturesLabelTextView, @NonNull RecyclerView carFeaturesRecyclerView,
      @NonNull ConstraintLayout carMediaLayout, @NonNull ViewPager2 carMediaViewPager,
      @NonNull ImageView carPlaceholderImageView,
      @NonNull DeliveryRentalLocationsAndDatesView deliveryRentalLocationsAndDatesView,
      @NonNull SpringDotsIndicator dotsIndicator, @NonNull MaterialCardView extraServicesCard,
      @NonNull ConstraintLayout extraServicesContainer,
      @NonNull TextView extraServicesLabelTextView,
      @NonNull RecyclerView extraServicesRecyclerView, @NonNull ConstraintLayout featuresLayout,
      @NonNull HandoverInAnotherCityView handoverInAnotherCityView,
      @NonNull ConstraintLayout headerLayout, @NonNull ImageView insuranceInfoImageView,
      @NonNull MaterialCardView insuranceTypeCardView,
      @NonNull ConstraintLayout insuranceTypeLayout,
      @NonNull RecyclerView insuranceTypesRecyclerView, @NonNull TextView kmAwayTextView,
      @NonNull TextView kmPerDayTextView,
      @NonNull FrameLayout loyaltyPartnersFragmentContainer, @NonNull TextView moreTextView,
      @NonNull PaymentAndCancellationPolicyLayoutBinding paymentAndCancellationPolicyLayout,
      @NonNull PaymentView paymentView, @NonNull RentalDatesView rentalDatesView,
      @NonNull RentalPackagesLayoutBinding rentalPackagesLayout,
      @NonNull LocationView returnLocationView,
      @NonNull TextView selectInsuranceTypeLabelTextView,
      @NonNull AppCompatImageView shareImageView, @NonNull TextView similarToTextView,
      @NonNull TabbySnippetWidget tabbySnippetWidget,
      @NonNull TamaraWidgetText tamaraWidgetText, @NonNull TextView titleTextView,
      @NonNull TextView transmissionTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.branchDayWorkingHoursView = branchDayWorkingHoursView;
    this.branchView = branchView;
    this.carFeaturesCardView = carFeaturesCardView;
    this.carFeaturesLabelTextView = carFeaturesLabelTextView;
    this.carFeaturesRecyclerView = carFeaturesRecyclerView;
    this.carMediaLayout = carMediaLayout;
    this.carMediaViewPager = carMediaViewPager;
    this.carPlaceholderImageView = carPlaceholderImageView;
    this.deliveryRentalLocationsAndDatesView = deliveryRentalLocationsAndDatesView;
    this.dotsIndicator = dotsIndicator;
    this.extraServicesCard = extraServicesCard;
    this.extraServicesContainer = extraServicesContainer;
    this.extraServicesLabelTextView = extraServicesLabelTextView;
    this.extraServicesRecyclerView = extraServicesRecyclerView;
    this.featuresLayout = featuresLayout;
    this.handoverInAnotherCityView = handoverInAnotherCityView;
    this.headerLayout = headerLayout;
    this.insuranceInfoImageView = insuranceInfoImageView;
    this.insuranceTypeCardView = insuranceTypeCardView;
    this.insuranceTypeLayout = insuranceTypeLayout;
    this.insuranceTypesRecyclerView = insuranceTypesRecyclerView;
    this.kmAwayTextView = kmAwayTextView;
    this.kmPerDayTextView = kmPerDayTextView;
    this.loyaltyPartnersFragmentContainer = loyaltyPartnersFragmentContainer;
    this.moreTextView = moreTextView;
    this.paymentAndCancellationPolicyLayout = paymentAndCancellationPolicyLayout;
    this.paymentView = paymentView;
    this.rentalDatesView = rentalDatesView;
    this.rentalPackagesLayout = rentalPackagesLayout;
    this.returnLocationView = returnLocationView;
    this.selectInsuranceTypeLabelTextView = selectInsuranceTypeLabelTextView;
    this.shareImageView = shareImageView;
    this.similarToTextView = similarToTextView;
    this.tabbySnippetWidget = tabbySnippetWidget;
    this.tamaraWidgetText = tamaraWidgetText;
    this.titleTextView = titleTextView;
    this.transmissionTextView = transmissionTextView;
  }

  /**
   * Returns the same object that was passed to bind, so getRoot().findViewById reaches the same
   * views the fields hold.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching; the caller must attach
   * getRoot() itself, for example by returning it from a fragment's view creation.
   */
  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCarDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so LayoutInflater can use the parent to build
    // layout params for the root without adding it; attaching is then done explicitly below.
    View root = inflater.inflate(R.layout.fragment_car_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException; with false, a null parent is allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflating and binding always go together, so a binding from inflate fails the same way as a
    // direct bind call if the layout lacks a required id.
    return bind(root);
  }

  /**
   * Works on any already inflated view, for example one a fragment created elsewhere. rootView
   * must be a ConstraintLayout, because the cast in the final return would otherwise throw a
   * ClassCastException once all lookups succeed.
   */
  @NonNull
  public static FragmentCarDetailsBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be turned into a name for the error message.
    int id;
    // Each failed lookup breaks out of this block, skipping the return at its end and falling
    // through to the throw; the block is finished only by that return.
    missingId: {
      // The id is assigned before each lookup, so after a break it always names the first missing
      // view. For example, if the layout lacks branchView, the first two lookups succeed, id
      // becomes R.id.branchView, the null check breaks, and the error names branchView.
      id = R.id.backImageView;
      // findChildViewById searches the views under rootView for this id and returns null when none
      // matches; the result is typed by the local variable it is assigned to.
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.branchDayWorkingHoursView;
      BranchDayWorkingHoursView branchDayWorkingHoursView = ViewBindings.findChildViewById(rootView, id);
      if (branchDayWorkingHoursView == null) {
        break missingId;
      }

      id = R.id.branchView;
      BranchView branchView = ViewBindings.findChildViewById(rootView, id);
      if (branchView == null) {
        break missingId;
      }

      id = R.id.carFeaturesCardView;
      MaterialCardView carFeaturesCardView = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesCardView == null) {
        break missingId;
      }

      id = R.id.carFeaturesLabelTextView;
      TextView carFeaturesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesLabelTextView == null) {
        break missingId;
      }

      id = R.id.carFeaturesRecyclerView;
      RecyclerView carFeaturesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (carFeaturesRecyclerView == null) {
        break missingId;
      }

      id = R.id.carMediaLayout;
      ConstraintLayout carMediaLayout = ViewBindings.findChildViewById(rootView, id);
      if (carMediaLayout == null) {
        break missingId;
      }

      id = R.id.carMediaViewPager;
      ViewPager2 carMediaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carMediaViewPager == null) {
        break missingId;
      }

      id = R.id.carPlaceholderImageView;
      ImageView carPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (carPlaceholderImageView == null) {
        break missingId;
      }

      id = R.id.deliveryRentalLocationsAndDatesView;
      DeliveryRentalLocationsAndDatesView deliveryRentalLocationsAndDatesView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryRentalLocationsAndDatesView == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.extraServicesCard;
      MaterialCardView extraServicesCard = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesCard == null) {
        break missingId;
      }

      id = R.id.extraServicesContainer;
      ConstraintLayout extraServicesContainer = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesContainer == null) {
        break missingId;
      }

      id = R.id.extraServicesLabelTextView;
      TextView extraServicesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesLabelTextView == null) {
        break missingId;
      }

      id = R.id.extraServicesRecyclerView;
      RecyclerView extraServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.featuresLayout;
      ConstraintLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.handoverInAnotherCityView;
      HandoverInAnotherCityView handoverInAnotherCityView = ViewBindings.findChildViewById(rootView, id);
      if (handoverInAnotherCityView == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.insuranceInfoImageView;
      ImageView insuranceInfoImageView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceInfoImageView == null) {
        break missingId;
      }

      id = R.id.insuranceTypeCardView;
      MaterialCardView insuranceTypeCardView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTypeCardView == null) {
        break missingId;
      }

      id = R.id.insuranceTypeLayout;
      ConstraintLayout insuranceTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTypeLayout == null) {
        break missingId;
      }

      id = R.id.insuranceTypesRecyclerView;
      RecyclerView insuranceTypesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceTypesRecyclerView == null) {
        break missingId;
      }

      id = R.id.kmAwayTextView;
      TextView kmAwayTextView = ViewBindings.findChildViewById(rootView, id);
      if (kmAwayTextView == null) {
        break missingId;
      }

      id = R.id.kmPerDayTextView;
      TextView kmPerDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (kmPerDayTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyPartnersFragmentContainer;
      FrameLayout loyaltyPartnersFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyPartnersFragmentContainer == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.paymentAndCancellationPolicyLayout;
      // Found as a plain View because it is the root of an included layout; the check still
      // applies, so a missing include fails here with this id before any nested binding is made.
      View paymentAndCancellationPolicyLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentAndCancellationPolicyLayout == null) {
        break missingId;
      }
      // Runs the included layout's own bind on that root. This happens before the remaining
      // lookups, so the order of lookups decides which error is reported first.
      PaymentAndCancellationPolicyLayoutBinding binding_paymentAndCancellationPolicyLayout = PaymentAndCancellationPolicyLayoutBinding.bind(paymentAndCancellationPolicyLayout);

      id = R.id.paymentView;
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.rentalDatesView;
      RentalDatesView rentalDatesView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDatesView == null) {
        break missingId;
      }

      id = R.id.rentalPackagesLayout;
      // Same pattern as the payment include: the root of the included layout is looked up as a
      // plain View and null-checked before it is wrapped.
      View rentalPackagesLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentalPackagesLayout == null) {
        break missingId;
      }
      // Binds the included layout's children through its own binding class and keeps the result
      // for the constructor call below.
      RentalPackagesLayoutBinding binding_rentalPackagesLayout = RentalPackagesLayoutBinding.bind(rentalPackagesLayout);

      id = R.id.returnLocationView;
      LocationView returnLocationView = ViewBindings.findChildViewById(rootView, id);
      if (returnLocationView == null) {
        break missingId;
      }

      id = R.id.selectInsuranceTypeLabelTextView;
      TextView selectInsuranceTypeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (selectInsuranceTypeLabelTextView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      AppCompatImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.similarToTextView;
      TextView similarToTextView = ViewBindings.findChildViewById(rootView, id);
      if (similarToTextView == null) {
        break missingId;
      }

      id = R.id.tabbySnippetWidget;
      TabbySnippetWidget tabbySnippetWidget = ViewBindings.findChildViewById(rootView, id);
      if (tabbySnippetWidget == null) {
        break missingId;
      }

      id = R.id.tamaraWidgetText;
      TamaraWidgetText tamaraWidgetText = ViewBindings.findChildViewById(rootView, id);
      if (tamaraWidgetText == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.transmissionTextView;
      TextView transmissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transmissionTextView == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The root is cast rather than looked up,
      // since it is the view bind was given, not one of its children.
      return new FragmentCarDetailsBinding((ConstraintLayout) rootView, backImageView,
          branchDayWorkingHoursView, branchView, carFeaturesCardView, carFeaturesLabelTextView,
          carFeaturesRecyclerView, carMediaLayout, carMediaViewPager, carPlaceholderImageView,
          deliveryRentalLocationsAndDatesView, dotsIndicator, extraServicesCard,
          extraServicesContainer, extraServicesLabelTextView, extraServicesRecyclerView,
          featuresLayout, handoverInAnotherCityView, headerLayout, insuranceInfoImageView,
          insuranceTypeCardView, insuranceTypeLayout, insuranceTypesRecyclerView, kmAwayTextView,
          kmPerDayTextView, loyaltyPartnersFragmentContainer, moreTextView,
          binding_paymentAndCancellationPolicyLayout, paymentView, rentalDatesView,
          binding_rentalPackagesLayout, returnLocationView, selectInsuranceTypeLabelTextView,
          shareImageView, similarToTextView, tabbySnippetWidget, tamaraWidgetText, titleTextView,
          transmissionTextView);
    }
    // Converts the numeric id into its full resource name, such as
    // "com.zentavo.customer:id/backImageView", so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than returning null, matching the non-null contract on
    // bind; the message is the fixed prefix joined with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
