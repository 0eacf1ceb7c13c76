/*
 * Ties each view in the rent_to_own_rental_details_fragment layout to a typed final field, so
 * callers reach views without their own findViewById calls. Both inflate overloads end in bind,
 * and a caller can also hand an already inflated root straight to bind. bind looks up every
 * expected child id in a fixed order and throws at the first one that is absent, so an instance
 * exists only with every field filled. The payment order section is wrapped in its own nested
 * binding rather than kept as a bare view. getRoot hands back the outer ConstraintLayout.
 */
package com.zentavo.customer.databinding;

import ai.tabby.android.ui.TabbySnippetWidget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.calridex.uikit.widget.BranchDayWorkingHoursView;
import com.calridex.uikit.widget.BranchDetailsView;
import com.calridex.uikit.widget.BranchPhoneView;
import com.calridex.uikit.widget.BranchView;
import com.calridex.uikit.widget.DeliveryRentalLocationsAndDatesView;
import com.calridex.uikit.widget.LocationView;
import com.calridex.uikit.widget.PaymentView;
import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Holds one final reference per bound view, each set once by the private constructor; with no
 * setters and no other state, its references never change after construction, so a freshly
 * inflated tree needs a new bind or inflate call.
 */
public final class RentToOwnRentalDetailsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout, and so the ancestor under which every field below was found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All public fields are non-null once the object exists, because bind throws before construction
   * if any lookup returns null, so callers can use them without null checks.
   */
  @NonNull
  public final TextView additionalKmPriceTextView;

  @NonNull
  public final TextView allowedKmPerMonthTextView;

  @NonNull
  public final TextView allyLabelTextView;

  @NonNull
  public final ImageView arrowIconImageView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialCardView bookingDetailsCardView;

  @NonNull
  public final TextView bookingNoLabelTextView;

  @NonNull
  public final TextView bookingNoTextView;

  @NonNull
  public final TextView bookingStatusLabelTextView;

  @NonNull
  public final TextView bookingStatusTextView;

  @NonNull
  public final BranchDetailsView branchDetailsView;

  @NonNull
  public final LocationView branchLocationView;

  @NonNull
  public final BranchPhoneView branchPhoneView;

  @NonNull
  public final BranchView branchView;

  @NonNull
  public final BranchDayWorkingHoursView branchWorkingHoursView;

  @NonNull
  public final MaterialButton cancelRentalButton;

  @NonNull
  public final DeliveryRentalLocationsAndDatesView carDeliveryView;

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
  public final TextView carModelTextView;

  @NonNull
  public final ImageView carPlaceholderImageView;

  @NonNull
  public final TextView carYearTextView;

  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final TextView dueAmountsCurrentlyLabelTextView;

  @NonNull
  public final TextView dueAmountsCurrentlyTextView;

  @NonNull
  public final TextView durationLabelTextView;

  @NonNull
  public final TextView durationTextView;

  @NonNull
  public final ConstraintLayout featuresLayout;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView installmentsAndPaymentLabelTextView;

  @NonNull
  public final ConstraintLayout installmentsAndPaymentLayout;

  @NonNull
  public final MaterialCardView installmentsDetailsCardView;

  @NonNull
  public final TextView kmAwayTextView;

  @NonNull
  public final LinearLayout loyaltyEarningValueLayout;

  @NonNull
  public final TextView loyaltyEarningValueTextView;

  @NonNull
  public final TextView monthlyInstallmentTextView;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final TextView paidAmountLabelTextView;

  @NonNull
  public final ConstraintLayout paidAmountLayout;

  @NonNull
  public final TextView paidAmountTextView;

  @NonNull
  public final ConstraintLayout paymentLayout;

  /**
   * Unlike its neighbours this is a binding, not a view: it wraps the subtree found under the
   * paymentOrderLayout id, and its own fields reach the views inside that subtree.
   */
  @NonNull
  public final PaymentOrderLayoutBinding paymentOrderLayout;

  @NonNull
  public final PaymentView paymentView;

  @NonNull
  public final TextView pickupDatetimeLabelTextView;

  @NonNull
  public final TextView pickupDatetimeTextView;

  @NonNull
  public final TextView pickupLocationLabelTextView;

  @NonNull
  public final TextView rentalDetailsLabelTextView;

  @NonNull
  public final ImageView supportImageView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabbySnippetWidget tabbySnippetWidget;

  /**
   * Private, so the only path to an instance is bind, directly or through inflate, which has found
   * every argument before this runs. The parameter order must match the argument order in bind's
   * return statement exactly, because many parameters share the type TextView and a swap would
   * still compile yet bind the wrong views.
   */
  private RentToOwnRentalDetailsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView additionalKmPriceTextView, @NonNull TextView allowedKmPerMonthTextView,
      @NonNull TextView allyLabelTextView, @NonNull ImageView arrowIconImageView,
      @NonNull ImageView backImageView, @NonNull MaterialCardView bookingDetailsCardView,
      @NonNull TextView bookingNoLabelTextView, @NonNull TextView bookingNoTextView,
      @NonNull TextView bookingStatusLabelTextView, @NonNull TextView bookingStatusTextView,
      @NonNull BranchDetailsView branchDetailsView, @NonNull LocationView branchLocationView,
      @NonNull BranchPhoneView branchPhoneView, @NonNull BranchView branchView,
      @NonNull BranchDayWorkingHoursView branchWorkingHoursView,
      @NonNull MaterialButton cancelRentalButton,
      @NonNull DeliveryRentalLocationsAndDatesView carDeliveryView,
      @NonNull MaterialCardView carFeaturesCardView, @NonNull TextView carFeaturesLabelTextView,
      @NonNull RecyclerView carFeaturesRecyclerView, @NonNull ConstraintLayout carMediaLayout,
      @NonNull ViewPager2 carMediaViewPager, @NonNull TextView carModelTextView,
      @NonNull ImageView carPlaceholderImageView, @NonNull TextView carYearTextView,
      @NonNull SpringDotsIndicator dotsIndicator,
      @NonNull TextView dueAmountsCurrentlyLabelTextView,
      @NonNull TextView dueAmountsCurrentlyTextView, @NonNull TextView durationLabelTextView,
      @NonNull TextView durationTextView, @NonNull ConstraintLayout featuresLayout,
      @NonNull ConstraintLayout headerLayout,
      @NonNull TextView installmentsAndPaymentLabelTextView,
      @NonNull ConstraintLayout installmentsAndPaymentLayout,
      @NonNull MaterialCardView installmentsDetailsCardView, @NonNull TextView kmAwayTextView,
      @NonNull LinearLayout loyaltyEarningValueLayout,
      @NonNull TextView loyaltyEarningValueTextView, @NonNull TextView monthlyInstallmentTextView,
      @NonNull TextView moreTextView, @NonNull TextView paidAmountLabelTextView,
      @NonNull ConstraintLayout paidAmountLayout, @NonNull TextView paidAmountTextView,
      @NonNull ConstraintLayout paymentLayout,
      @NonNull PaymentOrderLayoutBinding paymentOrderLayout, @NonNull PaymentView paymentView,
      @NonNull TextView pickupDatetimeLabelTextView, @NonNull TextView pickupDatetimeTextView,
      @NonNull TextView pickupLocationLabelTextView,
      @NonNull TextView rentalDetailsLabelTextView, @NonNull ImageView supportImageView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabbySnippetWidget tabbySnippetWidget) {
    // Plain field copies with no checks; the @NonNull promises rest entirely on bind having
    // already rejected nulls.
    this.rootView = rootView;
    this.additionalKmPriceTextView = additionalKmPriceTextView;
    this.allowedKmPerMonthTextView = allowedKmPerMonthTextView;
    this.allyLabelTextView = allyLabelTextView;
    this.arrowIconImageView = arrowIconImageView;
    this.backImageView = backImageView;
    this.bookingDetailsCardView = bookingDetailsCardView;
    this.bookingNoLabelTextView = bookingNoLabelTextView;
    this.bookingNoTextView = bookingNoTextView;
    this.bookingStatusLabelTextView = bookingStatusLabelTextView;
    this.bookingStatusTextView = bookingStatusTextView;
    this.branchDetailsView = branchDetailsView;
    this.branchLocationView = branchLocationView;
    this.branchPhoneView = branchPhoneView;
    this.branchView = branchView;
    this.branchWorkingHoursView = branchWorkingHoursView;
    this.cancelRentalButton = cancelRentalButton;
    this.carDeliveryView = carDeliveryView;
    this.carFeaturesCardView = carFeaturesCardView;
    this.carFeaturesLabelTextView = carFeaturesLabelTextView;
    this.carFeaturesRecyclerView = carFeaturesRecyclerView;
    this.carMediaLayout = carMediaLayout;
    this.carMediaViewPager = carMediaViewPager;
    this.carModelTextView = carModelTextView;
    this.carPlaceholderImageView = carPlaceholderImageView;
    this.carYearTextView = carYearTextView;
    this.dotsIndicator = dotsIndicator;
    this.dueAmountsCurrentlyLabelTextView = dueAmountsCurrentlyLabelTextView;
    this.dueAmountsCurrentlyTextView = dueAmountsCurrentlyTextView;
    this.durationLabelTextView = durationLabelTextView;
    this.durationTextView = durationTextView;
    this.featuresLayout = featuresLayout;
    this.headerLayout = headerLayout;
    this.installmentsAndPaymentLabelTextView = installmentsAndPaymentLabelTextView;
    this.installmentsAndPaymentLayout = installmentsAndPaymentLayout;
    this.installmentsDetailsCardView = installmentsDetailsCardView;
    this.kmAwayTextView = kmAwayTextView;
    this.loyaltyEarningValueLayout = loyaltyEarningValueLayout;
    this.loyaltyEarningValueTextView = loyaltyEarningValueTextView;
    this.monthlyInstallmentTextView = monthlyInstallmentTextView;
    this.moreTextView = moreTextView;
    this.paidAmountLabelTextView = paidAmountLabelTextView;
    this.paidAmountLayout = paidAmountLayout;
    this.paidAmountTextView = paidAmountTextView;
    this.paymentLayout = paymentLayout;
    this.paymentOrderLayout = paymentOrderLayout;
    this.paymentView = paymentView;
    this.pickupDatetimeLabelTextView = pickupDatetimeLabelTextView;
    this.pickupDatetimeTextView = pickupDatetimeTextView;
    this.pickupLocationLabelTextView = pickupLocationLabelTextView;
    this.rentalDetailsLabelTextView = rentalDetailsLabelTextView;
    this.supportImageView = supportImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabbySnippetWidget = tabbySnippetWidget;
  }

  /**
   * Meets the ViewBinding contract by returning the outermost view, the same object passed to bind
   * or produced by inflate, so code that only knows the ViewBinding interface can still reach the
   * whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so LayoutInflater has no container against which to
   * resolve the root's layout parameters from the XML; it suits callers that add the returned root
   * somewhere themselves.
   */
  @NonNull
  public static RentToOwnRentalDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one step; parent may be null only when attachToParent is
   * false, because the true branch calls addView on it.
   */
  @NonNull
  public static RentToOwnRentalDetailsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when the caller asked for attachment. With a non-null
    // parent, LayoutInflater still uses that parent to build the root's layout parameters. The
    // call then returns the layout's own root rather than the parent, which is the view bind must
    // search under and cast to ConstraintLayout.
    View root = inflater.inflate(R.layout.rent_to_own_rental_details_fragment, parent, false);
    // Attachment is done by hand so that root stays the inflated ConstraintLayout; because addView
    // runs before bind, a layout missing a required id throws only after the view has already been
    // added to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Leaves all lookup and validation to bind, so both inflate overloads and direct bind calls
    // fail the same way on a layout that lacks a required id.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree. rootView must be a ConstraintLayout, since the return
   * statement casts it, and every required id must exist among its descendants; otherwise a
   * NullPointerException names the first absent id. Lookups run in alphabetical field order. For
   * example, if both carModelTextView and paymentView are absent, only carModelTextView is
   * reported, because the block is left at the first null.
   */
  @NonNull
  public static RentToOwnRentalDetailsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name below.
    int id;
    // The labeled block acts as an early exit: each failed lookup breaks out to the shared error
    // path below, and only a full pass reaches the return inside it, so nothing after the block
    // runs on success.
    missingId: {
      // id is assigned before each lookup rather than after, so that at a break it still holds the
      // id that failed, not the one before it.
      id = R.id.additionalKmPriceTextView;
      // ViewBindings.findChildViewById searches the children of rootView and their descendants but
      // not rootView itself, returning null when nothing matches. The generic result is cast to
      // the declared type on assignment, so an id that belongs to a view of another class throws
      // ClassCastException here instead of breaking.
      TextView additionalKmPriceTextView = ViewBindings.findChildViewById(rootView, id);
      // Every lookup below follows this same pattern, so each id is required and none is treated
      // as optional.
      if (additionalKmPriceTextView == null) {
        break missingId;
      }

      id = R.id.allowedKmPerMonthTextView;
      TextView allowedKmPerMonthTextView = ViewBindings.findChildViewById(rootView, id);
      if (allowedKmPerMonthTextView == null) {
        break missingId;
      }

      id = R.id.allyLabelTextView;
      TextView allyLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (allyLabelTextView == null) {
        break missingId;
      }

      id = R.id.arrowIconImageView;
      ImageView arrowIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowIconImageView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bookingDetailsCardView;
      MaterialCardView bookingDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsCardView == null) {
        break missingId;
      }

      id = R.id.bookingNoLabelTextView;
      TextView bookingNoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoLabelTextView == null) {
        break missingId;
      }

      id = R.id.bookingNoTextView;
      TextView bookingNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoTextView == null) {
        break missingId;
      }

      id = R.id.bookingStatusLabelTextView;
      TextView bookingStatusLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusLabelTextView == null) {
        break missingId;
      }

      id = R.id.bookingStatusTextView;
      TextView bookingStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingStatusTextView == null) {
        break missingId;
      }

      id = R.id.branchDetailsView;
      BranchDetailsView branchDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (branchDetailsView == null) {
        break missingId;
      }

      id = R.id.branchLocationView;
      LocationView branchLocationView = ViewBindings.findChildViewById(rootView, id);
      if (branchLocationView == null) {
        break missingId;
      }

      id = R.id.branchPhoneView;
      BranchPhoneView branchPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (branchPhoneView == null) {
        break missingId;
      }

      id = R.id.branchView;
      BranchView branchView = ViewBindings.findChildViewById(rootView, id);
      if (branchView == null) {
        break missingId;
      }

      id = R.id.branchWorkingHoursView;
      BranchDayWorkingHoursView branchWorkingHoursView = ViewBindings.findChildViewById(rootView, id);
      if (branchWorkingHoursView == null) {
        break missingId;
      }

      // The button is looked up like any other view; bind attaches no listeners, so wiring click
      // actions stays with the caller.
      id = R.id.cancelRentalButton;
      MaterialButton cancelRentalButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelRentalButton == null) {
        break missingId;
      }

      id = R.id.carDeliveryView;
      DeliveryRentalLocationsAndDatesView carDeliveryView = ViewBindings.findChildViewById(rootView, id);
      if (carDeliveryView == null) {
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

      id = R.id.carModelTextView;
      TextView carModelTextView = ViewBindings.findChildViewById(rootView, id);
      if (carModelTextView == null) {
        break missingId;
      }

      id = R.id.carPlaceholderImageView;
      ImageView carPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (carPlaceholderImageView == null) {
        break missingId;
      }

      id = R.id.carYearTextView;
      TextView carYearTextView = ViewBindings.findChildViewById(rootView, id);
      if (carYearTextView == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
      // The indicator is only checked for presence; nothing here links it to carMediaViewPager, so
      // that pairing is left to the caller.
      SpringDotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.dueAmountsCurrentlyLabelTextView;
      TextView dueAmountsCurrentlyLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountsCurrentlyLabelTextView == null) {
        break missingId;
      }

      id = R.id.dueAmountsCurrentlyTextView;
      TextView dueAmountsCurrentlyTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountsCurrentlyTextView == null) {
        break missingId;
      }

      id = R.id.durationLabelTextView;
      TextView durationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationLabelTextView == null) {
        break missingId;
      }

      id = R.id.durationTextView;
      TextView durationTextView = ViewBindings.findChildViewById(rootView, id);
      if (durationTextView == null) {
        break missingId;
      }

      id = R.id.featuresLayout;
      ConstraintLayout featuresLayout = ViewBindings.findChildViewById(rootView, id);
      if (featuresLayout == null) {
        break missingId;
      }

      id = R.id.headerLayout;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.installmentsAndPaymentLabelTextView;
      TextView installmentsAndPaymentLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsAndPaymentLabelTextView == null) {
        break missingId;
      }

      id = R.id.installmentsAndPaymentLayout;
      ConstraintLayout installmentsAndPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (installmentsAndPaymentLayout == null) {
        break missingId;
      }

      id = R.id.installmentsDetailsCardView;
      MaterialCardView installmentsDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (installmentsDetailsCardView == null) {
        break missingId;
      }

      id = R.id.kmAwayTextView;
      TextView kmAwayTextView = ViewBindings.findChildViewById(rootView, id);
      if (kmAwayTextView == null) {
        break missingId;
      }

      id = R.id.loyaltyEarningValueLayout;
      LinearLayout loyaltyEarningValueLayout = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEarningValueLayout == null) {
        break missingId;
      }

      id = R.id.loyaltyEarningValueTextView;
      TextView loyaltyEarningValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEarningValueTextView == null) {
        break missingId;
      }

      id = R.id.monthlyInstallmentTextView;
      TextView monthlyInstallmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentTextView == null) {
        break missingId;
      }

      id = R.id.moreTextView;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.paidAmountLabelTextView;
      TextView paidAmountLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountLabelTextView == null) {
        break missingId;
      }

      id = R.id.paidAmountLayout;
      ConstraintLayout paidAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountLayout == null) {
        break missingId;
      }

      id = R.id.paidAmountTextView;
      TextView paidAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (paidAmountTextView == null) {
        break missingId;
      }

      id = R.id.paymentLayout;
      ConstraintLayout paymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentLayout == null) {
        break missingId;
      }

      id = R.id.paymentOrderLayout;
      // Looked up as a plain View because its contents are typed by PaymentOrderLayoutBinding
      // rather than by this class; this null check covers only the subtree's root.
      View paymentOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderLayout == null) {
        break missingId;
      }
      // Builds the nested binding before the remaining lookups run, so any exception thrown from
      // that bind propagates out of this method unchanged, before paymentView is checked and
      // without the missing-id message below.
      PaymentOrderLayoutBinding binding_paymentOrderLayout = PaymentOrderLayoutBinding.bind(paymentOrderLayout);

      id = R.id.paymentView;
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.pickupDatetimeLabelTextView;
      TextView pickupDatetimeLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDatetimeLabelTextView == null) {
        break missingId;
      }

      id = R.id.pickupDatetimeTextView;
      TextView pickupDatetimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDatetimeTextView == null) {
        break missingId;
      }

      id = R.id.pickupLocationLabelTextView;
      TextView pickupLocationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupLocationLabelTextView == null) {
        break missingId;
      }

      id = R.id.rentalDetailsLabelTextView;
      TextView rentalDetailsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsLabelTextView == null) {
        break missingId;
      }

      id = R.id.supportImageView;
      ImageView supportImageView = ViewBindings.findChildViewById(rootView, id);
      if (supportImageView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required id was found.
      id = R.id.tabbySnippetWidget;
      TabbySnippetWidget tabbySnippetWidget = ViewBindings.findChildViewById(rootView, id);
      if (tabbySnippetWidget == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout, matching getRoot's return type;
      // any other root throws ClassCastException here, after every child lookup has already
      // succeeded.
      return new RentToOwnRentalDetailsFragmentBinding((ConstraintLayout) rootView,
          additionalKmPriceTextView, allowedKmPerMonthTextView, allyLabelTextView,
          arrowIconImageView, backImageView, bookingDetailsCardView, bookingNoLabelTextView,
          bookingNoTextView, bookingStatusLabelTextView, bookingStatusTextView, branchDetailsView,
          branchLocationView, branchPhoneView, branchView, branchWorkingHoursView,
          cancelRentalButton, carDeliveryView, carFeaturesCardView, carFeaturesLabelTextView,
          carFeaturesRecyclerView, carMediaLayout, carMediaViewPager, carModelTextView,
          carPlaceholderImageView, carYearTextView, dotsIndicator, dueAmountsCurrentlyLabelTextView,
          dueAmountsCurrentlyTextView, durationLabelTextView, durationTextView, featuresLayout,
          headerLayout, installmentsAndPaymentLabelTextView, installmentsAndPaymentLayout,
          installmentsDetailsCardView, kmAwayTextView, loyaltyEarningValueLayout,
          loyaltyEarningValueTextView, monthlyInstallmentTextView, moreTextView,
          paidAmountLabelTextView, paidAmountLayout, paidAmountTextView, paymentLayout,
          binding_paymentOrderLayout, paymentView, pickupDatetimeLabelTextView,
          pickupDatetimeTextView, pickupLocationLabelTextView, rentalDetailsLabelTextView,
          supportImageView, swipeRefreshLayout, tabbySnippetWidget);
    }
    // By this point, id holds the last id tried, which is the first one not found. getResourceName
    // gives "package:type/entry", for example "com.zentavo.customer:id/paymentView", so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so id always holds a real failed id here. Throwing instead of
    // returning null keeps the @NonNull return promise of bind and both inflate overloads. The
    // label and this string share the name missingId without conflict, because Java keeps labels
    // and variables in separate namespaces.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
