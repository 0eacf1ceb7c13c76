/*
 * Turns the fragment_rental_details layout into one object whose public final fields point at the
 * views the screen needs, so callers reach them without repeated id lookups. Control runs from
 * inflate, which builds the view tree, into bind, which looks up each required id under the root
 * and passes the results to the private constructor. bind can also be called directly on a tree
 * inflated elsewhere. An instance holds no state beyond those references and the root. If any
 * required view is absent from the tree, construction stops with a NullPointerException naming the
 * first missing id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import co.tamara.sdk.widget.TamaraWidgetText;

import com.calridex.uikit.widget.BranchDayWorkingHoursView;
import com.calridex.uikit.widget.BranchDetailsView;
import com.calridex.uikit.widget.BranchPhoneView;
import com.calridex.uikit.widget.BranchView;
import com.calridex.uikit.widget.DeliveryRentalLocationsAndDatesView;
import com.calridex.uikit.widget.HandoverInAnotherCityView;
import com.calridex.uikit.widget.LocationView;
import com.calridex.uikit.widget.PaymentView;
import com.zentavo.customer.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.tbuonomo.viewpagerdotsindicator.SpringDotsIndicator;

/**
 * Implements ViewBinding, whose contract here is getRoot alone. The constructor is private, so
 * instances come only from bind, and every field has passed bind's null check before anyone can
 * read it.
 */
