/*
 * Holds typed references to the views of the rent_to_own_price_details_dialog_fragment layout, so
 * callers can set texts, visibility and list contents without their own id lookups. Callers create
 * an instance with inflate, which builds the layout and may add it to a parent, or with bind when
 * the view tree already exists; inflate always ends by calling bind. bind looks up each required
 * child by id in a fixed order and passes them all to the private constructor, or throws naming
 * the first id it could not find. An instance therefore has every field set or does not exist at
 * all, and it holds no state beyond these final references.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zentavo.customer.R;

/**
 * Implementing ViewBinding lets generic fragment or dialog code take the root through getRoot
 * without knowing this class's fields.
 */
public final class RentToOwnPriceDetailsDialogFragmentBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which returns it typed as ConstraintLayout; bind
   * casts the view it receives to that type, so the layout's top element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor; because bind throws before
   * construction when any lookup fails, a caller never has to null-check one of them.
   */
  @NonNull
  public final TextView aboutPriceLabelTextView;

  /**
   * The container and the TextView inside it are separate fields: hiding the container with
   * setVisibility also hides its children, while new text goes to the TextView alone.
   */
  @NonNull
  public final ConstraintLayout addsPriceLayout;

  @NonNull
  public final TextView addsPriceTextView;

  @NonNull
  public final TextView basicLabelTextView;

  @NonNull
  public final TextView bookingNoLabelTextView;

  @NonNull
  public final ConstraintLayout bookingNoLayout;

  @NonNull
  public final TextView bookingNoTextView;

  @NonNull
  public final LinearLayout carDeliveryLayout;

  @NonNull
  public final TextView carDeliveryPriceTextView;

  /**
   * Only a reference is kept; nothing in this class attaches a click listener, so closing on tap
   * depends on the caller adding one.
   */
  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView couponDiscountTextView;

  /**
   * Like the other container and TextView pairs, both are required views, so bind fails if the
   * layout lacks either one.
   */
  @NonNull
  public final ConstraintLayout couponErrorLayout;

  @NonNull
  public final TextView couponErrorMessageTextView;

  @NonNull
  public final ConstraintLayout couponLayout;

  @NonNull
  public final TextView couponPercentageTextView;

  @NonNull
  public final LinearLayout couponValuesLayout;

  @NonNull
  public final LinearLayout dueAmountLayout;

  @NonNull
  public final TextView dueAmountTextView;

  @NonNull
  public final TextView extraServicesLabelTextView;

  @NonNull
  public final ConstraintLayout extraServicesLayout;

  /**
   * The binding sets no adapter on this list; rows appear only after a caller attaches one.
   */
  @NonNull
  public final RecyclerView extraServicesRecyclerView;

  @NonNull
  public final LinearLayout firstPaymentLayout;

  @NonNull
  public final TextView firstPaymentTextView;

  @NonNull
  public final LinearLayout grandTotalLayout;

  @NonNull
  public final TextView grandTotalTextView;

  @NonNull
  public final LinearLayout insuranceLayout;

  @NonNull
  public final TextView insuranceValueTextView;

  @NonNull
  public final LinearLayout monthlyInstallmentLayout;

  @NonNull
  public final TextView monthlyInstallmentTextView;

  @NonNull
  public final ConstraintLayout priceBeforeInsuranceLayout;

  @NonNull
  public final TextView priceBeforeInsuranceTextView;

  @NonNull
  public final ConstraintLayout summaryLayout;

  @NonNull
  public final LinearLayout totalLayout;

  @NonNull
  public final TextView totalTextView;

  @NonNull
  public final LinearLayout vatLayout;

  @NonNull
  public final TextView vatPercentageTextView;

  @NonNull
  public final TextView vatValueTextView;

  @NonNull
  public final LinearLayout walletAmountLayout;

  @NonNull
  public final TextView walletAmountTextView;

  /**
   * Private so that instances can only come from bind, which has already checked every argument
   * against null. bind passes its values in this exact parameter order; since many neighbouring
   * parameters share the type TextView, a reordering here that is not copied to bind still
   * compiles but binds the wrong views.
   */
  private RentToOwnPriceDetailsDialogFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aboutPriceLabelTextView, @NonNull ConstraintLayout addsPriceLayout,
      @NonNull TextView addsPriceTextView, @NonNull TextView basicLabelTextView,
      @NonNull TextView bookingNoLabelTextView, @NonNull ConstraintLayout bookingNoLayout,
      @NonNull TextView bookingNoTextView, @NonNull LinearLayout carDeliveryLayout,
      @NonNull TextView carDeliveryPriceTextView, @NonNull ImageView closeImageView,
      @NonNull TextView couponDiscountTextView, @NonNull ConstraintLayout couponErrorLayout,
      @NonNull TextView couponErrorMessageTextView, @NonNull ConstraintLayout couponLayout,
      @NonNull TextView couponPercentageTextView, @NonNull LinearLayout couponValuesLayout,
      @NonNull LinearLayout dueAmountLayout, @NonNull TextView dueAmountTextView,
      @NonNull TextView extraServicesLabelTextView, @NonNull ConstraintLayout extraServicesLayout,
      @NonNull RecyclerView extraServicesRecyclerView, @NonNull LinearLayout firstPaymentLayout,
      @NonNull TextView firstPaymentTextView, @NonNull LinearLayout grandTotalLayout,
      @NonNull TextView grandTotalTextView, @NonNull LinearLayout insuranceLayout,
      @NonNull TextView insuranceValueTextView, @NonNull LinearLayout monthlyInstallmentLayout,
      @NonNull TextView monthlyInstallmentTextView,
      @NonNull ConstraintLayout priceBeforeInsuranceLayout,
      @NonNull TextView priceBeforeInsuranceTextView, @NonNull ConstraintLayout summaryLayout,
      @NonNull LinearLayout totalLayout, @NonNull TextView totalTextView,
      @NonNull LinearLayout vatLayout, @NonNull TextView vatPercentageTextView,
      @NonNull TextView vatValueTextView, @NonNull LinearLayout walletAmountLayout,
      @NonNull TextView walletAmountTextView) {
    // Stores the arguments unchanged; no view is inflated, looked up or modified here.
    this.rootView = rootView;
    this.aboutPriceLabelTextView = aboutPriceLabelTextView;
    this.addsPriceLayout = addsPriceLayout;
    this.addsPriceTextView = addsPriceTextView;
    this.basicLabelTextView = basicLabelTextView;
    this.bookingNoLabelTextView = bookingNoLabelTextView;
    this.bookingNoLayout = bookingNoLayout;
    this.bookingNoTextView = bookingNoTextView;
    this.carDeliveryLayout = carDeliveryLayout;
    this.carDeliveryPriceTextView = carDeliveryPriceTextView;
    this.closeImageView = closeImageView;
    this.couponDiscountTextView = couponDiscountTextView;
    this.couponErrorLayout = couponErrorLayout;
    this.couponErrorMessageTextView = couponErrorMessageTextView;
    this.couponLayout = couponLayout;
    this.couponPercentageTextView = couponPercentageTextView;
    this.couponValuesLayout = couponValuesLayout;
    this.dueAmountLayout = dueAmountLayout;
    this.dueAmountTextView = dueAmountTextView;
    this.extraServicesLabelTextView = extraServicesLabelTextView;
    this.extraServicesLayout = extraServicesLayout;
    this.extraServicesRecyclerView = extraServicesRecyclerView;
    this.firstPaymentLayout = firstPaymentLayout;
    this.firstPaymentTextView = firstPaymentTextView;
    this.grandTotalLayout = grandTotalLayout;
    this.grandTotalTextView = grandTotalTextView;
    this.insuranceLayout = insuranceLayout;
    this.insuranceValueTextView = insuranceValueTextView;
    this.monthlyInstallmentLayout = monthlyInstallmentLayout;
    this.monthlyInstallmentTextView = monthlyInstallmentTextView;
    this.priceBeforeInsuranceLayout = priceBeforeInsuranceLayout;
    this.priceBeforeInsuranceTextView = priceBeforeInsuranceTextView;
    this.summaryLayout = summaryLayout;
    this.totalLayout = totalLayout;
    this.totalTextView = totalTextView;
    this.vatLayout = vatLayout;
    this.vatPercentageTextView = vatPercentageTextView;
    this.vatValueTextView = vatValueTextView;
    this.walletAmountLayout = walletAmountLayout;
    this.walletAmountTextView = walletAmountTextView;
  }

  /**
   * Returns the same object on every call, the top view that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing from which to build LayoutParams for the root, so the
   * layout_ sizes on the root element are not applied until the view is added somewhere.
   */
  @NonNull
  public static RentToOwnPriceDetailsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with a null parent and true,
   * parent.addView throws NullPointerException.
   */
  @NonNull
  public static RentToOwnPriceDetailsDialogFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater returning the layout's own root rather than the parent,
    // which bind needs; when a parent is given, the inflater still uses it to build the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.rent_to_own_price_details_dialog_fragment, parent, false);
    // Attaching here, after inflation, gives the same result as inflating with attachToRoot set to
    // true while keeping the returned view the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Routing through bind means an inflated layout gets the same missing-view check as one bound
    // directly.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, for example one created by a fragment's own
   * inflation. It throws ClassCastException if rootView is not a ConstraintLayout and
   * NullPointerException if any required id is absent.
   */
  @NonNull
  public static RentToOwnPriceDetailsDialogFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before every lookup, so when a break leaves the block it still holds the
      // id that failed; for example, if couponLayout is absent while every earlier view exists,
      // the exception names couponLayout.
      id = R.id.aboutPriceLabelTextView;
      // findChildViewById is generic and its result is cast to the declared type here, so a view
      // with the right id but the wrong class raises ClassCastException instead of being treated
      // as missing.
      TextView aboutPriceLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (aboutPriceLabelTextView == null) {
        break missingId;
      }

      id = R.id.addsPriceLayout;
      ConstraintLayout addsPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (addsPriceLayout == null) {
        break missingId;
      }

      id = R.id.addsPriceTextView;
      TextView addsPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (addsPriceTextView == null) {
        break missingId;
      }

      id = R.id.basicLabelTextView;
      TextView basicLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (basicLabelTextView == null) {
        break missingId;
      }

      id = R.id.bookingNoLabelTextView;
      TextView bookingNoLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoLabelTextView == null) {
        break missingId;
      }

      id = R.id.bookingNoLayout;
      ConstraintLayout bookingNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoLayout == null) {
        break missingId;
      }

      id = R.id.bookingNoTextView;
      TextView bookingNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (bookingNoTextView == null) {
        break missingId;
      }

      id = R.id.carDeliveryLayout;
      LinearLayout carDeliveryLayout = ViewBindings.findChildViewById(rootView, id);
      if (carDeliveryLayout == null) {
        break missingId;
      }

      id = R.id.carDeliveryPriceTextView;
      TextView carDeliveryPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (carDeliveryPriceTextView == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.couponDiscountTextView;
      TextView couponDiscountTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponDiscountTextView == null) {
        break missingId;
      }

      id = R.id.couponErrorLayout;
      ConstraintLayout couponErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponErrorLayout == null) {
        break missingId;
      }

      id = R.id.couponErrorMessageTextView;
      TextView couponErrorMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponErrorMessageTextView == null) {
        break missingId;
      }

      id = R.id.couponLayout;
      ConstraintLayout couponLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponLayout == null) {
        break missingId;
      }

      id = R.id.couponPercentageTextView;
      TextView couponPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (couponPercentageTextView == null) {
        break missingId;
      }

      id = R.id.couponValuesLayout;
      LinearLayout couponValuesLayout = ViewBindings.findChildViewById(rootView, id);
      if (couponValuesLayout == null) {
        break missingId;
      }

      id = R.id.dueAmountLayout;
      LinearLayout dueAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountLayout == null) {
        break missingId;
      }

      // This id comes from com.calridex.base.R, not this app's R. The dueAmountTextView in this
      // layout must carry that resource, and renaming or removing it in that package stops this
      // line from compiling.
      id = com.calridex.base.R.id.dueAmountTextView;
      TextView dueAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (dueAmountTextView == null) {
        break missingId;
      }

      id = R.id.extraServicesLabelTextView;
      TextView extraServicesLabelTextView = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesLabelTextView == null) {
        break missingId;
      }

      id = R.id.extraServicesLayout;
      ConstraintLayout extraServicesLayout = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesLayout == null) {
        break missingId;
      }

      id = R.id.extraServicesRecyclerView;
      RecyclerView extraServicesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (extraServicesRecyclerView == null) {
        break missingId;
      }

      id = R.id.firstPaymentLayout;
      LinearLayout firstPaymentLayout = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentLayout == null) {
        break missingId;
      }

      id = R.id.firstPaymentTextView;
      TextView firstPaymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstPaymentTextView == null) {
        break missingId;
      }

      id = R.id.grandTotalLayout;
      LinearLayout grandTotalLayout = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalLayout == null) {
        break missingId;
      }

      id = R.id.grandTotalTextView;
      TextView grandTotalTextView = ViewBindings.findChildViewById(rootView, id);
      if (grandTotalTextView == null) {
        break missingId;
      }

      id = R.id.insuranceLayout;
      LinearLayout insuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (insuranceLayout == null) {
        break missingId;
      }

      id = R.id.insuranceValueTextView;
      TextView insuranceValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (insuranceValueTextView == null) {
        break missingId;
      }

      id = R.id.monthlyInstallmentLayout;
      LinearLayout monthlyInstallmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentLayout == null) {
        break missingId;
      }

      id = R.id.monthlyInstallmentTextView;
      TextView monthlyInstallmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (monthlyInstallmentTextView == null) {
        break missingId;
      }

      id = R.id.priceBeforeInsuranceLayout;
      ConstraintLayout priceBeforeInsuranceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeInsuranceLayout == null) {
        break missingId;
      }

      id = R.id.priceBeforeInsuranceTextView;
      TextView priceBeforeInsuranceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceBeforeInsuranceTextView == null) {
        break missingId;
      }

      id = R.id.summaryLayout;
      ConstraintLayout summaryLayout = ViewBindings.findChildViewById(rootView, id);
      if (summaryLayout == null) {
        break missingId;
      }

      id = R.id.totalLayout;
      LinearLayout totalLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalLayout == null) {
        break missingId;
      }

      id = R.id.totalTextView;
      TextView totalTextView = ViewBindings.findChildViewById(rootView, id);
      if (totalTextView == null) {
        break missingId;
      }

      id = R.id.vatLayout;
      LinearLayout vatLayout = ViewBindings.findChildViewById(rootView, id);
      if (vatLayout == null) {
        break missingId;
      }

      id = R.id.vatPercentageTextView;
      TextView vatPercentageTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatPercentageTextView == null) {
        break missingId;
      }

      id = R.id.vatValueTextView;
      TextView vatValueTextView = ViewBindings.findChildViewById(rootView, id);
      if (vatValueTextView == null) {
        break missingId;
      }

      id = R.id.walletAmountLayout;
      LinearLayout walletAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountLayout == null) {
        break missingId;
      }

      id = R.id.walletAmountTextView;
      TextView walletAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (walletAmountTextView == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null. The cast of rootView is the point where
      // a root of another class fails.
      return new RentToOwnPriceDetailsDialogFragmentBinding((ConstraintLayout) rootView,
          aboutPriceLabelTextView, addsPriceLayout, addsPriceTextView, basicLabelTextView,
          bookingNoLabelTextView, bookingNoLayout, bookingNoTextView, carDeliveryLayout,
          carDeliveryPriceTextView, closeImageView, couponDiscountTextView, couponErrorLayout,
          couponErrorMessageTextView, couponLayout, couponPercentageTextView, couponValuesLayout,
          dueAmountLayout, dueAmountTextView, extraServicesLabelTextView, extraServicesLayout,
          extraServicesRecyclerView, firstPaymentLayout, firstPaymentTextView, grandTotalLayout,
          grandTotalTextView, insuranceLayout, insuranceValueTextView, monthlyInstallmentLayout,
          monthlyInstallmentTextView, priceBeforeInsuranceLayout, priceBeforeInsuranceTextView,
          summaryLayout, totalLayout, totalTextView, vatLayout, vatPercentageTextView,
          vatValueTextView, walletAmountLayout, walletAmountTextView);
    }
    // getResourceName turns the int into a readable package:type/name string; an id unknown to
    // these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; after that one is added, the next
    // absent id shows up on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