public final class FragmentRentalDetailsBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout; getRoot hands it out. The cast in bind requires
   * the layout's top element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from a lookup bind has
   * already checked against null, so none is null after bind returns; its declared type is the one
   * bind's assignment cast the found view to.
   */
  @NonNull
  public final TextView allyLabelTextView;

  @NonNull
  public final ImageView arrowIconImageView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final MaterialCardView bookingDetailsCardView;

  @NonNull
  public final ConstraintLayout bookingDetailsLayout;

  @NonNull
  public final TextView bookingNoTextView;

  @NonNull
  public final BranchDetailsView branchDetailsView;

  @NonNull
  public final TextView branchLocationLabelTextView;

  @NonNull
  public final BranchPhoneView branchPhoneView;

  @NonNull
  public final BranchView branchView;

  @NonNull
  public final BranchDayWorkingHoursView branchWorkingHoursView;

  @NonNull
  public final MaterialButton cancelButton;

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
  public final ImageView carPlaceholderImageView;

  @NonNull
  public final LinearLayout closingReasonLayout;

  @NonNull
  public final TextView closingReasonTextView;

  @NonNull
  public final TextView daysLeftTextView;

  @NonNull
  public final TextView distanceBetweenCarAndUserTextView;

  @NonNull
  public final TextView distanceByDayTextView;

  /**
   * The layout must place a SpringDotsIndicator, or a subclass, under this id, or bind's
   * assignment fails with ClassCastException instead of reaching the missing-id error.
   */
  @NonNull
  public final SpringDotsIndicator dotsIndicator;

  @NonNull
  public final TextView dueAmountsCurrentlyLabelTextView;

  @NonNull
  public final TextView dueAmountsCurrentlyTextView;

  @NonNull
  public final MaterialButton editBookingButton;

  @NonNull
  public final MaterialButton extendRentalButton;

  @NonNull
  public final ConstraintLayout featuresLayout;

  @NonNull
  public final HandoverInAnotherCityView handoverInAnotherCityView;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final TextView installmentsAndPaymentLabelTextView;

  @NonNull
  public final ConstraintLayout installmentsAndPaymentLayout;

  @NonNull
  public final MaterialCardView installmentsDetailsCardView;

  @NonNull
  public final LinearLayout loyaltyEarningValueLayout;

  @NonNull
  public final TextView loyaltyEarningValueTextView;

  @NonNull
  public final TextView moreTextView;

  @NonNull
  public final MaterialCardView paymentDetailsCardView;

  /**
   * Unlike its neighbours this field holds a nested binding, not a view: bind finds the included
   * view under paymentOrderLayout and wraps it with PaymentOrderLayoutBinding.bind, so that
   * layout's children are reached through this object.
   */
  @NonNull
  public final PaymentOrderLayoutBinding paymentOrderLayout;

  @NonNull
  public final PaymentView paymentView;

  /**
   * Typed as AppCompatTextView rather than TextView, so the element with this id must be an
   * AppCompatTextView or subclass, or the assignment in bind throws ClassCastException;
   * returnDateTimeTextView follows the same rule.
   */
  @NonNull
  public final AppCompatTextView pickupDateTimeTextView;

  @NonNull
  public final MaterialButton rateButton;

  @NonNull
  public final TextView rentalDetailsLabelTextView;

  @NonNull
  public final RecyclerView rentalExtensionsRecyclerView;

  @NonNull
  public final AppCompatTextView returnDateTimeTextView;

  @NonNull
  public final LocationView returnLocationView;

  @NonNull
  public final TextView similarToTextView;

  @NonNull
  public final MaterialCardView statusCardView;

  /**
   * Its id is read from a different R class than the other fields, so a rename in this layout must
   * keep the view's id matching the declaration bind reads.
   */
  @NonNull
  public final TextView statusTextView;

  @NonNull
  public final ImageView supportImageView;

  /**
   * Found as a descendant of the root ConstraintLayout, not as the root itself, because
   * findChildViewById only searches views below rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * TabbySnippetWidget and the next field's TamaraWidgetText come from imported libraries; the
   * layout must hold those exact classes, or subclasses, under these ids for bind's assignments to
   * succeed.
   */
  @NonNull
  public final TabbySnippetWidget tabbySnippetWidget;

  @NonNull
  public final TamaraWidgetText tamaraWidgetText;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView transmissionTextView;

  /**
   * Private, so bind is its only caller. The parameters are positional and many share a type, such
   * as the many TextView arguments. Swapping two same-typed arguments in bind's call still
   * compiles but wires each field to the other's view, so the argument list there must follow this
   * order exactly.
   */
  private FragmentRentalDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView allyLabelTextView, @NonNull ImageView arrowIconImageView,
      @NonNull ImageView backImageView, @NonNull MaterialCardView bookingDetailsCardView,
      @NonNull ConstraintLayout bookingDetailsLayout, @NonNull TextView bookingNoTextView,
      @NonNull BranchDetailsView branchDetailsView,
      @NonNull TextView branchLocationLabelTextView, @NonNull BranchPhoneView branchPhoneView,
      @NonNull BranchView branchView, @NonNull BranchDayWorkingHoursView branchWorkingHoursView,
      @NonNull MaterialButton cancelButton,
      @NonNull DeliveryRentalLocationsAndDatesView carDeliveryView,
      @NonNull MaterialCardView carFeaturesCardView,
      @NonNull TextView carFeaturesLabelTextView, @NonNull RecyclerView carFeaturesRecyclerView,
      @NonNull ConstraintLayout carMediaLayout, @NonNull ViewPager2 carMediaViewPager,
      @NonNull ImageView carPlaceholderImageView, @NonNull LinearLayout closingReasonLayout,
      @NonNull TextView closingReasonTextView, @NonNull TextView daysLeftTextView,
      @NonNull TextView distanceBetweenCarAndUserTextView,
      @NonNull TextView distanceByDayTextView, @NonNull SpringDotsIndicator dotsIndicator,
      @NonNull TextView dueAmountsCurrentlyLabelTextView,
      @NonNull TextView dueAmountsCurrentlyTextView, @NonNull MaterialButton editBookingButton,
      @NonNull MaterialButton extendRentalButton, @NonNull ConstraintLayout featuresLayout,
      @NonNull HandoverInAnotherCityView handoverInAnotherCityView,
      @NonNull ConstraintLayout headerLayout,
      @NonNull TextView installmentsAndPaymentLabelTextView,
      @NonNull ConstraintLayout installmentsAndPaymentLayout,
      @NonNull MaterialCardView installmentsDetailsCardView,
      @NonNull LinearLayout loyaltyEarningValueLayout,
      @NonNull TextView loyaltyEarningValueTextView, @NonNull TextView moreTextView,
      @NonNull MaterialCardView paymentDetailsCardView,
      @NonNull PaymentOrderLayoutBinding paymentOrderLayout, @NonNull PaymentView paymentView,
      @NonNull AppCompatTextView pickupDateTimeTextView, @NonNull MaterialButton rateButton,
      @NonNull TextView rentalDetailsLabelTextView,
      @NonNull RecyclerView rentalExtensionsRecyclerView,
      @NonNull AppCompatTextView returnDateTimeTextView,
      @NonNull LocationView returnLocationView, @NonNull TextView similarToTextView,
      @NonNull MaterialCardView statusCardView, @NonNull TextView statusTextView,
      @NonNull ImageView supportImageView, @NonNull SwipeRefreshLayout swipeRefreshLayout,
      @NonNull TabbySnippetWidget tabbySnippetWidget,
      @NonNull TamaraWidgetText tamaraWidgetText, @NonNull TextView titleTextView,
      @NonNull TextView transmissionTextView) {
    // The same object bind received, now stored under its ConstraintLayout type.
    this.rootView = rootView;
    this.allyLabelTextView = allyLabelTextView;
    this.arrowIconImageView = arrowIconImageView;
    this.backImageView = backImageView;
    this.bookingDetailsCardView = bookingDetailsCardView;
    this.bookingDetailsLayout = bookingDetailsLayout;
    this.bookingNoTextView = bookingNoTextView;
    this.branchDetailsView = branchDetailsView;
    this.branchLocationLabelTextView = branchLocationLabelTextView;
    this.branchPhoneView = branchPhoneView;
    this.branchView = branchView;
    this.branchWorkingHoursView = branchWorkingHoursView;
    this.cancelButton = cancelButton;
    this.carDeliveryView = carDeliveryView;
    this.carFeaturesCardView = carFeaturesCardView;
    this.carFeaturesLabelTextView = carFeaturesLabelTextView;
    this.carFeaturesRecyclerView = carFeaturesRecyclerView;
    this.carMediaLayout = carMediaLayout;
    this.carMediaViewPager = carMediaViewPager;
    this.carPlaceholderImageView = carPlaceholderImageView;
    this.closingReasonLayout = closingReasonLayout;
    this.closingReasonTextView = closingReasonTextView;
    this.daysLeftTextView = daysLeftTextView;
    this.distanceBetweenCarAndUserTextView = distanceBetweenCarAndUserTextView;
    this.distanceByDayTextView = distanceByDayTextView;
    this.dotsIndicator = dotsIndicator;
    this.dueAmountsCurrentlyLabelTextView = dueAmountsCurrentlyLabelTextView;
    this.dueAmountsCurrentlyTextView = dueAmountsCurrentlyTextView;
    this.editBookingButton = editBookingButton;
    this.extendRentalButton = extendRentalButton;
    this.featuresLayout = featuresLayout;
    this.handoverInAnotherCityView = handoverInAnotherCityView;
    this.headerLayout = headerLayout;
    this.installmentsAndPaymentLabelTextView = installmentsAndPaymentLabelTextView;
    this.installmentsAndPaymentLayout = installmentsAndPaymentLayout;
    this.installmentsDetailsCardView = installmentsDetailsCardView;
    this.loyaltyEarningValueLayout = loyaltyEarningValueLayout;
    this.loyaltyEarningValueTextView = loyaltyEarningValueTextView;
    this.moreTextView = moreTextView;
    this.paymentDetailsCardView = paymentDetailsCardView;
    // Stores the nested binding built in bind, not the raw included view.
    this.paymentOrderLayout = paymentOrderLayout;
    this.paymentView = paymentView;
    this.pickupDateTimeTextView = pickupDateTimeTextView;
    this.rateButton = rateButton;
    this.rentalDetailsLabelTextView = rentalDetailsLabelTextView;
    this.rentalExtensionsRecyclerView = rentalExtensionsRecyclerView;
    this.returnDateTimeTextView = returnDateTimeTextView;
    this.returnLocationView = returnLocationView;
    this.similarToTextView = similarToTextView;
    this.statusCardView = statusCardView;
    this.statusTextView = statusTextView;
    this.supportImageView = supportImageView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabbySnippetWidget = tabbySnippetWidget;
    this.tamaraWidgetText = tamaraWidgetText;
    this.titleTextView = titleTextView;
    this.transmissionTextView = transmissionTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root given to bind unchanged. For a binding made by inflate(inflater, parent,
    // true) this is the inflated layout, not parent.
    return rootView;
  }

  @NonNull
  public static FragmentRentalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. With no parent, LayoutInflater builds no
    // LayoutParams from the root's layout_width and layout_height, so the root carries none until
    // something adds it to a container.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because parent.addView is
   * called on it. When attachToParent is false, parent may be null and only lends layout params.
   */
  @NonNull
  public static FragmentRentalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when the caller asked to attach.
    // LayoutInflater.inflate returns the parent rather than the new view when it attaches itself,
    // and bind needs the layout's own root. Passing parent still lets the inflater build
    // LayoutParams that match parent's type.
    View root = inflater.inflate(R.layout.fragment_rental_details, parent, false);
    if (attachToParent) {
      // Adding the view by hand after inflation gives the same tree as letting the inflater
      // attach, while root stays the inflated view.
      parent.addView(root);
    }
    // Every path out of inflate goes through bind, so a layout missing a required id throws here.
    // If attachToParent was true, the view has already been added to parent by the time that
    // happens.
    return bind(root);
  }

  /**
   * Works on any view tree, not only one from inflate. rootView must be a ConstraintLayout,
   * because the constructor call casts it; any other view type throws ClassCastException, and only
   * after all lookups have succeeded.
   */
  @NonNull
  public static FragmentRentalDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Labeled block used as a forward jump: each failed lookup breaks out, skips the return, and
    // falls through to the throw after the block with id still holding the failed id. Lookups run
    // in the order listed, so only the first missing view is reported; fixing it may reveal the
    // next.
    missingId: {
      id = R.id.allyLabelTextView;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id. The generic result is cast to the declared type at this assignment, so a
      // view of the wrong class under this id throws ClassCastException rather than taking the
      // break.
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
      // Example: if the layout has no backImageView, the two lookups above succeed, id is set to
      // R.id.backImageView, this check breaks out, and the thrown message ends with the name
      // getResourceName builds for that id, in the form package:id/backImageView.
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.bookingDetailsCardView;
      MaterialCardView bookingDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsCardView == null) {
        break missingId;
      }

      id = R.id.bookingDetailsLayout;
      ConstraintLayout bookingDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingDetailsLayout == null) {
        break missingId;
      }

      id = R.id.bookingNoTextView;
      TextView bookingNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoTextView == null) {
        break missingId;
      }

      id = R.id.branchDetailsView;
      BranchDetailsView branchDetailsView = ViewBindings.findChildViewById(rootView, id);
      if (branchDetailsView == null) {
        break missingId;
      }

      id = R.id.branchLocationLabelTextView;
      TextView branchLocationLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchLocationLabelTextView == null) {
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

      id = R.id.cancelButton;
      MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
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
      // A ViewPager2 subclass is also accepted here; any other class under this id fails the
      // assignment's cast.
      ViewPager2 carMediaViewPager = ViewBindings.findChildViewById(rootView, id);
      if (carMediaViewPager == null) {
        break missingId;
      }

      id = R.id.carPlaceholderImageView;
      ImageView carPlaceholderImageView = ViewBindings.findChildViewById(rootView, id);
      if (carPlaceholderImageView == null) {
        break missingId;
      }

      id = R.id.closingReasonLayout;
      LinearLayout closingReasonLayout = ViewBindings.findChildViewById(rootView, id);
      if (closingReasonLayout == null) {
        break missingId;
      }

      id = R.id.closingReasonTextView;
      TextView closingReasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (closingReasonTextView == null) {
        break missingId;
      }

      id = R.id.daysLeftTextView;
      TextView daysLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (daysLeftTextView == null) {
        break missingId;
      }

      id = R.id.distanceBetweenCarAndUserTextView;
      TextView distanceBetweenCarAndUserTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceBetweenCarAndUserTextView == null) {
        break missingId;
      }

      id = R.id.distanceByDayTextView;
      TextView distanceByDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceByDayTextView == null) {
        break missingId;
      }

      id = R.id.dotsIndicator;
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

      id = R.id.editBookingButton;
      MaterialButton editBookingButton = ViewBindings.findChildViewById(rootView, id);
      if (editBookingButton == null) {
        break missingId;
      }

      id = R.id.extendRentalButton;
      MaterialButton extendRentalButton = ViewBindings.findChildViewById(rootView, id);
      if (extendRentalButton == null) {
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

      id = R.id.moreTextView;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      id = R.id.paymentDetailsCardView;
      MaterialCardView paymentDetailsCardView = ViewBindings.findChildViewById(rootView, id);
      if (paymentDetailsCardView == null) {
        break missingId;
      }

      id = R.id.paymentOrderLayout;
      // Looked up as a plain View with no cast to a concrete class; only its presence is checked
      // before it is wrapped.
      View paymentOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentOrderLayout == null) {
        break missingId;
      }
      // PaymentOrderLayoutBinding.bind resolves the included layout's own children from this
      // subtree. It runs before the remaining lookups, so anything it throws surfaces before the
      // views later in this list are checked.
      PaymentOrderLayoutBinding binding_paymentOrderLayout = PaymentOrderLayoutBinding.bind(paymentOrderLayout);

      id = R.id.paymentView;
      PaymentView paymentView = ViewBindings.findChildViewById(rootView, id);
      if (paymentView == null) {
        break missingId;
      }

      id = R.id.pickupDateTimeTextView;
      // Same AppCompatTextView requirement as on the field: a plain TextView under this id fails
      // the cast here.
      AppCompatTextView pickupDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (pickupDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.rateButton;
      MaterialButton rateButton = ViewBindings.findChildViewById(rootView, id);
      if (rateButton == null) {
        break missingId;
      }

      id = R.id.rentalDetailsLabelTextView;
      TextView rentalDetailsLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDetailsLabelTextView == null) {
        break missingId;
      }

      id = R.id.rentalExtensionsRecyclerView;
      RecyclerView rentalExtensionsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rentalExtensionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.returnDateTimeTextView;
      AppCompatTextView returnDateTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (returnDateTimeTextView == null) {
        break missingId;
      }

      id = R.id.returnLocationView;
      LocationView returnLocationView = ViewBindings.findChildViewById(rootView, id);
      if (returnLocationView == null) {
        break missingId;
      }

      id = R.id.similarToTextView;
      TextView similarToTextView = ViewBindings.findChildViewById(rootView, id);
      if (similarToTextView == null) {
        break missingId;
      }

      id = R.id.statusCardView;
      MaterialCardView statusCardView = ViewBindings.findChildViewById(rootView, id);
      if (statusCardView == null) {
        break missingId;
      }

      // This id is resolved through com.calridex.base.R rather than this module's R. The view in
      // the layout must carry the id that R declares, or the lookup returns null.
      id = com.calridex.base.R.id.statusTextView;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      id = R.id.supportImageView;
      ImageView supportImageView = ViewBindings.findChildViewById(rootView, id);
      if (supportImageView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // Resolved like the other children; it is not the root, so its presence is checked the same
      // way.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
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
      // Last required lookup; reaching the return below means every id resolved.
      TextView transmissionTextView = ViewBindings.findChildViewById(rootView, id);
      if (transmissionTextView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only here, after all lookups. The arguments follow
      // the constructor's parameter order one for one, with the nested binding in place of the raw
      // included view.
      return new FragmentRentalDetailsBinding((ConstraintLayout) rootView, allyLabelTextView,
          arrowIconImageView, backImageView, bookingDetailsCardView, bookingDetailsLayout,
          bookingNoTextView, branchDetailsView, branchLocationLabelTextView, branchPhoneView,
          branchView, branchWorkingHoursView, cancelButton, carDeliveryView, carFeaturesCardView,
          carFeaturesLabelTextView, carFeaturesRecyclerView, carMediaLayout, carMediaViewPager,
          carPlaceholderImageView, closingReasonLayout, closingReasonTextView, daysLeftTextView,
          distanceBetweenCarAndUserTextView, distanceByDayTextView, dotsIndicator,
          dueAmountsCurrentlyLabelTextView, dueAmountsCurrentlyTextView, editBookingButton,
          extendRentalButton, featuresLayout, handoverInAnotherCityView, headerLayout,
          installmentsAndPaymentLabelTextView, installmentsAndPaymentLayout,
          installmentsDetailsCardView, loyaltyEarningValueLayout, loyaltyEarningValueTextView,
          moreTextView, paymentDetailsCardView, binding_paymentOrderLayout, paymentView,
          pickupDateTimeTextView, rateButton, rentalDetailsLabelTextView,
          rentalExtensionsRecyclerView, returnDateTimeTextView, returnLocationView,
          similarToTextView, statusCardView, statusTextView, supportImageView, swipeRefreshLayout,
          tabbySnippetWidget, tamaraWidgetText, titleTextView, transmissionTextView);
    }
    // Reached only through a break, so id is the first id that failed. getResourceName turns it
    // into package:type/entry text, which names the layout id rather than printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, matching the @NonNull return. No partial binding is
    // built, so a caller that wants to tolerate a missing view has to catch this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
